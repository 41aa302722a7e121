package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxUpgradeDesktopPool complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxUpgradeDesktopPool", propOrder = {"templateName", "templateVersion", "poolName"})
public class RyxUpgradeDesktopPool implements Serializable {

  // Elements are written as templateName, templateVersion, poolName; only propOrder sets this
  // order, not the order of fields in source.
  private final static long serialVersionUID = 1L;
  protected String templateName;
  // Primitive int, so an absent templateVersion arrives as 0 and cannot be told apart from version
  // 0.
  protected int templateVersion;
  protected String poolName;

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

  /**
   * Gets the value of the poolName property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getPoolName() {
    return poolName;
  }

  /**
   * Sets the value of the poolName property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setPoolName(String value) {
    this.poolName = value;
  }

}
