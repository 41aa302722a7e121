/*
 * Holds one macAddress string that JAXB binds through the field as the only element of the XML
 * type getVirtualMachineInitialWithMacAddress.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineInitialWithMacAddress", propOrder = { "macAddress" })
public class GetVirtualMachineInitialWithMacAddress implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String macAddress;

    public String getMacAddress() {
        return macAddress;
    }

    // Stores the value as given, with no format check, so any string, including null, is sent
    // unchanged.
    public void setMacAddress(String value) {
        this.macAddress = value;
    }

}
