/*
 * Wraps one VirtualMachine result as the single return element of the XML type
 * getVirtualMachineByNameAndClusterIdResponse.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineByNameAndClusterIdResponse", propOrder = { "_return" })
public class GetVirtualMachineByNameAndClusterIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // The underscore avoids the reserved word return, and the annotation keeps the element name in
    // the XML as return.
    @XmlElement(name = "return")
    protected VirtualMachine _return;

    public VirtualMachine getReturn() {
        return _return;
    }

    public void setReturn(VirtualMachine value) {
        this._return = value;
    }

}
