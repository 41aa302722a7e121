/*
 * Declares remote create, read, update, delete and copy operations for client policies carried as
 * ZCPolicyWrapper objects. Reads and deletes use string ids. Every method declares
 * GenericException and RemoteException.
 */
package com.solverex.interfaces.dms.clientmgmt.policy;

import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface IClientPolicyAspect extends IRemoteAspect {

	public static final String TYPE = "IPolicyAspect";

	public ZCPolicyWrapper getPolicy(String id) throws GenericException, RemoteException;

	public List<ZCPolicyWrapper> getPolicies() throws GenericException, RemoteException;

	public void addPolicy(ZCPolicyWrapper policy) throws GenericException, RemoteException;

	public void updatePolicy(ZCPolicyWrapper policy) throws GenericException, RemoteException;

	public void deletePolicy(String id) throws GenericException, RemoteException;

	/**
	 * Takes ids, not wrappers, matching deletePolicy's single-id form.
	 */
	public void deletePolicies(List<String> ids) throws GenericException, RemoteException;

	/**
	 * Returns a ZCPolicyWrapper, unlike addPolicy, which returns nothing.
	 */
	public ZCPolicyWrapper duplicatePolicy(ZCPolicyWrapper policy) throws GenericException, RemoteException;
}
