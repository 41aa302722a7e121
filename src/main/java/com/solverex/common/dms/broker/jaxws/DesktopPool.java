package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPool complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="type" type="desktopPoolType"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mode" type="desktopPoolMode" minOccurs="0"/>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="numOfSources" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="state" type="desktopPoolState" minOccurs="0"/>
 *         &lt;element name="monitoredStatus" type="desktopPoolMonitoredStatus" minOccurs="0"/>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="groupType" type="desktopGroupType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPool", propOrder = { "id", "type", "displayName", "mode", "clusterId", "description",
		"numOfSources", "state", "monitoredStatus", "policySetId", "groupType" })
public class DesktopPool implements Serializable {

	// propOrder fixes the element order on the wire, from id first to groupType last. Every
	// element except id and type is optional, so those getters may return null.
	private final static long serialVersionUID = 1L;
	// id and type are marked required, so a schema built from this class requires them.
	// Unmarshalling without schema validation still leaves them null when the elements are
	// missing.
	@XmlElement(required = true)
	protected String id;
	@XmlElement(required = true)
	protected DesktopPoolType type;
	protected String displayName;
	// Shares the DesktopPoolMode enum with Desktop, DesktopPoolExtends and
	// DesktopPoolInfoForPolicySet, so a new constant there affects all four.
	protected DesktopPoolMode mode;
	protected String clusterId;
	protected String description;
	// Uses Integer rather than int because the element is optional. Null means absent, which is
	// distinct from a count of 0.
	protected Integer numOfSources;
	// state, monitoredStatus and groupType are optional enums and may be null. Guard before
	// switching on them, since a switch on null throws NullPointerException.
	protected DesktopPoolState state;
	protected DesktopPoolMonitoredStatus monitoredStatus;
	protected String policySetId;
	protected DesktopGroupType groupType;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		return id;
	}

	/**
	 * Sets the value of the id property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setId(String value) {
		// Null is accepted even though the element is required. The object then marshals without
		// an id element.
		this.id = value;
	}

	/**
	 * Gets the value of the type property.
	 * 
	 * @return possible object is {@link DesktopPoolType }
	 * 
	 */
	public DesktopPoolType getType() {
		return type;
	}

	/**
	 * Sets the value of the type property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolType }
	 * 
	 */
	public void setType(DesktopPoolType value) {
		// Null is accepted here too, and the required type element is then left out of the output.
		this.type = value;
	}

	/**
	 * Gets the value of the displayName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDisplayName() {
		return displayName;
	}

	/**
	 * Sets the value of the displayName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDisplayName(String value) {
		this.displayName = value;
	}

	/**
	 * Gets the value of the mode property.
	 * 
	 * @return possible object is {@link DesktopPoolMode }
	 * 
	 */
	public DesktopPoolMode getMode() {
		return mode;
	}

	/**
	 * Sets the value of the mode property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolMode }
	 * 
	 */
	public void setMode(DesktopPoolMode value) {
		this.mode = value;
	}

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
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterId(String value) {
		this.clusterId = value;
	}

	/**
	 * Gets the value of the description property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setDescription(String value) {
		this.description = value;
	}

	/**
	 * Gets the value of the numOfSources property.
	 * 
	 * @return possible object is {@link Integer }
	 * 
	 */
	public Integer getNumOfSources() {
		return numOfSources;
	}

	/**
	 * Sets the value of the numOfSources property.
	 * 
	 * @param value
	 *            allowed object is {@link Integer }
	 * 
	 */
	public void setNumOfSources(Integer value) {
		// Null drops the element on the next marshal. Negative counts are stored without a check.
		this.numOfSources = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link DesktopPoolState }
	 * 
	 */
	public DesktopPoolState getState() {
		return state;
	}

	/**
	 * Sets the value of the state property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolState }
	 * 
	 */
	public void setState(DesktopPoolState value) {
		this.state = value;
	}

	/**
	 * Gets the value of the monitoredStatus property.
	 * 
	 * @return possible object is {@link DesktopPoolMonitoredStatus }
	 * 
	 */
	public DesktopPoolMonitoredStatus getMonitoredStatus() {
		return monitoredStatus;
	}

	/**
	 * Sets the value of the monitoredStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolMonitoredStatus }
	 * 
	 */
	public void setMonitoredStatus(DesktopPoolMonitoredStatus value) {
		this.monitoredStatus = value;
	}

	/**
	 * Gets the value of the policySetId property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPolicySetId() {
		return policySetId;
	}

	/**
	 * Sets the value of the policySetId property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPolicySetId(String value) {
		this.policySetId = value;
	}

	/**
	 * Gets the value of the groupType property.
	 * 
	 * @return possible object is {@link DesktopGroupType }
	 * 
	 */
	public DesktopGroupType getGroupType() {
		return groupType;
	}

	/**
	 * Sets the value of the groupType property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopGroupType }
	 * 
	 */
	public void setGroupType(DesktopGroupType value) {
		this.groupType = value;
	}

}
