/*
 * Request wrapper bound to the createUserDisk element that holds one UserDisk. Field access means
 * JAXB fills the field directly when unmarshalling, without calling setUserDisk.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createUserDisk", propOrder = {
    "userDisk"
})
public class CreateUserDisk
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Null by default; if it is never set, the userDisk child is omitted from the marshalled
    // element.
    protected UserDisk userDisk;

    /**
     * 获取userDisk属性的值。
     * 
     * @return
     *     possible object is
     *     {@link UserDisk }
     *     
     */
    public UserDisk getUserDisk() {
        return userDisk;
    }

    /**
     * 设置userDisk属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link UserDisk }
     *     
     */
    public void setUserDisk(UserDisk value) {
        this.userDisk = value;
    }

}
