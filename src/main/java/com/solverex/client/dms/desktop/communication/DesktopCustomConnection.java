/*
 * Lazily builds one shared IDesktopAspect as a dynamic proxy whose invocation handler is a new
 * instance of this class, so every call on that interface is handled by the inherited
 * DefaultSocketConnection code. The private constructor leaves getRemoteConnection as the only way
 * to get it, and the static field caches the proxy.
 */
package com.solverex.client.dms.desktop.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.desktop.IDesktopAspect;

import java.lang.reflect.Proxy;

final class DesktopCustomConnection extends DefaultSocketConnection
    implements PDUConstants
{
    private static IDesktopAspect _CONNECTION;

    private DesktopCustomConnection() 
    {
        super(4097, "BROKER_CLIENT");
    }

    /**
     * 返回远程调用的DMSBroker Server的Client端连接
     * 
     * @return IDesktopAspect
     */
    public static IDesktopAspect getRemoteConnection() 
    {
        if(_CONNECTION == null) {
            synchronized(DesktopCustomConnection.class) {
                // The second check inside the class lock keeps two threads that both saw null from
                // each building a proxy.
                if(_CONNECTION == null) {
                    _CONNECTION = (IDesktopAspect) Proxy.newProxyInstance(
                            DesktopCustomConnection.class.getClassLoader(),
                            new Class[]{IDesktopAspect.class}, 
                            new DesktopCustomConnection());
                }
            }
        }

        return _CONNECTION;
    }
}
