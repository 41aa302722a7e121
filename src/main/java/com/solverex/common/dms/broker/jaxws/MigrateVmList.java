/*
 * Request payload listing the VM ids to move, with source and destination host ids. JAXB binds the
 * fields directly in propOrder order.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "migrateVmList", propOrder = {
    "vmIdList",
    "sourceHostId",
    "destHostId"
})
public class MigrateVmList implements Serializable {
	private static final long serialVersionUID = 1L;
	
    // Each id becomes one repeated vmIdList element; with no setter, the list is filled through
    // getVmIdList.
    protected List<String> vmIdList;
    protected String sourceHostId;
    protected String destHostId;

    public List<String> getVmIdList() {
        // Created on first access, so the getter never returns null, and an empty list sends no
        // vmIdList elements.
        if (vmIdList == null) {
            vmIdList = new ArrayList<String>();
        }
        return this.vmIdList;
    }

    public String getSourceHostId() {
        return sourceHostId;
    }

    public void setSourceHostId(String value) {
        this.sourceHostId = value;
    }

    public String getDestHostId() {
        return destHostId;
    }

    public void setDestHostId(String value) {
        this.destHostId = value;
    }
}
