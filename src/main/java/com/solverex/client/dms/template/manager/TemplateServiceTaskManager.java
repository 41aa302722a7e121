/*
 * Runs the single window that lists template service tasks by type and shows the sub-tasks of the
 * selected task. Each task type has its own task table model and sub-task table model, kept in two
 * EnumMaps and swapped into the frame's tables when that type is shown. Choosing a type loads its
 * tasks on a background TaskExecutor job, and choosing a task loads its sub-tasks the same way;
 * both fill the models in taskDone. Change events and local progress updates are posted to the
 * Swing event thread and merged into the model of the current type. currentSelectedTaskId is used
 * to re-select the same task after each reload.
 */
package com.solverex.client.dms.template.manager;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.TemplateServiceTaskFrame;
import com.solverex.client.dms.template.communication.ITemplateChangeListener;
import com.solverex.client.dms.template.model.TaskModel;
import com.solverex.client.dms.template.table.CalculateDigestTaskDetailsTableModel;
import com.solverex.client.dms.template.table.ISOTaskTableModel;
import com.solverex.client.dms.template.table.ImportExportISOTaskDetailsTableModel;
import com.solverex.client.dms.template.table.ImportExportTemplateTaskDetailsTableModel;
import com.solverex.client.dms.template.table.ReadWriteTemplateTaskDetailsTableModel;
import com.solverex.client.dms.template.table.SynchronizeTemplateTaskDetailsTableModel;
import com.solverex.client.dms.template.table.TemplateServiceTaskDetailsTableModel;
import com.solverex.client.dms.template.table.TemplateServiceTaskTableModel;
import com.solverex.client.dms.template.table.TemplateTaskTableModel;
import com.solverex.client.dms.template.table.UpgradeTemplateTaskDetailsTableModel;
import com.solverex.client.dms.template.task.IImportExportTemplateChangeListener;
import com.solverex.client.dms.template.task.TemplateServiceTaskAction;
import com.solverex.client.task.action.TaskActionStatus;
import com.solverex.common.dms.template.TemplateChangeEvent;
import com.solverex.common.dms.template.TemplateServiceSubTasks;
import com.solverex.common.dms.template.TemplateServiceTasks;
import com.solverex.common.dms.template.pojo.TaskStatus;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceSubTask;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.common.dms.template.task.execution.TaskExecutorManager;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Also serves as the TaskModel for every action in the frame, so actions read the selection and
 * current type through this object.
 */
