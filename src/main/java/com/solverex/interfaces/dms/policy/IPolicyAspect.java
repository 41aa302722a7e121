/*
 * Declares the remote operations for policy sets: creating, querying, updating, renaming and
 * deleting them, listing the desktop pools, zero-client groups, desktops and zero clients tied to
 * a set, and binding a set to a target. Policy sets and the items they reach are identified by
 * String ids throughout. Every method declares GenericException and RemoteException, since the
 * interface extends IRemoteAspect for use over RMI.
 */
package com.solverex.interfaces.dms.policy;

import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolInfoForPolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroupInfoForPolicySet;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.List;

public interface IPolicyAspect extends IRemoteAspect {

	/**
	 * Holds the interface's simple name as a String constant.
	 */
	public static final String TYPE = "IPolicyAspect";

	public abstract void createPolicySet(PolicySet policy) throws GenericException, RemoteException;

	/**
	 * Results are filtered by a list of QueryAttribute conditions rather than by a single id.
	 */
	public abstract List<PolicySet> getPolicySetsByCondition(List<QueryAttribute> conditions)
			throws GenericException, RemoteException;

	public abstract List<DesktopPoolInfoForPolicySet> getDesktopPoolsByPolicySetId(String policySetId)
			throws GenericException, RemoteException;

	public abstract List<ZeroClientGroupInfoForPolicySet> getZeroClientGroupsByPolicySetId(String policySetId)
			throws GenericException, RemoteException;

	public abstract List<Desktop> getDesktopsByPolicySetId(String id) throws GenericException, RemoteException;

	public abstract void updatePolicySet(PolicySet policy, boolean notifyClient)
			throws GenericException, RemoteException;

	public abstract void updatePolicySetName(PolicySet policy) throws GenericException, RemoteException;

	public abstract void deletePolicySet(String id) throws GenericException, RemoteException;

	/**
	 * Both in-group lookups take the container id and the policy set id together, plus a getAll
	 * flag.
	 */
	public abstract List<Desktop> getInPoolVirtualMachinesWithPolicySetId(String poolId, String policySetId,
			boolean getAll) throws GenericException, RemoteException;

	public abstract List<ZeroClient> getZeroClientInGroupWithPolicySetId(String groupId, String policySetId,
			boolean getAll) throws GenericException, RemoteException;

	/**
	 * The bind target is given by uuid, and BindPolicyType selects the kind of binding;
	 * forceToPush is a separate flag passed with it.
	 */
	public abstract void bindPolicySet(String uuid, String policySetId, BindPolicyType bindType,
			boolean forceToPush) throws GenericException, RemoteException;

	public abstract List<ZeroClient> getZeroClientsByPolicySetId(String singlePolicySetId)
			throws GenericException, RemoteException;

}
