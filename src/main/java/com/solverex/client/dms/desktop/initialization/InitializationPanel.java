/*
 * Runs once at applet start to adjust shared Swing UI defaults. When the applet's class loader has
 * "Applet" in its name, it also makes the hosting page close its window when the main frame is
 * closed. init calls initUI first, so the defaults are set before later Swing components read
 * them, and then casts the applet to NmsMainApplet to reach its main frame. The close hook reaches
 * the page through reflection on JSObject, so this class needs no compile-time dependency on the
 * JavaScript bridge.
 */
package com.solverex.client.dms.desktop.initialization;

import com.adventnet.nms.startclient.AbstractBaseNmsPanel;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.adventnet.nms.startclient.ToolBarPanelUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexUtility;
import javax.swing.plaf.nimbus.NimbusLookAndFeel;

import java.applet.Applet;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.lang.reflect.Method;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.LookAndFeel;
import javax.swing.UIManager;

/**
 * Panel started during startup to initialize the UI settings and
 * perform JavaScript initialization
 */
public class InitializationPanel extends AbstractBaseNmsPanel {

	private static final long serialVersionUID = -6257292846686798512L;

	@Override
    public void setProperties(Properties properties) {}

    @Override
    public void init(final JApplet applet) {
    	System.out.println("Applet ClassLoader: " + this.getClass().getClassLoader());
        initUI(applet);
      
        // The cast throws ClassCastException if the host applet is not an NmsMainApplet.
        NmsMainApplet nmsMainApplet = (NmsMainApplet)applet;
        NmsMainFrame nmsMainFrame = nmsMainApplet.getNmsMainFrame();
        ToolBarPanelUtil.setToolBarPanelName(nmsMainFrame.mp);
        // Detection rests only on the class loader's string form containing "Applet"; under any
        // other loader no close hook is added.
        if(nmsMainApplet.getClass().getClassLoader().toString().indexOf("Applet")!=-1){
            // applet running in IE
            nmsMainFrame.addWindowListener(new WindowAdapter() {
                @Override
                public void windowClosing(WindowEvent e) {
                    try {
                        // Everything here is looked up reflectively, so a missing JSObject class
                        // or a failing eval is only logged by the catch below and is never
                        // rethrown.
                        Method windowMethod = Class.forName("netscape.javascript.JSObject").getMethod("getWindow", Applet.class);
                        Object windowsObj = windowMethod.invoke(null, nmsMainApplet);
                        Method evalMethod = windowsObj.getClass().getMethod("eval", String.class);
                        evalMethod.invoke(windowsObj, "closeIEWindow()");
                    } catch (Exception exception) {
                        _LOG.error("Failure to invoke javascript method!", exception);
                    }
                }
            });
        }
    }
   
    private void initUI(JApplet applet) {
        // With FALSE, the click that closes an open popup menu is still delivered to the component
        // under the mouse.
        UIManager.put("PopupMenu.consumeEventOnClose",Boolean.FALSE);
        LookAndFeel laf = UIManager.getLookAndFeel();
        // The custom progress bar UI is registered only on Windows and only when the current look
        // and feel is not Nimbus, so Nimbus keeps its own progress bar UI.
        if (SolveRexUtility.isWindows() && !(laf instanceof NimbusLookAndFeel)) {
            // use the custom Windows progress bar UI
            UIManager.getDefaults().put("ProgressBarUI", "com.solverex.client.common.beans.plaf.windows.WindowsProgressBarUI");
        }
    }
    
    public static final Log _LOG = LogFactory.getLog(InitializationPanel.class);
}
