package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for license complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="license">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationCodes" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0" nillable="true"/>
 *         &lt;element name="brokerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="brokerVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerCompany" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerEmail" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerPhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customerZipCode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="end" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="failureReason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hardClientNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="identifier" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="issued_date" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="issuer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pcClientNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="runningVmNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="softClientNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="start" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="valid" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="xmlLiceseId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="zeroClientNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "license", propOrder = {
        "applicationCodes",
        "brokerName",
        "brokerVersion",
        "customerAddress",
        "customerCompany",
        "customerEmail",
        "customerName",
        "customerPhone",
        "customerZipCode",
        "end",
        "failureReason",
        "hardClientNumber",
        "identifier",
        "issuedDate",
        "issuer",
        "pcClientNumber",
        "runningVmNumber",
        "softClientNumber",
        "start",
        "type",
        "valid",
        "xmlLiceseId",
        "zeroClientNumber"
})
public class License implements Serializable {
    // Several fields are primitives matching schema elements without minOccurs 0. They are always
    // written, and an input lacking them leaves 0 or false in place.
    private static final long serialVersionUID = 1L;

    // Because the element is nillable, the list can hold null entries, and each is written as an
    // element with xsi:nil="true" instead of being dropped. Code reading this list must allow for
    // nulls.
    @XmlElement(nillable = true)
    protected List<String> applicationCodes;
    protected String brokerName;
    protected String brokerVersion;
    protected String customerAddress;
    protected String customerCompany;
    protected String customerEmail;
    protected String customerName;
    protected String customerPhone;
    protected String customerZipCode;
    // end and start are plain longs. This class checks no unit, and no ordering between them.
    protected long end;
    protected String failureReason;
    // The client and VM counts are ints. An absent element reads as 0, the same as a count of
    // zero.
    protected int hardClientNumber;
    protected String identifier;
    // The XML element is issued_date while the Java property is issuedDate. propOrder names the
    // property, so it must keep issuedDate.
    @XmlElement(name = "issued_date")
    protected String issuedDate;
    protected String issuer;
    protected int pcClientNumber;
    protected int runningVmNumber;
    protected int softClientNumber;
    protected long start;
    // type is a plain String, not an enum, so any value is accepted without checking.
    protected String type;
    // valid is carried as received. This class does not derive it from start, end or any other
    // field.
    protected boolean valid;
    // The field name is the element name and matches the schema spelling exactly. Renaming it
    // changes the wire format unless an @XmlElement name is added.
    protected long xmlLiceseId;
    protected int zeroClientNumber;

    /**
     * Gets the value of the applicationCodes property.
     * <p/>
     * <p/>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getApplicationCodes().add(newItem);
     * </pre>
     * <p/>
     * <p/>
     * <p/>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     */
    public List<String> getApplicationCodes() {
        // Created on first access so callers never get null. There is no setter, so entries are
        // added through this list, and an empty list writes no elements.
        if (applicationCodes == null) {
            applicationCodes = new ArrayList<String>();
        }
        return this.applicationCodes;
    }

    /**
     * Gets the value of the brokerName property.
     */
    public String getBrokerName() {
        return brokerName;
    }

    /**
     * Sets the value of the brokerName property.
     */
    public void setBrokerName(String value) {
        this.brokerName = value;
    }

    /**
     * Gets the value of the brokerVersion property.
     */
    public String getBrokerVersion() {
        return brokerVersion;
    }

    /**
     * Sets the value of the brokerVersion property.
     */
    public void setBrokerVersion(String value) {
        this.brokerVersion = value;
    }

    /**
     * Gets the value of the customerAddress property.
     */
    public String getCustomerAddress() {
        return customerAddress;
    }

    /**
     * Sets the value of the customerAddress property.
     */
    public void setCustomerAddress(String value) {
        this.customerAddress = value;
    }

    /**
     * Gets the value of the customerCompany property.
     */
    public String getCustomerCompany() {
        return customerCompany;
    }

    /**
     * Sets the value of the customerCompany property.
     */
    public void setCustomerCompany(String value) {
        this.customerCompany = value;
    }

    /**
     * Gets the value of the customerEmail property.
     */
    public String getCustomerEmail() {
        return customerEmail;
    }

    /**
     * Sets the value of the customerEmail property.
     */
    public void setCustomerEmail(String value) {
        this.customerEmail = value;
    }