public class TemplateServiceTaskManager implements TaskModel, ITemplateChangeListener,
		IImportExportTemplateChangeListener {

	private static final Log log = LogFactory.getLog(TemplateServiceTaskManager.class);

	// UI
	private TemplateServiceTaskFrame templateServiceTasks = new TemplateServiceTaskFrame();

	/**
	 * One task table model per task type, created once in the constructor and reused, so rows of a
	 * type stay in its model while another type is shown.
	 */
	private EnumMap<TaskType, TemplateServiceTaskTableModel> templateServiceTaskTableModels;
	/**
	 * Sub-task models keyed by the same task types; COPY and COMPRESS share a class but get
	 * separate instances.
	 */
	private EnumMap<TaskType, TemplateServiceTaskDetailsTableModel> templateServiceSubTaskTableModels;

	// Service
	private ITemplateManageAspect service;

	/**
	 * Pushed into every action by setClusterId and passed to each service query.
	 */
	private String clusterId;

	// For retrieving
	private TaskType currentTaskType;

	/**
	 * Id of the task to re-select after the task table is reloaded; set through
	 * setCurrentSelectedTaskId and by update, and reset to -1 when the window closes.
	 */
	private long currentSelectedTaskId;

	/**
	 * Holder class for lazy creation: the manager and its frame are built on the first getManager
	 * call, and the JVM runs class initialization only once.
	 */
	private static class TransmissionTaskManagerHolder {
		public static TemplateServiceTaskManager manager = null;

		static {
			manager = new TemplateServiceTaskManager();
		}
	}

	public static TemplateServiceTaskManager getManager() {
		return TransmissionTaskManagerHolder.manager;
	}

	public void shutdownPolling() {
	}

	public void stopPolling() {
	}

	public void startPolling(TaskType taskType, boolean immediately) {
	}

	/**
	 * Private so the holder's instance is the only one.
	 */
	private TemplateServiceTaskManager() {

		templateServiceTasks.setTitle("模板任务管理器");

		//初始化任务表格模型
		TemplateTaskTableModel copyTemplateTaskTableModel = new TemplateTaskTableModel();
		TemplateTaskTableModel compressTemplateTaskTableModel = new TemplateTaskTableModel();
		TemplateTaskTableModel digestTemplateTaskTableModel = new TemplateTaskTableModel();
		TemplateTaskTableModel exportTemplateTaskTableModel = new TemplateTaskTableModel();
		TemplateTaskTableModel importTemplateTaskTableModel = new TemplateTaskTableModel();
		TemplateTaskTableModel synchronizeTemplateTaskTableModel = new TemplateTaskTableModel();
		TemplateTaskTableModel upgradeTemplateTaskTableModel = new TemplateTaskTableModel();

		// IMPORT_ISO uses the ISO task model instead of TemplateTaskTableModel.
		ISOTaskTableModel isoTaskTableModel = new ISOTaskTableModel();

		ReadWriteTemplateTaskDetailsTableModel copyTemplateTaskDetailsTableModel = new ReadWriteTemplateTaskDetailsTableModel(
				TaskType.COPY);
		ReadWriteTemplateTaskDetailsTableModel compressTemplateTaskDetailsTableModel = new ReadWriteTemplateTaskDetailsTableModel(
				TaskType.COMPRESS);
		CalculateDigestTaskDetailsTableModel calculateDigestTaskDetailsTableModel = new CalculateDigestTaskDetailsTableModel();
		ImportExportTemplateTaskDetailsTableModel importTemplateTaskDetailsTableModel = new ImportExportTemplateTaskDetailsTableModel(
				TaskType.IMPORT);
		ImportExportTemplateTaskDetailsTableModel exportTemplateTaskDetailsTableModel = new ImportExportTemplateTaskDetailsTableModel(
				TaskType.EXPORT);
		ImportExportISOTaskDetailsTableModel importExportISOTaskDetailsTableModel = new ImportExportISOTaskDetailsTableModel();
		SynchronizeTemplateTaskDetailsTableModel synchronizeTemplateTaskDetailsTableModel = new SynchronizeTemplateTaskDetailsTableModel();
		UpgradeTemplateTaskDetailsTableModel upgradeTemplateTaskDetailsTableModel = new UpgradeTemplateTaskDetailsTableModel(
				TaskType.UPGRADE);

		//初始化任务表格模型集合
		templateServiceTaskTableModels = new EnumMap<TaskType, TemplateServiceTaskTableModel>(TaskType.class);

		templateServiceTaskTableModels.put(TaskType.COMPRESS, compressTemplateTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.COPY, copyTemplateTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.DIGEST, digestTemplateTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.EXPORT, exportTemplateTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.IMPORT, importTemplateTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.IMPORT_ISO, isoTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.SYNCHRONIZE, synchronizeTemplateTaskTableModel);
		templateServiceTaskTableModels.put(TaskType.UPGRADE, upgradeTemplateTaskTableModel);

		//初始化子任务表格模型集合
		templateServiceSubTaskTableModels = new EnumMap<TaskType, TemplateServiceTaskDetailsTableModel>(TaskType.class);

		templateServiceSubTaskTableModels.put(TaskType.COMPRESS, compressTemplateTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.COPY, copyTemplateTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.DIGEST, calculateDigestTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.EXPORT, exportTemplateTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.IMPORT, importTemplateTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.IMPORT_ISO, importExportISOTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.SYNCHRONIZE, synchronizeTemplateTaskDetailsTableModel);
		templateServiceSubTaskTableModels.put(TaskType.UPGRADE, upgradeTemplateTaskDetailsTableModel);

		//只能选择某一个任务类型
		templateServiceTasks.taskTypes.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

		//任务类型列表选择监听器
		templateServiceTasks.taskTypes.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Intermediate events during a selection gesture are skipped, so tasks load once,
				// when the selection settles.
				if (e.getValueIsAdjusting()) {
					return;
				}
				currentTaskType = (TaskType) templateServiceTasks.taskTypes.getSelectedValue();
				// A null value comes when the type list is cleared, as in showManager, and must
				// not start a load.
				if (currentTaskType == null) {
					return;
				}

				//刷新相应的任务
				refreshTasks(currentTaskType);
			}
		});
		//任务列表列表选择监听器
		templateServiceTasks.tasks.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

			@Override
			public void valueChanged(ListSelectionEvent e) {

				if (e.getValueIsAdjusting()) {
					return;
				}

				// This is a view row; it is passed to getRow without conversion to a model index.
				int row = templateServiceTasks.tasks.getSelectedRow();
				if (row < 0) {
					//禁用动作菜单
					updateAction(false, false, false);
					return;
				}

				// The task table's model is always one of the per-type models, because every path
				// that fills the table calls setModel with a value from
				// templateServiceTaskTableModels.
				TemplateServiceTaskTableModel<TemplateServiceTask> model = (TemplateServiceTaskTableModel<TemplateServiceTask>) templateServiceTasks.tasks
						.getModel();
				TemplateServiceTask task = model.getRow(row);
				if (task == null) {
					return;
				}

				//设置动作菜单状态
				TaskStatus status = task.getStatus();

				// Start, pause and cancel flags come from the task status. For example RUNNING
				// gives start false, pause true and cancel true; SUCCESSED gives all three false;
				// CANCELLED gives start true and the other two false. COMPRESS, and EXPORT when
				// its type is not local, never enable pause, so RUNNING there gives only cancel.
				if (currentTaskType == TaskType.COMPRESS
						|| ((currentTaskType == TaskType.EXPORT) && !currentTaskType.isLocal())) {
					updateAction(status != TaskStatus.SUCCESSED && status != TaskStatus.RUNNING, false,
							status != TaskStatus.CANCELLED && status != TaskStatus.SUCCESSED);
				} else {
					updateAction(status != TaskStatus.SUCCESSED && status != TaskStatus.RUNNING,
							status == TaskStatus.RUNNING,
							status != TaskStatus.CANCELLED && status != TaskStatus.SUCCESSED);
				}

				// Type and id are copied into finals here so the background job works on the task
				// chosen at this moment, even if the selection changes before it runs.
				final TaskType taskType = task.getType();
				final long taskId = task.getId();

				//获取子任务数据
				TaskExecutor.execute(new LoadingResultTask(templateServiceTasks) {

					@SuppressWarnings("unchecked")
					@Override
					public TaskResult doTaskWithResult() throws Exception {
						try {
							TemplateServiceSubTasks templateServiceSubTasks = null;
							// Import and export ask the service for sub-tasks first. A negative
							// task id skips the remote call, and a failed or empty call falls back
							// to the sub-tasks the task object carries.
							if (taskType == TaskType.IMPORT || taskType == TaskType.EXPORT) {
								try {
									if(taskId >= 0) {
										templateServiceSubTasks = getService().getTemplateSubTasks(clusterId, null, taskId,
												taskType);
									}

								} catch (Exception exc) {
									log.error(exc);
								}
								//网络错误
								if (templateServiceSubTasks == null) {
									templateServiceSubTasks = createSubTasks(taskType, task.getSubTasks());
								}

							} else {
								//本地子任务
								templateServiceSubTasks = taskType.isLocal() ? createSubTasks(taskType, task.getSubTasks())
										: getService().getTemplateSubTasks(clusterId, null, taskId, taskType);
							}

							List<TemplateServiceSubTask> subTasks = templateServiceSubTasks.getSubTasks();
							return new TaskResult(subTasks);
						} catch (GenericException ex) {
							log.error(ex);
						} catch (Exception ex) {
							log.error(ex);
						} catch (Throwable t) {
							log.error(t);
						}
						// An empty result clears the details model, so the rows of the previously
						// selected task are not kept.
						return new TaskResult(new ArrayList<TemplateServiceSubTask>());
					}

					@SuppressWarnings("unchecked")
					@Override
					public void taskDone(TaskResult result) {
						//更新子任务模型
						TemplateServiceTaskDetailsTableModel detailsModel = updateSubTaskModel(taskType);

						// A null result still swaps in this type's details model, so the details
						// table matches the current task type.
						if (result == null) {
							return;
						}
						//添加子任务数据
						List<TemplateServiceSubTask> subTasks = (List<TemplateServiceSubTask>) result.getResults()[0];
						if (subTasks != null) {
							detailsModel.setData(subTasks);
							// Widths are fitted only after data is set, so the columns size to the
							// new rows.
							SwingUtils.adjustColumnPreferredWidths(templateServiceTasks.taskDetails);
						} else {
							detailsModel.setData(new TemplateServiceSubTask[0]);
						}

					}
				});

			}
		});

		//设置初始状态
		TaskActionStatus initStatus = new TaskActionStatus(false, false, false, true);
		// At this point service and clusterId still hold their field defaults; setService and
		// setClusterId push the real values into the same actions later.
		for (TemplateServiceTaskAction action : templateServiceTasks.getActions()) {
			action.setService(service);
			action.setClusterId(clusterId);
			action.setTaskModel(this);
			action.updateStatus(initStatus);
		}

		templateServiceTasks.addWindowListener(new WindowListener() {

			@Override
			public void windowOpened(WindowEvent e) {

			}

			@Override
			public void windowIconified(WindowEvent e) {

			}

			@Override
			public void windowDeiconified(WindowEvent e) {

			}

			@Override
			public void windowDeactivated(WindowEvent e) {

			}

			@Override
			public void windowClosing(WindowEvent e) {
				templateServiceTasks.closeFrame();
				// Resetting the remembered id means the next reload after reopening selects no old
				// task and clears the details.
				currentSelectedTaskId = -1;
				// stopPolling has an empty body here, so closing only hides the frame and resets
				// the id.
				stopPolling();
			}

			@Override
			public void windowClosed(WindowEvent e) {

			}

			@Override
			public void windowActivated(WindowEvent e) {

			}
		});

	}

	public void showManager() {

		//重置任务类型
		templateServiceTasks.taskTypeModel.removeAllElements();

		//重新添加任务类型
		for (TaskType type : TaskType.values()) {
			templateServiceTasks.taskTypeModel.addElement(type);
		}

		// Selecting index 0 fires the type listener, which calls refreshTasks for the first type
		// before the frame appears.
		selectDefaultTaskType();
		// 显示管理器
		templateServiceTasks.showFrame();
	}

	public void selectTaskType(TaskType type) {
		// Passing false means the list does not scroll to the value; the type listener then loads
		// that type's tasks.
		templateServiceTasks.taskTypes.setSelectedValue(type, false);
	}

	public void selectTask(long taskId) {
		@SuppressWarnings("unchecked")
		TemplateServiceTaskTableModel<TemplateServiceTask> model = (TemplateServiceTaskTableModel<TemplateServiceTask>) templateServiceTasks.tasks
				.getModel();
		// The row index comes from the model of whichever type is shown now, so the task must
		// belong to that type to be found.
		int row = model.getTaskInIndex(taskId);

		//选中返回的任务
		templateServiceTasks.tasks.getSelectionModel().setSelectionInterval(row, row);
	}

	public void setTasks(TaskType taskType, List<TemplateServiceTask> tasks) {
		// The row index is read after the model is swapped and reloaded, so the remembered task's
		// current row is selected. If the remembered id is not in this model, the details table
		// is cleared instead.
		//获取特定类型的任务模型
		TemplateServiceTaskTableModel model = templateServiceTaskTableModels.get(taskType);

		//设置任务表格模型
		templateServiceTasks.tasks.setModel(model);
		// Column widths are fitted right after the swap so the new model's columns are sized
		// before rows are added.
		SwingUtils.adjustColumnPreferredWidths(templateServiceTasks.tasks);
		//设置子任务表格模型
		updateSubTaskModel(taskType);

		//添加任务数据
		model.setData(tasks == null ? new ArrayList() : tasks);
		int selected = model.getTaskInIndex(this.currentSelectedTaskId);

		//重新选中与子任务同步
		if (selected >= 0) {
			// Setting the selection fires the task listener, which reloads the sub-tasks and
			// action states for that row.
			templateServiceTasks.tasks.getSelectionModel().setSelectionInterval(selected, selected);
		} else {
			TemplateServiceTaskDetailsTableModel detailsModel = templateServiceSubTaskTableModels.get(taskType);
			detailsModel.setData(new ArrayList());
		}
	}

	@SuppressWarnings({ "unchecked" })
	public void updateTaskTableModel(TaskType taskType, List<TemplateServiceTask> tasks) {
		// The row index is read before the new tasks are merged, unlike setTasks and
		// deleteTemplateTask, so it is the remembered task's row as it was before this update.
		int selected = templateServiceTaskTableModels.get(taskType).getTaskInIndex(this.currentSelectedTaskId);
		//获取特定类型的任务模型
		TemplateServiceTaskTableModel model = templateServiceTaskTableModels.get(taskType);
		//设置任务表格模型
		templateServiceTasks.tasks.setModel(model);
		SwingUtils.adjustColumnPreferredWidths(templateServiceTasks.tasks);
		//设置子任务表格模型
		updateSubTaskModel(taskType);

		//添加任务数据
		for (TemplateServiceTask task : tasks) {
			// Each incoming task is merged row by row, so tasks that are not in the list stay in
			// the table.
			model.addOrUpdateTemplate(task);
		}

		//重新选中与子任务同步
		if (selected >= 0) {
			// Removing and then adding the row makes the selection change even when that row was
			// already selected, so the task listener runs again and reloads the sub-tasks.
			templateServiceTasks.tasks.removeRowSelectionInterval(selected, selected);
			templateServiceTasks.tasks.getSelectionModel().addSelectionInterval(selected, selected);
		} else {
			TemplateServiceTaskDetailsTableModel detailsModel = templateServiceSubTaskTableModels.get(taskType);
			detailsModel.setData(new ArrayList());
		}

	}

	@SuppressWarnings({ "unchecked" })
	public void deleteTemplateTask(TaskType taskType, long templateTaskId) {
		//获取特定类型的任务模型
		TemplateServiceTaskTableModel model = templateServiceTaskTableModels.get(taskType);
		//设置任务表格模型
		templateServiceTasks.tasks.setModel(model);
		SwingUtils.adjustColumnPreferredWidths(templateServiceTasks.tasks);
		//设置子任务表格模型
		updateSubTaskModel(taskType);

		// The model drops the row for this id; the selection is restored below from the remembered
		// id.
		model.removeTemplate(templateTaskId);
		// The index is taken after removeTemplate, so it points at the remembered task's current
		// row.
		int selected = model.getTaskInIndex(this.currentSelectedTaskId);
		//重新选中与子任务同步
		if (selected >= 0) {
			templateServiceTasks.tasks.getSelectionModel().setSelectionInterval(selected, selected);
		} else {
			// When the remembered task is gone, for instance because it was the one deleted, the
			// sub-task table is emptied rather than left with its rows.
			TemplateServiceTaskDetailsTableModel detailsModel = templateServiceSubTaskTableModels.get(taskType);
			detailsModel.setData(new ArrayList());
		}

	}

	@Override
	public void refreshTasks(final TaskType taskType) {
		//获取任务数据
		TaskExecutor.execute(new LoadingResultTask(this.templateServiceTasks) {

			@SuppressWarnings("unchecked")
			@Override
			public void taskDone(TaskResult result) {
				TaskType taskType = (TaskType) result.getResults()[0];
				List<TemplateServiceTask> tasks = (List<TemplateServiceTask>) result.getResults()[1];
				//设置任务模型
				setTasks(taskType, tasks);
			}

			@Override
			public TaskResult doTaskWithResult() throws Exception {
				TemplateServiceTasks tasks = null;
				// Import and export combine the cluster's tasks with the tasks the local
				// TaskExecutorManager is running. For example three tasks from the service and one
				// local task give four rows. When the service call fails, an empty local container
				// is used.
				if (taskType == TaskType.IMPORT || taskType == TaskType.EXPORT) {
					//检索集群任务
					try {
						try {
							//集群服务
							tasks = getService().getTemplateTasks(clusterId, null, taskType);
						} catch (Exception e) {
							log.error(e);
						}

						//网络错误
						if (tasks == null) {
							tasks = TaskType.createLocalTasks(taskType);
						}
						//添加本地正在执行的任务
						List<TemplateServiceTask> taskList = TaskExecutorManager.getManager().getTasks(taskType);
						if (tasks.getTasks() == null) {
							tasks.setTasks(taskList);
						} else {
							// The local tasks are appended to the list held by the service's
							// container, and a null local list adds nothing.
							tasks.getTasks().addAll(taskList == null ? new ArrayList() : taskList);
						}
						return new TaskResult(taskType, tasks.getTasks());
					} catch (Exception e) {
						// An exception here falls through to the final return, which sends
						// whatever tasks holds at that point.
						log.error(e);
					}
				} else if (taskType.isLocal()) {
					//本地任务
					tasks = TaskType.createLocalTasks(taskType);
					List<TemplateServiceTask> taskList = TaskExecutorManager.getManager().getTasks(taskType);
					try {
						tasks.setTasks(taskList);
					} catch (Exception e) {
						log.error(e);
					}

				} else {
					try {
						//集群服务
						tasks = getService().getTemplateTasks(clusterId, null, taskType);
					} catch (GenericException e) {
						log.error(e);
					} catch (Exception e) {
						log.error(e);
					}
				}
				// A null list reaches setTasks, which treats it as empty.
				return new TaskResult(taskType, tasks == null ? null : tasks.getTasks());
			}
		});

	}

	/**
	 * @return the service
	 */
	public ITemplateManageAspect getService() {
		// Also called from the background jobs, which read the field at the moment they run.
		return service;
	}

	/**
	 * @param service
	 *            the service to set
	 */
	public void setService(ITemplateManageAspect service) {
		this.service = service;
		// Every action gets the new service and this manager, then all actions are disabled until
		// a task is selected again.
		for (TemplateServiceTaskAction action : templateServiceTasks.getActions()) {
			action.setService(service);
			action.setTaskModel(this);
		}
		updateAction(false, false, false);
	}

	/**
	 * @return the clusterId
	 */
	public String getClusterId() {
		return clusterId;
	}

	/**
	 * @param clusterId
	 *            the clusterId to set
	 */
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
		// Only the cluster id is pushed here; the service queries in this class read the field
		// directly.
		for (TemplateServiceTaskAction action : templateServiceTasks.getActions()) {
			action.setClusterId(clusterId);
		}
	}

	/**
	 * The fourth flag of TaskActionStatus is always true here, and each call sets the same status
	 * on every action in the frame.
	 */
	private void updateAction(boolean canStart, boolean canPause, boolean canCancel) {
		TaskActionStatus initStatus = new TaskActionStatus(canStart, canPause, canCancel, true);
		for (TemplateServiceTaskAction action : templateServiceTasks.getActions()) {
			action.updateStatus(initStatus);
		}

	}

	@SuppressWarnings("unchecked")
	@Override
	public void updateTask(TemplateServiceTask task) {
		TaskType taskType = task.getType();

		@SuppressWarnings("rawtypes")
		TemplateServiceTaskTableModel model = templateServiceTaskTableModels.get(taskType);

		// The model is looked up by the task's own type, so a task of a hidden type updates its
		// model without switching the table.
		model.updateTask(task);
	}

	@Override
	public TemplateServiceTask[] getSelection() {

		// An empty selection gives an empty array, never null.
		int[] rows = templateServiceTasks.tasks.getSelectedRows();

		TemplateServiceTask[] tasks = new TemplateServiceTask[rows.length];

		if (rows.length > 0) {
			TemplateServiceTaskTableModel model = (TemplateServiceTaskTableModel) templateServiceTasks.tasks.getModel();
			for (int i = 0; i < rows.length; i++) {
				// View rows are mapped to model rows, so the right tasks are returned when the
				// table is sorted.
				int row = templateServiceTasks.tasks.convertRowIndexToModel(rows[i]);
				tasks[i] = (TemplateServiceTask) model.getRow(row);
			}
		}

		return tasks;
	}

	@Override
	public TaskType getCurrentType() {
		return currentTaskType;
	}

	@SuppressWarnings("unchecked")
	@Override
	public TemplateServiceTask[] getCompleted() {
		// Returns every row of the model shown now, whatever each task's status.
		TemplateServiceTaskTableModel model = (TemplateServiceTaskTableModel) templateServiceTasks.tasks.getModel();
		List<TemplateServiceTask> list = model.getAllInList();
		return list.toArray(new TemplateServiceTask[list.size()]);
	}

	private void selectDefaultTaskType() {
		// With the type list just rebuilt, index 0 is the first TaskType value.
		templateServiceTasks.taskTypes.setSelectedIndex(0);

	}

	@SuppressWarnings("unchecked")
	private TemplateServiceTaskDetailsTableModel updateSubTaskModel(TaskType taskType) {
		// The details table is switched to this type's model and the model is returned for the
		// caller to fill.
		TemplateServiceTaskDetailsTableModel detailsModel = templateServiceSubTaskTableModels.get(taskType);
		templateServiceTasks.taskDetails.setModel(detailsModel);
		return detailsModel;
	}

	private TemplateServiceSubTasks createSubTasks(TaskType taskType, List<TemplateServiceSubTask> subTaskList) {
		//本地子任务
		TemplateServiceSubTasks subTasks = TaskType.createLocalSubTasks(taskType);
		subTasks.setSubTasks(subTaskList);
		return subTasks;
	}

	@Override
	public void setCurrentSelectedTaskId(long taskId) {
		currentSelectedTaskId = taskId;
	}

	@SuppressWarnings("unchecked")
	@Override
	public void update(Object message) {
		if (message instanceof TemplateChangeEvent) {
			// Before new data is merged, the id of the last selected task is remembered so the
			// later reload can select it again; no selection stores 0.
			TemplateServiceTask[] selectedTasks = getSelection();
			//清空选中任务
			if (selectedTasks.length == 0) {
				setCurrentSelectedTaskId(0);
			} else {
				if (selectedTasks[selectedTasks.length - 1] != null) {
					setCurrentSelectedTaskId(selectedTasks[selectedTasks.length - 1].getId());
				}
			}

			//添加接收到的数据
			Object object = ((TemplateChangeEvent) message).getEventObject();
			if (object instanceof TemplateServiceTasks) {
				TemplateServiceTasks tasks = (TemplateServiceTasks) object;
				final TaskType taskType = tasks.getTaskType();
				// Events for any type other than the one shown are dropped; its rows are fetched
				// again when that type is chosen.
				if (getCurrentType() != taskType) {
					return;
				}
				// The tasks are copied into a new list before being handed to the event thread,
				// and a null task list gives an empty copy.
				final ArrayList<TemplateServiceTask> taskList = new ArrayList<TemplateServiceTask>();
				if (tasks.getTasks() != null) {
					taskList.addAll(tasks.getTasks());
				}
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						updateTaskTableModel(taskType, taskList);
					}
				});
			} else if (object instanceof Map) {
				Map<String, Number> templateIdMap = (Map<String, Number>) object;
				// A Map event carries one entry, a task type name mapped to a task id to delete;
				// only the first key is read, so an empty map would throw here.
				final String taskType = (String) templateIdMap.keySet().toArray()[0];
				final long templateTaskId = templateIdMap.get(taskType).longValue();
				SwingUtilities.invokeLater(new Runnable() {
					@Override
					public void run() {
						// The name is first matched against every TaskType name, because valueOf
						// throws on a name that is not a constant.
						boolean iclude = false;
						for (TaskType value : TaskType.values()) {
							if (taskType.equals(value.name())) {
								iclude = true;
								break;
							}
						}
						if (iclude && TaskType.valueOf(taskType) == getCurrentType()) {
							deleteTemplateTask(TaskType.valueOf(taskType), templateTaskId);
						}
					}
				});

			}

		}
	}

	@Override
	public void update(final TemplateServiceTask task) {
		TaskType taskType = task.getType();
		// Progress for other types is ignored; their tables are reloaded when the type is chosen.
		if (getCurrentType() != taskType) {
			return;
		}
		// The update is posted to the event thread because it changes Swing models and the
		// selection.
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				updateLocalTask(task);
			}
		});
	}

	/**
	 * 更新本地任务进度
	 * @param task
	 */
	@SuppressWarnings("unchecked")
	public void updateLocalTask(TemplateServiceTask task) {
		TaskType taskType = task.getType();
		//刷新任务
		TemplateServiceTaskTableModel<TemplateServiceTask> model = templateServiceTaskTableModels.get(taskType);
		//设置任务表格模型
		templateServiceTasks.tasks.setModel(model);
		SwingUtils.adjustColumnPreferredWidths(templateServiceTasks.tasks);
		//设置子任务表格模型
		updateSubTaskModel(taskType);

		// 新添加的任务，则增加到表中
		int taskId = model.getTaskInIndex(task.getId());
		if (-1 == taskId) {
			model.addRow(task);
		} else {
			model.updateTask(task);
		}

		// The action states below come from whichever row is selected, which is not always the
		// task that was just updated.
		int row = templateServiceTasks.tasks.getSelectedRow();
		if (row < 0) {
			//禁用动作菜单
			updateAction(false, false, false);
			return;
		}

		TemplateServiceTask selectedTask = model.getRow(row);
		if (selectedTask == null) {
			return;
		}
		//设置动作菜单状态
		TaskStatus status = selectedTask.getStatus();

		// Unlike the selection listener, which lets a compress task start or cancel, a progress
		// update here disables every action for COMPRESS.
		if (currentTaskType == TaskType.COMPRESS) {
			//压缩任务禁用所有操作
			updateAction(false, false, false);
		} else {
			updateAction(status != TaskStatus.SUCCESSED && status != TaskStatus.RUNNING, status == TaskStatus.RUNNING,
					status != TaskStatus.CANCELLED && status != TaskStatus.SUCCESSED);
		}
		// Sub-task progress is refreshed from the selected task, not from the updated one.
		updateLocalSubTask(selectedTask);
	}

	/**
	 * 更新子任务进度数据
	 * @param task
	 */
	private void updateLocalSubTask(final TemplateServiceTask task) {
		final TaskType taskType = task.getType();
		final long taskId = task.getId();

		//获取子任务数据
		TaskExecutor.execute(new LoadingResultTask(templateServiceTasks) {
			@Override
			public TaskResult doTaskWithResult() throws Exception {
				try {
					TemplateServiceSubTasks templateServiceSubTasks = null;
					// Sub-tasks are taken from the task object itself, with no service call.
					templateServiceSubTasks = createSubTasks(taskType, task.getSubTasks());

					List<TemplateServiceSubTask> subTasks = templateServiceSubTasks.getSubTasks();
					return new TaskResult(subTasks);
				} catch (Exception ex) {
					log.error(ex);
				} catch (Throwable t) {
					log.error(t);
				}
				// A failure returns null, so taskDone only swaps in the model and leaves its rows
				// unchanged.
				return null;
			}

			@SuppressWarnings("unchecked")
			@Override
			public void taskDone(TaskResult result) {
				//更新子任务模型
				TemplateServiceTaskDetailsTableModel detailsModel = updateSubTaskModel(taskType);

				if (result == null) {
					return;
				}
				//添加子任务数据
				List<TemplateServiceSubTask> subTasks = (List<TemplateServiceSubTask>) result.getResults()[0];
				if (subTasks != null) {
					for (TemplateServiceSubTask subTask : subTasks) {
						// Rows are merged one by one through updateTaskDetail instead of replaced,
						// so detail rows not in this list stay in the model.
						detailsModel.updateTaskDetail(subTask);
					}

					SwingUtils.adjustColumnPreferredWidths(templateServiceTasks.taskDetails);
				} else {
					// A task with no sub-task list empties the details table.
					detailsModel.setData(new TemplateServiceSubTask[0]);
				}

			}
		});

	}
}
