/*
 * Declares template management: template services are found and kept per cluster, and through a
 * chosen service templates are created, versioned, copied, imported, exported, dispatched and
 * deleted. It also covers ISO images, template virtual machines and template tasks. Almost every
 * template call takes a serviceId and userId first, so a caller usually obtains a service, for
 * example through getRunningMasterTemplateService or getTemplateServicesInCluster, before using
 * the rest. Unlike the other aspects it does not extend IRemoteAspect and declares no
 * RemoteException. Most methods throw GenericException, a few throw ServerException, and audit
 * declares no checked exception.
 */
package com.solverex.interfaces.dms.template;

import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.VirtualInterfaceType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.template.FtpParameter;
import com.solverex.common.dms.template.FtpParameters;
import com.solverex.common.dms.template.TemplateInfos;
import com.solverex.common.dms.template.TemplateServiceCdroms;
import com.solverex.common.dms.template.TemplateServiceSubTasks;
import com.solverex.common.dms.template.TemplateServiceTaskTypes;
import com.solverex.common.dms.template.TemplateServiceTasks;
import com.solverex.common.dms.template.TemplateVersions;
import com.solverex.common.dms.template.TransferVmToTemplateSubtasks;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImages;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.ISOInformationList;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TransferToTemplateTask;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.ServerException;
import com.solverex.interfaces.rmi.IObserver;

import java.util.HashMap;
import java.util.List;

public interface ITemplateManageAspect {
	/**
	 * Returns a single service for a cluster, whereas getTemplateServicesInCluster and
	 * getRunningTemplateServicesInCluster return lists.
	 */
	public TemplateService getRunningMasterTemplateService(String clusterId) throws GenericException;

	public TemplateService getTemplateService(String serviceId) throws GenericException;

	public void updateTemplateService(TemplateService templateService) throws GenericException;

	public void removeTemplateService(String serviceId) throws GenericException;

	/**
	 * Removes by cluster id, where removeTemplateService removes one service by its id.
	 */
	public void removeTemplateServicesInCluster(String clusterId) throws GenericException;

	/**
	 * Template listeners are added and removed in pairs with the same IObserver<Object> instance
	 * passed to both calls.
	 */
	public void registerTemplateEventListener(IObserver<Object> iObserver) throws GenericException;

	public void deregisterTemplateEventListener(IObserver<Object> iObserver) throws GenericException;
	
	public void registerMigrateEventListener(IObserver<Object> iObserver) throws GenericException;

	public List<TemplateService> getTemplateServicesInCluster(String clusterId) throws GenericException;

	/**
	 * Declares ServerException instead of GenericException, so callers need a different catch.
	 */
	public List<TemplateService> getRunningTemplateServicesInCluster(String clusterId) throws ServerException;

	public void setMasterTemplateService(String serviceId, String clusterId) throws GenericException;

	/**
	 * Templates are addressed by a numeric long id in some calls and by uuid, with an int version
	 * where needed, in others; this call takes neither.
	 */
	public VirtualMachineTemplates getAllHighestTemplates(String serviceId, String userId) throws GenericException;

	/**
	 * Narrows the query to one template uuid.
	 */
	public VirtualMachineTemplates getHistoryVersionTemplates(String serviceId, String userId, String uuid)
			throws GenericException;

	public VirtualMachineTemplateImages getTemplateImages(String serviceId, String userId, long id)
			throws GenericException;

	public VirtualMachineTemplate getTemplateWithImages(String serviceId, String userId, long id)
			throws GenericException;

	public long createTemplate(String serviceId, String userId, VirtualMachineTemplate templateInfo)
			throws GenericException;

	public void startTemplateVirtualMachine(String serviceId, String userId, long id) throws GenericException;

	/**
	 * Extends startTemplateVirtualMachine with an ISO name, an ISO path and a server id.
	 */
	public void startTemplateVirtualMachineMountISO(String serviceId, String userId, long id, String iso_name,
			String iso_path, String server_id) throws GenericException;

	public long shutdownTemplateVirtualMachine(String serviceId, String userId, long id) throws GenericException;

	public long forceOffTemplateVirtualMachine(String serviceId, String userId, long id) throws GenericException;

	/**
	 * Takes the storage id, source path, target name, template id, overwrite flag and cluster id
	 * together; upgradeTemplate takes a similar storage id, overwrite flag and cluster id.
	 */
	public long copyTemplate(String serviceId, String userId, long storageId,
			String sourcePath, String targetPathName, long templateId, boolean isOverWrite, String clusterId)
					throws GenericException;

	public long updateTemplate(String serviceId, String userId, VirtualMachineTemplate templateInfo)
			throws GenericException;

