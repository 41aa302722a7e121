package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>templateService complex type的 Java 类。
 * 
 * <p>以下模式片段指定包含在此类中的预期内容。
 * 
 * <pre>
 * &lt;complexType name="templateService">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="brokerId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="cpus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadFromWorkPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadFromWorkPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadFromWorkUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="downloadUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ftpPrivateIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ftpPrivatePort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ftpPublicIp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ftpPublicPort" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="master" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="memory" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="port" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="status" type="templateServiceState" minOccurs="0"/>
 *         &lt;element name="statusChangeLongTime" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="templateServiceAbsolutePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uploadPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uploadPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="uploadUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "templateService", propOrder = {
    "brokerId",
    "clusterId",
    "cpus",
    "displayName",
    "downloadFromWorkPassword",
    "downloadFromWorkPath",
    "downloadFromWorkUser",
    "downloadPassword",
    "downloadPath",
    "downloadUser",
    "ftpPrivateIp",
    "ftpPrivatePort",
    "ftpPublicIp",
    "ftpPublicPort",
    "id",
    "ip",
    "master",
    "memory",
    "name",
    "port",
    "status",
    "statusChangeLongTime",
    "templateServiceAbsolutePath",
    "uploadPassword",
    "uploadPath",
    "uploadUser",
    "version"
})
public class TemplateService
    implements Serializable
{

    // Kept fixed at 1 so older Java-serialized instances still deserialize after compatible field
    // changes.
    private static final long serialVersionUID = 1L;
    // All fields are listed in propOrder in the same order as the schema sequence, which is
    // alphabetical. A new field must be added there as well, or JAXB context creation fails.
    // Elements are written in propOrder order, not declaration order. Optional strings are null
    // when their element is absent.
    protected String brokerId;
    protected String clusterId;
    // cpus, master, memory and port are primitives backed by required elements, so absent input
    // leaves them 0 or false. No unit is fixed here for memory.
    protected int cpus;
    protected String displayName;
    // The download-from-work, download and upload groups each hold a user, password and path as
    // independent optional strings. Nothing here keeps a group complete. These are ordinary
    // fields, written into the XML and into Java serialization like any other.
    protected String downloadFromWorkPassword;
    protected String downloadFromWorkPath;
    protected String downloadFromWorkUser;
    protected String downloadPassword;
    protected String downloadPath;
    protected String downloadUser;
    // The FTP addresses are separate from ip and port below, with a private and a public variant,
    // each paired with its own port.
    protected String ftpPrivateIp;
    // The FTP ports are Integer rather than int because their elements are optional. They are null
    // when absent, so unboxing one into an int throws NullPointerException.
    protected Integer ftpPrivatePort;
    protected String ftpPublicIp;
    protected Integer ftpPublicPort;
    // id is a string, unlike the long ids of Task and Template. The templateServiceId fields of
    // Task and TemplateServiceTask are strings too.
    protected String id;
    protected String ip;
    // Absent input reads as false.
    protected boolean master;
    protected long memory;
    protected String name;
    // port is a required int, unlike the optional Integer FTP ports, and reads as 0 when absent.
    protected int port;
    // Null when no status element arrives; otherwise it is one of the TemplateServiceState values.
    protected TemplateServiceState status;
    // A Long so that an absent element stays null rather than 0. No unit or epoch is fixed by this
    // class.
    protected Long statusChangeLongTime;
    protected String templateServiceAbsolutePath;
    protected String uploadPassword;
    protected String uploadPath;
    protected String uploadUser;
    // version is a free-form string; no parsing or ordering is applied to it here.
    protected String version;

    /**
     * 获取brokerId属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBrokerId() {
        return brokerId;
    }

    /**
     * 设置brokerId属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBrokerId(String value) {
        this.brokerId = value;
    }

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
     * 获取cpus属性的值。
     * 
     */
    public int getCpus() {
        return cpus;
    }

    /**
     * 设置cpus属性的值。
     * 
     */
    public void setCpus(int value) {
        this.cpus = value;
    }

    /**
     * 获取displayName属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * 设置displayName属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * 获取downloadFromWorkPassword属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadFromWorkPassword() {
        return downloadFromWorkPassword;
    }

    /**
     * 设置downloadFromWorkPassword属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadFromWorkPassword(String value) {
        this.downloadFromWorkPassword = value;
    }

    /**
     * 获取downloadFromWorkPath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadFromWorkPath() {
        return downloadFromWorkPath;
    }

    /**
     * 设置downloadFromWorkPath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadFromWorkPath(String value) {
        this.downloadFromWorkPath = value;
    }

    /**
     * 获取downloadFromWorkUser属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadFromWorkUser() {
        return downloadFromWorkUser;
    }

    /**
     * 设置downloadFromWorkUser属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadFromWorkUser(String value) {
        this.downloadFromWorkUser = value;
    }

    /**
     * 获取downloadPassword属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadPassword() {
        return downloadPassword;
    }

    /**
     * 设置downloadPassword属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadPassword(String value) {
        this.downloadPassword = value;
    }

    /**
     * 获取downloadPath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadPath() {
        return downloadPath;
    }

    /**
     * 设置downloadPath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadPath(String value) {
        this.downloadPath = value;
    }

    /**
     * 获取downloadUser属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDownloadUser() {
        return downloadUser;
    }

    /**
     * 设置downloadUser属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDownloadUser(String value) {
        this.downloadUser = value;
    }

    /**
     * 获取ftpPrivateIp属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFtpPrivateIp() {
        return ftpPrivateIp;
    }

    /**
     * 设置ftpPrivateIp属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFtpPrivateIp(String value) {
        this.ftpPrivateIp = value;
    }

    /**
     * 获取ftpPrivatePort属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFtpPrivatePort() {
        // May return null when the element was absent.
        return ftpPrivatePort;
    }

    /**
     * 设置ftpPrivatePort属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFtpPrivatePort(Integer value) {
        this.ftpPrivatePort = value;
    }

    /**
     * 获取ftpPublicIp属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFtpPublicIp() {
        return ftpPublicIp;
    }

    /**
     * 设置ftpPublicIp属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFtpPublicIp(String value) {
        this.ftpPublicIp = value;
    }

    /**
     * 获取ftpPublicPort属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getFtpPublicPort() {
        // May return null when the element was absent.
        return ftpPublicPort;
    }

    /**
     * 设置ftpPublicPort属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setFtpPublicPort(Integer value) {
        this.ftpPublicPort = value;
    }

    /**
     * 获取id属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * 设置id属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * 获取ip属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIp() {
        return ip;
    }

    /**
     * 设置ip属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIp(String value) {
        this.ip = value;
    }

    /**
     * 获取master属性的值。
     * 
     */
    public boolean isMaster() {
        // Named with the is prefix for a boolean. Under field access JAXB binds the field, so
        // renaming this accessor does not change the XML.
        return master;
    }

    /**
     * 设置master属性的值。
     * 
     */
    public void setMaster(boolean value) {
        this.master = value;
    }

    /**
     * 获取memory属性的值。
     * 
     */
    public long getMemory() {
        return memory;
    }

    /**
     * 设置memory属性的值。
     * 
     */
    public void setMemory(long value) {
        this.memory = value;
    }

    /**
     * 获取name属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * 设置name属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * 获取port属性的值。
     * 
     */
    public int getPort() {
        return port;
    }

    /**
     * 设置port属性的值。
     * 
     */
    public void setPort(int value) {
        this.port = value;
    }

    /**
     * 获取status属性的值。
     * 
     * @return
     *     possible object is
     *     {@link TemplateServiceState }
     *     
     */
    public TemplateServiceState getStatus() {
        return status;
    }

    /**
     * 设置status属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateServiceState }
     *     
     */
    public void setStatus(TemplateServiceState value) {
        this.status = value;
    }

    /**
     * 获取statusChangeLongTime属性的值。
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getStatusChangeLongTime() {
        // May return null when the element was absent.
        return statusChangeLongTime;
    }

    /**
     * 设置statusChangeLongTime属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setStatusChangeLongTime(Long value) {
        this.statusChangeLongTime = value;
    }

    /**
     * 获取templateServiceAbsolutePath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateServiceAbsolutePath() {
        return templateServiceAbsolutePath;
    }

    /**
     * 设置templateServiceAbsolutePath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateServiceAbsolutePath(String value) {
        this.templateServiceAbsolutePath = value;
    }

    /**
     * 获取uploadPassword属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUploadPassword() {
        return uploadPassword;
    }

    /**
     * 设置uploadPassword属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUploadPassword(String value) {
        this.uploadPassword = value;
    }

    /**
     * 获取uploadPath属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUploadPath() {
        return uploadPath;
    }

    /**
     * 设置uploadPath属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUploadPath(String value) {
        this.uploadPath = value;
    }

    /**
     * 获取uploadUser属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUploadUser() {
        return uploadUser;
    }

    /**
     * 设置uploadUser属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUploadUser(String value) {
        this.uploadUser = value;
    }

    /**
     * 获取version属性的值。
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVersion() {
        return version;
    }

    /**
     * 设置version属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVersion(String value) {
        this.version = value;
    }

}
