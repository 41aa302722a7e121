package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplatesResponse", propOrder = {
    "_return"
})
public class GetTemplatesResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The element is named return; the field adds an underscore because return is a keyword.
    @XmlElement(name = "return")
    protected List<Template> _return;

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
     * {@link Template }
     * 
     * 
     */
    public List<Template> getReturn() {
        // Never null: with no templates in the response this returns a new empty list, and later
        // additions are marshalled.
        if (_return == null) {
            _return = new ArrayList<Template>();
        }
        return this._return;
    }

}
