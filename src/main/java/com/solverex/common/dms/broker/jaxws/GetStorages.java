/*
 * Carries a clusterId string and a needSynchro flag as a JAXB-bound, serializable bean; propOrder
 * makes clusterId marshal before needSynchro, and the accessors store and return values with no
 * checks.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorages", propOrder = {
    "clusterId",
    "needSynchro"
})
public class GetStorages
    implements Serializable
{

    // Fixed at 1L so Java serialization uses this identifier instead of one derived from the class
    // shape.
    private final static long serialVersionUID = 1L;
    // Null until it is set or an unmarshalled element supplies it.
    protected String clusterId;
    // Primitive, so a new instance or a missing XML element leaves it false rather than null.
    protected boolean needSynchro;

    /**
     * 获取clusterId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * 设置clusterId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * 获取needSynchro属性的值。
     * 
     */
    public boolean isNeedSynchro() {
        return needSynchro;
    }

    /**
     * 设置needSynchro属性的值。
     * 
     */
    public void setNeedSynchro(boolean value) {
        this.needSynchro = value;
    }

}
