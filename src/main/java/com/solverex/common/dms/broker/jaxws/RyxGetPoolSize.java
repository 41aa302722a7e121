/*
 * Request payload ryxGetPoolSize that carries a single pool name string; its shape matches
 * RyxGetPoolDesktops, and only the XML type name differs.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxGetPoolSize", propOrder = {
    "poolName"
})
public class RyxGetPoolSize
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // A null value leaves the element out, and nothing here validates the name.
    protected String poolName;

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String value) {
        this.poolName = value;
    }

}
