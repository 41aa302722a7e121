/*
 * Holds one storageId number that JAXB binds through the field as the only element of the XML type
 * getVirtualMachinesByStorageId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesByStorageId", propOrder = { "storageId" })
public class GetVirtualMachinesByStorageId implements Serializable {

    private final static long serialVersionUID = 1L;
    // A primitive long, so it reads 0 when unset and cannot be left out when marshalled.
    protected long storageId;

    public long getStorageId() {
        return storageId;
    }

    public void setStorageId(long value) {
        this.storageId = value;
    }

}
