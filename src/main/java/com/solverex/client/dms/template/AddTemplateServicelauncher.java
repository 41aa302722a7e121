/*
 * Lets the NMS client open the add template service dialog. init keeps the applet's main frame.
 * setVisible then either raises a visible window already held under this dialog's instance key, or
 * creates, packs, centers and shows a new modal dialog over that frame, so init must run first.
 */
package com.solverex.client.dms.template;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WindowHashMap;

import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

public class AddTemplateServicelauncher implements NmsFrame {
	
	private NmsMainFrame _parentFrame;
	private NmsMainApplet _mainApplet;
	private String _instanceKey;
	private AddTemplateServiceDialog _template;

	@Override
	public void init(JApplet nmsMainApplet) {
		_mainApplet = (NmsMainApplet) nmsMainApplet;
		_parentFrame = _mainApplet.getNmsMainFrame();
	}

	@Override
	public void setVisible(boolean visibilityFlag) {
		_instanceKey = WindowHashMap.createInstanceKey(AddTemplateServiceDialog.class
				.getSimpleName());
		Window window = (Window) WindowHashMap.getInstance(_instanceKey);
		if (window != null && window.isVisible()) {
			window.toFront();
		} else {
			// The background step is empty; done runs on the event dispatch thread, where the
			// dialog is built.
			SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {

				@Override
				protected Void doInBackground() throws Exception {
					return null;
				}

				@Override
				protected void done() {
					_template = new AddTemplateServiceDialog(_parentFrame, true);
					_template.pack();
					SwingUtils.centerOnScreen(_template);
					_template.setVisible(true);
				}
			};
			task.execute();
		}
	}

}
