package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getPoolPermissionsByAcessObjectsResponse complex type. The
 * following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="getPoolPermissionsByAcessObjectsResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="poolPermission" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPoolPermissionsByAcessObjectsResponse", propOrder = { "_return" })
public class GetPoolPermissionsByAcessObjectsResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// return is a Java keyword, so the field is _return and the name attribute keeps the element
	// as return; each PoolPermission becomes one return element.
	@XmlElement(name = "return")
	protected List<PoolPermission> _return;

	/**
	 * Gets the value of the return property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the return property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getReturn().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link PoolPermission }
	 * 
	 * 
	 */
	public List<PoolPermission> getReturn() {
		// An empty list stands in for a response without return elements; the caller gets the live
		// list, so changes alter this object.
		if (_return == null) {
			_return = new ArrayList<PoolPermission>();
		}
		return this._return;
	}

}
