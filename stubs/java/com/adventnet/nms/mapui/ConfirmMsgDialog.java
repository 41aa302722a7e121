/*
 * Stand-in for the framework class com.adventnet.nms.mapui.ConfirmMsgDialog: asks, for an
 * operation on selected groups that are managed objects themselves, whether it applies to the
 * members only, the groups only, or both. getResult gives "membersOnly", "groupOnly", "default"
 * (both) or "cancel".
 */
package com.adventnet.nms.mapui;

import com.adventnet.nms.util.NmsClientUtil;

import java.awt.BorderLayout;
import java.awt.GridLayout;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class ConfirmMsgDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	private static final String[] RESULTS = {"membersOnly", "groupOnly", "default"};
	private static final String[] TEXTS = {"Members of the groups only", "The groups only", "The groups and their members"};
	private String result = "cancel";

	public ConfirmMsgDialog(JFrame owner, String action)
	{
		super(owner, NmsClientUtil.GetString("Confirmation Message"), true);
		JPanel choices = new JPanel(new GridLayout(0, 1));
		choices.add(new JLabel(NmsClientUtil.GetString("Apply ") + NmsClientUtil.GetString(action) + NmsClientUtil.GetString(" to:")));
		ButtonGroup group = new ButtonGroup();
		JRadioButton[] buttons = new JRadioButton[RESULTS.length];
		for (int i = 0; i < RESULTS.length; i++)
		{
			buttons[i] = new JRadioButton(NmsClientUtil.GetString(TEXTS[i]), i == 0);
			group.add(buttons[i]);
			choices.add(buttons[i]);
		}
		JButton ok = new JButton(NmsClientUtil.GetString("OK"));
		ok.addActionListener(e -> {
			for (int i = 0; i < buttons.length; i++) if (buttons[i].isSelected()) result = RESULTS[i];
			dispose();
		});
		JButton cancel = new JButton(NmsClientUtil.GetString("Cancel"));
		cancel.addActionListener(e -> dispose());
		JPanel south = new JPanel();
		south.add(ok);
		south.add(cancel);
		getContentPane().add(choices, BorderLayout.CENTER);
		getContentPane().add(south, BorderLayout.SOUTH);
	}

	public String getResult()
	{
		return result;
	}
}
