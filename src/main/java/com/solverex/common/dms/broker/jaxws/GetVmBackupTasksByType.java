package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Element order is clusterId then type; a new field must also be added to propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTasksByType", propOrder = {
    "clusterId",
    "type"
})
public class GetVmBackupTasksByType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null when the clusterId element is absent.
    protected String clusterId;
    // Null when the type element is absent.
    protected BackupType type;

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
     * 获取type属性的值。
     * 
     * @return
     *     possible object is
     *     {@link BackupType }
     *     
     */
    public BackupType getType() {
        return type;
    }

    /**
     * 设置type属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link BackupType }
     *     
     */
    public void setType(BackupType value) {
        this.type = value;
    }

}
