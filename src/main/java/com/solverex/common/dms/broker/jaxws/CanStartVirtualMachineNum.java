package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for canStartVirtualMachineNum complex type.
 * 
 * <pre>
 * &lt;complexType name="canStartVirtualMachineNum">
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
@XmlType(name = "canStartVirtualMachineNum")
public class CanStartVirtualMachineNum implements Serializable{

	/**
	 * This type declares no fields, so an instance marshals to an empty element. Adding a field
	 * would add a child element that the schema above does not allow.
	 */
	private static final long serialVersionUID = 1L;

}
