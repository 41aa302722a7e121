package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for configurationChangedResponse complex type.
 * 
 * <pre>
 * &lt;complexType name="configurationChangedResponse">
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
@XmlType(name = "configurationChangedResponse")
public class ConfigurationChangedResponse implements Serializable{

	/**
	 * This type carries no fields, so it marshals as an empty element; its only content is its
	 * type name.
	 */
	private static final long serialVersionUID = 1L;

}
