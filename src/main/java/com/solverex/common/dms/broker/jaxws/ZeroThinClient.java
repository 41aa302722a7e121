package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>ZeroThinClient类的 Java 表示法。
 *
 * <p>以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;complexType name="zeroThinClient">
 *   &lt;complexContent>
 *     &lt;extension base="{urn:cba}accessObject">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="publicIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "zeroThinClient", propOrder = {
    "name",
    "ip",
    "publicIp"
})
public class ZeroThinClient
	extends AccessObject
	implements Serializable
{
    // Changing this value stops earlier serialized instances from deserializing.
    private final static long serialVersionUID = 1L;
    // As a schema extension, JAXB writes the inherited AccessObject content before these three
    // elements. name, ip and publicIp follow in propOrder order, and a new field must be added to
    // propOrder.
    protected String name;
    // ip and publicIp are plain optional strings; no address format is checked. Null leaves the
    // element out of the XML.
    protected String ip;
    protected String publicIp;

    /**
     * 获取name属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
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
     * 获取ip属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getIp() {
        return ip;
    }

    /**
     * 设置ip属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * 获取publicIp属性的值。
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getPublicIp() {
        return publicIp;
    }

    /**
     * 设置publicIp属性的值。
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setPublicIp(String value) {
        this.publicIp = value;
    }

}
