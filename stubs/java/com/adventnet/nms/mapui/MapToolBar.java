/*
 * Stand-in for the framework class com.adventnet.nms.mapui.MapToolBar: the tool bar above a map:
 * views (group view, all symbols), search, ordering by label or status, refresh and relayout,
 * and the count of the symbols the map shows.
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.JToolBar;

public class MapToolBar extends JToolBar
{
	private static final long serialVersionUID = 1L;
	/** Commands handled by the listeners of the map (see EditableMap.addActionListener). */
	static final String[] VIEW_COMMANDS = {"Show Group View", "Show All Symbols", "search", "orderBy_label", "orderBy_status"};
	/** Commands handled by the map panel itself. */
	static final String[] PANEL_COMMANDS = {"Refresh", "Relayout Map"};
	private final JButton[] viewButtons = new JButton[VIEW_COMMANDS.length];
	private final JButton[] panelButtons = new JButton[PANEL_COMMANDS.length];
	private JTextField mapSymbCount = new JTextField(4);

	public MapToolBar()
	{
		setFloatable(false);
		for (int i = 0; i < VIEW_COMMANDS.length; i++) viewButtons[i] = button(VIEW_COMMANDS[i]);
		addSeparator();
		for (int i = 0; i < PANEL_COMMANDS.length; i++) panelButtons[i] = button(PANEL_COMMANDS[i]);
		add(new JLabel(NmsClientUtil.GetString("Symbols") + " "));
		mapSymbCount.setEditable(false);
		add(mapSymbCount);
	}

	private JButton button(String command)
	{
		JButton button = new JButton(NmsClientUtil.GetString(command));
		button.setActionCommand(command);
		add(button);
		return button;
	}

	void addViewListener(ActionListener listener)
	{
		for (int i = 0; i < viewButtons.length; i++) viewButtons[i].addActionListener(listener);
	}

	void addPanelListener(ActionListener listener)
	{
		for (int i = 0; i < panelButtons.length; i++) panelButtons[i].addActionListener(listener);
	}

	void setSymbolCount(int count)
	{
		mapSymbCount.setText(String.valueOf(count));
	}
}
