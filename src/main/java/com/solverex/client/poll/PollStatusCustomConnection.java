/*
 * Lazily creates the one dynamic proxy for IPollStatusAspect. Its calls are all handled by a
 * single connection object registered under the poll-status module id and name.
 */
package com.solverex.client.poll;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.poll.IPollStatusAspect;

import java.lang.reflect.Proxy;

/**
 * Connection class used by the PollStatusCustomClient
 */
final class PollStatusCustomConnection extends DefaultSocketConnection implements PDUConstants {
    /**
     * Private so only getRemoteConnection builds it; the superclass constructor already registers
     * with the shared socket and sends the ready signal.
     */
    private PollStatusCustomConnection() {
        super(PollStatusClient.MODULE_ID, PollStatusClient.MODULE_NAME);
    }

    /**
     * Create a new instance of PollStatusCustomConnection if not created
     *
     * @return the singleton instance of the connection
     */
    public static IPollStatusAspect getRemoteConnection() {
        if (_CONNECTION == null) {
            synchronized (PollStatusCustomConnection.class) {
                if (_CONNECTION == null) {
                    // Every IPollStatusAspect method called on the proxy lands in
                    // DefaultSocketConnection.invoke.
                    _CONNECTION = (IPollStatusAspect) Proxy.newProxyInstance(
                    PollStatusCustomConnection.class.getClassLoader(),
                    new Class[]{IPollStatusAspect.class},
                    new PollStatusCustomConnection());
                }
            }
        }
        return _CONNECTION;
    }

    private static IPollStatusAspect _CONNECTION;
}
