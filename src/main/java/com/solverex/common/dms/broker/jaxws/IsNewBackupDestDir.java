package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isNewBackupDestDir complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="isNewBackupDestDir">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="destPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isNewBackupDestDir", propOrder = {
        "destPath"
})
public class IsNewBackupDestDir implements Serializable {
    // Single-field request. The serialization ID is fixed so serialized instances stay readable
    // after rebuilds.
    private static final long serialVersionUID = 1L;

    // Null when the destPath element is absent. An empty string survives as an empty element and
    // is not turned into null.
    protected String destPath;

    /**
     * Gets the value of the destPath property.
     */
    public String getDestPath() {
        return destPath;
    }

    /**
     * Sets the value of the destPath property.
     */
    public void setDestPath(String value) {
        this.destPath = value;
    }

}
