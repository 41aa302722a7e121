package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isLdapAuthEnabled complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isLdapAuthEnabled", propOrder = {
        "type"
})
public class IsLdapAuthEnabled implements Serializable {
    private static final long serialVersionUID = 1L;

    // Null when absent. A present value must match an LdapType constant name exactly, including
    // case.
    protected LdapType type;

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link LdapType }
     */
    public LdapType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link LdapType }
     */
    public void setType(LdapType value) {
        this.type = value;
    }

}
