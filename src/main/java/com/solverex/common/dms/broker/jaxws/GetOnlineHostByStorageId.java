package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getOnlineHostByStorageId complex type. The following schema
 * fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOnlineHostByStorageId">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOnlineHostByStorageId", propOrder = { "storageId" })
public class GetOnlineHostByStorageId implements Serializable {

	private static final long serialVersionUID = 1L;

	// A primitive long matches the required schema element. It is 0 when never set, and a missing
	// element also unmarshals as 0, so 0 cannot be told apart from absent.
	protected long storageId;

	/**
	 * 获取storageId 值。
	 * 
	 */
	public long getStorageId() {
		return storageId;
	}

	/**
	 * 设置storageId 值。
	 * 
	 */
	public void setStorageId(long value) {
		this.storageId = value;
	}

}
