package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field-bound request with one element, hostClusterId; the name in propOrder has to match the
 * field name exactly or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getDesktopsInHostCluster", propOrder = {
    "hostClusterId"
})
public class GetDesktopsInHostCluster implements Serializable{

	private static final long serialVersionUID = 1L;
	protected String hostClusterId;

    /**
     * Gets the value of the hostClusterId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostClusterId() {
        return hostClusterId;
    }

    /**
     * Sets the value of the hostClusterId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostClusterId(String value) {
        this.hostClusterId = value;
    }

}
