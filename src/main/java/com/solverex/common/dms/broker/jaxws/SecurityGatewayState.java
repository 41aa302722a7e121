/*
 * Two-state enum bound to the XML type securityGatewayState, where the XML text of each constant
 * is its Java name.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for securityGatewayState.
 *
 */
@XmlType(name = "securityGatewayState")
@XmlEnum
public enum SecurityGatewayState {

  ONLINE, OFFLINE;

  public String value() {
    return name();
  }

  /**
   * valueOf throws IllegalArgumentException for any other text, such as online in lowercase.
   */
  public static SecurityGatewayState fromValue(String v) {
    return valueOf(v);
  }

}
