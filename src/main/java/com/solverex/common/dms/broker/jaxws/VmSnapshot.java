/*
 * JAXB type for a snapshot's createTime, description and name, written in that propOrder sequence.
 * All three are Strings, and fields left unset are null.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "vmSnapshot", propOrder = {
    "createTime",
    "description",
    "name"
})
public class VmSnapshot implements Serializable {

    private static final long serialVersionUID = 1L;

    // Kept as text. No date parsing or format check happens here, so callers must interpret the
    // string themselves.
    protected String createTime;
    protected String description;
    protected String name;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String value) {
        this.createTime = value;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String value) {
        this.description = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }
}
