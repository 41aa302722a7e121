// Stand-in server (not the real management server, which pushes firmware to the zero-client
// devices): the IClientFirmwareAspect calls (module ZCFW_CLIENT). Uploaded firmware files arrive
// over the stand-in's FTP in <ftp root>/ftp/zeroclient/ and are recorded here by file name;
// upgrade tasks are kept with their state. Upgrading one zero client plays the device's part: it
// takes the firmware version and reports the upgrade as done to the client's firmware observers.
// A task runs at its schedule time: its clients in turn download and take the firmware, a step a
// second, told to the task observers (the console registers them under one key, "Default"); a
// stop ends it before its next step.
package standin.zc;

import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareEvent;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareTaskStatus;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskEvent;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UploadFirmwareStatus;
import com.solverex.common.dms.clientmgmt.firmware.UpgradingStatusType;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.dms.clientmgmt.firmware.ZCUpgradingStatusWrapper;
import com.solverex.common.exceptions.DefaultServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.common.transport.PDUConstants;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import standin.ModuleDispatcher;
import standin.Store;

public class FirmwareHandler
{
	private final Store store;
	private final ZeroClientHandler clients;
	private final ModuleDispatcher events;
	private final File firmwareDirectory;
	private final java.util.Timer tasks = new java.util.Timer("firmware upgrade tasks", true);
	private static final long STEP = 1000;
	private static final int[][] CLIENT_STEPS = {
		{FirmwareUpgradeTaskEvent.DOWNLOADING, UpgradingStatusType.IMAGE_DOWNLOADING.ordinal()},
		{FirmwareUpgradeTaskEvent.DOWNLOAD_SUCCESS, UpgradingStatusType.IMAGE_DOWNLOAD_SUCCESS.ordinal()},
		{FirmwareUpgradeTaskEvent.UPGRADING, UpgradingStatusType.IMAGE_UPGRADING.ordinal()},
		{FirmwareUpgradeTaskEvent.UPGRADE_SUCCESS, UpgradingStatusType.IMAGE_UPGRADE_SUCCESS.ordinal()}};

	public FirmwareHandler(Store store, ZeroClientHandler clients, ModuleDispatcher events, File ftpRoot)
	{
		this.store = store;
		this.clients = clients;
		this.events = events;
		this.firmwareDirectory = new File(ftpRoot, "ftp/zeroclient");
		firmwareDirectory.mkdirs();
	}

	public synchronized ZCFirmwareWrapper getFirmware(Long id) throws GenericException
	{
		for (ZCFirmwareWrapper firmware : store.list(ZCFirmwareWrapper.class))
			if (firmware.getZcFirmwareId() == id) return firmware;
		throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
	}

	public synchronized List<ZCFirmwareWrapper> getFirmwares()
	{
		return store.list(ZCFirmwareWrapper.class);
	}

	/** The console passes a client id here; its model decides. Null gives every firmware. */
	public synchronized List<ZCFirmwareWrapper> getFirmwaresByZcModelNumber(String zcModelNumber)
	{
		ZeroClientWrapper zc = zcModelNumber == null ? null : store.table(ZeroClientWrapper.class).get(zcModelNumber);
		String model = zc != null ? zc.getModelNumber() : zcModelNumber;
		List<ZCFirmwareWrapper> found = new ArrayList<ZCFirmwareWrapper>();
		for (ZCFirmwareWrapper firmware : store.list(ZCFirmwareWrapper.class))
			if (model == null || firmware.getZcModelNumber() == null || model.equals(firmware.getZcModelNumber()))
				found.add(firmware);
		return found;
	}

	public synchronized Collection<ZCFirmwareWrapper> getAvailableFirmwares(String zcModelNumber)
	{
		return getFirmwaresByZcModelNumber(zcModelNumber);
	}

	public synchronized Collection<ZCFirmwareWrapper> getLocalFirmwares(String zcModelNumber)
	{
		return getFirmwaresByZcModelNumber(zcModelNumber);
	}

	public synchronized ZCUpgradingStatusWrapper getUpgradingStatus(String clientKey) throws GenericException
	{
		return upgrading(clients.client(clientKey));
	}

	public synchronized void addFirmwares(List<ZCFirmwareWrapper> firmwares) throws GenericException
	{
		for (ZCFirmwareWrapper firmware : firmwares)
			if (!store.table(ZCFirmwareWrapper.class).containsKey(firmware.getFileName())) addFirmware(firmware);
	}

