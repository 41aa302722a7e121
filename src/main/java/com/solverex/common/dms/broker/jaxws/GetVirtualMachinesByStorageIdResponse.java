/*
 * Carries a list of VirtualMachine results as repeated return elements of the XML type
 * getVirtualMachinesByStorageIdResponse.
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
@XmlType(name = "getVirtualMachinesByStorageIdResponse", propOrder = { "_return" })
public class GetVirtualMachinesByStorageIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "return")
    protected List<VirtualMachine> _return;

    // Creates the list empty on the first call and returns the same live instance afterwards, so
    // callers never get null and their additions are kept in this object.
    public List<VirtualMachine> getReturn() {
        if (_return == null) {
            _return = new ArrayList<VirtualMachine>();
        }
        return this._return;
    }

}
