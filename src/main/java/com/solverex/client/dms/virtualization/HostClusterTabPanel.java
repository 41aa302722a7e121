/*
 * An NMS tab panel for host clusters whose init and startTab are both empty, so it adds nothing
 * beyond AbstractNmsTabPanel.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.mapui.AbstractNmsTabPanel;

import java.util.Properties;

import javax.swing.JApplet;

public class HostClusterTabPanel extends AbstractNmsTabPanel
{
	private static final long serialVersionUID = -2217277621875251277L;

	@Override
	public void init(JApplet jApplet)
	{
	}

	@Override
	public void startTab(Properties properties)
	{
	}

}
