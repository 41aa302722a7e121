package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createGfsVolumes complex type.
 * 
 * <pre>
 * &lt;complexType name="createGfsVolumes">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lunIds" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="vgName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lvName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isStrips" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createGfsVolumes", propOrder = { "clusterId", "lunIds",
		"vgName", "lvName", "isStrips" })
public class CreateGfsVolumes implements Serializable{

	// With field access, the field names, including isStrips, are the element names. JAXB does not
	// use the isIsStrips and setIsStrips accessors.
	private static final long serialVersionUID = 1L;

	protected String clusterId;

	// Repeated lunIds elements collect here in document order. There is no setter for this list.
	protected List<String> lunIds;

	protected String vgName;

	protected String lvName;

	// This is a required boolean, so a missing element unmarshals as false.
	protected boolean isStrips;

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String value) {
		this.clusterId = value;
	}

	/**
	 * Gets the value of the lunIds property.
	 * 
	 * <p>
	 * Returns the live list, not a snapshot, created on first access; items
	 * are added to it directly.
	 * 
	 * <pre>
	 * getLunIds().add(newItem);
	 * </pre>
	 * 
	 */
	public List<String> getLunIds() {
		// This never returns null. The first call creates an empty list, and later additions go
		// into it.
		if (lunIds == null) {
			lunIds = new ArrayList<String>();
		}
		return this.lunIds;
	}

	public String getVgName() {
		return vgName;
	}

	public void setVgName(String value) {
		this.vgName = value;
	}

	public String getLvName() {
		return lvName;
	}

	public void setLvName(String value) {
		this.lvName = value;
	}

	public boolean isIsStrips() {
		return isStrips;
	}

	public void setIsStrips(boolean value) {
		this.isStrips = value;
	}
}
