package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder sends roleId before vmId; reordering it changes the XML, which the schema on the other
 * side must match.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVmByRoleId", propOrder = {
    "roleId",
    "vmId"
})
public class GetVmByRoleId
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Null when the roleId element is missing.
    protected String roleId;
    // Null when the vmId element is missing.
    protected String vmId;

    /**
     * 获取roleId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRoleId() {
        return roleId;
    }

    /**
     * 设置roleId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRoleId(String value) {
        this.roleId = value;
    }

    /**
     * 获取vmId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * 设置vmId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

}
