/*
 * Shows the devices attached to one client in a read-only, sortable table. initialize must be
 * called after construction. It creates the proxy for the client named by the "name" property,
 * wires the close button, installs the table model and then loads the device list into it. The
 * only action is closing; the help button is built but hidden.
 */
package com.solverex.client.dms.clientmgmt.configuration;

import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.clientmgmt.communication.configuration.ClientConfigurationCustomClient;
import com.solverex.client.dms.clientmgmt.configuration.table.AttachedDeviceTableModel;
import com.solverex.common.dms.clientmgmt.configuration.AttachedDevice;

import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.List;
import java.util.Properties;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.table.TableRowSorter;

public class AttachedDevicesDialog extends QuasiModalDialog implements ActionListener {
	private static final long serialVersionUID = 4272971327197079417L;

	public AttachedDevicesDialog(Frame parent) {
        super(parent, "Attached Devices", true);
        initComponents();
    }
	
	public AttachedDevicesDialog(Frame parent,
            String instanceKey) {
        super(parent, "Attached Devices", instanceKey);
        initComponents();
	}
	
	/**
	 * initTable must run before initInfo, because initInfo writes into the model that initTable
	 * creates; reversing them would hit a null model.
	 */
	public void initialize(Properties properties) throws Exception {
		ClientConfigurationCustomClient proxy = new ClientConfigurationCustomClient(properties.getProperty("name"));
		
		initButtons();
		initTable();
		initInfo(proxy.getAttachedDevices());
	}
	
	private void initButtons() {
        _closeButton.addActionListener(this);
        _helpButton.setVisible(false);
	}
	
	private void initTable() {
		_attachedDeviceTableModel = new AttachedDeviceTableModel();
		_attachedDeviceTable.setModel(_attachedDeviceTableModel);
		// The sorter is built on the same model, so clicking a column header reorders the view
		// without changing the model's data.
		_attachedDeviceTable.setRowSorter(new TableRowSorter<AttachedDeviceTableModel>(_attachedDeviceTableModel));
		// Users can select only one contiguous block of rows.
		_attachedDeviceTable.setSelectionMode(javax.swing.ListSelectionModel.SINGLE_INTERVAL_SELECTION);
	}
	
	/**
	 * A null list leaves the table empty; a non-null list is handed straight to the model.
	 */
	private void initInfo(List<AttachedDevice> data) {
		if (data != null) {
			_attachedDeviceTableModel.setData(data);
		}
	}
	
	@Override
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() == _closeButton) {
            closeButtonSelected();
        }
	}
	
	private void closeButtonSelected() {
        closeDialog();
    }
	
	/**
	 * Builds one tab that holds the table inside a scroll pane filling the tab, and a bottom panel
	 * with the close and help buttons.
	 */
	private void initComponents() {

        _tabbedPane = new JTabbedPane();
        _productionInformationPanel = new JPanel();
        _attachedTableScrollPane = new JScrollPane();
        _attachedDeviceTable = new JTable();

        _buttonPanel = new JPanel();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();

        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);

        _tabbedPane.setBorder(javax.swing.BorderFactory
                .createEmptyBorder(5, 5, 5, 5));
        // Preferred size of the tab area, 640 by 400, which pack uses when sizing the dialog.
        _tabbedPane.setPreferredSize(new java.awt.Dimension(640, 400));

        _productionInformationPanel.setLayout(new java.awt.GridBagLayout());

        _attachedTableScrollPane.setViewportView(_attachedDeviceTable);

        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _productionInformationPanel.add(_attachedTableScrollPane,
                gridBagConstraints);

        _tabbedPane.addTab("Attached Devices", _productionInformationPanel);

        getContentPane().add(_tabbedPane, java.awt.BorderLayout.CENTER);
        _tabbedPane.getAccessibleContext().setAccessibleName("");

        _buttonPanel.setLayout(new java.awt.GridBagLayout());

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        // weightx 1.0 gives column 0 all the spare width, and the EAST anchor pushes close to the
        // right, next to the hidden help button.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new java.awt.Insets(11, 0, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        getContentPane().add(_buttonPanel, java.awt.BorderLayout.SOUTH);

        pack();
    }

	/**
	 * Created in initTable and null until then.
	 */
	private AttachedDeviceTableModel _attachedDeviceTableModel;
	
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private JPanel _buttonPanel;
    private JTable _attachedDeviceTable;
    private JScrollPane _attachedTableScrollPane;
    private JButton _closeButton;
    private JButton _helpButton;
    private JPanel _productionInformationPanel;
    private JTabbedPane _tabbedPane;
  // End of variables declaration//GEN-END:variables

}
