/*
 * Describes one USB device as the XML type usbDevice: a numeric id plus seven string attributes,
 * written in the fixed propOrder sequence. The fields are plain, with paired getters and setters,
 * and there is no validation or default beyond Java's own.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "usbDevice", propOrder = {
    "id",
    "usbClassId",
    "usbClassName",
    "usbPolicyId",
    "usbProduct",
    "usbStatus",
    "usbVendor",
    "usbVersion"
})
public class UsbDevice
    implements Serializable
{

    // The id is fixed at 1, so Java serialization keeps the same id even when fields are added or
    // removed.
    private static final long serialVersionUID = 1L;
    // Because it is primitive, it is 0 when never set and is always written to XML. The string
    // fields, by contrast, are left out while they are null.
    protected long id;
    // The code places no limit on these strings. Each stays null until it is set or read from XML.
    protected String usbClassId;
    protected String usbClassName;
    protected String usbPolicyId;
    protected String usbProduct;
    protected String usbStatus;
    protected String usbVendor;
    protected String usbVersion;

    
    public long getId() {
        return id;
    }

    
    public void setId(long value) {
        this.id = value;
    }

    
    public String getUsbClassId() {
        return usbClassId;
    }

    
    public void setUsbClassId(String value) {
        this.usbClassId = value;
    }

    
    public String getUsbClassName() {
        return usbClassName;
    }

    
    public void setUsbClassName(String value) {
        this.usbClassName = value;
    }

    
    public String getUsbPolicyId() {
        return usbPolicyId;
    }

    
    public void setUsbPolicyId(String value) {
        this.usbPolicyId = value;
    }

    
    public String getUsbProduct() {
        return usbProduct;
    }

    
    public void setUsbProduct(String value) {
        this.usbProduct = value;
    }

    
    public String getUsbStatus() {
        return usbStatus;
    }

    
    public void setUsbStatus(String value) {
        this.usbStatus = value;
    }

    
    public String getUsbVendor() {
        return usbVendor;
    }

    
    public void setUsbVendor(String value) {
        this.usbVendor = value;
    }

    
    public String getUsbVersion() {
        return usbVersion;
    }

    
    public void setUsbVersion(String value) {
        this.usbVersion = value;
    }

}
