package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

/**
 * The <tt>HostUtilizationInformationFromMapLauncher</tt> class should be used
 * to start {@link HostUtilizationInformationDialog} dialog from the map panel.
 */
public class HostUtilizationInformationFromMapLauncher
  extends MapNmsFrame<HostUtilizationInformationDialog> {

  /**
   * Creates and initializes {@link HostUtilizationInformationDialog} dialog.
   *
   * @param props properties with host's information
   * @throws Exception if any error occurs during dialog initialization.
   */
  @Override
  public void init(Properties props) throws Exception {
    // Construction and assignment come first, loading second. If initialize throws, the inherited
    // dialog field already refers to the partly initialized instance.
    dialog = new HostUtilizationInformationDialog(parentFrame);
    dialog.initialize(props);
  }

}
