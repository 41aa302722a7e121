/*
 * Gives access to the RNSContext holding an object's namespace state.
 */
package com.solverex.common.dms.vms.libvirt.domain;

public interface IRNSContainer {
  
  public RNSContext rGetRNSContext();
  
}
