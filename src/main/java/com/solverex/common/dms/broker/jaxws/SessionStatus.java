/*
 * Four-value enum bound to the XML type sessionStatus, where the name of each constant is its XML
 * text.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for sessionStatus.
 *
 */
@XmlType(name = "sessionStatus")
@XmlEnum
public enum SessionStatus {

  ASSIGNED, UNKNOWN, DISCONNECTED, CONNECTED;

  public String value() {
    return name();
  }

  /**
   * Text that is unknown or differently cased makes valueOf throw.
   */
  public static SessionStatus fromValue(String v) {
    return valueOf(v);
  }

}
