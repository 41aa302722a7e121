/*
 * Builds the single dynamic proxy through which the firmware client reaches the remote service,
 * with a socket connection acting as the proxy's handler. Other calls pass through to the base
 * class, but the four listener methods become observer registrations keyed by event type and id.
 */
package com.solverex.client.dms.clientmgmt.communication.firmware;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.clientmgmt.firmware.IClientFirmwareAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.lang.reflect.Proxy;

final class ClientFirmwareCustomConnection extends DefaultSocketConnection {

	/**
	 * Created lazily and shared process-wide; the class lock guards its first creation.
	 */
	private static IClientFirmwareAspect _CONNECTION;

	private ClientFirmwareCustomConnection() {
		super(4099, "ZCFW_CLIENT");
	}

	public static IClientFirmwareAspect getRemoteConnection(){
		if(_CONNECTION == null){
			synchronized(ClientFirmwareCustomConnection.class){
				if(_CONNECTION == null){
					// The connection object itself is the invocation handler, so every interface
					// call on the proxy is handled by it; the private constructor means this is
					// the only instance made here.
					_CONNECTION = (IClientFirmwareAspect)Proxy.newProxyInstance(ClientFirmwareCustomConnection.class.getClassLoader(),
							new Class[]{IClientFirmwareAspect.class},	new ClientFirmwareCustomConnection());
				}
			}
		}
		return _CONNECTION;
	}

	// Listener (de)registration is routed to the observer mechanism of the connection;
	// event type 1 is for firmware events, 2 for firmware upgrade task events.
	@Override
	protected Object invokeDeclaredRemoteMethod(String methodName, Class<?>[] parameterTypes, Object[] paraValues) throws Exception {
		// Arguments arrive as (id, observer), so index 0 is the client or task id and index 1 is
		// the observer; none of these four goes down the plain remote method path.
		if(methodName.startsWith("registerFirmwareEventListener")){
			registerIObserver((IObserver<Object>)paraValues[1]
					, new Object[] {new Integer(1), paraValues[0]});
			return null;
		}else if(methodName.startsWith("registerFirmwareUpgradeTaskEventListener")){
			registerIObserver((IObserver<Object>)paraValues[1]
					, new Object[] {new Integer(2), paraValues[0]});
			return null;
		}else if(methodName.startsWith("deregisterFirmwareEventListener")){
			deregisterIObserver((IObserver<Object>)paraValues[1]
					, new Object[] {new Integer(1), paraValues[0]});
			return null;
		}else if(methodName.startsWith("deregisterFirmwareUpgradeTaskEventListener")){
			deregisterIObserver((IObserver<Object>)paraValues[1]
					, new Object[] {new Integer(2), paraValues[0]});
			return null;
		}else{
			// Any other method name falls through to the base class unchanged.
			return super.invokeDeclaredRemoteMethod(methodName, parameterTypes, paraValues);
		}
	}

}
