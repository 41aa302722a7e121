/*
 * Serializable record of one service's upgrade: a numeric id, the service type, the current
 * UpgradeStatus step, whether the service is running and, if set, an UpgradeFailureReason;
 * toString renders every field.
 */
package com.solverex.common.dms.upgrader;

import java.io.Serializable;

public class ServiceUpgradeInfo implements Serializable{

	private static final long serialVersionUID = 1L;

	private long id;
	
	private ServiceType serviceType;
	
	private UpgradeStatus upgradeStatus;
	
	private ServiceStatus serviceStatus;
	
	/**
	 * Left null until set; nothing here keeps it in step with upgradeStatus, so a caller may set
	 * FAILURE without a reason.
	 */
	private UpgradeFailureReason upgradeFailureReason;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public ServiceType getServiceType() {
		return serviceType;
	}

	public void setServiceType(ServiceType serviceType) {
		this.serviceType = serviceType;
	}

	public UpgradeStatus getUpgradeStatus() {
		return upgradeStatus;
	}

	public void setUpgradeStatus(UpgradeStatus upgradeStatus) {
		this.upgradeStatus = upgradeStatus;
	}
	
	public ServiceStatus getServiceStatus() {
		return serviceStatus;
	}

	public void setServiceStatus(ServiceStatus serviceStatus) {
		this.serviceStatus = serviceStatus;
	}
	
	public UpgradeFailureReason getUpgradeFailureReason() {
		return upgradeFailureReason;
	}

	public void setUpgradeFailureReason(UpgradeFailureReason upgradeFailureReason) {
		this.upgradeFailureReason = upgradeFailureReason;
	}

	@Override
	public String toString() {
		// Builds e.g. ServiceUpgradeInfo [id=7, serviceType=..., upgradeStatus=SUCCESS,
		// serviceStatus=RUNNING, upgradeFailureReason=null]; these enums print their constant
		// names and unset fields print null.
		StringBuilder result = new StringBuilder("ServiceUpgradeInfo [");
		
		result.append("id=").append(id).append(", ");
		result.append("serviceType=").append(serviceType).append(", ");
		result.append("upgradeStatus=").append(upgradeStatus).append(", ");
		result.append("serviceStatus=").append(serviceStatus).append(", ");
		result.append("upgradeFailureReason=").append(upgradeFailureReason).append("]");
		
		return result.toString();
	}
}
