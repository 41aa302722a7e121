package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binding: vmIds is both the element name and the propOrder entry, so all three must
 * change together.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachinesWithDefintion", propOrder = {
    "vmIds"
})
public class GetVirtualMachinesWithDefintion
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each id becomes its own vmIds element in list order; duplicates and ordering are kept as
    // given.
    protected List<String> vmIds;

    /**
     * Gets the value of the vmIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the vmIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVmIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getVmIds() {
        // Never returns null; without a setter, ids are added through the returned list.
        if (vmIds == null) {
            vmIds = new ArrayList<String>();
        }
        return this.vmIds;
    }

}
