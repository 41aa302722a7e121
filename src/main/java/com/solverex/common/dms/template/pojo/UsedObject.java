/*
 * Kinds of object a template can be used by. toString returns the desc text, for example
 * "DesktopPool".
 */
package com.solverex.common.dms.template.pojo;

public enum UsedObject {
  VIRTUALMACHINE("VirtualMachine"), DESKTOPPOOL("DesktopPool"), ALL("All");
  
  private String desc;

  UsedObject(String desc) {
    this.desc = desc;
  }
  
  @Override
  public String toString(){
    return desc;
  }

}
