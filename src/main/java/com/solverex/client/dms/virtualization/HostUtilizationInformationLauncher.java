package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

/**
 * The <tt>HostUtilizationInformationLauncher</tt> class should be used to
 * start {@link HostUtilizationInformationDialog} dialog from the tree panel.
 */
public class HostUtilizationInformationLauncher
  extends TreeNmsFrame<HostUtilizationInformationDialog> {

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
