// Stand-in server (not the real management server): ITemplateManageAspect (module
// VirtualMachineTemplateClient) for the template screens, on the virtualization part's template
// calls. Templates, template services and the template service's tasks live in the Store; the
// template service's files lie under the FTP root (the stand-in's FTP is the template service's):
// a template version's images and manifest in /<storage name>/template/<uuid>/<version>/ (work
// directory index 0, TempalteDirOrder.WORK_PATH), the ISOs in /<storage name>/iso/ (uploads land in
// /<storage name>/iso-provisional/ and are imported from there). A manifest is
// the version's VirtualMachineTemplateMeta written by java.beans.XMLEncoder. No virtual machine
// runs: booting and shutting down a template only changes its state; a compress, digest, copy,
// upgrade, merge or dispatch task finishes at once and is told half a second later. Each change
// is pushed to the template screens as a TemplateChangeEvent (the templates changed, a started
// template itself, or {templateId} of a removed one).
package standin.template;

import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.template.CDROMInfo;
import com.solverex.common.dms.template.TempalteDirOrder;
import com.solverex.common.dms.template.TemplateChangeEvent;
import com.solverex.common.dms.template.FtpParameter;
import com.solverex.common.dms.template.FtpParameters;
import com.solverex.common.dms.template.TemplateInfo;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.TemplateServiceCdroms;
import com.solverex.common.dms.template.TemplateServiceSubTasks;
import com.solverex.common.dms.template.TemplateServiceTasks;
import com.solverex.common.dms.template.TemplateVersions;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.dms.template.VirtualMachineTemplateImageMeta;
import com.solverex.common.dms.template.VirtualMachineTemplateImages;
import com.solverex.common.dms.template.VirtualMachineTemplateMeta;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.exception.TemplateServiceException;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.dms.template.pojo.ISOInformationList;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.TemplateTask;
import com.solverex.common.ftp.ContinueFTP;
import com.solverex.common.transport.PDUConstants;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;

import standin.ModuleDispatcher;
import standin.Store;
import standin.virtualization.VirtualizationHandler;
import standin.virtualization.VirtualizationTemplateCalls;

public class TemplateHandler extends VirtualizationTemplateCalls
{
	/** A storage's directory of uploaded ISOs, beside its ISO directory iso. */
	private static final String ISO_PROVISIONAL = "iso-provisional";
	private final Store store;
	private final ModuleDispatcher modules;
	private final File ftpRoot;
	private final String ftpUser;
	private final String ftpPassword;
	/** The template service's tasks, of the types it runs (not the console's local ones). */
	private final List<TemplateServiceTask<?>> tasks = new ArrayList<TemplateServiceTask<?>>();

	public TemplateHandler(Store store, ModuleDispatcher modules, VirtualizationHandler virtualization, File ftpRoot, String ftpUser,
			String ftpPassword)
	{
		super(store, virtualization);
		this.store = store;
		this.modules = modules;
		this.ftpRoot = ftpRoot;
		this.ftpUser = ftpUser;
		this.ftpPassword = ftpPassword;
	}

	/** Tells the template screens (observers registered with {1}) that templates were added or changed. */
	private void changed(VirtualMachineTemplate... templates)
	{
		VirtualMachineTemplates list = of(new ArrayList<VirtualMachineTemplate>(java.util.Arrays.asList(templates)));
		modules.publish(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, new Object[] {Integer.valueOf(1)},
				new TemplateChangeEvent(0, list, templates[0].getClusterId()));
	}

	/**
	 * A task on the template is done at once: the screens hear of it, and of the template's highest
	 * version (its row in the list), once the call has answered.
	 */
	private void finished(VirtualMachineTemplate template)
	{
		java.util.concurrent.CompletableFuture.delayedExecutor(500, java.util.concurrent.TimeUnit.MILLISECONDS)
				.execute(() -> changed(template, highest(template.getUuid())));
	}

	private void removed(VirtualMachineTemplate template)
	{
		Map<String, Number> id = new HashMap<String, Number>();
		id.put("templateId", Long.valueOf(template.getId()));
		modules.publish(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, new Object[] {Integer.valueOf(1)},
				new TemplateChangeEvent(0, id, template.getClusterId()));
	}

	// ---- template services (the first argument of every call is the cluster id)

	public TemplateService getTemplateService(String serviceId)
	{
		return store.table(TemplateService.class).get(serviceId);
	}

	public TemplateService getTemplateServiceByIp(String ip)
	{
		for (TemplateService service : store.list(TemplateService.class))
			if (service.getIp().equals(ip)) return service;
		return null;
	}

	public List<TemplateService> getRunningTemplateServicesInCluster(String clusterId)
	{
		List<TemplateService> running = new ArrayList<TemplateService>();
		for (TemplateService service : getTemplateServicesInCluster(clusterId))
			if (service.getStatus() == com.solverex.common.dms.broker.jaxws.TemplateServiceState.ONLINE) running.add(service);
		return running;
	}

