/*
 * Has no fields, so the XML type updateZeroClientResponse is empty. It holds only the
 * serialization id.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "updateZeroClientResponse")
public class UpdateZeroClientResponse
    implements Serializable
{

    private static final long serialVersionUID = 1L;

}
