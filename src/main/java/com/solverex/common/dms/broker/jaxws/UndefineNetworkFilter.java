package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Request wrapper for undefineNetworkFilter. The field name is the element name, so renaming
 * filterName changes the XML.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "undefineNetworkFilter", propOrder = {
        "filterName"
})
public class UndefineNetworkFilter
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // A null value is left out of the marshalled XML.
    protected String filterName;

    /**
     * Gets the value of the filterName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getFilterName() {
        return filterName;
    }

    /**
     * Sets the value of the filterName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setFilterName(String value) {
        this.filterName = value;
    }

}
