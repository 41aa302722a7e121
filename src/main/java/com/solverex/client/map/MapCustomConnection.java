/*
 * Builds once, behind double-checked locking, a dynamic IMapAspect proxy whose handler is a
 * MapCustomConnection. Every IMapAspect call is then routed to the invoke method this final class
 * inherits from DefaultSocketConnection.
 */
package com.solverex.client.map;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.map.IMapAspect;

import java.lang.reflect.Proxy;

final class MapCustomConnection extends DefaultSocketConnection implements PDUConstants {
	
	private static IMapAspect _CONNECTION;
	
	private MapCustomConnection() {
		
		super(MapClient.MODULE_ID, MapClient.MODULE_NAME);
	};
	
	public static IMapAspect getRemoteConnection() {
		
		if (_CONNECTION == null) {
			
			synchronized(MapCustomConnection.class) {
				
				// Checked again inside the lock so that a thread that waited there does not build
				// a second proxy.
				if (_CONNECTION == null) {
					
					_CONNECTION = (IMapAspect) Proxy.newProxyInstance(
									MapCustomConnection.class.getClassLoader(), new Class[] { IMapAspect.class }, 
									new MapCustomConnection());
				}
			}
		}
		
		return _CONNECTION;
	}
}
