package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * 			vm definition
 *       
 * 
 * <p>VirtualMachineDefinition的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;simpleType name="virtualMachineDefinition">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;sequence>
 *       &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="xml" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;element name="tlsEnable" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *     &lt;/sequence>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachineDefinition", propOrder = {
    "id",
    "xml",
    "tlsEnable"
})
public class VirtualMachineDefinition implements Serializable {

    // Fields are bound directly because of field access and must stay listed in propOrder. id and
    // xml may be null and are then left out of the output.
    private static final long serialVersionUID = 1L;

	protected String id;
    // Carried as a String. JAXB escapes markup characters when writing and restores them when
    // reading, so the content travels as text, not as nested XML elements.
    protected String xml;
    // A primitive, so it reads as false when the element is missing.
    protected boolean tlsEnable;

    /**
     * 获取id属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * 获取xml属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getXml() {
        return xml;
    }

    /**
     * 设置xml属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setXml(String value) {
        this.xml = value;
    }

    /**
     * 获取tlsEnable属性的值。
     * 
     */
    public boolean isTlsEnable() {
        return tlsEnable;
    }

    /**
     * 设置tlsEnable属性的值。
     * 
     */
    public void setTlsEnable(boolean value) {
        this.tlsEnable = value;
    }

}
