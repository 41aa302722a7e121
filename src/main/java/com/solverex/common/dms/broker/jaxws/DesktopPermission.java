package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Java class for desktopPermission complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="desktopPermission">
 *   &lt;complexContent>
 *     &lt;extension base="poolPermission">
 *       &lt;sequence>
 *         &lt;element name="desktop" type="desktopPoolSource" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "desktopPermission", propOrder = { "desktop" })
@XmlSeeAlso({ IpPoolPermission.class, UserPoolPermission.class })
public class DesktopPermission extends PoolPermission implements Serializable {

	// The XmlSeeAlso list registers IpPoolPermission and UserPoolPermission with the context, so
	// elements carrying their xsi:type unmarshal as those classes rather than this one.
	private final static long serialVersionUID = 1L;
	// Written after all elements inherited from PoolPermission, because JAXB puts base-class
	// properties first. propOrder lists only this class's own field.
	protected DesktopPoolSource desktop;

	/**
	 * Gets the value of the desktop property.
	 * 
	 * @return possible object is {@link DesktopPoolSource }
	 * 
	 */
	public DesktopPoolSource getDesktop() {
		return desktop;
	}

	/**
	 * Sets the value of the desktop property.
	 * 
	 * @param value
	 *            allowed object is {@link DesktopPoolSource }
	 * 
	 */
	public void setDesktop(DesktopPoolSource value) {
		this.desktop = value;
	}

}
