/*
 * Shows a dialog for the client tree's current node after work done off the Event Dispatch Thread.
 * init(JApplet) stores the applet, its main frame and the node's name and label in properties.
 * setVisible runs preInit, covers the frame with a WorkingWindow and hands properties to the
 * subclass's init(Properties) in a SwingWorker. That worker's done() step, on the Event Dispatch
 * Thread, removes the cover, runs postInit and shows dialog if one was set. Failures are logged
 * and shown in a message dialog over the main frame.
 */
package com.solverex.client.common.beans.dialogs;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.awt.Window;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

public abstract class TreeNmsFrame <T extends Window> implements NmsFrame
{
	/**
	 * Keys under which init(JApplet) stores the node name and label in properties.
	 */
	public static final String NAME = "name";
	public static final String LABEL = "label";
	
	
	@Override
	public void init(final JApplet nmsMainApplet)
	{
		try
		{
			this.mainApplet = (NmsMainApplet)nmsMainApplet;
			this.parentFrame = this.mainApplet.getNmsMainFrame();
			String name = NmsUiAPI.getCurrentNodeId();
			String label = (String)NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getAttribute("TREE-NAME");
			//Remove .netmap extension
			int indexOf = name.indexOf(".netmap");
			// Cuts from the first ".netmap" on, so "site.netmap" becomes "site"; names without it
			// are kept whole.
			if (indexOf!=-1)
			{
				name = name.substring(0, indexOf);
			}
			this.properties = new Properties();
			this.properties.setProperty(NAME, name);
			this.properties.setProperty(LABEL, label);
		}
		catch (final Exception exception)
		{
			TreeNmsFrame._LOG.error("Failed to init " + this.getClass().getName(), exception);
			SwingUtils.showExceptionMessageDialog(this.parentFrame, exception);
		}
	}
		
	private void initGUI()
	{
		try
		{
			if (!this.preInit())
			{
				return;
			}
		}
		catch (final Exception exception)
		{
			SwingUtils.showExceptionMessageDialog(this.parentFrame, exception);
			return;
		}

		// Blocks input to the main frame until done() hides it.
		this._workingWindow = new WorkingWindow(this.parentFrame);
		this._workingWindow.setVisible(true);

		final SwingWorker<Void,Void> worker = new SwingWorker<Void,Void>()
		{
			@Override
			protected Void doInBackground()
				throws Exception
			{
				// Runs on a worker thread; anything it throws comes back through get() in done().
				TreeNmsFrame.this.init(TreeNmsFrame.this.properties);
				return null;
			}

			@Override
			protected void done()
			{
				// Hidden first on every outcome so the error dialogs below are not under the
				// input-blocking glass pane.
				TreeNmsFrame.this._workingWindow.setVisible(false);
				try
				{
					this.get();
					if (!TreeNmsFrame.this.postInit())
					{
						return;
					}
					// Nothing is shown unless a subclass assigned dialog in init or postInit.
					if (TreeNmsFrame.this.dialog != null)
					{
						TreeNmsFrame.this.dialog.pack();
						SwingUtils.centerOver(TreeNmsFrame.this.parentFrame, TreeNmsFrame.this.dialog);
						TreeNmsFrame.this.dialog.setVisible(true);
					}
				}
				catch (final InterruptedException exception)
				{
					TreeNmsFrame._LOG.warn("Failed to initialize with {}", TreeNmsFrame.this.properties.toString(), exception);
				}
				catch (final ExecutionException exception)
				{
					// The ExecutionException from get() wraps the real failure, so its cause is
					// what gets logged and shown.
					TreeNmsFrame._LOG.error("Failed to initialize with {}", TreeNmsFrame.this.properties.toString(), exception.getCause());
					SwingUtils.showExceptionMessageDialog(TreeNmsFrame.this.parentFrame, exception.getCause());
				}
				catch (final Exception exception)
				{
					TreeNmsFrame._LOG.error("Failed to initialize with {}", TreeNmsFrame.this.properties.toString(), exception);
					SwingUtils.showExceptionMessageDialog(TreeNmsFrame.this.parentFrame, exception);
				}
			}
		};
		worker.execute();
	}
	
	@Override
	public void setVisible(boolean visibilityFlag)
	{
		// The flag is not read; every call starts the whole preInit, background init and show
		// sequence again.
		initGUI();
	}
	
	/*
	 * Called before the background initialization; returning false cancels it.
	 */
	protected boolean preInit()
		throws Exception
	{
		return true;
	}

	/*
	 * On the Event Dispatching Thread
	 */
	protected boolean postInit()
		throws Exception
	{
		return true;
	}

	/*
	 * Off the Event Dispatching Thread
	 */
	protected abstract void init(Properties properties)
		throws Exception;

	//Variables
	protected NmsMainApplet mainApplet;
	protected NmsMainFrame parentFrame;
	protected Properties properties;
	private WorkingWindow _workingWindow;
	protected T dialog;
	
	private static final Log _LOG = LogFactory.getLog(TreeNmsFrame.class);

}
