/*
 * Holds a templateServiceId string as a JAXB-bound, serializable bean whose XML type is
 * getTemplateServiceAndCheckStatus; its field layout is the same as getTemplateService, and only
 * the XML type name differs.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access makes JAXB marshal the field itself, so the element is named templateServiceId.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceAndCheckStatus", propOrder = {
    "templateServiceId"
})
public class GetTemplateServiceAndCheckStatus
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled.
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
