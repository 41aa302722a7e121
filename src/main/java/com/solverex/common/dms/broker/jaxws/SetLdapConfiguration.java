package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setLdapConfiguration complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setLdapConfiguration", propOrder = {"configuration"})
public class SetLdapConfiguration implements Serializable {

  private final static long serialVersionUID = 1L;
  // This field is null when the configuration element is absent; the setter stores the reference
  // as given without copying it.
  protected LdapConfiguration configuration;

  /**
   * Gets the value of the configuration property.
   *
   * @return possible object is {@link LdapConfiguration }
   *
   */
  public LdapConfiguration getConfiguration() {
    return configuration;
  }

  /**
   * Sets the value of the configuration property.
   *
   * @param value allowed object is {@link LdapConfiguration }
   *
   */
  public void setConfiguration(LdapConfiguration value) {
    this.configuration = value;
  }

}
