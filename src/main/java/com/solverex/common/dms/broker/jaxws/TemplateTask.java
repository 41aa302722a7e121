package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>templateTask complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="templateTask">
 *   &lt;complexContent>
 *     &lt;extension base="templateServiceTask">
 *       &lt;sequence>
 *         &lt;element name="templateId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateUuid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateVersion" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "templateTask", propOrder = {
    "templateId",
    "templateName",
    "templateUuid",
    "templateVersion"
})
@XmlSeeAlso({
    // This class is abstract, so input needs an xsi:type naming TransferToTemplateTask, the
    // concrete subtype listed here.
    TransferToTemplateTask.class
})
public abstract class TemplateTask
    extends TemplateServiceTask
    implements Serializable
{

    // Kept fixed at 1 so older Java-serialized instances still deserialize after compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // propOrder lists only these four fields, and inherited elements are written before them.
    // templateId and templateVersion are required primitives that read as 0 when absent.
    // templateName and templateUuid stay null.
    protected long templateId;
    protected String templateName;
    protected String templateUuid;
    protected int templateVersion;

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
     * 获取templateUuid属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateUuid() {
        return templateUuid;
    }

    /**
     * 设置templateUuid属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateUuid(String value) {
        this.templateUuid = value;
    }

    /**
     * 获取templateVersion属性的值。
     * 
     */
    public int getTemplateVersion() {
        return templateVersion;
    }

    /**
     * 设置templateVersion属性的值。
     * 
     */
    public void setTemplateVersion(int value) {
        this.templateVersion = value;
    }

}
