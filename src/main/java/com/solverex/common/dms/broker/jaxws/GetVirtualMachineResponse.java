/*
 * Wraps one VirtualMachine result as the single return element of the XML type
 * getVirtualMachineResponse.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineResponse", propOrder = { "_return" })
public class GetVirtualMachineResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // The field is _return because return is a Java keyword; the annotation makes the element name
    // return.
    @XmlElement(name = "return")
    protected VirtualMachine _return;

    public VirtualMachine getReturn() {
        return _return;
    }

    public void setReturn(VirtualMachine value) {
        this._return = value;
    }

}
