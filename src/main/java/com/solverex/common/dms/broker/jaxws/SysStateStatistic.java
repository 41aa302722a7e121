package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for sysStateStatistic complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="sysStateStatistic">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterTotalNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostOfflineNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostOfflinePersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="hostOnlineNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostOnlinePersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="hostTotalNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostWarningNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="hostWarningPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="storageFreePersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="storageFreeSize" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="storageTotalSize" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="storageUsedPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="storageUsedSize" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="vmRunningNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vmRunningPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="vmStoppedNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="vmStoppedPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="vmTotalNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zcRunningNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zcRunningPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="zcStoppedNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="zcStoppedPersent" type="{http://www.w3.org/2001/XMLSchema}float"/>
 *         &lt;element name="zcTotalNumber" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)

@XmlType(name = "sysStateStatistic", propOrder = { "clusterTotalNumber", "hostOfflineNumber", "hostOfflinePersent", "hostOnlineNumber", "hostOnlinePersent", "hostTotalNumber", "hostWarningNumber", "hostWarningPersent", "storageFreePersent", "storageFreeSize", "storageTotalSize", "storageUsedPersent", "storageUsedSize", "vmRunningNumber", "vmRunningPersent", "vmStoppedNumber", "vmStoppedPersent", "vmTotalNumber", "zcRunningNumber", "zcRunningPersent", "zcStoppedNumber", "zcStoppedPersent", "zcTotalNumber" })
public class SysStateStatistic implements Serializable {

    // Twenty-three required values: counts as int, storage sizes as long, and percentages as
    // float. All are written on every marshal and default to 0 when never set. Each count and its
    // percentage are separate fields, and nothing here derives one from the other.
    private final static long serialVersionUID = 1L;
    // Element names follow the field names, including the Persent spelling, and their order comes
    // from propOrder, not from the order of the fields. Renaming a field changes the wire format,
    // and its propOrder entry must change with it. clusterTotalNumber alone has no percentage
    // field.
    protected int clusterTotalNumber;
    // The host counts are not checked against each other: hostOnlineNumber, hostOfflineNumber and
    // hostWarningNumber need not add up to hostTotalNumber.
    protected int hostOfflineNumber;
    // Percentages are stored as given, not computed. For 3 online hosts out of 4, the caller must
    // set hostOnlinePersent itself, and whether that is 75 or 0.75 is not fixed here. With
    // hostTotalNumber at 0 no division happens in this class, so whatever value the caller picks
    // is sent.
    protected float hostOfflinePersent;
    protected int hostOnlineNumber;
    protected float hostOnlinePersent;
    protected int hostTotalNumber;
    protected int hostWarningNumber;
    protected float hostWarningPersent;
    // Storage sizes are long while the percentages beside them are float, so a size past the int
    // range, such as 3000000000, still fits, but a percentage derived from them keeps only about
    // seven significant digits.
    protected float storageFreePersent;
    // Nothing ties storageFreeSize plus storageUsedSize to storageTotalSize or keeps them
    // non-negative.
    protected long storageFreeSize;
    protected long storageTotalSize;
    protected float storageUsedPersent;
    protected long storageUsedSize;
    // vmRunningNumber and vmStoppedNumber are independent of vmTotalNumber, and no sum is checked.
    protected int vmRunningNumber;
    protected float vmRunningPersent;
    protected int vmStoppedNumber;
    protected float vmStoppedPersent;
    protected int vmTotalNumber;
    // The zc group mirrors the vm group field for field and is equally unchecked; zcRunningNumber
    // plus zcStoppedNumber need not equal zcTotalNumber.
    protected int zcRunningNumber;
    protected float zcRunningPersent;
    protected int zcStoppedNumber;
    protected float zcStoppedPersent;
    protected int zcTotalNumber;

    /**
     * Gets the value of the clusterTotalNumber property.
     * 
     */
    public int getClusterTotalNumber() {
        return clusterTotalNumber;
    }

    /**
     * Sets the value of the clusterTotalNumber property.
     * 
     */
    public void setClusterTotalNumber(int value) {
        // Accepts any int, including negative counts.
        this.clusterTotalNumber = value;
    }

    /**
     * Gets the value of the hostOfflineNumber property.
     * 
     */
    public int getHostOfflineNumber() {
        return hostOfflineNumber;
    }

    /**
     * Sets the value of the hostOfflineNumber property.
     * 
     */
    public void setHostOfflineNumber(int value) {
        this.hostOfflineNumber = value;
    }

    /**
     * Gets the value of the hostOfflinePersent property.
     * 
     */
    public float getHostOfflinePersent() {
        return hostOfflinePersent;
    }

    /**
     * Sets the value of the hostOfflinePersent property.
     * 
     */
    public void setHostOfflinePersent(float value) {
        // Accepts any float, including NaN; no 0..100 or 0..1 range is enforced.
        this.hostOfflinePersent = value;
    }

    /**
     * Gets the value of the hostOnlineNumber property.
     * 
     */
    public int getHostOnlineNumber() {
        return hostOnlineNumber;
    }

    /**
     * Sets the value of the hostOnlineNumber property.
     * 
     */
    public void setHostOnlineNumber(int value) {
        this.hostOnlineNumber = value;
    }

    /**
     * Gets the value of the hostOnlinePersent property.
     * 
     */
    public float getHostOnlinePersent() {
        return hostOnlinePersent;
    }

    /**
     * Sets the value of the hostOnlinePersent property.
     * 
     */
    public void setHostOnlinePersent(float value) {
        this.hostOnlinePersent = value;
    }

    /**
     * Gets the value of the hostTotalNumber property.
     * 
     */
    public int getHostTotalNumber() {
        return hostTotalNumber;
    }

