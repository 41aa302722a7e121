/*
 * Provides an NmsFrame entry point that opens the version dialog. init must run first to store the
 * main applet's frame as the parent, and setVisible(true) then creates the dialog once and brings
 * it forward.
 */
package com.solverex.client.version;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.solverex.common.util.SolveRexResourceBundle;

import javax.swing.JApplet;
import javax.swing.JFrame;

public class NmsVersionLauncher
    implements NmsFrame {

    /**
     Method that actually launches the Version peer.
      */
    private void launchUI() {
        if (_dialog == null) {
            String title = _RESOURCES.getString("TITLE");

            _dialog = new NmsVersionDialog (_parentFrame, title);

        }
        _dialog.setVisible(true);
        _dialog.toFront();
    }

    public void init (JApplet nmsMainApplet) {
        // Throws ClassCastException if the applet is not an NmsMainApplet.
        NmsMainApplet mainApplet = (NmsMainApplet)nmsMainApplet;
        _parentFrame = mainApplet.getNmsMainFrame();
    }


    public void setVisible(boolean toBeVisible) {
        // A false argument does nothing, so this class never hides the dialog.
        if (toBeVisible)
            launchUI();

    }

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.version.resources.versionClientResources");
    private JFrame _parentFrame = null;
    /**
     * Static, so every launcher shares one dialog, owned by the frame current at its first launch.
     */
    private static NmsVersionDialog _dialog = null;

    }
