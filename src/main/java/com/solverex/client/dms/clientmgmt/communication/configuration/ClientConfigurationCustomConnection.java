package com.solverex.client.dms.clientmgmt.communication.configuration;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.clientmgmt.configuration.IClientConfigurationAspect;

import java.lang.reflect.Proxy;

/**
 * Invocation handler behind the dynamic proxy for the remote configuration aspect. It talks over
 * the socket settings passed to DefaultSocketConnection.
 */
final class ClientConfigurationCustomConnection extends DefaultSocketConnection {

    /** The shared proxy to the remote client configuration aspect. */
    private static IClientConfigurationAspect _CONNECTION;

    /**
     * Constructs <code>ClientConfigurationCustomConnection</code>.
     */
    private ClientConfigurationCustomConnection() {
        super(4098, "ZCCONF_CLIENT");
    }

    /**
     * Retrieve the connection to the remote client configuration aspect.
     * 
     * @return The connection to the remote client configuration aspect.
     */
    public static IClientConfigurationAspect getRemoteConnection() {
        // The second null check inside the lock means the proxy is built at most once, even when
        // several threads ask at the same time.
        if (_CONNECTION == null) {
            synchronized (ClientConfigurationCustomConnection.class) {
                if (_CONNECTION == null) {
                    _CONNECTION = (IClientConfigurationAspect) Proxy.newProxyInstance(ClientConfigurationCustomConnection.class
                                    .getClassLoader(), new Class[] { IClientConfigurationAspect.class },
                                    new ClientConfigurationCustomConnection());
                }
            }
        }
        return _CONNECTION;
    }
}
