/*
 * Links nodes into a tree through a settable parent and a child array.
 */
package com.solverex.common.dms.vms.libvirt.domain;

public interface IRNode {
  
  public void rSetParentRNode(final IRNode parentRNode);
  
  public IRNode rGetParentRNode();
  
  public IRNode[] rGetRNodes();
  
}
