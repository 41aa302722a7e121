package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSortedHostPrioritiesWithVmIdsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSortedHostPrioritiesWithVmIdsResponse", propOrder = {"_return"})
public class GetSortedHostPrioritiesWithVmIdsResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The field is named _return only because return is a Java keyword; the element is "return".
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
        // This returns the same list on every call, created empty if the response held no return
        // elements. An empty result and an absent one cannot be told apart.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
