package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setVmNetworkFilter complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setVmNetworkFilter", propOrder = {"vmId", "netFilter"})
public class SetVmNetworkFilter implements Serializable {

  // Elements are written as vmId then netFilter; both are references and read back as null when
  // absent.
  private final static long serialVersionUID = 1L;
  protected String vmId;
  protected NetworkFilter netFilter;

  /**
   * Gets the value of the vmId property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getVmId() {
    return vmId;
  }

  /**
   * Sets the value of the vmId property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setVmId(String value) {
    this.vmId = value;
  }

  /**
   * Gets the value of the netFilter property.
   *
   * @return possible object is {@link NetworkFilter }
   *
   */
  public NetworkFilter getNetFilter() {
    return netFilter;
  }

  /**
   * Sets the value of the netFilter property.
   *
   * @param value allowed object is {@link NetworkFilter }
   *
   */
  public void setNetFilter(NetworkFilter value) {
    // Stores the reference as given; no copy is made.
    this.netFilter = value;
  }

}
