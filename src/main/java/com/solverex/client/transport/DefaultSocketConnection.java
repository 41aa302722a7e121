/*
 * Serves as the InvocationHandler behind dynamic proxies, turning interface calls into
 * request/reply exchanges over the module socket. Object methods are answered locally. Other calls
 * are first offered to the invokeDeclaredRemoteMethod hook; if it declines, they are sent as an
 * invoke PDU and the deserialized reply is returned. The class also keeps a table of remote
 * observers keyed by server-assigned ids: registration asks the server for the id, event PDUs are
 * routed to the matching observer, and deregistration drops the entry and tells the server.
 */
package com.solverex.client.transport;

import com.solverex.common.transport.PDU;
import com.solverex.common.transport.RemoteEvent;
import com.solverex.common.transport.TransportUtil;
import com.solverex.interfaces.rmi.IObserver;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NoSuchObjectException;
import java.rmi.UnexpectedException;
import java.rmi.server.UnicastRemoteObject;
import java.util.HashMap;
import java.util.Map;

/**
 * Default implementation of InvocationHandler for Clients
 */
public class DefaultSocketConnection extends CustomSocketConnection implements InvocationHandler {

    /**
     * Default constructor
     *
     * @param moduleId   the module id
     * @param moduleName the module name
     */
    public DefaultSocketConnection(int moduleId, String moduleName) {
        super(moduleId, moduleName);
    }

