/*
 * Carries one system lookup entry: a value and a display name grouped by data category and
 * language code, with a sort position. Unlike the editor models, it does not extend BaseDataModel
 * and keeps its own uuid.
 */
package icloud.wiki.model.sys;

public class SystemData {

	private String uuid;
	private String dataCategory;
	private String langCode;
	private String value;
	private String name;
	/**
	 * Has no default, so it stays null until set.
	 */
	private Integer sortIndex;

	public String getUuid() {
		return uuid;
	}
	public String getDataCategory() {
		return dataCategory;
	}
	public String getLangCode() {
		return langCode;
	}
	public String getValue() {
		return value;
	}
	public String getName() {
		return name;
	}
	public Integer getSortIndex() {
		return sortIndex;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setDataCategory(String dataCategory) {
		this.dataCategory = dataCategory;
	}
	public void setLangCode(String langCode) {
		this.langCode = langCode;
	}
	public void setValue(String value) {
		this.value = value;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setSortIndex(Integer sortIndex) {
		this.sortIndex = sortIndex;
	}
	
}
