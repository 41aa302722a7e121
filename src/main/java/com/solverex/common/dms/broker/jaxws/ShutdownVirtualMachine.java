package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for shutdownVirtualMachine complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "shutdownVirtualMachine", propOrder = {"hostId", "vmId"})
public class ShutdownVirtualMachine implements Serializable {

  // Elements are written as hostId then vmId; both are null when absent, and nothing here checks
  // that the vm belongs to the host.
  private final static long serialVersionUID = 1L;
  protected String hostId;
  protected String vmId;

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

}
