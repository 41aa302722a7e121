package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for filePath complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="filePath">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pathType" type="pathType" minOccurs="0"/>
 *         &lt;element name="forceDel" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "filePath", propOrder = {
    "path",
    "pathType",
    "forceDel"
})
public class FilePath
    implements Serializable
{

    // path and pathType are optional and may be null; forceDel is a primitive and always has a
    // value.
    private final static long serialVersionUID = 1L;
    // Kept as plain text; this class does no normalising or checking of the path.
    protected String path;
    protected PathType pathType;
    // An absent forceDel reads as false, the same as an explicit false, so it is true only when
    // the sender writes true.
    protected boolean forceDel;

    /**
     * Gets the value of the path property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPath() {
        return path;
    }

    /**
     * Sets the value of the path property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * Gets the value of the pathType property.
     * 
     * @return
     *     possible object is
     *     {@link PathType }
     *     
     */
    public PathType getPathType() {
        return pathType;
    }

    /**
     * Sets the value of the pathType property.
     * 
     * @param value
     *     allowed object is
     *     {@link PathType }
     *     
     */
    public void setPathType(PathType value) {
        this.pathType = value;
    }

    /**
     * Gets the value of the forceDel property.
     * 
     */
    public boolean isForceDel() {
        return forceDel;
    }

    /**
     * Sets the value of the forceDel property.
     * 
     */
    public void setForceDel(boolean value) {
        this.forceDel = value;
    }

}
