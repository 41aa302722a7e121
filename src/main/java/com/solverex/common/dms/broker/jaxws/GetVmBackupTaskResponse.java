/*
 * Wraps a single VmBackupTask, bound by JAXB to the XML type getVmBackupTaskResponse, where the
 * value appears as an element named return.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTaskResponse", propOrder = {
    "_return"
})
public class GetVmBackupTaskResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null until set or unmarshalled; an absent return element leaves it null, so callers of
    // getReturn must handle that case.
    @XmlElement(name = "return")
    protected VmBackupTask _return;

    /**
     * 获取return属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VmBackupTask }
     *     
     */
    public VmBackupTask getReturn() {
        return _return;
    }

    /**
     * 设置return属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VmBackupTask }
     *     
     */
    public void setReturn(VmBackupTask value) {
        this._return = value;
    }

}
