/*
 * Maps the content-free XML type getAllVmBackupTasks; instances hold no state, so any two marshal
 * identically.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for getAllVmBackupTasks complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "getAllVmBackupTasks")
public class GetAllVmBackupTasks
    implements Serializable
{

    /**
     * Kept at 1L so serialized instances stay compatible on reading.
     */
    private final static long serialVersionUID = 1L;

}
