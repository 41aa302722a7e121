/*
 * Has no fields, so the XML type updateTemplateServicesResponse carries no content. Only the
 * serialization id is declared.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateTemplateServicesResponse")
public class UpdateTemplateServicesResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
