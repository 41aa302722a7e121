/*
 * Carries one license string as the single element licenseString of the XML type validate. The
 * string is stored unchanged, and nothing here parses or checks it.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "validate", propOrder = {
    "licenseString"
})
public class Validate
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String licenseString;

    
    public String getLicenseString() {
        return licenseString;
    }

    
    public void setLicenseString(String value) {
        this.licenseString = value;
    }

}
