/*
 * Plain bean for one node of an iSCSI discovery tree. One class serves both target and LUN nodes:
 * each fills only the fields that apply and nests further nodes in its child list.
 */
package com.solverex.client.dms.storage.model;

import java.util.ArrayList;
import java.util.List;

/**
 * One iSCSI target found by a discovery, or one LUN under it; all values are kept as the strings the server reports.
 */
public class IscsiDiscoveryTreeNode {
	/**
	 * Target fields (name, IP, port) and LUN fields (ID, size, paths, vendor, product, sid, used)
	 * share this class; fields that are not set stay null.
	 */
	private String targetName;
	private String ip;
	private String port;
	private String lunId;
	private String size;
	private String multiPathNum;
	private String vendorId;
	private String productId;
	private String sid;
	private String used;
	/**
	 * Created empty with the node and never replaced, so getChildren never returns null; there is
	 * no setter, and callers add children straight into the returned list.
	 */
	private List<IscsiDiscoveryTreeNode> children = new ArrayList<IscsiDiscoveryTreeNode>();

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public String getIp() {
		return ip;
	}

	public void setIp(String ip) {
		this.ip = ip;
	}

	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getLunId() {
		return lunId;
	}

	public void setLunId(String lunId) {
		this.lunId = lunId;
	}

	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public String getMultiPathNum() {
		return multiPathNum;
	}

	public void setMultiPathNum(String multiPathNum) {
		this.multiPathNum = multiPathNum;
	}

	public String getVendorId() {
		return vendorId;
	}

	public void setVendorId(String vendorId) {
		this.vendorId = vendorId;
	}

	public String getProductId() {
		return productId;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public String getSid() {
		return sid;
	}

	public void setSid(String sid) {
		this.sid = sid;
	}

	public String getUsed() {
		return used;
	}

	public void setUsed(String used) {
		this.used = used;
	}

	public List<IscsiDiscoveryTreeNode> getChildren() {
		return children;
	}
}
