package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRunningHostsInClusterResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRunningHostsInClusterResponse", propOrder = {"_return"})
public class GetRunningHostsInClusterResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The element name "return" differs from the field name because return is a reserved word in
    // Java.
    @XmlElement(name = "return")
    protected List<Host> _return;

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
     * <p>Objects of the following type(s) are allowed in the list {@link Host }
     */
    public List<Host> getReturn() {
        // This never returns null. A response with no return elements gives an empty list, which
        // also marshals back to no elements.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
