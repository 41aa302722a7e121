/*
 * Stand-in for the framework class com.adventnet.nms.util.ErrorDialog: a dialog listing the
 * messages added to it, with a Close button.
 */
package com.adventnet.nms.util;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class ErrorDialog extends JDialog
{
	private static final long serialVersionUID = 1L;
	private final JTextArea text = new JTextArea(8, 40);

	public ErrorDialog()
	{
		this(null);
	}

	public ErrorDialog(JFrame owner)
	{
		super(owner, NmsClientUtil.GetString("Error Message"));
		text.setEditable(false);
		text.setLineWrap(true);
		text.setWrapStyleWord(true);
		getContentPane().add(new JScrollPane(text), BorderLayout.CENTER);
		JButton close = new JButton(NmsClientUtil.GetString("Close"));
		close.addActionListener(e -> setVisible(false));
		JPanel buttons = new JPanel();
		buttons.add(close);
		getContentPane().add(buttons, BorderLayout.SOUTH);
		pack();
	}

	public void add(String message)
	{
		if (text.getText().length() > 0)
			text.append("\n");
		text.append(message);
	}
}
