/*
 * Add action of the ISO library. It opens a modal ImportISODialog over the main frame for this
 * action's cluster and ISO model.
 */
package com.solverex.client.dms.template.action;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.ImportISODialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.exceptions.GenericException;

import java.awt.event.ActionEvent;

import javax.swing.Icon;

/**
 * The ISO library's Add: opens the ISO upload (ImportISODialog) for the action's cluster, which
 * adds the uploaded ISO to the action's ISO model.
 */
public class UploadISOAction extends ISOAction {

	private static final long serialVersionUID = 4920486275137205846L;

	public UploadISOAction(String name, Icon icon) {
		super(name, icon);
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		try {
			// The dialog's constructor may throw GenericException. In that case only an error
			// dialog is shown.
			ImportISODialog dialog = new ImportISODialog(ClientUtil.getMainFrame(), true, getClusterId(), getIsoModel());
			SwingUtils.centerOver(ClientUtil.getMainFrame(), dialog);
			// The dialog is modal, so this call returns only after the upload window closes.
			dialog.setVisible(true);
		} catch (GenericException ge) {
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), ge);
		}
	}
}
