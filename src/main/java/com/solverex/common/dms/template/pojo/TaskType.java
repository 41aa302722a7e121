/*
 * Catalogue of template task kinds. Each kind ties a display text to the task class and sub-task
 * class that carry it out, plus a flag for tasks run locally. Callers can read the classes through
 * the getters, or build task and sub-task objects directly for the import and export kinds through
 * the two static factories.
 */
package com.solverex.common.dms.template.pojo;

import com.solverex.common.dms.template.CalculateDigestSubTasks;
import com.solverex.common.dms.template.CalculateDigestTasks;
import com.solverex.common.dms.template.ImportExportISOSubTasks;
import com.solverex.common.dms.template.ImportExportISOTasks;
import com.solverex.common.dms.template.ImportExportTemplateTasks;
import com.solverex.common.dms.template.ReadWriteTemplateTasks;
import com.solverex.common.dms.template.SynchronizeTemplateSubTasks;
import com.solverex.common.dms.template.SynchronizeTemplateTasks;
import com.solverex.common.dms.template.TemplateImportExportSubTasks;
import com.solverex.common.dms.template.TemplateReadWriteSubTasks;
import com.solverex.common.dms.template.TemplateServiceSubTasks;
import com.solverex.common.dms.template.TemplateServiceTasks;
import com.solverex.common.dms.template.UpgradeTemplateSubTasks;
import com.solverex.common.dms.template.UpgradeTemplateTasks;

/**
 * The types of task, each with its task and sub-task class.
 */
public enum TaskType {
	/**
	 * COPY and COMPRESS share the same task and sub-task classes, so the class alone cannot tell
	 * them apart; compare the constants instead.
	 */
	COPY("复制模板任务", ReadWriteTemplateTasks.class, TemplateReadWriteSubTasks.class),
	UPGRADE("升级模板任务", UpgradeTemplateTasks.class, UpgradeTemplateSubTasks.class),
	DIGEST("计算模板摘要任务", CalculateDigestTasks.class, CalculateDigestSubTasks.class),
	SYNCHRONIZE("同步模板任务", SynchronizeTemplateTasks.class, SynchronizeTemplateSubTasks.class),
	COMPRESS("压缩模板任务", ReadWriteTemplateTasks.class, TemplateReadWriteSubTasks.class),
	IMPORT("导入模板任务", true, ImportExportTemplateTasks.class, TemplateImportExportSubTasks.class),
	EXPORT("导出模板任务", ImportExportTemplateTasks.class, TemplateImportExportSubTasks.class),
	IMPORT_ISO("导入ISO任务", true, ImportExportISOTasks.class, ImportExportISOSubTasks.class);	

	private String desc;
	private boolean local;
	private Class<?> taskClass;
	private Class<?> subTaskClass;
	
	/**
	 * Delegates with local set to false, so only IMPORT and IMPORT_ISO, which use the
	 * four-argument form, are local.
	 */
	TaskType(String desc, Class<?> taskClass, Class<?> subTaskClass){
		this(desc, false, taskClass, subTaskClass);
	}
	
	TaskType(String desc, boolean local, Class<?> taskClass, Class<?> subTaskClass){
		this.desc = desc;
		this.local = local;
		this.taskClass = taskClass;
		this.subTaskClass = subTaskClass;
	}

	public boolean isLocal() {
		return local;
	}

	public Class<?> getTaskClass() {
		return taskClass;
	}

	public Class<?> getSubTaskClass() {
		return subTaskClass;
	}

	@Override
	public String toString() {
		return desc;
	}

	/**
	 * Returns a new task object for IMPORT, IMPORT_ISO and EXPORT, and null for every other kind.
	 * EXPORT is built here even though its local flag is false. A null argument makes the switch
	 * throw NullPointerException.
	 */
	public static TemplateServiceTasks<?> createLocalTasks(TaskType taskType){
		switch (taskType){
			case IMPORT:
				return new ImportExportTemplateTasks();
			case IMPORT_ISO:
				return new ImportExportISOTasks();
			case EXPORT:
				return new ImportExportTemplateTasks();
			default:
				return null;
		}
	}

	/**
	 * Mirrors createLocalTasks using the matching sub-task classes. For example, EXPORT gives a
	 * new TemplateImportExportSubTasks and DIGEST gives null.
	 */
	public static TemplateServiceSubTasks<?> createLocalSubTasks(TaskType taskType) {
		switch (taskType){
			case IMPORT:
				return new TemplateImportExportSubTasks();
			case IMPORT_ISO:
				return new ImportExportISOSubTasks();
			case EXPORT:
				return new TemplateImportExportSubTasks();
			default:
				return null;
		}
	}
}
