// Stand-in server (not the real management server): IVmBackupAspect (module VMBackupClient). Backup
// tasks live in the Store. No hypervisor copies images: a task runs from its scheduled time for
// COPY_MILLIS (it can be stopped meanwhile), then each of its virtual machines gets one successful
// backup point on the task's storage.
package standin.template;

import com.solverex.common.dms.broker.jaxws.BackupStatus;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmBackupPoint;
import com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.exceptions.DefaultServerException;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import standin.Store;

public class BackupHandler
{
	private final Store store;
	/** Each task's status of each virtual machine. */
	private final Map<Long, List<VmBackupStatusInfo>> statuses = new ConcurrentHashMap<Long, List<VmBackupStatusInfo>>();
	/** Each virtual machine's backup points (by VM id), with the backup type. */
	private final Map<String, List<Object[]>> points = new ConcurrentHashMap<String, List<Object[]>>();

	public BackupHandler(Store store)
	{
		this.store = store;
	}

	public void createVmBackupTask(VmBackupTask task) throws DefaultServerException
	{
		if (getVmBackupTaskByName(task.getName()) != null) throw new DefaultServerException("TASK_NAME_IS_EXIST", new String[] {task.getName()});
		task.setId(store.nextId());
		store.put(Long.valueOf(task.getId()), task);
		long delay = task.getScheduledTime() == null ? 0 : task.getScheduledTime() - System.currentTimeMillis();
		runs.schedule(() -> start(task.getId()), Math.max(0, delay), TimeUnit.MILLISECONDS);
	}

	/** The copy time of a task's run. */
	static final long COPY_MILLIS = 8000;
	private final ScheduledExecutorService runs = Executors.newSingleThreadScheduledExecutor(r -> {
		Thread thread = new Thread(r, "standin-backup");
		thread.setDaemon(true);
		return thread;
	});

	private void start(long taskId)
	{
		VmBackupTask task = getVmBackupTask(taskId);
		if (task == null) return;
		long now = System.currentTimeMillis();
		task.setStartTime(now);
		task.setStatus(BackupStatus.RUNNING);
		List<VmBackupStatusInfo> infos = new ArrayList<VmBackupStatusInfo>();
		List<String> vmIds = new ArrayList<String>(task.getVms());
		if (Boolean.TRUE.equals(task.isBackupAllVms()))
			for (VirtualMachine vm : store.list(VirtualMachine.class))
				if ((task.getClusterId() == null || task.getClusterId().equals(vm.getClusterId()))) vmIds.add(vm.getId());
		for (String vmId : vmIds)
		{
			VirtualMachine vm = store.table(VirtualMachine.class).get(vmId);
			VmBackupStatusInfo info = new VmBackupStatusInfo();
			info.setId(store.nextId());
			info.setTaskId(task.getId());
			info.setBackupId(vmId);
			info.setBackupName(vm == null ? vmId : vm.getName());
			info.setType(task.getType());
			info.setStartTime(now);
			info.setStatus(BackupStatus.RUNNING);
			infos.add(info);
		}
		statuses.put(task.getId(), infos);
		task.setCount(infos.size());
		task.setFinishCount(0);
		runs.schedule(() -> run(taskId), COPY_MILLIS, TimeUnit.MILLISECONDS);
	}

