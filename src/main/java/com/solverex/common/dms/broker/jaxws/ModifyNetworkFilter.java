/*
 * Request payload wrapping one NetworkFilter, with its name and rules, as the netFilter element. A
 * null filter is left out of the XML.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyNetworkFilter", propOrder = {
    "netFilter"
})
public class ModifyNetworkFilter implements Serializable {
	private static final long serialVersionUID = 1L;
	
	protected NetworkFilter netFilter;

    public NetworkFilter getNetFilter() {
        return netFilter;
    }

    public void setNetFilter(NetworkFilter value) {
        this.netFilter = value;
    }
}
