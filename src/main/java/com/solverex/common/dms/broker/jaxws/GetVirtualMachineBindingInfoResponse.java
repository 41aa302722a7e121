/*
 * Wraps one VirtualMachineBindingInfo result as the single element of the XML type
 * getVirtualMachineBindingInfoResponse; the result is null when nothing was set or received.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineBindingInfoResponse", propOrder = { "_return" })
public class GetVirtualMachineBindingInfoResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // Maps the field _return to the element name return, which Java cannot use as an identifier.
    @XmlElement(name = "return")
    protected VirtualMachineBindingInfo _return;

    public VirtualMachineBindingInfo getReturn() {
        return _return;
    }

    public void setReturn(VirtualMachineBindingInfo value) {
        this._return = value;
    }

}
