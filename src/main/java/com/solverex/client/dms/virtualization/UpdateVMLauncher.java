/*
 * Builds an UpdateVMDialog on the inherited parentFrame, stores it in the inherited dialog field
 * and initializes it from the launch properties.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

public class UpdateVMLauncher extends TreeNmsFrame<UpdateVMDialog> {

    @Override
    public void init(final Properties properties) throws Exception {
        dialog = new UpdateVMDialog(parentFrame, null);
        dialog.initialize(properties);
    }
}
