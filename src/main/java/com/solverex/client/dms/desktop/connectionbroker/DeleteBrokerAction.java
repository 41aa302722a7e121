/*
 * Handles a delete request for one connection broker. setProperties reads the broker's id and
 * label from the first property set and asks the user to confirm. On YES, deleteBroker runs the
 * remote delete on a SwingWorker while a WorkingWindow is shown. The id is kept in _brokerId
 * because the background task reads it after setProperties has returned.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.SwingWorker;

public class DeleteBrokerAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		// props must hold at least one element. NODE supplies the id used for the remote call,
		// while LABEL only supplies the text shown in the dialog.
		_brokerId = (String) props[0].get("NODE");
		String brokerIp = (String) props[0].get("LABEL");

		// Only the id is checked; a null LABEL still reaches the dialog, where StringBuffer
		// appends it as the text null.
		if (_brokerId == null) {
			_LOG.error("Delete borker: null");
			return;
		}

		// Delete broker
		showDeleteConfirmationDialog(brokerIp);
	}

	private void deleteBroker() {

		final WorkingWindow window = new WorkingWindow(
				ClientUtil.getMainFrame());
		final SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>() {
			@Override
			protected void done() {
				window.setVisible(false);
				// get() rethrows a failure of doInBackground wrapped in ExecutionException. The
				// cause, when present, is what the user sees, and an interruption is only logged
				// with no dialog.
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Deleting a broker is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Deleting a broker failed", e);
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// Runs off the event thread, so the remote call does not freeze the UI; anything
				// it throws surfaces through get() in done().
				DesktopCustomClient proxy = new DesktopCustomClient(_brokerId);
				proxy.deleteConnectionBroker(_brokerId);
				return null;
			}
		};

		// The window is shown before the task starts, and done() hides it on success and failure
		// alike.
		window.setVisible(true);
		deleteTask.execute();
	}

	private void showDeleteConfirmationDialog(String brokerIp) {

		StringBuffer mappingsNames = new StringBuffer();
		mappingsNames.append("<CENTER>").append(brokerIp).append("</CENTER>")
				.append("<CENTER>");

		Object[] messageArgs = { mappingsNames.toString() };
		String message = MessageFormat.format(
				_RESOURCES.getString("DELETE_BROKER_CONFIRMATION_TEXT"),
				messageArgs);
		Dimension size = new Dimension(280, 150);

		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
				ClientUtil.getMainFrame(),
				_RESOURCES.getString("CONFIRM_DIALOG_TITLE"), message, false,
				QuasiModalConfirmDialog.NO, size);

		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// Only YES starts the delete; any other button id, including NO, leaves the broker
				// untouched.
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					deleteBroker();
				}
			}
		});

		dialog.pack();
		dialog.setVisible(true);
	}

	private String _brokerId;

	private static final Log _LOG = LogFactory
			.getLog(DeleteBrokerAction.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.connectionbroker.resources.DeleteBrokerActionResources");

}
