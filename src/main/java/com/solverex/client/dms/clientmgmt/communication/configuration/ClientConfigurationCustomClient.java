package com.solverex.client.dms.clientmgmt.communication.configuration;

import com.solverex.common.dms.broker.jaxws.GroupType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.clientmgmt.configuration.AttachedDevice;
import com.solverex.common.dms.clientmgmt.configuration.ClientSession;
import com.solverex.common.dms.clientmgmt.configuration.ProductionInformation;
import com.solverex.common.dms.clientmgmt.configuration.SummaryInformation;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.group.ZCGroupWrapper;
import com.solverex.common.dms.clientmgmt.power.Power;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.configuration.IClientConfigurationAspect;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;

/**
 * Binds one zero client id to the remote configuration aspect that all instances share. Every
 * method logs a RemoteException and replaces it with DefaultClientException "COMMUNICATION_ERROR".
 * A RemoteException therefore never reaches callers, even where the signature declares it.
 */
public class ClientConfigurationCustomClient {

    /** The Zero Client ID that being managed. */
    private String _clientId;

    /** The remote connected requester. */
    private static IClientConfigurationAspect _aspect;

    /**
     * Constructs <code>ClientConfigurationCustomClient</code>.
     * 
     * @param clientId
     *            The id of the zeroclient.
     * @throws GenericException
     *             declared for callers.
     */
    public ClientConfigurationCustomClient(String clientId) throws GenericException {
        _clientId = clientId;
        // getRemoteConnection hands out one shared proxy, so every instance of this class talks
        // through the same connection.
        if (_aspect == null) {
            synchronized (ClientConfigurationCustomClient.class) {
                _aspect = ClientConfigurationCustomConnection.getRemoteConnection();
            }
        }
    }
    
