// Stand-in server (not the real management server, which polls the hypervisors): the status of
// the managed nodes (host clusters, hosts, virtual machines) and their alarms and events, for the
// modules POLL_STATUS_CLIENT (IPollStatusAspect) and ALERT_CLIENT (AlertSessionAPI). A node's
// status is a severity of conf/SeverityInfo.conf worked out from its state in the Store: a host
// ONLINE is Clear, OFFLINE Critical, else Unknown; a virtual machine RUNNING is Clear, CRASHED
// Critical, else Warning; a cluster takes the most critical status of its hosts. When a status
// changes, an event is logged and the node's alarm set; the status goes to the ALERT_CLIENT
// observers, which show it in the tree and the map. A virtual machine's state change comes from
// the events the virtualization part publishes.
package standin.poll;

import com.adventnet.nms.alertui.AlertSessionAPI;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.poll.IPollStatusAspect;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.Vector;

import standin.ModuleDispatcher;
import standin.StandInServer;
import standin.Store;

public class NodeStatus
{
	static final int CRITICAL = 1, WARNING = 4, CLEAR = 5, INFO = 6, UNKNOWN = 7;
	private static final String[] SEVERITIES = {"", "Critical", "Major", "Minor", "Warning", "Clear", "Info", "Unknown"};

	private final Store store;
	private final ModuleDispatcher modules;
	private final Map<String, Integer> statuses = new HashMap<String, Integer>();
	/** Source -> its alarm. */
	private final Map<String, Properties> alarms = new LinkedHashMap<String, Properties>();
	private final List<Properties> events = new ArrayList<Properties>();

	/**
	 * The stand-in part (settings "parts"): binds both modules to a new NodeStatus over the store.
	 * Other parts find it with getModules().getHandler(AlertSessionAPI.MODULE_NAME).
	 */
	public static void register(StandInServer server)
	{
		NodeStatus status = new NodeStatus(server.getStore(), server.getModules());
		server.getModules().register(PDUConstants.PollStatusClient.MODULE_NAME, IPollStatusAspect.class, status);
		server.getModules().register(AlertSessionAPI.MODULE_NAME, AlertSessionAPI.class, status);
		// A virtual machine's state change, as the virtualization part tells its observers.
		server.getModules().addEventListener((module, event) -> {
			if (module.equals(PDUConstants.VirtualMachineClient.MODULE_NAME) && event instanceof RemoteConnectionRequestEvent
					&& ((RemoteConnectionRequestEvent) event).getEventObject() instanceof Map)
				status.changed(String.valueOf(((Map<?, ?>) ((RemoteConnectionRequestEvent) event).getEventObject()).get("id")));
		});
	}

	/** Records the seeded nodes' statuses; each host gets the events and alarm of joining its cluster. */
	NodeStatus(Store store, ModuleDispatcher modules)
	{
		this.store = store;
		this.modules = modules;
		for (Host host : store.list(Host.class))
		{
			HostCluster cluster = store.table(HostCluster.class).get(host.getClusterId());
			raise(host.getId(), INFO, "Host " + host.getName() + " added to " + (cluster == null ? host.getClusterId() : cluster.getName()));
			raise(host.getId(), statusOf(host.getId()), text(host.getId()));
		}
		for (Class<?> type : new Class<?>[] {Host.class, VirtualMachine.class, HostCluster.class})
			for (Object id : store.table(type).keySet()) statuses.put((String) id, statusOf((String) id));
	}