    /**
     * Gets the value of the customerName property.
     */
    public String getCustomerName() {
        return customerName;
    }

    /**
     * Sets the value of the customerName property.
     */
    public void setCustomerName(String value) {
        this.customerName = value;
    }

    /**
     * Gets the value of the customerPhone property.
     */
    public String getCustomerPhone() {
        return customerPhone;
    }

    /**
     * Sets the value of the customerPhone property.
     */
    public void setCustomerPhone(String value) {
        this.customerPhone = value;
    }

    /**
     * Gets the value of the customerZipCode property.
     */
    public String getCustomerZipCode() {
        return customerZipCode;
    }

    /**
     * Sets the value of the customerZipCode property.
     */
    public void setCustomerZipCode(String value) {
        this.customerZipCode = value;
    }

    /**
     * Gets the value of the end property.
     */
    public long getEnd() {
        return end;
    }

    /**
     * Sets the value of the end property.
     */
    public void setEnd(long value) {
        this.end = value;
    }

    /**
     * Gets the value of the failureReason property.
     */
    public String getFailureReason() {
        return failureReason;
    }

    /**
     * Sets the value of the failureReason property.
     */
    public void setFailureReason(String value) {
        this.failureReason = value;
    }

    /**
     * Gets the value of the hardClientNumber property.
     */
    public int getHardClientNumber() {
        return hardClientNumber;
    }

    /**
     * Sets the value of the hardClientNumber property.
     */
    public void setHardClientNumber(int value) {
        this.hardClientNumber = value;
    }

    /**
     * Gets the value of the identifier property.
     */
    public String getIdentifier() {
        return identifier;
    }

    /**
     * Sets the value of the identifier property.
     */
    public void setIdentifier(String value) {
        this.identifier = value;
    }

    /**
     * Gets the value of the issuedDate property.
     */
    public String getIssuedDate() {
        // Returns the text as received. No date parsing or format check happens here.
        return issuedDate;
    }

    /**
     * Sets the value of the issuedDate property.
     */
    public void setIssuedDate(String value) {
        this.issuedDate = value;
    }

    /**
     * Gets the value of the issuer property.
     */
    public String getIssuer() {
        return issuer;
    }

    /**
     * Sets the value of the issuer property.
     */
    public void setIssuer(String value) {
        this.issuer = value;
    }

    /**
     * Gets the value of the pcClientNumber property.
     */
    public int getPcClientNumber() {
        return pcClientNumber;
    }

    /**
     * Sets the value of the pcClientNumber property.
     */
    public void setPcClientNumber(int value) {
        this.pcClientNumber = value;
    }

    /**
     * Gets the value of the runningVmNumber property.
     */
    public int getRunningVmNumber() {
        return runningVmNumber;
    }

    /**
     * Sets the value of the runningVmNumber property.
     */
    public void setRunningVmNumber(int value) {
        this.runningVmNumber = value;
    }

    /**
     * Gets the value of the softClientNumber property.
     */
    public int getSoftClientNumber() {
        return softClientNumber;
    }

    /**
     * Sets the value of the softClientNumber property.
     */
    public void setSoftClientNumber(int value) {
        this.softClientNumber = value;
    }

    /**
     * Gets the value of the start property.
     */
    public long getStart() {
        return start;
    }

    /**
     * Sets the value of the start property.
     */
    public void setStart(long value) {
        this.start = value;
    }

    /**
     * Gets the value of the type property.
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Gets the value of the valid property.
     */
    public boolean isValid() {
        return valid;
    }

    /**
     * Sets the value of the valid property.
     */
    public void setValid(boolean value) {
        this.valid = value;
    }

    /**
     * Gets the value of the xmlLiceseId property.
     */
    public long getXmlLiceseId() {
        return xmlLiceseId;
    }

    /**
     * Sets the value of the xmlLiceseId property.
     */
    public void setXmlLiceseId(long value) {
        this.xmlLiceseId = value;
    }

    /**
     * Gets the value of the zeroClientNumber property.
     */
    public int getZeroClientNumber() {
        return zeroClientNumber;
    }

    /**
     * Sets the value of the zeroClientNumber property.
     */
    public void setZeroClientNumber(int value) {
        this.zeroClientNumber = value;
    }

}
