/*
 * Wizard dialog that uploads a virtual machine template to a storage of a chosen cluster. One of
 * the two init methods must be called to set the pages. With a template it shows the cluster and
 * storage pages, and the service must be set separately. With tree-node properties it also puts
 * the template page first and gets the service itself. canNext carries choices forward between
 * pages. finish resolves the master template service, builds FTP parameters, checks for an
 * unmanaged template with the same name and version, then calls uploadTemplate and closes.
 */
package com.solverex.client.dms.template.upload;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.wizard.AbstractWizardDialog;
import com.solverex.client.common.beans.wizard.WizardContext;
import com.solverex.client.common.beans.wizard.WizardPage;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.FtpParameter;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.exception.TemplateManagerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import javax.swing.JOptionPane;

public class TemplateUploadWizardDialog extends AbstractWizardDialog {

	private static final long serialVersionUID = -4878816452439558945L;
	private TemplateSelectPage templateSelection;
	private ClusterSelectPage clusterSelection;
	private StorageSelectPage storageSelection;
	private VirtualMachineTemplate template;
	private ITemplateManageAspect service;
	/**
	 * Starts from the constructor argument and is overwritten from the template page's check box
	 * when that page is left.
	 */
	private boolean uploadCompress;
	/**
	 * This is the id passed to uploadTemplate, not the cluster chosen on the cluster page; the
	 * properties-based init replaces it with the tree node's id.
	 */
	private String clusterId;

	public TemplateUploadWizardDialog(boolean uploadCompress,
			boolean templateCompressed, String clusterId) {
		super("上传模板");
		this.uploadCompress = uploadCompress;
		this.clusterId = clusterId;
		templateSelection = new TemplateSelectPage();
		// Built with the constructor's cluster id; the properties-based init rebuilds the page's
		// panel with the node's id.
		clusterSelection = new ClusterSelectPage(this.clusterId);
		storageSelection = new StorageSelectPage();
		setSize(600, 400);
		setResizable(false);
	}

	public ITemplateManageAspect getService() {
		return service;
	}

	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	@Override
	public void finish() {
		// Stops if the current page is the storage page and no storage is selected; canFinish
		// shows the warning itself.
		if (!canFinish()) {
			return;
		}
		try {
			// The master template service is looked up by the selected cluster's name; a null
			// result leads to the host.not.selected exception below.
			TemplateService templateService = getService()
					.getRunningMasterTemplateService(
							clusterSelection.getValue().getName());
			VirtualMachineTemplate vmt = this.template;
			FtpParameter ftp = new FtpParameter();
			ftp.setLocation("/");
			if (templateService != null) {
				List<Storage> storages = new ArrayList<Storage>();
				VirtualizationCustomClient proxyVM = new VirtualizationCustomClient();
				// The service's IP must match a known host, or the upload stops with an exception
				// that carries that IP as its argument.
				Host host = proxyVM.getHostByIp(templateService.getIp());
				if (null == host) {
					throw new VirtualizationMgmtServerException(
							"NO_AVAILABLE_STORAGE_IN_THE_HOST",
							new String[] { templateService.getIp() });
				}
				storages = new ArrayList<Storage>();
				// Only the storage picked on the storage page is offered to
				// StorageUtil.getStorage, together with the selected cluster's name.
				storages.add(storageSelection.getValue());
				Storage storage = StorageUtil.getStorage(null, storages,
						clusterSelection.getValue().getName(), true, 0L);
				if (null == storage) {
					throw new VirtualizationMgmtServerException(
							"NO_AVAILABLE_STORAGE_IN_THE_SYSTEM",
							new String[] { clusterSelection.getValue()
									.getName() });
				}
				String storageName = storage.getName();
				ftp.setPassword(templateService.getUploadPassword());
				ftp.setPort(templateService.getFtpPrivatePort());
				ftp.setServer(templateService.getFtpPrivateIp());
				ftp.setUser(templateService.getUploadUser());
				ftp.setStorageName(storageName);

				// The import path is built from the template service's absolute path, the storage
				// name and the service's upload path.
				String templateFtpImportPath = StorageUtil
						.getTemplateAbsoluteFtpImportPath(templateService
								.getTemplateServiceAbsolutePath(), storageName,
								templateService.getUploadPath());
				ftp.setFtpImportRepoPath(templateFtpImportPath);

				// Set once a matching template is found, so the plain upload below does not run a
				// second time.
				boolean flag = false;
				// Names of all storages of the selected cluster, found by its id, so the lookup of
				// unmanaged templates covers the whole cluster.
				List<String> storagesName = StorageUtil
						.getAllStoragesName(clusterSelection.getValue().getId()
								.toString());
				// Check if there is a duplicated uploaded template
				for (UnmanagedTemplate template : getService()
						.getUnmanagedTemplates(
								clusterSelection.getValue().getName(),
								templateService.getId(), storagesName)
						.getUnmanagedTemplates()) {
					// A match needs the same name, equal by reference or by equals, and the same
					// version.
					boolean isSame = (template.getName() == vmt.getName() || template
							.getName().equals(vmt.getName()))
							& template.getVersion() == vmt.getVersion();
					if (isSame) {
						flag = true;
						// If there is already a duplicated template,decide
						// whether should we continue.
						int res = JOptionPane.showConfirmDialog(this, "已存在重复模板",
								"是否继续上传", JOptionPane.YES_NO_OPTION,
								JOptionPane.QUESTION_MESSAGE);
						// Yes uploads and closes; No closes without uploading. Dismissing the
						// prompt any other way keeps scanning, and because flag is already set, no
						// upload happens.
						if (res == JOptionPane.YES_OPTION) {
							getService()
									.uploadTemplate(clusterId,
											vmt.isSharedStorage() ? null : vmt
													.getTemplateServiceId(),
											vmt.getId(), uploadCompress, ftp,
											true, true);
							close();
							break;
						} else if (res == JOptionPane.NO_OPTION) {
							close();
							break;
						}

					}
				}
				if (!flag) {
					getService()
							.uploadTemplate(clusterId,
									vmt.isSharedStorage() ? null : vmt
											.getTemplateServiceId(),
									vmt.getId(), uploadCompress, ftp, true, true);
					close();
				}

			} else {
				throw new TemplateManagerException("host.not.selected");
			}
		}catch (GenericException e) {
			// GenericException failures are shown in a dialog, and close is not called, so the
			// wizard stays open.
			SwingUtils.showExceptionMessageDialog(this, e);
		}

	}

