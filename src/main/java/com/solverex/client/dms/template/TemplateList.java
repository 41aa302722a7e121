/*
 * Shows one cluster's virtual machine templates in a table, with a detail pane below it and a
 * toolbar of template actions that all use this panel as their model. From construction, a
 * single-thread scheduler runs a polling runnable every 10 seconds against this panel.
 * refreshTemplates reloads the whole list in a background task and restores the prior selection,
 * while update applies pushed change events for the matching cluster row by row. Selecting exactly
 * one row enables toolbar actions from that template's edit and usage status and loads its images
 * and version history in the background. Call setClusterId before setService, because setService
 * hands the current cluster id to the toolbar and the shared task manager.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.template.action.BootTemplateAction;
import com.solverex.client.dms.template.action.CompressTemplateAction;
import com.solverex.client.dms.template.action.ConfigrationTemplateHostAction;
import com.solverex.client.dms.template.action.ConnectTemplateAction;
import com.solverex.client.dms.template.action.CopyTemplateAction;
import com.solverex.client.dms.template.action.CreateTemplateAction;
import com.solverex.client.dms.template.action.DispatchTemplateAction;
import com.solverex.client.dms.template.action.EditTemplateAction;
import com.solverex.client.dms.template.action.ExportTemplateAction;
import com.solverex.client.dms.template.action.ImportTemplateAction;
import com.solverex.client.dms.template.action.MD5GenerateAction;
import com.solverex.client.dms.template.action.MergeTemplateAction;
import com.solverex.client.dms.template.action.RemoveTemplateAction;
import com.solverex.client.dms.template.action.ShowISOListAction;
import com.solverex.client.dms.template.action.ShowTemplateServiceTasksAction;
import com.solverex.client.dms.template.action.ShutdownTemplateAction;
import com.solverex.client.dms.template.action.TemplateActionStatus;
import com.solverex.client.dms.template.action.UpgradeTemplateAction;
import com.solverex.client.dms.template.action.UploadTemplateAction;
import com.solverex.client.dms.template.communication.ITemplateChangeListener;
import com.solverex.client.dms.template.manager.PollingTemplatesRunnable;
import com.solverex.client.dms.template.manager.TemplateServiceParameters;
import com.solverex.client.dms.template.manager.TemplateServiceTaskManager;
import com.solverex.client.dms.template.model.TemplateModel;
import com.solverex.client.dms.template.model.TemplateSelection;
import com.solverex.client.dms.template.table.EnumComparator;
import com.solverex.client.dms.template.table.LimitLengthCellRenderer;
import com.solverex.client.dms.template.table.TemplateTableModel;
import com.solverex.client.dms.template.toolbar.ActionGroup;
import com.solverex.client.dms.template.toolbar.TemplateToolBar;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.template.TemplateChangeEvent;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImages;
import com.solverex.common.dms.template.VirtualMachineTemplates;
import com.solverex.common.dms.template.pojo.TemplateEditStatus;
import com.solverex.common.dms.template.pojo.TemplateUsageStatus;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.GridBagLayout;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import javax.swing.BorderFactory;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableRowSorter;

/**
 * Implements TemplateModel so the toolbar actions and the polling runnable can read and change the
 * table, and ITemplateChangeListener so pushed change events reach update.
 */
public class TemplateList extends JPanel implements TemplateModel, ITemplateChangeListener
{
	private static final long serialVersionUID = 1122674408270461766L;

	private static final Log log = LogFactory.getLog(TemplateList.class);

	private TemplateToolBar toolbar;
	
	private BootTemplateAction boot;
	
	/**
	 * One-shot flag: when true, the next refreshTemplates skips restoring the selection and resets
	 * the flag to false.
	 */
	private Boolean selectClear = false;

	private TemplateTableModel templateTableModel;

	private JTable templateTable;
	
