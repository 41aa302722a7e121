/*
 * Deletes a host cluster chosen in a tree, but only after checks pass and the user confirms.
 * preInit reads the cluster id from the name property. It throws ConnectionBrokerServerException
 * naming the first ONLINE host or, if there is none, the first ONLINE template service. Otherwise
 * it shows a confirmation dialog and returns its result. init then deletes the cluster id that
 * preInit stored, so preInit must run first on the same instance.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.TreeNmsFrame;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.exceptions.ConnectionBrokerServerException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Dimension;
import java.text.MessageFormat;
import java.util.List;
import java.util.Properties;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

/*
 * DeleteHostClusterAction is the class for deleting a host cluster.
 */
public class DeleteHostClusterAction extends TreeNmsFrame<JDialog> {
    
    private VirtualizationCustomClient _proxy;
    private String _hostClusterId;
    /**
     * Set to true only when the confirmation dialog reports OK; preInit returns it.
     */
    private boolean _continue;

    @Override
    public boolean preInit() throws GenericException {
        _hostClusterId = properties.getProperty("name");
        _proxy = new VirtualizationCustomClient();
        
        // Hosts are checked before template services, so when both kinds are running only the host
        // error is raised; a null or empty list passes the check.
        List<Host> hosts = _proxy.getHostsFromCluster(_hostClusterId);
        if(hosts != null && !hosts.isEmpty()) {
            for(Host host:hosts) {
                if(host.getStatus() == HostState.ONLINE) {
                    throw new ConnectionBrokerServerException("DELETE_RUNNING_HOST_ERROR", new String[] { host.getIp() });
                }
            }
        }
        
        ITemplateManageAspect templateServiceProxy = VirtualMachineTemplateCustomConnection.getRemoteConnection();
        List<TemplateService> templateServices = templateServiceProxy.getTemplateServicesInCluster(_hostClusterId);
        if(templateServices != null && !templateServices.isEmpty()) {
            for(TemplateService ts : templateServices) {
                if(ts.getStatus() == TemplateServiceState.ONLINE) {
                    throw new ConnectionBrokerServerException(
                            "DELETE_RUNNING_TEMPLATESERVICE_ERROR", new String[] { ts.getIp() });
                }
            }
        }
        
        showDeleteConfirmationDialog();

        // Returns whatever the listener has recorded by the time the dialog call comes back.
        return _continue;
    }

    @Override
    public void init(Properties p) throws Exception {
        // The properties passed in are not read; the id comes from the field preInit set, and a
        // new client is made here instead of reusing the one preInit stored.
        VirtualizationCustomClient proxy = new VirtualizationCustomClient();
        proxy.deleteHostCluster(_hostClusterId);
    }

    /**
     * Display the confirmation dialog to user for deleting cluster
     */
    private void showDeleteConfirmationDialog() {
        String title = _RESOURCES.getString("DELETE_CLUSTER_CONFIRM_TITLE");
        Object[] messageArgs = new String[] { _hostClusterId };
        String message = MessageFormat.format(_RESOURCES.getString("DELETE_CLUSTER_CONFIRM_MESSAGE"), messageArgs);
        // The message area's width and height are read as integers from the resource bundle.
        Dimension size = new Dimension(_RESOURCES.getInt("DELETE_CLUSTER_CONFIRM_MESSAGE_WIDTH"), _RESOURCES.getInt("DELETE_CLUSTER_CONFIRM_MESSAGE_HEIGHT"));
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(parentFrame, title, message, false,
                QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(ButtonSelectedEvent event) {

                // Any other button id leaves _continue unchanged.
                if (event.getId() == JOptionPane.OK_OPTION) {
                    _continue = true;
                }
            }
        });

        dialog.pack();
        dialog.setVisible(true);
    }
    
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.DeleteHostClusterActionResources");
}
