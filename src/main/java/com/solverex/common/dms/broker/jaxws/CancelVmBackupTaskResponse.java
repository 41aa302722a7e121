package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for cancelVmBackupTaskResponse complex type.
 * 
 * <pre>
 * &lt;complexType name="cancelVmBackupTaskResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cancelVmBackupTaskResponse")
public class CancelVmBackupTaskResponse implements Serializable{

	/**
	 * This type declares no fields and marshals to an empty element. Nothing the caller needs back
	 * can travel in it.
	 */
	private static final long serialVersionUID = 1L;

}
