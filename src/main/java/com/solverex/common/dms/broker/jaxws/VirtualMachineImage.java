package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *          vm image
 *
 *
 *
 * <pre>
 * &lt;complexType name="virtualMachineImage"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/&gt;
 *         &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="path" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="target" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="baseImagePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="createType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="deletable" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="size" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="type" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="needBackup" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="storageId" type="{http://www.w3.org/2001/XMLSchema}long"/&gt;
 *         &lt;element name="realSize" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "virtualMachineImage", propOrder = { "id", "vmId", "path", "target", "baseImagePath", "createType",
        "deletable", "size", "type", "needBackup", "storageId", "realSize" })
public class VirtualMachineImage implements Serializable {

    // Fields are bound directly because of field access, so the accessors are bypassed by JAXB.
    // Every field must stay listed in propOrder. The long and boolean fields read as 0 or false
    // when missing and are always written.
    private static final long serialVersionUID = 1L;

    // A primitive long although the schema text above marks id optional. A missing id reads as 0,
    // and 0 is always sent.
    protected long id;
    protected String vmId;
    protected String path;
    protected String target;
    protected String baseImagePath;
    // An enum although the schema text above lists a string. Null leaves the element out.
    protected ImageCreateType createType;
    protected boolean deletable;
    // size is a long and realSize is a String. Neither is derived from the other in this class.
    protected long size;
    // An enum although the schema text above lists a string.
    protected ImageType type;
    // Set independently of the needBackup flag on VirtualMachine.
    protected boolean needBackup;
    // A primitive, so a missing storageId reads as 0.
    protected long storageId;
    // Stored as a String with no parsing or format check here.
    protected String realSize;

    /**
     * 获取id属性的值。
     *
     */
    public long getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     *
     */
    public void setId(long value) {
        this.id = value;
    }

    /**
     * 获取vmId属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmId() {
        return vmId;
    }

    /**
     * 设置vmId属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmId(String value) {
        this.vmId = value;
    }

    /**
     * 获取path属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getPath() {
        return path;
    }

    /**
     * 设置path属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setPath(String value) {
        this.path = value;
    }

    /**
     * 获取target属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getTarget() {
        return target;
    }

    /**
     * 设置target属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setTarget(String value) {
        this.target = value;
    }

    /**
     * 获取baseImagePath属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getBaseImagePath() {
        return baseImagePath;
    }

    /**
     * 设置baseImagePath属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setBaseImagePath(String value) {
        this.baseImagePath = value;
    }

    /**
     * 获取createType属性的值。
     *
     * @return possible object is {@link ImageCreateType }
     *
     */
    public ImageCreateType getCreateType() {
        return createType;
    }

    /**
     * 设置createType属性的值。
     *
     * @param value allowed object is {@link ImageCreateType }
     *
     */
    public void setCreateType(ImageCreateType value) {
        this.createType = value;
    }

    /**
     * 获取deletable属性的值。
     *
     */
    public boolean isDeletable() {
        return deletable;
    }

    /**
     * 设置deletable属性的值。
     *
     */
    public void setDeletable(boolean value) {
        this.deletable = value;
    }

    /**
     * 获取size属性的值。
     *
     */
    public long getSize() {
        return size;
    }

    /**
     * 设置size属性的值。
     *
     */
    public void setSize(long value) {
        this.size = value;
    }

    /**
     * 获取type属性的值。
     *
     * @return possible object is {@link ImageType }
     *
     */
    public ImageType getType() {
        return type;
    }

    /**
     * 设置type属性的值。
     *
     * @param value allowed object is {@link ImageType }
     *
     */
    public void setType(ImageType value) {
        this.type = value;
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
     * 获取realSize属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getRealSize() {
        return realSize;
    }

    /**
     * 设置realSize属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setRealSize(String value) {
        this.realSize = value;
    }

}
