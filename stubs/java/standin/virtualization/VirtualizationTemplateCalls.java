// Stand-in server (not the real management server): the ITemplateManageAspect calls (module
// VirtualMachineTemplateClient) of the virtualization screens: the templates a VM is created from,
// the host bridges, and turning a VM into a template, over the templates in the Store. A transfer
// task finishes at once: no image is copied.
package standin.virtualization;

import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.VirtualInterfaceType;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.TransferVmToTemplateSubtasks;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImages;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.ISOInformationList;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.UsedObject;
import com.solverex.common.dms.template.task.TransferToTemplateTask;
import com.solverex.common.dms.template.task.TransferVmToTemplateSubTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import standin.Store;

public class VirtualizationTemplateCalls
{
	private final Store store;
	private final VirtualizationHandler virtualization;

	public VirtualizationTemplateCalls(Store store, VirtualizationHandler virtualization)
	{
		this.store = store;
		this.virtualization = virtualization;
	}

	public List<TemplateService> getTemplateServicesInCluster(String clusterId)
	{
		List<TemplateService> services = new ArrayList<TemplateService>();
		for (TemplateService service : store.list(TemplateService.class))
			if (clusterId == null || clusterId.equals(service.getClusterId())) services.add(service);
		return services;
	}

	/** The callers pass the cluster id first: the templates dispatched to that cluster. */
	public VirtualMachineTemplates getDispatchedTemplates(String clusterId, String userId)
	{
		List<VirtualMachineTemplate> templates = new ArrayList<VirtualMachineTemplate>();
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (clusterId == null || template.getClusterId() == null || clusterId.equals(template.getClusterId()))
				templates.add(template);
		VirtualMachineTemplates result = new VirtualMachineTemplates();
		result.setTemplates(templates);
		return result;
	}

	public VirtualMachineTemplates getTemplatesByStorageId(String clusterId, String userId, long storageId)
	{
		VirtualMachineTemplates result = getDispatchedTemplates(clusterId, userId);
		result.getTemplates().removeIf(template -> template.getStorageId() != storageId);
		return result;
	}

	/** The images are taken as copied at once: a directory holds the VM images whose path is in it. */
	public long caculateDirUsedCapacity(String clusterId, String userId, String directory)
	{
		long total = 0;
		for (VirtualMachine vm : store.list(VirtualMachine.class))
			for (VirtualMachineImage image : vm.getImages())
				if (image.getPath() != null && image.getPath().startsWith(directory + "/")) total += image.getSize();
		return total;
	}

	public VirtualMachineTemplateImages getTemplateImages(String clusterId, String userId, long id)
	{
		VirtualMachineTemplate template = store.table(VirtualMachineTemplate.class).get(Long.valueOf(id));
		VirtualMachineTemplateImages images = new VirtualMachineTemplateImages();
		images.setTemplateImages(template == null ? new ArrayList<>() : template.getVirtualMachineTemplateImages());
		return images;
	}

	/** The stand-in's hosts have one interface, the loopback one. */
	public List<String> getHostBridgesName(String clusterId, String templateServiceId, VirtualInterfaceType type)
	{
		return virtualization.getAllNetworkInterfaceNames(null);
	}

	public boolean isTemplateExisted(String clusterId, String templateServiceId, String name)
	{
		for (VirtualMachineTemplate template : store.list(VirtualMachineTemplate.class))
			if (template.getName().equals(name)) return true;
		return false;
	}

	/** The ISO files of the template service's work directory: the stand-in keeps none here. */
	public ISOInformationList getISOFromWorkDirectory(String clusterId, String userId, List<String> cdroms)
	{
		ISOInformationList list = new ISOInformationList();
		list.setISOList(new ArrayList<>());
		return list;
	}

	/**
	 * The VM of the images (the client sends the storage path, not the VM id) becomes a template
	 * of its cluster; the task that did it is returned finished.
	 */
	public long transferIntoTemplate(String clusterId, String templateServiceId, String storagePath,
			VirtualMachineTemplate template, List<VirtualMachineImage> images) throws GenericException
	{
		VirtualMachine vm = images.isEmpty() ? null : virtualization.getVirtualMachineWithId(images.get(0).getVmId());
		if (vm == null || isTemplateExisted(clusterId, templateServiceId, template.getName()))
			throw new VirtualizationMgmtServerException(VirtualizationMgmtServerException.TEMPLATE_EXIST_IN_CURRENT_CLUSTER_ERROR);
		template.setId(store.nextId());
		template.setUuid(UUID.randomUUID().toString());
		template.setClusterId(clusterId);
		template.setTemplateServiceId(templateServiceId);
		if (template.getUsedObject() == null) template.setUsedObject(UsedObject.ALL);
		template.setLastModifiedTime(new Date());
		store.table(VirtualMachineTemplate.class).put(Long.valueOf(template.getId()), template);

		TransferToTemplateTask task = new TransferToTemplateTask();
		task.setId(store.nextId());
		task.setName(template.getName());
		task.setStatus(TaskStatus.SUCCESSED);
		task.setProgress(100);
		task.setStartTime(new Date());
		task.setEndTime(new Date());
		task.setSubTasks(new ArrayList<TransferVmToTemplateSubTask>());
		store.put(Long.valueOf(task.getId()), task);
		return task.getId();
	}

	public TransferToTemplateTask getTransferTemplateTaskById(String clusterId, String templateServiceId, long taskId)
	{
		return store.table(TransferToTemplateTask.class).get(Long.valueOf(taskId));
	}

	public TransferVmToTemplateSubtasks getTransferTemplateSubTasks(String clusterId, String templateServiceId, long taskId)
	{
		TransferVmToTemplateSubtasks subTasks = new TransferVmToTemplateSubtasks();
		TransferToTemplateTask task = getTransferTemplateTaskById(clusterId, templateServiceId, taskId);
		subTasks.setSubTasks(task == null ? new ArrayList<TransferVmToTemplateSubTask>() : task.getSubTasks());
		return subTasks;
	}
}
