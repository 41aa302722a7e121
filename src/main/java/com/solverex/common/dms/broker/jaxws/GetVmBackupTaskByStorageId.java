/*
 * Carries one storage number bound by JAXB to the XML type getVmBackupTaskByStorageId through
 * direct field access.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTaskByStorageId", propOrder = {
    "storageId"
})
public class GetVmBackupTaskByStorageId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive long, so an unset or missing value reads as 0 rather than null.
    protected long storageId;

    /**
     * 获取storageId属性的值。
     * 
     */
    public long getStorageId() {
        return storageId;
    }

    /**
     * 设置storageId属性的值。
     * 
     */
    public void setStorageId(long value) {
        this.storageId = value;
    }

}
