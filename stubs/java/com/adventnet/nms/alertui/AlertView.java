/*
 * Stand-in (part of the framework's alarm and event views, not in the tree): the table of a
 * node's alarms or events that AlertApplet and EventBrowser show. setProperties, as the main panel
 * calls it for event 583, takes the "<node>,<node>" filter; the rows are fetched from the alarm
 * session in the background and fetched again when the session tells of a change.
 */
package com.adventnet.nms.alertui;

import com.adventnet.nms.severity.SeverityInfo;
import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.text.DateFormat;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import javax.swing.JApplet;
import javax.swing.JLabel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.DefaultTableModel;

abstract class AlertView extends AbstractBaseNmsPanel
{
	private static final long serialVersionUID = 1L;
	/** The title, e.g. "Alarms of host-1: 2" or "No alarms of host-2". */
	public final JLabel title = new JLabel(" ");
	public final JTable table;
	private final String what;
	private final String[] keys;
	private volatile String filter;

	/** what: "Alarms" or "Events"; keys: the property shown in each column. */
	AlertView(String what, String[] columns, String[] keys)
	{
		this.what = what;
		this.keys = keys;
		Vector<String> names = new Vector<String>();
		for (String column : columns) names.add(NmsClientUtil.GetString(column));
		table = new JTable(new DefaultTableModel(names, 0)
		{
			public boolean isCellEditable(int row, int column)
			{
				return false;
			}
		});
		table.getColumnModel().getColumn(0).setCellRenderer(new DefaultTableCellRenderer()
		{
			public Component getTableCellRendererComponent(JTable t, Object value, boolean selected, boolean focus, int row, int column)
			{
				super.getTableCellRendererComponent(t, value, selected, focus, row, column);
				SeverityInfo severities = SeverityInfo.getInstance();
				if (!selected) setBackground(severities.getColor(severities.getValue(String.valueOf(value))));
				return this;
			}
		});
		setLayout(new BorderLayout());
		add(title, BorderLayout.NORTH);
		add(new JScrollPane(table), BorderLayout.CENTER);
	}

	abstract Vector<Properties> fetch(String filter) throws Exception;

	/** The filter of the panel event's arguments, null when it names none. */
	abstract String filterOf(Properties properties);

	/** Opens the alarm session, off the event thread, and reloads on its changes. */
	public void init(JApplet applet)
	{
		Thread open = new Thread(() -> {
			try
			{
				AlertClientSession.getInstance().addListener(() -> {
					if (filter != null) reload();
				});
			}
			catch (Exception e)
			{
				System.err.println(NmsClientUtil.GetString("Cannot open the alarm session ") + e);
			}
		}, "AlertClientSession");
		open.setDaemon(true);
		open.start();
	}

	public void setProperties(Properties properties)
	{
		String shown = filterOf(properties);
		if (shown == null) return;
		filter = shown;
		reload();
	}

	private void reload()
	{
		final String shown = filter;
		Thread load = new Thread(() -> {
			try
			{
				Vector<Properties> rows = fetch(shown);
				SwingUtilities.invokeLater(() -> show(shown, rows));
			}
			catch (Exception e)
			{
				SwingUtilities.invokeLater(() -> title.setText(NmsClientUtil.GetString("Cannot read the " + what.toLowerCase() + ": ") + e));
			}
		}, "AlertView");
		load.setDaemon(true);
		load.start();
	}

	private void show(String shown, Vector<Properties> rows)
	{
		String nodes = shown.replaceAll("[<>]", "");
		title.setText(rows.isEmpty() ? NmsClientUtil.GetString("No " + what.toLowerCase() + " of ") + nodes
				: NmsClientUtil.GetString(what + " of ") + nodes + ": " + rows.size());
		DefaultTableModel model = (DefaultTableModel) table.getModel();
		model.setRowCount(0);
		for (Properties row : rows)
		{
			Vector<Object> cells = new Vector<Object>();
			for (String key : keys)
			{
				String value = row.getProperty(key, "");
				if (key.equals("severity")) cells.add(SeverityInfo.getInstance().getName(Integer.parseInt(value)));
				else if (key.equals("time")) cells.add(DateFormat.getDateTimeInstance().format(new Date(Long.parseLong(value))));
				else cells.add(value);
			}
			model.addRow(cells);
		}
	}
}