	/**
	 * Id that selectTemplate could not find yet; -1 means no request is pending, and
	 * refreshTemplates retries it after each load.
	 */
	private long currentSelectingTemplateId = -1;

	private TemplateInfo templateInfo;

	private String rootPath;

	private ITemplateManageAspect service;

	private String clusterId;
	
	private TemplateServiceParameters parameters;

	public static String ips;

	/**
	 * Single scheduler thread that drives the polling runnable; pollingShutdown cancels its
	 * future, but the thread pool itself is not shut down here.
	 */
	private ScheduledExecutorService pollingService;

	private ScheduledFuture<?> pollingFuture;

	private PollingTemplatesRunnable pollingRunnable;

	/**
	 * Kept as a field so setExportTemplateToOtherClusterVisible can find this action's menu item
	 * by identity.
	 */
	private UploadTemplateAction exportTemplateToOtherCluster;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.template.resources.TemplateServicePropertiesDialogResources");

	/**
	 * init runs first, so the table, model and toolbar exist before the polling runnable's first
	 * run, which is scheduled with no initial delay.
	 */
	public TemplateList()
	{
		init();
		pollingService = Executors.newScheduledThreadPool(1);
		pollingRunnable = new PollingTemplatesRunnable();
		pollingRunnable.setTemplateModel(this);
		pollingFuture = schedulePolling(pollingRunnable);
	}

	/**
	 * Passing false lets a run already in progress finish but stops all later runs; stopPolling
	 * and startPolling leave the schedule in place and only call stop or start on the runnable.
	 */
	public void pollingShutdown()
	{
		System.out.println("Stop polling templates from template service.");
		if (pollingFuture != null)
			pollingFuture.cancel(false);
	}

	public void stopPolling()
	{
		pollingRunnable.stop();
	}

	public void startPolling()
	{
		pollingRunnable.start();
	}

	private ScheduledFuture<?> schedulePolling(Runnable command)
	{
		// Fixed-rate scheduling starts immediately, then repeats every 10 seconds; a run that
		// overruns delays the next one rather than overlapping it.
		return pollingService.scheduleAtFixedRate(command, 0, 10,
				TimeUnit.SECONDS);
	}

	@Override
	public void addTemplate(VirtualMachineTemplate template)
	{
		// The index that addRow returns goes straight to the selection model, so the new row
		// becomes the only selected row.
		int index = templateTableModel.addRow(template);
		templateTable.getSelectionModel().setSelectionInterval(index, index);
	}

	@Override
	public void updateTemplate(VirtualMachineTemplate newTemplate)
	{
		templateTableModel.updateTemplate(newTemplate);
	}

	@Override
	public int[] removeTemplates(VirtualMachineTemplate[] templates)
	{
		// Rows are matched by template id through the comparator below; the returned indices are
		// those the model reports as removed.
		int[] rows = templateTableModel.removeRows(templates,
				new Comparator<VirtualMachineTemplate>()
				{
					@Override
					public int compare(VirtualMachineTemplate o1,
							VirtualMachineTemplate o2)
					{
						long id1 = o1.getId();
						long id2 = o2.getId();
						// The id difference is narrowed to an int; for example, ids 5 and 3 give
						// 2, so the first sorts after the second.
						return new Long(id1 - id2).intValue();
					}
				});
		// With the removed rows gone, the toolbar falls back to the same default status used at
		// startup and when nothing is selected.
		getToolbar().updateActionStatus(
				new TemplateActionStatus(false, false, false, false, false,
						true, false, false));
		// A null template makes the background task return an empty result, which clears the
		// detail pane.
		updateTemplateInfo(null);
		SwingUtils.adjustColumnPreferredWidths(templateTable);
		return rows;
	}

	@Override
	public void insertTemplate(int index, VirtualMachineTemplate template)
	{
		templateTableModel.insertRow(index, template);
		templateTable.getSelectionModel().setSelectionInterval(index, index);
	}

