/*
 * Declares no fields, so the XML type updateTemplateServiceResponse has empty content. Only the
 * serialization id is defined.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTemplateServiceResponse")
public class UpdateTemplateServiceResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
