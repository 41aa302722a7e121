// Stand-in server (not the real management server): the template, storage, backup, system
// information and upgrade screens' part of the stand-in. It binds their five modules to the
// handlers of this package (the template and storage ones on the virtualization part's calls of
// those modules), makes the hosts' directories of the seeded storages (and /storage/data, under the
// folder dms.properties' STORAGE_PARENT_PATH offers for new storages), and serves each cluster's
// storage and template nodes, from the template conf/templates-cluster-tree.xml, under the
// cluster's map node of the tree.
package standin.template;

import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.transport.PDUConstants;
import com.solverex.interfaces.dms.backup.IVmBackupAspect;
import com.solverex.interfaces.dms.storage.IStorageAspect;
import com.solverex.interfaces.dms.systemInfo.ISystemInfoAspect;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;
import com.solverex.interfaces.dms.upgrader.IUpgraderManageAspect;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import standin.ModuleDispatcher;
import standin.StandInServer;
import standin.virtualization.VirtualizationHandler;

public final class TemplatePart
{
	private TemplatePart()
	{
	}

	public static void register(StandInServer server) throws IOException
	{
		ModuleDispatcher modules = server.getModules();
		Object virtualization = modules.getHandler(PDUConstants.VirtualMachineClient.MODULE_NAME);
		List<TemplateService> services = server.getStore().list(TemplateService.class);
		TemplateService service = services.isEmpty() ? new TemplateService() : services.get(0);
		TemplateHandler templates = new TemplateHandler(server.getStore(), modules, virtualization instanceof VirtualizationHandler ? (VirtualizationHandler) virtualization : null,
				server.getFtpRoot(), service.getDownloadUser(), service.getDownloadPassword());
		modules.register(PDUConstants.VirtualMachineTemplateClient.MODULE_NAME, ITemplateManageAspect.class, templates);
		server.onFtpRename(templates::renamed);
		modules.register(PDUConstants.StorageClient.MODULE_NAME, IStorageAspect.class, new StorageHandler(server.getStore(), server.getFtpRoot()));
		modules.register(PDUConstants.VMBackupClient.MODULE_NAME, IVmBackupAspect.class, new BackupHandler(server.getStore()));
		modules.register(PDUConstants.SystemInfoClient.MODULE_NAME, ISystemInfoAspect.class, new SystemInfoHandler(server.getStore()));
		modules.register(PDUConstants.UpgraderClient.MODULE_NAME, IUpgraderManageAspect.class, new UpgraderHandler(server.getStore(), server::getHttpPort));

		// The hosts' directories: each storage's, its ISO and ISO upload directories, and the folder offered for new ones.
		for (Storage storage : server.getStore().list(Storage.class))
		{
			new File(server.getFtpRoot(), storage.getMountPath()).mkdirs();
			new File(server.getFtpRoot(), "/" + storage.getName() + "/iso").mkdirs();
			new File(server.getFtpRoot(), "/" + storage.getName() + "/iso-provisional").mkdirs();
		}
		new File(server.getFtpRoot(), "/storage/data").mkdirs();

		String template;
		try (InputStream in = TemplatePart.class.getResourceAsStream("/server/conf/templates-cluster-tree.xml"))
		{
			template = new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
		final String nodes = template.substring(template.indexOf("<NODE"));
		// Under the cluster's map node, as the desktop part's pools (node IDs are unique in the tree).
		for (HostCluster cluster : server.getStore().list(HostCluster.class))
		{
			String id = cluster.getId().replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;");
			server.addTreeNodes(cluster.getId() + ".netmap", () -> nodes.replace("{CLUSTER-ID}", id));
		}
	}
}
