/*
 * Tree-frame entry point that creates a template upload wizard with both compression flags false
 * and no cluster id, sets it up from the given properties and starts it.
 */
package com.solverex.client.dms.template.dialog;

import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.template.upload.TemplateUploadWizardDialog;
import com.solverex.client.util.ClientUtil;

import java.util.Properties;

public class TemplateUploadTreeLauncher extends TreeNmsFrame<TemplateUploadWizardDialog>
{

	@Override
	public void init(Properties properties) throws Exception{
		
		 ClientUtil.getMainFrame();
		 TemplateUploadWizardDialog dialog = new TemplateUploadWizardDialog(false, false, null);
		 dialog.init(properties);
		 dialog.begin();
		
	}
}
