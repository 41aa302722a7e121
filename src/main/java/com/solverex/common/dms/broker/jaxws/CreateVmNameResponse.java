/*
 * Response wrapper bound to createVmNameResponse that carries one boxed Boolean result under the
 * XML child name return.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVmNameResponse", propOrder = {
    "_return"
})
public class CreateVmNameResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Renames the field to return because return is a Java keyword and cannot be a field name.
    @XmlElement(name = "return")
    protected Boolean _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isReturn() {
        // Returns a boxed Boolean that is null when the response had no return child; unboxing it
        // directly to boolean would then throw NullPointerException.
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setReturn(Boolean value) {
        this._return = value;
    }

}
