package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for getPoolPermissionsByAcessObjects complex type. The following
 * schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="getPoolPermissionsByAcessObjects">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="poolId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="accessObjects" type="accessObject" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getPoolPermissionsByAcessObjects", propOrder = { "poolId", "accessObjects" })
public class GetPoolPermissionsByAcessObjects implements Serializable {

	private static final long serialVersionUID = 1L;

	// propOrder writes poolId first and then the accessObjects elements, following the schema
	// sequence; poolId is null when omitted.
	protected String poolId;
	// Holds the repeated accessObjects elements, one per list entry; it stays null until
	// getAccessObjects is called or unmarshalling fills it.
	protected List<AccessObject> accessObjects;

	/**
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPoolId() {
		return poolId;
	}

	/**
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPoolId(String value) {
		this.poolId = value;
	}

	/**
	 * Gets the value of the accessObjects property.
	 * 
	 * <p>
	 * This accessor method returns a reference to the live list, not a snapshot.
	 * Therefore any modification you make to the returned list will be present
	 * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
	 * for the accessObjects property.
	 * 
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAccessObjects().add(newItem);
	 * </pre>
	 * 
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link AccessObject }
	 * 
	 * 
	 */
	public List<AccessObject> getAccessObjects() {
		// Never returns null; the list returned is the stored one, so adding to it is how access
		// objects get into the request.
		if (accessObjects == null) {
			accessObjects = new ArrayList<AccessObject>();
		}
		return this.accessObjects;
	}

}
