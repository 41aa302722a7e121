/*
 * Wraps one SysResourceStatistic value for JAXB binding and Java serialization; the getter hands
 * back the stored reference itself, so changes to that object show in this bean, and the setter
 * replaces it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSysResourceStatisticsResponse", propOrder = {
    "_return"
})
public class GetSysResourceStatisticsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The Java field cannot be named return, a keyword, so this annotation maps _return to the XML
    // element return; it stays null until set or unmarshalled.
    @XmlElement(name = "return")
    protected SysResourceStatistic _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SysResourceStatistic }
     *     
     */
    public SysResourceStatistic getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SysResourceStatistic }
     *     
     */
    public void setReturn(SysResourceStatistic value) {
        this._return = value;
    }

}
