/*
 * Maps the XML type ipPoolPermission onto DesktopPermission without adding fields, binding the
 * inherited fields directly for XML.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ipPoolPermission complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ipPoolPermission")
public class IpPoolPermission
        extends DesktopPermission implements Serializable {
    /**
     * A fixed version stops Java serialization from deriving one from the class structure.
     */
    private static final long serialVersionUID = 1L;

}
