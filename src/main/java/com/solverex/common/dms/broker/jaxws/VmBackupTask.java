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
 * Java class for vmBackupTask complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="vmBackupTask"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="type" type="backupType" minOccurs="0"/&gt;
 *         &lt;element name="scheduleType" type="backupScheduleType" minOccurs="0"/&gt;
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="localPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="activeTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="scheduledTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="planDays" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="attachedTaskId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="networkHostIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="networkPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="onAllHosts" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="hosts" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="backupAllVms" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="vms" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="backupPool" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/&gt;
 *         &lt;element name="pools" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/&gt;
 *         &lt;element name="status" type="backupStatus" minOccurs="0"/&gt;
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="finishTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="previousCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="failureCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="finishCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *         &lt;element name="errorLevel" type="backupErrorLevel" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vmBackupTask", propOrder = {"id", "name", "type", "scheduleType", "clusterId", "storageId",
        "localPath", "activeTime", "scheduledTime", "planDays", "attachedTaskId", "networkHostIp", "networkPath",
        "userName", "password", "onAllHosts", "hosts", "backupAllVms", "vms", "backupPool", "pools", "status",
        "startTime", "finishTime", "count", "previousCount", "failureCount", "finishCount", "errorLevel"})
public class VmBackupTask implements Serializable {
    // Fields are bound directly, so each field name is its XML element name; the 29 propOrder
    // entries must match the 29 fields, and adding one without listing it stops the JAXB context
    // from building.
    private static final long serialVersionUID = 1L;

    // id is the only primitive field: it is always written and reads 0 when absent. Every other
    // field can be null and is then omitted.
    protected long id;
    protected String name;
    protected BackupType type;
    protected BackupScheduleType scheduleType;
    protected String clusterId;
    // storageId is a Long here but a primitive long in VmBackupPoint, so passing it to
    // VmBackupPoint.setStorageId unboxes it and throws NullPointerException when it is null.
    protected Long storageId;
    protected String localPath;
    // activeTime and scheduledTime may be null; no ordering between them, or between startTime and
    // finishTime, is checked.
    protected Long activeTime;
    protected Long scheduledTime;
    // planDays is carried as a single string; nothing here splits or checks it.
    protected String planDays;
    protected Long attachedTaskId;
    protected String networkHostIp;
    protected String networkPath;
    protected String userName;
    protected String password;
    // onAllHosts, backupAllVms and backupPool are Boolean and their is-getters return Boolean; a
    // null auto-unboxed in a condition or into a boolean throws NullPointerException, so compare
    // with Boolean.TRUE.equals.
    protected Boolean onAllHosts;
    // hosts, vms and pools have no setters and are filled through their live getters; nillable
    // makes a null entry go out as an xsi:nil element rather than being skipped.
    @XmlElement(nillable = true)
    protected List<String> hosts;
    protected Boolean backupAllVms;
    @XmlElement(nillable = true)
    protected List<String> vms;
    protected Boolean backupPool;
    @XmlElement(nillable = true)
    protected List<String> pools;
    protected BackupStatus status;
    protected Long startTime;
    protected Long finishTime;
    // The four counters are Integer and may each be null on its own; no relation such as
    // finishCount plus failureCount against count is enforced.
    protected Integer count;
    protected Integer previousCount;
    protected Integer failureCount;
    protected Integer finishCount;
    protected BackupErrorLevel errorLevel;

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
     * Gets the value of the name property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the scheduleType property.
     *
     * @return possible object is {@link BackupScheduleType }
     *
     */
    public BackupScheduleType getScheduleType() {
        return scheduleType;
    }

    /**
     * Sets the value of the scheduleType property.
     *
     * @param value
     *            allowed object is {@link BackupScheduleType }
     *
     */
    public void setScheduleType(BackupScheduleType value) {
        this.scheduleType = value;
    }

    /**
     * Gets the value of the clusterId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * Gets the value of the storageId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getStorageId() {
        return storageId;
    }

    /**
     * Sets the value of the storageId property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setStorageId(Long value) {
        this.storageId = value;
    }

    /**
     * Gets the value of the localPath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getLocalPath() {
        return localPath;
    }

    /**
     * Sets the value of the localPath property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setLocalPath(String value) {
        this.localPath = value;
    }

    /**
     * Gets the value of the activeTime property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getActiveTime() {
        return activeTime;
    }

    /**
     * Sets the value of the activeTime property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setActiveTime(Long value) {
        this.activeTime = value;
    }

    /**
     * Gets the value of the scheduledTime property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getScheduledTime() {
        return scheduledTime;
    }

    /**
     * Sets the value of the scheduledTime property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setScheduledTime(Long value) {
        this.scheduledTime = value;
    }

    /**
     * Gets the value of the planDays property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPlanDays() {
        return planDays;
    }

    /**
     * Sets the value of the planDays property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPlanDays(String value) {
        this.planDays = value;
    }

    /**
     * Gets the value of the attachedTaskId property.
     *
     * @return possible object is {@link Long }
     *
     */
    public Long getAttachedTaskId() {
        return attachedTaskId;
    }

