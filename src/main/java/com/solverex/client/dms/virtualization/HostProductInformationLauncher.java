package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

/**
 * The <tt>HostProductInformationLauncher</tt> class should be used to
 * start {@link HostProductInformationDialog} dialog from the tree panel.
 */
public class HostProductInformationLauncher
  extends TreeNmsFrame<HostProductInformationDialog> {

  /**
   * Creates and initializes {@link HostProductInformationDialog} dialog.
   *
   * @param props properties with host's information
   * @throws Exception if any error occurs during dialog initialization.
   */
  @Override
  public void init(Properties props) throws Exception {
    // The dialog is assigned to the inherited field before initialize runs. If initialize throws,
    // the field still refers to that partly initialized dialog.
    dialog = new HostProductInformationDialog(parentFrame);
    dialog.initialize(props);
  }

}
