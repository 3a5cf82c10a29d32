/*
 * Holds one wiki article as a plain bean: its place in a wiki, category and folder, a title, tags,
 * a sort position, a status and its ordered sections. The uuid, organisation and modification
 * fields are inherited from BaseDataModel, and the article data services read and stamp them on
 * this class.
 */
package icloud.wiki.model.editor;

import icloud.wiki.model.BaseDataModel;

import java.util.ArrayList;
import java.util.List;

public class Article extends BaseDataModel {

	private String wikiId;
	private String wikiName;
	private String categoryId;
	private String folderId;
	private String folderName;
	private String title;
	/**
	 * Starts as an empty list, so a new article never reports null tags or sections until a setter
	 * replaces the list with another reference.
	 */
	private List<String> tags = new ArrayList<>();
	/**
	 * Defaults to 10 for articles created without an explicit position; the list service orders
	 * its results by this field.
	 */
	private Integer sortIndex = 10;
	private String status;
	private List<ArticleSection> sections = new ArrayList<>();

	public String getWikiId() {
		return wikiId;
	}

	public String getWikiName() {
		return wikiName;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getFolderId() {
		return folderId;
	}

	public String getFolderName() {
		return folderName;
	}

	public String getTitle() {
		return title;
	}

	public List<String> getTags() {
		return tags;
	}

	public Integer getSortIndex() {
		return sortIndex;
	}

	public String getStatus() {
		return status;
	}

	public List<ArticleSection> getSections() {
		return sections;
	}

	public void setWikiId(String wikiId) {
		this.wikiId = wikiId;
	}

	public void setWikiName(String wikiName) {
		this.wikiName = wikiName;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setFolderId(String folderId) {
		this.folderId = folderId;
	}

	public void setFolderName(String folderName) {
		this.folderName = folderName;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setTags(List<String> tags) {
		this.tags = tags;
	}

	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSections(List<ArticleSection> sections) {
		this.sections = sections;
	}

}
