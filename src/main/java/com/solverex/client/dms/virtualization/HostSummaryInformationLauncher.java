package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

/**
 * The <tt>HostSummaryInformationLauncher</tt> class should be used to
 * start {@link HostSummaryInformationDialog} dialog from the tree panel.
 */
public class HostSummaryInformationLauncher
  extends TreeNmsFrame<HostSummaryInformationDialog> {

  /**
   * Creates and initializes {@link HostSummaryInformationDialog} dialog.
   *
   * @param props properties with host's information
   * @throws Exception if any error occurs during dialog initialization.
   */
  @Override
  public void init(Properties props) throws Exception {
    // The field is set before initialize is called. An exception from initialize therefore leaves
    // the inherited field pointing at a partly initialized dialog.
    dialog = new HostSummaryInformationDialog(parentFrame);
    dialog.initialize(props);
  }

}
