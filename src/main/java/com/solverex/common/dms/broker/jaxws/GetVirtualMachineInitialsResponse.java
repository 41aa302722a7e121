/*
 * Carries a list of VirtualMachineInitial results as repeated return elements of the XML type
 * getVirtualMachineInitialsResponse.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineInitialsResponse", propOrder = { "_return" })
public class GetVirtualMachineInitialsResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<VirtualMachineInitial> _return;

    // Builds an empty list on first access and returns the same live list each time, so an empty
    // or absent reply reads as an empty list rather than null.
    public List<VirtualMachineInitial> getReturn() {
        if (_return == null) {
            _return = new ArrayList<VirtualMachineInitial>();
        }
        return this._return;
    }

}
