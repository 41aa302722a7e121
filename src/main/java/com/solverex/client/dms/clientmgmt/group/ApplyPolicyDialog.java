/*
 * Shows a confirmation prompt about updating the devices in the parent group of the currently
 * selected tree node, while a busy window covers the main frame. The constructor starts a
 * background task whose body builds and shows the prompt and then hides the busy window. The task
 * listener also hides that window if the task is cancelled or fails. The `windows` field is shared
 * between the task body and the listener.
 */
package com.solverex.client.dms.clientmgmt.group;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.util.SolveRexTask;
import com.solverex.common.util.TaskCompletionListener;

import java.awt.Dimension;
import java.text.MessageFormat;

@Deprecated
public class ApplyPolicyDialog
{

	/**
	 * `{0}` is replaced by the single argument built in `showDeleteConfirmationDialog`.
	 */
	private static final String MESSAGE_TEXT =
		"Are you sure you want to update all the devices in group {0}?" +
		"<p><p>This profile contains properties that require a device reboot for a change to take effect. ";

	final WorkingWindow windows = new WorkingWindow(ClientUtil.getMainFrame());
	private TaskListener listener = new TaskListener();

	public ApplyPolicyDialog()
		{
			init();
		}

	private void init()
		{
			// The listener is attached and the busy window shown before `start()`, so a task that
			// ends quickly still reports to a listener and hides a window that is already visible.
			SolveRexTask task = new SolveRexTask()
			{
				protected Object doTask() throws Exception
					{
						showDeleteConfirmationDialog();
						windows.setVisible(false);
						return null;
					}
			};
			task.addTaskCompletionListener(listener);
			windows.setVisible(true);
			task.start();
		}

	private void showDeleteConfirmationDialog()
		{
			// The group ID is read from the `CLUSTER-ID` attribute of the parent of the currently
			// selected node, not from the node itself.
			String clusterID = (String)NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId()).getParentNode().getAttribute("CLUSTER-ID");
			StringBuffer mappingsNames = new StringBuffer("<CENTER>");

			// With an ID of `G1`, this builds `<CENTER>G1with the settings inG1`.
			mappingsNames.append(clusterID).append("with the settings in").append(clusterID);
			String[] messageArgs = {mappingsNames.toString()};

			// The array is cast to `Object[]` so that it is passed as the varargs list, giving
			// `{0}` its single element.
			String message = MessageFormat.format(MESSAGE_TEXT, (Object[]) messageArgs);
			Dimension size = new Dimension(250, 250);
			QuasiModalConfirmDialog dialog =
				new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), "Confirm", message, false,
						       QuasiModalConfirmDialog.NO, size);
			dialog.addButtonSelectedListener(new ButtonSelectedListener()
			{
				public void buttonSelected(ButtonSelectedEvent pEvent)
								{
						        	switch(pEvent.getId())
						        	{
						        		case 0 :
											break;
								  	}
								}
					        });
			dialog.pack();
			dialog.setVisible(true);
	}


	private class TaskListener implements TaskCompletionListener
	{
		public void taskCancelled(Object partialResults, int cancellationStatus)
								{
									windows.setVisible(false);
								}

		/**
		 * Nothing to do here, because the task body already hides the busy window before it
		 * returns.
		 */
		public void taskCompleted(Object completionObject)
								{
								}

		public void taskFailed(Exception taskException)
								{
							    windows.setVisible(false);
								}
	}

}
