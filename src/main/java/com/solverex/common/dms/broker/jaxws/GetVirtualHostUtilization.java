/*
 * Holds one hostId string that JAXB binds as the only element of the XML type
 * getVirtualHostUtilization.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * With field access, JAXB reads and writes hostId directly, so any logic added to the getter or
 * setter is skipped during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getVirtualHostUtilization", propOrder = { "hostId" })
public class GetVirtualHostUtilization implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String hostId;

    public String getHostId() {
        return hostId;
    }

    public void setHostId(String value) {
        this.hostId = value;
    }

}
