package com.solverex.interfaces.dms.clientmgmt.configuration;

import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.dms.clientmgmt.configuration.AttachedDevice;
import com.solverex.common.dms.clientmgmt.configuration.ClientSession;
import com.solverex.common.dms.clientmgmt.configuration.ProductionInformation;
import com.solverex.common.dms.clientmgmt.configuration.SummaryInformation;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.dms.clientmgmt.power.Power;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

public interface IClientConfigurationAspect extends IRemoteAspect {

	/** aspect type */
	public static final String TYPE = "IConfigurationAspect";
	
	/**
	 * Get Summary Info of the Client
	 * 
	 * @return SummaryInformation Object
	 */
	public SummaryInformation getSummaryInformation(String id) throws GenericException, RemoteException;
	
	/**
	 * Get Production Info of the Client
	 * 
	 * @return ProductionInformation Object
	 */
	public ProductionInformation getProductionInformation(String id) throws GenericException, RemoteException;
	
	/**
	 * Get Device List of attached client devices(printers, etc.)
	 * 
	 * @param id - id of the device
	 * @return List<AttachedDevice> - list of attached devices
	 */
	public List<AttachedDevice> getAttachedDevices(String id) throws GenericException, RemoteException;
	
	/**
	 * Get the session of the client
	 * 
	 * @param id - id of the device
	 * @return ClientSession object
	 */
	public ClientSession getClientSession(String id) throws GenericException, RemoteException;
	
	/**
	 * Get host name, domain name, DNS1, DNS2
	 * 
	 * @param clientId - id of the client
	 * @return ZeroClientWrapper object
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public ZeroClientWrapper getHostName(String clientId) throws GenericException, RemoteException;
	
	/**
	 * Set host name, domain name, DNS1, DNS2
	 * 
	 * @param clientId is client ID
	 * @param client client info
	 * @throws GenericException
	 * @throws RemoteException
	 */	
	public void setHostName(String clientId, ZeroClientWrapper client) throws GenericException, RemoteException;
	
	
	/**
	 * Get configuration data from the client
	 * 
	 * @param clientId - id of the client
	 * @return ZeroClientWrapper
	 */
	public ZeroClientWrapper getConfiguration(String clientId) throws GenericException, RemoteException;
	
	/**
	 * Set configuration to the client
	 * 
	 * @param clientId - id of the client
	 * @param zeroclient - zero client object
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void setConfiguration(String clientId, ZeroClientWrapper zeroclient) throws GenericException, RemoteException;
	
	/**
	 * <strong>Reboot/Reset client.</strong>
	 * <br/><br/>This method reboot/reset client.
	 * 
	 * @param clientId - id of the client
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void resetClient(String clientId) throws GenericException, RemoteException;

	/**
	 * Get Power Status of a client
	 * 
	 * @param clientId - id of the client
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public Power getPowerStatus(String clientId) throws GenericException,
			RemoteException;

	/**
	 * Control Power Status of a client
	 * 
	 * @param clientId - id of client
	 * @param power - power
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void controlPowerStatus(String clientId, Power power) throws GenericException, RemoteException;

	
	/**
	 * Control Power Status of multiples client
	 * 
	 * @param keys - list of clients
	 * @param power - power
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void controlPowerStatus(List<ZeroClient> keys, Power power) throws GenericException, RemoteException;

	/**
	 * To get all the zero client group names.
	 * 
	 * @return
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<String> getGroupNames() throws GenericException, RemoteException;
	
	/**
	 * To get all the zero client group names by group type
	 * 
	 * @param groupType
	 * @return
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public List<ZCGroupWrapper> getGroupNamesByType(GroupType groupType)
			throws GenericException, RemoteException;

	/**
	 * Get ZeroClient Object By Id
	 * 
	 * @param clientId - client ID
	 * 
	 * @return ZeroClientWrapper object
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */	
	public ZeroClientWrapper getZeroClient(String clientId) throws GenericException, RemoteException;
	
	/**
	 * Get ZeroClient data info by id
	 * 
	 * @param id - id of the client
	 * 
	 * @return ZeroClient
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public ZeroClient getZeroClientById(String id) throws GenericException, RemoteException;

	/**
	 * Get ZeroClientGroup data info by Group Name
	 * 
	 * @param name - name of the group
	 * 
	 * @return ZeroClientGroup
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public ZeroClientGroup getZeroClientGroupByName(String name) throws GenericException, RemoteException;

	
	/**
	 * Update ZeroClient with given inputs
	 * 
	 * @param client - ZeroClientWrapper object
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void updateZeroClient(ZeroClientWrapper client) throws GenericException, RemoteException;
	
	/**
	 * Refresh the client to the latest data
	 * 
	 * @param clientId - id of the client
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void refreshZeroClient(String clientId) throws GenericException, RemoteException;
	
	/**
	 * Delete the client with given clientId
	 * 
	 * @param clientId - id of the client
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public void deleteZeroClient(String clientId) throws GenericException, RemoteException;
	
	/** Update zero client display name.
	 * @param client - Instance of ZeroClientWrapper snapshot.
	 * @throws GenericException Generic Exception.
	 * @throws RemoteException Remote Exception.
	 */
	public void updateZeroClientDisplayname(ZeroClientWrapper client) throws GenericException, RemoteException;
	
	/**
	 * Get ZeroClients by conditions
	 * 
	 * @param conditions - conditions
	 * 
	 * @return List<ZeroClient>
	 * 
	 * @throws GenericException Generic Exception
	 * @throws RemoteException Remote Exception
	 */
	public List<ZeroClient> getZeroClientBycondition(List<QueryAttribute> conditions) throws GenericException, RemoteException;

	/**
	 * get zero client list by client ids.
	 * @param keys - zero clients ids.
	 * @return zero client list.
	 * @throws GenericException
	 * @throws RemoteException
	 */
	public Collection<ZeroClient> getZeroClientById(List<String> keys) throws GenericException, RemoteException;
}
