/*
 * Ways of removing a template. toString returns the label rather than the constant name.
 */
package com.solverex.common.dms.template.pojo;

public enum RemoveOperation {
  TOTAL_REMOVE("完全删除"), REMOVE_LATEST_VERSION("删除最新版本");
  
  private String label;

  RemoveOperation(String label) {
    this.label = label;
  }

  public String toString() {
    return label;
  }

}
