package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * clusterId is written before taskId; keep propOrder in step with the fields, since JAXB rejects a
 * bound field that is not listed.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTaskStatus", propOrder = {
    "clusterId",
    "taskId"
})
public class GetTaskStatus
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String clusterId;
    protected String taskId;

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
     * 获取taskId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskId() {
        // A String here, so an absent taskId reads as null rather than zero.
        return taskId;
    }

    /**
     * 设置taskId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTaskId(String value) {
        this.taskId = value;
    }

}
