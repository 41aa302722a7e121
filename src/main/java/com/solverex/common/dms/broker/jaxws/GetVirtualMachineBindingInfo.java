/*
 * Holds one vmId string that JAXB binds through the field as the sole element of the XML type
 * getVirtualMachineBindingInfo.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, the setter is not called on unmarshalling; JAXB assigns vmId
 * directly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineBindingInfo", propOrder = { "vmId" })
public class GetVirtualMachineBindingInfo implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String vmId;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

}
