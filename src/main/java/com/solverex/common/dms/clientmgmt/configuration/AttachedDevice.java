/*
 * Serializable bean of String fields plus an AttachedDeviceStatus, with plain getters and setters
 * and no validation. The fixed serialVersionUID keeps serialized copies readable while the field
 * set is unchanged.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import java.io.Serializable;

/**
 * A device attached to a zero client, as its attached devices table lists it.
 */
public class AttachedDevice implements Serializable {
	/**
	 * The explicit UID stops a recompile from changing the serialized identity. Adding or removing
	 * fields still changes what old copies contain.
	 */
	private static final long serialVersionUID = 2382596139884536591L;
	private String port;
	private String name;
	private String serialName;
	/**
	 * Held as a String, so a value keeps its original text form, leading zeros included, and is
	 * never parsed as a number here.
	 */
	private String vid;
	private String pid;
	private String baseClass;
	private String subClass;
	private String protocol;
	/**
	 * The status is a reference to an AttachedDeviceStatus and is null until setStatus is called.
	 */
	private AttachedDeviceStatus status;

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getSerialName() {
		return serialName;
	}

	public void setSerialName(String serialName) {
		this.serialName = serialName;
	}

	public String getVid() {
		return vid;
	}

	public void setVid(String vid) {
		this.vid = vid;
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public String getBaseClass() {
		return baseClass;
	}

	public void setBaseClass(String baseClass) {
		this.baseClass = baseClass;
	}

	public String getSubClass() {
		return subClass;
	}

	public void setSubClass(String subClass) {
		this.subClass = subClass;
	}

	public String getProtocol() {
		return protocol;
	}

	public void setProtocol(String protocol) {
		this.protocol = protocol;
	}

	public AttachedDeviceStatus getStatus() {
		return status;
	}

	public void setStatus(AttachedDeviceStatus status) {
		this.status = status;
	}
}
