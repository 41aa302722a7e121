package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getPolicySetsByCondition complex type. The following schema
 * fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPolicySetsByCondition">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="queryAttributes" type="queryAttribute" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPolicySetsByCondition", propOrder = { "queryAttributes" })
public class GetPolicySetsByCondition implements Serializable {

	private static final long serialVersionUID = 1L;

	// No XmlElement is needed because the field name already matches the queryAttributes element,
	// which repeats once per entry. Renaming the field would rename the element and also require a
	// propOrder change.
	protected List<QueryAttribute> queryAttributes;

	/**
	 * Gets the value of the queryAttributes property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the queryAttributes property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getQueryAttributes().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link QueryAttribute }
	 * 
	 * 
	 */
	public List<QueryAttribute> getQueryAttributes() {
		// Lazily created so callers can add conditions straight away; an empty list sends no
		// queryAttributes elements.
		if (queryAttributes == null) {
			queryAttributes = new ArrayList<QueryAttribute>();
		}
		return this.queryAttributes;
	}

}
