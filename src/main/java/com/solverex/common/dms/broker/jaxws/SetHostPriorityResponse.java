/*
 * Binds the empty XML type setHostPriorityResponse to a class with no properties, so an instance
 * holds no data beyond its type.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for setHostPriorityResponse complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "setHostPriorityResponse")
public class SetHostPriorityResponse implements Serializable {

  private final static long serialVersionUID = 1L;

}
