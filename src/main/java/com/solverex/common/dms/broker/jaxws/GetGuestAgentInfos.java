/*
 * Serializable JAXB request type with no fields, so it marshals as an empty getGuestAgentInfos
 * element carrying no parameters.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access binds no fields here, so the type declares no propOrder.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getGuestAgentInfos")
public class GetGuestAgentInfos implements Serializable{

	private static final long serialVersionUID = 1L;
}
