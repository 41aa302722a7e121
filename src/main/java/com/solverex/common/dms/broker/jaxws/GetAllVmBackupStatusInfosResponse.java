package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllVmBackupStatusInfosResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllVmBackupStatusInfosResponse", propOrder = {
    "_return"
})
public class GetAllVmBackupStatusInfosResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The list travels as repeated return elements; the field is _return because return is a Java
    // keyword.
    @XmlElement(name = "return")
    protected List<VmBackupStatusInfo> _return;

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
     * {@link VmBackupStatusInfo }
     * 
     * 
     */
    public List<VmBackupStatusInfo> getReturn() {
        // Lazily created so callers never get null; the list is live, so entries added through it
        // are marshalled with this object.
        if (_return == null) {
            _return = new ArrayList<VmBackupStatusInfo>();
        }
        return this._return;
    }

}
