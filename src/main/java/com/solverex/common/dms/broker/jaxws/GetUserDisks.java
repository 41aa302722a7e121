/*
 * Holds one poolId string as a JAXB-bound, serializable bean with XML type getUserDisks; the
 * getter and setter read and write the field directly.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getUserDisks", propOrder = {
    "poolId"
})
public class GetUserDisks
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Field access ties the element name to this field; the value is null until set or
    // unmarshalled.
    protected String poolId;

    /**
     * 获取poolId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoolId() {
        return poolId;
    }

    /**
     * 设置poolId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoolId(String value) {
        this.poolId = value;
    }

}
