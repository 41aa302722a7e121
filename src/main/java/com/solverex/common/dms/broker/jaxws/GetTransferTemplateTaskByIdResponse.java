/*
 * Wraps one TransferToTemplateTask value for JAXB binding and Java serialization; the getter
 * returns the stored reference, not a copy, and the setter replaces it without any checks.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTransferTemplateTaskByIdResponse", propOrder = {
    "_return"
})
public class GetTransferTemplateTaskByIdResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Binds _return to the XML element return, since return is reserved in Java; when the element
    // is missing from the XML, the field is left null.
    @XmlElement(name = "return")
    protected TransferToTemplateTask _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TransferToTemplateTask }
     *     
     */
    public TransferToTemplateTask getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TransferToTemplateTask }
     *     
     */
    public void setReturn(TransferToTemplateTask value) {
        this._return = value;
    }

}
