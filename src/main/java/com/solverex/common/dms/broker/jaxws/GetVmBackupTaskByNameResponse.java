/*
 * Wraps a single VmBackupTask under the XML element named return, bound by JAXB to the type
 * getVmBackupTaskByNameResponse; unlike the list-valued responses, this one has a plain setter and
 * may hold null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmBackupTaskByNameResponse", propOrder = {
    "_return"
})
public class GetVmBackupTaskByNameResponse
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // The field is named _return because return is a Java keyword; this annotation restores the
    // XML name.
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
