package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

/**
 * The <tt>HostProductInformationFromMapLauncher</tt> class should be used to
 * start {@link HostProductInformationDialog} dialog from the map panel.
 */
public class HostProductInformationFromMapLauncher
  extends MapNmsFrame<HostProductInformationDialog> {

  /**
   * Creates and initializes {@link HostProductInformationDialog} dialog.
   *
   * @param props properties with host's information
   * @throws Exception if any error occurs during dialog initialization.
   */
  @Override
  public void init(Properties props) throws Exception {
    // The dialog is assigned to the inherited field before initialize runs. If initialize throws,
    // the field still holds the partly initialized dialog.
    dialog = new HostProductInformationDialog(parentFrame);
    dialog.initialize(props);
  }

}