    /**
     * Return an Object instance representing of the method call performed
     *
     * @param proxy  the proxy object on which this method is being called
     * @param method the method instance
     * @param args   (optional) an array of Object instances that are parameters to the method. Can be null
     * @return an Object instance representing the result of the method call
     * @throws Throwable if the operation fails
     */
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        // Proxy dispatches hashCode, equals and toString with Methods declared by Object; these
        // are answered locally and never sent to the server.
        if (method.getDeclaringClass() == Object.class) {
            return invokeObjectMethod(proxy, method, args);
        } else {
            return invokeRemoteMethod(proxy, method, args);
        }
    }

    /**
     * Call the method with specific arguments. It will first try to handle a list of methods declared in the method invokeDeclaredRemoteMethod.
     * Otherwise, the method invocation will be forwarded to the server.
     *
     * @param proxy  the proxy object on which this method is being called
     * @param method the method instance
     * @param args   (optional) an array of Object instances that are parameters to the method. Can be null
     * @return an Object instance representing the result of the method call
     * @throws Exception if any exception generated when performing the operation
     */
    private Object invokeRemoteMethod(Object proxy, Method method, Object[] args) throws Exception {
        // Subclasses get the first chance to answer; the NO_HANDLE sentinel tells "not handled"
        // apart from a genuine null result.
        Object result = invokeDeclaredRemoteMethod(method.getName(),
        method.getParameterTypes(), args);
        if (result != NO_HANDLE) return result;

        try {
            // The payload is {method name, parameter types, arguments}, and args is null for a
            // no-argument method. As an Object[] it goes through the Serializable overload of
            // syncSend.
            Object[] parms = new Object[3];
            parms[0] = method.getName();
            parms[1] = method.getParameterTypes();
            parms[2] = args;

            PDU response = super.syncSend(INVOKE_COMMAND_CODE, parms);
            // An empty reply, for example from a void method, yields null.
            result = (response.getData().length == 0) ? null : TransportUtil.deserializeObject(response.getData());
            return result;
        } catch (Exception exception) {
            Class<?> thrownType = exception.getClass();
            for (Class<?> declaredType : method.getExceptionTypes()) {
                if (declaredType.isAssignableFrom(thrownType)) {
                    throw exception;
                }
            }

            throw new UnexpectedException("unexpected exception", exception);
        }
    }

    /**
     * Default processing for method java.lang.Object.hashCode, .equals and .toString.
     * hashCode and equals methods are based on the InvocationHandler.
     *
     * @param proxy  the proxy object for which this method is being called
     * @param method the method instance
     * @param args   (optional)an array of Object instances that are parameters to the method. Can be null
     * @return the result of invoking a method
     */
    private Object invokeObjectMethod(Object proxy, Method method, Object[] args) {
        String name = method.getName();
        // Neither shown class overrides hashCode, so this is the handler's identity hash,
        // consistent with the handler-based equals below.
        if (name.equals("hashCode"))
            return hashCode();
        if (name.equals("equals")) {
            // True for this same proxy or another proxy whose handler equals this one. The shown
            // classes do not override equals, so that means sharing this handler instance.
            Object obj = args[0];
            return (proxy == obj ||
                    (obj != null &&
                    Proxy.isProxyClass(obj.getClass()) &&
                    equals(Proxy.getInvocationHandler(obj))));
        }
        if (name.equals("toString"))
            return proxyToString(proxy);

        // Proxy forwards no other Object methods, so this is reached only through a direct call
        // with some other Method.
        throw new IllegalArgumentException("unexpected Object method: " + method);
    }

    /**
     * Return the simple name of the proxied interface together with this handler's toString
     *
     * @param proxy the proxy object for which this method is being called
     * @return the result of this method
     */
    private String proxyToString(Object proxy) {
        // For a proxy over com.solverex.interfaces.poll.IPollStatusAspect this gives
        // "Proxy[IPollStatusAspect,<module name>]", since this handler's toString is its module
        // name. java.rmi.Remote is skipped when it is listed first.
        Class<?>[] interfaces = proxy.getClass().getInterfaces();

        if (interfaces.length == 0) {
            return "Proxy[" + this + "]";
        } else {
            String iface = interfaces[0].getName();
            if (iface.equals("java.rmi.Remote") && interfaces.length > 1) {
                iface = interfaces[1].getName();
            }

            /*
             * Omit the package name, if any.
             */
            int dot = iface.lastIndexOf('.');
            if (dot >= 0)
                iface = iface.substring(dot + 1);

            return "Proxy[" + iface + "," + this + "]";
        }
    }

    /**
     * Internal implementation of receiveTheData method.
     * It will deserialize the RemoteEvent if the received pdu has the remote observable update command code,
     * and call the master method receive otherwise.
     * Only registered observers will be notified
     *
     * @param pdu the received pdu
     */
    @Override
    protected final void receiveTheData(PDU pdu) {
        // The RemoteEvent's observer id selects the registered observer, whose update is called
        // with -1 and the event object. Any failure is logged, so nothing is thrown back to
        // receive(byte[]).
        if (pdu.getCommandCode() == EVENT_NOTIFICATION_COMMAND_CODE) {
            try {
                RemoteEvent event = (RemoteEvent) TransportUtil.deserializeObject(pdu.getData());

                ObserverObject observerObject = _remoteObservers.get(event.getObserverId());
                if (observerObject != null)
                    observerObject.observer.update(-1, event.getEventObject());
                else
                    _LOG.error("Unknown remote observer id " + event.getObserverId());
            } catch (Exception exception) {
                _LOG.error("Parsing pdu " + pdu, exception);
            }
        } else {
            // All other PDUs go to the receive(PDU) hook, which does nothing unless a subclass
            // overrides it.
            receive(pdu);
        }
    }

    /**
     * Register an IObserver instance on the server remote objects.
     *
     * @param observer   the observer instance
     * @param parameters (optional)the parameters to perform the registration
     * @throws Exception if the operation fails
     */
    protected final void registerIObserver(IObserver observer, Object[] parameters) throws Exception {
        // An empty array, never null, is stored, and deregisterIObserver treats a stored empty
        // array as matching any parameters.
        if (parameters == null) parameters = new Object[0];
        try {
            // Forcibly unexports the observer from RMI if it was exported; NoSuchObjectException
            // only means it was not.
            UnicastRemoteObject.unexportObject(observer, true);
        } catch (NoSuchObjectException e) {
            // continue when object is not accessible to allow re-addition again
        }
        // The server answers with the id later carried in event PDUs. Nothing is recorded if this
        // call throws, and the same observer registered twice gets two entries if the server
        // returns two ids.
        PDU response = syncSend(REGISTER_OBSERVER_COMMAND_CODE, parameters);
        Object id = TransportUtil.deserializeObject(response.getData());
        _remoteObservers.put(id, new ObserverObject(observer, parameters));
    }

    /**
     * Un-register an observer contains the specific criteria.
     *
     * @param observer   the observer instance
     * @param parameters (optional)the parameters used for the registration
     * @throws Exception if the operation fails
     */
    protected final void deregisterIObserver(IObserver observer, Object[] parameters) throws Exception {
        // Picks the first entry, in HashMap order, held by this same observer instance whose
        // stored parameters are empty or equal element by element to the given ones. For example,
        // an observer registered with ["a"] and ["b"] loses only the ["b"] entry when deregistered
        // with ["b"].
        Object id = null;
        for (Map.Entry<Object, ObserverObject> entry : _remoteObservers.entrySet()) {
            ObserverObject object = entry.getValue();
            if (observer != object.observer) continue;
            if (object.parameters.length == 0) { // observer just for all
                id = entry.getKey();
                break;
            }
            if (parameters == null || parameters.length != object.parameters.length) continue;
            boolean found = true;
            for (int i = 0; i < parameters.length; i++) {
                if (!parameters[i].equals(object.parameters[i])) {
                    found = false;
                    break;
                }
            }
            if (found) {
                id = entry.getKey();
                break;
            }
        }
        // The local entry is removed first, and the server is told with a send that waits for no
        // reply.
        if (id != null) {
            _remoteObservers.remove(id);
            send(DEREGISTER_OBSERVER_COMMAND_CODE, id);
        } else {
            _LOG.error("Can not find id for remote observer");
        }
    }

    /**
     * User can override this message method for parsing received pdu message
     *
     * @param pdu the pdu message received
     */
    protected void receive(PDU pdu) {
    }

    /**
     * Return NO_HANDLE if no declared action is taken.
     * Otherwise it must return an Object instance which will be the result of the method call
     * This method will be called always when a call on an interface method is invoked.
     * Derived class can override this method to handle remote method based on the informations (method name, parameter and arguments) provided.
     *
     * @param methodName     the method name
     * @param parameterTypes the parameter type array
     * @param args           the argument array
     * @return NO_HANDLE if the method call is not handled; otherwise an Object instance representing the result of the method call
     * @throws Exception if the method call does not complete normally
     */
    protected Object invokeDeclaredRemoteMethod(String methodName,
                                                Class<?>[] parameterTypes,
                                                Object[] args) throws Exception {
        // By default every interface call goes to the server.
        return NO_HANDLE;
    }

    /**
     * Wrapper class to store observer and its declared parameter
     */
    private static class ObserverObject {
        private IObserver observer;
        private Object[] parameters;

        private ObserverObject(IObserver observer, Object[] parameters) {
            this.observer = observer;
            this.parameters = parameters;
        }
    }
    /**
     * Maps each server-assigned observer id to its observer and registration parameters.
     */
    protected final HashMap<Object, ObserverObject> _remoteObservers = new HashMap<Object, ObserverObject>(2);
    /**
     * Private, so an override can return it only by returning the result of
     * super.invokeDeclaredRemoteMethod.
     */
    private static final Object NO_HANDLE = new Object();
}
