package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.broker.jaxws.Desktop;

import java.util.List;

/**
 * Listener on desktop changed, including: desktop list changed and desktop
 * info changed.
 */
public interface IDesktopChangeListener {
  /**
   * One method serves both kinds of change: list changes and desktop detail changes.
   */
  public void updateDesktops(List<Desktop> desktops);
}
