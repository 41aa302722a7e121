/*
 * Field-accessed JAXB binding for the empty type getAllTemplateServices; with no fields, nothing
 * is written inside its element.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllTemplateServices complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllTemplateServices")
public class GetAllTemplateServices
    implements Serializable
{

    /**
     * A different value makes previously serialized forms unreadable.
     */
    private final static long serialVersionUID = 1L;

}
