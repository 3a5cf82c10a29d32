/*
 * Adds code, names, description, remark, a sort position and an inactive flag to the common record
 * fields, as plain getters and setters.
 */
package icloud.wiki.model;

public class BaseMasterDataModel extends BaseDataModel {

    /**
     * Same name as the code index that WikiBO requests.
     */
    private String code;
    private String name;
    private String nameOther;
    private String description;
    private String remark;
    /**
     * New instances start at 10, not null; setSortIndex(null) still stores null, so readers must
     * handle both.
     */
    private Integer sortIndex = 10;
    /**
     * Starts false, so a fresh record counts as active; a later setInactive(null) overrides this
     * default.
     */
    private Boolean inactive = false;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getNameOther() {
        return nameOther;
    }

    public String getDescription() {
        return description;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getSortIndex() {
        return sortIndex;
    }

    public Boolean getInactive() {
        return inactive;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameOther(String nameOther) {
        this.nameOther = nameOther;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSortIndex(Integer sortIndex) {
        this.sortIndex = sortIndex;
    }

    public void setInactive(Boolean inactive) {
        this.inactive = inactive;
    }

}