	/** Records a firmware whose file is being uploaded. */
	public synchronized ZCFirmwareWrapper addFirmware(ZCFirmwareWrapper firmware) throws GenericException
	{
		if (store.table(ZCFirmwareWrapper.class).containsKey(firmware.getFileName()))
			throw new DefaultServerException(ServerException.ENTITY_EXIST_IN_DATABASE);
		firmware.setZcFirmwareId(store.nextId());
		firmware.setUploadTime(new Date());
		if (firmware.getUploadStatus() == null) firmware.setUploadStatus(UploadFirmwareStatus.UPLOADING);
		store.put(firmware.getFileName(), firmware);
		return firmware;
	}

	public synchronized ZCFirmwareWrapper getFirmwareByFileName(String filename)
	{
		return store.table(ZCFirmwareWrapper.class).get(filename);
	}

	/** A finished upload takes the size of the file the FTP received. */
	public synchronized void updateUploadStatus(String fileName, UploadFirmwareStatus status) throws GenericException
	{
		ZCFirmwareWrapper firmware = getFirmwareByFileName(fileName);
		if (firmware == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		firmware.setUploadStatus(status);
		File file = new File(firmwareDirectory, fileName);
		if (status == UploadFirmwareStatus.SUCCESSFULLY && file.isFile()) firmware.setSize(file.length());
	}

	public synchronized void deleteFirmwares(List<ZCFirmwareWrapper> firmwares)
	{
		for (ZCFirmwareWrapper firmware : firmwares)
			store.table(ZCFirmwareWrapper.class).remove(firmware.getFileName());
	}

	public synchronized void deleteFirmwareBothDatabaseAndFile(List<ZCFirmwareWrapper> firmwares)
	{
		deleteFirmwares(firmwares);
		for (ZCFirmwareWrapper firmware : firmwares)
			new File(firmwareDirectory, firmware.getFileName()).delete();
	}

	/** The device takes the firmware at once; its observers hear the upgrade succeeded. */
	public void upgradeFirmware(ZCFirmwareWrapper firmware, String clientKey) throws GenericException
	{
		ZCUpgradingStatusWrapper status;
		synchronized (this)
		{
			ZeroClientWrapper zc = clients.client(clientKey);
			if (getFirmwareByFileName(firmware.getFileName()) == null)
				throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
			zc.setFirmwareVersion(firmware.getVersion());
			status = getUpgradingStatus(clientKey);
			status.setZcFirmwareId(firmware.getZcFirmwareId());
			status.setUpgradingStatus(UpgradingStatusType.IMAGE_UPGRADE_SUCCESS);
		}
		events.publish(PDUConstants.ZeroClient.FIRMWARE_MODULE_NAME, new Object[] {Integer.valueOf(1), clientKey},
				new FirmwareEvent(FirmwareEvent.UPDATE_UPGRADING_STATUS, status));
	}

	/** Each client with its upgrade status, as the upgrade task screens read it. */
	public synchronized List<ZeroClientWrapper> getAllClients()
	{
		for (ZeroClientWrapper zc : clients.clients())
			upgrading(zc);
		return clients.clients();
	}

	/** The client's upgrading status, NOT_REQUIRED until it has one. */
	private static ZCUpgradingStatusWrapper upgrading(ZeroClientWrapper zc)
	{
		if (zc.getZcUpgradingStatusWrapper() == null)
		{
			ZCUpgradingStatusWrapper status = new ZCUpgradingStatusWrapper();
			status.setUpgradingStatus(UpgradingStatusType.NOT_REQUIRED);
			zc.setZcUpgradingStatusWrapper(status);
		}
		return zc.getZcUpgradingStatusWrapper();
	}

	public synchronized List<ZeroClientWrapper> getClientsByKeys(Collection<String> keys)
	{
		List<ZeroClientWrapper> found = new ArrayList<ZeroClientWrapper>();
		for (String key : keys)
		{
			ZeroClientWrapper zc = store.table(ZeroClientWrapper.class).get(key);
			if (zc != null) found.add(zc);
		}
		return found;
	}

	public synchronized List<FirmwareUpgradeTaskWrapper> getAllTasks()
	{
		return store.list(FirmwareUpgradeTaskWrapper.class);
	}

	/** A task waits for its schedule time: the devices take it from there. */
	public synchronized void scheduleTask(FirmwareUpgradeTaskWrapper task) throws GenericException
	{
		if (task.getFirmware() == null || getFirmwareByFileName(task.getFirmware().getFileName()) == null)
			throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		task.setId(store.nextId());
		task.setCreateTime(new Date());
		task.setUpdateTime(task.getCreateTime());
		task.setStatus(FirmwareTaskStatus.NOTBEGIN);
		store.put(task.getTaskName(), task);
		long wait = task.getScheduleTime() == null ? 0 : task.getScheduleTime().getTime() - System.currentTimeMillis();
		tasks.schedule(new java.util.TimerTask()
		{
			public void run()
			{
				runTask(task);
			}
		}, Math.max(0, wait));
	}

	private void runTask(FirmwareUpgradeTaskWrapper task)
	{
		if (!step(task, FirmwareTaskStatus.NOTBEGIN, FirmwareTaskStatus.UPGRADING)) return;
		taskEvent(FirmwareUpgradeTaskEvent.UPGRADING, task.getTaskName(), null);
		for (String key : task.getClients() == null ? new ArrayList<String>() : task.getClients())
			for (int[] clientStep : CLIENT_STEPS)
			{
				try
				{
					Thread.sleep(STEP);
				}
				catch (InterruptedException e)
				{
					return;
				}
				synchronized (this)
				{
					if (task.getStatus() != FirmwareTaskStatus.UPGRADING)
					{
						task.setStatus(FirmwareTaskStatus.TERMINATED);
						taskEvent(FirmwareUpgradeTaskEvent.SCHEDULE_TASK_TERMINATED, task.getTaskName(), null);
						return;
					}
					ZeroClientWrapper zc = store.table(ZeroClientWrapper.class).get(key);
					if (zc == null) continue;
					upgrading(zc).setUpgradingStatus(UpgradingStatusType.values()[clientStep[1]]);
					upgrading(zc).setZcFirmwareId(task.getFirmware().getZcFirmwareId());
					if (clientStep[0] == FirmwareUpgradeTaskEvent.UPGRADE_SUCCESS) zc.setFirmwareVersion(task.getFirmware().getVersion());
				}
				taskEvent(clientStep[0], null, key);
			}
		if (step(task, FirmwareTaskStatus.UPGRADING, FirmwareTaskStatus.SUCCESSFULLY))
			taskEvent(FirmwareUpgradeTaskEvent.SCHEDULE_TASK_SUCCESS, task.getTaskName(), null);
		else if (step(task, FirmwareTaskStatus.TERMINATING, FirmwareTaskStatus.TERMINATED))
			taskEvent(FirmwareUpgradeTaskEvent.SCHEDULE_TASK_TERMINATED, task.getTaskName(), null);
	}

	/** Moves a task still in the store from one status to the next. */
	private synchronized boolean step(FirmwareUpgradeTaskWrapper task, FirmwareTaskStatus from, FirmwareTaskStatus to)
	{
		if (task.getStatus() != from || store.table(FirmwareUpgradeTaskWrapper.class).get(task.getTaskName()) != task) return false;
		task.setStatus(to);
		task.setUpdateTime(new Date());
		return true;
	}

	private void taskEvent(int type, String taskName, String clientKey)
	{
		events.publish(PDUConstants.ZeroClient.FIRMWARE_MODULE_NAME, new Object[] {Integer.valueOf(2), "Default"},
				new FirmwareUpgradeTaskEvent(type, taskName, clientKey));
	}

	/** A task not begun ends at once; a running one is terminating until its next step. */
	public synchronized void stopTask(String taskId) throws GenericException
	{
		FirmwareUpgradeTaskWrapper task = store.table(FirmwareUpgradeTaskWrapper.class).get(taskId);
		if (task == null) throw new DefaultServerException(ServerException.ENTITY_NOT_EXIST_IN_DATABASE);
		if (step(task, FirmwareTaskStatus.NOTBEGIN, FirmwareTaskStatus.TERMINATED))
			taskEvent(FirmwareUpgradeTaskEvent.SCHEDULE_TASK_TERMINATED, task.getTaskName(), null);
		else if (step(task, FirmwareTaskStatus.UPGRADING, FirmwareTaskStatus.TERMINATING))
			taskEvent(FirmwareUpgradeTaskEvent.SCHEDULE_TASK_TERMINATING, task.getTaskName(), null);
	}

	public synchronized void removeTask(FirmwareUpgradeTaskWrapper task)
	{
		store.table(FirmwareUpgradeTaskWrapper.class).remove(task.getTaskName());
	}

	public void sendUpgradeFirmWareAuditInfoToServer(boolean result, String key)
	{
	}
}
