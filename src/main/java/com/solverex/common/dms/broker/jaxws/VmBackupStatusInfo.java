package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vmBackupStatusInfo complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="vmBackupStatusInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="backupId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="backupName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="mainTaskId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="type" type="backupType" minOccurs="0"/&gt;
 *         &lt;element name="reason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="finishTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="status" type="backupStatus" minOccurs="0"/&gt;
 *         &lt;element name="imageBackupStatusInfos" type="imageBackupStatusInfo" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="poolVm" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="poolUserDiskIndex" type="{http://www.w3.org/2001/XMLSchema}int"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vmBackupStatusInfo", propOrder = {"id", "backupId", "backupName", "taskId", "mainTaskId", "type",
        "reason", "startTime", "finishTime", "status", "imageBackupStatusInfos", "poolVm", "poolUserDiskIndex"})
public class VmBackupStatusInfo implements Serializable {
    // Field-bound; propOrder lists all thirteen fields, and imageBackupStatusInfos has no setter
    // because JAXB fills the field directly.
    private static final long serialVersionUID = 1L;

    // id and taskId are primitive longs while mainTaskId is a String; both numeric ids default to
    // 0 and are always written.
    protected long id;
    protected String backupId;
    protected String backupName;
    protected long taskId;
    protected String mainTaskId;
    protected BackupType type;
    protected String reason;
    // startTime and finishTime are Long, so null means not set and the element is omitted;
    // unboxing a null into long throws NullPointerException.
    protected Long startTime;
    protected Long finishTime;
    protected BackupStatus status;
    // nillable makes null entries in the list go out as xsi:nil elements instead of being dropped,
    // so readers of the list must allow null items.
    @XmlElement(nillable = true)
    protected List<ImageBackupStatusInfo> imageBackupStatusInfos;
    // poolVm and poolUserDiskIndex are primitives: unset they read false and 0, and an index of 0
    // cannot be told apart from an absent element.
    protected boolean poolVm;
    protected int poolUserDiskIndex;

    /**
     * Gets the value of the id property.
     *
     */
    public long getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * Gets the value of the backupId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBackupId() {
        return backupId;
    }

    /**
     * Sets the value of the backupId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setBackupId(String value) {
        this.backupId = value;
    }

    /**
     * Gets the value of the backupName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBackupName() {
        return backupName;
    }

    /**
     * Sets the value of the backupName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setBackupName(String value) {
        this.backupName = value;
    }

    /**
     * Gets the value of the taskId property.
     *
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * Sets the value of the taskId property.
     *
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

    /**
     * Gets the value of the mainTaskId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMainTaskId() {
        return mainTaskId;
    }

    /**
     * Sets the value of the mainTaskId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setMainTaskId(String value) {
        this.mainTaskId = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link BackupType }
     *
     */
    public BackupType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value
     *            allowed object is {@link BackupType }
     *
     */
    public void setType(BackupType value) {
        this.type = value;
    }

    /**
     * Gets the value of the reason property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getReason() {
        return reason;
    }

    /**
     * Sets the value of the reason property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setReason(String value) {
        this.reason = value;
    }

    /**
     * Gets the value of the startTime property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getStartTime() {
        return startTime;
    }

    /**
     * Sets the value of the startTime property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setStartTime(Long value) {
        this.startTime = value;
    }

    /**
     * Gets the value of the finishTime property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getFinishTime() {
        return finishTime;
    }

    /**
     * Sets the value of the finishTime property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setFinishTime(Long value) {
        this.finishTime = value;
    }

    /**
     * Gets the value of the status property.
     *
     * @return possible object is {@link BackupStatus }
     *
     */
    public BackupStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     *
     * @param value
     *            allowed object is {@link BackupStatus }
     *
     */
    public void setStatus(BackupStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the imageBackupStatusInfos property.
     *
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the
     * imageBackupStatusInfos property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getImageBackupStatusInfos().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ImageBackupStatusInfo }
     * </p>
     *
     *
     */
    public List<ImageBackupStatusInfo> getImageBackupStatusInfos() {
        // Created on first access so callers can always add to the result; until then the field
        // stays null and no elements for it are written.
        if (imageBackupStatusInfos == null) {
            imageBackupStatusInfos = new ArrayList<>();
        }
        // The live list itself is returned, not a copy; changes made through it change this
        // object.
        return this.imageBackupStatusInfos;
    }

    /**
     * Gets the value of the poolVm property.
     *
     */
    public boolean isPoolVm() {
        return poolVm;
    }

    /**
     * Sets the value of the poolVm property.
     *
     */
    public void setPoolVm(boolean value) {
        this.poolVm = value;
    }

    /**
     * Gets the value of the poolUserDiskIndex property.
     *
     */
    public int getPoolUserDiskIndex() {
        return poolUserDiskIndex;
    }

    /**
     * Sets the value of the poolUserDiskIndex property.
     *
     */
    public void setPoolUserDiskIndex(int value) {
        this.poolUserDiskIndex = value;
    }
}
