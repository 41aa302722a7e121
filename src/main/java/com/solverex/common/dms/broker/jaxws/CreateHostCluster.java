package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createHostCluster complex type.
 * 
 * <pre>
 * &lt;complexType name="createHostCluster">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="cluster" type="{urn:cba}hostCluster" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createHostCluster", propOrder = { "cluster" })
public class CreateHostCluster implements Serializable {

	// This type holds a single optional cluster element bound by field name. Renaming the field
	// changes the XML element name.
	private static final long serialVersionUID = 1L;

	// This is null when the element is absent. The setter keeps the passed HostCluster reference,
	// not a copy.
	protected HostCluster cluster;

	/**
	 * Gets the value of the cluster property.
	 * 
	 * @return possible object is {@link HostCluster }
	 * 
	 */
	public HostCluster getCluster() {
		return cluster;
	}

	/**
	 * Sets the value of the cluster property.
	 * 
	 * @param value
	 *            allowed object is {@link HostCluster }
	 * 
	 */
	public void setCluster(HostCluster value) {
		this.cluster = value;
	}

}
