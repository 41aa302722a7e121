/*
 * Launcher frame whose init builds a BatchCustomSettingDialog owned by parentFrame and passes the
 * launch properties to it.
 */
package com.solverex.client.dms.customsetting;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;

import java.util.Properties;

public class BatchCustomSettingLauncher extends TreeNmsFrame<BatchCustomSettingDialog> {

	@Override
	protected void init(Properties params) throws Exception {
		dialog = new BatchCustomSettingDialog(parentFrame);
		dialog.initialize(params);
	}

}
