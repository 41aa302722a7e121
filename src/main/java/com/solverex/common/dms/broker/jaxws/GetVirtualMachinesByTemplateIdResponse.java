/*
 * Carries a list of VirtualMachine results as repeated return elements of the XML type
 * getVirtualMachinesByTemplateIdResponse.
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
@XmlType(name = "getVirtualMachinesByTemplateIdResponse", propOrder = { "_return" })
public class GetVirtualMachinesByTemplateIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<VirtualMachine> _return;

    // Creates an empty list when the field is null and returns the live list, so an empty reply
    // reads as an empty list and additions through it change this object.
    public List<VirtualMachine> getReturn() {
        if (_return == null) {
            _return = new ArrayList<VirtualMachine>();
        }
        return this._return;
    }

}
