package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createGfsVolumesResponse complex type.
 * 
 * <pre>
 * &lt;complexType name="createGfsVolumesResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="{urn:cba}volumeMO" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createGfsVolumesResponse", propOrder = { "_return" })
public class CreateGfsVolumesResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// return is a Java keyword, so the field is named _return. The element name comes from this
	// annotation, while propOrder must name the field _return.
	@XmlElement(name = "return")
	protected VolumeMO _return;

	// This is null when no return element was received.
	public VolumeMO getReturn() {
		return _return;
	}

	public void setReturn(VolumeMO value) {
		this._return = value;
	}

}
