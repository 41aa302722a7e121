/*
 * Holds one vmUuid string that JAXB binds through the field as the only element of the XML type
 * getVirtualMachineUptime.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Because access is by field, JAXB sets vmUuid without calling setVmUuid.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineUptime", propOrder = { "vmUuid" })
public class GetVirtualMachineUptime implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String vmUuid;

    public String getVmUuid() {
        return vmUuid;
    }

    public void setVmUuid(String value) {
        this.vmUuid = value;
    }

}