    /**
     * Applies the power action to the client whose id this instance holds.
     */
    public void controlPowerStatus(Power power) throws GenericException {
        try {
            _aspect.controlPowerStatus(_clientId, power);
        } catch (RemoteException e) {
            // The cause is logged here because the thrown exception carries only the message key,
            // not the original RemoteException.
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    /**
     * Batch form: acts on the given clients and ignores this instance's id.
     */
    public void controlPowerStatus(List<ZeroClient> zeroClients, Power power) throws GenericException, RemoteException {
        try {
            _aspect.controlPowerStatus(zeroClients, power);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        } 
    }

    public String getClientId() {
        return _clientId;
    }

    /**
     * Changing the id redirects every later id-based call made through this instance.
     */
    public void setClientId(String clientId) {
        _clientId = clientId;
    }

    /**
     * Get all attached devices of the zeroclient.
     * 
     * @return all attached device.
     * @throws GenericException
     *             if getAttachedDevices failed.
     */
    public List<AttachedDevice> getAttachedDevices() throws GenericException {
        try {
            return _aspect.getAttachedDevices(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Retrieve the zeroclient's session.
     * 
     * @return The zeroclient's session.
     * 
     * @throws GenericException
     *             if the remote call fails.
     */
    public ClientSession getClientSession() throws GenericException {
        try {
            return _aspect.getClientSession(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Retrieve the zeroclient's Configuration.
     * 
     * @return The zeroclient's Configuration.
     * 
     * @throws GenericException
     *             if the remote call fails.
     */
    public ZeroClientWrapper getConfiguration() throws GenericException {
        try {
            return _aspect.getConfiguration(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * the method gets the groupnames of zeroclient
     * 
     * @return collection of groupnames in the zeroclient
     * @throws GenericException
     *             the methods execute failly
     * @throws RemoteException
     *             RMI
     */
    public List<String> getGroupNames() throws GenericException, RemoteException {
        // A query across all groups. It does not use this instance's client id.
        try {
            return _aspect.getGroupNames();
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * the method gets the groupnames of zeroclient by GroupType
     * 
     * @param type
     *            the GroupType of ZeroClientGroup
     * @return collection of groupnames in the zeroclient by GroupType
     * @throws GenericException
     *             the methods execute failly
     * @throws RemoteException
     *             RMI
     */
    public List<ZCGroupWrapper> getGroupNamesByType(GroupType type) throws GenericException, RemoteException {
        // Filters groups by the given type only. This instance's id is not sent.
        try {
            return _aspect.getGroupNamesByType(type);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Retrieve the zeroclient's host name.
     * 
     * @return The zeroclient's host name.
     * 
     * @throws GenericException
     *             if the remote call fails.
     */
    public ZeroClientWrapper getHostName() throws GenericException {
        try {
            return _aspect.getHostName(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get the zeroclient's power status.
     * 
     * @return The zeroclient's power status.
     * 
     * @throws GenericException
     *             if the remote call fails.
     * @throws RemoteException
     */
    public Power getPowerStatus() throws GenericException, RemoteException {
        try {
            return _aspect.getPowerStatus(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Retrieve the zeroclient's product information.
     * 
     * @return The zeroclient's product information.
     * 
     * @throws GenericException
     *             if the remote call fails.
     */
    public ProductionInformation getProductionInformation() throws GenericException {
        try {
            return _aspect.getProductionInformation(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * get the zeroclient's information.
     * 
     * @return the summary information of the zeroclient.
     * @throws GenericException
     *             if the remote call fails.
     */
    public SummaryInformation getSummaryInformation() throws GenericException {
        try {
            return _aspect.getSummaryInformation(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Reset the zeroclient.
     * 
     * @throws GenericException
     *             if the remote call fails.
     */
    public void resetClient() throws GenericException {
        try {
            _aspect.resetClient(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * set the zeroclient's Configuration.
     * 
     * @param preIpAddress
     * @param zeroClient
     * @throws GenericException
     *             if the remote call fails.
     */
    public void setConfiguration(String preIpAddress, ZeroClientWrapper zeroClient) throws GenericException {
        try {
            // The target is identified by preIpAddress and the wrapper, not by this instance's id.
            _aspect.setConfiguration(preIpAddress, zeroClient);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * the method set hostname.
     * 
     * @param hostName
     *            the zeroclient carrying the host name
     * @throws RemoteException
     *             RMI
     * @throws GenericException
     *             if the remote call fails.
     */
    public void setHostName(ZeroClientWrapper hostName) throws GenericException, RemoteException {
        try {
            _aspect.setHostName(_clientId, hostName);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public ZeroClientWrapper getZeroClient() throws GenericException, RemoteException {
        try {
            return _aspect.getZeroClient(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Looks up any number of clients by the ids passed in, independent of this instance's id.
     */
    public Collection<ZeroClient> getZeroClientById(List<String> zeroClientIds) throws GenericException,
                    RemoteException {
        try {
            return _aspect.getZeroClientById(zeroClientIds);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public void updateZeroClient(ZeroClientWrapper zeroClient) throws GenericException, RemoteException {
        try {
            // The wrapper alone identifies the client to update. The same holds for
            // updateZeroClientDisplayname.
            _aspect.updateZeroClient(zeroClient);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    public void updateZeroClientDisplayname(ZeroClientWrapper zeroClient) throws GenericException, RemoteException {
        try {
            _aspect.updateZeroClientDisplayname(zeroClient);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * delete the zeroclient by id
     */
    public void deleteZeroClient() throws GenericException, RemoteException {
        try {
            // Deletes the client with this instance's id on the remote side. The instance keeps
            // the id afterwards.
            _aspect.deleteZeroClient(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public List<ZeroClient> getZeroClientBycondition(List<QueryAttribute> queryAttribute) throws GenericException,
                    RemoteException {
        try {
            // Server-side search by the given attributes. This instance's id plays no part.
            return _aspect.getZeroClientBycondition(queryAttribute);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }
    
    public void refreshZeroClient() throws GenericException, RemoteException {
        try {
            _aspect.refreshZeroClient(_clientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    protected static final Log _LOG = LogFactory.getLog(ClientConfigurationCustomClient.class);
}
