/*
 * Shows a dialog where the user picks one online host and, when the flag passed in is true, also
 * sets an initial VM count and a start interval. The constructor only builds the layout and stores
 * its arguments. initialize() must run next: it attaches the button listeners, sets the label
 * texts, asks the proxy for online hosts and fills the combo box, then shows or hides the extra
 * controls. Pressing OK turns the chosen entry into _selectedHost, and into _hostId for the
 * all-hosts entry, then closes the dialog so the caller can read the getters. Close only closes
 * the dialog and leaves the selection unchanged.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.HashMap;
import java.util.List;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class SelectHostDialog extends QuasiModalDialog implements  ActionListener
{

    private static final long serialVersionUID = 5302875928718570483L;

    /**
     * componentsNeedShow must not be null, because it is unboxed into a primitive field. A
     * non-empty storageIds takes precedence over clusterId in initialize(). No proxy call is made
     * here.
     */
    public SelectHostDialog(Window parent,
                            VirtualizationCustomClient proxy,
                            String clusterId,
                            Boolean componentsNeedShow, 
                            List<Long> storageIds)
    {
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        
        // Components are built before the fields below are stored; initComponents reads only the
        // static resource bundle, not these fields.
        initComponents();
        
        _clusterId = clusterId;
        _proxy = proxy;
        this.componentsNeedShow = componentsNeedShow;
        _storageIds = storageIds;
    }
    
    /**
     * Call this once after construction and before showing the dialog. Until then the buttons have
     * no listeners and the combo box shows only its placeholder. A GenericException from the proxy
     * propagates before the combo box is filled or the extra controls are set up.
     */
    public void initialize() throws GenericException
    {
        initButton();
        initLabel();
        
        // A null or empty storage list falls back to the cluster-wide query.
        if (_storageIds != null && !_storageIds.isEmpty()) {
            _hosts = _proxy.getOnlineHostByStorages(_storageIds);
        } else {
            _hosts = _proxy.getOnlineHostWithAvailableStorage(_clusterId);
        }
        
        initInfo(_hosts);
        
        changeComponentsVisible();
    }
    
    /**
     * Rebuilds the shared model. The first entry is the all-hosts text when the extra controls are
     * shown, otherwise the not-specified text, followed by each host's IP in the order returned.
     * removeAllElements clears the selection, and DefaultComboBoxModel selects the first element
     * added to an empty model, so that leading entry starts selected. onlineHosts must not be
     * null.
     */
    private void initInfo(List<Host> onlineHosts)
    {
        _hostComboBoxModel.removeAllElements();
        
        if (componentsNeedShow) {
            _hostComboBoxModel.addElement(_RESOURCES.getString("ALL_HOST"));
        } else {
            _hostComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
        }

        // The map is rebuilt along with the model, so every IP shown resolves to a Host in
        // okButtonSelected. Two hosts with the same IP both appear in the list but map to the one
        // added later.
        _hostIPAndIdMap.clear();

        for (Host host : onlineHosts) {
            _hostIPAndIdMap.put(host.getIp(), host);
            _hostComboBoxModel.addElement(host.getIp());
        }
        
        _hostComboBox.setModel(_hostComboBoxModel);
    }
    
    private void initButton() 
    {
        _closeButton.addActionListener(this);
        _okButton.addActionListener(this);
    }
    
    /**
     * The range is 5 to 105 in steps of 1, starting at DEFAULT_START_INTERVAL, so the arrows
     * cannot go below 5. This runs only when the extra controls are shown.
     */
    private void initIntervalSpinner() 
    {
        SpinnerModel model = new SpinnerNumberModel(DEFAULT_START_INTERVAL, DEFAULT_START_INTERVAL, 105, 1);
        startIntervalSpinner.setModel(model);
        
        JFormattedTextField ftf = getTextField(startIntervalSpinner);
        
        if (ftf != null) {
            ftf.setColumns(8); 
            ftf.setHorizontalAlignment(SwingConstants.RIGHT); 
        }
    }
    
    /**
     * Returns null, after printing to stderr, when the spinner's editor is not a
     * JSpinner.DefaultEditor, so callers must check for null.
     */
    public  JFormattedTextField getTextField(JSpinner spinner) 
    {
            JComponent editor = spinner.getEditor();
            
            if (editor instanceof JSpinner.DefaultEditor) {
                return ((JSpinner.DefaultEditor)editor).getTextField();
            } else {
                System.err.println("Unexpected editor type: "
                                         + spinner.getEditor().getClass()
                                         + " isn't a descendant of DefaultEditor");
                return null;
            }
   }
    
    private void initLabel() {
        _hostDescriptionLabel.setText(_RESOURCES.getString("HOST_DESCRIPTION_LABEL"));
        _hostLabel.setText(_RESOURCES.getString("HOST_LABEL"));
    }
    
    /**
     * The five extra controls follow one flag: all are shown or all are hidden.
     */
    private void changeComponentsVisible() {
        if (componentsNeedShow) {
            initIntervalSpinner();
            // 5 is one of the preset items 1 to 10, so it becomes the selected item.
            initialVmNumberComboBox.setSelectedItem(5);
            
            startIntervalLabel.setVisible(true);
            startIntervalSpinner.setVisible(true);
            initialVmNumberLabel.setVisible(true);
            initialVmNumberComboBox.setVisible(true);
            _hostSettingLabel.setVisible(true);
        } else {
            startIntervalLabel.setVisible(false);
            startIntervalSpinner.setVisible(false);
            initialVmNumberLabel.setVisible(false);
            initialVmNumberComboBox.setVisible(false);
            _hostSettingLabel.setVisible(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent e) 
    {
        Object source = e.getSource();

        if (source == _closeButton) {
            closeButtonSelected();
        } else if (source == _okButton) {
            okButtonSelected();
        }
    }
    
    private void closeButtonSelected()
    {
        closeDialog();
    }
    
    /**
     * The leading text always exists and starts selected, so getSelectedItem is non-null after
     * initialize. Example: if the all-hosts text is picked, _hostId becomes "ALL_HOST" and
     * _selectedHost a new empty Host. If an IP is picked, the mapped Host is returned and _hostId
     * is left unchanged.
     */
    private void okButtonSelected()
    {
        String hostIp = _hostComboBox.getSelectedItem().toString();
        
        // The comparison uses the localized text, so it matches only entries added from the same
        // bundle in initInfo.
        if (_RESOURCES.getString("NOT_SPECIFIED").equals(hostIp)) {
            _selectedHost = new Host();
        } else if (_RESOURCES.getString("ALL_HOST").equals(hostIp)) {
            _hostId = "ALL_HOST";
            
            _selectedHost = new Host();
        } else {
            _selectedHost = _hostIPAndIdMap.get(hostIp);
        }
        
        closeDialog();
    }
    
    /**
     * Null unless OK was pressed with the all-hosts entry selected.
     */
    public String getHostId()
    {
        return _hostId;
    }
    
    public List<Host> getHosts() {
        return _hosts;
    }
    
    /**
     * Null if the dialog was closed without OK, and a newly constructed Host for either leading
     * entry.
     */
    public Host getSelectedHost()
    {
        return _selectedHost;
    }
    
    /**
     * Reads the combo box on every call. Typed text is parsed, and text that is not a number keeps
     * the previous value.
     */
    public int getInitialNumber()
    {
        // The editable combo box returns an Integer for a preset item and a String for typed text;
        // for example " 12 " trims and parses to 12. A null item becomes the text "null" and fails
        // to parse. _initialNumber starts at 0, so unparsable text before any valid read returns
        // 0.
        Object item = initialVmNumberComboBox.getSelectedItem();
        
        if (item instanceof Integer) {
            _initialNumber = (Integer)item;
        } else {
            try {
                _initialNumber = Integer.parseInt(String.valueOf(item).trim());
            } catch (NumberFormatException e) {
                // Keep the previous value.
            }
        }
        
        return _initialNumber;
    }
    
    public int getIntervalTime()
    {
        // The cast holds because both spinner models hold Integer values. If the extra controls
        // were never shown, the spinner keeps the default JSpinner model and this returns 0.
        _intervalTime = (Integer)startIntervalSpinner.getValue();
        
        return _intervalTime;
    }
    
    /**
     * Builds a six-column grid. Row 0 holds the description, row 1 the host label and combo box,
     * row 2 the titled separator, and row 3 the VM count and start interval controls side by side.
     * The buttons go in a separate panel at the south edge.
     */
    private void initComponents()
    {
        _mainPanel = new JPanel();
        _hostDescriptionLabel = new JLabel();
        _hostLabel = new JLabel();
        _hostComboBox = new JComboBox<String>();
        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _okButton = new OKButton();
        _buttonSeparator = new JSeparator();
        startIntervalLabel = new JLabel(_RESOURCES.getString("UPGRADE_INTERVAL"));
        startIntervalSpinner = new JSpinner();
        initialVmNumberLabel = new JLabel(_RESOURCES.getString("INITIAL_VM_NUMBER"));
        initialVmNumberComboBox = new JComboBox<Integer>();

        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(500, 200));
        _mainPanel.setLayout(new GridBagLayout());

        // These placeholder texts are replaced from the resource bundle by initLabel and initInfo
        // during initialize().
        _hostDescriptionLabel.setText("Please select a host.  If you select 'Not Specified', It will select a random host to deal with the task.");
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.gridwidth = 6;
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
        gridBagConstraints.insets = new Insets(11, 20, 0, 0);
        
        _mainPanel.add(_hostLabel, gridBagConstraints);

        _hostComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {"Not Specified" }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 5;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _mainPanel.add(_hostComboBox, gridBagConstraints);

        _hostSettingLabel = new TitledSeparatorPanel(_RESOURCES.getString("HOST_OPTION") + ":");
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _mainPanel.add(_hostSettingLabel, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 22, 0, 0);
        _mainPanel.add(startIntervalLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 2.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
        _mainPanel.add(startIntervalSpinner, gridBagConstraints);
        
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 20, 0, 0);
        _mainPanel.add(initialVmNumberLabel, gridBagConstraints);

        initialVmNumberComboBox.setEditable(true);
        initialVmNumberComboBox.setModel(new DefaultComboBoxModel<Integer>(new Integer[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10 }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _mainPanel.add(initialVmNumberComboBox, gridBagConstraints);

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
        // The EAST anchor with weightx 1.0 pushes OK, and Close in the next column, to the right
        // edge.
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_okButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridwidth = 3;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
        _buttonPanel.add(_buttonSeparator, gridBagConstraints);

        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        pack();
    }   
    
    /**
     * A single model is reused by every initInfo call, which also points the combo box at it.
     */
    private DefaultComboBoxModel _hostComboBoxModel = new DefaultComboBoxModel();
    /**
     * Maps each displayed IP to its Host; the leading text entry has no key.
     */
    private HashMap<String, Host> _hostIPAndIdMap = new HashMap<String, Host>();
    private VirtualizationCustomClient _proxy;
    private Host _selectedHost;
    private List<Host> _hosts;
    private String _clusterId;
    private String _hostId;
    private boolean componentsNeedShow = false;
    private List<Long> _storageIds ;
    
    private javax.swing.JButton _closeButton;
    private javax.swing.JComboBox _hostComboBox;
    private javax.swing.JLabel _hostDescriptionLabel;
    private javax.swing.JLabel _hostLabel;
    private javax.swing.JPanel _buttonPanel;
    private javax.swing.JSeparator _buttonSeparator;
    private javax.swing.JPanel _mainPanel;
    private javax.swing.JButton _okButton;
    private javax.swing.JLabel startIntervalLabel;
    private javax.swing.JSpinner startIntervalSpinner;
    private javax.swing.JLabel initialVmNumberLabel;
    private javax.swing.JComboBox initialVmNumberComboBox;
    private com.solverex.client.common.beans.panels.TitledSeparatorPanel _hostSettingLabel;
    /**
     * Serves as both the start value and the lower bound of the interval spinner.
     */
    private static final int DEFAULT_START_INTERVAL = 5;
    private int _initialNumber;
    private int _intervalTime;

    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SelectHostDialogResources");
}
