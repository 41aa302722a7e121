package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createDesktopPool complex type.
 * 
 * <pre>
 * &lt;complexType name="createDesktopPool">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="pool" type="{urn:cba}desktopPool" minOccurs="0"/>
 *         &lt;element name="poolSetting" type="{urn:cba}desktopPoolSetting" minOccurs="0"/>
 *         &lt;element name="desktops" type="{urn:cba}desktop" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDesktopPool", propOrder = { "pool", "poolSetting",
		"desktops" })
public class CreateDesktopPool implements Serializable {

	// With field access, pool, poolSetting and desktops are bound by field name and written in
	// propOrder sequence.
	private static final long serialVersionUID = 1L;

	// pool and poolSetting are optional and may be null. The setters keep the passed reference
	// rather than a copy.
	protected DesktopPool pool;

	protected DesktopPoolSetting poolSetting;

	// This is a repeated element with no setter, and JAXB fills the field directly during
	// unmarshalling.
	protected List<Desktop> desktops;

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
	 * Gets the value of the desktops property.
	 * 
	 * <p>
	 * Returns the live list, not a snapshot, created on first access; items
	 * are added to it directly.
	 * 
	 * <pre>
	 * getDesktops().add(newItem);
	 * </pre>
	 * 
	 */
	public List<Desktop> getDesktops() {
		// The list is created on first access, so this never returns null. An empty list marshals
		// as no desktops elements at all.
		if (desktops == null) {
			desktops = new ArrayList<Desktop>();
		}
		return this.desktops;
	}

}
