/*
 * Declares the operations for upgrading services: finding and saving upgrade package and database
 * upgrade records by package name or service type, listing connection brokers and template
 * services and storing their upgrade status, and per-service steps addressed by server IP, service
 * id and service type. Every method declares GenericException.
 */
package com.solverex.interfaces.dms.upgrader;

import com.solverex.common.dms.broker.beans.ConnectionBroker;
import com.solverex.common.dms.broker.beans.TemplateService;
import com.solverex.common.dms.upgrader.ServiceDatabaseUpgradeInfo;
import com.solverex.common.dms.upgrader.ServiceType;
import com.solverex.common.dms.upgrader.ServiceUpgradeInfo;
import com.solverex.common.dms.upgrader.UpgradeTarInfo;
import com.solverex.common.exceptions.GenericException;

import java.util.List;

public interface IUpgraderManageAspect {

	public UpgradeTarInfo getUpgradePackageByName(String packageName) throws GenericException;

	public UpgradeTarInfo getUpgradePackageByServiceType(ServiceType serviceType) throws GenericException;


	public void addUpgradePackageInfo(UpgradeTarInfo upgradeTarInfo) throws GenericException;

	//service database info

	public ServiceDatabaseUpgradeInfo getDataBaseUpgradeInfo(ServiceType serviceType) throws GenericException;

	public void addDataBaseUpgradeInfo(ServiceDatabaseUpgradeInfo databaseUpgradeInfo) throws GenericException;


	//connection broker
	public List<ConnectionBroker> getConnectionBrokers() throws GenericException;
	/**
	 * Takes the whole broker object, so the status to record travels inside it rather than as its
	 * own argument.
	 */
	public void updateBrokerUpgradeStatus(ConnectionBroker broker)throws GenericException;

	//template service
	public List<TemplateService> getTemplateServices()throws GenericException;
	public void updateTemplateServiceUpgradeStatus(TemplateService templateService)throws GenericException;

	public String getServiceCurrentVersion(String serverIp, int serviceId, ServiceType serviceType) throws GenericException;
	public String getServiceDatabaseCurrentVersion(String serverIp, int serviceId, ServiceType serviceType) throws GenericException;
	/**
	 * The current version argument is a String, the same type that
	 * getServiceDatabaseCurrentVersion returns, so that result can be passed in here.
	 */
	public boolean isDatabaseNeedUpgrade(String serverIp, int serviceId, ServiceType serviceType, String databaseCurrentVersion, String toVersion) throws GenericException;
	/**
	 * The from and to versions are plain strings here and in the upgrade methods below; the
	 * signatures fix no format for them.
	 */
	public void downloadServiceUpgradePacks(String serverIp, int serviceId, ServiceType serviceType, String fromVersion, String toVersion) throws GenericException;
	public ServiceUpgradeInfo getServiceUpgradeInfo(String serverIp, int serviceId, ServiceType serviceType) throws GenericException;

	public boolean closeService(String serverIp, int serviceId, ServiceType serviceType) throws GenericException;

	/**
	 * The flag has the same type as the result of isDatabaseNeedUpgrade, so that result can be
	 * passed straight in.
	 */
	public void upgradeDatabase(String serverIp, int serviceId, ServiceType serviceType, String fromVersion, String toVersion, boolean isDataBaseUpgradeRequired) throws GenericException;
	public void upgradeService(String serverIp, int serviceId, ServiceType serviceType, String fromVersion, String toVersion) throws GenericException;


}
