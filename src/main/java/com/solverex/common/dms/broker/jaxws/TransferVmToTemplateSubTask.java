package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>transferVmToTemplateSubTask complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="transferVmToTemplateSubTask">
 *   &lt;complexContent>
 *     &lt;extension base="templateServiceSubTask">
 *       &lt;sequence>
 *         &lt;element name="destPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="sourcePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="taskType" type="templateSubTaskType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "transferVmToTemplateSubTask", propOrder = {
    "destPath",
    "sourcePath",
    "taskType"
})
public class TransferVmToTemplateSubTask
    extends TemplateServiceSubTask
    implements Serializable
{

    // Kept fixed at 1 so older Java-serialized instances still deserialize after compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // destPath and sourcePath are optional strings that are null when absent; no path format is
    // checked here.
    protected String destPath;
    protected String sourcePath;
    // A TemplateSubTaskType, not a TaskType, so it can hold MOVE and CONVERT; null when absent.
    // propOrder lists only these three fields, and inherited sub-task elements are written first.
    protected TemplateSubTaskType taskType;

    /**
     * 获取destPath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDestPath() {
        return destPath;
    }

    /**
     * 设置destPath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDestPath(String value) {
        this.destPath = value;
    }

    /**
     * 获取sourcePath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourcePath() {
        return sourcePath;
    }

    /**
     * 设置sourcePath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourcePath(String value) {
        this.sourcePath = value;
    }

    /**
     * 获取taskType属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TemplateSubTaskType }
     *     
     */
    public TemplateSubTaskType getTaskType() {
        return taskType;
    }

    /**
     * 设置taskType属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateSubTaskType }
     *     
     */
    public void setTaskType(TemplateSubTaskType value) {
        this.taskType = value;
    }

}
