package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder refers to the Java field _return, so it must follow any rename of that field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupPointByConditionResponse", propOrder = {
    "_return"
})
public class GetVmBackupPointByConditionResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // return is a Java keyword, hence the underscore; the annotation maps it back to the return
    // element.
    @XmlElement(name = "return")
    protected List<VmBackupPoint> _return;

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
     * {@link VmBackupPoint }
     * 
     * 
     */
    public List<VmBackupPoint> getReturn() {
        // Created on first access; a response with no backup points therefore gives an empty list,
        // not null.
        if (_return == null) {
            _return = new ArrayList<VmBackupPoint>();
        }
        return this._return;
    }

}
