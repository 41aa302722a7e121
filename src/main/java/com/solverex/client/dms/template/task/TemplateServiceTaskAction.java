/*
 * A Swing action base that applies an operation to the task model's selected template-service
 * tasks. The operation runs through TaskExecutor as a loading task owned by the main frame.
 * actionPerformed reads the current task type and the selection when it is triggered and hands
 * both to operateTasks. Subclasses implement operateTasks and react to status changes through
 * updateTaskActionStatus. The service and cluster id fields are only stored and returned for the
 * ServiceAction contract.
 */
package com.solverex.client.dms.template.task;

import com.solverex.client.common.beans.action.ActionStatus;
import com.solverex.client.common.beans.action.CommonAction;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.template.model.TaskModel;
import com.solverex.client.dms.template.toolbar.ServiceAction;
import com.solverex.client.task.action.TaskActionStatus;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public abstract class TemplateServiceTaskAction extends AbstractAction implements CommonAction, ServiceAction {

	private static final long serialVersionUID = 6501761687453956627L;

	private TaskModel taskModel;

	private ITemplateManageAspect service;

	private String clusterId;

	public TemplateServiceTaskAction(String name) {
		// The action name is set with no icon.
		super(name, null);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void actionPerformed(ActionEvent e) {
		// Type and selection are captured when the action fires, so the later work uses the tasks
		// selected at that moment.
		final TaskType currentType = getTaskModel().getCurrentType();
		final TemplateServiceTask[] tasks = getTaskModel().getSelection();
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {

			@Override
			public void taskDone(TaskResult result) {
				Object[] results = result.getResults();
				// results[0] is the task array that doTaskWithResult wrapped as its single result.
				TemplateServiceTask[] operatedTasks = (TemplateServiceTask[]) results[0];
				for (TemplateServiceTask task : operatedTasks) {
				}
			}

			@SuppressWarnings("deprecation")
			@Override
			public TaskResult doTaskWithResult() throws Exception {
				operateTasks(currentType, tasks);
				// pass the whole array as a single result
				Object results = tasks;
				// The array is passed as one Object so TaskResult holds it as a single entry
				// rather than spreading its elements.
				return new TaskResult(results);
			}

		});
	}

	public TaskModel getTaskModel() {
		return taskModel;
	}

	public void setTaskModel(TaskModel taskModel) {
		this.taskModel = taskModel;
	}
	
	@Override
	public ITemplateManageAspect getService() {
		return service;
	}

	@Override
	public void setService(ITemplateManageAspect service) {
		this.service = service;
	}

	@Override
	public String getClusterId() {
		return clusterId;
	}

	@Override
	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	@Override
	public void updateStatus(ActionStatus status) {
		// Statuses of other kinds are ignored.
		if (status instanceof TaskActionStatus) {
			updateTaskActionStatus((TaskActionStatus) status);
		}
	}
	
	protected abstract void updateTaskActionStatus(TaskActionStatus status);
	
	@SuppressWarnings("deprecation")
	protected abstract void operateTasks(TaskType currentType, TemplateServiceTask[] tasks) throws Exception;
}
