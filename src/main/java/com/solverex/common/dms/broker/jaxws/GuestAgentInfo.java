package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * All nine fields must appear in propOrder, and their order there is the order of the elements in
 * the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "guestAgentInfo", propOrder = {
    "saiwayToolId",
    "fileName",
    "upgradeAddresses",
    "version",
    "osType",
    "osArch",
    "size",
    "uploadTime",
    "status"
})
public class GuestAgentInfo
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive long, so a missing element unmarshals as 0, which cannot be told apart from a real
    // id of 0.
    protected long saiwayToolId;
    protected String fileName;
    // A single string, not a list. Any splitting into several addresses is left to the reader.
    protected String upgradeAddresses;
    protected String version;
    protected String osType;
    protected String osArch;
    // size and uploadTime are primitive longs, so both default to 0 when absent and are always
    // marshalled.
    protected long size;
    protected long uploadTime;
    // A free string rather than an enum, so no status value is rejected on unmarshalling.
    protected String status;

    /**
     * Gets the value of the saiwayToolId property.
     * 
     */
    public long getSaiwayToolId() {
        return saiwayToolId;
    }

    /**
     * Sets the value of the saiwayToolId property.
     * 
     */
    public void setSaiwayToolId(long value) {
        // Stored as given, with no range check. Negative values pass through.
        this.saiwayToolId = value;
    }

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

    /**
     * Gets the value of the upgradeAddresses property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUpgradeAddresses() {
        return upgradeAddresses;
    }

    /**
     * Sets the value of the upgradeAddresses property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUpgradeAddresses(String value) {
        this.upgradeAddresses = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the osType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsType() {
        return osType;
    }

    /**
     * Sets the value of the osType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsType(String value) {
        this.osType = value;
    }

    /**
     * Gets the value of the osArch property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsArch() {
        return osArch;
    }

    /**
     * Sets the value of the osArch property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsArch(String value) {
        this.osArch = value;
    }

    /**
     * Gets the value of the size property.
     * 
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     * 
     */
    public void setSize(long value) {
        this.size = value;
    }

    /**
     * Gets the value of the uploadTime property.
     * 
     */
    public long getUploadTime() {
        return uploadTime;
    }

    /**
     * Sets the value of the uploadTime property.
     * 
     */
    public void setUploadTime(long value) {
        this.uploadTime = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
