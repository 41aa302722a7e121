/*
 * Holds a serializable snapshot of one virtual machine: its identity, an integer state, CPU count
 * and time, and current and maximum memory. It converts this snapshot to and from a Properties
 * object keyed by field name. getProperties writes each field as a string and skips null string
 * fields. setProperties parses those strings back, so the two methods form a round trip.
 */
package com.solverex.common.dms.virtualization.management;

import java.io.Serializable;
import java.util.Properties;

public class VirtualMachineWrapper implements Serializable {
	
	private static final long serialVersionUID = 3833207312710007579L;
	private String id;
	private String machineName;
	private String hostName;
	private String uuid;
	private int state;
	private int cpus;
	private long cpuTime;
	private long currentMemory;
	private long maxMemory;
	
	public void setId(String id) {
		this.id = id;
	}
	public void setMachineName(String machineName) {
		this.machineName = machineName;
	}
	public void setHostName(String hostName) {
		this.hostName = hostName;
	}
	public void setUuid(String uuid) {
		this.uuid = uuid;
	}
	public void setState(int state) {
		this.state = state;
	}
	public void setCpus(int cpus) {
		this.cpus = cpus;
	}
	public void setCpuTime(long cpuTime) {
		this.cpuTime = cpuTime;
	}
	public void setCurrentMemory(long currentMemory) {
		this.currentMemory = currentMemory;
	}
	public void setMaxMemory(long maxMemory) {
		this.maxMemory = maxMemory;
	}
	public String getId() {
		return id;
	}
	public String getMachineName() {
		return machineName;
	}
	public String getHostName() {
		return hostName;
	}
	public String getUuid() {
		return uuid;
	}
	public int getState() {
		return state;
	}
	public int getCpus() {
		return cpus;
	}
	public long getCpuTime() {
		return cpuTime;
	}
	public long getCurrentMemory() {
		return currentMemory;
	}
	public long getMaxMemory() {
		return maxMemory;
	}

	/**
	 * Consumes the known keys from the given properties and applies them.
	 * */
	public void setProperties(Properties props) {
		// Because known keys are removed, whatever remains in props afterwards is the set of keys
		// this class does not recognize. A key that is absent leaves its field unchanged. A value
		// stored under a key that is not a String throws ClassCastException.
		String id_value = (String) props.remove("id");
		if (id_value != null)
			this.id = id_value;
		String machineName_value = (String) props.remove("machineName");
		if (machineName_value != null)
			this.machineName = machineName_value;
		String hostName_value = (String) props.remove("hostName");
		if (hostName_value != null)
			this.hostName = hostName_value;
		String uuid_value = (String) props.remove("uuid");
		if (uuid_value != null)
			this.uuid = uuid_value;
		String state_value = (String) props.remove("state");
		// parseInt and parseLong throw NumberFormatException for text such as "abc" or, for an int
		// field, "3000000000". Fields handled before the failure keep their new values, and their
		// keys stay removed.
		if (state_value != null)
			this.state = Integer.parseInt(state_value);
		String cpus_value = (String) props.remove("cpus");
		if (cpus_value != null)
			this.cpus = Integer.parseInt(cpus_value);
		String cpuTime_value = (String) props.remove("cpuTime");
		if (cpuTime_value != null)
			this.cpuTime = Long.parseLong(cpuTime_value);
		String currentMemory_value = (String) props.remove("currentMemory");
		if (currentMemory_value != null)
			this.currentMemory = Long.parseLong(currentMemory_value);
		String maxMemory_value = (String) props.remove("maxMemory");
		if (maxMemory_value != null)
			this.maxMemory = Long.parseLong(maxMemory_value);
	}

	public Properties getProperties() {
		// A new Properties object is built on each call, so the caller may modify it freely.
		Properties props = new Properties();
		if (getId() != null)
			props.put("id", getId());
		if (getMachineName() != null)
			props.put("machineName", getMachineName());
		if (getHostName() != null)
			props.put("hostName", getHostName());
		if (getUuid() != null)
			props.put("uuid", getUuid());
		
		// Numeric fields are always written, so an unset field appears as "0". Feeding that result
		// back into setProperties then sets the field to 0.
		props.put("state", String.valueOf(getState()));
		props.put("cpus", String.valueOf(getCpus()));
		props.put("cpuTime", String.valueOf(getCpuTime()));
		props.put("currentMemory", String.valueOf(getCurrentMemory()));
		props.put("maxMemory", String.valueOf(getMaxMemory()));
		return props;
	}
	
}
