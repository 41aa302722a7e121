package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ZeroClientGroup类的 Java 表示法。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="zeroClientGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="groupType" type="{urn:cba}groupType" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policyName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="policyApplicationStatus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="policyMismatched" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="creationTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="lastUpdatedTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="policySetId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeroClientGroup", propOrder = {
    "name",
    "displayName",
    "groupType",
    "description",
    "policyName",
    "policyApplicationStatus",
    "policyMismatched",
    "creationTime",
    "lastUpdatedTime",
		"policySetId"})
public class ZeroClientGroup
	implements Serializable
{
    // JAXB binds these fields directly (FIELD access) in the propOrder order above. Any new bound
    // field must also be added to propOrder, or JAXB rejects the class. Changing serialVersionUID
    // stops earlier serialized instances from deserializing.
    private final static long serialVersionUID = 1L;
    // The string and enum fields are optional elements (minOccurs 0). Null leaves them out of the
    // output rather than writing an empty element.
    protected String name;
    protected String displayName;
    protected GroupType groupType;
    protected String description;
    protected String policyName;
    // policyApplicationStatus and policyMismatched are primitive ints, so they are always written
    // to XML. When the element is missing on input they stay 0, and 0 cannot be told apart from an
    // explicit 0.
    protected int policyApplicationStatus;
    protected int policyMismatched;
    // creationTime and lastUpdatedTime are boxed so null can mean absent; a null value leaves the
    // element out of the XML. Unboxing a null into a long throws NullPointerException.
    protected Long creationTime;
    protected Long lastUpdatedTime;
    protected String policySetId;
    /**
     * 获取name属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        // Getters and setters only return or store the value; nothing is validated or copied. JAXB
        // does not call them because it binds the fields.
        return name;
    }

    /**
     * 设置name属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取displayName属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 设置displayName属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * 获取groupType属性的值。
     *
     * @return
     *     possible object is
     *     {@link GroupType }
     *
     */
    public GroupType getGroupType() {
        return groupType;
    }

    /**
     * 设置groupType属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link GroupType }
     *
     */
    public void setGroupType(GroupType value) {
        this.groupType = value;
    }

    /**
     * 获取description属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * 设置description属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * 获取policyName属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPolicyName() {
        return policyName;
    }

    /**
     * 设置policyName属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPolicyName(String value) {
        this.policyName = value;
    }

    /**
     * 获取policyApplicationStatus属性的值。
     *
     */
    public int getPolicyApplicationStatus() {
        return policyApplicationStatus;
    }

    /**
     * 设置policyApplicationStatus属性的值。
     *
     */
    public void setPolicyApplicationStatus(int value) {
        this.policyApplicationStatus = value;
    }

    /**
     * 获取policyMismatched属性的值。
     *
     */
    public int getPolicyMismatched() {
        return policyMismatched;
    }

    /**
     * 设置policyMismatched属性的值。
     *
     */
    public void setPolicyMismatched(int value) {
        this.policyMismatched = value;
    }

    /**
     * 获取creationTime属性的值。
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getCreationTime() {
        return creationTime;
    }

    /**
     * 设置creationTime属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setCreationTime(Long value) {
        this.creationTime = value;
    }

    /**
     * 获取lastUpdatedTime属性的值。
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getLastUpdatedTime() {
        return lastUpdatedTime;
    }

    /**
     * 设置lastUpdatedTime属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setLastUpdatedTime(Long value) {
        this.lastUpdatedTime = value;
    }
    /**
     * @return Returns the policySetId.
     */
    public String getPolicySetId() {
      return policySetId;
    }
    /**
     * @param value The policySetId to set.
     */
    public void setPolicySetId(String value) {
      this.policySetId = value;
    }
}
