package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSecurityGatewaysResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSecurityGatewaysResponse", propOrder = {"_return"})
public class GetSecurityGatewaysResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // The element name is "return"; the leading underscore exists only because return is reserved
    // in Java.
    @XmlElement(name = "return")
    protected List<SecurityGateway> _return;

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
     * <p>Objects of the following type(s) are allowed in the list {@link SecurityGateway }
     */
    public List<SecurityGateway> getReturn() {
        // The list is created once and then reused. A missing list and an empty one both read as
        // empty, and both marshal to no return elements.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
