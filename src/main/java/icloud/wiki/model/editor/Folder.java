/*
 * Describes one wiki folder as a plain bean with the same shape as Category: a wiki link, a parent
 * link, display text, a sort position, an inactive flag and two counters. Articles point at a
 * folder through their folderId, and FolderView groups folders with articles.
 */
package icloud.wiki.model.editor;

import icloud.wiki.model.BaseDataModel;

public class Folder extends BaseDataModel {

	private String name;
	private String wikiId;
	private String wikiName;
	/**
	 * Starts as an empty string rather than null, so a folder built without a parent compares
	 * equal to "" and not to null.
	 */
	private String parentId = "";
	private String parentName;
	private String description;
	/**
	 * The defaults match Category: sort position 10, active, and zero articles and children until
	 * set.
	 */
	private Integer sortIndex = 10;
	private Boolean inactive = false;
	private Integer articleCount = 0;
	private Integer childCount = 0;

	public String getName() {
		return name;
	}

	public String getWikiId() {
		return wikiId;
	}

	public String getWikiName() {
		return wikiName;
	}

	public String getParentId() {
		return parentId;
	}

	public String getParentName() {
		return parentName;
	}

	public String getDescription() {
		return description;
	}

	public Integer getSortIndex() {
		return sortIndex;
	}

	public Boolean getInactive() {
		return inactive;
	}

	public Integer getArticleCount() {
		return articleCount;
	}

	public Integer getChildCount() {
		return childCount;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setWikiId(String wikiId) {
		this.wikiId = wikiId;
	}

	public void setWikiName(String wikiName) {
		this.wikiName = wikiName;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}

	public void setInactive(Boolean inactive) {
		this.inactive = inactive;
	}

	public void setArticleCount(Integer articleCount) {
		this.articleCount = articleCount;
	}

	public void setChildCount(Integer childCount) {
		this.childCount = childCount;
	}

}
