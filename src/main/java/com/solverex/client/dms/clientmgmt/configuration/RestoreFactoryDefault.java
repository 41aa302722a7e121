/*
 * Asks the user to confirm a factory reset of the node named by an applet parameter and, on Yes,
 * runs the reset on a background thread. The host calls init first, which reads the node name and
 * builds the confirmation dialog, then setVisible, which packs and shows it; setVisible depends on
 * init having built that dialog. A Yes answer calls resetClient, which shows a working window
 * while a SwingWorker calls the proxy, then hides it and reports any failure.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.adventnet.nms.startclient.NmsFrame;
import com.adventnet.nms.startclient.NmsMainApplet;
import com.adventnet.nms.startclient.NmsMainFrame;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.concurrent.ExecutionException;

import javax.swing.JApplet;
import javax.swing.JOptionPane;
import javax.swing.SwingWorker;

/**
 * Launches the dialog to confirm restoring a client to its factory defaults.
 */
public class RestoreFactoryDefault implements NmsFrame
{

    ////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////
    
    public void init(JApplet nmsMainApplet)
    {
        // The guard skips building the debug string when debug logging is off.
        if(_LOG.isDebugEnabled())
        {
            _LOG.debug("Start to init for " + getClass().getName());
        }

        // This cast runs outside the try block, so an applet that is not an NmsMainApplet throws a
        // ClassCastException to the caller instead of reaching the message box.
        _mainApplet = (NmsMainApplet)nmsMainApplet;
        
        _parentFrame = _mainApplet.getNmsMainFrame();    
        
        try
        {
            // The name of the applet parameter is itself read from the bundle under the NODE key,
            // so it can change without code changes.
            _objName = nmsMainApplet.getParameter(_RESOURCES.getString(NODE));

            if(_LOG.isDebugEnabled())
            {
                _LOG.debug("_objName is " + _objName);
            }
            
            showDeleteConfirmationDialog();
        }
        catch(Exception e)
        {
            // Any failure while reading the name or building the dialog is shown as a plain
            // message box holding only the exception's message.
            javax.swing.JOptionPane.showMessageDialog(null, e.getMessage());
        }
    }
    
    /**
     * Shows the confirmation dialog asking the user to confirm
     * the factory reset.
     */
    private void showDeleteConfirmationDialog()
    {
        // The node name is wrapped in HTML centring tags for the pattern's first placeholder; for
        // a node named node1 the argument becomes <CENTER>node1</CENTER><CENTER>.
        StringBuffer mappingsNames = new StringBuffer();
        mappingsNames.append(HTML_CENTER);
        mappingsNames.append(_objName);
        mappingsNames.append(HTML_END_CENTER);
        mappingsNames.append(HTML_CENTER);
        
        // Build the confirmation message
        Object[] messageArgs = 
        {
                mappingsNames.toString()
        };
        String message = MessageFormat.format(_RESOURCES.getString(MESSAGE_TEXT),
                         messageArgs);
        
        Dimension size = new Dimension(DIALOG_WIDTH, DIALOG_HEIGHT);
        // The dialog is only built here, with the fixed 280 by 150 size; it is shown later by
        // setVisible.
        _dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
        _dialog.addButtonSelectedListener(new ButtonSelectedListener()
        {
            public void buttonSelected(ButtonSelectedEvent event)
            {
                // Only YES starts the reset; any other button id leaves the node untouched.
                if(event.getId() == QuasiModalConfirmDialog.YES)
                {
                    resetClient();
                }
            }
        });
    }
    
    private void resetClient()
    {
        _workingWindow = new WorkingWindow(_parentFrame);
        _workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            
            @Override
            protected Void doInBackground() throws Exception
            {
                // Create the client configuration proxy
                ClientConfigurationCustomClient proxy = new ClientConfigurationCustomClient(_objName);
                
                // This runs off the event thread, so the interface stays responsive during the
                // remote reset.
                proxy.resetClient();
                return null;
            }
            
            @Override
            protected void done()
            {
                // done runs on the event thread, and the window is hidden first so it closes on
                // success and failure alike.
                _workingWindow.setVisible(false);

                try
                {
                    // Check for exceptions that may have been thrown
                    get();
                }
                catch(InterruptedException e)
                {
                    _LOG.warn("Getting server proxy is interrupted");
                }
                catch(ExecutionException e)
                {
                    _LOG.error(null, e);
                    // The ExecutionException wraps what doInBackground threw; its cause is shown
                    // when present, otherwise the wrapper.
                    if(e.getCause() != null)
                    {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(_parentFrame, e);
                    }
                }
                catch(Exception e)
                {
                    // This branch takes anything else get() throws, such as a
                    // CancellationException when the worker was cancelled.
                    _LOG.error("Failure to get server proxy", e);
                    SwingUtils.showExceptionMessageDialog(_parentFrame, e);
                }
            }
        };

        // Show the working window and execute the worker
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    /* (non-Javadoc)
     * @see com.adventnet.nms.startclient.NmsFrame#setVisible(boolean)
     */
    public void setVisible(boolean visibilityFlag)
    {
        if(_LOG.isDebugEnabled())
        {
            _LOG.debug("Start to setVisible for " + getClass().getName());
        }
        
        // The flag is ignored: each call packs and shows the confirmation dialog.
        _dialog.pack();
        _dialog.setVisible(true);
    }

    
    ////////////////////////////////////////////////////////////////////////////
    // Data Members
    ////////////////////////////////////////////////////////////////////////////

    /**
     * Resource bundle for the messages.
     */
    private final static SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.configuration.resources.RestoreFactoryDefaultResources");

    /**
     * Resource bundle key for the name of the node parameter.
     */
    protected final static String NODE = "NODE";

    /**
     * The parent frame.
     */
    private NmsMainFrame _parentFrame;
    
    /**
     * HTML tags used to center the node name in the message.
     */
    private static final String HTML_CENTER = "<CENTER>";
    
    private static final String HTML_END_CENTER = "</CENTER>";
    
    /**
     * Resource bundle key for message to confirm the reset.
     */
    private static final String MESSAGE_TEXT = "MESSAGE_TEXT";
    
    /**
     * Confirmation dialog.
     */
    private QuasiModalConfirmDialog _dialog;
    
    /**
     * The working window.
     */
    private WorkingWindow _workingWindow;
    
    /**
     * The dialog width.
     */
    private static final int DIALOG_WIDTH = 280;
    
    /**
     * The dialog height.
     */
    private static final int DIALOG_HEIGHT = 150;
    
    /**
     * The object name.
     */
    private String _objName;
    
    private NmsMainApplet _mainApplet = null;
    
    /**
     * Logger object for this class.
     */
    private Log _LOG = LogFactory.getLog(RestoreFactoryDefault.class);

}
