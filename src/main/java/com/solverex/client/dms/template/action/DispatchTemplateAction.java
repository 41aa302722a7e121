/*
 * Sends the selected template to the template services of the current cluster. For a template on
 * non-shared storage it builds one FTP target for each other template service in the cluster, then
 * calls dispatchTemplate once with those targets. Service errors are shown in a dialog. The work
 * runs directly inside process rather than through TaskExecutor.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.FtpParameter;
import com.solverex.common.dms.template.FtpParameters;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.exceptions.GenericException;

import java.util.ArrayList;
import java.util.List;

import javax.swing.Icon;

public class DispatchTemplateAction extends TemplateAction {

	private static final long serialVersionUID = -6862063813776620213L;

	public DispatchTemplateAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		setEnabled(status.isEditable());
	}

	@Override
	protected void process() {
		final TemplateSelection selection =  getTemplateModel().getTemplateSelection();
		// With no selection, or no template in it, there is nothing to dispatch and the action
		// does nothing.
		if (selection == null) {
			return;
		}
		VirtualMachineTemplate dispatchTemplate = selection.getTemplate();
		if (dispatchTemplate == null) {
			return;
		}
		boolean sharedStorage = dispatchTemplate.isSharedStorage();
		String templateServiceId = dispatchTemplate.getTemplateServiceId();
		FtpParameters ftpParameters = new FtpParameters();
		List<FtpParameter> ftpParameterList = new ArrayList<FtpParameter>();
		try {
			java.util.List<TemplateService> templateServices =  getService().getTemplateServicesInCluster(getClusterId());
			// The storage name is looked up once and used as the location of every FTP target.
			String storageName = StorageUtil.getStorageName(dispatchTemplate.getStorageId(), null, getClusterId(), false);
			for (TemplateService templateService : templateServices) {
				// The template's own service is skipped. With shared storage no target is built at
				// all, and ftpParameters is sent as constructed.
				if (!sharedStorage && !templateService.getId().equals(templateServiceId)) {
					FtpParameter ftpParameter = new FtpParameter();
					ftpParameter.setServer(templateService.getFtpPrivateIp());
					ftpParameter.setPort(templateService.getPort());
					ftpParameter.setUser(templateService.getUploadUser());
					ftpParameter.setPassword(templateService.getUploadPassword());
					ftpParameter.setLocation(storageName);
					ftpParameter.setFtpImportRepoPath(templateService.getUploadPath());
					ftpParameterList.add(ftpParameter);
					ftpParameters.setFtpParameters(ftpParameterList );
				}
				
			}
				
			 // With shared storage the source service id is passed as null.
			 getService().dispatchTemplate(getClusterId(), (sharedStorage ? null : templateServiceId), dispatchTemplate.getId(), sharedStorage,ftpParameters);
		}
		catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}

}
