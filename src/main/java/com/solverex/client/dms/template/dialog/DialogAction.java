/*
 * Swing action used as a dialog button; when triggered it calls confirm or cancel on its
 * DialogInitiator, according to the type chosen when the action was built.
 */
package com.solverex.client.dms.template.dialog;

import com.solverex.client.dms.template.dialog.DialogInitiator.ACTION_TYPE;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public class DialogAction extends AbstractAction
{
	private static final long serialVersionUID = 3067183055634447920L;
	private ACTION_TYPE actionType;
	private DialogInitiator initiator;

	public static DialogAction createConfirmAction(DialogInitiator initiator, String name, Icon icon)
	{
		return new DialogAction(ACTION_TYPE.CONFIRM, initiator, name, icon);
	}
	
	public static DialogAction createCancelAction(DialogInitiator initiator, String name, Icon icon)
	{
		return new DialogAction(ACTION_TYPE.CANCEL, initiator, name, icon);
	}

	/**
	 * The name and icon go to AbstractAction as the button label and icon.
	 */
	public DialogAction(ACTION_TYPE actionType, DialogInitiator initiator, String name, Icon icon)
	{
		super(name, icon);
		this.actionType = actionType;
		this.initiator = initiator;
	}

	@Override
	public void actionPerformed(ActionEvent e)
	{
		// A null action type does nothing, as only CONFIRM and CANCEL are handled.
		if(actionType == ACTION_TYPE.CONFIRM)
			initiator.confirm();
		else if(actionType == ACTION_TYPE.CANCEL)
			initiator.cancel();
	}
}