	private boolean canFinish() {
		WizardPage currentPage = super.getContext().getCurrentPage();
		if (currentPage == storageSelection && storageSelection.getValue() == null) {
			SwingUtils.showWarnMessageDialog(this, "选择存儲", "存儲未选择",
					new Dimension(300, 200));
			return false;
		}
		return true;
	}

	/**
	 * whether we can proceed to the next page
	 */
	@Override
	protected boolean canNext(WizardContext context) {
		WizardPage currentPage = context.getCurrentPage();
		// The cluster page cannot be left without a selection.
		if (currentPage == clusterSelection
				&& clusterSelection.getValue() == null) {
			SwingUtils.showWarnMessageDialog(this, "选择集群", "集群未选择",
					new Dimension(300, 200));
			return false;
		}
		// The template chosen on the tree's template page is the one finish uploads.
		if (currentPage == templateSelection) {
			template = templateSelection.getValue();
			uploadCompress = templateSelection.isUploadCompress();
		}
		// The storage page lists storages of the chosen cluster, so the cluster's id is passed on
		// before that page loads.
		if (currentPage == clusterSelection) {
			storageSelection.setClusterId(clusterSelection.getValue().getId()
					.toString());
		}
		return true;
	}

	/**
	 * initiate the templateUpload dialog
	 * 
	 * @param template
	 * @return returns true once the pages are set
	 */
	public boolean init(VirtualMachineTemplate template) {
		// The template page is not among these pages, so the given template is what finish
		// uploads. The service must be set through setService before finish runs.
		this.template = template;
		WizardPage[] pages = { clusterSelection, storageSelection };
		setPages(pages);
		return true;
	}

	/**
	 * From the Templates node of the tree: the template page (the node's cluster and the template
	 * service) comes first, then the cluster and storage pages.
	 */
	public void init(Properties p) {
		// The tree node named by the name property holds the cluster id in its CLUSTER-ID
		// attribute. That id goes to the cluster and template pages, and the service comes from
		// the remote connection.
		clusterId = (String) NmsUiAPI.getXMLNode(p.getProperty("name")).getAttribute("CLUSTER-ID");
		clusterSelection.setClusterId(clusterId);
		setService(VirtualMachineTemplateCustomConnection.getRemoteConnection());
		templateSelection.setClusterId(clusterId);
		templateSelection.setService(getService());
		WizardPage[] pages = { templateSelection, clusterSelection, storageSelection };
		setPages(pages);
	}
}
