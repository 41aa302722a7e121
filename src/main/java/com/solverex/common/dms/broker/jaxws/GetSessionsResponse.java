package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSessionsResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSessionsResponse", propOrder = {"_return"})
public class GetSessionsResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The element "return" maps to _return, since return cannot be a Java identifier.
    @XmlElement(name = "return")
    protected List<Session> _return;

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
     * <p>Objects of the following type(s) are allowed in the list {@link Session }
     */
    public List<Session> getReturn() {
        // This never returns null. Unmarshalling a response with no sessions leaves the field
        // null, and this turns it into an empty list.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
