package com.solverex.client.dms.policy.communication;

import com.solverex.common.dms.broker.jaxws.BindPolicyType;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolInfoForPolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroupInfoForPolicySet;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.policy.IPolicyAspect;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Client-side wrapper over the shared IPolicyAspect proxy. Every method forwards its arguments
 * unchanged and turns a RemoteException into DefaultClientException("COMMUNICATION_ERROR"). Any
 * other exception from the proxy passes through untouched.
 */
public class PolicyCustomClient{

    /**
     * The proxy is held in a static field, so all instances share one connection. This outer check
     * only skips the call once the field is set.
     */
    public PolicyCustomClient() {
        if (_aspect == null) {
            synchronized (PolicyCustomClient.class) {
                // No second null check is needed here: getRemoteConnection hands back one shared
                // proxy, so two threads that race past the outer check both write the same object.
                _aspect = PolicyCustomConnection.getRemoteConnection();
            }
        }
    }

//======================================PolicySet operation start=================================================

	/**
     * Create PolicySet.
     *
     * @param policySet
     *        the element of PolicySet instance or child instances.
     *
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public void createPolicySet(PolicySet policySet)
	throws GenericException {
	    try {
	        _aspect.createPolicySet(policySet);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to create policy set", e);
	        // The RemoteException is logged but not attached to the thrown exception, so callers
	        // see only the message key. The stack trace is kept only in the log.
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }
	}
	
	/**
     * Delete the selected PolicySet.
     *
     * @param policySetId
     *        the element of PolicySet instance.
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public void deletePolicySet(String policySetId)
	throws GenericException {
	    try {
	        // The id is forwarded as given, with no local check for null or empty.
	        _aspect.deletePolicySet(policySetId);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to delete policy set", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }
	}
	
	/**
     * Get the list of PolicySet by condition.
     *
     * @param queryAttributes
     *        the query conditions which about All types of PolicySet instances.
     * @return
     *        List<PolicySet> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<PolicySet> getPolicySetsByCondition(List<QueryAttribute> queryAttributes)
	throws GenericException {
		// The null start value never reaches the caller on failure, because the catch always
		// throws. On success the result is exactly what the remote call gave, which may itself be
		// null or empty.
		List<PolicySet> list = null;
	    try {     
	        list = _aspect.getPolicySetsByCondition(queryAttributes);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get the list of policysets", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	    return list;

	}
	
	/**
     * Get the list of DesktopPoolInfoForPolicySet has been bound by the selected PolicySet.
     *
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @return
     *        List<DesktopPoolInfoForPolicySet> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<DesktopPoolInfoForPolicySet> getDesktopPoolsByPolicySetId(String policySetId)
	throws GenericException {
		List<DesktopPoolInfoForPolicySet> list = null;
	    try {       
	        list = _aspect.getDesktopPoolsByPolicySetId(policySetId);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get the list of desktop pool", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	    return list;

	}

	/**
     * Get the list of ZeroClientGroupInfoForPolicySet has been bound by the selected PolicySet.
     *
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @return
     *        List<ZeroClientGroupInfoForPolicySet> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<ZeroClientGroupInfoForPolicySet> getZeroClientGroupsByPolicySetId(String policySetId)
	throws GenericException {
		List<ZeroClientGroupInfoForPolicySet> list = null;
	    try {       
	        list = _aspect.getZeroClientGroupsByPolicySetId(policySetId);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get the list of zeroclient group", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	    return list;

	}
	
	/**
     * Get the list of Desktop has been bound by the selected PolicySet.
     *
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @return
     *        List<Desktop> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<Desktop> getDesktopsByPolicySetId(String policySetId)
	throws GenericException {
		List<Desktop> list = null;
	    try {       
	        list = _aspect.getDesktopsByPolicySetId(policySetId);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get the list of desktop", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	    return list;

	}
	
	/**
     * Get the list of ZeroClient has been bound by the selected PolicySet.
     *
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @return
     *        List<ZeroClient> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<ZeroClient> getZeroClientsByPolicySetId(String policySetId)
	throws GenericException {
		List<ZeroClient> list = null;
	    try {       
	        list = _aspect.getZeroClientsByPolicySetId(policySetId);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get the list of desktop", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }
	    return list;
	}
	
	/**
     * Update   PolicySet.
     *
     * @param policySet
     *        the element of PolicySet instance.
     * @param needSend
     *        whether the updated PolicySet needs to be sent.
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public void updatePolicySet(PolicySet policySet, boolean needSend) throws GenericException {
		try {
			// needSend goes straight to the server; this class does not act on it.
			_aspect.updatePolicySet(policySet, needSend);
		} catch (RemoteException e) {
			_LOG.error("Failed to update policy set", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}
	
	/**
     * Update   PolicySet name.
     *
     * @param policySet
     *        the element of PolicySet instance.
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public void updatePolicySetName(PolicySet policySet) throws GenericException {
		try {
			_aspect.updatePolicySetName(policySet);
		} catch (RemoteException e) {
			_LOG.error("Failed to update policy set name", e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}
	}

	/**
     * Get the list of virtual machine which in the desktop pool.
     *
     * @param poolId
     *        the element of Id about the selected DesktopPool instance..
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @param useSamePolicySet
     *        whether to select the machines using the same PolicySet.
     * @return
     *        List<Desktop> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<Desktop> getInPoolVirtualMachinesWithPolicySetId(String poolId, String policySetId,boolean useSamePolicySet )
	throws GenericException {
		List<Desktop> list = null;
	    try {       
	        // Whether machines already on this policy set are included is decided remotely from
	        // useSamePolicySet; the flag is not checked here.
	        list = _aspect.getInPoolVirtualMachinesWithPolicySetId( poolId, policySetId,useSamePolicySet);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get virtual machine which in the desktop pool {}",poolId, e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	    return list;

	}

	 /**
     * Get the list of zeroClient which in the zeroClient group.
     *
     * @param zcgroupName
     *        the element of name about the selected zeroClient group instance..
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @param useSamePolicySet
     *        whether to select the zeroClients using the same PolicySet.
     * @return
     *        List<ZeroClient> list<br>
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public List<ZeroClient> getZeroClientInGroupWithPolicySetId(String zcgroupName, String policySetId,boolean useSamePolicySet )
	throws GenericException {
		List<ZeroClient> list = null;
	    try {       
	        // As above, useSamePolicySet is only passed through. The group is named by
	        // zcgroupName, not by an id.
	        list = _aspect.getZeroClientInGroupWithPolicySetId( zcgroupName, policySetId, useSamePolicySet);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to get zeroclients which in the zeroclient group {}", zcgroupName, e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	    return list;

	}

	/**
     * bind PolicySet to Desktop or Desktop Pool or Zeroclient or Zeroclient Pool.
     *
     * @param policySetId
     *        the element of Id about the selected PolicySet instance..
     * @param id
     *        the element of Id about the selected Desktop or Desktop Pool or Zeroclient or Zeroclient Pool..
     * @param bindType
     *        the element of BindPolicyType instance..
     * @param useSelfPolictSet
     *        whether the target uses its own PolicySet.
     * @throws GenericException
     *             Throws if  unknown error occurs.
     */
	public void bindPolicySet(String policySetId,String id,BindPolicyType bindType,boolean useSelfPolictSet)
	throws GenericException {		
	    try {	
	        // id is read according to bindType, so it may be a desktop, desktop pool, zero client
	        // or zero client group id. The two must agree; nothing here checks that.
	        _aspect.bindPolicySet(policySetId,id, bindType,useSelfPolictSet);
	    } catch (RemoteException e) {
	        _LOG.error("Failed to binding the policy set", e);
	        throw new DefaultClientException("COMMUNICATION_ERROR");
	    }

	}

//======================================PolicySet operation end=================================================

    
    private static IPolicyAspect _aspect;
   
    
    /** Log instance */
    protected static final Log _LOG = LogFactory.getLog(PolicyCustomClient.class);

}
