/*
 * Looks up the server's remote aspect factory in the RMI registry the first time an aspect is
 * requested, caches it in a static field, and asks it to create aspects by type name. Every
 * failure is logged and rethrown as a GenericException subtype with a reason code. A
 * RemoteException becomes COMMUNICATION_ERROR; everything else becomes INTERNAL_ERROR.
 */
package com.solverex.client.rmi;

import com.solverex.client.util.ClientUtil;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.rmi.IRemoteAspect;
import com.solverex.interfaces.rmi.IRemoteAspectFactory;

import java.net.MalformedURLException;
import java.rmi.Naming;
import java.rmi.NotBoundException;
import java.rmi.RemoteException;

/**
 * Proxy class for aspect in server
 */
public class RemoteAspectProxy {

    /**
     * Create a RemoteAspect on the server of the type specified in parameter aspectType.
     *
     * @param aspectType    the type of the aspect to be created
     * @param arguments     (optional)the arguments will be used to construct the aspect on server. Null if not applicable
     *
     * @return the newly created RemoteAspect
     *
     * @throws com.solverex.common.exceptions.GenericException if the operation failed
     */
    public static final IRemoteAspect createServerAspect(String aspectType, Object[] arguments)
            throws GenericException {
        // Double-checked lookup, so only the first caller contacts the registry. If the lookup
        // throws, the field stays null and the next call tries again.
        if (_remoteAspectFactory == null) {
            synchronized (RemoteAspectProxy.class) {
                if (_remoteAspectFactory == null) {
                    _remoteAspectFactory = getRemoteAspectFactory();
                }
            }
        }

        try {
            // A RemoteException here leaves the cached factory in place, so later calls reuse the
            // same stub.
            return _remoteAspectFactory.createNewAspect(aspectType, arguments);
        } catch (RemoteException exception) {
            _LOG.error(Log.getStackTrace(exception));
            throw new DefaultClientException("COMMUNICATION_ERROR");
        }
    }

    /**
     * Get a remote connection to the RemoteAspectFactory on server.
     *
     * @return the IRemoteAspectFactory instance on server
     *
     * @throws GenericException if the operation failed
     */
    private static final IRemoteAspectFactory getRemoteAspectFactory() throws GenericException {
        String rmiRegistryHostName = ClientUtil.getServerHostName();
        int rmiRegistryPortNumber = ClientUtil.getRMIPort();

        StringBuilder remoteServiceName = new StringBuilder();
        remoteServiceName.append("rmi://");
        remoteServiceName.append(rmiRegistryHostName);
        remoteServiceName.append(":");
        remoteServiceName.append(rmiRegistryPortNumber);
        remoteServiceName.append("/");
        remoteServiceName.append("RemoteFactory");

        IRemoteAspectFactory remoteAspectFactory = null;
        try {
            remoteAspectFactory = (IRemoteAspectFactory) Naming
                    .lookup(remoteServiceName.toString());
        } catch (NotBoundException exception) {
            _LOG.error("RemoteAspectFactory not bound in RMI registry");
            throw new DefaultServerException("INTERNAL_ERROR");
        } catch (MalformedURLException exception) {
            _LOG.error("Malformed URL " + remoteServiceName.toString());
            throw new DefaultClientException("INTERNAL_ERROR");
        } catch (RemoteException exception) {
            _LOG.error(Log.getStackTrace(exception));
            throw new DefaultClientException("COMMUNICATION_ERROR");
        } catch (Exception exception) {
            _LOG.error(Log.getStackTrace(exception));
            throw new DefaultClientException("INTERNAL_ERROR");
        }

        return remoteAspectFactory;
    }

    private static IRemoteAspectFactory _remoteAspectFactory;
    protected static final Log _LOG = LogFactory.getLog(RemoteAspectProxy.class);
}
