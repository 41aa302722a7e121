/*
 * Binds the XML type scheduleUpdateSecurityGatewayStateResponse to a class with no properties, so
 * an instance marshals to an element with no children.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for scheduleUpdateSecurityGatewayStateResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "scheduleUpdateSecurityGatewayStateResponse")
public class ScheduleUpdateSecurityGatewayStateResponse implements Serializable {

  /**
   * Set explicitly, so serialization does not need a computed identifier.
   */
  private final static long serialVersionUID = 1L;

}
