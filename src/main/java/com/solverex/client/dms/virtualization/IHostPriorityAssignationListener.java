package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.StartHostOption;

import java.util.List;

/**
 * Listener when user has done with choosing priority hosts.
 */
public interface IHostPriorityAssignationListener {
  /**
   * Called once the user finishes, with the chosen host priorities and start option.
   */
  public void assignHostPriority(List<HostPriority> priorityList, StartHostOption option);
}
