/*
 * Carries no data and maps to the empty XML complex type getAllTemplateServiceAndCheckStatus, so
 * its instances marshal as content-free elements.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllTemplateServiceAndCheckStatus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTemplateServiceAndCheckStatus")
public class GetAllTemplateServiceAndCheckStatus
    implements Serializable
{

    /**
     * Java serialization compares this value when reading an instance back and rejects a mismatch.
     */
    private final static long serialVersionUID = 1L;

}
