package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder names the Java field _return; it has to match that field exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupStatusInfosResponse", propOrder = {
    "_return"
})
public class GetVmBackupStatusInfosResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Underscore because return is reserved in Java; the XML element keeps the name return.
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
        // Lazily created so callers never see null; with no setter, entries are added through this
        // live list.
        if (_return == null) {
            _return = new ArrayList<VmBackupStatusInfo>();
        }
        return this._return;
    }

}
