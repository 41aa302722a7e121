package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getImageTaskCount complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getImageTaskCount">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="status" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getImageTaskCount", propOrder = {
    "taskId",
    "status"
})
public class GetImageTaskCount implements Serializable {

    // Request wrapper for getImageTaskCount: a required task id and an optional status, written in
    // that order per propOrder.
    private static final long serialVersionUID = 1L;
    // Primitive long; if it is missing from the XML the value is 0.
    protected long taskId;
    // Optional, and null when the element is absent. The schema element has no type attribute; the
    // Java type here is BackupStatus.
    protected BackupStatus status;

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
     * @param value allowed object is {@link BackupStatus }
     *
     */
    public void setStatus(BackupStatus value) {
        this.status = value;
    }

}
