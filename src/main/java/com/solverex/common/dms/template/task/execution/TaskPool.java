/*
 * Indexes registered executors two ways: a concurrent map from id to executor for lookups, and a
 * per-type map from id to task object for listing. addTask writes to both only when the id is new.
 * clearCompleted removes completed entries from both and returns their ids, which the manager uses
 * to cancel their Futures.
 */
package com.solverex.common.dms.template.task.execution;

import com.solverex.common.dms.template.pojo.TaskType;
import com.solverex.common.dms.template.task.TemplateServiceTask;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 用于管理任务的存储
 * 
 * 
 */
public class TaskPool {
	/**
	 * The inner maps are plain HashMaps, created the first time a task of that type is added.
	 */
	private EnumMap<TaskType, Map<Long, TemplateServiceTask>> taskInfos = new EnumMap<TaskType, Map<Long, TemplateServiceTask>>(
			TaskType.class);
	private ConcurrentHashMap<Long, TemplateServiceTaskExecutor> tasks = new ConcurrentHashMap<Long, TemplateServiceTaskExecutor>();

	/**
	 * 获取指定类型的任务信息
	 * 
	 * @param taskType
	 * @return 如果没有找到该类型的任务信息，则返回null；否则返回一个非null的List
	 */
	public List<TemplateServiceTask> getTaskInfos(TaskType taskType) {
		// Returns null only if no task of this type was ever added. Once an inner map exists it
		// stays, even when empty, so the result is then an empty list.
		Map<Long, TemplateServiceTask> taskMap = taskInfos.get(taskType);

		if (taskMap == null) {
			return null;
		} else {
			// Returns a copy, so the caller's list does not change when tasks are added or cleared
			// later.
			return new ArrayList<TemplateServiceTask>(taskMap.values());
		}
	}

	/**
	 * 添加任务
	 * 
	 * @param task
	 * @return 若没有添加重复的任务则返回true, 否则返回false
	 */
	public boolean addTask(TemplateServiceTaskExecutor task) {
		// 如果不重复就添加任务，否则直接返回false
		Object key = tasks.putIfAbsent(task.getTaskId(), task);

		// putIfAbsent returns the previous executor, so null means the id was new.
		if (key == null) {
			Map<Long, TemplateServiceTask> taskMap = taskInfos.get(task
					.getTaskType());
			if (taskMap == null) {
				taskMap = new HashMap<Long, TemplateServiceTask>();
			}

			taskMap.put(task.getTaskId(), task.getTaskInfo());
			// Needed when the inner map was just created. Otherwise it puts back the same map.
			taskInfos.put(task.getTaskType(), taskMap);
		} else {
			return false;
		}
		return true;

	}

	/**
	 * 根据ID获取对应任务
	 * 
	 * @param taskId
	 * @return
	 */
	public TemplateServiceTaskExecutor getTask(long taskId) {
		return this.tasks.get(taskId);
	}

	public Set<Long> clearCompleted() {
		HashSet<Long> taskIds = new HashSet<>();
		// Removing entries during the loop is allowed because ConcurrentHashMap iterators are
		// weakly consistent and do not throw ConcurrentModificationException.
		for (Map.Entry<Long, TemplateServiceTaskExecutor> entry : tasks.entrySet()) {
			if (entry.getValue().isCompleted()) {
				TemplateServiceTaskExecutor task = this.tasks.remove(entry
						.getKey());
				// addTask created the inner map for this type when it registered the executor.
				Map<Long, TemplateServiceTask> taskInfo = taskInfos.get(task
						.getTaskType());
				taskInfo.remove(entry.getKey());
				taskIds.add(task.getTaskId());
			}
		}

		return taskIds;
	}
}