	public boolean mergeTemplate(String serviceId, String userId, long templateId) throws GenericException;

	/**
	 * Addresses the template by uuid plus int version rather than by numeric id, and returns a
	 * VirtualMachineTemplate rather than void.
	 */
	public VirtualMachineTemplate deleteTemplate(String serviceId, String userId, String uuid, int version)
			throws GenericException;

	public long upgradeTemplate(String serviceId, String userId, VirtualMachineTemplate templateInfo, long storageId,
			boolean isOverWrite, String clusterId) throws GenericException;

	/**
	 * Takes a single FtpParameter, whereas dispatchTemplate takes the plural FtpParameters.
	 */
	public long uploadTemplate(String serviceId, String userId, long templateId, boolean isOverWrite,
			FtpParameter ftpParam, boolean isRollback, boolean isFullCopy) throws GenericException;

	public String getIsoProvisionalPath(String serviceId, String userId) throws GenericException;

	/**
	 * The cdroms list is passed in, and the results come back as an ISOInformationList.
	 */
	public ISOInformationList getISOFromWorkDirectory(String serviceId, String userId, List<String> cdroms)
			throws GenericException;

	public boolean deleteISOFromWorkDirectory(String serviceId, String userId, String isoName)
			throws GenericException;

	public boolean deleteISOFromImportDirectory(String serviceId, String userId, String isoName)
			throws GenericException;

	public TemplateInfos importTemplate(String serviceId, String userId, UnmanagedTemplates templates,
			String fileName) throws GenericException;

	/**
	 * templateId and storageId are int here, so callers holding the long ids used elsewhere must
	 * narrow them.
	 */
	public boolean importTemplateToWorkDirectory(String serviceId, String userId, String isoName, String fileName,
			String format, int templateId, int storageId, boolean isOverWrite, String rootPath,
			long size, boolean isFullCopy, boolean isRollback) throws GenericException;

	public UnmanagedTemplates getUnmanagedTemplates(String serviceId, String userId, List<String> targetTypes)
			throws GenericException;

	/**
	 * Addresses the template by uuid and version; mergeForceOff is an int and isCompress a
	 * boolean.
	 */
	public TemplateInfos exportTemplateToLocal(String serviceId, String userId, String uuid, int version,
			int mergeForceOff, boolean isCompress) throws GenericException;

	/**
	 * Takes the task id as a String, while the task control calls below identify tasks by a long.
	 */
	public void afterExportTemplate(String serviceId, String userId, String taskId) throws GenericException;

	public boolean exportTemplateToExportDirectory(String serviceId, String userId, String fileName,
			int templateId, int storageId, boolean isOverWrite, String rootPath)
					throws GenericException;

	public TemplateVersions getAllTemplateVersion(String serviceId, String userId, String uuid)
			throws GenericException;

	public String importISO(String serviceId, String userId, String imgName) throws GenericException;

	public int renameImportedISO(String serviceId, String userId, String oldName, String newName)
			throws GenericException;

	public TemplateServiceCdroms getCdromPaths(String serviceId, String userId) throws GenericException;

	/**
	 * The TaskType values this returns feed getTemplateTasks and getTemplateSubTasks.
	 */
	public TemplateServiceTaskTypes getTaskTypes(String serviceId, String userId) throws GenericException;

	/**
	 * Returns a wildcard-typed TemplateServiceTasks, so callers get no element type at compile
	 * time.
	 */
	public TemplateServiceTasks<?> getTemplateTasks(String serviceId, String userId, TaskType templateType)
			throws GenericException;

	public TemplateServiceSubTasks<?> getTemplateSubTasks(String serviceId, String userId, long port,
			TaskType subTaskType) throws GenericException;

	/**
	 * Delete, pause, cancel and start each identify the task by a long named port and return an
	 * int.
	 */
	public int deleteTemplateTask(String serviceId, String userId, long port) throws GenericException;

	public int pauseTemplateTask(String serviceId, String userId, long port) throws GenericException;

	public int cancelTemplateTask(String serviceId, String userId, long port) throws GenericException;

	public int startTemplateTask(String serviceId, String userId, long port) throws GenericException;

	/**
	 * Works on one task id; compressTemplates and calculateTemplatesMd5 take a List<Long> of task
	 * ids instead.
	 */
	public long compressTemplate(String serviceId, String userId, long taskId, boolean compressRatio,
			String templateInfo) throws GenericException;

	public long calculateTemplateMd5(String serviceId, String userId, long taskId, boolean compressRatio)
			throws GenericException;

	public VirtualMachineTemplateImages getTemplateImagesByUuid(String serviceId, String userId, String uuid)
			throws GenericException;

