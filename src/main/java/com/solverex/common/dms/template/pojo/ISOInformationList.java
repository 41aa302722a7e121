/*
 * Serializable wrapper around a list of ISOInformation entries. The reference passed to setISOList
 * is stored and returned as is.
 */
package com.solverex.common.dms.template.pojo;

import java.io.Serializable;
import java.util.List;

public class ISOInformationList implements Serializable {
  
  private static final long serialVersionUID = 1107398656081565026L;
  private List<ISOInformation> isoimport;  
  
  public List<ISOInformation> getISOList() {
    return isoimport;
  }
  
  public void setISOList(List<ISOInformation> iSOList) {
    this.isoimport = iSOList;
  }

}
