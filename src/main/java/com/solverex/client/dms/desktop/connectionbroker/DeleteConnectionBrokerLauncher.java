/*
 * Menu frame entry for deleting a cluster. init records the ID and TREE-NAME attributes of the
 * currently selected tree node, and setVisible builds a confirmation dialog from them. On YES, the
 * stored ID is passed to DeleteConnectionBrokerDialog.deleteBroker, which moves the selection to
 * the parent node and performs the remote delete. init must run before setVisible, otherwise both
 * fields are still null.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;

import javax.swing.JApplet;

public class DeleteConnectionBrokerLauncher implements NmsFrame {

	@Override
	public void init(JApplet applet) {
		_clusterID = (String) NmsUiAPI.getXMLNode(
				NmsUiAPI.getCurrentNodeId()).getAttribute("ID");
		_clusterIp = (String) NmsUiAPI.getXMLNode(
				NmsUiAPI.getCurrentNodeId()).getAttribute("TREE-NAME");
	}

	@Override
	public void setVisible(boolean v) {

		// The flag is ignored, so even setVisible(false) opens the confirmation dialog.
		showDeleteConfirmationDialog();
	}

	private void showDeleteConfirmationDialog() {

		StringBuffer mappingsNames = new StringBuffer();
		// For a TREE-NAME of host1 the argument becomes <CENTER>host1</CENTER><CENTER>, which
		// MessageFormat places at index 0 of the resource pattern.
		mappingsNames.append("<CENTER>").append(_clusterIp).append("</CENTER>")
				.append("<CENTER>");

		Object[] messageArgs = { mappingsNames.toString() };
		String message = MessageFormat.format(
				_RESOURCES.getString("DELETE_BROKER_CONFIRMATION_TEXT"),
				messageArgs);
		Dimension size = new Dimension(280, 150);

		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
				ClientUtil.getMainFrame(),
				_RESOURCES.getString("CONFIRM_DIALOG_TITLE"), message, false,
				QuasiModalConfirmDialog.NO, size);

		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// Only YES deletes; every other button id is ignored.
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					DeleteConnectionBrokerDialog.deleteBroker(_clusterID);
				}
			}
		});

		dialog.pack();
		dialog.setVisible(true);
	}

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.connectionbroker.resources.DeleteConnectionBrokerLauncherResources");

	private String _clusterID;
	private String _clusterIp;


}
