package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for imageBackupStatusInfo complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "imageBackupStatusInfo", propOrder = {
    "id",
    "taskId",
    "mainTaskId",
    "subTaskId",
    "backupId",
    "imagePath",
    "startTime",
    "finishTime",
    "imageType",
    "backupType",
    "isParent",
    "status",
    "reason"
})
public class ImageBackupStatusInfo implements Serializable {
    // Pinned so Java serialization stays compatible between builds. Changing it makes instances
    // serialized earlier fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // JAXB binds these fields directly because access is FIELD, and writes them in propOrder
    // sequence. A renamed field must be renamed in propOrder too, or building the JAXB context
    // fails. id and taskId are primitives: they are always written, and an absent element leaves
    // them at 0.
    protected long id;
    protected long taskId;
    // The remaining fields are wrappers. Null means the element was absent on input, and null
    // values are left out when marshalling.
    protected String mainTaskId;
    protected Integer subTaskId;
    protected String backupId;
    protected String imagePath;
    protected Long startTime;
    protected Long finishTime;
    protected ImageType imageType;
    protected BackupType backupType;
    protected Boolean isParent;
    protected BackupStatus status;
    protected String reason;

    /**
     * Gets the value of the id property.
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the taskId property.
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the mainTaskId property.
     */
    public String getMainTaskId() {
        return mainTaskId;
    }

    /**
     * Sets the value of the mainTaskId property.
     */
    public void setMainTaskId(String value) {
        this.mainTaskId = value;
    }

    /**
     * Gets the value of the subTaskId property.
     */
    public Integer getSubTaskId() {
        return subTaskId;
    }

    /**
     * Sets the value of the subTaskId property.
     */
    public void setSubTaskId(Integer value) {
        this.subTaskId = value;
    }

    /**
     * Gets the value of the backupId property.
     */
    public String getBackupId() {
        return backupId;
    }

    /**
     * Sets the value of the backupId property.
     */
    public void setBackupId(String value) {
        this.backupId = value;
    }

    /**
     * Gets the value of the imagePath property.
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * Sets the value of the imagePath property.
     */
    public void setImagePath(String value) {
        this.imagePath = value;
    }

    /**
     * Gets the value of the startTime property.
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     */
    public void setStartTime(Long value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the finishTime property.
     */
    public Long getFinishTime() {
        return finishTime;
    }

    /**
     * Sets the value of the finishTime property.
     */
    public void setFinishTime(Long value) {
        this.finishTime = value;
    }

    /**
     * Gets the value of the imageType property.
     *
     * @return possible object is
     * {@link ImageType }
     */
    public ImageType getImageType() {
        return imageType;
    }

    /**
     * Sets the value of the imageType property.
     *
     * @param value allowed object is
     *              {@link ImageType }
     */
    public void setImageType(ImageType value) {
        this.imageType = value;
    }

    /**
     * Gets the value of the backupType property.
     *
     * @return possible object is
     * {@link BackupType }
     */
    public BackupType getBackupType() {
        return backupType;
    }

    /**
     * Sets the value of the backupType property.
     *
     * @param value allowed object is
     *              {@link BackupType }
     */
    public void setBackupType(BackupType value) {
        this.backupType = value;
    }

    /**
     * Gets the value of the isParent property.
     */
    public Boolean isIsParent() {
        // Returns null, not false, when isParent was not sent. Unboxing the result straight into a
        // boolean then throws NullPointerException.
        return isParent;
    }

    /**
     * Sets the value of the isParent property.
     */
    public void setIsParent(Boolean value) {
        this.isParent = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is
     * {@link BackupStatus }
     */
    public BackupStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value allowed object is
     *              {@link BackupStatus }
     */
    public void setStatus(BackupStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the reason property.
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     */
    public void setReason(String value) {
        this.reason = value;
    }

}
