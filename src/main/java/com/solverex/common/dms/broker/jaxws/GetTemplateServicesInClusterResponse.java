package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServicesInClusterResponse", propOrder = {
    "_return"
})
public class GetTemplateServicesInClusterResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Bound to the element return; Java reserves that word, hence the underscore.
    @XmlElement(name = "return")
    protected List<TemplateService> _return;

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
     * {@link TemplateService }
     * 
     * 
     */
    public List<TemplateService> getReturn() {
        // Lazy creation keeps callers from seeing null; the returned list is the field itself, so
        // additions go out with the response and no setter is needed.
        if (_return == null) {
            _return = new ArrayList<TemplateService>();
        }
        return this._return;
    }

}
