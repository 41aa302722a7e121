/*
 * Declares an empty JAXB-bound, serializable type named getTemplates; having no fields, it
 * marshals with no content.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getTemplates")
public class GetTemplates
    implements Serializable
{

    private final static long serialVersionUID = 1L;

}
