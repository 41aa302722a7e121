/*
 * Holds one poolId string that JAXB binds through the field as the only element of the XML type
 * getVirtualMachinesByPoolId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesByPoolId", propOrder = { "poolId" })
public class GetVirtualMachinesByPoolId implements Serializable {

    // Fixed at 1L; changing it stops older serialized instances from loading.
    private final static long serialVersionUID = 1L;
    protected String poolId;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String value) {
        this.poolId = value;
    }

}
