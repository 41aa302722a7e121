package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getImageBackupStatusInfos complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getImageBackupStatusInfos">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="taskId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getImageBackupStatusInfos", propOrder = {
    "taskId",
    "vmId"
})
public class GetImageBackupStatusInfos implements Serializable {

    // Request wrapper for getImageBackupStatusInfos. propOrder puts taskId before vmId in the XML,
    // matching the schema sequence. Reordering the field declarations does not change the output;
    // only propOrder does.
    private static final long serialVersionUID = 1L;
    // Required long; an absent element leaves 0, which cannot be told apart from a real 0.
    protected long taskId;
    // Optional string, null when not sent.
    protected String vmId;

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
     * Gets the value of the vmId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

}
