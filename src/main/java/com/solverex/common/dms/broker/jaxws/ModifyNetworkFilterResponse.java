/*
 * Empty JAXB response for the modify-network-filter call; having no fields, it marshals to an
 * empty element.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "modifyNetworkFilterResponse")
public class ModifyNetworkFilterResponse implements Serializable{
	private static final long serialVersionUID = 1L;
}
