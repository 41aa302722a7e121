/*
 * Map applet that shows the supplied map and a template management panel in two tabs.
 * initComponent creates the tab pane and the template panel. constructUI and setProperties both
 * dereference these, so initComponent must have run before either is called.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.mapui.DmsMapApplet;
import com.adventnet.nms.mapui.EditableMap;
import com.solverex.client.dms.storage.StorageManagePanel;
import com.solverex.client.dms.template.TemplateManagementAdminPanel;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class HostClusterManageMapApplet extends DmsMapApplet {

	private static final long serialVersionUID = 30586461495873197L;

	private JTabbedPane tabs;
    private JPanel hostClusterMapPanel;
    private TemplateManagementAdminPanel templateServicePanel;
    private StorageManagePanel storageManagePanel;
    
	@Override
	public void constructUI(EditableMap emap)
	  {
		// The map passed in becomes the first tab, so the tabs read map, then templates.
		tabs.addTab("HostCluster", emap);
	    tabs.addTab("TemplateService", templateServicePanel);
	    setLayout(new BorderLayout());
	    add(tabs, BorderLayout.CENTER);

	    add("Center", tabs);
	  }
	 
	@Override
	public void initComponent()
    {
		// Both fields are assigned before super.initComponent() runs.
		templateServicePanel = new TemplateManagementAdminPanel();
        
		tabs = new JTabbedPane();
        
        super.initComponent();
    }
	
	@Override
	 public void setProperties(Properties properties)
	  {
		 // Only the template panel receives the properties.
		 templateServicePanel.setProperties(properties);
	  }
}
