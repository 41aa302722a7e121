/*
 * Holds a name string and a clusterId string that JAXB binds through the fields as elements of the
 * XML type getVirtualMachineByNameAndClusterId.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element order as name, then clusterId. Each entry must match a field, so
 * renaming a field without also changing this list makes JAXB reject the class when it builds its
 * context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualMachineByNameAndClusterId", propOrder = {
        "name",
        "clusterId"
})
public class GetVirtualMachineByNameAndClusterId implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String name;
    protected String clusterId;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

}
