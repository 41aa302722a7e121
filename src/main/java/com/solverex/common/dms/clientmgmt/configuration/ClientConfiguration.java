/*
 * Serializable holder that bundles a ZeroClient with its ZCNetwork, ZCBroker, ZCDMS, ZCDiscovery
 * and ZCLocale entities so they move as one object. Each part is set and read on its own through
 * plain accessors, with no checks and no derived values.
 */
package com.solverex.common.dms.clientmgmt.configuration;

import com.solverex.server.dms.clientmgmt.entity.ZCBroker;
import com.solverex.server.dms.clientmgmt.entity.ZCDMS;
import com.solverex.server.dms.clientmgmt.entity.ZCDiscovery;
import com.solverex.server.dms.clientmgmt.entity.ZCLocale;
import com.solverex.server.dms.clientmgmt.entity.ZCNetwork;
import com.solverex.server.dms.clientmgmt.entity.ZeroClient;

import java.io.Serializable;

public class ClientConfiguration implements Serializable {

	private static final long serialVersionUID = 4811359711128326006L;

	/**
	 * Every part starts null and stays null until its setter is called; nothing here checks that
	 * the parts describe the same client.
	 */
	private ZeroClient zeroClient;

	private ZCNetwork zcNetwork;

	private ZCBroker zcBroker;

	private ZCDMS zcDMS;

	private ZCDiscovery zcDiscovery;

	private ZCLocale zcLocale;

	public void setZeroClient(ZeroClient zeroClient) {
		this.zeroClient = zeroClient;
	}

	public ZeroClient getZeroClient() {
		return zeroClient;
	}

	public ZCNetwork getZcNetwork() {
		return zcNetwork;
	}

	public void setZcNetwork(ZCNetwork zcNetwork) {
		this.zcNetwork = zcNetwork;
	}

	/**
	 * The fully qualified name refers to the same ZCBroker type that is imported above.
	 */
	public com.solverex.server.dms.clientmgmt.entity.ZCBroker getZcBroker() {
		return zcBroker;
	}

	public void setZcBroker(com.solverex.server.dms.clientmgmt.entity.ZCBroker zcBroker) {
		this.zcBroker = zcBroker;
	}

	public ZCDMS getZcDMS() {
		return zcDMS;
	}

	public void setZcDMS(ZCDMS zcDMS) {
		this.zcDMS = zcDMS;
	}

	public ZCDiscovery getZcDiscovery() {
		return zcDiscovery;
	}

	public void setZcDiscovery(ZCDiscovery zcDiscovery) {
		this.zcDiscovery = zcDiscovery;
	}

	public ZCLocale getZcLocale() {
		return zcLocale;
	}

	public void setZcLocale(ZCLocale zcLocale) {
		this.zcLocale = zcLocale;
	}

}
