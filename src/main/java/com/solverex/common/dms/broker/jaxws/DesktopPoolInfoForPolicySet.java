package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPoolInfoForPolicySet complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPoolInfoForPolicySet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="mode" type="desktopPoolMode" minOccurs="0"/>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="desktopNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="usePolicySetDesktopNum" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="state" type="desktopPoolState" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPoolInfoForPolicySet", propOrder = { "id", "clusterId", "displayName", "mode", "templateName",
		"desktopNum", "usePolicySetDesktopNum", "state" })
public class DesktopPoolInfoForPolicySet implements Serializable {

	// Only desktopNum and usePolicySetDesktopNum are required. Every other element is optional and
	// may be null after unmarshalling.
	private final static long serialVersionUID = 1L;
	// id is optional here, unlike DesktopPool.id, so it may be null.
	protected String id;
	protected String clusterId;
	protected String displayName;
	// mode and state are optional enums, and null means the element was absent.
	protected DesktopPoolMode mode;
	protected String templateName;
	// desktopNum and usePolicySetDesktopNum are plain ints, and a missing element reads as 0. The
	// two are not checked against each other, so values of 5 and 8 are stored as given.
	protected int desktopNum;
	protected int usePolicySetDesktopNum;
	protected DesktopPoolState state;

	/**
	 * Gets the value of the id property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getId() {
		// Returns null when the element was absent, so callers that use it as a key must handle
		// that case.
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
		this.id = value;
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
		// May be null when the element was absent.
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
	 * Gets the value of the templateName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getTemplateName() {
		return templateName;
	}

	/**
	 * Sets the value of the templateName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setTemplateName(String value) {
		this.templateName = value;
	}

	/**
	 * Gets the value of the desktopNum property.
	 * 
	 */
	public int getDesktopNum() {
		return desktopNum;
	}

	/**
	 * Sets the value of the desktopNum property.
	 * 
	 */
	public void setDesktopNum(int value) {
		// Negative values are accepted without a check.
		this.desktopNum = value;
	}

	/**
	 * Gets the value of the usePolicySetDesktopNum property.
	 * 
	 */
	public int getUsePolicySetDesktopNum() {
		return usePolicySetDesktopNum;
	}

	/**
	 * Sets the value of the usePolicySetDesktopNum property.
	 * 
	 */
	public void setUsePolicySetDesktopNum(int value) {
		this.usePolicySetDesktopNum = value;
	}

	/**
	 * Gets the value of the state property.
	 * 
	 * @return possible object is {@link DesktopPoolState }
	 * 
	 */
	public DesktopPoolState getState() {
		// May be null. Guard before switching on it.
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

}
