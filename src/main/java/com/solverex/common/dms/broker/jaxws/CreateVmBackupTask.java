/*
 * Request wrapper bound to the createVmBackupTask element that carries a single VmBackupTask as
 * the child task. JAXB binds the field directly under field access.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "createVmBackupTask", propOrder = {
    "task"
})
public class CreateVmBackupTask
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    // Left null unless set; JAXB then drops the task child from the output.
    protected VmBackupTask task;

    /**
     * 获取task属性的值。
     * 
     * @return
     *     possible object is
     *     {@link VmBackupTask }
     *     
     */
    public VmBackupTask getTask() {
        return task;
    }

    /**
     * 设置task属性的值。
     * 
     * @param value
     *     allowed object is
     *     {@link VmBackupTask }
     *     
     */
    public void setTask(VmBackupTask value) {
        this.task = value;
    }

}
