package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxUpgradeDesktops complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxUpgradeDesktops", propOrder = {"desktopIds", "templateName", "templateVersion"})
public class RyxUpgradeDesktops implements Serializable {

  // desktopIds is written as one repeated desktopIds element per entry, ahead of templateName and
  // templateVersion.
  private final static long serialVersionUID = 1L;
  protected List<String> desktopIds;
  protected String templateName;
  // Primitive int, so when the element is omitted it unmarshals as 0.
  protected int templateVersion;

  /**
   * Gets the value of the desktopIds property.
   *
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot.
   * Therefore any modification you make to the returned list will be present
   * inside the JAXB object. This is why there is not a <CODE>set</CODE> method
   * for the desktopIds property.
   *
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getDesktopIds().add(newItem);
   * </pre>
   *
   *
   * <p>
   * Objects of the following type(s) are allowed in the list {@link String }
   *
   *
   */
  public List<String> getDesktopIds() {
    // Never returns null; the first call after construction, or after unmarshalling XML with no
    // desktopIds elements, creates an empty list.
    if (desktopIds == null) {
      desktopIds = new ArrayList<String>();
    }
    return this.desktopIds;
  }

  /**
   * Gets the value of the templateName property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTemplateName() {
    return templateName;
  }

  /**
   * Sets the value of the templateName property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTemplateName(String value) {
    this.templateName = value;
  }

  /**
   * Gets the value of the templateVersion property.
   *
   */
  public int getTemplateVersion() {
    return templateVersion;
  }

  /**
   * Sets the value of the templateVersion property.
   *
   */
  public void setTemplateVersion(int value) {
    this.templateVersion = value;
  }
}
