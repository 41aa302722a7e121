/*
 * Carries one pool id string in the getDesktopPoolExtends XML type. JAXB reads and writes the
 * field directly, and the accessors just expose it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolExtends", propOrder = {
    "poolId"
})
public class GetDesktopPoolExtends
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // No check is made on the value, and a null id leaves the element out of the XML.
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
