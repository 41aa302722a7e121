/*
 * A named network filter holding an ordered list of NetworkFilterRule entries. JAXB writes name
 * first, then each rule as a repeated networkFilterRules element, keeping list order.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name="networkFilter", propOrder = {
	"name",
	"networkFilterRules"
})
public class NetworkFilter implements Serializable {
	private static final long serialVersionUID = 1L;

	protected String name;
    // nillable makes a null entry in the list marshal as an element marked xsi:nil instead of
    // being dropped.
    @XmlElement(nillable = true)
    protected List<NetworkFilterRule> networkFilterRules;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public List<NetworkFilterRule> getNetworkFilterRules() {
        // Created on first access so callers can add rules without a setter; the returned list is
        // the live field, not a copy.
        if (networkFilterRules == null) {
            networkFilterRules = new ArrayList<NetworkFilterRule>();
        }
        return this.networkFilterRules;
    }
}
