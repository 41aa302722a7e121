/*
 * Holds one poolId string that JAXB binds through the field as the only element of the XML type
 * getVirtualMachineSizeRunningInOpenPool.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineSizeRunningInOpenPool", propOrder = { "poolId" })
public class GetVirtualMachineSizeRunningInOpenPool implements Serializable {

    // Fixed at 1L so serialized instances stay loadable after compatible edits.
    private final static long serialVersionUID = 1L;
    protected String poolId;

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String value) {
        this.poolId = value;
    }

}
