package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in the order clusterId, hostId, taskId; every bound field must be listed
 * here or JAXB rejects the class.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransferTemplateTaskById", propOrder = {
    "clusterId",
    "hostId",
    "taskId"
})
public class GetTransferTemplateTaskById
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String clusterId;
    protected String hostId;
    // Primitive long: a request without taskId reads as 0, and marshalling always writes the
    // element, even when it was never set.
    protected long taskId;

    /**
     * 获取clusterId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * 设置clusterId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * 获取hostId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * 设置hostId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * 获取taskId属性的值。
     * 
     */
    public long getTaskId() {
        return taskId;
    }

    /**
     * 设置taskId属性的值。
     * 
     */
    public void setTaskId(long value) {
        this.taskId = value;
    }

}
