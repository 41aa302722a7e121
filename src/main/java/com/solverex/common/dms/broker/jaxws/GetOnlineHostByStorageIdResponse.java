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
 * Java class for getOnlineHostByStorageIdResponse complex type. The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getOnlineHostByStorageIdResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="host" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getOnlineHostByStorageIdResponse", propOrder = { "_return" })
public class GetOnlineHostByStorageIdResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// Stays null until first read or until unmarshalling fills it; a response with no return
	// elements gives an empty list from getReturn.
	@XmlElement(name = "return")
	protected List<Host> _return;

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
	 * Objects of the following type(s) are allowed in the list {@link Host }
	 * 
	 * 
	 */
	public List<Host> getReturn() {
		// The list is created here rather than at declaration; the getter hands out the stored
		// list itself, so edits by the caller change this response.
		if (_return == null) {
			_return = new ArrayList<Host>();
		}
		return this._return;
	}

}
