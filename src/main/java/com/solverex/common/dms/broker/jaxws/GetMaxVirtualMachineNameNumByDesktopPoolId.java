package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getMaxVirtualMachineNameNumByDesktopPoolId complex type. The
 * following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getMaxVirtualMachineNameNumByDesktopPoolId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getMaxVirtualMachineNameNumByDesktopPoolId", propOrder = { "poolId" })
public class GetMaxVirtualMachineNameNumByDesktopPoolId implements Serializable {

	private static final long serialVersionUID = 1L;

	// Maps to the poolId element by field name, so renaming the field renames the XML element.
	// Null when omitted, since minOccurs is 0; no check is made here.
	protected String poolId;

	/**
	 * 获取poolId 值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoolId() {
		return poolId;
	}

	/**
	 * 设置poolId 值。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoolId(String value) {
		// Stores the value as given, including null or an empty string.
		this.poolId = value;
	}

}
