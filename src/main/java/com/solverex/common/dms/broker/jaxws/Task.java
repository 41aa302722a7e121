package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>task complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="task">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="count" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="progress" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="failureCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="finishCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="startTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="finishTime" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="templateServiceId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="errorDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="status" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "task", propOrder = {
    "id",
    "count",
    "progress",
    "failureCount",
    "finishCount",
    "startTime",
    "finishTime",
    "templateId",
    "templateServiceId",
    "vmId",
    "hostId",
    "errorDescription",
    "status"
})
public class Task
    implements Serializable
{

    // Kept fixed at 1 so Java-serialized instances stay readable after a field is added. Fields
    // missing from an older stream come back as their defaults.
    private static final long serialVersionUID = 1L;
    // With field access, JAXB reads and writes these fields directly, and each field name is its
    // element name. Every field must also appear in propOrder, in schema order. A field left out
    // of propOrder, or renamed there, makes JAXB context creation fail.
    protected long id;
    // The numeric fields are primitives because their elements are required in the schema. When
    // such an element is absent on input the field stays 0, so a 0 cannot be told apart from a
    // missing value.
    protected int count;
    // Setters store values unchecked. No range is enforced on progress, and failureCount and
    // finishCount are never checked against count.
    protected int progress;
    protected int failureCount;
    protected int finishCount;
    // startTime and finishTime are plain long numbers with no unit or epoch fixed by this class.
    // An absent element also yields 0.
    protected long startTime;
    protected long finishTime;
    protected long templateId;
    // The string fields are optional in the schema and are null when their element is absent.
    protected String templateServiceId;
    protected String vmId;
    protected String hostId;
    protected String errorDescription;
    // Optional as well, and null when no status element arrives. Its XML form is set by the
    // DoTaskStatus type.
    protected DoTaskStatus status;

    /**
     * 获取id属性的值。
     * 
     */
    public long getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * 获取count属性的值。
     * 
     */
    public int getCount() {
        return count;
    }

    /**
     * 设置count属性的值。
     * 
     */
    public void setCount(int value) {
        this.count = value;
    }

    /**
     * 获取progress属性的值。
     * 
     */
    public int getProgress() {
        return progress;
    }

    /**
     * 设置progress属性的值。
     * 
     */
    public void setProgress(int value) {
        this.progress = value;
    }

    /**
     * 获取failureCount属性的值。
     * 
     */
    public int getFailureCount() {
        return failureCount;
    }

    /**
     * 设置failureCount属性的值。
     * 
     */
    public void setFailureCount(int value) {
        this.failureCount = value;
    }

    /**
     * 获取finishCount属性的值。
     * 
     */
    public int getFinishCount() {
        return finishCount;
    }

    /**
     * 设置finishCount属性的值。
     * 
     */
    public void setFinishCount(int value) {
        this.finishCount = value;
    }

    /**
     * 获取startTime属性的值。
     * 
     */
    public long getStartTime() {
        return startTime;
    }

    /**
     * 设置startTime属性的值。
     * 
     */
    public void setStartTime(long value) {
        this.startTime = value;
    }

    /**
     * 获取finishTime属性的值。
     * 
     */
    public long getFinishTime() {
        return finishTime;
    }

    /**
     * 设置finishTime属性的值。
     * 
     */
    public void setFinishTime(long value) {
        this.finishTime = value;
    }

    /**
     * 获取templateId属性的值。
     * 
     */
    public long getTemplateId() {
        return templateId;
    }

    /**
     * 设置templateId属性的值。
     * 
     */
    public void setTemplateId(long value) {
        this.templateId = value;
    }

    /**
     * 获取templateServiceId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateServiceId() {
        return templateServiceId;
    }

    /**
     * 设置templateServiceId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateServiceId(String value) {
        this.templateServiceId = value;
    }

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
     * 获取errorDescription属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getErrorDescription() {
        return errorDescription;
    }

    /**
     * 设置errorDescription属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setErrorDescription(String value) {
        this.errorDescription = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link DoTaskStatus }
     *     
     */
    public DoTaskStatus getStatus() {
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link DoTaskStatus }
     *     
     */
    public void setStatus(DoTaskStatus value) {
        this.status = value;
    }

}
