package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for vmBackupPoint complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="vmBackupPoint"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="backupTime" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="fileSize" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="vmBackupTaskName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="storagePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vmBackupPoint", propOrder = {"backupTime", "fileSize", "vmBackupTaskName", "storageId",
        "storagePath"})
public class VmBackupPoint implements Serializable {
    // Field-bound; field names and propOrder must stay in step, since each name is written as the
    // element name.
    private static final long serialVersionUID = 1L;

    // backupTime is held as text with no enforced format.
    protected String backupTime;
    // fileSize is text, not a number, so any string is accepted and sums or comparisons need
    // parsing by the caller.
    protected String fileSize;
    protected String vmBackupTaskName;
    // storageId is a primitive long, the only field that cannot be null; it defaults to 0 and is
    // always written.
    protected long storageId;
    protected String storagePath;

    /**
     * Gets the value of the backupTime property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getBackupTime() {
        return backupTime;
    }

    /**
     * Sets the value of the backupTime property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setBackupTime(String value) {
        this.backupTime = value;
    }

    /**
     * Gets the value of the fileSize property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getFileSize() {
        return fileSize;
    }

    /**
     * Sets the value of the fileSize property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setFileSize(String value) {
        this.fileSize = value;
    }

    /**
     * Gets the value of the vmBackupTaskName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmBackupTaskName() {
        return vmBackupTaskName;
    }

    /**
     * Sets the value of the vmBackupTaskName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVmBackupTaskName(String value) {
        this.vmBackupTaskName = value;
    }

    /**
     * Gets the value of the storageId property.
     *
     */
    public long getStorageId() {
        return storageId;
    }

    /**
     * Sets the value of the storageId property.
     *
     */
    public void setStorageId(long value) {
        this.storageId = value;
    }

    /**
     * Gets the value of the storagePath property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getStoragePath() {
        return storagePath;
    }

    /**
     * Sets the value of the storagePath property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setStoragePath(String value) {
        this.storagePath = value;
    }
}
