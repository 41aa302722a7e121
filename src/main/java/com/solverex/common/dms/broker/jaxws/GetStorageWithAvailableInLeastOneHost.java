/*
 * Holds a single clusterId string as a JAXB-bound, serializable bean whose XML type is named
 * getStorageWithAvailableInLeastOneHost; the getter and setter read and write the field directly,
 * with no checks.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the field itself rather than the getter, so renaming clusterId also renames
 * its XML element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getStorageWithAvailableInLeastOneHost", propOrder = {
    "clusterId"
})
public class GetStorageWithAvailableInLeastOneHost
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String clusterId;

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

}
