/*
 * Opens the global policy dialog as an NmsFrame. init must run first: it keeps the main applet and
 * its main frame, which parents both windows. setVisible ignores its flag: it shows a working
 * window, reads the current node's BROKER-ID attribute, then a worker builds, initializes, packs
 * and centers the dialog off the event thread. done hides the working window and shows either the
 * dialog or the failure.
 */
package com.solverex.client.dms.desktop.pool;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

/**
 * Launches the global policy dialog for the broker of the current node.
 */
public class GlobalPolicyLauncher implements NmsFrame
{
    /**
     * Initialize.
     */
    @Override
    public void init(JApplet nmsMainApplet)
    {
        // The applet passed in must be an NmsMainApplet, or this cast throws.
        _mainApplet = (NmsMainApplet) nmsMainApplet;
        _parentFrame = _mainApplet.getNmsMainFrame();
    }

    /**
     * Load the global policy in the background and show the global policy dialog.
     */
    @Override
    public void setVisible(boolean visibilityFlag)
    {
        _workingWindow = new WorkingWindow(_parentFrame);
        _workingWindow.setVisible(true);
        // The broker id is read on the calling thread before the worker starts and is captured for
        // use in the background.
        final String brokerId = (String) NmsUiAPI.getXMLNode(NmsUiAPI.getCurrentNodeId())
                .getAttribute("BROKER-ID");
        SwingWorker<Void, Void> presentTask = new SwingWorker<Void, Void>()
        {
            @Override
            protected void done()
            {
                // Hidden first, so the working window goes away whether loading succeeded or
                // failed.
                _workingWindow.setVisible(false);
                try
                {
                    get();
                    // get rethrows any exception from doInBackground, so the dialog is shown only
                    // after a successful load.
                    _globalPolicyDialog.setVisible(true);
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("Open add source dialog is interrupted");
                }
                catch (ExecutionException e)
                {
                    _LOG.error("Failure present desktop pool source UI", e);
                    // The cause is the exception thrown in doInBackground, such as a failed policy
                    // fetch; it is preferred so the user sees that error rather than the wrapper.
                    if (e.getCause() != null)
                    {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e);
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception
            {
                // Constructed as modal, and initialize fetches the policy here, so the broker call
                // does not block the event thread.
                _globalPolicyDialog = new GlobalPolicyDialog(_parentFrame, true);
                _globalPolicyDialog.initialize(new DesktopCustomClient(brokerId));
                _globalPolicyDialog.pack();
                SwingUtils.centerOnScreen(_globalPolicyDialog);
                return null;
            }

        };

        presentTask.execute();
    }

    private NmsMainFrame _parentFrame;

    private NmsMainApplet _mainApplet;

    private WorkingWindow _workingWindow;

    /**
     * Replaced on every setVisible call.
     */
    private GlobalPolicyDialog _globalPolicyDialog;

    private static final Log _LOG = LogFactory.getLog(GlobalPolicyLauncher.class);
}
