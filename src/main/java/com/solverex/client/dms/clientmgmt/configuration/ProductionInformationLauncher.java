package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.MapNmsFrame;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.common.dms.ExceptionBean;

import java.awt.Component;
import java.awt.Container;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

/**
 * The customized frame for the <code>ProductionInformationDialog</code>.
 */
public class ProductionInformationLauncher extends MapNmsFrame<ProductionInformationDialog> 
{
    ////////////////////////////////////////////////////////////////////////////
    // Methods
    ////////////////////////////////////////////////////////////////////////////

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(Properties properties) throws Exception
    {
        // Create the client configuration proxy
        ClientConfigurationCustomClient proxy = new ClientConfigurationCustomClient(properties.getProperty("name"));
        
        // Create <code>ProductionInformationDialog</code>
        dialog = new ProductionInformationDialog(parentFrame);
        
        // Make the server call and display data
        bean = dialog.initialize(proxy, properties);
        
        // Drop the dialog if there is a problem
        if (bean != null && 
            bean.getException() != null)
        {
            // A bean carrying an exception marks a failed server call and clears the dialog
            // reference. A null bean is treated as success.
            dialog = null;
        }
    }

    /**
     * Show the error and disable the components in <code>ProductionInformationDialog</code> 
     * if there is a problem to get the <code>ProductionInformation</code>.
     */
    protected boolean postInit() throws Exception 
    {
        if(bean != null &&
           bean.getException() != null)
        {   
            // Shows the server error. A null bean, or one without an exception, shows nothing.
            SwingUtils.showExceptionMessageDialog(parentFrame, bean.getException());
            
            diseditableComponents(dialog);
        }
        
        // Display the dialog
        return true;
    }
    
    /**
     * Recursively disable all components except labels, tabbed panes and the close button.
     */
    private void diseditableComponents(Component component)
    {
        // Null or non-container input does nothing. The component passed in is never disabled
        // itself, only its descendants.
        if(component instanceof Container)
        {
            Container container = (Container)component;
            
            Component child = null;
            
            for(int i = 0; i < container.getComponentCount(); i++)
            {
                child = container.getComponent(i);
                
                // Children are visited first, so contents of excluded types such as a tabbed pane
                // are still disabled.
                diseditableComponents(child);
                
                // Labels stay enabled so their text is not greyed. CloseButton and its subclasses
                // stay usable so the dialog can still be dismissed.
                if(!(child instanceof JLabel ||
                     child instanceof JTabbedPane ||
                     child instanceof CloseButton))
                {
                    child.setEnabled(false);
                }
            }
        }
    }

    
    ////////////////////////////////////////////////////////////////////////////
    // Data Members
    ////////////////////////////////////////////////////////////////////////////

    /**
     * The <code>ExceptionBean</code> returned.
     */
    private ExceptionBean bean;
}
