package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getRolesForPageResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getRolesForPageResponse", propOrder = {"_return"})
public class GetRolesForPageResponse implements Serializable {

    // Serialized instances deserialize only while this value matches, so it stays 1L as long as
    // the serialized form stays compatible.
    private final static long serialVersionUID = 1L;

    // The field is named _return because return is a Java keyword; the XML element keeps the name
    // "return".
    @XmlElement(name = "return")
    protected RoleListForPage _return;

    /**
     * Gets the value of the return property.
     *
     * @return possible object is
     * {@link RoleListForPage }
     */
    public RoleListForPage getReturn() {
        return _return;
    }

    /**
     * Sets the value of the return property.
     *
     * @param value allowed object is
     *              {@link RoleListForPage }
     */
    public void setReturn(RoleListForPage value) {
        this._return = value;
    }

}
