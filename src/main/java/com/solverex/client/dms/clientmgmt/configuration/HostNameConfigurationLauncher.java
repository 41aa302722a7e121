/*
 * Creates the host name dialog for MapNmsFrame and runs its initialize. When the returned bean
 * carries an exception, postInit shows it, using the bean that init kept in a field.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.dialogs.MapNmsFrame;
import com.solverex.common.dms.ExceptionBean;

import java.awt.Component;
import java.awt.Container;
import java.util.Properties;

import javax.swing.JLabel;
import javax.swing.JTabbedPane;

public class HostNameConfigurationLauncher extends MapNmsFrame<HostNameConfigurationDialog> {

    private ExceptionBean bean;
    
    
    @Override
    public void init(Properties properties) throws Exception {
        // When the bean holds an exception, the dialog reference is cleared; the bean itself is
        // kept for postInit.
        dialog = new HostNameConfigurationDialog(parentFrame);
        
        bean = dialog.initialize(properties);
        
        if (bean != null && bean.getException() != null) {
            dialog = null;
        }
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.solverex.client.common.beans.dialogs.MapNmsFrame#postInit()
     */
    protected boolean postInit() throws Exception {
        // Returns true in every case, whether or not an exception was shown.
        if (bean != null && bean.getException() != null) {
            SwingUtils.showExceptionMessageDialog(parentFrame,bean.getException());
            
            diseditableComponents(dialog);
        }
       
        return true;
    }
    
    
    /**
     * Recursively disables every component except labels, tabbed panes and the close button.
     */
    private void diseditableComponents(Component component) {
        // Non-containers, null included, end the recursion. The component passed in is never
        // disabled itself, only its descendants.
        if (component instanceof Container) {
            Container container = (Container) component;
            
            Component com = null;
            
            for (int i = 0; i < container.getComponentCount(); i ++) {
                com = container.getComponent(i);
                
                // Children are visited before being disabled, so content nested inside an excluded
                // label or tabbed pane is still disabled.
                diseditableComponents(com);
                
                if (!(com instanceof JLabel) && !(com instanceof JTabbedPane) 
                        && !(com instanceof CloseButton)) {
                    com.setEnabled(false);
                }
            }
        }
    }
   
}
