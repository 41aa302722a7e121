package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ryxGetTemplateCopyTask complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxGetTemplateCopyTask", propOrder = {"templateServiceId", "taskId"})
public class RyxGetTemplateCopyTask implements Serializable {

  // JAXB binds the fields directly in propOrder sequence, so renaming a field also renames its XML
  // element and needs propOrder updated.
  private final static long serialVersionUID = 1L;
  protected String templateServiceId;
  // Primitive long, so an absent taskId element unmarshals as 0, the same as an explicit 0.
  protected long taskId;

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

  /**
   * Gets the value of the taskId property.
   *
   */
  public long getTaskId() {
    return taskId;
  }

  /**
   * Sets the value of the taskId property.
   *
   */
  public void setTaskId(long value) {
    this.taskId = value;
  }
}