	public TemplateService getRunningMasterTemplateService(String clusterId) throws TemplateServiceException
	{
		for (TemplateService service : getRunningTemplateServicesInCluster(clusterId))
			if (service.isMaster()) return service;
		throw new TemplateServiceException(TemplateServiceException.ErrorCode.TEMPLATE_SERVICE_NOT_FOUND, null);
	}

	/** The callers pass the cluster first, then the service that becomes its master. */
	public void setMasterTemplateService(String clusterId, String serviceId)
	{
		for (TemplateService service : getTemplateServicesInCluster(clusterId))
			service.setMaster(service.getId().equals(serviceId));
	}

	public void removeTemplateServicesInCluster(String clusterId)
	{
		for (TemplateService service : getTemplateServicesInCluster(clusterId))
			store.table(TemplateService.class).remove(service.getId());
	}

	public TemplateServiceCdroms getCdromPaths(String clusterId, String userId)
	{
		CDROMInfo cdrom = new CDROMInfo();
		cdrom.setDev("/dev/cdrom");
		TemplateServiceCdroms cdroms = new TemplateServiceCdroms();
		cdroms.setCdroms(new CDROMInfo[] {cdrom});
		return cdroms;
	}

	public void audit(String name, String action, boolean unUserDefined)
	{
	}

	// ---- templates

	private List<VirtualMachineTemplate> templatesOf(String clusterId)
	{
		List<VirtualMachineTemplate> list = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (clusterId == null || template.getClusterId() == null || clusterId.equals(template.getClusterId())) list.add(template);
		return list;
	}

	private List<VirtualMachineTemplate> versionsOf(String uuid)
	{
		List<VirtualMachineTemplate> list = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (template.getUuid().equals(uuid)) list.add(template);
		list.sort((a, b) -> a.getVersion() - b.getVersion());
		return list;
	}

	private VirtualMachineTemplate highest(String uuid)
	{
		List<VirtualMachineTemplate> versions = versionsOf(uuid);
		return versions.isEmpty() ? null : versions.get(versions.size() - 1);
	}

	/** Marks the highest version of the template as its max version, the others not. */
	private void markMaxVersion(String uuid)
	{
		VirtualMachineTemplate highest = highest(uuid);
		for (VirtualMachineTemplate version : versionsOf(uuid))
			version.setMaxVersion(version == highest);
	}

