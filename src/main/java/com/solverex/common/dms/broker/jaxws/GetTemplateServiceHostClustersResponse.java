package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * No setter: JAXB fills the list through the field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceHostClustersResponse", propOrder = {
    "_return"
})
public class GetTemplateServiceHostClustersResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Named return in XML; Java forbids return as a field name.
    @XmlElement(name = "return")
    protected List<HostCluster> _return;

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
     * {@link HostCluster }
     * 
     * 
     */
    public List<HostCluster> getReturn() {
        // Created on first use, so this never returns null; an empty list and an absent element
        // both marshal to no return elements.
        if (_return == null) {
            _return = new ArrayList<HostCluster>();
        }
        return this._return;
    }

}
