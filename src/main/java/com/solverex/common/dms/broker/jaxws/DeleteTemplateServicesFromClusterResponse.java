package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteTemplateServicesFromClusterResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="deleteTemplateServicesFromClusterResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="http://www.w3.org/2001/XMLSchema#anyType">
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteTemplateServicesFromClusterResponse")
public class DeleteTemplateServicesFromClusterResponse
    implements Serializable
{

    /**
     * The deleteTemplateServicesFromCluster response carries no fields and marshals to an empty
     * element. The fixed serialVersionUID keeps serialized instances compatible.
     */
    private final static long serialVersionUID = 1L;

}
