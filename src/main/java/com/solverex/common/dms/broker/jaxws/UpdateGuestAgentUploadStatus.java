package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updateGuestAgentUploadStatus; fileName is written before uploadStatus,
 * following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateGuestAgentUploadStatus", propOrder = {
        "fileName",
        "uploadStatus"
})
public class UpdateGuestAgentUploadStatus
        implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String fileName;
    // A free-form String, not an enum, so any text passes binding. A null value leaves the element
    // out, as does a null fileName.
    protected String uploadStatus;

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
     * Gets the value of the uploadStatus property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getUploadStatus() {
        return uploadStatus;
    }

    /**
     * Sets the value of the uploadStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setUploadStatus(String value) {
        this.uploadStatus = value;
    }

}
