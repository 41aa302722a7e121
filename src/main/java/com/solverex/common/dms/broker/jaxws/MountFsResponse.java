/*
 * Empty JAXB response for the mountFs call; it has no fields and only marks that the call
 * returned.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "mountFsResponse")
public class MountFsResponse implements Serializable{
	private static final long serialVersionUID = 1L;

}
