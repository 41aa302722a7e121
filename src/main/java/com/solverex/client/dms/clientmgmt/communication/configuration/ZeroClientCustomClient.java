/*
 * Looks up a zero client by id, or a zero client group by name, through the remote client
 * configuration proxy. One proxy is obtained from ClientConfigurationCustomConnection and held in
 * a static field that all instances share. Each lookup forwards the call to it, and a
 * RemoteException is logged and then rethrown as a DefaultClientException with the
 * COMMUNICATION_ERROR key.
 */
package com.solverex.client.dms.clientmgmt.communication.configuration;

import com.solverex.common.dms.broker.jaxws.ZeroClient;
import com.solverex.common.dms.broker.jaxws.ZeroClientGroup;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.clientmgmt.configuration.IClientConfigurationAspect;

import java.rmi.RemoteException;

public class ZeroClientCustomClient {

    /** The remote connected requester. */
    private static IClientConfigurationAspect _aspect;

    /**
     * Constructs <code>ZeroClientCustomClient</code>.
     */
    public ZeroClientCustomClient() {
        // The first instance constructed fills the shared field, and later instances reuse it.
        // getRemoteConnection hands back its own cached proxy, so when threads race past the null
        // check they assign the same proxy again.
        if (_aspect == null) {
            synchronized (ZeroClientCustomClient.class) {
                _aspect = ClientConfigurationCustomConnection.getRemoteConnection();
            }
        }
    }
    
    public ZeroClient getZeroClientById(String zeroclientId) throws GenericException,
    RemoteException {
        try {
            return _aspect.getZeroClientById(zeroclientId);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    public ZeroClientGroup getZeroClientGroupByName(String zcGroupName) throws GenericException,
                    RemoteException {
        try {
            return _aspect.getZeroClientGroupByName(zcGroupName);
        } catch (RemoteException e) {
            _LOG.error(null, e);
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    protected static final Log _LOG = LogFactory.getLog(ZeroClientCustomClient.class);
}