	@Override
	public TemplateSelection getTemplateSelection()
	{
		// Returns null when no row is selected; the stored rows stay as view indices, while
		// templates and ids are looked up through model indices, so sorting cannot misalign them.
		int[] rows = getTemplateTable().getSelectedRows();
		if (rows == null || rows.length == 0) return null;
		Long[] templateIds = new Long[rows.length];
		VirtualMachineTemplate[] templates = new VirtualMachineTemplate[rows.length];
		for (int i = 0; i < rows.length; i++)
		{
			// If sorting shows model row 4 at view row 0, selecting view row 0 yields the template
			// from model row 4.
			int realRow = getTemplateTable().convertRowIndexToModel(rows[i]);
			templates[i] = templateTableModel.getRow(realRow);
			templateIds[i] = templates[i].getId();
		}
		return new TemplateSelection(rows, templateIds, templates);
	}

	@Override
	public boolean isTemplateNameDuplicated(String templateName)
	{
		// The check uses exact, case-sensitive equality against every template currently loaded in
		// the table.
		List<VirtualMachineTemplate> templates = templateTableModel.getAllInList();
		for (VirtualMachineTemplate template : templates)
		{
			if (templateName.equals(template.getName())) return true;
		}
		return false;
	}

	@Override
	public boolean isSelectionEditing()
	{
		return false;
	}

	@Override
	public boolean isSelectionUsed()
	{
		return false;
	}

	@Override
	public void fireTemplateChanged()
	{
		// Tells the table that every row may have changed, for templates that were modified in
		// place.
		templateTableModel.fireTableDataChanged();
	}

	public String getRootPath()
	{
		return rootPath;
	}

	public void setRootPath(String rootPath)
	{
		this.rootPath = rootPath;
	}

	public JTable getTemplateTable()
	{
		return templateTable;
	}

	public TemplateToolBar getToolbar()
	{
		// The toolbar is built lazily; because init calls this, it always exists once the
		// constructor returns.
		if (toolbar == null) initToolBar();
		return toolbar;
	}

	public void clear()
	{
		// Replaces the data with an empty list and drops any selection; the detail pane keeps
		// whatever it last showed.
		templateTableModel.setData(new ArrayList<VirtualMachineTemplate>());
		getTemplateTable().clearSelection();
	}

	@Override
	public void selectTemplate(long templateId)
	{
		// The id is stored before searching; if no loaded template matches, it stays pending and
		// refreshTemplates calls this method again after the next load.
		currentSelectingTemplateId = templateId;
		List<VirtualMachineTemplate> templates = templateTableModel.getAllInList();
		for (VirtualMachineTemplate template : templates)
		{
			if (templateId == template.getId())
			{
				int row = templateTableModel.getRowIndex(template);
				// getRowIndex gives a model index, which has to be converted to a view index
				// before it is selected in a possibly sorted table.
				row = templateTable.convertRowIndexToView(row);
				templateTable.getSelectionModel().setSelectionInterval(row, row);
				currentSelectingTemplateId = -1;
				return;
			}
		}
	}
	
	public void setSelectStatus(Boolean selectStatus)
	{
		this.selectClear = selectStatus;
	}

