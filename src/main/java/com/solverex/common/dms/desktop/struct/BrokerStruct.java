/*
 * Struct for a broker record, with String and Integer fields, which reports BrokerSchema.SCHEMA as
 * its layout. getSize takes each member's length from the member itself, so sizing never depends
 * on this instance's data.
 */
package com.solverex.common.dms.desktop.struct;

import com.solverex.common.commands.Member;
import com.solverex.common.commands.Schema;
import com.solverex.common.commands.Struct;
import com.solverex.common.dms.desktop.schema.BrokerSchema;

/**
 * A connection broker as BrokerSchema reads and writes it.
 */
public class BrokerStruct implements Struct {
	private String id;
	private String name;
	private String displayName;
	private String description;
	private String ip;
	/**
	 * Boxed Integer, so it can be null, which is distinct from 0. Unboxing an unset value into an
	 * int throws NullPointerException.
	 */
	private Integer status;
	private String clusterId;
	private String clusterName;
	/**
	 * Nullable like status. No set of allowed role values is enforced in this class.
	 */
	private Integer roleInCluster;
	/**
	 * Also a nullable Integer. Any int, or null, is accepted by the setter.
	 */
	private Integer hbStatus;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public Integer getStatus() {
		return status;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public String getClusterId() {
		return clusterId;
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public String getClusterName() {
		return clusterName;
	}

	public void setClusterName(String clusterName) {
		this.clusterName = clusterName;
	}

	public Integer getRoleInCluster() {
		return roleInCluster;
	}

	public void setRoleInCluster(Integer roleInCluster) {
		this.roleInCluster = roleInCluster;
	}

	public Integer getHbStatus() {
		return hbStatus;
	}

	public void setHbStatus(Integer hbStatus) {
		this.hbStatus = hbStatus;
	}

	@Override
	public Schema getSchema() {
		// Every BrokerStruct returns the same static schema object.
		return BrokerSchema.SCHEMA;
	}

	/**
	 * Returns the member's declared length unchanged. A 5-character id and a 50-character id
	 * report the same size for that member.
	 */
	@Override
	public int getSize(Member member) {
		return member.getLength();
	}
}
