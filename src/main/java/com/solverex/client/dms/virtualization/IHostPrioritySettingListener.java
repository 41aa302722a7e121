package com.solverex.client.dms.virtualization;

/**
 * Listener of the button for setting host priority.
 */
public interface IHostPrioritySettingListener {
  /**
   * Takes no arguments; each implementation decides how setting priority begins.
   */
  public void setHostPriority();
}