    /**
     * Sets the value of the hostTotalNumber property.
     * 
     */
    public void setHostTotalNumber(int value) {
        this.hostTotalNumber = value;
    }

    /**
     * Gets the value of the hostWarningNumber property.
     * 
     */
    public int getHostWarningNumber() {
        return hostWarningNumber;
    }

    /**
     * Sets the value of the hostWarningNumber property.
     * 
     */
    public void setHostWarningNumber(int value) {
        this.hostWarningNumber = value;
    }

    /**
     * Gets the value of the hostWarningPersent property.
     * 
     */
    public float getHostWarningPersent() {
        return hostWarningPersent;
    }

    /**
     * Sets the value of the hostWarningPersent property.
     * 
     */
    public void setHostWarningPersent(float value) {
        this.hostWarningPersent = value;
    }

    /**
     * Gets the value of the storageFreePersent property.
     * 
     */
    public float getStorageFreePersent() {
        return storageFreePersent;
    }

    /**
     * Sets the value of the storageFreePersent property.
     * 
     */
    public void setStorageFreePersent(float value) {
        this.storageFreePersent = value;
    }

    /**
     * Gets the value of the storageFreeSize property.
     * 
     */
    public long getStorageFreeSize() {
        return storageFreeSize;
    }

    /**
     * Sets the value of the storageFreeSize property.
     * 
     */
    public void setStorageFreeSize(long value) {
        // Stored as given; storageFreePersent is not updated to match.
        this.storageFreeSize = value;
    }

    /**
     * Gets the value of the storageTotalSize property.
     * 
     */
    public long getStorageTotalSize() {
        return storageTotalSize;
    }

    /**
     * Sets the value of the storageTotalSize property.
     * 
     */
    public void setStorageTotalSize(long value) {
        this.storageTotalSize = value;
    }

    /**
     * Gets the value of the storageUsedPersent property.
     * 
     */
    public float getStorageUsedPersent() {
        return storageUsedPersent;
    }

    /**
     * Sets the value of the storageUsedPersent property.
     * 
     */
    public void setStorageUsedPersent(float value) {
        this.storageUsedPersent = value;
    }

    /**
     * Gets the value of the storageUsedSize property.
     * 
     */
    public long getStorageUsedSize() {
        return storageUsedSize;
    }

    /**
     * Sets the value of the storageUsedSize property.
     * 
     */
    public void setStorageUsedSize(long value) {
        this.storageUsedSize = value;
    }

    /**
     * Gets the value of the vmRunningNumber property.
     * 
     */
    public int getVmRunningNumber() {
        return vmRunningNumber;
    }

    /**
     * Sets the value of the vmRunningNumber property.
     * 
     */
    public void setVmRunningNumber(int value) {
        this.vmRunningNumber = value;
    }

    /**
     * Gets the value of the vmRunningPersent property.
     * 
     */
    public float getVmRunningPersent() {
        return vmRunningPersent;
    }

    /**
     * Sets the value of the vmRunningPersent property.
     * 
     */
    public void setVmRunningPersent(float value) {
        this.vmRunningPersent = value;
    }

    /**
     * Gets the value of the vmStoppedNumber property.
     * 
     */
    public int getVmStoppedNumber() {
        return vmStoppedNumber;
    }

    /**
     * Sets the value of the vmStoppedNumber property.
     * 
     */
    public void setVmStoppedNumber(int value) {
        this.vmStoppedNumber = value;
    }

    /**
     * Gets the value of the vmStoppedPersent property.
     * 
     */
    public float getVmStoppedPersent() {
        return vmStoppedPersent;
    }

    /**
     * Sets the value of the vmStoppedPersent property.
     * 
     */
    public void setVmStoppedPersent(float value) {
        this.vmStoppedPersent = value;
    }

    /**
     * Gets the value of the vmTotalNumber property.
     * 
     */
    public int getVmTotalNumber() {
        return vmTotalNumber;
    }

    /**
     * Sets the value of the vmTotalNumber property.
     * 
     */
    public void setVmTotalNumber(int value) {
        // Changing the total does not rescale vmRunningPersent or vmStoppedPersent.
        this.vmTotalNumber = value;
    }

    /**
     * Gets the value of the zcRunningNumber property.
     * 
     */
    public int getZcRunningNumber() {
        return zcRunningNumber;
    }

    /**
     * Sets the value of the zcRunningNumber property.
     * 
     */
    public void setZcRunningNumber(int value) {
        this.zcRunningNumber = value;
    }

    /**
     * Gets the value of the zcRunningPersent property.
     * 
     */
    public float getZcRunningPersent() {
        return zcRunningPersent;
    }

    /**
     * Sets the value of the zcRunningPersent property.
     * 
     */
    public void setZcRunningPersent(float value) {
        this.zcRunningPersent = value;
    }

    /**
     * Gets the value of the zcStoppedNumber property.
     * 
     */
    public int getZcStoppedNumber() {
        return zcStoppedNumber;
    }

    /**
     * Sets the value of the zcStoppedNumber property.
     * 
     */
    public void setZcStoppedNumber(int value) {
        this.zcStoppedNumber = value;
    }

    /**
     * Gets the value of the zcStoppedPersent property.
     * 
     */
    public float getZcStoppedPersent() {
        return zcStoppedPersent;
    }

    /**
     * Sets the value of the zcStoppedPersent property.
     * 
     */
    public void setZcStoppedPersent(float value) {
        this.zcStoppedPersent = value;
    }

    /**
     * Gets the value of the zcTotalNumber property.
     * 
     */
    public int getZcTotalNumber() {
        return zcTotalNumber;
    }

    /**
     * Sets the value of the zcTotalNumber property.
     * 
     */
    public void setZcTotalNumber(int value) {
        this.zcTotalNumber = value;
    }
}
