/*
 * Holds one vmId string that JAXB binds through the field as the only element of the XML type
 * getVirtualMachineImage.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineImage", propOrder = { "vmId" })
public class GetVirtualMachineImage implements Serializable {

    // Kept at 1L so serialized instances remain readable; changing it breaks deserialization of
    // existing streams.
    private final static long serialVersionUID = 1L;
    protected String vmId;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

}
