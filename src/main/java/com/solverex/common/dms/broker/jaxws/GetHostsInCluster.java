package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getHostsInCluster complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="getHostsInCluster">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getHostsInCluster", propOrder = {
    "clusterId"
})
public class GetHostsInCluster implements Serializable {

    // Request wrapper for getHostsInCluster, naming the cluster by a single optional id.
    private static final long serialVersionUID = 1L;
    // Null when the element is omitted; the setter stores the value as given, without checking it.
    // Null leaves the element out, while an empty string sends an empty element.
    protected String clusterId;

    /**
     * Gets the value of the clusterId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

}
