/*
 * Holds one vmId string that JAXB binds through the field as the only element of the XML type
 * getVirtualMachine.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachine", propOrder = { "vmId" })
public class GetVirtualMachine implements Serializable {

    // Fixed at 1L so serialized instances stay readable after compatible edits; changing it makes
    // existing streams fail to deserialize.
    private final static long serialVersionUID = 1L;
    protected String vmId;

    public String getVmId() {
        return vmId;
    }

    public void setVmId(String value) {
        this.vmId = value;
    }

}
