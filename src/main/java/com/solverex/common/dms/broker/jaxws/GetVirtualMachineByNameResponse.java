/*
 * Wraps one VirtualMachine result as the single return element of the XML type
 * getVirtualMachineByNameResponse; getReturn gives null until setReturn or unmarshalling fills it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineByNameResponse", propOrder = {
        "_return"
})
public class GetVirtualMachineByNameResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // Named _return because return is a Java keyword; the annotation sets the element name.
    @XmlElement(name = "return")
    protected VirtualMachine _return;

    public VirtualMachine getReturn() {
        return _return;
    }

    public void setReturn(VirtualMachine value) {
        this._return = value;
    }

}