	/**
	 * start and limit select a page of versions for one template uuid.
	 */
	public VirtualMachineTemplates getSpecVersionTemplates(String serviceId, String userId, String uuid, int start,
			int limit) throws GenericException;

	public long compressTemplates(String serviceId, String userId, List<Long> taskIds, boolean compressRatio,
			String templateInfo) throws GenericException;

	public long calculateTemplatesMd5(String serviceId, String userId, List<Long> taskIds, boolean compressRatio)
			throws GenericException;

	public VirtualMachineTemplates getDispatchedTemplates(String serviceId, String userId) throws GenericException;

	public VirtualMachineTemplates getDispatchedTemplatesByTemplateUuid(String serviceId, String userId, String uuid)
			throws GenericException;

	/**
	 * Sends the template by numeric id with FtpParameters; isAll is passed as a separate flag.
	 */
	public long dispatchTemplate(String serviceId, String userId, long templateId, boolean isAll,
			FtpParameters params) throws GenericException;

	public VirtualMachineTemplates getTemplateByStorageId(String serviceId, String userId, long storageId)
			throws GenericException;

	public int initStorage(String serviceId, String userId, Storage storage) throws GenericException;

	/**
	 * Declares no checked exception, so callers need not catch GenericException here.
	 */
	public void audit(String serviceId, String userId, boolean isUnUserDefinedAction);

	public long caculateDirCapacity(String serviceId, String userId, String path) throws GenericException;

	/**
	 * Takes the path together with int codes for template type, used type and server type, plus
	 * the image format and overwrite flag.
	 */
	public long caculateSourceFilesTotalSize(String serviceId, String userId, String path, int templateType,
			int templateUsedType, boolean isOverWrite, String imageFormat, int serverType) throws GenericException;
        
        public VirtualMachineTemplates getHigherVersionTemplateById(String serviceId, String userId, long id)
                throws GenericException;

	public VirtualMachineTemplates getTemplatesByStorageId(String serviceId, String userId, long storageId)
			throws GenericException;

	public long caculateDirUsedCapacity(String serviceId, String userId, String basePath) throws GenericException;

	/**
	 * Both the argument and the result are HashMaps keyed by Long with String values.
	 */
	public HashMap<Long, String> caculateImageUsedCapacity(String serviceId, String userId,
			HashMap<Long, String> imagePaths) throws GenericException;

	/**
	 * 判断模板名称是否重复
	 */
	public boolean isTemplateExisted(String serviceId, String userId, String name) throws GenericException;

	/**
	 * One of two overloads; this one takes a source VM id, the template and its images as objects.
	 */
	public long transferIntoTemplate(String serviceId, String userId, String sourceVmId, VirtualMachineTemplate template,
			List<VirtualMachineImage> images) throws GenericException;

	/**
	 * Sub-tasks are looked up by a long task id, as with getTransferTemplateTaskById and
	 * cancelTransferToTemplateTask.
	 */
	public TransferVmToTemplateSubtasks getTransferTemplateSubTasks(String serviceId, String userId, long taskId)
			throws GenericException;

	public List<String> getHostBridgesName(String serviceId, String userId, VirtualInterfaceType targetType)
			throws GenericException;

	public List<String> getHostBridges(String serviceId, String userId) throws GenericException;

	/**
	 * Finds a service by IP and declares ServerException.
	 */
	public TemplateService getTemplateServiceByIp(String ip) throws ServerException;
        
        /**
         * This overload passes most settings as primitives and Strings, including the FTP
         * parameters as one String and the image ids as a List<Long>.
         */
        public long transferIntoTemplate(String serviceId, String userId, long path, String noShared, int templateId, int isUnsed, String isoLoader, 
                int isShared, String ftpParams, List<Long> images) throws GenericException;

        public TransferToTemplateTask getTransferTemplateTaskById(String serviceId, String userId, long taskId)
			throws GenericException;

	public int cancelTransferToTemplateTask(String serviceId, String userId, long taskId)
			throws GenericException;

        /**
         * Fetches several templates at once by a list of numeric ids.
         */
        public VirtualMachineTemplates getTemplateByIdList(String serviceId, String userId, List<Long> ids)
			throws GenericException;
        
        public TemplateVersions getAllDispatchedTemplateVersion(String serviceId, String userId, String uuid)
			throws GenericException;
        
        /**
         * Looks a template up by name and int version rather than by id or uuid.
         */
        public VirtualMachineTemplate getSpecTemplateByName(String serviceId, String userId, String name,
			int version) throws GenericException;
        
        public VirtualMachineTemplate getTemplateById(String serviceId, String userId, long id, boolean detailed)
				throws GenericException;

}
