package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createHostClusterResponse complex type.
 * 
 * <pre>
 * &lt;complexType name="createHostClusterResponse">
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
@XmlType(name = "createHostClusterResponse")
public class CreateHostClusterResponse implements Serializable {

	/**
	 * This type has no fields, so the response marshals to an empty element and returns no data.
	 */
	private static final long serialVersionUID = 1L;

}
