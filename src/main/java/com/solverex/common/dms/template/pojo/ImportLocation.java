/*
 * Sources an import can come from. toString gives the description text instead of the constant
 * name.
 */
package com.solverex.common.dms.template.pojo;

public enum ImportLocation {
  LOCAL("从本地导入"), IMPORT_AREA("从临时区导入");
  
  private String description;
  ImportLocation(String description){
    this.description = description;
  }
  
  public String toString(){
    return this.description;
  }

  

}
