package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxPublishTemplate complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxPublishTemplate", propOrder = {"templateUUid", "version", "templateServiceId"})
public class RyxPublishTemplate implements Serializable {

  // JAXB writes templateUUid, version and templateServiceId in that order; field names are the
  // element names, so renaming a field needs the matching propOrder entry changed.
  private final static long serialVersionUID = 1L;
  protected String templateUUid;
  // Primitive int, so a missing version element unmarshals as 0, not null.
  protected int version;
  protected String templateServiceId;

  /**
   * Gets the value of the templateUUid property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTemplateUUid() {
    return templateUUid;
  }

  /**
   * Sets the value of the templateUUid property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTemplateUUid(String value) {
    this.templateUUid = value;
  }

  /**
   * Gets the value of the version property.
   *
   */
  public int getVersion() {
    return version;
  }

  /**
   * Sets the value of the version property.
   *
   */
  public void setVersion(int value) {
    this.version = value;
  }

  /**
   * Gets the value of the templateServiceId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getTemplateServiceId() {
    return templateServiceId;
  }

  /**
   * Sets the value of the templateServiceId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setTemplateServiceId(String value) {
    this.templateServiceId = value;
  }
}
