package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRunningTemplateServicesInClusterResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRunningTemplateServicesInClusterResponse", propOrder = {"_return"})
public class GetRunningTemplateServicesInClusterResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The XML name is "return" and the Java name is _return. propOrder lists the Java name, so
    // renaming the field requires updating propOrder.
    @XmlElement(name = "return")
    protected List<TemplateService> _return;

    /**
     * Gets the value of the return property.
     *
     * <p>This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is why
     * there is not a <CODE>set</CODE> method for the return property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     * getReturn().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list {@link TemplateService }
     */
    public List<TemplateService> getReturn() {
        // The list is created on first access so callers can add to it without a null check. It
        // belongs to this object and is shared with every caller.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
