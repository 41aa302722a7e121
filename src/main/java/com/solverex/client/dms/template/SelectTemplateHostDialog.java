/*
 * Lets the user pick one online template host of a cluster, or none, from a combo box of host IPs.
 * The constructor only builds the widgets and stores the proxy and cluster id. initialize must
 * then be called before the dialog is shown: it wires the buttons, sets the localized labels, and
 * fetches and filters the hosts. The button handler leaves the choice in a field that
 * getSelectedHost returns: null after Close, an empty TemplateService for the "not specified"
 * entry, or the chosen host.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.common.dms.broker.jaxws.TemplateService;
import com.solverex.common.dms.broker.jaxws.TemplateServiceState;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.WindowConstants;

public class SelectTemplateHostDialog extends QuasiModalDialog implements ActionListener{

	private static final long serialVersionUID = 5302875928718570483L;
	
	public SelectTemplateHostDialog(Window parent, ITemplateManageAspect proxy, String clusterId) {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        // initComponents runs before the fields are assigned. Its texts and its one-item model are
        // placeholders, which initLabel and initInfo replace.
        initComponents();
        this._clusterId = clusterId;
        this._proxy = proxy;
    }

	/**
	 * Throws GenericException when the proxy call fails. By then the buttons and labels are
	 * already set up, but the combo box keeps its placeholder model.
	 */
	public void initialize() throws GenericException{
		initButton();
        initLabel();
        // The fetched list is kept in the field and pruned in place by initInfo, so getHosts
        // returns only online hosts. The list must therefore support Iterator.remove.
        _tempalteHosts = _proxy.getTemplateServicesInCluster(_clusterId);
        initInfo(_tempalteHosts);
	}
	
    /**
     * Rebuilds the combo box with the localized "not specified" entry first, then one entry per
     * online host's IP, and fills the map from IP back to the host. Offline hosts are removed from
     * the passed list through the iterator.
     */
    private void initInfo(List<TemplateService> onlineHosts) {
    	_hostComboBoxModel.removeAllElements();
    	_hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
    	// Clearing the model and the map first makes a repeated call replace the earlier entries
    	// rather than add to them.
    	_hostIPAndIdMap.clear();
    	String masterHostIp = null;
    	Iterator<TemplateService> it = onlineHosts.iterator();
    	while(it.hasNext()){
    		TemplateService templateService = it.next();
    		if(templateService.getStatus() != TemplateServiceState.ONLINE){
    			it.remove();
    		}else{
    			_hostIPAndIdMap.put(templateService.getIp(), templateService);
    			_hostComboBoxModel.addElement(templateService.getIp());
    		}
    		
    		// Checked for every entry, online or not, so a master's id is recorded even if that
    		// host was just removed. When no entry is master, any earlier id is kept.
    		if(templateService.isMaster()){
    			masterHostIp = templateService.getIp();
    			_masterTemplateHostId = templateService.getId();
    		}
    	}
    	_hostComboBox.setModel(_hostComboBoxModel);
    	// With no master found, the selection stays on the first entry added, "not specified".
    	if(masterHostIp != null)
    		_hostComboBox.setSelectedItem(masterHostIp);
	}
	
	private void initButton(){
        _closeButton.addActionListener(this);
        _okButton.addActionListener(this);
	}
	
	private void initLabel(){
    	_hostDescriptionLabel.setText(_RESOURCES.getString("HOST_DESCRIPTION_LABEL"));
    	_hostLabel.setText(_RESOURCES.getString("HOST_LABEL"));
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source == _closeButton){
			closeButtonSelected();
		}
		else if(source == _okButton){
			okButtonSelected();
		}
	}
	
	/**
	 * Close leaves null, which differs from the empty host given for "not specified". Closing
	 * through the window's own close button does not come here, so the result keeps its earlier
	 * value.
	 */
	private void closeButtonSelected(){
		this.closeDialog();
		_selectedTemplateHost = null;
	}
	
	private void okButtonSelected(){
		// The chosen entry is either the localized "not specified" text or a host IP, and
		// comparing with the same resource string tells which. For an IP, the TemplateService
		// stored under it in initInfo is returned.
		String hostIp = _hostComboBox.getSelectedItem().toString();
		if(_RESOURCES.getString("NOT_SPECIFIED").equals(hostIp))
			_selectedTemplateHost = new TemplateService();
		else
			_selectedTemplateHost = _hostIPAndIdMap.get(hostIp);
		this.closeDialog();
	}
	
    /**
     * Returns the list from the last initialize, pruned to online hosts, or null before
     * initialize.
     */
    public List<TemplateService> getHosts() {
        return _tempalteHosts;
    }
    
    public TemplateService getSelectedHost() {
        return _selectedTemplateHost;
    }

	/**
	 * Holds the id of the last master seen by initInfo, or whatever the setter stored later; it is
	 * null until either runs.
	 */
	public String getMasterTemplateHostId() {
		return _masterTemplateHostId;
	}

	public void setMasterTemplateHostId(String masterTemplateHostId) {
		this._masterTemplateHostId = masterTemplateHostId;
	}

	/** This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">
    private void initComponents() {
        _mainPanel = new JPanel();
        _hostDescriptionLabel = new JLabel();
        _hostLabel = new JLabel();
        _hostComboBox = new JComboBox<String>();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _okButton = new OKButton();
        _buttonSeparator = new JSeparator();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(300, 200));

        _mainPanel.setLayout(new GridBagLayout());

        _hostDescriptionLabel.setText("Please select a host.  If you select 'Not Specified', It will select a random host to deal with the task.");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _mainPanel.add(_hostDescriptionLabel, gridBagConstraints);

        _hostLabel.setText("Host");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _mainPanel.add(_hostLabel, gridBagConstraints);

        _hostComboBox.setModel(new DefaultComboBoxModel<String>(new String[]{"Not Specified"}));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _mainPanel.add(_hostComboBox, gridBagConstraints);

        getContentPane().add(_mainPanel, BorderLayout.CENTER);

        _buttonPanel.setLayout(new GridBagLayout());

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        _okButton.setMnemonic('G');
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        // OK sits in column 0 with all the horizontal weight and an east anchor, which pushes it
        // and Close (column 1) to the right edge.
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _buttonPanel.add(_buttonSeparator, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        pack();
    }// </editor-fold>

    /**
     * Built once and reused by initInfo, which installs it on the combo box in place of the
     * placeholder model.
     */
    private DefaultComboBoxModel<String> _hostComboBoxModel = new DefaultComboBoxModel<String>();
    /**
     * Maps each online host's IP to its whole TemplateService.
     */
    private HashMap<String, TemplateService> _hostIPAndIdMap = new HashMap<String, TemplateService>();
    private ITemplateManageAspect _proxy;
    private TemplateService _selectedTemplateHost;
    private List<TemplateService> _tempalteHosts;
    private String _clusterId;
    private String _masterTemplateHostId;
    
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.template.resources.SelectTemplateHostDialogResources");

    // Variables declaration
    private JPanel _buttonPanel;
    private JSeparator _buttonSeparator;
    private JButton _closeButton;
    private JComboBox<String> _hostComboBox;
    private JLabel _hostDescriptionLabel;
    private JLabel _hostLabel;
    private JPanel _mainPanel;
    private JButton _okButton;
    // End of variables declaration
}
