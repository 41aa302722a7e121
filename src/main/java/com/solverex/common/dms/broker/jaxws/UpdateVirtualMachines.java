/*
 * Holds VirtualMachine values as repeated vms elements of the XML type updateVirtualMachines.
 * There is no setter, so callers add to the live list that getVms returns.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateVirtualMachines", propOrder = {
    "vms"
})
public class UpdateVirtualMachines
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected List<VirtualMachine> vms;

    
    public List<VirtualMachine> getVms() {
        // Because the list is created on first use, getVms never returns null.
        if (vms == null) {
            vms = new ArrayList<VirtualMachine>();
        }
        return this.vms;
    }

}
