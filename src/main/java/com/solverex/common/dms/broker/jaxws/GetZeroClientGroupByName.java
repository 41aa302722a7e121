/*
 * Request bean for getZeroClientGroupByName that holds one String name, written as the name
 * element.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getZeroClientGroupByName", propOrder = {
    "name"
})
public class GetZeroClientGroupByName implements Serializable {

    private static final long serialVersionUID = 1L;

    // Passed through exactly as it was set, with no trimming or checks.
    protected String name;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
