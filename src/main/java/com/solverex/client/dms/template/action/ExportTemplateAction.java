/*
 * Exports the selected template after loading the list of its versions. A LoadingResultTask
 * fetches all version numbers for the template's UUID in doTaskWithResult, and taskDone opens
 * ExportTemplateDialog with them. When the dialog reports an export, the template is marked
 * EXPORTING and written back to the model. toLocal, fixed at construction, is passed to the
 * dialog.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.ExportTemplateDialog;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.TemplateVersions;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;

import javax.swing.Icon;

public class ExportTemplateAction extends TemplateAction {

	private static final long serialVersionUID = 5116545894634444575L;
	private boolean toLocal;

	public ExportTemplateAction(String name, Icon icon) {
		// The two-argument form sets toLocal to true.
		this(name, icon, true);
	}

	public ExportTemplateAction(String name, Icon icon, boolean toLocal) {
		super(name, icon);
		this.toLocal = toLocal;
	}

	@Override
	public void updateStatus(TemplateActionStatus status) {
		// Enabled only when a template is selected and it is not in an editable state.
		setEnabled(status.isSelected() && !status.isEditable());
	}

	@Override
	protected void process() {
		final TemplateSelection selection = this.getTemplateModel().getTemplateSelection();
		final VirtualMachineTemplate exportingTemplate = selection.getTemplate();
		final String templateUuid = exportingTemplate.getUuid();
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {

			@Override
			public TaskResult doTaskWithResult() throws Exception {
				TemplateVersions versions = getService().getAllTemplateVersion(getClusterId(), null, templateUuid);
				return new TaskResult(versions);
			}

			@Override
			public void taskDone(TaskResult result) {
				// doTaskWithResult wraps a single TemplateVersions, so it is read back at index 0.
				TemplateVersions versions = (TemplateVersions) result.getResults()[0];
				Integer[] versionList = versions.getVersions();
				ExportTemplateDialog exportTemplate = new ExportTemplateDialog(exportingTemplate, versionList, toLocal,
						getClusterId());
				exportTemplate.setServcie(getService());
				boolean exported = exportTemplate.export();
				// A false return leaves both the template and the model unchanged.
				if (exported) {
					exportingTemplate.setEditStatus(TemplateEditStatus.EXPORTING);
					getTemplateModel().updateTemplate(exportingTemplate);
				}
			}

		});

	}

}
