package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for securityGateway complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "securityGateway", propOrder = {"ipAddress", "state", "type"})
public class SecurityGateway implements Serializable {

  // Elements are written as ipAddress, state, type in that order; all three are references and
  // stay null when their elements are absent.
  private final static long serialVersionUID = 1L;
  protected String ipAddress;
  // Marshalled by constant name, so ONLINE and OFFLINE are the only values accepted.
  protected SecurityGatewayState state;
  protected LdapType type;

  /**
   * Gets the value of the ipAddress property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIpAddress() {
    return ipAddress;
  }

  /**
   * Sets the value of the ipAddress property.
   *
   * @param value allowed object is {@link String }
   *
   */
  public void setIpAddress(String value) {
    this.ipAddress = value;
  }

  /**
   * Gets the value of the state property.
   *
   * @return possible object is {@link SecurityGatewayState }
   *
   */
  public SecurityGatewayState getState() {
    return state;
  }

  /**
   * Sets the value of the state property.
   *
   * @param value allowed object is {@link SecurityGatewayState }
   *
   */
  public void setState(SecurityGatewayState value) {
    this.state = value;
  }

  /**
   * Gets the value of the type property.
   *
   * @return possible object is {@link LdapType }
   *
   */
  public LdapType getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   *
   * @param value allowed object is {@link LdapType }
   *
   */
  public void setType(LdapType value) {
    this.type = value;
  }

}
