package com.solverex.client.dms.template;

import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.util.ClientUtil;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.BorderFactory;
import javax.swing.JApplet;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;

public class StorageAdminPanel extends CustomBaseNmsPanel {

    @Override
    public void init(JApplet applet) {
        super.init(applet);
         }

    @Override
    public void setProperties(Properties properties) {
        ClientUtil.getMainFrame();
        // The ID property is cast to String, so a value of any other type throws
        // ClassCastException.
        String templateId = (String) this.getCurrentNodeProperties().get("ID");
    }

    private TemplateList getService(TemplateList template,String templateId){
       return null;
    }
    
    /**
     * Places the template list in the center and its toolbar, with an etched border, at the top.
     */
    private void initComponents(TemplateList template) {
        this.add(template, BorderLayout.CENTER);
        template.getToolbar().setBorder(BorderFactory.createEtchedBorder());
        this.add(template.getToolbar(), BorderLayout.PAGE_START);
        
    }
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JToolBar jToolBar1;
}
