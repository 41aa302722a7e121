/*
 * Request wrapper bound to the deleteGuestAgentInfo element that carries one GuestAgentInfo under
 * the child name guestAgentInfo. JAXB reads and writes the field directly because access is by
 * field.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteGuestAgentInfo", propOrder = {
    "guestAgentInfo"
})
public class DeleteGuestAgentInfo
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Null until set; a null value drops the guestAgentInfo child from the XML instead of writing
    // an empty one.
    protected GuestAgentInfo guestAgentInfo;

    /**
     * 获取guestAgentInfo属性的值。
     * 
     * @return
     *     possible object is
     *     {@link GuestAgentInfo }
     *     
     */
    public GuestAgentInfo getGuestAgentInfo() {
        return guestAgentInfo;
    }

    /**
     * 设置guestAgentInfo属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link GuestAgentInfo }
     *     
     */
    public void setGuestAgentInfo(GuestAgentInfo value) {
        this.guestAgentInfo = value;
    }

}
