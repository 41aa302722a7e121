package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * XML element order follows propOrder, not field declaration order. Every name listed there must
 * match a field exactly, or JAXB rejects the class when it builds the context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVirtualMachine", propOrder = {
    "clusterId",
    "templateId",
    "desktopPoolId",
    "desktopPoolName",
    "desktopPrefix",
    "desktopCount",
    "desktopStartIndex",
    "needPersistent",
    "needBackup",
    "memory",
    "cpu",
    "bridge",
    "vram",
    "storageId",
    "virtualMachineImages"
})
public class CreateVirtualMachine
    implements Serializable
{

    // If this value stays at 1 while bound fields are added or removed, older serialized instances
    // still deserialize and silently leave the new fields at their defaults.
    private static final long serialVersionUID = 1L;
    protected String clusterId;
    // Primitive fields such as templateId cannot be null. A missing element leaves 0 or false,
    // which looks the same as an explicit zero or false.
    protected long templateId;
    protected String desktopPoolId;
    protected String desktopPoolName;
    protected String desktopPrefix;
    // desktopCount and desktopStartIndex are sent as given; nothing here rejects zero or negative
    // values.
    protected int desktopCount;
    protected int desktopStartIndex;
    protected boolean needPersistent;
    protected boolean needBackup;
    // memory, cpu and vram are plain ints with no range check, and any value, including zero, is
    // sent as it is.
    protected int memory;
    protected int cpu;
    protected String bridge;
    protected int vram;
    protected long storageId;
    // nillable lets individual list entries go out as xsi:nil, so consumers may receive null
    // VirtualMachineImage items.
    @XmlElement(nillable = true)
    protected List<VirtualMachineImage> virtualMachineImages;

    /**
     * 获取clusterId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * 设置clusterId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * 获取templateId属性的值。
     * 
     */
    public long getTemplateId() {
        return templateId;
    }

    /**
     * 设置templateId属性的值。
     * 
     */
    public void setTemplateId(long value) {
        this.templateId = value;
    }

    /**
     * 获取desktopPoolId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesktopPoolId() {
        return desktopPoolId;
    }

    /**
     * 设置desktopPoolId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolId(String value) {
        this.desktopPoolId = value;
    }

    /**
     * 获取desktopPoolName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesktopPoolName() {
        return desktopPoolName;
    }

    /**
     * 设置desktopPoolName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPoolName(String value) {
        this.desktopPoolName = value;
    }

    /**
     * 获取desktopPrefix属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDesktopPrefix() {
        return desktopPrefix;
    }

    /**
     * 设置desktopPrefix属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDesktopPrefix(String value) {
        this.desktopPrefix = value;
    }

    /**
     * 获取desktopCount属性的值。
     * 
     */
    public int getDesktopCount() {
        return desktopCount;
    }

    /**
     * 设置desktopCount属性的值。
     * 
     */
    public void setDesktopCount(int value) {
        this.desktopCount = value;
    }

    /**
     * 获取desktopStartIndex属性的值。
     * 
     */
    public int getDesktopStartIndex() {
        return desktopStartIndex;
    }

    /**
     * 设置desktopStartIndex属性的值。
     * 
     */
    public void setDesktopStartIndex(int value) {
        this.desktopStartIndex = value;
    }

    /**
     * 获取needPersistent属性的值。
     * 
     */
    public boolean isNeedPersistent() {
        return needPersistent;
    }

    /**
     * 设置needPersistent属性的值。
     * 
     */
    public void setNeedPersistent(boolean value) {
        this.needPersistent = value;
    }

    /**
     * 获取needBackup属性的值。
     * 
     */
    public boolean isNeedBackup() {
        return needBackup;
    }

    /**
     * 设置needBackup属性的值。
     * 
     */
    public void setNeedBackup(boolean value) {
        this.needBackup = value;
    }

    /**
     * 获取memory属性的值。
     * 
     */
    public int getMemory() {
        return memory;
    }

    /**
     * 设置memory属性的值。
     * 
     */
    public void setMemory(int value) {
        this.memory = value;
    }

    /**
     * 获取cpu属性的值。
     * 
     */
    public int getCpu() {
        return cpu;
    }

    /**
     * 设置cpu属性的值。
     * 
     */
    public void setCpu(int value) {
        this.cpu = value;
    }

    /**
     * 获取bridge属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBridge() {
        return bridge;
    }

    /**
     * 设置bridge属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBridge(String value) {
        this.bridge = value;
    }

    /**
     * 获取vram属性的值。
     * 
     */
    public int getVram() {
        return vram;
    }

    /**
     * 设置vram属性的值。
     * 
     */
    public void setVram(int value) {
        this.vram = value;
    }

    /**
     * 获取storageId属性的值。
     * 
     */
    public long getStorageId() {
        return storageId;
    }

    /**
     * 设置storageId属性的值。
     * 
     */
    public void setStorageId(long value) {
        this.storageId = value;
    }

    /**
     * Gets the value of the virtualMachineImages property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualMachineImages property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualMachineImages().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualMachineImage }
     * 
     * 
     */
    public List<VirtualMachineImage> getVirtualMachineImages() {
        // Because the list is created lazily, this getter never returns null. An empty list
        // marshals to no elements, so the receiver cannot tell an empty list from one that was
        // never set.
        if (virtualMachineImages == null) {
            virtualMachineImages = new ArrayList<VirtualMachineImage>();
        }
        // The caller gets the live list, so additions and removals change what is marshalled;
        // there is no setter to replace it.
        return this.virtualMachineImages;
    }

}
