/*
 * A plain holder for the module's about details, kept as text and read and written through getters
 * and setters. The about test expects a name and a version to come back in it.
 */
package icloud.wiki.model.sys;

/**
 * About details of the module, as served by AppAboutDS.
 */
public class AppAbout {

	private String name;
	private String version;
	private String author;
	/**
	 * This is a String, so no date format is checked here.
	 */
	private String releaseDate;
	private String remark;

	public String getName() {
		return name;
	}
	public String getVersion() {
		return version;
	}
	public String getAuthor() {
		return author;
	}
	public String getReleaseDate() {
		return releaseDate;
	}
	public String getRemark() {
		return remark;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	public void setAuthor(String author) {
		this.author = author;
	}
	public void setReleaseDate(String releaseDate) {
		this.releaseDate = releaseDate;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}

}
