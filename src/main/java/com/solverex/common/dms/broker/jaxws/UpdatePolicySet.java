package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for updatePolicySet; policySet precedes needSendToZeroclient in the XML,
 * following propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updatePolicySet", propOrder = {
        "policySet",
        "needSendToZeroclient"
})
public class UpdatePolicySet
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; omitted when null.
    protected PolicySet policySet;
    // A primitive boolean, so a missing element reads as false, and the getter uses the is prefix.
    protected boolean needSendToZeroclient;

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

    /**
     * Gets the value of the needSendToZeroclient property.
     *
     */
    public boolean isNeedSendToZeroclient() {
        return needSendToZeroclient;
    }

    /**
     * Sets the value of the needSendToZeroclient property.
     *
     */
    public void setNeedSendToZeroclient(boolean value) {
        this.needSendToZeroclient = value;
    }

}
