/*
 * A plain holder for one section's title and content, which Jackson fills by property name when it
 * reads an article's sections JSON.
 */
package icloud.wiki.model.editor;

/**
 * One titled section of an article's content.
 */
public class ArticleSection {

	private String title;
	private String content;

	public String getTitle() {
		return title;
	}

	public String getContent() {
		return content;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setContent(String content) {
		this.content = content;
	}

}
