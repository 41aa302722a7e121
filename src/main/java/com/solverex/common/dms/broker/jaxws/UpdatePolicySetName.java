package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updatePolicySetName; it carries a whole PolicySet and no separate name
 * field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePolicySetName", propOrder = {
        "policySet"
})
public class UpdatePolicySetName
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted when null.
    protected PolicySet policySet;

    /**
     * Gets the value of the policySet property.
     *
     * @return
     *     possible object is
     *     {@link PolicySet }
     *
     */
    public PolicySet getPolicySet() {
        return policySet;
    }

    /**
     * Sets the value of the policySet property.
     *
     * @param value
     *     allowed object is
     *     {@link PolicySet }
     *
     */
    public void setPolicySet(PolicySet value) {
        this.policySet = value;
    }

}
