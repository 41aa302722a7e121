package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createDesktopPoolExtends complex type.
 * 
 * <pre>
 * &lt;complexType name="createDesktopPoolExtends">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pool" type="{urn:cba}desktopPool" minOccurs="0"/>
 *         &lt;element name="poolSetting" type="{urn:cba}desktopPoolSetting" minOccurs="0"/>
 *         &lt;element name="desktopPoolExtends" type="{urn:cba}desktopPoolExtends" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDesktopPoolExtends", propOrder = { "pool",
		"poolSetting", "desktopPoolExtends" })
public class CreateDesktopPoolExtends implements Serializable {

	// This type has the same pool and poolSetting as CreateDesktopPool, plus an optional
	// desktopPoolExtends. With field access, each field name is its element name.
	private static final long serialVersionUID = 1L;

	// All three elements are optional. A null field is left out of the XML rather than sent as an
	// empty element.
	protected DesktopPool pool;

	protected DesktopPoolSetting poolSetting;

	// This single object takes the place of the desktops list. The setters store references, so
	// later changes to the passed object show in this request.
	protected DesktopPoolExtends desktopPoolExtends;

	/**
	 * Gets the value of the pool property.
	 * 
	 * @return possible object is {@link DesktopPool }
	 * 
	 */
	public DesktopPool getPool() {
		return pool;
	}

	/**
	 * Sets the value of the pool property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPool }
	 * 
	 */
	public void setPool(DesktopPool value) {
		this.pool = value;
	}

	/**
	 * Gets the value of the poolSetting property.
	 * 
	 * @return possible object is {@link DesktopPoolSetting }
	 * 
	 */
	public DesktopPoolSetting getPoolSetting() {
		return poolSetting;
	}

	/**
	 * Sets the value of the poolSetting property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolSetting }
	 * 
	 */
	public void setPoolSetting(DesktopPoolSetting value) {
		this.poolSetting = value;
	}

	/**
	 * Gets the value of the desktopPoolExtends property.
	 * 
	 * @return possible object is {@link DesktopPoolExtends }
	 * 
	 */
	public DesktopPoolExtends getDesktopPoolExtends() {
		return desktopPoolExtends;
	}

	/**
	 * Sets the value of the desktopPoolExtends property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolExtends }
	 * 
	 */
	public void setDesktopPoolExtends(DesktopPoolExtends value) {
		this.desktopPoolExtends = value;
	}

}
