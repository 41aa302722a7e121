package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isRoleAlreadyExists complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isRoleAlreadyExists", propOrder = {
        "role"
})
public class IsRoleAlreadyExists implements Serializable {
    private static final long serialVersionUID = 1L;

    // Written as a nested element carrying the whole Role. Null when absent, in which case nothing
    // is written.
    protected Role role;

    /**
     * Gets the value of the role property.
     *
     * @return possible object is
     * {@link Role }
     */
    public Role getRole() {
        return role;
    }

    /**
     * Sets the value of the role property.
     *
     * @param value allowed object is
     *              {@link Role }
     */
    public void setRole(Role value) {
        this.role = value;
    }

}
