/*
 * Runs a status poll for the map node whose name comes in the "name" property. It shows a working
 * window and polls on a SwingWorker background thread, so the event thread stays free. In done(),
 * which Swing runs on the event thread, it hides the window and shows any failure in a dialog.
 */
package com.solverex.client.poll;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class PollStatusForMapNodeAction implements CustomClassInterface {
    @Override
    public void setProperties(Properties[] props) {
        // Only the first property set is read; an empty array throws
        // ArrayIndexOutOfBoundsException, and a non-String value fails the cast below.
        Object nameObj = props[0].get("name");
        if (nameObj == null) return;
        _name = (String) nameObj;
        if (_name == null) return;
        final JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow window = new WorkingWindow(mainFrame);
        SwingWorker<Void, Void> pollTask = new SwingWorker<Void, Void>() {
            protected Void doInBackground() throws Exception {
                new PollStatusCustomClient().pollStatus(_name);
                return null;
            }

            protected void done() {
                window.setVisible(false);
                // Rethrows, wrapped in ExecutionException, whatever doInBackground threw.
                try {
                    get();
                } catch (InterruptedException interruptedException) {
                    _LOG.warn("Polling status for node " + _name + " is interrupted");
                } catch (ExecutionException exception) {
                    _LOG.error("Polling status for node " + _name + " failed", exception);
                    // Unwraps the worker's failure so the dialog shows the exception thrown by
                    // pollStatus rather than the ExecutionException around it.
                    if (exception.getCause() != null) {
                        SwingUtils.showExceptionMessageDialog(mainFrame, exception.getCause());
                    } else {
                        SwingUtils.showExceptionMessageDialog(mainFrame, exception);
                    }
                }
            }
        };
        window.setVisible(true);
        pollTask.execute();
    }

    private static Log _LOG = LogFactory.getLog(PollStatusForMapNodeAction.class);
    private String _name;
}
