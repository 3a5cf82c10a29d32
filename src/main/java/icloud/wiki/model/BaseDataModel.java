/*
 * Mutable bean holding fields common to stored records: the uuid, the organization id, and code,
 * name and time triples for creation, last modification and locking. Every property has a plain
 * getter and setter with no checks, so any may be null. The timestamps are boxed Long values that
 * stay null until set. BaseMasterDataModel extends it to add the master-data fields.
 */
package icloud.wiki.model;

public class BaseDataModel {
    /**
     * Nothing in this class generates the uuid; it stays null until setUuid is called.
     */
    private String uuid;
    /**
     * Same name as the organId index that every BO's init requests.
     */
    private String organId;
    // Created
    private String createdByCode;
    private String createdByName;
    /**
     * Boxed, so an unset time reads as null rather than zero; unboxing it into a long before it is
     * set throws NullPointerException.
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
