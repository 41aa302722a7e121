/*
 * Maps a task type and task status to a message resource key, following the same pattern as
 * TemplateSubTaskStatus at the task level. Entries exist only for RUNNING and SUCCESSED, and for
 * every TaskType kind except SYNCHRONIZE.
 */
package com.solverex.common.dms.template.pojo;

public enum TemplateTaskStatus {
  COPYING(TaskType.COPY, TaskStatus.RUNNING, "task.copying"), 
  COPY_COMPLETE(TaskType.COPY, TaskStatus.SUCCESSED, "task.copy.complete"),
  UPGRADEING(TaskType.UPGRADE, TaskStatus.RUNNING, "task.upgrading"),
  UPGRADE_COMPLETE(TaskType.UPGRADE, TaskStatus.SUCCESSED, "task.upgrade.complete"),
  DIGEST_CALCULATING(TaskType.DIGEST, TaskStatus.RUNNING, "task.digest.calculating"),
  DIGEST_CALCULATING_COMPLETE(TaskType.DIGEST, TaskStatus.SUCCESSED, "task.digest.calculating.complete"),
  COMPRESSING(TaskType.COMPRESS, TaskStatus.RUNNING, "task.compressing"),
  COMPRESS_COMPLETE(TaskType.COMPRESS, TaskStatus.SUCCESSED, "task.compress.complete"),
  IMPORTING(TaskType.IMPORT, TaskStatus.RUNNING, "task.importing"),
  IMPORT_COMPLETE(TaskType.IMPORT, TaskStatus.SUCCESSED, "task.import.complete"),
  EXPORTING(TaskType.EXPORT, TaskStatus.RUNNING, "task.exporting"),
  EXPORT_COMPLETE(TaskType.EXPORT, TaskStatus.SUCCESSED, "task.export.complete"),
  IMPORTING_ISO(TaskType.IMPORT_ISO, TaskStatus.RUNNING, "task.importing.iso"),
  IMPORT_ISO_COMPLETE(TaskType.IMPORT_ISO, TaskStatus.SUCCESSED, "task.import.iso.complete");
  
  private TaskType taskType;
  private TaskStatus taskStatus;
  private String resourceKey;
  
  TemplateTaskStatus(TaskType taskType, TaskStatus taskStatus,
      String resourceKey) {
    this.taskType = taskType;
    this.taskStatus = taskStatus;
    this.resourceKey = resourceKey;
  }

  public TaskType getTaskType() {
    return taskType;
  }

  public TaskStatus getTaskStatus() {
    return taskStatus;
  }

  public String getResourceKey() {
    return resourceKey;
  }
  
  /**
   * Linear search for the first constant whose task type and status match by identity. SYNCHRONIZE
   * has no entries, so forStatus(SYNCHRONIZE, RUNNING) returns null, as does any status other than
   * RUNNING or SUCCESSED. (IMPORT_ISO, RUNNING) gives IMPORTING_ISO.
   */
  public static TemplateTaskStatus forStatus(TaskType taskType, TaskStatus status){
    for(TemplateTaskStatus taskStatus : values()){
      if(taskStatus.getTaskType() == taskType 
          && taskStatus.getTaskStatus() == status){
        return taskStatus;
      }
    }
    return null;
  }

}
