package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSortedHostPrioritiesWithVmIdResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSortedHostPrioritiesWithVmIdResponse", propOrder = {"_return"})
public class GetSortedHostPrioritiesWithVmIdResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The element is "return" in XML and _return in Java; propOrder must use the Java name.
    @XmlElement(name = "return")
    protected List<HostPriority> _return;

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
     * <p>Objects of the following type(s) are allowed in the list {@link HostPriority }
     */
    public List<HostPriority> getReturn() {
        // The list keeps the order of the return elements in the XML. It is created empty on first
        // access when none arrived.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
