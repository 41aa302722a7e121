/*
 * Provides an embeddable panel with a combo box of host IPs headed by an all-hosts or
 * not-specified entry. initialize() fetches online hosts from the proxy by storage or by cluster.
 * When any given VM is set to a specified start host, the panel lists instead the hosts common to
 * the priority lists of all such VMs. Proxy failures are shown in an error dialog over the main
 * frame and leave an empty list instead of propagating. A selection is resolved back to a Host
 * through the IP map filled in the same pass, and the leading entry resolves to null.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class SelectHostPanel extends JPanel
{
    private static final long serialVersionUID = 5302875928718570483L;

    /**
     * Builds the layout only; the combo box keeps its placeholder until initialize() is called.
     */
    public SelectHostPanel(boolean selectAllHost)
    {
        _selectAllHost = selectAllHost;
        initComponents();
    }
    
    /**
     * Uses the not-specified leading entry, since _selectAllHost stays false, and applies no
     * storage filter.
     */
    public SelectHostPanel(VirtualizationCustomClient proxy,
                            String clusterId,
                            List<VirtualMachine> vms)
    {
        initComponents();
        initialize(proxy, clusterId, vms, null);
    }
    
    public void initialize(VirtualizationCustomClient proxy,
            String clusterId,
            List<VirtualMachine> vms, List<Long> storageIds)
    {
        initialLable();
        _proxy = proxy;
        // With no cluster given, the first VM's cluster is used. A null cluster with no VMs is
        // passed to the proxy as null.
        if (clusterId == null && vms != null && !vms.isEmpty()) {
        	clusterId = vms.get(0).getClusterId();
        }
        _clusterId = clusterId;
        
        try {
            if (null != storageIds && 0 != storageIds.size()) {
                _hosts = _proxy.getOnlineHostByStorages(storageIds);
            } else {
                _hosts = _proxy.getOnlineHostWithAvailableStorage(_clusterId);
            }
        } catch (GenericException e) {
            _hosts = new ArrayList<Host>();
            SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
        }
        
        // The capacity is only a hint, because the list may be built from specifiedHosts instead.
        Vector<String> model = new Vector<String>(_hosts.size() + 1);
        List<Host> hostLists = null;
        boolean isSepcified = false;
        List<Host> specifiedHosts = null;
        if (vms != null) {
            
            try {
                List<Host> newHosts = null;
                
                for (VirtualMachine vm: vms) {
                    if (vm.getStartHostOption() == StartHostOption.SPECIFIED) {
                        isSepcified = true;
                        List<Host> hosts = _proxy.getHostsWithPriority(vm.getId());
                        
                        // The first SPECIFIED VM's priority list becomes specifiedHosts. Each
                        // later one rebuilds newHosts from its own list, keeping hosts whose id
                        // appears in specifiedHosts. specifiedHosts is replaced with newHosts
                        // before the next VM is checked.
                        if (specifiedHosts == null) {
                            specifiedHosts = hosts;
                        } else {
                            newHosts = new ArrayList<Host>();
                            
                            // Example: priority lists [h1,h2,h3] followed by [h4,h3,h2] give
                            // [h3,h2], in the second list's order.
                            for(Host host: hosts) {
                                for(Host specifiedHost: specifiedHosts) {
                                    if (specifiedHost.getId().equals(host.getId())) {
                                        newHosts.add(host);
                                    }
                                }
                                
                            }
                            specifiedHosts = newHosts;
                        }
                        
                    }
                }
                
                if (newHosts != null) {
                    specifiedHosts = newHosts;
                }
            } catch (GenericException e) {
                // A failure on the first specified VM leaves an empty list, while a later failure
                // keeps the intersection reached so far. isSepcified is already true, so the
                // online list is not used.
                if (specifiedHosts == null) {
                    specifiedHosts = new ArrayList<Host>();
                }
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
            }
        }
        
        // Specified hosts are shown without being checked against _hosts.
        if (isSepcified) {
            hostLists = specifiedHosts;
        } else {
            hostLists = _hosts;
        }
        
        
        _hostIpMapping.clear();
        
        for (Host host: hostLists) {
            _hostIpMapping.put(host.getIp(), host);
            model.addElement(host.getIp());
        }
        
        Collections.sort(model);
        
        if (_selectAllHost) {
            model.add(0, _RESOURCES.getString("ALL_HOST"));
        } else {
            model.add(0, _RESOURCES.getString("NOT_SPECIFIED"));
        }
        
        // A DefaultComboBoxModel built from a non-empty vector selects its first element, so the
        // leading entry starts selected.
        _hostComboBoxModel = new DefaultComboBoxModel(model);
        _hostComboBox.setModel(_hostComboBoxModel);
    }
    
    private void initialLable() {
        if (_selectAllHost) {
            _hostDescriptionLabel.setText(_RESOURCES.getString("ALL_HOST_DESCRIPTION_LABEL"));
        } else {
            _hostDescriptionLabel.setText(_RESOURCES.getString("HOST_DESCRIPTION_LABEL"));
        }
    }

    public List<Host> getHosts() {
        return _hosts;
    }
    
    /**
     * The leading entry has no mapping, so this returns null for it, just as it does when nothing
     * is selected.
     */
    public Host getSelectedHost()
    {
    	String hostIp = (String)_hostComboBox.getSelectedItem();
    	return hostIp == null ? null : _hostIpMapping.get(hostIp);
    }
    
    public String getSelectedHostId()
    {
    	String hostIp = (String)_hostComboBox.getSelectedItem();
    	Host host = hostIp == null ? null : _hostIpMapping.get(hostIp);
        return host == null ? null : host.getId();
    }
    
    /**
     * Returns the live map, which the next initialize() clears and refills.
     */
    public HashMap<String, Host> getHostIPAndIdMap() {
        return _hostIpMapping;
    }
    
    /**
     * Uses two columns: the description spans both on row 0, and the host label and combo box
     * share row 1.
     */
    private void initComponents()
    {
        _hostComboBox = new JComboBox();

        setLayout(new GridBagLayout());

        _hostDescriptionLabel = new JLabel();
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        add(_hostDescriptionLabel, gridBagConstraints);

        final JLabel hostLabel = new JLabel(_RESOURCES.getString("HOST_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        add(hostLabel, gridBagConstraints);

        _hostComboBox.setModel(new DefaultComboBoxModel(
                new String[]
                        {"Not Specified"}));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 100, 0, 11);
        add(_hostComboBox, gridBagConstraints);
    }
    
    private HashMap<String, Host> _hostIpMapping = new HashMap<String, Host>();
    private VirtualizationCustomClient _proxy;
    private List<Host> _hosts;
    private String _clusterId;
    private boolean _selectAllHost = false;

    private javax.swing.JComboBox _hostComboBox;
    private javax.swing.JLabel _hostDescriptionLabel;
    private DefaultComboBoxModel _hostComboBoxModel;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SelectHostDialogResources");
}
