/*
 * Request wrapper bound to the deleteGfsStorage element that carries one long storageId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGfsStorage", propOrder = {
    "storageId"
})
public class DeleteGfsStorage
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Primitive long defaulting to 0, so an unset id is still written as 0 and never omitted.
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