	private void run(long taskId)
	{
		VmBackupTask task = getVmBackupTask(taskId);
		if (task == null || task.getStatus() != BackupStatus.RUNNING) return;
		long now = System.currentTimeMillis();
		List<VmBackupStatusInfo> infos = statuses.getOrDefault(taskId, new ArrayList<VmBackupStatusInfo>());
		Storage storage = task.getStorageId() == null ? null : store.table(Storage.class).get(task.getStorageId());
		for (VmBackupStatusInfo info : infos)
		{
			String vmId = info.getBackupId();
			info.setFinishTime(now);
			info.setStatus(BackupStatus.SUCCESSFUL);
			VmBackupPoint point = new VmBackupPoint();
			point.setBackupTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(now)));
			point.setFileSize("0");
			point.setVmBackupTaskName(task.getName());
			point.setStorageId(task.getStorageId() == null ? 0 : task.getStorageId());
			point.setStoragePath(task.getType() == BackupType.NETWORK ? task.getNetworkPath()
					: (storage == null ? task.getLocalPath() : storage.getMountPath() + "/backup/" + vmId));
			points.computeIfAbsent(vmId, id -> new java.util.concurrent.CopyOnWriteArrayList<Object[]>()).add(new Object[] {task.getType(), point});
		}
		task.setFinishCount(infos.size());
		task.setPreviousCount(infos.size());
		task.setFailureCount(0);
		task.setFinishTime(now);
		task.setStatus(BackupStatus.SUCCESSFUL);
	}

	public void updateVmBackupTask(VmBackupTask task)
	{
		store.put(Long.valueOf(task.getId()), task);
	}

	public void deleteVmBackupTask(long taskId)
	{
		store.table(VmBackupTask.class).remove(Long.valueOf(taskId));
		statuses.remove(taskId);
	}

	public void deleteVmBackupTasks(List<Long> taskIds)
	{
		for (Long id : taskIds)
			deleteVmBackupTask(id);
	}

	public VmBackupTask getVmBackupTask(long taskId)
	{
		return store.table(VmBackupTask.class).get(Long.valueOf(taskId));
	}

	public VmBackupTask getVmBackupTaskByName(String name)
	{
		for (VmBackupTask task : store.list(VmBackupTask.class))
			if (task.getName().equals(name)) return task;
		return null;
	}

	public Collection<VmBackupTask> getAllVmBackupTasks()
	{
		return store.list(VmBackupTask.class);
	}

	/** The callers pass the cluster id first. */
	public List<VmBackupTask> getVmBackupTasksByType(String clusterId, BackupType type)
	{
		List<VmBackupTask> tasks = new ArrayList<VmBackupTask>();
		for (VmBackupTask task : store.list(VmBackupTask.class))
			if ((clusterId == null || clusterId.equals(task.getClusterId())) && (type == null || type == task.getType())) tasks.add(task);
		return tasks;
	}

	public List<VmBackupTask> getVmBackupTaskByStorageId(long storageId)
	{
		List<VmBackupTask> tasks = new ArrayList<VmBackupTask>();
		for (VmBackupTask task : store.list(VmBackupTask.class))
			if (task.getStorageId() != null && task.getStorageId() == storageId) tasks.add(task);
		return tasks;
	}

	public List<VmBackupStatusInfo> getAllVmBackupStatusInfos(long taskId, boolean includeTask)
	{
		return new ArrayList<VmBackupStatusInfo>(statuses.getOrDefault(taskId, new ArrayList<VmBackupStatusInfo>()));
	}

	public List<VmBackupStatusInfo> getVmBackupStatusInfos(long taskId, BackupStatus status, boolean includeTask)
	{
		List<VmBackupStatusInfo> list = new ArrayList<VmBackupStatusInfo>();
		for (VmBackupStatusInfo info : getAllVmBackupStatusInfos(taskId, includeTask))
			if (info.getStatus() == status) list.add(info);
		return list;
	}

	/** A running task stops, its unfinished virtual machines cancelled. */
	public void stopVmBackupTask(long taskId)
	{
		VmBackupTask task = getVmBackupTask(taskId);
		if (task == null || task.getStatus() != BackupStatus.RUNNING) return;
		List<VmBackupStatusInfo> infos = statuses.getOrDefault(taskId, new ArrayList<VmBackupStatusInfo>());
		// The last result: the run's VMs, none backed up.
		task.setPreviousCount(infos.size());
		task.setFailureCount(infos.size());
		task.setStatus(BackupStatus.CANCELLED);
		task.setFinishTime(System.currentTimeMillis());
		for (VmBackupStatusInfo info : infos)
			if (info.getStatus() == BackupStatus.RUNNING) info.setStatus(BackupStatus.CANCELLED);
	}

	public int getFailedCount(long taskId)
	{
		return getVmBackupStatusInfos(taskId, BackupStatus.FAILED, false).size();
	}

	public int getFinishedCount(long taskId)
	{
		return getVmBackupStatusInfos(taskId, BackupStatus.SUCCESSFUL, false).size();
	}

	public List<Host> getHosts()
	{
		return store.list(Host.class);
	}

	public List<Host> getHostsInCluster(String clusterId)
	{
		List<Host> hosts = new ArrayList<Host>();
		for (Host host : store.list(Host.class))
			if (clusterId.equals(host.getClusterId())) hosts.add(host);
		return hosts;
	}

	/** The callers pass host ids. */
	public List<Host> getHosts(List<String> ids)
	{
		List<Host> hosts = new ArrayList<Host>();
		for (String id : ids)
			if (store.table(Host.class).get(id) != null) hosts.add(store.table(Host.class).get(id));
		return hosts;
	}

	/** The callers pass VM ids. */
	public List<VirtualMachine> getVirtualMachines(List<String> ids)
	{
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		for (String id : ids)
			if (store.table(VirtualMachine.class).get(id) != null) vms.add(store.table(VirtualMachine.class).get(id));
		return vms;
	}

	public boolean isNewBackupDestDir(String destDir)
	{
		for (VmBackupTask task : store.list(VmBackupTask.class))
			if (destDir.equals(task.getLocalPath()) || destDir.equals(task.getNetworkPath())) return false;
		return true;
	}

	public boolean hasDuplicateDestDir(VmBackupTask task)
	{
		for (VmBackupTask other : store.list(VmBackupTask.class))
			if (other.getId() != task.getId() && task.getNetworkPath() != null && task.getNetworkPath().equals(other.getNetworkPath())) return true;
		return false;
	}

	public boolean hasAttachedNetworkTasks(long taskId)
	{
		for (VmBackupTask task : store.list(VmBackupTask.class))
			if (task.getAttachedTaskId() != null && task.getAttachedTaskId() == taskId) return true;
		return false;
	}

	public void checkAvaliableBroker()
	{
	}

	/** Conditions "vmId" and "type" (a BackupType name). */
	public List<VmBackupPoint> getVmBackupPointByCondition(List<QueryAttribute> conditions)
	{
		String vmId = null, type = null;
		for (QueryAttribute condition : conditions)
		{
			if ("vmId".equals(condition.getName())) vmId = condition.getValue();
			if ("type".equals(condition.getName())) type = condition.getValue();
		}
		List<VmBackupPoint> list = new ArrayList<VmBackupPoint>();
		for (Map.Entry<String, List<Object[]>> vm : points.entrySet())
		{
			if (vmId != null && !vmId.equals(vm.getKey())) continue;
			for (Object[] point : vm.getValue())
				if (type == null || type.equals(String.valueOf(point[0]))) list.add((VmBackupPoint) point[1]);
		}
		return list;
	}
}
