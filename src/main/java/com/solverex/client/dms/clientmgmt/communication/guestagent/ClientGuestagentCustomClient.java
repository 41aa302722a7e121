/*
 * Forwards guest agent operations to one shared IClientGuestagentAspect proxy. Each
 * RemoteException is logged with the call's arguments and rethrown as a DefaultClientException
 * with code COMMUNICATION_ERROR. The proxy lives in a static field set by the first constructor
 * call, so every instance uses the same connection. Unlike the group client, wrappers pass through
 * unchanged in both directions, with no conversion on this side.
 */
package com.solverex.client.dms.clientmgmt.communication.guestagent;

import com.solverex.common.dms.clientmgmt.guestagent.UploadGuestagentStatus;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.guestagent.IClientGuestagentAspect;

import java.rmi.RemoteException;
import java.util.List;

public class ClientGuestagentCustomClient {
	
	protected static final Log _LOG = LogFactory.getLog(ClientGuestagentCustomClient.class);
	private static IClientGuestagentAspect _aspect;
	
	/**
	 * Sets the shared proxy only while it is still null. getRemoteConnection returns its cached
	 * proxy, so a second assignment by a racing thread stores the same object.
	 */
	public ClientGuestagentCustomClient() throws GenericException {
		if (_aspect == null) {
			synchronized (ClientGuestagentCustomClient.class) {
				_aspect = ClientGuestagentCustomConnection.getRemoteConnection();
			}
		}
	}

	/**
	 * Returns the server's answer for that file name unchanged.
	 */
	public ZCGuestagentWrapper getGuestagentByFileName(String fileName) throws GenericException {
		try {
			return _aspect.getGuestagentByFileName(fileName);
		} catch (RemoteException e) {
			_LOG.error("Failed to get guestagent by fileName {}", fileName, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public boolean isSameOsTypeExist(String osType, String osArch) throws GenericException {
		try {
			return _aspect.isSameOsTypeExist(osType, osArch);
		} catch (RemoteException e) {
			_LOG.error("Failed to get guestagent by osType {} osArch {}", osType, osArch, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
	 * Sends the wrapper through addGuestagent and returns the object the server gives back.
	 */
	public ZCGuestagentWrapper addFirmware(ZCGuestagentWrapper guestagent) throws GenericException {
		try {
			return _aspect.addGuestagent(guestagent);
		} catch (RemoteException e) {
			_LOG.error("Failed to add guestagent", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void updateUploadStatus(String fileName, UploadGuestagentStatus status) throws GenericException {
		try {
			_aspect.updateUploadStatus(fileName, status);
		} catch (RemoteException e) {
			// The status is logged by its enum name.
			_LOG.error("Failed to update guestaent: {} to status {}", fileName, status.name(), e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * The whole list goes in a single remote call, and the failure message does not list the
	 * entries.
	 */
	public void deleteGuestagentBothDatabaseAndFile(List<ZCGuestagentWrapper> guestagents) throws GenericException {
		try {
			_aspect.deleteGuestagentBothDatabaseAndFile(guestagents);
		} catch (RemoteException e) {
			_LOG.error("Failed to delete guestagent", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public List<ZCGuestagentWrapper> getGuestagents() throws GenericException {
		try {
			return _aspect.getGuestagents();
		} catch (RemoteException e) {
			_LOG.error("Failed to get guestagents", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
}
