/*
 * Flat bean carrying the same properties as BaseMasterDataModel together with those it inherits
 * from BaseDataModel, but declared on its own without extending either class. Because the types
 * are unrelated, an instance cannot be passed where BaseDataModel or BaseMasterDataModel is
 * expected. A field added to those classes does not appear here unless it is added by hand.
 * Getters and setters are plain accessors with no validation.
 */
package icloud.wiki.model;

public class MasterDataBaseModel {

    /**
     * Nothing here generates it; a new instance holds null until setUuid is called.
     */
    private String uuid;
    private String organId;
    private String code;
    private String name;
    private String nameOther;
    private String description;
    private String remark;
    /**
     * Defaults to 10, like BaseMasterDataModel, so the two stay in step only while both literals
     * are changed together.
     */
    private Integer sortIndex = 10;
    /**
     * Boxed Boolean defaulting to false; getInactive returns null once it is set to null, so a
     * caller unboxing it with ! or in an if would throw NullPointerException.
     */
    private Boolean inactive = false;
    // Created
    private String createdByCode;
    private String createdByName;
    /**
     * Boxed timestamps stay null until set; this class fixes no unit for them.
     */
    private Long createdAt;
    // Modified
    private String modifiedByCode;
    private String modifiedByName;
    private Long modifiedAt;
    // Locked
    private String lockedByCode;
    private String lockedByName;
    private Long lockedAt;

    public String getUuid() {
        return uuid;
    }

    public String getOrganId() {
        return organId;
    }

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

    public String getCreatedByCode() {
        return createdByCode;
    }

    public String getCreatedByName() {
        return createdByName;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    public String getModifiedByCode() {
        return modifiedByCode;
    }

    public String getModifiedByName() {
        return modifiedByName;
    }

    public Long getModifiedAt() {
        return modifiedAt;
    }

    public String getLockedByCode() {
        return lockedByCode;
    }

    public String getLockedByName() {
        return lockedByName;
    }

    public Long getLockedAt() {
        return lockedAt;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setOrganId(String organId) {
        this.organId = organId;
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

    public void setCreatedByCode(String createdByCode) {
        this.createdByCode = createdByCode;
    }

    public void setCreatedByName(String createdByName) {
        this.createdByName = createdByName;
    }

    public void setCreatedAt(Long createdAt) {
        this.createdAt = createdAt;
    }

    public void setModifiedByCode(String modifiedByCode) {
        this.modifiedByCode = modifiedByCode;
    }

    public void setModifiedByName(String modifiedByName) {
        this.modifiedByName = modifiedByName;
    }

    public void setModifiedAt(Long modifiedAt) {
        this.modifiedAt = modifiedAt;
    }

    public void setLockedByCode(String lockedByCode) {
        this.lockedByCode = lockedByCode;
    }

    public void setLockedByName(String lockedByName) {
        this.lockedByName = lockedByName;
    }

    public void setLockedAt(Long lockedAt) {
        this.lockedAt = lockedAt;
    }

}
