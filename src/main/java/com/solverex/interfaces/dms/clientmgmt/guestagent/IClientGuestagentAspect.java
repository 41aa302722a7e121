/*
 * Declares remote operations for guest agent packages. Packages are listed, added, looked up by
 * file name, and deleted as a list of wrappers. Upload status is reported through
 * updateUploadStatus, and isSameOsTypeExist checks whether an entry already exists. Every method
 * declares GenericException and RemoteException.
 */
package com.solverex.interfaces.dms.clientmgmt.guestagent;

import com.solverex.common.dms.clientmgmt.guestagent.UploadGuestagentStatus;
import com.solverex.common.dms.clientmgmt.guestagent.ZCGuestagentWrapper;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface IClientGuestagentAspect extends IRemoteAspect {

	public static final String TYPE = "IGuestagentAspect";
	
	public ZCGuestagentWrapper getGuestagentByFileName(
			String filename)throws GenericException, RemoteException;
	
	public void deleteGuestagentBothDatabaseAndFile(
			List<ZCGuestagentWrapper> selectedGuestagents)throws GenericException, RemoteException;
	
	/**
	 * Mirrors the firmware aspect's method of the same name, but takes UploadGuestagentStatus as
	 * its second argument.
	 */
	public void updateUploadStatus(String status,
			UploadGuestagentStatus uploadStatus)throws GenericException, RemoteException;
	
	public ZCGuestagentWrapper addGuestagent(ZCGuestagentWrapper guestagent)throws GenericException, RemoteException;

	public List<ZCGuestagentWrapper> getGuestagents()throws GenericException, RemoteException;

	/**
	 * Both arguments are plain Strings, so swapping the OS type and the VNC version still
	 * compiles.
	 */
	public boolean isSameOsTypeExist(String newOsType,
			String newVncVersion) throws GenericException, RemoteException;

}
