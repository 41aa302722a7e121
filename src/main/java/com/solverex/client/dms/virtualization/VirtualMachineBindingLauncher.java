/*
 * Creates the binding dialog on the inherited parent frame, stores it in the inherited dialog
 * field, and initialises it from the launch properties; any exception from initialize propagates
 * out of init.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.MapNmsFrame;

import java.util.Properties;

/**
 * Launches the virtual machine binding dialog.
 * 
 */
public class VirtualMachineBindingLauncher extends MapNmsFrame<VirtualMachineBindingDialog> {
	
	@Override
	public void init( Properties properties ) throws Exception {
		dialog = new VirtualMachineBindingDialog( parentFrame );
		dialog.initialize( properties );
	}
}
