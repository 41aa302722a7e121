/*
 * Binds the empty XML type setSecurityGatewaysResponse to a class with no properties, so
 * marshalling an instance writes that element with no child elements.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setSecurityGatewaysResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setSecurityGatewaysResponse")
public class SetSecurityGatewaysResponse implements Serializable {

  private final static long serialVersionUID = 1L;

}
