/*
 * Bundles the folders and articles of one view into a single response object; both lists start
 * empty, and the setters store the given list references.
 */
package icloud.wiki.model.viewer;

import icloud.wiki.model.editor.Article;
import icloud.wiki.model.editor.Folder;

import java.util.ArrayList;
import java.util.List;

public class FolderView {
	
	private List<Folder> folders = new ArrayList<>();
	private List<Article> articles = new ArrayList<>();
	
	public List<Folder> getFolders() {
		return folders;
	}
	public List<Article> getArticles() {
		return articles;
	}
	public void setFolders(List<Folder> folders) {
		this.folders = folders;
	}
	public void setArticles(List<Article> articles) {
		this.articles = articles;
	}

}
