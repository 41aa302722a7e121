/*
 * Lets the user pick unmanaged templates from every storage of one cluster, in a dialog that loads
 * its table through a background task. The constructor builds the dialog and wires its select,
 * cancel and refresh buttons. choose() starts a refresh and then shows the dialog, and the loaded
 * rows go into the dialog's table model. On confirm, doConfirm copies the selected rows into
 * choosenUnmanagedTemplates, which callers read afterwards through getUnmanagedTemplate().
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.UnmanagedTemplatesDialog;
import com.solverex.client.dms.template.action.RefreshUnmanagedTemplatesAction;
import com.solverex.client.dms.template.dialog.DialogAction;
import com.solverex.client.dms.template.dialog.DialogInitiator;
import com.solverex.client.dms.template.table.UnmanagedTemplateTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.UnmanagedTemplate;
import com.solverex.common.dms.template.UnmanagedTemplates;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;

public class UnmanagedTemplatesChooser extends DialogInitiator {
	private UnmanagedTemplatesDialog unmanagedTemplate;
	/**
	 * Filled only by doConfirm, and emptied at the start of each confirm.
	 */
	private List<UnmanagedTemplate> choosenUnmanagedTemplates = 
			new ArrayList<UnmanagedTemplate>();
	private ITemplateManageAspect service;
	private String clusterId;

	public UnmanagedTemplatesChooser(
			ITemplateManageAspect service, String clusterId) {
		this.service = service;
		this.clusterId = clusterId;
		unmanagedTemplate = new UnmanagedTemplatesDialog(
				ClientUtil.getMainFrame(), true);
		// The dialog's select and cancel buttons run these actions, which lead back into this
		// chooser's confirm and cancel handling.
		DialogAction confirm = getDialogAction("选择", null, true);
		DialogAction cancel = getDialogAction("取消", null, false);
		
		unmanagedTemplate.select.setAction(confirm);
		unmanagedTemplate.cancel.setAction(cancel);
		RefreshUnmanagedTemplatesAction refreshAction = 
				new RefreshUnmanagedTemplatesAction("刷新", null);
		// The refresh action is given this chooser so that the refresh button can reach it.
		refreshAction.setUnmanagedTemplatesChooser(this);
		unmanagedTemplate.refresh.setAction(refreshAction);
		
		// With sorting enabled, view row indexes can differ from model indexes, so doConfirm has
		// to convert them.
		unmanagedTemplate.templateList.setAutoCreateRowSorter(true);
	}
	
	public void refreshTemplates() {
		TaskExecutor.execute(new LoadingResultTask(unmanagedTemplate) {

			public void taskDone(TaskResult result) {
				// A null result means loading failed, because doTaskWithResult returns null on any
				// exception, so the table keeps its previous rows.
				if (result == null) {
					return ;
				}
				// This local shadows the dialog field, which is why the next statement qualifies
				// the field with the outer class name.
				UnmanagedTemplates unmanagedTemplate = 
						(UnmanagedTemplates) result.getResults()[0];
				UnmanagedTemplatesChooser.this.unmanagedTemplate
						.unmanagedTemplateTableModel
						.setData(unmanagedTemplate.getUnmanagedTemplates());
			}

			public TaskResult doTaskWithResult() throws Exception {
				try {
					// The service is asked for unmanaged templates across all storage names of the
					// cluster.
					List<String> storagesName = 
							StorageUtil.getAllStoragesName(clusterId);
					UnmanagedTemplates unmanagedTemplates =
							service.getUnmanagedTemplates(clusterId, null, storagesName);
					return new TaskResult(unmanagedTemplates);
				} catch (Exception e) {
					
				}
				
				return null;
			}
			
		});
	}
	
	/**
	 * Returns the field itself, so a later confirm changes what earlier callers hold.
	 */
	public List<UnmanagedTemplate> getUnmanagedTemplate() {
		return this.choosenUnmanagedTemplates;
	}
	
	/**
	 * The load is started before the dialog is shown.
	 */
	public void choose() {
		refreshTemplates();
		showDialog("选择未管理的模板");
	}

	@Override
	protected void doConfirm() {
		// The list is cleared first, so a rejected confirm leaves it empty instead of holding
		// earlier picks.
		choosenUnmanagedTemplates.clear();
		int[] selected = unmanagedTemplate.templateList.getSelectedRows();
		int[] rows = new int[selected.length];
		UnmanagedTemplateTableModel model = unmanagedTemplate.unmanagedTemplateTableModel;
		String templateUuid = null;
		boolean multiTemplate = false;
		for (int i = 0; i < selected.length; i++) {
			// Each selected view index is converted to a model index before getRow is called. For
			// example, after a sort, view row 0 may be model row 4.
			rows[i] = unmanagedTemplate.templateList.convertRowIndexToModel(selected[i]);
			UnmanagedTemplate template = model.getRow(rows[i]);
			// Every selected row must share one template id. With ids A, A, B the third row sets
			// multiTemplate, and the import is refused.
			if(templateUuid == null) {
				templateUuid = template.getTemplate().getId();
			} else if(!templateUuid.equals(template.getTemplate().getId())) {
				multiTemplate = true;
			}
		}

		if(multiTemplate) {
			SwingUtils.showErrorMessageDialog(getDialog(), "选中的模板错误", "导入时不能选中多个模板", new Dimension(250, 100));
			return;
		}
		
		// The model indexes collected above are used here, not the view indexes.
		choosenUnmanagedTemplates.addAll(model.getRows(rows));
		closeDialog();
	}

	/**
	 * Also serves as the parent for the error dialog in doConfirm.
	 */
	protected JDialog getDialog() {
		return unmanagedTemplate;
	}
}
