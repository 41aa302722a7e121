/*
 * Carries a list of VirtualMachineImage results as repeated return elements of the XML type
 * getVirtualMachineImagesResponse. Callers add to the list from getReturn, since no setter exists.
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
@XmlType(name = "getVirtualMachineImagesResponse", propOrder = { "_return" })
public class GetVirtualMachineImagesResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    // nillable makes a null entry in the list be written as an element marked xsi:nil instead of
    // being dropped.
    @XmlElement(name = "return", nillable = true)
    protected List<VirtualMachineImage> _return;

    public List<VirtualMachineImage> getReturn() {
        if (_return == null) {
            _return = new ArrayList<VirtualMachineImage>();
        }
        return this._return;
    }

}
