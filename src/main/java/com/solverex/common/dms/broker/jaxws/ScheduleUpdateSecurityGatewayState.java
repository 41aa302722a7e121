/*
 * Binds the XML type scheduleUpdateSecurityGatewayState to a class with no properties, so its
 * element carries no child content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for scheduleUpdateSecurityGatewayState complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduleUpdateSecurityGatewayState")
public class ScheduleUpdateSecurityGatewayState implements Serializable {

  /**
   * A fixed value keeps serialized instances compatible.
   */
  private final static long serialVersionUID = 1L;

}
