package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllMacInResourceResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllMacInResourceResponse", propOrder = {
    "_return"
})
public class GetAllMacInResourceResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The wire element is named return, a Java keyword, so the field is _return; propOrder names
    // the field, not the element.
    @XmlElement(name = "return")
    protected List<Resource> _return;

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
     * {@link Resource }
     * 
     * 
     */
    public List<Resource> getReturn() {
        // A reply without return elements leaves the field null; this yields an empty list
        // instead, so absent and empty read alike.
        if (_return == null) {
            _return = new ArrayList<Resource>();
        }
        return this._return;
    }

}
