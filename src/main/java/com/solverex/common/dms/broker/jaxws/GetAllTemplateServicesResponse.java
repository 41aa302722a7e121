package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllTemplateServicesResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTemplateServicesResponse", propOrder = {
    "_return"
})
public class GetAllTemplateServicesResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The element name return is a Java keyword, so the field is _return; keep propOrder in step
    // if it is renamed.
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
        // Replaces a missing list with an empty live one, so callers never see null, and adding
        // here changes what is marshalled.
        if (_return == null) {
            _return = new ArrayList<TemplateService>();
        }
        return this._return;
    }

}
