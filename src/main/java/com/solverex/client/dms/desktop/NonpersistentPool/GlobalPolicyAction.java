/*
 * Opens the desktop global policy dialog without blocking the UI. A working window is shown, and a
 * SwingWorker creates a broker proxy and builds, initializes, packs and centers the dialog in the
 * background. done() then hides the working window and shows the dialog. The passed properties are
 * not read. A failure while building or showing the dialog is logged and reported, unwrapped to
 * its cause when it has one.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.adventnet.nms.util.CustomClassInterface;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.GlobalPolicyDialog;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

import javax.swing.JFrame;
import javax.swing.SwingWorker;

/**
 * An action that opens the global policy dialog for desktops.
 */
public class GlobalPolicyAction implements CustomClassInterface
{

    /**
     * Sets properties.
     * 
     * @param  props data table
     */
    @Override
    public void setProperties( final Properties[] props )
    {

        final JFrame mainFrame = ClientUtil.getMainFrame();
        final WorkingWindow workingWindow = new WorkingWindow( mainFrame );

        final SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
        	// Assigned in doInBackground and read in done(). get() is called first, so a failed
        	// build throws before the dialog is shown.
        	GlobalPolicyDialog dialog = null;
        	
            @Override
            protected void done()
            {
                workingWindow.setVisible( false );
                try
                {
                    this.get();
                    
                    dialog.setVisible( true );
                            
                }
                catch ( final Exception exception )
                {
                    _LOG.error( "Failure to display Global Policy Dialog", exception );
                    // An ExecutionException from get() carries the real error as its cause, and
                    // that cause is shown instead of the wrapper.
                    if ( exception != null && exception.getCause() != null )
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), exception.getCause() );
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog( ClientUtil.getMainFrame(), exception );
                    }
                }
            }

            @Override
            protected Void doInBackground() throws Exception
            {
                // A new proxy is made on every invocation and handed to the dialog's initialize.
                DesktopCustomClient proxy = new DesktopCustomClient( null );

                dialog = new GlobalPolicyDialog(ClientUtil.getMainFrame());
                dialog.initialize(proxy);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);   
                
                return null;
            }
        };

        // Shown before execute so it covers the whole build; done() hides it first, even on
        // failure.
        workingWindow.setVisible( true );
        worker.execute();
    }

    private static final Log _LOG = LogFactory.getLog( GlobalPolicyAction.class );

}
