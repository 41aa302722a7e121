package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for openPoolPermission complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="openPoolPermission">
 *   &lt;complexContent>
 *     &lt;extension base="poolPermission">
 *       &lt;sequence>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "openPoolPermission")
public class OpenPoolPermission extends PoolPermission implements Serializable {

	/**
	 * This class adds no fields. It exists so that a pool permission can travel with its own
	 * xsi:type. PoolPermission lists it in XmlSeeAlso, which is how JAXB learns of it.
	 */
	private final static long serialVersionUID = 1L;

}
