/*
 * Starts a refresh of a named zero-client node when the host calls setProperties. It reads the
 * node name from the first properties set, shows a working window, and runs the proxy call on a
 * SwingWorker background thread. When the worker finishes, done hides the window on the event
 * thread and reports any failure in the log and in an exception dialog over the main frame.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

public class RefreshZeroClientNodeAction implements CustomClassInterface
{
    /**
     * props must hold at least one element, and a name value that is not a String fails the cast.
     */
    public void setProperties(Properties[] props)
    {
        Object nameObj = props[0].get("name");
        if (nameObj == null)
        {
            // Without a name no working window is shown and no worker is started.
            return; // No name was specified
        }
        
        _name = (String)nameObj;
        
        if (_name == null)
        {
            return; // The name was specified as null
        }
        
        JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow window = new WorkingWindow(mainFrame);

        SwingWorker<Void, Void> deleteTask = new SwingWorker<Void, Void>()
        {           
            @Override
            protected void done() 
            {
                // The window is hidden before get() is checked, so it closes whether the refresh
                // succeeded or failed.
                window.setVisible(false);
                
                try
                {
                    // Check for exceptions that may have been thrown
                    get();
                }
                catch(InterruptedException e)
                {
                    _LOG.warn("Refreshing node " + _name + " is interrupted");
                }
                catch(ExecutionException e)
                {
                    _LOG.error("Refreshing node " + _name + " failed", e);
                    // The cause is the exception thrown inside doInBackground; the wrapper itself
                    // is shown only when no cause is set.
                    if(e.getCause() != null)
                    {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(mainFrame, e);
                    }
                }
            }
            
            @Override
            protected Void doInBackground() throws Exception 
            {
                // Create the client configuration proxy
                ClientConfigurationCustomClient proxy = new ClientConfigurationCustomClient(_name);

                proxy.refreshZeroClient();
                
                return null;
            }
        };
        
        // Show the working window and execute the worker
        window.setVisible(true);
        deleteTask.execute();
    }

    /**
     * Name of the node.
     */
    private String _name;
    
    /**
     * Class-level logger object for this class.
     */
    private static Log _LOG = LogFactory.getLog(RefreshZeroClientNodeAction.class);
}
