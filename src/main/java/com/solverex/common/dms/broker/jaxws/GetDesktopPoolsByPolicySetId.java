/*
 * Carries a policy set id string in the getDesktopPoolsByPolicySetId XML type. JAXB reads and
 * writes the field, and the getter and setter expose it to Java code.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsByPolicySetId", propOrder = {
    "policySetId"
})
public class GetDesktopPoolsByPolicySetId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // propOrder names this field, so a rename must change both places.
    protected String policySetId;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPolicySetId() {
        return policySetId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPolicySetId(String value) {
        this.policySetId = value;
    }

}
