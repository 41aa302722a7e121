package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getOnlineHostWithAvailableStorage complex type. The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOnlineHostWithAvailableStorage">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOnlineHostWithAvailableStorage", propOrder = { "clusterId" })
public class GetOnlineHostWithAvailableStorage implements Serializable {

	private static final long serialVersionUID = 1L;

	// The element name comes from this field name, so clusterId must stay in step with propOrder
	// and the schema. It is null when the element was omitted.
	protected String clusterId;

	/**
	 * 获取clusterId 值。
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getClusterId() {
		return clusterId;
	}

	/**
	 * 设置clusterId 值。
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setClusterId(String value) {
		// Any string, including null or empty, is stored unchanged.
		this.clusterId = value;
	}

}
