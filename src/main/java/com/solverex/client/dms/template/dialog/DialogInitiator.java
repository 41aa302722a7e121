/*
 * Base for template dialogs: a subclass supplies the JDialog, and showDialog wires it up and
 * displays it. Closing the window by its frame is treated as a cancel. Buttons built with
 * getDialogAction call confirm or cancel, which record the outcome in the confirmed flag and then
 * call doConfirm or doCancel; by default both just close the dialog, and subclasses can override
 * them to do more.
 */
package com.solverex.client.dms.template.dialog;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.util.ClientUtil;

import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.WindowConstants;

public abstract class DialogInitiator
{
	public static enum ACTION_TYPE
	{
		CONFIRM, CANCEL
	}
	
	private JDialog dialog;
	
	private boolean confirmed = false;
	
	public void showDialog(String title)
	{
		// getDialog is called on every showDialog, so the subclass decides whether a new or reused
		// dialog is shown.
		dialog = getDialog();
		
		dialog.addWindowListener(new WindowListener()
		{
			
			@Override
			public void windowOpened(WindowEvent e)
			{
			}
			
			@Override
			public void windowIconified(WindowEvent e)
			{
			}
			
			@Override
			public void windowDeiconified(WindowEvent e)
			{
			}
			
			@Override
			public void windowDeactivated(WindowEvent e)
			{
			}
			
			@Override
			public void windowClosing(WindowEvent e)
			{
				// Closing from the frame runs the same cancel path as a cancel button, so
				// confirmed ends up false.
				cancel();
			}
			
			@Override
			public void windowClosed(WindowEvent e)
			{
			}
			
			@Override
			public void windowActivated(WindowEvent e)
			{
			}
		});
		
		dialog.setTitle(title);
		dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
		SwingUtils.centerOnScreen(dialog);
		// Marks the dialog as the client's current window until closeDialog clears it.
		ClientUtil.setCurrentWindow(dialog);
		dialog.setVisible(true);
	}
	
	public boolean isConfirmed()
	{
		return confirmed;
	}
	
	/**
	 * Needs showDialog to have run first, since the dialog field is only set there.
	 */
	protected void closeDialog()
	{
		ClientUtil.setCurrentWindow(null);
		dialog.setVisible(false);
		dialog.dispose();
	}
	
	protected DialogAction getDialogAction(String label, Icon icon, boolean confirm)
	{
		return confirm ? DialogAction.createConfirmAction(this, label, icon) : DialogAction.createCancelAction(this, label, icon);
	}
	
	abstract protected JDialog getDialog();
	
	protected void doConfirm()
	{
		closeDialog();
	}
	
	protected void doCancel()
	{
		closeDialog();
	}
	
	/*
	 * package internal use
	 */
	void confirm()
	{
		// The flag is set before doConfirm so an overriding subclass already sees the dialog as
		// confirmed.
		confirmed = true;
		doConfirm();
	}
	/*
	 * package internal use
	 */
	void cancel()
	{
		confirmed = false;
		doCancel();
	}
}
