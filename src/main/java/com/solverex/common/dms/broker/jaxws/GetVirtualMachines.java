/*
 * Carries a list of vmId strings as repeated vmIds elements of the XML type getVirtualMachines.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachines", propOrder = { "vmIds" })
public class GetVirtualMachines implements Serializable {

    private final static long serialVersionUID = 1L;
    protected List<String> vmIds;

    // Returns the live list and creates it empty on the first call. There is no setter, so ids are
    // added through this list.
    public List<String> getVmIds() {
        if (vmIds == null) {
            vmIds = new ArrayList<String>();
        }
        return this.vmIds;
    }

}
