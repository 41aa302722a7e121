package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getPoolPermissions complex type. The following schema fragment
 * specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPoolPermissions">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="poolMode" type="desktopPoolMode" minOccurs="0"/>
 *         &lt;element name="accessObjectType" type="accessObjectType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPoolPermissions", propOrder = { "poolId", "poolMode", "accessObjectType" })
public class GetPoolPermissions implements Serializable {

	private static final long serialVersionUID = 1L;

	// propOrder, not field order, fixes the XML element order to poolId, poolMode,
	// accessObjectType, as the schema sequence requires; reordering propOrder changes the wire
	// format.
	protected String poolId;
	// Each of these three fields is null when its element is absent, since all have minOccurs 0.
	// The setters accept null, and the element is then omitted on marshalling.
	protected DesktopPoolMode poolMode;
	protected AccessObjectType accessObjectType;

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoolId() {
		return poolId;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoolId(String value) {
		this.poolId = value;
	}

	/**
	 * @return possible object is {@link DesktopPoolMode }
	 * 
	 */
	public DesktopPoolMode getPoolMode() {
		return poolMode;
	}

	/**
	 * @param value
	 *            allowed object is {@link DesktopPoolMode }
	 * 
	 */
	public void setPoolMode(DesktopPoolMode value) {
		this.poolMode = value;
	}

	/**
	 * @return possible object is {@link AccessObjectType }
	 * 
	 */
	public AccessObjectType getAccessObjectType() {
		return accessObjectType;
	}

	/**
	 * @param value
	 *            allowed object is {@link AccessObjectType }
	 * 
	 */
	public void setAccessObjectType(AccessObjectType value) {
		this.accessObjectType = value;
	}

}
