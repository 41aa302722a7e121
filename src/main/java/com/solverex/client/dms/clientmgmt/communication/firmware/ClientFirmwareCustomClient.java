/*
 * Gives callers a blocking view of the remote firmware service for one client id, with every
 * instance forwarding its calls to a single IClientFirmwareAspect proxy that all instances share.
 * Nearly every method passes its call straight through. On a RemoteException it logs the error and
 * throws a DefaultClientException carrying "COMMUNICATION_ERROR", so callers deal only with
 * GenericException. Some calls are scoped to the held client id, others take their own ids or
 * wrappers, and the four listener calls are handled by the connection rather than sent as plain
 * remote methods.
 */
package com.solverex.client.dms.clientmgmt.communication.firmware;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.dms.clientmgmt.firmware.ZCUpgradingStatusWrapper;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.firmware.IClientFirmwareAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public class ClientFirmwareCustomClient {

	/**
	 * Sent with the client-scoped calls (available firmwares, upgrading status, firmwares by
	 * model, local firmwares and upgrade); the listener methods ignore it and take their own id.
	 */
	private String _clientId;
	/**
	 * Static, so it is filled by the first constructor call and then reused by every instance; all
	 * clients talk over the same connection.
	 */
	private static IClientFirmwareAspect _aspect = null;

	/**
	 * The lock guards only the first assignment; getRemoteConnection does its own double-checked
	 * creation and hands back the same proxy, so two racing first constructors still end up
	 * storing one shared value.
	 */
	public ClientFirmwareCustomClient(final String clientId) throws GenericException {
		this._clientId = clientId;
		if(_aspect == null) {
			synchronized (ClientFirmwareCustomClient.class) {
				_aspect = ClientFirmwareCustomConnection.getRemoteConnection();
			}
		}
	}

	public String getClientId() {
		return _clientId;
	}

	/**
	 * Changing the id redirects every later client-scoped call made through this instance.
	 */
	public void setClientId(String clientId) {
		this._clientId = clientId;
	}

	public Collection<ZCFirmwareWrapper> getAvailableFirmwares() throws GenericException {
		// Only RemoteException is translated; any other exception from the aspect reaches the
		// caller unchanged, and the same holds for the methods below.
		try {
			return _aspect.getAvailableFirmwares(_clientId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get avaliable firmwares", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public ZCUpgradingStatusWrapper getUpgradingStatus() throws GenericException {
		try {
			return _aspect.getUpgradingStatus(_clientId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get upgrading status");
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public ZCFirmwareWrapper getFirmware(final Long firmwareId) throws GenericException {
		try {
			// Looked up by firmware id alone, not scoped to the held client id.
			return _aspect.getFirmware(firmwareId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get firmware: {}", firmwareId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<ZCFirmwareWrapper> getFirmwares() throws GenericException {
		try {
			// Unscoped: the result does not depend on _clientId, as with getAllClients,
			// getAllTasks and getClientsByKeys.
			return _aspect.getFirmwares();
		} catch (RemoteException e) {
			_LOG.error("Failed to get firmwares", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<ZCFirmwareWrapper> getFirmwaresByZcModelNumber() throws GenericException {
		try {
			// Only the client id is sent; this side supplies no model number.
			return _aspect.getFirmwaresByZcModelNumber(_clientId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get firmwares by zero client model number",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<ZeroClientWrapper> getAllClients() throws GenericException {
		try {
			return _aspect.getAllClients();
		} catch (RemoteException e) {
			_LOG.error("Failed to get all clients", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void removeTask(FirmwareUpgradeTaskWrapper task) throws GenericException {
		try {
			_aspect.removeTask(task);
		} catch (RemoteException e) {
			// The task's id is read only on the failure path, for the log text.
			_LOG.error("Failed to remove task: {}", task.getId(), e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void scheduleTask(FirmwareUpgradeTaskWrapper task) throws GenericException {
		try {
			_aspect.scheduleTask(task);
		} catch (RemoteException e) {
			_LOG.error("Failed to schedule task", task.getId(), e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void stopTask(String taskName) throws GenericException {
		try {
			// Stops a task by its name, unlike removeTask and scheduleTask, which take the whole
			// task wrapper.
			_aspect.stopTask(taskName);
		} catch (RemoteException e) {
			_LOG.error("Failed to schedule task", taskName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void upgradeFirmware(ZCFirmwareWrapper firmware) throws GenericException {
		try {
			// Sends both the chosen firmware and the held client id, so the upgrade targets the
			// client this instance was built with or last set to.
			_aspect.upgradeFirmware(firmware, _clientId);
		} catch (RemoteException e) {
			_LOG.error("Failed to upgrade firmware: {}", firmware.getFileName(), e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void addFirmwares(List<ZCFirmwareWrapper> firmwares) throws GenericException {
		try {
			_aspect.addFirmwares(firmwares);
		} catch (RemoteException e) {
			_LOG.error("Failed to add firmwares", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void deleteFirmwares(List<ZCFirmwareWrapper> firmwares) throws GenericException {
		try {
			_aspect.deleteFirmwares(firmwares);
		} catch (RemoteException e) {
			_LOG.error("Failed to delete firmwares", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Uses the clientId argument, not the field, so one instance can manage listeners for other
	 * clients; the connection intercepts this call instead of sending it as a plain remote method.
	 */
	public void deregisterFirmwareEventListener(String clientId, IObserver<Object> remoteObserver) throws GenericException {
		try {
			_aspect.deregisterFirmwareEventListener(clientId, remoteObserver);
		} catch (RemoteException e) {
			_LOG.error("Failed to deregisterFirmwareEventListener {}", clientId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void registerFirmwareEventListener(String clientId, IObserver<Object> remoteObserver) throws GenericException {
		try {
			_aspect.registerFirmwareEventListener(clientId, remoteObserver);
		} catch (RemoteException e) {
			_LOG.error("Failed to registerFirmwareEventListener {}", clientId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Task listeners are keyed by task id, not by client id.
	 */
	public void deregisterFirmwareUpgradeTaskEventListener(String taskId, IObserver<Object> remoteObserver) throws GenericException {
		try {
			_aspect.deregisterFirmwareUpgradeTaskEventListener(taskId, remoteObserver);
		} catch (RemoteException e) {
			_LOG.error("Failed to deregisterFirmwareUpgradeTaskEventListener {}", taskId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void registerFirmwareUpgradeTaskEventListener(String taskId, IObserver<Object> remoteObserver) throws GenericException {
		try {
			_aspect.registerFirmwareUpgradeTaskEventListener(taskId, remoteObserver);
		} catch (RemoteException e) {
			_LOG.error("Failed to registerFirmwareUpgradeTaskEventListener {}", taskId, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<FirmwareUpgradeTaskWrapper> getAllTasks() throws GenericException {
		try {
			return _aspect.getAllTasks();
		} catch (RemoteException e) {
			_LOG.error("Failed to get all tasks", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public List<ZeroClientWrapper> getClientsByKeys(Collection<String> clientKeys) throws GenericException {
		try {
			return _aspect.getClientsByKeys(clientKeys);
		} catch (RemoteException e) {
			_LOG.error("Failed to get all tasks", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public Collection<ZCFirmwareWrapper> getLocalFirmwares() throws GenericException {
		try {
			return _aspect.getLocalFirmwares(_clientId);
		} catch (RemoteException e) {
			_LOG.error("Failed to get firmwares from  the FTP server of DMS", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Both RemoteException and GenericException are printed to standard error and swallowed, so
	 * despite the throws clause the caller never sees a failure from this call.
	 */
	public void sendUpgradeFirmWareAuditInfoToServer(boolean result,String deviceName) throws GenericException {
		try {
			_aspect.sendUpgradeFirmWareAuditInfoToServer(result,deviceName);
		} catch (RemoteException e) {
			e.printStackTrace();
		} catch (GenericException e) {
			e.printStackTrace();
		}
	}
	
	public ZCFirmwareWrapper getFirmwareByFileName(String fileName) throws GenericException{
		try {
			return _aspect.getFirmwareByFileName(fileName);
		} catch (RemoteException e) {
			_LOG.error("Failed to get firmware by fileName {}", fileName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void deleteFirmwareBothDatabaseAndFile(List<ZCFirmwareWrapper> firmwares) throws GenericException{
		try{
			_aspect.deleteFirmwareBothDatabaseAndFile(firmwares);
		}catch (RemoteException e) {
			_LOG.error("Failed to delete firmwares",e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * upStatus.name() is evaluated only when the call fails, to build the log message.
	 */
	public void updateUploadStatus(String fileName,UploadFirmwareStatus upStatus) throws GenericException{
		try{
			_aspect.updateUploadStatus(fileName,upStatus);
		}catch (RemoteException e) {
			_LOG.error("Failed to update firmware: {} to status {}", fileName,upStatus.name(), e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Returns the wrapper the service sends back, not the argument that was passed in.
	 */
	public ZCFirmwareWrapper addFirmware(ZCFirmwareWrapper firmware) throws GenericException {
		try {
			return _aspect.addFirmware(firmware);
		} catch (RemoteException e) {
			_LOG.error("Failed to add firmware", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Static initialisers run in textual order, so this logger is set when the class loads, before
	 * any constructor or method can use it.
	 */
	protected static final Log _LOG = LogFactory.getLog(ClientFirmwareCustomClient.class);
	
}
