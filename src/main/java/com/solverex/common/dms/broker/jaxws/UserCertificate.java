/*
 * Holds a certificate as raw bytes together with a string id, bound to the XML type
 * userCertificate.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "userCertificate", propOrder = {
    "certificate",
    "id"
})
public class UserCertificate
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // JAXB writes a byte array as base64 text. The getter and setter share the array itself, so
    // edits made through either show in this object.
    protected byte[] certificate;
    protected String id;

    
    public byte[] getCertificate() {
        return certificate;
    }

    
    public void setCertificate(byte[] value) {
        this.certificate = value;
    }

    
    public String getId() {
        return id;
    }

    
    public void setId(String value) {
        this.id = value;
    }

}
