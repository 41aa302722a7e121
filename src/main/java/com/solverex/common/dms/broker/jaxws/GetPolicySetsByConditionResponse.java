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
 * Java class for getPolicySetsByConditionResponse complex type. The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPolicySetsByConditionResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="return" type="policySet" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPolicySetsByConditionResponse", propOrder = { "_return" })
public class GetPolicySetsByConditionResponse implements Serializable {

	private static final long serialVersionUID = 1L;

	// The field _return carries the return element, since return cannot be a Java identifier.
	// propOrder lists the field name, so the two annotations must agree after any rename.
	@XmlElement(name = "return")
	protected List<PolicySet> _return;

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
	 * Objects of the following type(s) are allowed in the list {@link PolicySet }
	 * 
	 * 
	 */
	public List<PolicySet> getReturn() {
		// Returns the stored list, creating an empty one first if needed, so the result is never
		// null and edits are not made on a copy.
		if (_return == null) {
			_return = new ArrayList<PolicySet>();
		}
		return this._return;
	}

}
