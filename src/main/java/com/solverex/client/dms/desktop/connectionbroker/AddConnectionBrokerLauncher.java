package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WindowHashMap;

import java.awt.Window;

import javax.swing.JApplet;
import javax.swing.SwingWorker;

/**
 * Class for opening add broker dialog.
 */
public class AddConnectionBrokerLauncher implements NmsFrame {
    /**
     * This method is used to initialize the main variables like parentFrame and
     * mainApplet.
     * 
     * @param nmsMainApplet
     *            the main applet.
     */
    public void init(JApplet nmsMainApplet) {
        // Throws ClassCastException unless the applet passed in is an NmsMainApplet.
        _mainApplet = (NmsMainApplet) nmsMainApplet;
        _parentFrame = _mainApplet.getNmsMainFrame();
    }

    /**
     * This is the core part of this class. It checks whether the dialog is
     * already visible or not. If it is not, a new add broker dialog is created
     * and shown. If it is, the window is brought to the front.
     * 
     * @param visibilityFlag
     *            visibility flag (not used).
     */
    @Override
    public void setVisible(boolean visibilityFlag) {
        // The key depends only on the dialog's class name, so every call looks up the same entry.
        _instanceKey = WindowHashMap
                .createInstanceKey(new String[] { AddConnectionBrokerDialog.class
                        .getSimpleName() });
        Window window = (Window) WindowHashMap.getInstance(_instanceKey);
        // A visible existing dialog is brought forward instead of opening a second one.
        if (window != null && window.isVisible()) {
            window.toFront();
        } else {
            // The background step does nothing. The worker only defers building the dialog to
            // done(), which runs on the event dispatch thread.
            SwingWorker<Void, Void> task = new SwingWorker<Void, Void>() {
                @Override
                protected void done() {
                    _broker = new AddConnectionBrokerDialog(_parentFrame, true);
                    // Packing again applies the 400x150 preferred size that initialize() set after
                    // the constructor's own pack().
                    _broker.pack();
                    SwingUtils.centerOnScreen(_broker);
                    _broker.setVisible(true);
                }

                @Override
                protected Void doInBackground() throws Exception {
                    return null;
                }
            };
            task.execute();
        }
    }

    /** Main Frame which is used throughout the GUI as a parent. */
    private NmsMainFrame _parentFrame;

    /** This is the main applet platform for the GUI. */
    private NmsMainApplet _mainApplet;

    /** Instance key. */
    private String _instanceKey;
    
    private AddConnectionBrokerDialog _broker;
}
