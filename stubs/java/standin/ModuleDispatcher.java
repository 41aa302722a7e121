// Stand-in server (not the real management server): answers the module PDUs of
// com.solverex.common.transport that arrive on the main socket. Each module name is bound to its
// aspect interface and, where the stand-in implements part of it, to a handler object whose public
// methods carry the interface methods' names and parameter types.
package standin;

import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.common.transport.PDU;
import com.solverex.common.transport.PDUConstants;
import com.solverex.common.transport.RemoteEvent;
import com.solverex.common.transport.TransportUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.BiConsumer;

public class ModuleDispatcher implements PDUConstants
{
	private final Map<String, Class<?>> interfaces = new HashMap<String, Class<?>>();
	private final Map<String, Object> handlers = new HashMap<String, Object>();
	private final List<Observer> observers = new ArrayList<Observer>();
	private final AtomicLong observerIds = new AtomicLong();
	/** Told of every event published, with its module: one part follows another's state changes. */
	private final List<BiConsumer<String, Object>> eventListeners = new CopyOnWriteArrayList<BiConsumer<String, Object>>();
	/**
	 * Run after each call, before its reply, and at each event published (a part's later step too),
	 * before the event: what changed reaches the consoles first.
	 */
	private final List<Runnable> callListeners = new CopyOnWriteArrayList<Runnable>();

	/** Where a module's replies and events go: one client session of the main socket. */
	public interface Session
	{
		void send(String module, String uniqueID, byte[] data);
	}

	private static final class Observer
	{
		final Long id;
		final Session session;
		final String module;
		final Object[] parameters;

		Observer(Long id, Session session, String module, Object[] parameters)
		{
			this.id = id;
			this.session = session;
			this.module = module;
			this.parameters = parameters;
		}
	}

	public synchronized void register(String module, Class<?> aspect, Object handler)
	{
		interfaces.put(module, aspect);
		if (handler != null) handlers.put(module, handler);
	}

	/** The handler bound to the module, null if none: a later part may build on it. */
	public synchronized Object getHandler(String module)
	{
		return handlers.get(module);
	}

	public void addEventListener(BiConsumer<String, Object> listener)
	{
		eventListeners.add(listener);
	}

	public void addCallListener(Runnable listener)
	{
		callListeners.add(listener);
	}

	public synchronized boolean serves(String module)
	{
		return interfaces.containsKey(module);
	}

	/** Handles one module PDU from a session; requests with a uniqueID other than "0" get a reply. */
	public void receive(Session session, String module, String uniqueID, byte[] data) throws Exception
	{
		PDU request = new PDU();
		request.deserialize(data);
		PDU reply;
		switch (request.getCommandCode())
		{
		case INVOKE_COMMAND_CODE:
			Object[] call = (Object[]) TransportUtil.deserializeObject(request.getData());
			reply = invoke(module, (String) call[0], (Class<?>[]) call[1], (Object[]) call[2]);
			for (Runnable listener : callListeners)
				listener.run();
			break;
		case REGISTER_OBSERVER_COMMAND_CODE:
			Long id = Long.valueOf(observerIds.incrementAndGet());
			synchronized (observers)
			{
				observers.add(new Observer(id, session, module,
						(Object[]) TransportUtil.deserializeObject(request.getData())));
			}
			reply = new PDU(request.getModuleId(), REGISTER_OBSERVER_COMMAND_CODE, TransportUtil.serializeObject(id));
			break;
		case DEREGISTER_OBSERVER_COMMAND_CODE:
			Object observerId = TransportUtil.deserializeObject(request.getData());
			synchronized (observers)
			{
				observers.removeIf(o -> o.id.equals(observerId));
			}
			return;
		default:
			// MODULE_READY and MODULE_CLOSE need no answer.
			return;
		}
		if (uniqueID.equals("0")) return;
		reply.setExchangeId(request.getExchangeId());
		session.send(module, uniqueID, reply.serialize());
	}

	/** Calls the handler's method for the interface method; no handler gives an error reply. */
	PDU invoke(String module, String name, Class<?>[] types, Object[] args)
	{
		Class<?> aspect;
		Object handler;
		synchronized (this)
		{
			aspect = interfaces.get(module);
			handler = handlers.get(module);
		}
		try
		{
			if (aspect == null) throw new DefaultServerException(ServerException.INTERNAL_ERROR);
			aspect.getMethod(name, types);
			if (handler == null) throw new DefaultServerException(ServerException.INTERNAL_ERROR);
			Method method;
			try
			{
				method = handler.getClass().getMethod(name, types);
			}
			catch (NoSuchMethodException e)
			{
				throw new DefaultServerException(ServerException.INTERNAL_ERROR);
			}
			Object result;
			try
			{
				result = method.invoke(handler, args);
			}
			catch (InvocationTargetException e)
			{
				if (e.getCause() instanceof ServerException) throw (ServerException) e.getCause();
				e.getCause().printStackTrace();
				throw new DefaultServerException(ServerException.INTERNAL_ERROR);
			}
			return new PDU(0, INVOKE_COMMAND_CODE, result == null ? new byte[0] : TransportUtil.serializeObject(result));
		}
		catch (ServerException e)
		{
			return errorReply(e);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return errorReply(new DefaultServerException(ServerException.INTERNAL_ERROR));
		}
	}

	private static PDU errorReply(ServerException e)
	{
		byte[] data;
		try
		{
			data = TransportUtil.serializeStruct(e.toExceptionStruct());
		}
		catch (Exception failed)
		{
			data = new byte[0];
		}
		PDU reply = new PDU(0, INVOKE_COMMAND_CODE, data);
		reply.setErrorCode(ERROR_CODE_ERROR);
		return reply;
	}

	/**
	 * Sends an event to the module's observers registered with these parameters, or with none,
	 * after telling the event listeners.
	 */
	public void publish(String module, Object[] parameters, Object event)
	{
		List<Observer> targets = new ArrayList<Observer>();
		synchronized (observers)
		{
			for (Observer o : observers)
			{
				if (o.module.equals(module) && (o.parameters.length == 0 || Arrays.equals(o.parameters, parameters)))
					targets.add(o);
			}
		}
		for (BiConsumer<String, Object> listener : eventListeners)
			listener.accept(module, event);
		for (Runnable listener : callListeners)
			listener.run();
		for (Observer o : targets)
		{
			PDU pdu = new PDU(0, EVENT_NOTIFICATION_COMMAND_CODE, TransportUtil.serializeObject(new RemoteEvent(o.id, event)));
			o.session.send(module, "0", pdu.serialize());
		}
	}

	/** Drops the observers of a session that has ended. */
	public void dropSession(Session session)
	{
		synchronized (observers)
		{
			for (Iterator<Observer> i = observers.iterator(); i.hasNext();)
			{
				if (i.next().session == session) i.remove();
			}
		}
	}
}
