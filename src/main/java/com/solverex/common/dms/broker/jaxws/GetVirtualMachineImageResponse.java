/*
 * Carries a list of VirtualMachineImage results as repeated return elements of the XML type
 * getVirtualMachineImageResponse. There is no setter, so callers fill the list that getReturn
 * returns.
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
@XmlType(name = "getVirtualMachineImageResponse", propOrder = { "_return" })
public class GetVirtualMachineImageResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<VirtualMachineImage> _return;

    // Creates an empty list on the first call instead of returning null, and returns the live
    // list, so additions made through it change this object.
    public List<VirtualMachineImage> getReturn() {
        if (_return == null) {
            _return = new ArrayList<VirtualMachineImage>();
        }
        return this._return;
    }

}
