/*
 * Builds, at most once, a dynamic proxy of the upgrader-manage interface whose method calls go to
 * a new instance of this socket connection, and returns that one proxy to all callers.
 */
package com.solverex.client.dms.upgrader.communicatoin;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.upgrader.IUpgraderManageAspect;

import java.lang.reflect.Proxy;

public class ClientUpgradeCustomConnection extends DefaultSocketConnection {

	
    /**
     * Constructor
     */
    public ClientUpgradeCustomConnection() {
        super(8196, "UPGRADER_CLIENT");        
    }

    /**
     * get connection for upgradeManager.
     * @return
     */
    public static IUpgraderManageAspect getRemoteConnection() {
        // The unlocked check skips locking once the proxy exists, and the recheck under the lock
        // keeps racing threads from building two.
        if (_CONNECTION == null) {
            synchronized (ClientUpgradeCustomConnection.class) {
                if (_CONNECTION == null) {
                	_CONNECTION = (IUpgraderManageAspect) Proxy.newProxyInstance(ClientUpgradeCustomConnection.class.getClassLoader(), new Class[]{IUpgraderManageAspect.class}, new ClientUpgradeCustomConnection());
                }
            }
        }
        return _CONNECTION;
    }



    private static IUpgraderManageAspect _CONNECTION ;
}
