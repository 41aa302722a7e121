/*
 * Carries one storage number bound by JAXB to the XML type getVmsAppliedTotalSize through direct
 * field access.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmsAppliedTotalSize", propOrder = {
    "storageId"
})
public class GetVmsAppliedTotalSize
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A primitive long, so 0 stands for both unset and a missing element.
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
