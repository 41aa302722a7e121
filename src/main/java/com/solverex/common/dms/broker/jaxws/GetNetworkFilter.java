package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getNetworkFilter complex type. The following schema fragment
 * specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getNetworkFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="filterName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getNetworkFilter", propOrder = { "filterName" })
public class GetNetworkFilter implements Serializable {

	private static final long serialVersionUID = 1L;

	// Under field access the field name is the XML element name; renaming it breaks peers still
	// sending filterName. Null when the element is absent.
	protected String filterName;

	/**
	 * 获取filterName 值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFilterName() {
		return filterName;
	}

	/**
	 * 设置filterName 值。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFilterName(String value) {
		// No validation is done here; a null value leaves the element out when marshalled.
		this.filterName = value;
	}

}
