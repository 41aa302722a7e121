package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *          VirtualMachineImageMO
 *
 *
 *
 * <p>VirtualMachineImageMO的 Java 类。
 *
 * <p>
 * 以下模式片段指定包含在此类中的预期内容。
 *
 * <pre>
 * &lt;simpleType name="VirtualMachineImageMO"&gt;
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *     &lt;sequence&gt;
 *       &lt;element name="vmId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;element name="vmName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;element name="vmImage" type="{http://www.w3.org/2001/XMLSchema}virtualMachineImage" minOccurs="0"/&gt;
 *       &lt;element name="storageName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;element name="imageState" type="{http://www.w3.org/2001/XMLSchema}virtualMachineImageState" minOccurs="0"/&gt;
 *     &lt;/sequence&gt;
 *   &lt;/restriction&gt;
 * &lt;/simpleType&gt;
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VirtualMachineImageMO", propOrder = { "vmId", "vmName", "vmImage", "storageName", "imageState" })
public class VirtualMachineImageMO implements Serializable {

    // Fields are bound directly because of field access and must stay listed in propOrder. Every
    // field may be null and is then left out. vmId here and vmImage.getVmId() are separate fields,
    // and nothing keeps them equal.
    private static final long serialVersionUID = 1L;

    protected String vmId;
    protected String vmName;
    // The nested image is held by reference. Changes made through getVmImage() affect this object.
    protected VirtualMachineImage vmImage;
    protected String storageName;
    // Null when no state was sent. The getter and setter do no null handling.
    protected VirtualMachineImageState imageState;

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
     * 获取vmName属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmName() {
        return vmName;
    }

    /**
     * 设置vmName属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setVmName(String value) {
        this.vmName = value;
    }

    /**
     * 获取vmImage属性的值。
     *
     * @return possible object is {@link VirtualMachineImage }
     *
     */
    public VirtualMachineImage getVmImage() {
        return vmImage;
    }

    /**
     * 设置vmImage属性的值。
     *
     * @param value allowed object is {@link VirtualMachineImage }
     *
     */
    public void setVmImage(VirtualMachineImage value) {
        this.vmImage = value;
    }

    /**
     * 获取storageName属性的值。
     *
     * @return possible object is {@link String }
     *
     */
    public String getStorageName() {
        return storageName;
    }

    /**
     * 设置storageName属性的值。
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setStorageName(String value) {
        this.storageName = value;
    }

    /**
     * 获取imageState属性的值。
     *
     */
    public VirtualMachineImageState getImageState() {
        return imageState;
    }

    /**
     * 设置imageState属性的值。
     *
     */
    public void setImageState(VirtualMachineImageState value) {
        this.imageState = value;
    }

}
