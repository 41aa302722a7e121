/*
 * Holds one vmId string that JAXB binds through the field as the only element of the XML type
 * getVirtualMachineInitialWithId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineInitialWithId", propOrder = { "vmId" })
public class GetVirtualMachineInitialWithId implements Serializable {

    // Fixed at 1L; changing it makes previously serialized instances fail to load.
    private final static long serialVersionUID = 1L;
    protected String vmId;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

}
