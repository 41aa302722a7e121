/*
 * Declares an empty JAXB-bound, serializable type named getTemplateServiceHostClusters; with no
 * fields, it marshals as an element with no content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplateServiceHostClusters")
public class GetTemplateServiceHostClusters
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