	/** IPollStatusAspect: sends the node's current status to the observers. */
	public void pollStatus(String name) throws GenericException
	{
		if (statusOf(name) == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		changed(name);
	}

	/**
	 * For the handlers, after a host's or virtual machine's state changed: a changed status is
	 * logged and alarmed, and sent to the observers, as is the status of a host's cluster.
	 */
	public void changed(String name)
	{
		Integer status = statusOf(name);
		if (status == null) return;
		Integer old;
		synchronized (this)
		{
			old = statuses.put(name, status);
		}
		if (!status.equals(old)) raise(name, status, text(name));
		Properties event = new Properties();
		event.setProperty("name", name);
		event.setProperty("status", String.valueOf(status));
		modules.publish(AlertSessionAPI.MODULE_NAME, new Object[0], event);
		Host host = store.table(Host.class).get(name);
		if (host != null && host.getClusterId() != null) changed(host.getClusterId());
	}

	/** Logs an event of the source and sets its alarm to that severity and message. */
	public synchronized void raise(String source, int severity, String message)
	{
		Properties event = new Properties();
		event.setProperty("id", String.valueOf(events.size() + 1));
		event.setProperty("severity", String.valueOf(severity));
		event.setProperty("source", source);
		event.setProperty("node", source);
		event.setProperty("text", message);
		event.setProperty("category", category(source));
		event.setProperty("time", String.valueOf(System.currentTimeMillis()));
		events.add(event);
		Properties alarm = new Properties();
		alarm.setProperty("severity", event.getProperty("severity"));
		alarm.setProperty("source", source);
		alarm.setProperty("message", message);
		alarm.setProperty("category", event.getProperty("category"));
		alarm.setProperty("time", event.getProperty("time"));
		alarms.put(source, alarm);
	}

	private Integer statusOf(String name)
	{
		Host host = store.table(Host.class).get(name);
		if (host != null) return host.getStatus() == HostState.ONLINE ? CLEAR : host.getStatus() == HostState.OFFLINE ? CRITICAL : UNKNOWN;
		VirtualMachine vm = store.table(VirtualMachine.class).get(name);
		if (vm != null) return vm.getStatus() == VirtualMachineState.RUNNING ? CLEAR : vm.getStatus() == VirtualMachineState.CRASHED ? CRITICAL : WARNING;
		if (store.table(HostCluster.class).get(name) == null) return null;
		int worst = UNKNOWN;
		for (Host member : store.list(Host.class))
			if (name.equals(member.getClusterId())) worst = Math.min(worst, statusOf(member.getId()));
		return worst;
	}

	private String text(String name)
	{
		Host host = store.table(Host.class).get(name);
		if (host != null) return "Host " + host.getName() + " is " + host.getStatus();
		VirtualMachine vm = store.table(VirtualMachine.class).get(name);
		if (vm != null) return "Virtual machine " + vm.getName() + " is " + vm.getStatus();
		return "Host cluster " + store.table(HostCluster.class).get(name).getName() + " is " + SEVERITIES[statusOf(name)];
	}

	private String category(String name)
	{
		if (store.table(Host.class).get(name) != null) return "Host";
		return store.table(VirtualMachine.class).get(name) != null ? "Virtual machine" : "Host cluster";
	}

	/** The names in a "<name>,<name>" filter. */
	private static List<String> names(String filter)
	{
		return Arrays.asList(filter == null ? new String[0] : filter.replaceAll("[<>]", "").split(","));
	}

	public synchronized Vector<Properties> getAlerts(String sources)
	{
		Vector<Properties> found = new Vector<Properties>();
		for (Properties alarm : alarms.values())
			if (names(sources).contains(alarm.getProperty("source"))) found.add(alarm);
		return found;
	}

	public synchronized Vector<Properties> getEvents(String nodes)
	{
		Vector<Properties> found = new Vector<Properties>();
		for (Properties event : events)
			if (names(nodes).contains(event.getProperty("node")) || names(nodes).contains(event.getProperty("source"))) found.add(event);
		return found;
	}

	/** Clears (35) or deletes (36) the alarms of the entities ("name" or "name\towner"). */
	public void request(byte[] data) throws IOException
	{
		DataInputStream in = new DataInputStream(new ByteArrayInputStream(data));
		int command = in.readInt();
		for (int i = in.readInt(); i > 0; i--)
		{
			String source = in.readUTF().split("\t")[0];
			synchronized (this)
			{
				if (alarms.get(source) == null) continue;
				if (command == 35) alarms.get(source).setProperty("severity", String.valueOf(CLEAR));
				else if (command == 36) alarms.remove(source);
			}
			Properties event = new Properties();
			event.setProperty("name", source);
			modules.publish(AlertSessionAPI.MODULE_NAME, new Object[0], event);
		}
	}
}
