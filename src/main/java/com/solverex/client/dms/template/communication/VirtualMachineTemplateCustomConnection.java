/*
 * Provides a shared ITemplateManageAspect whose calls go through a socket connection. The
 * connection object serves as the invocation handler of a dynamic proxy, which is created lazily
 * once and then reused. Calls that register or deregister event observers are handled on the
 * client by the connection's own observer registry, while every other method goes through the
 * inherited remote invocation.
 */
package com.solverex.client.dms.template.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.lang.reflect.Proxy;

public class VirtualMachineTemplateCustomConnection extends DefaultSocketConnection
{
	private VirtualMachineTemplateCustomConnection()
	{
		super(4109, "VIRTUAL_MACHINE_TEMPLATE_CLIENT");
	}
	
	/**
	 * Holds the single proxy handed out by getRemoteConnection; it stays null until the first
	 * call.
	 */
	private static ITemplateManageAspect _CONNECTION = null;

	public static ITemplateManageAspect getRemoteConnection()
	{
		// The outer check skips locking once the proxy exists; the inner check under the class
		// lock stops two threads from each building a proxy.
		if (_CONNECTION == null)
		{
			synchronized (VirtualMachineTemplateCustomConnection.class)
			{
				if (_CONNECTION == null)
				{
					_CONNECTION = (ITemplateManageAspect) Proxy.newProxyInstance(VirtualMachineTemplateCustomConnection.class
							.getClassLoader(), new Class<?>[] { ITemplateManageAspect.class }, new VirtualMachineTemplateCustomConnection());
				}
			}
		}

		return _CONNECTION;
	}
	
	// listener registration is handled locally instead of being forwarded as a remote call
	@Override
	protected Object invokeDeclaredRemoteMethod(String methodName,
			Class<?>[] parameterTypes, Object[] args) throws Exception
	{
		// Names are matched by prefix, so any method whose name begins with one of these strings
		// takes the local path.
		if (methodName.startsWith("registerTemplateEventListener"))
		{
			// The observer is registered with a one-element argument array holding the integer 1;
			// template and migrate listeners both use this value.
			registerIObserver(
					(IObserver<Object>) args[0], new Object[] {new Integer(1)});
			return null;
		}
		else if (methodName.startsWith("deregisterTemplateEventListener"))
		{
			deregisterIObserver((IObserver<Object>) args[0],
					new Object[] {new Integer(1)});
			return null;
		}
		else if(methodName.startsWith("registerMigrateEventListener") )
		{
			registerIObserver(
					(IObserver<Object>) args[0], new Object[] {new Integer(1)});
			return null;
		}
		
		// Every method not matched above is passed to the inherited remote invocation.
		return super.invokeDeclaredRemoteMethod(methodName, parameterTypes, args);
	}
}
