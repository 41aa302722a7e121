package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for isTemplateExisted complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="isTemplateExisted">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="clusterId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "isTemplateExisted", propOrder = {
        "clusterId",
        "hostId",
        "templateName"
})
public class IsTemplateExisted implements Serializable {
    // Three optional strings written in clusterId, hostId, templateName order. The schema in the
    // class comment and propOrder must stay in step.
    private static final long serialVersionUID = 1L;

    // Each field is nullable on its own, so any combination may be missing. Check each one before
    // use.
    protected String clusterId;
    protected String hostId;
    protected String templateName;

    /**
     * Gets the value of the clusterId property.
     */
    public String getClusterId() {
        return clusterId;
    }

    /**
     * Sets the value of the clusterId property.
     */
    public void setClusterId(String value) {
        this.clusterId = value;
    }

    /**
     * Gets the value of the hostId property.
     */
    public String getHostId() {
        return hostId;
    }

    /**
     * Sets the value of the hostId property.
     */
    public void setHostId(String value) {
        this.hostId = value;
    }

    /**
     * Gets the value of the templateName property.
     */
    public String getTemplateName() {
        // Returns the name exactly as received. No trimming or case folding happens here.
        return templateName;
    }

    /**
     * Sets the value of the templateName property.
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

}