    /**
     * Sets the value of the attachedTaskId property.
     *
     * @param value
     *            allowed object is {@link Long }
     *
     */
    public void setAttachedTaskId(Long value) {
        this.attachedTaskId = value;
    }

    /**
     * Gets the value of the networkHostIp property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNetworkHostIp() {
        return networkHostIp;
    }

    /**
     * Sets the value of the networkHostIp property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setNetworkHostIp(String value) {
        this.networkHostIp = value;
    }

    /**
     * Gets the value of the networkPath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getNetworkPath() {
        return networkPath;
    }

    /**
     * Sets the value of the networkPath property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setNetworkPath(String value) {
        this.networkPath = value;
    }

    /**
     * Gets the value of the userName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the password property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the onAllHosts property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isOnAllHosts() {
        // Null when the element was absent or never set.
        return onAllHosts;
    }

    /**
     * Sets the value of the onAllHosts property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setOnAllHosts(Boolean value) {
        this.onAllHosts = value;
    }

    /**
     * Gets the value of the hosts property.
     *
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the
     * hosts property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getHosts().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * </p>
     *
     *
     */
    public List<String> getHosts() {
        // Created on first read so the getter never returns null; an empty or untouched list
        // marshals with no hosts elements at all.
        if (hosts == null) {
            hosts = new ArrayList<>();
        }
        // Returns the backing list itself; adding or removing through it changes this task.
        return this.hosts;
    }

    /**
     * Gets the value of the backupAllVms property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isBackupAllVms() {
        // Null when not set; unboxing it directly throws NullPointerException.
        return backupAllVms;
    }

    /**
     * Sets the value of the backupAllVms property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setBackupAllVms(Boolean value) {
        this.backupAllVms = value;
    }

    /**
     * Gets the value of the vms property.
     *
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the
     * vms property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getVms().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * </p>
     *
     *
     */
    public List<String> getVms() {
        // Same lazy creation as getHosts: never null from here, and vms elements appear only for
        // entries actually added.
        if (vms == null) {
            vms = new ArrayList<>();
        }
        return this.vms;
    }

    /**
     * Gets the value of the backupPool property.
     *
     * @return possible object is {@link Boolean }
     *
     */
    public Boolean isBackupPool() {
        // May be null, like the other Boolean flags.
        return backupPool;
    }

    /**
     * Sets the value of the backupPool property.
     *
     * @param value
     *            allowed object is {@link Boolean }
     *
     */
    public void setBackupPool(Boolean value) {
        this.backupPool = value;
    }

    /**
     * Gets the value of the pools property.
     *
     * <p>
     * The returned list is live, so there is no <CODE>set</CODE> method for the
     * pools property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPools().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * </p>
     *
     *
     */
    public List<String> getPools() {
        // Same lazy creation as getHosts; the field stays null until first read or unmarshal.
        if (pools == null) {
            pools = new ArrayList<>();
        }
        return this.pools;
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
     * Gets the value of the count property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getCount() {
        // May be null; unbox only after a null check.
        return count;
    }

    /**
     * Sets the value of the count property.
     *
     * @param value
     *            allowed object is {@link Integer }
     *
     */
    public void setCount(Integer value) {
        this.count = value;
    }

    /**
     * Gets the value of the previousCount property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getPreviousCount() {
        return previousCount;
    }

    /**
     * Sets the value of the previousCount property.
     *
     * @param value
     *            allowed object is {@link Integer }
     *
     */
    public void setPreviousCount(Integer value) {
        this.previousCount = value;
    }

    /**
     * Gets the value of the failureCount property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getFailureCount() {
        return failureCount;
    }

    /**
     * Sets the value of the failureCount property.
     *
     * @param value
     *            allowed object is {@link Integer }
     *
     */
    public void setFailureCount(Integer value) {
        this.failureCount = value;
    }

    /**
     * Gets the value of the finishCount property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getFinishCount() {
        return finishCount;
    }

    /**
     * Sets the value of the finishCount property.
     *
     * @param value
     *            allowed object is {@link Integer }
     *
     */
    public void setFinishCount(Integer value) {
        this.finishCount = value;
    }

    /**
     * Gets the value of the errorLevel property.
     *
     * @return possible object is {@link BackupErrorLevel }
     *
     */
    public BackupErrorLevel getErrorLevel() {
        return errorLevel;
    }

    /**
     * Sets the value of the errorLevel property.
     *
     * @param value
     *            allowed object is {@link BackupErrorLevel }
     *
     */
    public void setErrorLevel(BackupErrorLevel value) {
        this.errorLevel = value;
    }
}
