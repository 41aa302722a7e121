/*
 * Request payload ryxCreateDesktopPool that carries parameters for a desktop pool: cluster,
 * template and pool identifiers, a pool name, an int num, two flags, three int sizing values, a
 * list of bridge strings and a list of VirtualMachineImage elements. Elements are written in the
 * propOrder sequence. Scalar fields are plain getter and setter pairs with no range checks, while
 * the two lists are created lazily and filled in place.
 */
package com.solverex.common.dms.broker.jaxws;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ryxCreateDesktopPool", propOrder = {
    "clusterId",
    "templateId",
    "poolId",
    "poolName",
    "num",
    "persist",
    "backup",
    "memory",
    "cpu",
    "vram",
    "bridges",
    "virtualMachineImages"
})
public class RyxCreateDesktopPool
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String clusterId;
    // templateId is a primitive long while clusterId and poolId are strings, so an absent
    // templateId reads as 0.
    protected long templateId;
    protected String poolId;
    protected String poolName;
    // num, memory, cpu and vram are unchecked ints; absent elements leave them at 0, and the code
    // gives no unit for the sizing values.
    protected int num;
    // Both flags default to false when their elements are missing.
    protected boolean persist;
    protected boolean backup;
    protected int memory;
    protected int cpu;
    protected int vram;
    protected List<String> bridges;
    // nillable means null image entries are written as xsi:nil elements; bridges has no such
    // setting.
    @XmlElement(nillable = true)
    protected List<VirtualMachineImage> virtualMachineImages;

    public String getClusterId() {
        return clusterId;
    }

    public void setClusterId(String value) {
        this.clusterId = value;
    }

    public long getTemplateId() {
        return templateId;
    }

    public void setTemplateId(long value) {
        this.templateId = value;
    }

    public String getPoolId() {
        return poolId;
    }

    public void setPoolId(String value) {
        this.poolId = value;
    }

    public String getPoolName() {
        return poolName;
    }

    public void setPoolName(String value) {
        this.poolName = value;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int value) {
        this.num = value;
    }

    public boolean isPersist() {
        return persist;
    }

    public void setPersist(boolean value) {
        this.persist = value;
    }

    public boolean isBackup() {
        return backup;
    }

    public void setBackup(boolean value) {
        this.backup = value;
    }

    public int getMemory() {
        return memory;
    }

    public void setMemory(int value) {
        this.memory = value;
    }

    public int getCpu() {
        return cpu;
    }

    public void setCpu(int value) {
        this.cpu = value;
    }

    public int getVram() {
        return vram;
    }

    public void setVram(int value) {
        this.vram = value;
    }

    // Never returns null; add bridge names to the returned list, since there is no setter.
    public List<String> getBridges() {
        if (bridges == null) {
            bridges = new ArrayList<String>();
        }
        return this.bridges;
    }

    // Same lazy pattern as getBridges: the list is created on first call and modified in place.
    public List<VirtualMachineImage> getVirtualMachineImages() {
        if (virtualMachineImages == null) {
            virtualMachineImages = new ArrayList<VirtualMachineImage>();
        }
        return this.virtualMachineImages;
    }

}
