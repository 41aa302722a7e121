/*
 * Declares the remote operations for client firmware: looking up, adding and deleting firmware
 * records, reading a client's upgrade status, scheduling, stopping and removing upgrade tasks, and
 * subscribing observers to task events. Every method declares GenericException and
 * RemoteException, so callers handle both on each call. Firmware is looked up by Long id, by model
 * number or by file name. Clients are identified by string keys. The register and deregister
 * methods come in pairs with identical parameters: a task id string and an IObserver<Object>.
 */
package com.solverex.interfaces.dms.clientmgmt.firmware;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.dms.clientmgmt.firmware.ZCUpgradingStatusWrapper;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IObserver;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public interface IClientFirmwareAspect extends IRemoteAspect{

	/**
	 * The value differs from the interface's simple name, so it cannot be derived from the class
	 * name.
	 */
	public static final String TYPE = "IFirmwareAspect";

	/**
	 * The id is a boxed Long, so a null argument compiles here.
	 */
	public ZCFirmwareWrapper getFirmware(Long id)throws GenericException, RemoteException;

	public List<ZCFirmwareWrapper> getFirmwares() throws GenericException, RemoteException;

	public List<ZCFirmwareWrapper> getFirmwaresByZcModelNumber(String zcModelNumber) throws GenericException, RemoteException;

	/**
	 * This and getLocalFirmwares return a Collection, so the type promises no order, while
	 * getFirmwaresByZcModelNumber returns a List.
	 */
	public Collection<ZCFirmwareWrapper> getAvailableFirmwares(String zcModelNumber) throws GenericException, RemoteException;

	public ZCUpgradingStatusWrapper getUpgradingStatus(String clientKey) throws GenericException, RemoteException;

	/**
	 * The batch add returns nothing; only the single-item addFirmware hands a wrapper back.
	 */
	public void addFirmwares(List<ZCFirmwareWrapper> firmwares) throws GenericException, RemoteException;

	/**
	 * deleteFirmwareBothDatabaseAndFile takes the same list type, so choosing between the two is
	 * up to the caller.
	 */
	public void deleteFirmwares(List<ZCFirmwareWrapper> firmwares) throws GenericException, RemoteException;

	public void upgradeFirmware(ZCFirmwareWrapper firmware, String clientKey) throws GenericException, RemoteException;

	public List<ZeroClientWrapper> getAllClients() throws GenericException, RemoteException;

	public List<FirmwareUpgradeTaskWrapper> getAllTasks() throws GenericException, RemoteException;
	
	/**
	 * Tasks are scheduled and removed by passing the wrapper, but stopped by passing only the task
	 * id.
	 */
	public void scheduleTask(FirmwareUpgradeTaskWrapper task) throws GenericException, RemoteException;

	public void stopTask(String taskId) throws GenericException, RemoteException;

	public void removeTask(FirmwareUpgradeTaskWrapper task) throws GenericException, RemoteException;

	/**
	 * Observers are typed IObserver<Object>, so notifications are untyped here; the
	 * FirmwareEventListener and FirmwareUpgradeTaskEventListener types are not accepted by these
	 * methods.
	 */
	public void deregisterFirmwareEventListener(String taskId, IObserver<Object> listener) throws GenericException, RemoteException;
	
	public void registerFirmwareEventListener(String taskId, IObserver<Object> listener) throws GenericException, RemoteException;
	
	public void deregisterFirmwareUpgradeTaskEventListener(String taskId, IObserver<Object> listener) throws GenericException, RemoteException;

	public void registerFirmwareUpgradeTaskEventListener(String taskId, IObserver<Object> listener) throws GenericException, RemoteException;
	
	/**
	 * Accepts any Collection of client keys, while getAllClients takes no filter.
	 */
	public List<ZeroClientWrapper> getClientsByKeys(Collection<String> keys) throws GenericException, RemoteException;
	
    public Collection<ZCFirmwareWrapper> getLocalFirmwares(String zcModelNumber) throws GenericException, RemoteException;
    
    public ZCFirmwareWrapper getFirmwareByFileName(String filename) throws GenericException,RemoteException;
    
	public void deleteFirmwareBothDatabaseAndFile(List<ZCFirmwareWrapper> selectedFirmwares)
			throws GenericException, RemoteException;
	
    /**
     * The boolean result comes before the client key.
     */
    public void sendUpgradeFirmWareAuditInfoToServer(boolean result,String key)throws GenericException,RemoteException;
    
	/**
	 * Takes both a plain status string and an UploadFirmwareStatus value.
	 */
	public void updateUploadStatus(String status, UploadFirmwareStatus uploadStatus)throws GenericException,RemoteException;
	
	public ZCFirmwareWrapper addFirmware(ZCFirmwareWrapper firmware)throws GenericException,RemoteException;
	    
}
