package com.solverex.client.dms.template;

import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.dms.template.communication.RemoteTemplateChangeEventListenerImpl;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.TemplateServiceParameters;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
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
        // One list, shown at the first node and given each node's cluster.
        if (templateList == null) {
            setLayout(new BorderLayout());
            templateList = new TemplateList();
            initComponents(templateList);
            addRemoteListener();
        }
        getService(templateList, templateId);
    }

    /**
     * Gives the list the template service and the cluster of the node (its CLUSTER-ID), as the
     * Templates node's panel does, and loads its templates.
     */
    private TemplateList getService(TemplateList template,String templateId){
       String clusterId = (String) this.getCurrentNodeProperties().get("CLUSTER-ID");
       ITemplateManageAspect service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
       TemplateServiceParameters parameters = new TemplateServiceParameters();
       parameters.load(service, clusterId);
       template.setClusterId(clusterId);
       template.setService(service);
       template.setParameters(parameters);
       template.refreshTemplates();
       return template;
    }
    
    /**
     * Places the template list in the center and its toolbar, with an etched border, at the top.
     */
    private void initComponents(TemplateList template) {
        this.add(template, BorderLayout.CENTER);
        template.getToolbar().setBorder(BorderFactory.createEtchedBorder());
        this.add(template.getToolbar(), BorderLayout.PAGE_START);
        
    }
    /**
     * As the Templates node's panel: the list and its boot action hear template changes through
     * one listener, registered once with the service and re-pointed at the newest panel's list.
     */
    private void addRemoteListener() {
        try {
            if (remoteListener == null) {
                remoteListener = new RemoteTemplateChangeEventListenerImpl();
                VirtualMachineTemplateCustomConnection.getRemoteConnection().registerTemplateEventListener(remoteListener);
            }
            remoteListener.clearTemplateChangeListener();
            remoteListener.addTemplateChangeListener(templateList);
            remoteListener.addTemplateChangeListener(templateList.getBootAction());
        } catch (RemoteException e) {
            e.printStackTrace();
        } catch (GenericException e) {
            e.printStackTrace();
        }
    }
    private static RemoteTemplateChangeEventListenerImpl remoteListener;
    private TemplateList templateList;
    private JScrollPane jScrollPane1;
    private JTable jTable1;
    private JToolBar jToolBar1;
}
