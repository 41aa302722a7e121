package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The XmlType name spells Guestagent with a lowercase a, unlike the sibling types; it must match
 * the schema exactly, so keep the spelling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuestagentInfoByFileName", propOrder = {
    "fileName"
})
public class GetGuestagentInfoByFileName implements Serializable{

	private static final long serialVersionUID = 1L;
	protected String fileName;

    /**
     * Gets the value of the fileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Sets the value of the fileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFileName(String value) {
        this.fileName = value;
    }

}
