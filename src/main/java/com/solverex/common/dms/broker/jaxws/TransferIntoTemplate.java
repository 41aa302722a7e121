package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>transferIntoTemplate complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="transferIntoTemplate">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateVcpu" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="templateMemory" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="templateNetworkInterface" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateVarm" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="templateDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmImages" type="{http://www.w3.org/2001/XMLSchema}long" nillable="true" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferIntoTemplate", propOrder = {
    "vmId",
    "hostId",
    "storageId",
    "templateName",
    "templateVcpu",
    "templateMemory",
    "templateNetworkInterface",
    "templateVarm",
    "templateDescription",
    "vmImages"
})
public class TransferIntoTemplate
    implements Serializable
{

    // Kept fixed at 1 so older Java-serialized instances still deserialize after compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // vmId and hostId are optional strings and are null when absent.
    protected String vmId;
    protected String hostId;
    // storageId, templateVcpu, templateMemory and templateVarm are required primitives that read
    // as 0 when absent. No units are fixed here.
    protected long storageId;
    protected String templateName;
    protected int templateVcpu;
    protected int templateMemory;
    protected String templateNetworkInterface;
    protected int templateVarm;
    protected String templateDescription;
    // With nillable set, a null entry is written as an element carrying xsi:nil and is read back
    // as a null entry. Unboxing such an entry to long throws NullPointerException. A null list and
    // an empty list produce the same XML.
    @XmlElement(nillable = true)
    protected List<Long> vmImages;

    /**
     * 获取vmId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * 设置vmId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * 获取hostId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * 设置hostId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * 获取storageId属性的值。
     * 
     */
    public long getStorageId() {
        return storageId;
    }

    /**
     * 设置storageId属性的值。
     * 
     */
    public void setStorageId(long value) {
        this.storageId = value;
    }

    /**
     * 获取templateName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * 设置templateName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

    /**
     * 获取templateVcpu属性的值。
     * 
     */
    public int getTemplateVcpu() {
        return templateVcpu;
    }

    /**
     * 设置templateVcpu属性的值。
     * 
     */
    public void setTemplateVcpu(int value) {
        this.templateVcpu = value;
    }

    /**
     * 获取templateMemory属性的值。
     * 
     */
    public int getTemplateMemory() {
        return templateMemory;
    }

    /**
     * 设置templateMemory属性的值。
     * 
     */
    public void setTemplateMemory(int value) {
        this.templateMemory = value;
    }

    /**
     * 获取templateNetworkInterface属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateNetworkInterface() {
        return templateNetworkInterface;
    }

    /**
     * 设置templateNetworkInterface属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateNetworkInterface(String value) {
        this.templateNetworkInterface = value;
    }

    /**
     * 获取templateVarm属性的值。
     * 
     */
    public int getTemplateVarm() {
        return templateVarm;
    }

    /**
     * 设置templateVarm属性的值。
     * 
     */
    public void setTemplateVarm(int value) {
        this.templateVarm = value;
    }

    /**
     * 获取templateDescription属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateDescription() {
        return templateDescription;
    }

    /**
     * 设置templateDescription属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateDescription(String value) {
        this.templateDescription = value;
    }

    /**
     * 获取vmImages属性的值。
     * 
     * <p>
     * 返回的是活动列表而非快照，对它所做的修改会直接反映到本对象中，
     * 因此没有对应的 set 方法。例如，
     * 添加一个新项，请执行如下操作：
     * <pre>
     *    getVmImages().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * 列表中允许的对象类型为
     * {@link Long }
     * 
     * 
     * @return
     *     vmImages 的活动列表，为空时新建
     */
    public List<Long> getVmImages() {
        // The first call replaces null with an empty ArrayList, and later calls return that same
        // list. There is no setter: callers fill the returned list, and JAXB sets the field
        // directly on input.
        if (vmImages == null) {
            vmImages = new ArrayList<Long>();
        }
        return this.vmImages;
    }

}
