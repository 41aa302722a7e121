/*
 * Carries the result list of VirtualMachineUtilization entries for a
 * list-virtual-machine-utilizations response, filled by the JAXB unmarshaller or by callers
 * through the getter.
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
@XmlType(name = "listVirtualMachineUtilizationsResponse", propOrder = {
    "_return"
})
public class ListVirtualMachineUtilizationsResponse implements Serializable{
	private static final long serialVersionUID = 1L;
	
	// Bound to the element name return because return is a Java keyword and cannot name the field.
	@XmlElement(name = "return")
    protected List<VirtualMachineUtilization> _return;

    public List<VirtualMachineUtilization> getReturn() {
        // Created on first access, so callers never get null; with no setter, entries are added to
        // this live list.
        if (_return == null) {
            _return = new ArrayList<VirtualMachineUtilization>();
        }
        return this._return;
    }
}
