// Stand-in server (not the real management server): the SysLog aspect that RemoteFactory hands
// out over RMI. It keeps the syslog messages the stand-in has received (hosts of the stand-in send
// none) and the observers registered per host name.
package standin;

import com.solverex.interfaces.dms.sysLog.ISysLogAspect;
import com.solverex.interfaces.dms.sysLog.ISysLogMessage;
import com.solverex.interfaces.rmi.IObserver;
import com.solverex.interfaces.rmi.IRemoteAspect;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class SysLogAspect implements ISysLogAspect
{
	private final List<ISysLogMessage> messages = new CopyOnWriteArrayList<ISysLogMessage>();
	private final Map<String, List<IObserver<ISysLogMessage>>> observers = new ConcurrentHashMap<String, List<IObserver<ISysLogMessage>>>();

	public String getType()
	{
		return RMI_OBJECT_NAME;
	}

	public IRemoteAspect createNewInstance(Object[] params)
	{
		return this;
	}

	/** Messages of the host numbered from..to (inclusive, oldest first). */
	public List<? extends ISysLogMessage> getSysLogMessages(String hostname, int from, int to)
	{
		List<ISysLogMessage> ofHost = ofHost(hostname);
		int end = Math.min(to + 1, ofHost.size());
		return (from < 0 || from >= end) ? new ArrayList<ISysLogMessage>() : new ArrayList<ISysLogMessage>(ofHost.subList(from, end));
	}

	/** The last messages of the host. */
	public List<? extends ISysLogMessage> getSysLogMessages(String hostname, int last)
	{
		List<ISysLogMessage> ofHost = ofHost(hostname);
		return new ArrayList<ISysLogMessage>(ofHost.subList(Math.max(0, ofHost.size() - last), ofHost.size()));
	}

	private List<ISysLogMessage> ofHost(String hostname)
	{
		List<ISysLogMessage> ofHost = new ArrayList<ISysLogMessage>();
		for (ISysLogMessage message : messages)
			if (message.getHostName().equals(hostname)) ofHost.add(message);
		return ofHost;
	}

	public void register(String hostname, IObserver<ISysLogMessage> observer)
	{
		observers.computeIfAbsent(hostname, h -> new CopyOnWriteArrayList<IObserver<ISysLogMessage>>()).add(observer);
	}

	public void deregister(String hostname, IObserver<ISysLogMessage> observer)
	{
		List<IObserver<ISysLogMessage>> ofHost = observers.get(hostname);
		if (ofHost != null) ofHost.remove(observer);
	}

	/** Keeps a received message and tells the host's observers. */
	public void receive(ISysLogMessage message) throws RemoteException
	{
		messages.add(message);
		for (IObserver<ISysLogMessage> observer : observers.getOrDefault(message.getHostName(), new ArrayList<IObserver<ISysLogMessage>>()))
			observer.update(IObserver._UNDEFINED_EVENT_TYPE, message);
	}
}
