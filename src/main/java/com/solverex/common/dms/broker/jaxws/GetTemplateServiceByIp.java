/*
 * Holds a templateServiceIp string as a JAXB-bound, serializable bean with XML type
 * getTemplateServiceByIp; the getter and setter touch only that field and apply no format check.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceByIp", propOrder = {
    "templateServiceIp"
})
public class GetTemplateServiceByIp
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Stored exactly as given; nothing here checks that the text is a valid address, and it is
    // null until set or unmarshalled.
    protected String templateServiceIp;

    /**
     * 获取templateServiceIp属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateServiceIp() {
        return templateServiceIp;
    }

    /**
     * 设置templateServiceIp属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateServiceIp(String value) {
        this.templateServiceIp = value;
    }

}
