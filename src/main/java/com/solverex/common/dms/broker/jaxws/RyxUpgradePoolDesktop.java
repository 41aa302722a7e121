package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxUpgradePoolDesktop complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxUpgradePoolDesktop", propOrder = {"templateId", "clusterId", "poolName"})
public class RyxUpgradePoolDesktop implements Serializable {

  // Element order is templateId, clusterId, poolName; field names double as element names, so
  // renaming a field means updating propOrder too.
  private final static long serialVersionUID = 1L;
  // Primitive long, so an absent templateId reads back as 0, while the String fields read back as
  // null.
  protected long templateId;
  protected String clusterId;
  protected String poolName;

  /**
   * Gets the value of the templateId property.
   *
   */
  public long getTemplateId() {
    return templateId;
  }

  /**
   * Sets the value of the templateId property.
   *
   */
  public void setTemplateId(long value) {
    this.templateId = value;
  }

  /**
   * Gets the value of the clusterId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getClusterId() {
    return clusterId;
  }

  /**
   * Sets the value of the clusterId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setClusterId(String value) {
    this.clusterId = value;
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
