package com.solverex.client.common.beans.panels;

import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.NmsPanelEventListener;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Hashtable;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.JMenu;
import javax.swing.JMenuBar;

/**
 * Adapter over AbstractBaseNmsPanel: the framework entry points init(JApplet) and setProperties do
 * nothing, and all setup goes through init(Properties). The remaining overrides pass straight to
 * the superclass with unchanged behavior.
 */
public abstract class CustomBaseNmsPanel	extends AbstractBaseNmsPanel
{
	private static final long serialVersionUID = 5846241488424286846L;

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsPanel#init(javax.swing.JApplet)
	 * Use the init(Properties) method instead.
	 */
	public void init(final JApplet applet){}
	
	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsUIObject#setProperties(java.util.Properties)
	 * Use the init(Properties) method instead.
	 */
	public void setProperties(final Properties properties){}
	
	/**
	 * Add a event listener.
	 * 
	 * @param listener
	 *            an event listener.
	 */
	public synchronized void addNmsPanelEventListener(final NmsPanelEventListener listener)
	{
		// Synchronized on this panel, so concurrent registrations are serialized.
		super.addNmsPanelEventListener(listener);
	}

	/**
	 * Returns a Hashtable which contains the 
	 * current node properties.
	 *
	 * @return Hashtable.
	 */
	public Hashtable getCurrentNodeProperties()
	{
		return super.getCurrentNodeProperties();
	}

	/**
	 * Get the JMenuBar.
	 * @return JMenuBar for the panel.
	 */
	public JMenuBar getPanelMenuBar()
	{
		return super.getPanelMenuBar();
	}

	/**
	 * Returns the JMenu Instance for the PopUp Menu.
	 *
	 * @return JMenu for the Tree Popup.
	 */
	public JMenu getTreePopupMenu()
	{
		return super.getTreePopupMenu();
	}

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsBaseUI#init(java.util.Properties)
	 */
	public void init(final Properties properties)
	{
		// Subclasses that override this must call super.init(properties) to keep the base panel's
		// setup.
		super.init(properties);
	}

	/**
	 * Rename the tree node.
	 * 
	 * @param nodeID
	 *            node identifier.
	 * @param newTreeName
	 *            new name of the tree node.
	 * @return boolean.
	 */
	public boolean renameTreeNode(final String nodeID, final String newTreeName)
	{
		return super.renameTreeNode(nodeID, newTreeName);
	}

	/**
	 * Sets the current node properties.
	 *
	 * @param nodeProperties
	 *            Hashtable.
	 */
	public void setCurrentNodeProperties(final Hashtable nodeProperties)
	{
		super.setCurrentNodeProperties(nodeProperties);
	}

	/**
	 * Sets the Menubar in the application Frame.
	 *
	 * @param menuBar
	 *            Menubar to be set for the application frame.
	 */
	public void setPanelMenuBar(final JMenuBar menuBar)
	{
		super.setPanelMenuBar(menuBar);
	}

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsPanel#start()
	 */
	public void start()
	{
		super.start();
	}

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsPanel#stop()
	 */
	public void stop()
	{
		super.stop();
	}

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsPanel#destroy(java.lang.String)
	 */
	public void destroy(final String action)
	{
		super.destroy(action);
	}

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsPanel#key()
	 */
	public String key()
	{
		return super.key();
	}

	/*
	 * (non-Javadoc)
	 * @see com.adventnet.nms.startclient.NmsPanel#getObjectMenus()
	 */
	public JMenu[] getObjectMenus()
	{
		return super.getObjectMenus();
	}

	/**
	 * Log object to be used by implementing classes.
	 */
	protected Log _LOG = LogFactory.getLog(CustomBaseNmsPanel.class);
}
