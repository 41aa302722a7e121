package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createDesktopPoolExtendsResponse complex type.
 * 
 * <pre>
 * &lt;complexType name="createDesktopPoolExtendsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createDesktopPoolExtendsResponse")
public class CreateDesktopPoolExtendsResponse implements Serializable{

	/**
	 * This type declares no fields and marshals to an empty element, so it returns no data to the
	 * caller.
	 */
	private static final long serialVersionUID = 1L;

}
