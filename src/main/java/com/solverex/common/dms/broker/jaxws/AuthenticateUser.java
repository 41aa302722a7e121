package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for authenticateUser complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="authenticateUser">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="domainName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "authenticateUser", propOrder = { "vmId", "userName", "password", "domainName" })
public class AuthenticateUser implements Serializable {

    // Fixed serialization version. All four elements are optional, so any of them may be null
    // after unmarshalling.
    private static final long serialVersionUID = 1L;
    
    // Field order here and in propOrder sets the element order on the wire. Keep the two in step.
    protected String vmId;
    protected String userName;
    // A plain String field, so the value goes into the XML message and into Java serialization
    // just as it was set.
    protected String password;
    // May be null when the element is absent. Nothing here supplies a default domain.
    protected String domainName;

    /**
     * Gets the value of the vmId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * Sets the value of the vmId property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPassword(String value) {
        // The string is stored as given, with no trimming or encoding.
        this.password = value;
    }

    /**
     * Gets the value of the domainName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDomainName() {
        return domainName;
    }

    /**
     * Sets the value of the domainName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDomainName(String value) {
        this.domainName = value;
    }

}
