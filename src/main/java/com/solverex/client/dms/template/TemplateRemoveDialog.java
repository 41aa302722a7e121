/*
 * A small dialog with a version combo box and two buttons, all public, so the caller fills the
 * list and sets the button text and listeners.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;

import java.awt.BorderLayout;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class TemplateRemoveDialog extends JDialog{

	private static final long serialVersionUID = 8306915231614248515L;
	private JLabel templateSelectLabel = new JLabel("选择要删除的版本");
	public JComboBox templateSelect = new JComboBox();
	public JButton ok = new JButton();
	public JButton cancel = new JButton();
	
	public TemplateRemoveDialog(JFrame parent, boolean modal) {
		super(parent, modal);
		JPanel selection = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 10));
		selection.add(templateSelectLabel);
		selection.add(templateSelect);
		JPanel buttons = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 0));
		buttons.add(ok);
		buttons.add(cancel);
		getContentPane().setLayout(new BorderLayout());
		getContentPane().add(selection,BorderLayout.CENTER);
		getContentPane().add(buttons,BorderLayout.SOUTH);
		setSize(300, 110);
	}
	
	public void showDialog(){
		SwingUtils.centerOnScreen(this);
		setVisible(true);
	}
	
	/**
	 * Disposes as well as hiding, so the native window resources are released on each close.
	 */
	public void closeDialog(){
		setVisible(false);
		dispose();
	}
}
