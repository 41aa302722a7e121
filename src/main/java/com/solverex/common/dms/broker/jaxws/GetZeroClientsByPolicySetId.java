package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The type name must stay getZeroClientsByPolicySetId, distinct from the group variant
 * getZeroClientGroupsByPolicySetId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientsByPolicySetId", propOrder = {
    "policySetId"
})
public class GetZeroClientsByPolicySetId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null is allowed and omits the element.
    protected String policySetId;

    /**
     * Gets the value of the policySetId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * Sets the value of the policySetId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

}