	@Override
	public void refreshTemplates()
	{
		log.debug("Refresh templates.");
		
		final TemplateSelection selection;
		// The selection is captured on the calling thread before the background load replaces the
		// table data.
		if (selectClear){
			selection = null;   // the selection is not restored after this refresh
			this.selectClear = false;
		}
		else selection = getTemplateSelection();
		
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame())
		{
			@Override
			public void taskDone(TaskResult result)
			{
				// A null result means the service call failed, because doTaskWithResult swallows
				// the exception; the table is then emptied.
				if (result == null)
				{
					templateTableModel.setData(Collections.<VirtualMachineTemplate> emptyList());
					return;
				}
				VirtualMachineTemplates templates = (VirtualMachineTemplates) result.getResults()[0];
				templateTableModel.setData(templates.getTemplates());
				if (selection != null)
				{
					for (VirtualMachineTemplate template : selection.getTemplates())
					{
						// Rows are looked up again in the newly loaded data and added back to the
						// selection one by one.
						int row = templateTableModel.getRowIndex(template);
						templateTable.getSelectionModel().addSelectionInterval(row, row);
					}
				}
				// Retries any selection that selectTemplate requested before its template had
				// loaded.
				selectTemplate(currentSelectingTemplateId);
				SwingUtils.adjustColumnPreferredWidths(templateTable);
			}

			@Override
			public TaskResult doTaskWithResult() throws Exception
			{
				try
				{
					// Asks the service for this cluster's templates; any exception becomes a null
					// result for taskDone.
					VirtualMachineTemplates templates = getService().getAllHighestTemplates(clusterId, null);
					return new TaskResult(templates);
				} catch (Exception e)
				{
					return null;
				}
			}
		});
	}

	@Override
	public void update(Object message)
	{
		final String clusterId;
		// Anything other than a TemplateChangeEvent for this panel's cluster is ignored, including
		// events whose cluster id is null; the local clusterId shadows the field.
		if (message instanceof TemplateChangeEvent)
		{
			clusterId = ((TemplateChangeEvent) message).getClusterId();
			if (clusterId != null && clusterId.equals(getClusterId()))
			{
				Object object = ((TemplateChangeEvent) message).getEventObject();
				// A VirtualMachineTemplates payload adds or updates rows, while a Map payload
				// carries the id of a template to remove.
				if (object instanceof VirtualMachineTemplates)
				{
					VirtualMachineTemplates templates = (VirtualMachineTemplates) object;
					
					// The selection is captured before addOrUpdateTemplate changes rows, so it can
					// be reapplied afterward.
					final TemplateSelection selection = getTemplateSelection();
					
					for (final VirtualMachineTemplate newTemplate : templates.getTemplates())
					{
						templateTableModel.addOrUpdateTemplate(newTemplate);
					}
					if (selection != null)
					{	
						for (VirtualMachineTemplate oldTemplate : selection.getTemplates())
						{
							int row = templateTableModel.getRowIndex(oldTemplate);
							// When getRowIndex gives a negative index, the row is looked up again
							// with getSameUuidRowIndex.
							if (row < 0){
								row = templateTableModel.getSameUuidRowIndex(oldTemplate);
							}
							
							// Removing the row and then adding it back makes the selection model
							// fire fresh events, so the listener in init can re-evaluate the
							// toolbar and detail pane for a single selected row.
							templateTable.removeRowSelectionInterval(row, row);
							templateTable.getSelectionModel().addSelectionInterval(row, row);
						}
					}
					else
					{
						// With no prior selection, the toolbar is reset to the default status.
						getToolbar().updateActionStatus(new TemplateActionStatus(false, false, false, false, false, true, false, false));
					}
					SwingUtils.adjustColumnPreferredWidths(templateTable);
				}
				else if (object instanceof Map)
				{
					Map<String, Number> templateIdMap = (Map<String, Number>) object;
					// The id defaults to 0 when the map has no "templateId" entry; reading it as a
					// Number accepts either integer or long values.
					long templateId = 0;
					if (templateIdMap.get("templateId") != null) templateId = templateIdMap.get("templateId").longValue();
					final TemplateSelection selection = getTemplateSelection();
					// The template is removed first, then the remaining previously selected
					// templates are looked up again and reselected.
					templateTableModel.removeTemplate(templateId);
					if (selection != null)
					{	
						for (VirtualMachineTemplate template : selection.getTemplates())
						{
							int row = templateTableModel.getRowIndex(template);
							templateTable.getSelectionModel().addSelectionInterval(row, row);
						}
					}
					else
					{
						getToolbar().updateActionStatus(new TemplateActionStatus(false, false, false, false, false, true, false, false));
					}
					SwingUtils.adjustColumnPreferredWidths(templateTable);
				}
			}
		}
	}

	public ITemplateManageAspect getService()
	{
		return service;
	}

	/**
	 * Also pushes the service and the current clusterId to every toolbar action and to the shared
	 * TemplateServiceTaskManager, so the cluster id must already be set.
	 */
	public void setService(ITemplateManageAspect service)
	{
		this.service = service;
		setToobarService(service);
	}

	public String getClusterId()
	{
		return clusterId;
	}

	public void setClusterId(String clusterId)
	{
		this.clusterId = clusterId;
	}
	
	
	
	@Override
	public TemplateServiceParameters getParameters()
	{
		return parameters;
	}

	public void setParameters(TemplateServiceParameters parameters)
	{
		this.parameters = parameters;
	}

	public void init()
	{
		templateTableModel = new TemplateTableModel();
		// The sorter compares columns 2 and 3 with EnumComparator instead of the default
		// comparison.
		TableRowSorter<TemplateTableModel> templateSorter = new TableRowSorter<TemplateTableModel>(templateTableModel);
		templateSorter.setComparator(2, new EnumComparator());
		templateSorter.setComparator(3, new EnumComparator());
		templateTable = new JTable(templateTableModel);
		// Column 6 uses a renderer constructed with a limit of 50.
		templateTable.getColumnModel().getColumn(6).setCellRenderer(new LimitLengthCellRenderer(50));
		templateTable.getSelectionModel().addListSelectionListener(new ListSelectionListener()
		{
			@Override
			public void valueChanged(ListSelectionEvent e)
			{
				// Adjusting events are skipped, and so are selections of zero or several rows,
				// which leave the toolbar and detail pane as they were.
				if (e.getValueIsAdjusting()) return;
				int rowCount = templateTable.getSelectedRowCount();
				if (rowCount != 1) return;
				int row = templateTable.getSelectedRow();
				row = templateTable.convertRowIndexToModel(row);
				VirtualMachineTemplate template = templateTableModel.getRow(row);
				// Example: a template that is not editing but is in use gets nonediting and
				// removable true and editable false; it is mergable only when its parent version
				// is above 0.
				boolean running = (template.getEditStatus() == TemplateEditStatus.RUNNING);
				boolean nonediting = !TemplateEditStatus.isEditingStatus(template.getEditStatus());
				boolean editable = !TemplateEditStatus.isEditingStatus(template.getEditStatus())
						&& !TemplateUsageStatus.isUsedStatus(template.getUsageStatus());
				boolean removable = !TemplateEditStatus.isEditingStatus(template.getEditStatus());
				boolean mergable = template.getParentVersion() > 0;
				getToolbar().updateActionStatus(
						new TemplateActionStatus(true, running, true, mergable, nonediting, true, editable, removable));
				updateTemplateInfo(template);
			}
		});
		JScrollPane scrollPane = new JScrollPane(templateTable);
		templateInfo = new TemplateInfo();
		JPanel left = SwingUtils.createPanel(scrollPane),
				right = SwingUtils.createPanel(templateInfo);
		JSplitPane splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
		splitPane.setBorder(BorderFactory.createEmptyBorder());
		// When the split pane is resized, the table side gets 80% of the extra space.
		splitPane.setResizeWeight(0.8);
		splitPane.setContinuousLayout(true);
		splitPane.setLeftComponent(left);
		splitPane.setRightComponent(right);
		setLayout(new GridBagLayout());
		add(splitPane, SwingUtils.createConstraints());
		// Until a row is selected, the toolbar shows the same default status used after removals.
		getToolbar().updateActionStatus(
				new TemplateActionStatus(false, false, false, false, false, true, false, false));
	}
	
	/**
	 * boot is created in initToolBar; since init builds the toolbar, it is non-null after
	 * construction.
	 */
	public BootTemplateAction getBootAction(){
		return boot;
	}

	private void initToolBar()
	{
		// Each template action gets this panel as its model; the ISO, host configuration and task
		// manager actions are created without one.
		CreateTemplateAction create = new CreateTemplateAction(
				_RESOURCES.getString("CREATE_TEMPLATE"), null);
		create.setTemplateModel(this);
		CopyTemplateAction copy = new CopyTemplateAction(
				_RESOURCES.getString("COPY"), null);
		copy.setTemplateModel(this);
		EditTemplateAction edit = new EditTemplateAction(
				_RESOURCES.getString("EDIT"), null);
		edit.setTemplateModel(this);
		RemoveTemplateAction remove = new RemoveTemplateAction(
				_RESOURCES.getString("REMOVE"), null);
		remove.setTemplateModel(this);
		UpgradeTemplateAction upgrade = new UpgradeTemplateAction(
				_RESOURCES.getString("UPGRADE"), null);
		upgrade.setTemplateModel(this);
		DispatchTemplateAction dispatch = new DispatchTemplateAction(
				_RESOURCES.getString("DISPATCH"), null);
		dispatch.setTemplateModel(this);
		CompressTemplateAction compress = new CompressTemplateAction(
				_RESOURCES.getString("COMPRESS"), null);
		compress.setTemplateModel(this);
		MergeTemplateAction merge = new MergeTemplateAction(
				_RESOURCES.getString("MERGE"), null);
		merge.setTemplateModel(this);
		MD5GenerateAction digest = new MD5GenerateAction(
				_RESOURCES.getString("DIGEST"), null);
		digest.setTemplateModel(this);
		ImportTemplateAction importTemplateFromLocal = new ImportTemplateAction(
				_RESOURCES.getString("IMPROT_FROM_LOCAL"), null);
		importTemplateFromLocal.setTemplateModel(this);
		ImportTemplateAction importTemplateFromTemp = new ImportTemplateAction(
				false, _RESOURCES.getString("IMPORT_FROM_TEMP"), null);
		importTemplateFromTemp.setTemplateModel(this);
		ExportTemplateAction exportTemplate = new ExportTemplateAction(
				_RESOURCES.getString("EXPORT_TO_TEMP"), null, false);
		exportTemplate.setTemplateModel(this);
		ExportTemplateAction exportTemplateToLocal = new ExportTemplateAction(
				_RESOURCES.getString("EXPORT_TO_LOCAL"), null, true);
		exportTemplateToLocal.setTemplateModel(this);
		exportTemplateToOtherCluster = new UploadTemplateAction(
				_RESOURCES.getString("EXPORT_TO_OTHER_CLUSTER"), null);
		exportTemplateToOtherCluster.setTemplateModel(this);
		ConnectTemplateAction connect = new ConnectTemplateAction(
				_RESOURCES.getString("CONNECT"), null);
		connect.setTemplateModel(this);
		boot = new BootTemplateAction(
				_RESOURCES.getString("BOOT"), null);
		boot.setTemplateModel(this);
		BootTemplateAction bootWithCdrom = new BootTemplateAction(
				_RESOURCES.getString("BOOT_WITH_CDROM"), null, true);
		bootWithCdrom.setTemplateModel(this);
		ShutdownTemplateAction shutdown = new ShutdownTemplateAction(
				_RESOURCES.getString("SHUTDOWN"), null);
		shutdown.setTemplateModel(this);
		ShutdownTemplateAction forceShutdown = new ShutdownTemplateAction(
				_RESOURCES.getString("FORCE_SHUTDOWN"), null, true);
		forceShutdown.setTemplateModel(this);
		ShowISOListAction iso = new ShowISOListAction(
				_RESOURCES.getString("MANAGE_ISO"), null);
		ConfigrationTemplateHostAction configHostAction = new ConfigrationTemplateHostAction(
				_RESOURCES.getString("CONF_HOST"), null);
		ShowTemplateServiceTasksAction task = new ShowTemplateServiceTasksAction(
				_RESOURCES.getString("TASK_MANAGER"), null);
		
		// Nested groups that begin with true and a resource label collect the import, export, boot
		// and shutdown variants under that label.
		toolbar = new TemplateToolBar(
				new ActionGroup(create, copy, edit, remove),
				new ActionGroup(upgrade, dispatch), 
				new ActionGroup(compress, merge, digest),
				new ActionGroup(
					new ActionGroup(true, _RESOURCES.getString("IMPORT"),
								importTemplateFromLocal, importTemplateFromTemp),
					new ActionGroup(true, _RESOURCES.getString("EXPORT"),
								exportTemplate, exportTemplateToLocal, exportTemplateToOtherCluster)), 
				new ActionGroup( 
							connect, 
							new ActionGroup(true, _RESOURCES.getString("BOOT"),
								boot, bootWithCdrom),
							new ActionGroup(true, _RESOURCES.getString("SHUTDOWN"),
								shutdown, forceShutdown)),
				new ActionGroup(iso, task),
				new ActionGroup(configHostAction));
	}
	
	/**
	 * Only the menu item whose action is this exact upload instance is affected; it is shown when
	 * the service reports more than one host cluster.
	 */
	public void setExportTemplateToOtherClusterVisible(){
		for(JMenuItem component : toolbar.getMenuItems()) {
			if (component.getAction() == exportTemplateToOtherCluster) {
				List<HostCluster> clusters = new ArrayList<HostCluster>();
				try{
					DesktopCustomClient proxy = new DesktopCustomClient(null);
					clusters = proxy.getTemplateServiceHostClusters();
				} catch(GenericException e1){
					// After a GenericException the cluster list stays empty, so the item is
					// hidden.
					e1.printStackTrace();
				}
				if(clusters.size() > 1){
					component.setVisible(true);
				}else{
					component.setVisible(false);
				}
			}
		}

	}

	/**
	 * Hands the service and the current clusterId to the toolbar and the task manager singleton; a
	 * cluster id set later does not reach them through this call.
	 */
	private void setToobarService(ITemplateManageAspect service)
	{
		getToolbar().setActionService(service);
		getToolbar().setClusterId(clusterId);
		TemplateServiceTaskManager.getManager().setService(service);
		TemplateServiceTaskManager.getManager().setClusterId(clusterId);
	}

	private void updateTemplateInfo(final VirtualMachineTemplate template)
	{
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame())
		{
			@Override
			public TaskResult doTaskWithResult() throws Exception
			{
				// A null template yields a result with no values, which taskDone treats as a
				// request to clear the detail pane.
				if (template == null)
				{
					return new TaskResult();
				}
				
				try
				{
					VirtualMachineTemplateImages images = getService().getTemplateImagesByUuid(clusterId, null, template.getUuid());
					VirtualMachineTemplates history = getService().getHistoryVersionTemplates(clusterId, null, template.getUuid());
					// The fetched images are attached to the selected template object itself
					// before it is returned with its history.
					if (images != null) template.setVirtualMachineTemplateImages(images.getTemplateImages());
					
					return new TaskResult(template, history);
				}
				catch (Exception e)
				{
					// On failure the error is logged and null is returned, so taskDone leaves the
					// detail pane unchanged.
					log.error(e);
				}
				return null;
			}

			@Override
			public void taskDone(TaskResult result)
			{
				if (result == null)
				{
					return;
				}
				if (result.getResults() == null || result.getResults().length == 0)
				{
					templateInfo.setTemplate(null);
					templateInfo.setHistoryTemplates(null);
				}
				else
				{
					templateInfo.setTemplate((VirtualMachineTemplate) result.getResults()[0]);
					// Index 1 holds the history list, which follows the template in the result
					// built by doTaskWithResult.
					templateInfo.setHistoryTemplates(((VirtualMachineTemplates) result.getResults()[1]).getTemplates());
				}
			}
		});
	}
}
