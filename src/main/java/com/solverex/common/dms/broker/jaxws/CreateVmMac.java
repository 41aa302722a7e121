package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVmMac", propOrder = {
    "taskId",
    "size",
    "vmMacBegin"
})
public class CreateVmMac
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String taskId;
    // size is a primitive int, so an omitted size element arrives as 0. Nothing here rejects zero
    // or negative values.
    protected int size;
    // vmMacBegin is passed through as a plain string; no format check is applied before it is
    // sent.
    protected String vmMacBegin;

    /**
     * 获取taskId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTaskId() {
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

    /**
     * 获取size属性的值。
     * 
     */
    public int getSize() {
        return size;
    }

    /**
     * 设置size属性的值。
     * 
     */
    public void setSize(int value) {
        this.size = value;
    }

    /**
     * 获取vmMacBegin属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmMacBegin() {
        return vmMacBegin;
    }

    /**
     * 设置vmMacBegin属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmMacBegin(String value) {
        this.vmMacBegin = value;
    }

}
