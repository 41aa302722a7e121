/*
 * Empty JAXB response type for the log-off call: it carries no data and only marks that the call
 * returned.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "logOffSessionResponse")
public class LogOffSessionResponse implements Serializable{
	private static final long serialVersionUID = 1L;
}
