/*
 * Adapts a window of type T to the NmsFrame contract. init(JApplet) captures the applet, its main
 * frame and the NODE and LABEL applet parameters, and a later setVisible call builds and shows the
 * window. preInit runs on the calling thread, then the subclass's init(Properties) runs in a
 * SwingWorker behind a working window. When that finishes, postInit runs and the dialog field, if
 * the subclass set it, is packed, centered over the main frame and shown.
 */
package com.solverex.client.common.beans.dialogs;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Window;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

public abstract class MapNmsFrame<T extends Window> implements NmsFrame {

	public static final String NAME = "name";
	public static final String LABEL = "label";

	private WorkingWindow _workingWindow;

	protected NmsMainApplet mainApplet;

	/*
	 * These are set at init time...
	 */
	protected NmsMainFrame parentFrame;

	protected Properties properties;

	protected T dialog;

	@Override
	public void init(JApplet nmsMainApplet) {
		try {
			this.mainApplet = (NmsMainApplet) nmsMainApplet;
			this.parentFrame = this.mainApplet.getNmsMainFrame();
			// Missing parameters are left out of the properties, so subclasses get null from
			// getProperty for them.
			String name = nmsMainApplet.getParameter("NODE");
			String label = nmsMainApplet.getParameter("LABEL");

			this.properties = new Properties();
			if (name != null) {
				properties.setProperty(NAME, name);
			}
			if (label != null) {
				properties.setProperty(LABEL, label);
			}
		} catch (Exception e) {
			_LOG.error("Failed to init " + getClass().getName(), e);
			SwingUtils.showExceptionMessageDialog(parentFrame, e);
		}
	}

	/**
	 * Only an exception from preInit stops the sequence, after it is shown in a dialog.
	 */
	private void initGUI() {
		try {
			preInit();
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(parentFrame, e);
			return;
		}

		this._workingWindow = new WorkingWindow(this.parentFrame);
		this._workingWindow.setVisible(true);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				init(properties);
				return null;
			}

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					postInit();
					if (dialog != null) {
						dialog.pack();
						SwingUtils.centerOver(parentFrame, dialog);
						dialog.setVisible(true);
					}
				} catch (InterruptedException e) {
					_LOG.warn("Failed to initialize with {}", properties);
				} catch (ExecutionException e) {
					_LOG.error("Failed to initialize with {}", properties,
							e);
					SwingUtils
							.showExceptionMessageDialog(parentFrame, e.getCause());
				} catch (Exception e) {
					_LOG.error("Failed to initialize with {}", properties,
							e);
					SwingUtils.showExceptionMessageDialog(parentFrame, e);
				}
			}
		};

		worker.execute();

	}

	@Override
	public void setVisible(boolean visibilityFlag) {
		initGUI();
	}

	protected boolean preInit() throws Exception {
		return true;
	}

	protected boolean postInit() throws Exception {
		return true;
	}

	protected abstract void init(Properties properties) throws Exception;

	private static final Log _LOG = LogFactory.getLog(MapNmsFrame.class);
}
