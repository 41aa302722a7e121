package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for iscsiLun complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iscsiLun", propOrder = {
        "id",
        "targetName",
        "storageServer",
        "size",
        "multiPathNum",
        "vendorId",
        "productId",
        "devNode",
        "sid",
        "used"
})
public class IscsiLun implements Serializable {
    // The fixed serialization ID keeps serialized LUN records readable across builds. Changing the
    // field set in an incompatible way still breaks older copies.
    private static final long serialVersionUID = 1L;

    // The string fields are optional and are null when their element is absent.
    protected String id;
    protected String targetName;
    // Written as a nested element carrying the whole StorageServer. Null when absent.
    protected StorageServer storageServer;
    // size, multiPathNum and used are primitives, so they are always written. When missing on
    // input they stay 0, 0 and false, which cannot be told apart from those values actually sent.
    protected long size;
    protected int multiPathNum;
    protected String vendorId;
    protected String productId;
    protected String devNode;
    protected String sid;
    protected boolean used;

    /**
     * Gets the value of the id property.
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the targetName property.
     */
    public String getTargetName() {
        return targetName;
    }

    /**
     * Sets the value of the targetName property.
     */
    public void setTargetName(String value) {
        this.targetName = value;
    }

    /**
     * Gets the value of the storageServer property.
     *
     * @return possible object is
     * {@link StorageServer }
     */
    public StorageServer getStorageServer() {
        return storageServer;
    }

    /**
     * Sets the value of the storageServer property.
     *
     * @param value allowed object is
     *              {@link StorageServer }
     */
    public void setStorageServer(StorageServer value) {
        this.storageServer = value;
    }

    /**
     * Gets the value of the size property.
     */
    public long getSize() {
        return size;
    }

    /**
     * Sets the value of the size property.
     */
    public void setSize(long value) {
        this.size = value;
    }

    /**
     * Gets the value of the multiPathNum property.
     */
    public int getMultiPathNum() {
        return multiPathNum;
    }

    /**
     * Sets the value of the multiPathNum property.
     */
    public void setMultiPathNum(int value) {
        this.multiPathNum = value;
    }

    /**
     * Gets the value of the vendorId property.
     */
    public String getVendorId() {
        return vendorId;
    }

    /**
     * Sets the value of the vendorId property.
     */
    public void setVendorId(String value) {
        this.vendorId = value;
    }

    /**
     * Gets the value of the productId property.
     */
    public String getProductId() {
        return productId;
    }

    /**
     * Sets the value of the productId property.
     */
    public void setProductId(String value) {
        this.productId = value;
    }

    /**
     * Gets the value of the devNode property.
     */
    public String getDevNode() {
        return devNode;
    }

    /**
     * Sets the value of the devNode property.
     */
    public void setDevNode(String value) {
        this.devNode = value;
    }

    /**
     * Gets the value of the sid property.
     */
    public String getSid() {
        return sid;
    }

    /**
     * Sets the value of the sid property.
     */
    public void setSid(String value) {
        this.sid = value;
    }

    /**
     * Gets the value of the used property.
     */
    public boolean isUsed() {
        // Uses the is prefix, which JavaBeans accepts only for a primitive boolean. The field is
        // primitive here, so the getter never returns null.
        return used;
    }

    /**
     * Sets the value of the used property.
     */
    public void setUsed(boolean value) {
        this.used = value;
    }

}
