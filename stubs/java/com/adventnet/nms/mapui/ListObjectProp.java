/*
 * Stand-in for the framework class com.adventnet.nms.mapui.ListObjectProp: a dialog listing the
 * properties of a map object or managed object, name and value, sorted by name.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.util.Properties;
import java.util.TreeMap;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

public class ListObjectProp
{
	private final MapApplet app;

	public ListObjectProp(MapApplet app)
	{
		this.app = app;
	}

	public void showDetails(Properties p)
	{
		DefaultTableModel rows = new DefaultTableModel(new Object[] {NmsClientUtil.GetString("Property"), NmsClientUtil.GetString("Value")}, 0);
		for (Object e : new TreeMap(p).entrySet())
		{
			java.util.Map.Entry entry = (java.util.Map.Entry)e;
			rows.addRow(new Object[] {entry.getKey(), String.valueOf(entry.getValue())});
		}
		JDialog dialog = new JDialog(NmsClientUtil.getFrame(app), NmsClientUtil.GetString("Properties") + " " + p.getProperty("name", ""));
		JTable table = new JTable(rows);
		table.setEnabled(false);
		JButton close = new JButton(NmsClientUtil.GetString("Close"));
		close.addActionListener(e -> dialog.dispose());
		JPanel buttons = new JPanel();
		buttons.add(close);
		dialog.getContentPane().add(new JScrollPane(table), BorderLayout.CENTER);
		dialog.getContentPane().add(buttons, BorderLayout.SOUTH);
		dialog.setSize(400, 300);
		dialog.setLocationRelativeTo(app);
		dialog.setVisible(true);
	}
}
