/*
 * Stand-in for the framework class com.adventnet.nms.util.ExportDataUI: the "ExportData" action of
 * an NmsCustomPanel; saves the export's parameters to a file the user picks.
 */
package com.adventnet.nms.util;

import java.awt.Component;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.Properties;

import javax.swing.JFileChooser;

public class ExportDataUI
{
	private Component parent;
	private Properties data;

	public void init(Component parent, Properties data)
	{
		this.parent = parent;
		this.data = data;
	}

	public void setVisible(boolean visible)
	{
		JFileChooser chooser = new JFileChooser();
		if (!visible || chooser.showSaveDialog(parent) != JFileChooser.APPROVE_OPTION)
			return;
		try (OutputStream out = new FileOutputStream(chooser.getSelectedFile()))
		{
			data.store(out, NmsClientUtil.GetString("ExportData"));
		}
		catch (Exception e)
		{
			NmsClientUtil.showError(e.toString());
		}
	}
}
