/*
 * Wraps remote calls for client groups. Each method forwards to one shared IClientGroupAspect
 * proxy, and any RemoteException is logged and rethrown as a DefaultClientException with code
 * COMMUNICATION_ERROR. The proxy sits in a static field that the first constructor call fills, so
 * every instance shares one connection. deleteGroups and getGroup also convert between the
 * ZCGroupWrapper form used by callers and the ZeroClientGroup form sent to the server. In the
 * wrapper the group type is held as a string.
 */
package com.solverex.client.dms.clientmgmt.communication.group;

import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.group.IClientGroupAspect;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;

/**
 * Implement methods which access IClientGroupAspect interface
 *
 */
public class ClientGroupCustomClient {
	protected static final Log _LOG = LogFactory.getLog(ClientGroupCustomClient.class);
	/**
	 * Shared by every instance and set by the first constructor that finds it null.
	 */
	private static IClientGroupAspect _aspect;

	/**
	 * Two threads can both pass the null check and assign, but getRemoteConnection returns its
	 * cached proxy, so both store the same object.
	 */
	public ClientGroupCustomClient() throws GenericException {
		if (_aspect == null) {
			synchronized (ClientGroupCustomClient.class) {
				_aspect = ClientGroupCustomConnection.getRemoteConnection();
			}
		}
	}

	public void deleteGroup(String groupName) throws GenericException {
		try {
			_aspect.deleteGroup(groupName);
		} catch (RemoteException e) {
			// The new exception is built from the code string alone, so the remote failure's stack
			// trace appears only in this log entry.
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Copying happens before the try, so a failure while copying, such as a type string that
	 * valueOf rejects, propagates as is rather than as COMMUNICATION_ERROR. An empty list is still
	 * sent, as an empty list. The member count is not part of the copy.
	 */
	public void deleteGroups(List<ZCGroupWrapper> groups) throws GenericException {
		List<ZeroClientGroup> zcGroups = new ArrayList<>();
		for (ZCGroupWrapper zcGroupWrapper : groups) {
			ZeroClientGroup zcGroup = new ZeroClientGroup();
			zcGroup.setName(zcGroupWrapper.getName());
			zcGroup.setDisplayName(zcGroupWrapper.getDisplayName());
			// The wrapper stores the type as a string, and valueOf reverses the toString applied
			// in getGroup.
			zcGroup.setGroupType(GroupType.valueOf(zcGroupWrapper.getGroupType()));
			zcGroup.setDescription(zcGroupWrapper.getDescription());
			zcGroup.setPolicyName(zcGroupWrapper.getPolicyName());
			zcGroup.setPolicyApplicationStatus(zcGroupWrapper.getPolicyApplicationStatus());
			zcGroup.setPolicyMismatched(zcGroupWrapper.getPolicyMismatched());
			zcGroup.setCreationTime(zcGroupWrapper.getCreationTime());
			zcGroup.setLastUpdatedTime(zcGroupWrapper.getLastUpdatedTime());
			zcGroups.add(zcGroup);
		}
		try {
			_aspect.deleteGroups(zcGroups);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Returns null when the server returns no group for that name. Otherwise it fills a wrapper
	 * and makes a second remote call for the member count.
	 */
	public ZCGroupWrapper getGroup(String groupName) throws GenericException {
		ZCGroupWrapper zcGroupWrapper = null;
		try {
			ZeroClientGroup zcGroup = _aspect.getGroup(groupName);
			if (zcGroup != null) {

				zcGroupWrapper = new ZCGroupWrapper();
				zcGroupWrapper.setName(zcGroup.getName());
				zcGroupWrapper.setDisplayName(zcGroup.getDisplayName());
				zcGroupWrapper.setGroupType(zcGroup.getGroupType().toString());
				zcGroupWrapper.setDescription(zcGroup.getDescription());
				zcGroupWrapper.setPolicyName(zcGroup.getPolicyName());
				zcGroupWrapper.setPolicyApplicationStatus(zcGroup.getPolicyApplicationStatus());
				zcGroupWrapper.setPolicyMismatched(zcGroup.getPolicyMismatched());
				zcGroupWrapper.setCreationTime(zcGroup.getCreationTime());
				zcGroupWrapper.setLastUpdatedTime(zcGroup.getLastUpdatedTime());

				// This second round trip is in the same try, so if it fails the partly built
				// wrapper is dropped and COMMUNICATION_ERROR is thrown.
				int zcNumbers = _aspect.getZeroClientNumberByGroupName(groupName);
				zcGroupWrapper.setMemberNumber(zcNumbers);
			}
			return zcGroupWrapper;
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Unlike getGroup, returns the server object unchanged, with one remote call and no member
	 * count.
	 */
	public ZeroClientGroup getGroupByName(String groupName) throws GenericException {
		try {
			return _aspect.getGroup(groupName);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public void deleteNetworks(List<String> networkNames) throws GenericException {
		try {
			_aspect.deleteNetworks(networkNames);
		} catch (RemoteException e) {
			// Logs the names that were passed in, so the failed batch can be identified.
			_LOG.error("Failed to delete networks {}", networkNames, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	public boolean isGroupExisted(String groupName) throws GenericException {
		try {
			return _aspect.isGroupExisted(groupName);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	public void addZeroClientGroup(ZeroClientGroup group) throws GenericException {
		try {
			_aspect.addZeroClientGroup(group);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
	 * Maps to the aspect's updateGroup.
	 */
	public void updateZeroClientGroup(ZeroClientGroup Group) throws GenericException {
		try {
			_aspect.updateGroup(Group);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

}
