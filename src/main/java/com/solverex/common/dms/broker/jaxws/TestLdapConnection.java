package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>testLdapConnection complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="testLdapConnection">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="configuration" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "testLdapConnection", propOrder = {
    "configuration"
})
public class TestLdapConnection
    implements Serializable
{

    // Kept fixed at 1 so older Java-serialized instances still deserialize after compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // The request's only element. It is optional and null when absent, and the setter stores the
    // given reference as is.
    protected LdapConfiguration configuration;

    /**
     * 获取configuration属性的值。
     * 
     * @return
     *     possible object is
     *     {@link LdapConfiguration }
     *     
     */
    public LdapConfiguration getConfiguration() {
        return configuration;
    }

    /**
     * 设置configuration属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link LdapConfiguration }
     *     
     */
    public void setConfiguration(LdapConfiguration value) {
        this.configuration = value;
    }

}
