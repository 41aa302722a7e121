/*
 * Wraps one VirtualMachineInitial result as the single return element of the XML type
 * getVirtualMachineInitialWithMacAddressResponse; the result stays null until it is set or
 * unmarshalled.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineInitialWithMacAddressResponse", propOrder = { "_return" })
public class GetVirtualMachineInitialWithMacAddressResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // Named _return because return is a Java keyword; the annotation keeps the element name as
    // return.
    @XmlElement(name = "return")
    protected VirtualMachineInitial _return;

    public VirtualMachineInitial getReturn() {
        return _return;
    }

    public void setReturn(VirtualMachineInitial value) {
        this._return = value;
    }

}
