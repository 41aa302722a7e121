/*
 * Three-option enum bound to the XML type startHostOption; value and fromValue convert through the
 * constant name, so XML text must match it exactly, including case.
 */
package com.solverex.common.dms.broker.jaxws;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for startHostOption.
 *
 */
@XmlType(name = "startHostOption")
@XmlEnum
public enum StartHostOption {

  NO, SELEST_PRIORITY, SPECIFIED;

  public String value() {
    return name();
  }

  public static StartHostOption fromValue(String v) {
    return valueOf(v);
  }

}
