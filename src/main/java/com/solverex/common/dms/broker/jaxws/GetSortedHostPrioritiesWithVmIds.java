package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSortedHostPrioritiesWithVmIds complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSortedHostPrioritiesWithVmIds", propOrder = {"vmIds"})
public class GetSortedHostPrioritiesWithVmIds implements Serializable {

    private final static long serialVersionUID = 1L;

    // Each entry marshals as its own vmIds element, in list order. An empty or never-touched list
    // sends no vmIds element at all.
    protected List<String> vmIds;

    /**
     * Gets the value of the vmIds property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the vmIds property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getVmIds().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link String }
     */
    public List<String> getVmIds() {
        // Duplicates are not removed here, so every entry added is sent.
        if (vmIds == null) {
            vmIds = new ArrayList<>();
        }
        return this.vmIds;
    }

}
