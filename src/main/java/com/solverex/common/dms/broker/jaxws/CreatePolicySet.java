package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for createPolicySet complex type.
 * 
 * <pre>
 * &lt;complexType name="createPolicySet">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="policySet" type="{urn:cba}policySet" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createPolicySet", propOrder = { "policySet" })
public class CreatePolicySet implements Serializable{

	// With field access, policySet is bound by its field name, which is also the element name
	// listed in propOrder.
	private static final long serialVersionUID = 1L;

	// This value is optional. It stays null when the element is absent and is then left out on
	// marshalling.
	protected PolicySet policySet;

	public PolicySet getPolicySet() {
		return policySet;
	}

	public void setPolicySet(PolicySet value) {
		this.policySet = value;
	}

}
