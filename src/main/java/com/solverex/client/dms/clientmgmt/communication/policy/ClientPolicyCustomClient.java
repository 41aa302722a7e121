/*
 * Forwards policy operations one to one to a shared IClientPolicyAspect proxy and passes
 * ZCPolicyWrapper objects through unchanged. Each method catches a RemoteException from the call,
 * logs it with no message and throws a DefaultClientException with code COMMUNICATION_ERROR
 * instead. The proxy sits in a static field that the first constructor call fills, so all
 * instances share one connection.
 */
package com.solverex.client.dms.clientmgmt.communication.policy;

import com.solverex.common.dms.clientmgmt.policy.ZCPolicyWrapper;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.policy.IClientPolicyAspect;

import java.rmi.RemoteException;
import java.util.List;

/**
 * Implement methods which access ClientPolicyAspect interface
 *
 */
public class ClientPolicyCustomClient {
	protected static final Log _LOG = LogFactory.getLog(ClientPolicyCustomClient.class);
	/**
	 * One object for all instances, taken from the connection's cached proxy.
	 */
	private static IClientPolicyAspect _aspect;

	public ClientPolicyCustomClient() throws GenericException {
		if (_aspect == null) {
			synchronized (ClientPolicyCustomClient.class) {
				_aspect = ClientPolicyCustomConnection.getRemoteConnection();
			}
		}
	}
		
	/**
	 * RemoteException is still in the throws clause, so callers must catch or declare it. A
	 * RemoteException from the remote call itself is replaced here by DefaultClientException.
	 */
	public void addPolicy(ZCPolicyWrapper policy) throws GenericException, RemoteException{
		try {
			_aspect.addPolicy(policy);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}
	
	public void deletePolicy(String policyName) throws GenericException, RemoteException{
		try {
			_aspect.deletePolicy(policyName);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}
	
	public ZCPolicyWrapper getPolicy(String policyName)throws GenericException, RemoteException {
		try {
			return _aspect.getPolicy(policyName);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}
	
	public void updatePolicy(ZCPolicyWrapper policy) throws GenericException, RemoteException{
		try {
			_aspect.updatePolicy(policy);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}
	
	/**
	 * All names go to the server in a single remote call.
	 */
	public void deletePolicies(List<String> policyNames) throws GenericException, RemoteException {
		try {
			_aspect.deletePolicies(policyNames);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}
	
	/**
	 * Returns the policy object the server sends back.
	 */
	public ZCPolicyWrapper duplicatePolicy(ZCPolicyWrapper policy) throws GenericException, RemoteException {
		try {
			return _aspect.duplicatePolicy(policy);
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}		
	}
	
	public List<ZCPolicyWrapper> getPolicies() throws GenericException, RemoteException {
		try {
			return _aspect.getPolicies();
		} catch (RemoteException e) {
			_LOG.error(null, e);
			throw new DefaultClientException("COMMUNICATION_ERROR");
		}	
	}

}
