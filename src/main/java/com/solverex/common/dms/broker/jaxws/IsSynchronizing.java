package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isSynchronizing complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isSynchronizing", propOrder = {
        "type"
})
public class IsSynchronizing implements Serializable {
    private static final long serialVersionUID = 1L;

    // Bound the same way as in IsLdapAuthEnabled. Null when absent, and a present value must match
    // an LdapType constant name exactly.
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
