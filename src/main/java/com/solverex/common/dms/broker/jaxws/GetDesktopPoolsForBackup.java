/*
 * Carries a host cluster id string in the getDesktopPoolsForBackup XML type. The field is what
 * JAXB maps, and the accessors neither check nor change the value.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopPoolsForBackup", propOrder = {
    "hostClusterId"
})
public class GetDesktopPoolsForBackup
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null is allowed here and causes the element to be left out when marshalled.
    protected String hostClusterId;

    /**
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostClusterId() {
        return hostClusterId;
    }

    /**
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostClusterId(String value) {
        this.hostClusterId = value;
    }

}
