package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setHostMaintainStatus complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setHostMaintainStatus", propOrder = {"hostId", "isMaintainStatus"})
public class SetHostMaintainStatus implements Serializable {

  private final static long serialVersionUID = 1L;
  protected String hostId;
  // This is a boxed Boolean, so an absent element leaves it null, and unboxing it to boolean then
  // throws NullPointerException.
  protected Boolean isMaintainStatus;

  /**
   * Gets the value of the hostId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getHostId() {
    return hostId;
  }

  /**
   * Sets the value of the hostId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setHostId(String value) {
    this.hostId = value;
  }

  /**
   * Gets the value of the isMaintainStatus property.
   *
   * @return possible object is {@link Boolean }
   *
   */
  public Boolean isIsMaintainStatus() {
    // Returns null, not false, when the element was absent.
    return isMaintainStatus;
  }

  /**
   * Sets the value of the isMaintainStatus property.
   *
   * @param value allowed object is {@link Boolean }
   *
   */
  public void setIsMaintainStatus(Boolean value) {
    this.isMaintainStatus = value;
  }

}
