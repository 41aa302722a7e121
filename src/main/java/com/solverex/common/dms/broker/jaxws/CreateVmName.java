/*
 * Request wrapper bound to the createVmName element with four values: preName, startIndex,
 * endIndex and taskId. The propOrder list fixes that child order in the XML whatever order the
 * setters are called in. The two int values are primitives, so they are always written, while the
 * String values are omitted when null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVmName", propOrder = {
    "preName",
    "startIndex",
    "endIndex",
    "taskId"
})
public class CreateVmName
    implements Serializable
{

    // Fixed serialVersionUID, so Java serialization keeps matching as long as the field layout
    // stays compatible.
    private static final long serialVersionUID = 1L;
    protected String preName;
    // Primitive int defaulting to 0, so an unset start index is still marshalled as 0 and cannot
    // be told apart from an explicit 0.
    protected int startIndex;
    // Like startIndex, defaults to 0 and is always emitted; nothing here checks it against
    // startIndex.
    protected int endIndex;
    // String that may be null; when null, the taskId child is left out of the element.
    protected String taskId;

    /**
     * 获取preName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreName() {
        return preName;
    }

    /**
     * 设置preName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreName(String value) {
        this.preName = value;
    }

    /**
     * 获取startIndex属性的值。
     * 
     */
    public int getStartIndex() {
        return startIndex;
    }

    /**
     * 设置startIndex属性的值。
     * 
     */
    public void setStartIndex(int value) {
        this.startIndex = value;
    }

    /**
     * 获取endIndex属性的值。
     * 
     */
    public int getEndIndex() {
        return endIndex;
    }

    /**
     * 设置endIndex属性的值。
     * 
     */
    public void setEndIndex(int value) {
        this.endIndex = value;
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
