/*
 * Maps each pair of sub-task type and task status to a message resource key. Every sub-task type
 * listed has one RUNNING entry and one SUCCESSED entry, so forStatus yields the key to show for
 * either progress or completion.
 */
package com.solverex.common.dms.template.pojo;

import com.solverex.common.dms.template.task.TemplateSubTaskType;

public enum TemplateSubTaskStatus {
  /**
   * The resource keys overlap with TemplateTaskStatus; for example, "task.copying" appears in both
   * enums.
   */
  COPYING(TemplateSubTaskType.COPY, TaskStatus.RUNNING, "task.copying"), 
  COPY_COMPLETE(TemplateSubTaskType.COPY, TaskStatus.SUCCESSED, "task.copy.complete"),
  MERGING(TemplateSubTaskType.MERGE, TaskStatus.RUNNING, "task.merging"),
  MERGE_COMPLETE(TemplateSubTaskType.MERGE, TaskStatus.SUCCESSED, "task.merge.complete"),
  MOVING(TemplateSubTaskType.MOVE, TaskStatus.RUNNING, "task.moving"),
  MOVE_COMPLETE(TemplateSubTaskType.MOVE, TaskStatus.SUCCESSED, "task.move.complete"),
  COMPRESSING(TemplateSubTaskType.COMPRESS, TaskStatus.RUNNING, "task.compressing"),
  COMPRESS_COMPLETE(TemplateSubTaskType.COMPRESS, TaskStatus.SUCCESSED, "task.compress.complete"),
  EXPORTING(TemplateSubTaskType.EXPORT, TaskStatus.RUNNING, "task.exporting"),
  EXPORT_COMPLETE(TemplateSubTaskType.EXPORT, TaskStatus.SUCCESSED, "task.export.complete"),
  UPGRADING(TemplateSubTaskType.UPGRADE, TaskStatus.RUNNING, "task.upgrading"),
  UPGRADE_COMPLETE(TemplateSubTaskType.UPGRADE, TaskStatus.SUCCESSED, "task.upgrade.complete");
  
  /**
   * These three fields are fixed per constant and only read through the getters.
   */
  private TemplateSubTaskType subTaskType;
  private TaskStatus taskStatus;
  private String resourceKey;
  
  TemplateSubTaskStatus(TemplateSubTaskType subTaskType, TaskStatus taskStatus,
      String resourceKey) {
    this.subTaskType = subTaskType;
    this.taskStatus = taskStatus;
    this.resourceKey = resourceKey;
  }

  public TemplateSubTaskType getSubTaskType() {
    return subTaskType;
  }

  public TaskStatus getTaskStatus() {
    return taskStatus;
  }

  public String getResourceKey() {
    return resourceKey;
  }
  
  /**
   * Scans the constants in declaration order and returns the first one whose two fields both match
   * by identity. Any status other than RUNNING or SUCCESSED gets null, as does a sub-task type not
   * listed here. For example, (MERGE, SUCCESSED) gives MERGE_COMPLETE and (MERGE, RUNNING) gives
   * MERGING.
   */
  public static TemplateSubTaskStatus forStatus(TemplateSubTaskType subTaskType, TaskStatus status){
    for(TemplateSubTaskStatus taskStatus : values()){
      if(taskStatus.getSubTaskType() == subTaskType 
          && taskStatus.getTaskStatus() == status){
        return taskStatus;
      }
    }
    return null;
  }

}
