/*
 * Supplies a lazily built dynamic proxy for IVirtualizationAspect whose handler is a
 * DefaultSocketConnection subclass. Observer registration methods are recognised by name prefix
 * and turned into registerIObserver or deregisterIObserver calls with a fixed argument array. All
 * other methods go to the superclass's remote invocation.
 */
package com.solverex.client.dms.virtualization.communication;

import com.solverex.client.transport.DefaultSocketConnection;
import com.solverex.interfaces.dms.virtualization.IVirtualizationAspect;
import com.solverex.interfaces.rmi.IObserver;

import java.lang.reflect.Proxy;

/**
 * 用于映射到broker的虚拟化接口的代理，调用代理的方法时转发到broker中的方法。
 * 
 * @see IVirtualizationAspect
 */
final class VirtualizationCustomConnection extends DefaultSocketConnection {

  private final static String VIRTUALIZATION_MACHINE_CLIENT = "VIRTUAL_MACHINE_CLIENT";
  private static IVirtualizationAspect _CONNECTION;

  /**
   * The constructor is private, so the proxy built in getRemoteConnection holds the only instance;
   * the number and client name go straight to the superclass.
   */
  private VirtualizationCustomConnection() {
    super(4104, VIRTUALIZATION_MACHINE_CLIENT);
  }

  /**
   * Same double-checked pattern as the listener singleton: the first caller builds the proxy under
   * the class lock, and later callers get the cached one.
   */
  public static IVirtualizationAspect getRemoteConnection() {
    if (null == _CONNECTION) {
      synchronized (VirtualizationCustomConnection.class) {
        if (null == _CONNECTION) {
          _CONNECTION =
              (IVirtualizationAspect) Proxy.newProxyInstance(
                  VirtualizationCustomConnection.class.getClassLoader(),
                  new Class[] {IVirtualizationAspect.class}, new VirtualizationCustomConnection());
        }
      }
    }
    return _CONNECTION;
  }

  @Override
  protected Object invokeDeclaredRemoteMethod(String name, Class<?>[] parameterTypes, Object[] args)
      throws Exception {
    // Prefix matching means any method whose name begins with "addObserver" takes this branch and
    // never reaches the superclass; args[0] must be an IObserver.
    if (name.startsWith("addObserver")) {
      registerIObserver((IObserver<?>) args[0], new Object[] {new Integer(1)});
      return null;
    }

    if (name.startsWith("removeObserver")) {
      deregisterIObserver((IObserver<?>) args[0], new Object[] {new Integer(1)});
      return null;
    }

    // The zero client user's answer to a remote desktop request comes back as an event of this
    // module, to an observer registered for all of them.
    if (name.startsWith("registerRemoteConnectionEventListener")) {
      // Passing null instead of an argument array is what separates this registration from the
      // addObserver branch above.
      registerIObserver((IObserver<?>) args[0], null);
      return null;
    }

    if (name.startsWith("deregisterRemoteConnectionEventListener")) {
      deregisterIObserver((IObserver<?>) args[0], null);
      return null;
    }

    return super.invokeDeclaredRemoteMethod(name, parameterTypes, args);
  }

}
