package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getSecurityGatewaysByLdapTypeResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSecurityGatewaysByLdapTypeResponse", propOrder = {"_return"})
public class GetSecurityGatewaysByLdapTypeResponse implements Serializable {

    private final static long serialVersionUID = 1L;

    // This is bound to the element "return"; the underscore only avoids the Java keyword.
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
        // An unmarshalled response without return elements leaves the field null. The first call
        // here replaces it with an empty list, so the result is never null.
        if (_return == null) {
            _return = new ArrayList<>();
        }
        return this._return;
    }

}