	private VirtualMachineTemplate template(long id) throws TemplateServiceException
	{
		VirtualMachineTemplate template = store.table(VirtualMachineTemplate.class).get(Long.valueOf(id));
		if (template == null) throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_NOT_EXIST_ERROR, null);
		return template;
	}

	private static VirtualMachineTemplates of(List<VirtualMachineTemplate> list)
	{
		VirtualMachineTemplates templates = new VirtualMachineTemplates();
		templates.setTemplates(list);
		return templates;
	}

	public VirtualMachineTemplates getAllHighestTemplates(String clusterId, String userId)
	{
		List<VirtualMachineTemplate> list = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate template : templatesOf(clusterId))
			if (highest(template.getUuid()) == template) list.add(template);
		return of(list);
	}

	public VirtualMachineTemplates getHistoryVersionTemplates(String clusterId, String userId, String uuid)
	{
		List<VirtualMachineTemplate> versions = versionsOf(uuid);
		if (!versions.isEmpty()) versions.remove(versions.size() - 1);
		return of(versions);
	}

	public VirtualMachineTemplates getSpecVersionTemplates(String clusterId, String userId, String uuid, int from, int to)
	{
		List<VirtualMachineTemplate> list = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate template : versionsOf(uuid))
			if (template.getVersion() >= from && template.getVersion() <= to) list.add(template);
		return of(list);
	}

	public TemplateVersions getAllTemplateVersion(String clusterId, String userId, String uuid)
	{
		List<Integer> numbers = new ArrayList<Integer>();
		for (VirtualMachineTemplate template : versionsOf(uuid))
			numbers.add(template.getVersion());
		TemplateVersions versions = new TemplateVersions();
		versions.setVersions(numbers.toArray(new Integer[0]));
		return versions;
	}

	public VirtualMachineTemplate getTemplateById(String clusterId, String userId, long id, boolean detailed) throws TemplateServiceException
	{
		return template(id);
	}

	public VirtualMachineTemplate getTemplateWithImages(String clusterId, String userId, long id) throws TemplateServiceException
	{
		return template(id);
	}

	public VirtualMachineTemplateImages getTemplateImagesByUuid(String clusterId, String userId, String uuid)
	{
		VirtualMachineTemplate template = highest(uuid);
		VirtualMachineTemplateImages images = new VirtualMachineTemplateImages();
		images.setTemplateImages(template == null ? new ArrayList<VirtualMachineTemplateImage>() : template.getVirtualMachineTemplateImages());
		return images;
	}

	public VirtualMachineTemplates getTemplateByStorageId(String clusterId, String userId, long storageId)
	{
		List<VirtualMachineTemplate> list = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (template.getStorageId() == storageId) list.add(template);
		return of(list);
	}

	public VirtualMachineTemplates getTemplatesByStorageId(String clusterId, String userId, long storageId)
	{
		return getTemplateByStorageId(clusterId, userId, storageId);
	}

	public VirtualMachineTemplates getHigherVersionTemplateById(String clusterId, String userId, long id) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(id);
		List<VirtualMachineTemplate> list = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate version : versionsOf(template.getUuid()))
			if (version.getVersion() > template.getVersion()) list.add(version);
		return of(list);
	}

	public VirtualMachineTemplates getDispatchedTemplatesByTemplateUuid(String clusterId, String userId, String uuid)
	{
		return of(versionsOf(uuid));
	}

	/** A new template (or a new version of one, same uuid), its files written to its storage. */
	private long add(String clusterId, String serviceId, VirtualMachineTemplate template) throws TemplateServiceException
	{
		for (VirtualMachineTemplate other : store.list(VirtualMachineTemplate.class))
			if (other.getName().equals(template.getName()) && other.getVersion() == template.getVersion()
					&& (template.getUuid() == null || !template.getUuid().equals(other.getUuid())))
				throw new TemplateServiceException(TemplateServiceException.ErrorCode.INVALID_PARAMETERS, null);
		template.setId(store.nextId());
		if (template.getUuid() == null) template.setUuid(UUID.randomUUID().toString());
		template.setClusterId(clusterId);
		TemplateService master = masterOrAny(clusterId);
		template.setTemplateServiceId(serviceId != null ? serviceId : master == null ? null : master.getId());
		template.setEditStatus(TemplateEditStatus.SHUTOFF);
		template.setUsageStatus(TemplateUsageStatus.UNUSED);
		template.setLastModifiedTime(new Date());
		if (template.getStorageId() == 0 && !store.list(Storage.class).isEmpty()) template.setStorageId(store.list(Storage.class).get(0).getId());
		for (VirtualMachineTemplateImage image : template.getVirtualMachineTemplateImages())
		{
			if (image.getId() <= 0) image.setId(store.nextId());
			image.setVersion(template.getVersion());
			image.setActualSize(image.getSize());
		}
		store.put(Long.valueOf(template.getId()), template);
		markMaxVersion(template.getUuid());
		writeFiles(template);
		changed(template);
		return template.getId();
	}

	private TemplateService masterOrAny(String clusterId)
	{
		List<TemplateService> services = getTemplateServicesInCluster(clusterId);
		for (TemplateService service : services)
			if (service.isMaster()) return service;
		return services.isEmpty() ? null : services.get(0);
	}

	public long createTemplate(String clusterId, String serviceId, VirtualMachineTemplate template) throws TemplateServiceException
	{
		template.setVersion(1);
		template.setUuid(null);
		return add(clusterId, serviceId, template);
	}

	public long updateTemplate(String clusterId, String serviceId, VirtualMachineTemplate template) throws TemplateServiceException
	{
		VirtualMachineTemplate stored = template(template.getId());
		template.setUuid(stored.getUuid());
		template.setVersion(stored.getVersion());
		template.setClusterId(stored.getClusterId());
		template.setLastModifiedTime(new Date());
		store.put(Long.valueOf(template.getId()), template);
		writeFiles(template);
		changed(template);
		return template.getId();
	}

	/** The callers pass the source template's id, the copy's name and description, then its storage. */
	public long copyTemplate(String clusterId, String serviceId, long sourceId, String name, String description,
			long storageId, boolean sharedStorage, String workPath) throws TemplateServiceException
	{
		VirtualMachineTemplate copy = copyOf(template(sourceId));
		copy.setName(name);
		copy.setDescription(description);
		copy.setStorageId(storageId);
		copy.setSharedStorage(sharedStorage);
		copy.setVersion(1);
		copy.setUuid(null);
		copy.setParentVersion(0);
		long id = add(clusterId, serviceId, copy);
		record(TaskType.COPY, copy);
		return id;
	}

	public long upgradeTemplate(String clusterId, String serviceId, VirtualMachineTemplate template, long storageId,
			boolean sharedStorage, String workPath) throws TemplateServiceException
	{
		VirtualMachineTemplate current = highest(template.getUuid());
		template.setParentVersion(current == null ? 0 : current.getVersion());
		template.setVersion(current == null ? 1 : current.getVersion() + 1);
		template.setStorageId(storageId);
		template.setSharedStorage(sharedStorage);
		for (VirtualMachineTemplateImage image : template.getVirtualMachineTemplateImages())
			image.setId(0);
		long id = add(clusterId, serviceId, template);
		record(TaskType.UPGRADE, template);
		return id;
	}

	private static VirtualMachineTemplate copyOf(VirtualMachineTemplate template)
	{
		try
		{
			java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
			try (java.io.ObjectOutputStream out = new java.io.ObjectOutputStream(bytes))
			{
				out.writeObject(template);
			}
			try (java.io.ObjectInputStream in = new java.io.ObjectInputStream(new java.io.ByteArrayInputStream(bytes.toByteArray())))
			{
				return (VirtualMachineTemplate) in.readObject();
			}
		}
		catch (IOException | ClassNotFoundException e)
		{
			throw new IllegalStateException(e);
		}
	}

	/** A template in use by virtual machines is kept. */
	public VirtualMachineTemplate deleteTemplate(String clusterId, String serviceId, String uuid, int version) throws TemplateServiceException
	{
		// version 0: every version (the client's total remove)
		VirtualMachineTemplate last = null;
		for (VirtualMachineTemplate template : versionsOf(uuid))
		{
			if (version != 0 && template.getVersion() != version) continue;
			if (template.getUsageStatus() == TemplateUsageStatus.USED)
				throw new TemplateServiceException(TemplateServiceException.ErrorCode.TEMPLATE_MODIFICATION_STATUS_CONFLICT, null);
			store.table(VirtualMachineTemplate.class).remove(Long.valueOf(template.getId()));
			delete(versionDir(template));
			removed(template);
			last = template;
		}
		markMaxVersion(uuid);
		if (last != null) return last;
		throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_NOT_EXIST_ERROR, null);
	}

	/** Folds the template into one version: it no longer depends on its parent version. */
	public boolean mergeTemplate(String clusterId, String serviceId, long templateId) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(templateId);
		template.setParentVersion(0);
		finished(template);
		return true;
	}

	public void startTemplateVirtualMachine(String clusterId, String serviceId, long id) throws TemplateServiceException
	{
		boot(template(id));
	}

	/**
	 * The template's VM runs, its console on the first SPICE port from 5900 that no other running
	 * template VM holds: the template screens hear of it, and the boot action (which connects) of
	 * the started template itself once the call has answered.
	 */
	private void boot(VirtualMachineTemplate template)
	{
		java.util.Set<Integer> taken = new TreeSet<Integer>();
		for (VirtualMachineTemplate other : store.list(VirtualMachineTemplate.class))
			if (other != template && other.getEditStatus() == TemplateEditStatus.RUNNING) taken.add(other.getSpicePort());
		int port = 5900;
		while (taken.contains(port)) port++;
		template.setSpicePort(port);
		template.setEditStatus(TemplateEditStatus.RUNNING);
		changed(template);
		java.util.concurrent.CompletableFuture.delayedExecutor(500, java.util.concurrent.TimeUnit.MILLISECONDS)
				.execute(() -> modules.publish(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, new Object[] {Integer.valueOf(1)},
						new TemplateChangeEvent(0, template, template.getClusterId())));
	}

	public void startTemplateVirtualMachineMountISO(String clusterId, String serviceId, long id, String cdrom, String iso,
			String isoPath) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(id);
		template.setMountCdrom(cdrom != null);
		template.setMountIso(iso != null && !iso.isEmpty());
		template.setCdromName(cdrom);
		template.setIsoName(iso);
		template.setIsoStoragePath(isoPath);
		boot(template);
	}

	public long shutdownTemplateVirtualMachine(String clusterId, String serviceId, long id) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(id);
		template.setEditStatus(TemplateEditStatus.SHUTOFF);
		template.setSpicePort(0);
		changed(template);
		return id;
	}

	public long forceOffTemplateVirtualMachine(String clusterId, String serviceId, long id) throws TemplateServiceException
	{
		return shutdownTemplateVirtualMachine(clusterId, serviceId, id);
	}

	public long compressTemplate(String clusterId, String serviceId, long id, boolean ratio, String info) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(id);
		template.setCompressed(true);
		for (VirtualMachineTemplateImage image : template.getVirtualMachineTemplateImages())
		{
			image.setCompression(true);
			image.setCompressionAlgorithm("gzip");
		}
		return record(TaskType.COMPRESS, template);
	}

	public long compressTemplates(String clusterId, String serviceId, List<Long> ids, boolean ratio, String info) throws TemplateServiceException
	{
		long task = 0;
		for (Long id : ids)
			task = compressTemplate(clusterId, serviceId, id, ratio, info);
		return task;
	}

	/** The digest of each image is the MD5 of its file. */
	public long calculateTemplateMd5(String clusterId, String serviceId, long id, boolean ratio) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(id);
		try
		{
			for (VirtualMachineTemplateImage image : template.getVirtualMachineTemplateImages())
			{
				byte[] digest = java.security.MessageDigest.getInstance("MD5").digest(Files.readAllBytes(imageFile(template, image).toPath()));
				image.setMd5(String.format("%032x", new java.math.BigInteger(1, digest)));
			}
		}
		catch (IOException | java.security.NoSuchAlgorithmException e)
		{
			throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_IO_ERROR, null);
		}
		template.setCalculatedMd5(true);
		return record(TaskType.DIGEST, template);
	}

	public long calculateTemplatesMd5(String clusterId, String serviceId, List<Long> ids, boolean ratio) throws TemplateServiceException
	{
		long task = 0;
		for (Long id : ids)
			task = calculateTemplateMd5(clusterId, serviceId, id, ratio);
		return task;
	}

	/** The template services share the stand-in's FTP root: the files are already there, the task is done. */
	public long dispatchTemplate(String clusterId, String serviceId, long id, boolean all, FtpParameters params) throws TemplateServiceException
	{
		return record(TaskType.SYNCHRONIZE, template(id));
	}

	// ---- the template service's tasks

	/** A finished task of the type, about the template; its id. */
	private long record(TaskType type, VirtualMachineTemplate template)
	{
		try
		{
			TemplateTask<?> task = (TemplateTask<?>) Class.forName(taskClassName(type)).getDeclaredConstructor().newInstance();
			task.setId(store.nextId());
			task.setName(template.getName());
			task.setType(type);
			task.setStatus(TaskStatus.SUCCESSED);
			task.setProgress(100);
			task.setStartTime(new Date());
			task.setEndTime(new Date());
			task.setTemplateName(template.getName());
			task.setTemplateUuid(template.getUuid());
			task.setTemplateVersion(template.getVersion());
			task.setSubTasks(new ArrayList<>());
			synchronized (tasks)
			{
				tasks.add(task);
			}
			finished(template);
			return task.getId();
		}
		catch (ReflectiveOperationException e)
		{
			throw new IllegalStateException(e);
		}
	}

	private static String taskClassName(TaskType type)
	{
		String pkg = "com.solverex.common.dms.template.task.";
		switch (type)
		{
		case UPGRADE:
			return pkg + "UpgradeTemplateTask";
		case DIGEST:
			return pkg + "CalculateDigestTask";
		case SYNCHRONIZE:
			return pkg + "SynchronizeTemplateTask";
		default:
			return pkg + "ReadWriteTemplateTask";
		}
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public TemplateServiceTasks<?> getTemplateTasks(String clusterId, String userId, TaskType type) throws ReflectiveOperationException
	{
		TemplateServiceTasks result = (TemplateServiceTasks) type.getTaskClass().getDeclaredConstructor().newInstance();
		List list = new ArrayList();
		synchronized (tasks)
		{
			for (TemplateServiceTask<?> task : tasks)
				if (task.getType() == type) list.add(task);
		}
		result.setTaskType(type);
		result.setTasks(list);
		return result;
	}

	@SuppressWarnings({"unchecked", "rawtypes"})
	public TemplateServiceSubTasks<?> getTemplateSubTasks(String clusterId, String userId, long taskId, TaskType type) throws ReflectiveOperationException
	{
		TemplateServiceSubTasks result = (TemplateServiceSubTasks) type.getSubTaskClass().getDeclaredConstructor().newInstance();
		TemplateServiceTask<?> task = task(taskId);
		result.setSubTasks(task == null ? new ArrayList() : new ArrayList(task.getSubTasks()));
		return result;
	}

	private TemplateServiceTask<?> task(long id)
	{
		synchronized (tasks)
		{
			for (TemplateServiceTask<?> task : tasks)
				if (task.getId() == id) return task;
		}
		return null;
	}

	public int deleteTemplateTask(String clusterId, String userId, long taskId)
	{
		synchronized (tasks)
		{
			return tasks.removeIf(task -> task.getId() == taskId) ? 0 : -1;
		}
	}

	/** The stand-in's tasks are finished when they are made: nothing is left to pause, cancel or start. */
	public int pauseTemplateTask(String clusterId, String userId, long taskId) throws TemplateServiceException
	{
		throw new TemplateServiceException(TemplateServiceException.ErrorCode.TASK_NOT_RUNNING, null);
	}

	public int cancelTemplateTask(String clusterId, String userId, long taskId) throws TemplateServiceException
	{
		throw new TemplateServiceException(TemplateServiceException.ErrorCode.TASK_NOT_RUNNING, null);
	}

	public int startTemplateTask(String clusterId, String userId, long taskId) throws TemplateServiceException
	{
		throw new TemplateServiceException(TemplateServiceException.ErrorCode.TASK_ALREADY_RUNNING, null);
	}

	// ---- files: images, manifests, ISOs, import and export

	private Storage storageOf(VirtualMachineTemplate template)
	{
		Storage storage = store.table(Storage.class).get(Long.valueOf(template.getStorageId()));
		return storage != null ? storage : store.list(Storage.class).isEmpty() ? null : store.list(Storage.class).get(0);
	}

	/** The FTP path of a template version's directory. */
	private String versionPath(VirtualMachineTemplate template)
	{
		Storage storage = storageOf(template);
		return "/" + (storage == null ? "default" : storage.getName()) + "/template/" + template.getUuid() + "/" + template.getVersion();
	}

	private File versionDir(VirtualMachineTemplate template)
	{
		return new File(ftpRoot, versionPath(template));
	}

	private File imageFile(VirtualMachineTemplate template, VirtualMachineTemplateImage image)
	{
		return new File(versionDir(template), image.getName() + ".img");
	}

	private static String manifestName(VirtualMachineTemplate template)
	{
		return template.getName() + "_" + template.getVersion() + ".xml";
	}

	/** Each image file holds its name (the stand-in keeps no disk contents), and the manifest. */
	private void writeFiles(VirtualMachineTemplate template) throws TemplateServiceException
	{
		File dir = versionDir(template);
		dir.mkdirs();
		VirtualMachineTemplateMeta meta = new VirtualMachineTemplateMeta();
		meta.setId(template.getUuid());
		meta.setName(template.getName());
		meta.setVersion(template.getVersion());
		meta.setDefinition(manifestName(template));
		List<VirtualMachineTemplateImageMeta> disks = new ArrayList<VirtualMachineTemplateImageMeta>();
		try
		{
			for (VirtualMachineTemplateImage image : template.getVirtualMachineTemplateImages())
			{
				File file = imageFile(template, image);
				if (!file.exists()) Files.write(file.toPath(), ("image " + image.getName() + "\n").getBytes(StandardCharsets.UTF_8));
				VirtualMachineTemplateImageMeta disk = new VirtualMachineTemplateImageMeta();
				disk.setName(image.getName());
				disk.setFile(file.getName());
				disk.setFormat(String.valueOf(image.getType()));
				disk.setVersion(template.getVersion());
				disk.setSize(image.getSize());
				disk.setActualSize(file.length());
				disk.setFileSize(file.length());
				disk.setBootable(image.isBootable());
				disks.add(disk);
			}
			meta.setDisks(disks);
			try (XMLEncoder encoder = new XMLEncoder(new BufferedOutputStream(new FileOutputStream(new File(dir, manifestName(template))))))
			{
				encoder.writeObject(meta);
			}
		}
		catch (IOException e)
		{
			throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_IO_ERROR, null);
		}
	}

	private static void delete(File file)
	{
		File[] children = file.listFiles();
		if (children != null) for (File child : children) delete(child);
		file.delete();
	}

	private static long size(File file)
	{
		File[] children = file.listFiles();
		if (children == null) return file.length();
		long size = 0;
		for (File child : children) size += size(child);
		return size;
	}

	private TemplateInfos infos(List<TemplateInfo> files)
	{
		TemplateInfos infos = new TemplateInfos();
		infos.setFtpUserName(ftpUser);
		infos.setFtpPassword(ftpPassword);
		infos.setTemplateList(files);
		return infos;
	}

	private static TemplateInfo info(String fileName, String filePath, long size, int version)
	{
		TemplateInfo info = new TemplateInfo();
		info.setFileName(fileName);
		info.setFilePath(filePath);
		info.setFileSize(size);
		info.setVersion(version);
		return info;
	}

	/**
	 * The callers pass the cluster, the service, the template's id, compression and the FTP of the
	 * template service it goes to: the version's files are uploaded there over FTP, into
	 * <import path>/<uuid>/<version>/.
	 */
	public long uploadTemplate(String clusterId, String serviceId, long templateId, boolean compress, FtpParameter ftp,
			boolean rollback, boolean fullCopy) throws TemplateServiceException
	{
		VirtualMachineTemplate template = template(templateId);
		String path = ("/" + ftp.getFtpImportRepoPath() + "/" + template.getUuid() + "/" + template.getVersion() + "/").replaceAll("/+", "/");
		ContinueFTP client = new ContinueFTP();
		try
		{
			client.connect(ftp.getServer(), ftp.getPort(), ftp.getUser(), ftp.getPassword());
			client.createDirectory(path);
			File[] files = versionDir(template).listFiles();
			if (files != null) for (File file : files)
				client.upload(file.getPath(), path + file.getName(), false);
		}
		catch (TemplateServiceException e)
		{
			throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_IO_ERROR, null);
		}
		finally
		{
			client.disconnect();
		}
		return templateId;
	}

	/** The callers pass the template's uuid, then the range of versions: their files, to download over FTP. */
	public TemplateInfos exportTemplateToLocal(String clusterId, String serviceId, String uuid, int from, int to, boolean compress)
	{
		List<TemplateInfo> files = new ArrayList<TemplateInfo>();
		for (VirtualMachineTemplate template : getSpecVersionTemplates(clusterId, serviceId, uuid, from, to).getTemplates())
		{
			File[] children = versionDir(template).listFiles();
			if (children == null) continue;
			for (File file : children)
				files.add(info(file.getName(), versionPath(template), file.length(), template.getVersion()));
		}
		return infos(files);
	}

	/** The callers pass the template's uuid, the versions and the target storage: the files are copied to its import area. */
	public boolean exportTemplateToExportDirectory(String clusterId, String serviceId, String uuid, int from, int to,
			boolean compress, String storageName) throws TemplateServiceException
	{
		try
		{
			for (VirtualMachineTemplate template : getSpecVersionTemplates(clusterId, serviceId, uuid, from, to).getTemplates())
			{
				File target = new File(ftpRoot, "/" + storageName + "/template/import/" + template.getUuid() + "/" + template.getVersion());
				target.mkdirs();
				File[] children = versionDir(template).listFiles();
				if (children != null) for (File file : children)
					Files.copy(file.toPath(), new File(target, file.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
				finished(template);
			}
			return true;
		}
		catch (IOException e)
		{
			throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_IO_ERROR, null);
		}
	}

	/**
	 * Where the files of the chosen versions are to be uploaded (the manifest and the images, each
	 * in its version's directory of the storage), and the versions registered as templates.
	 */
	public TemplateInfos importTemplate(String clusterId, String serviceId, UnmanagedTemplates templates, String storageName) throws TemplateServiceException
	{
		Storage storage = getStorageByName(storageName);
		List<TemplateInfo> files = new ArrayList<TemplateInfo>();
		for (UnmanagedTemplate unmanaged : templates.getUnmanagedTemplates())
		{
			VirtualMachineTemplate template = fromMeta(unmanaged.getTemplate(), clusterId, serviceId, storage);
			String path = versionPath(template) + "/";
			new File(ftpRoot, path).mkdirs();
			files.add(info(unmanaged.getManifestName(), path, unmanaged.getManifestSize(), unmanaged.getVersion()));
			for (VirtualMachineTemplateImageMeta disk : unmanaged.getTemplate().getDisks())
				files.add(info(disk.getFile(), path, disk.getFileSize(), disk.getVersion()));
			template.setId(store.nextId());
			store.put(Long.valueOf(template.getId()), template);
			markMaxVersion(template.getUuid());
			changed(template);
		}
		return infos(files);
	}

	private Storage getStorageByName(String name)
	{
		for (Storage storage : store.list(Storage.class))
			if (storage.getName().equals(name)) return storage;
		return null;
	}

	private VirtualMachineTemplate fromMeta(VirtualMachineTemplateMeta meta, String clusterId, String serviceId, Storage storage)
	{
		VirtualMachineTemplate template = new VirtualMachineTemplate();
		template.setUuid(meta.getId());
		template.setName(meta.getName());
		template.setVersion(meta.getVersion());
		template.setClusterId(clusterId);
		TemplateService master = masterOrAny(clusterId);
		template.setTemplateServiceId(serviceId != null ? serviceId : master == null ? null : master.getId());
		template.setStorageId(storage == null ? 0 : storage.getId());
		template.setEditStatus(TemplateEditStatus.SHUTOFF);
		template.setUsageStatus(TemplateUsageStatus.UNUSED);
		template.setOsType(com.solverex.common.dms.template.pojo.OsType.LINUX_DESKTOP);
		template.setLastModifiedTime(new Date());
		template.setBootFromHardDevice(true);
		template.setVcpu(1);
		template.setMemory(1024);
		for (VirtualMachineTemplateImageMeta disk : meta.getDisks())
		{
			VirtualMachineTemplateImage image = new VirtualMachineTemplateImage();
			image.setId(store.nextId());
			image.setName(disk.getName());
			image.setVersion(disk.getVersion());
			image.setSize(disk.getSize());
			image.setActualSize(disk.getActualSize());
			image.setBootable(disk.isBootable());
			template.getVirtualMachineTemplateImages().add(image);
		}
		return template;
	}

	/** The manifests in the storages' import areas. */
	public UnmanagedTemplates getUnmanagedTemplates(String clusterId, String userId, List<String> storageNames)
	{
		List<UnmanagedTemplate> list = new ArrayList<UnmanagedTemplate>();
		for (String storageName : storageNames)
			collectManifests(new File(ftpRoot, "/" + storageName + "/template/import"), storageName, list);
		UnmanagedTemplates templates = new UnmanagedTemplates();
		templates.setUnmanagedTemplates(list);
		return templates;
	}

	private static void collectManifests(File dir, String storageName, List<UnmanagedTemplate> list)
	{
		File[] children = dir.listFiles();
		if (children == null) return;
		for (File child : children)
		{
			if (child.isDirectory())
			{
				collectManifests(child, storageName, list);
				continue;
			}
			if (!child.getName().endsWith(".xml")) continue;
			try (XMLDecoder decoder = new XMLDecoder(new FileInputStream(child)))
			{
				UnmanagedTemplate template = new UnmanagedTemplate();
				template.setTemplate((VirtualMachineTemplateMeta) decoder.readObject());
				template.setManifestName(child.getName());
				template.setManifestPath(child.getParent());
				template.setManifestSize(child.length());
				template.setLastModified(child.lastModified());
				template.setStorageName(storageName);
				template.setValid(true);
				list.add(template);
			}
			catch (IOException | RuntimeException e)
			{
				// not a manifest
			}
		}
	}

	/**
	 * The callers pass the template's uuid, name and source storage, the range of versions, the
	 * digest check, the target directory and storage id, shared storage and "as a new template":
	 * the versions in the import area become templates of the target storage.
	 */
	public boolean importTemplateToWorkDirectory(String clusterId, String userId, String uuid, String name, String sourceStorage,
			int from, int to, boolean verifyMd5, String rootPath, long storageId, boolean shared, boolean asNew) throws TemplateServiceException
	{
		Storage target = store.table(Storage.class).get(Long.valueOf(storageId));
		String newUuid = asNew ? UUID.randomUUID().toString() : uuid;
		for (UnmanagedTemplate unmanaged : getUnmanagedTemplates(clusterId, userId, java.util.Collections.singletonList(sourceStorage)).getUnmanagedTemplates())
		{
			VirtualMachineTemplateMeta meta = unmanaged.getTemplate();
			if (!meta.getId().equals(uuid) || meta.getVersion() < from || meta.getVersion() > to) continue;
			meta.setId(newUuid);
			VirtualMachineTemplate template = fromMeta(meta, clusterId, null, target);
			template.setSharedStorage(shared);
			template.setId(store.nextId());
			try
			{
				File dir = versionDir(template);
				dir.mkdirs();
				File[] files = new File(unmanaged.getManifestPath()).listFiles();
				if (files != null) for (File file : files)
					Files.copy(file.toPath(), new File(dir, file.getName()).toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			}
			catch (IOException e)
			{
				throw new TemplateServiceException(TemplateServiceException.ErrorCode.FILE_IO_ERROR, null);
			}
			store.put(Long.valueOf(template.getId()), template);
			markMaxVersion(template.getUuid());
			changed(template);
		}
		return true;
	}

	/** The ISOs in the storages' ISO directories. */
	public ISOInformationList getISOFromWorkDirectory(String clusterId, String userId, List<String> storageNames)
	{
		List<ISOInformation> isos = new ArrayList<ISOInformation>();
		for (String storageName : storageNames)
		{
			File[] files = new File(ftpRoot, "/" + storageName + "/iso").listFiles();
			if (files == null) continue;
			for (File file : files)
			{
				if (!file.isFile()) continue;
				ISOInformation iso = new ISOInformation();
				iso.setFileName(file.getName());
				iso.setSize(file.length());
				iso.setUploadTime(new Date(file.lastModified()));
				iso.setIsoStoragePath("/" + storageName + "/iso");
				isos.add(iso);
			}
		}
		ISOInformationList list = new ISOInformationList();
		list.setISOList(isos);
		return list;
	}

	/** Relative to a storage: uploads go to /<storage name>/iso-provisional/, apart from its ISO directory. */
	public String getIsoProvisionalPath(String clusterId, String userId)
	{
		return ISO_PROVISIONAL;
	}

	/**
	 * Moves the ISO named by the path (/<storage name>/.../<file>) from its storage's provisional
	 * directory into its ISO directory: "1" when there is an upload of that name to import.
	 */
	public String importISO(String clusterId, String userId, String isoFullName)
	{
		File uploaded = isoFile(isoFullName, ISO_PROVISIONAL);
		try
		{
			if (!uploaded.isFile()) return "0";
			Files.move(uploaded.toPath(), isoFile(isoFullName, "iso").toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
			return "1";
		}
		catch (IOException e)
		{
			return "0";
		}
	}

	/** As the template service does once an upload to a provisional directory has its name: imports it. */
	public void renamed(String path)
	{
		if (ISO_PROVISIONAL.equals(new File(path).getParentFile().getName())) importISO(null, null, path);
	}

	/** Deletes the upload from its storage's provisional directory. */
	public boolean deleteISOFromImportDirectory(String clusterId, String userId, String isoFullName)
	{
		return isoFile(isoFullName, ISO_PROVISIONAL).delete();
	}

	/** Renames an imported ISO in its storage's ISO directory: 1 when done. */
	public int renameImportedISO(String clusterId, String userId, String oldName, String newName)
	{
		File imported = isoFile(oldName, "iso");
		return imported.renameTo(new File(imported.getParentFile(), new File(newName).getName())) ? 1 : 0;
	}

	/** The file of the ISO named by the path (/<storage name>/.../<file>) in that storage's directory dir. */
	private File isoFile(String path, String dir)
	{
		File file = new File(path);
		String storage = path.replaceAll("^/+", "").split("/")[0];
		return new File(ftpRoot, "/" + storage + "/" + dir + "/" + file.getName());
	}

	public boolean deleteISOFromWorkDirectory(String clusterId, String userId, String isoFullName)
	{
		return new File(ftpRoot, isoFullName).delete();
	}

	// ---- sizes

	public long caculateDirUsedCapacity(String clusterId, String userId, String path)
	{
		return size(new File(ftpRoot, path));
	}

	public long caculateDirCapacity(String clusterId, String userId, String path)
	{
		return ftpRoot.getUsableSpace();
	}

	public HashMap<Long, String> caculateImageUsedCapacity(String clusterId, String userId, HashMap<Long, String> imagePaths)
	{
		HashMap<Long, String> sizes = new HashMap<Long, String>();
		for (Map.Entry<Long, String> image : imagePaths.entrySet())
			sizes.put(image.getKey(), String.valueOf(size(new File(ftpRoot, image.getValue()))));
		return sizes;
	}

	/**
	 * The callers pass the template's uuid, range of versions, source storage and directory (work
	 * directory: TempalteDirOrder.WORK_PATH): the size of their files there.
	 */
	public long caculateSourceFilesTotalSize(String clusterId, String serviceId, String uuid, int from, int to,
			boolean compress, String sourceStorageName, int dirOrder)
	{
		long size = 0;
		if (dirOrder != TempalteDirOrder.WORK_PATH.getIndex()) return size;
		for (VirtualMachineTemplate template : getSpecVersionTemplates(clusterId, serviceId, uuid, from, to).getTemplates())
			size += size(versionDir(template));
		return size;
	}
}
