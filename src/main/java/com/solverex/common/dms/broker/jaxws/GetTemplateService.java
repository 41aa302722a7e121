/*
 * Holds a templateServiceId string as a JAXB-bound, serializable bean with the XML type name
 * getTemplateService; the accessors read and write the field directly.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads the field rather than the getter, so the element name follows the
 * field name templateServiceId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateService", propOrder = {
    "templateServiceId"
})
public class GetTemplateService
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until it is set or an unmarshalled element supplies a value.
    protected String templateServiceId;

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

}
