/*
 * Wraps one SysStateStatistic value for JAXB binding and Java serialization; the getter returns
 * the stored reference, not a copy, and the setter overwrites it without any checks.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getSysStateStatisticsResponse", propOrder = {
    "_return"
})
public class GetSysStateStatisticsResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Maps the field _return to the XML element return, since return is a Java keyword; the value
    // is null until set or filled by unmarshalling.
    @XmlElement(name = "return")
    protected SysStateStatistic _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link SysStateStatistic }
     *     
     */
    public SysStateStatistic getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link SysStateStatistic }
     *     
     */
    public void setReturn(SysStateStatistic value) {
        this._return = value;
    }

}
