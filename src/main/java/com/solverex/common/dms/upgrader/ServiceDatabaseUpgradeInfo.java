/*
 * Serializable holder that records, for one ServiceType, the id of the service running its
 * database upgrade, the current version string and a DatabaseUpgradeStatus; it only stores values
 * set through its accessors and checks none of them.
 */
package com.solverex.common.dms.upgrader;

import java.io.Serializable;

public class ServiceDatabaseUpgradeInfo implements Serializable {
	
	/**
	 * Fixed stream identifier; changing it makes previously serialized instances fail to
	 * deserialize.
	 */
	private static final long serialVersionUID = -3957985104689796170L;

	private ServiceType serviceType;
	
	private String execudeUpgradeServiceId;
		
	private String currentVersion;
	
	private DatabaseUpgradeStatus upgradeStatus;

	public ServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public String getExecudeUpgradeServiceId() {
		return execudeUpgradeServiceId;
	}

	public void setExecudeUpgradeServiceId(String execudeUpgradeServiceId) {
		this.execudeUpgradeServiceId = execudeUpgradeServiceId;
	}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}
	
	public DatabaseUpgradeStatus getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(DatabaseUpgradeStatus upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}
}
