package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllVmBackupTasksResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllVmBackupTasksResponse", propOrder = {
    "_return"
})
public class GetAllVmBackupTasksResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each VmBackupTask is written as its own return element; the underscore only avoids the
    // return keyword.
    @XmlElement(name = "return")
    protected List<VmBackupTask> _return;

    /**
     * Gets the value of the return property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the return property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getReturn().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VmBackupTask }
     * 
     * 
     */
    public List<VmBackupTask> getReturn() {
        // No return elements leaves the field null; this turns that into an empty list, so callers
        // cannot tell absent from empty.
        if (_return == null) {
            _return = new ArrayList<VmBackupTask>();
        }
        return this._return;
    }

}
