package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostPerfsInCluster complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostPerfsInCluster">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostClusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostPerfsInCluster", propOrder = {
    "hostClusterId"
})
public class GetHostPerfsInCluster implements Serializable {

    // Request wrapper for getHostPerfsInCluster, keyed by a single cluster id. FIELD access binds
    // hostClusterId directly, so its name is also the element name.
    private static final long serialVersionUID = 1L;
    // Optional element, null when not sent. The setter stores the value without any check.
    protected String hostClusterId;

    /**
     * Gets the value of the hostClusterId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHostClusterId() {
        return hostClusterId;
    }

    /**
     * Sets the value of the hostClusterId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setHostClusterId(String value) {
        this.hostClusterId = value;
    }

}
