/*
 * Panel with two tabs: a host cluster map and template management. The constructor builds an empty
 * container for the map tab. setProperties then looks up the map canvas for the current node and
 * places it in that container, replacing any earlier canvas.
 */
package com.solverex.client.dms.virtualization;

import com.adventnet.nms.mapui.MapApplet;
import com.adventnet.nms.mapui.MapClientAPI;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.template.TemplateManagementAdminPanel;

import java.awt.BorderLayout;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class HostClusterManagePanel extends CustomBaseNmsPanel {


	private static final long serialVersionUID = -6250965631441249504L;
	
	private JTabbedPane tabs;
    private JPanel hostClusterMapPanel;
    private TemplateManagementAdminPanel templateServicePanel;
    
    public HostClusterManagePanel()
    {
        super();
        initComponent();
    }
    
	@Override
	public void init(JApplet applet) {
	}

	@Override
	public void setProperties(Properties properties) {
		// The canvas key is the current node's ID property followed by .netmap, so an ID of 42
		// gives 42.netmap. This local variable shadows the field, which is still reached through
		// this.
		MapApplet hostClusterMapPanel = MapClientAPI.getInstance().getMapCanvas(this.getCurrentNodeProperties().get("ID")+".netmap");		
		hostClusterMapPanel.setProps(this.getCurrentNodeProperties(), properties);
		this.hostClusterMapPanel.removeAll();
		this.hostClusterMapPanel.add((java.awt.Component) hostClusterMapPanel, BorderLayout.CENTER);
		// Revalidate and repaint make the swapped child appear even after the panel is already on
		// screen.
		this.hostClusterMapPanel.revalidate();
		this.hostClusterMapPanel.repaint();
		templateServicePanel.setProperties(properties);
	}
	
	private void initComponent()
    {
		templateServicePanel = new TemplateManagementAdminPanel();
		hostClusterMapPanel = new JPanel(new BorderLayout());
		tabs = new JTabbedPane();
        tabs.addTab("HostCluster", hostClusterMapPanel);
        tabs.addTab("TemplateService", templateServicePanel);
        
        setLayout(new BorderLayout());
        this.add(tabs, BorderLayout.CENTER);
    }

}
