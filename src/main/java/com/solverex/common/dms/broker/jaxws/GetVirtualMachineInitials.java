/*
 * Carries a list of vmId strings as repeated vmIds elements of the XML type
 * getVirtualMachineInitials. There is no setter, so callers add ids to the list from getVmIds.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineInitials", propOrder = { "vmIds" })
public class GetVirtualMachineInitials implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<String> vmIds;

    // Creates an empty list lazily, so this getter never returns null.
    public List<String> getVmIds() {
        if (vmIds == null) {
            vmIds = new ArrayList<String>();
        }
        return this.vmIds;
    }

}
