/*
 * Carries a pool id string in the getDesktopPoolSetting XML type. JAXB maps the field itself,
 * while the accessors let Java code set and read it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolSetting", propOrder = {
    "poolId"
})
public class GetDesktopPoolSetting
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Stored as given with no check, so null or empty ids pass straight through.
    protected String poolId;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoolId(String value) {
        this.poolId = value;
    }

}
