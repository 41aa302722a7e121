package com.solverex.client.dms.policy.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.policy.IPolicyAspect;

import java.lang.reflect.Proxy;

/**
 * Remote connection when the client invoke server.<br>
 * Provides the client proxy of IPolicyAspect.
 */
final class PolicyCustomConnection extends DefaultSocketConnection implements PDUConstants {
	
    /**
     * Create new instance invoked by
     * {@link #getRemoteConnection()}.<br>
     */
    private PolicyCustomConnection() {
    	// Fixed settings for the socket base class. Every proxy made in getRemoteConnection is
    	// backed by this one instance.
    	super(8195, "POLICY_SET_CLIENT");
    }

 
    /**
     * Get the local proxy.<br>
     * 
     * @return Proxy Implementation IPolicyAspect
     */
    public static IPolicyAspect getRemoteConnection() {
        if (_CONNECTION == null) {
            synchronized (PolicyCustomConnection.class) {
                if (_CONNECTION == null) {
                    // The connection object itself is the invocation handler, so each
                    // IPolicyAspect call on the proxy is routed through it. The inner null check
                    // stops two threads that both saw null from building two proxies.
                    _CONNECTION = (IPolicyAspect) Proxy.newProxyInstance(
                            PolicyCustomConnection.class.getClassLoader(),
                            new Class[] { IPolicyAspect.class }, new PolicyCustomConnection());
                }
            }
        }
        return _CONNECTION;
    }
    
    
     /** Remote connection instance */
    private static volatile IPolicyAspect _CONNECTION;
   
}
