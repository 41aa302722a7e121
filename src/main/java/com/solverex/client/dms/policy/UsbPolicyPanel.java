/*
 * Builds a Swing form for a USB device policy: a checkbox that turns the policy on, two radios for
 * enabling or disabling all devices, a device table with a class-picking editor, add and delete
 * buttons, and an SSL checkbox. The constructor only lays out the widgets. initialize then takes
 * the policy and an operation string ("edit", "show", or anything else for a new policy) and runs
 * the init methods that label the controls, set their enabled state and load the table model.
 * Clicks come back through actionPerformed, and getSpicePolicy reads the widgets and table back
 * into a new SpicePolicy, or returns null when the policy checkbox is cleared.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.dms.virtualization.table.ImageTypeTableCellEditor;
import com.solverex.client.dms.policy.table.UsbPolicyTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.PolicyType;
import com.solverex.common.dms.broker.jaxws.SpicePolicy;
import com.solverex.common.dms.broker.jaxws.UsbDevice;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.Vector;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

public class UsbPolicyPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = -4148134558426034695L;

	private JButton btnAdd;
	private JButton btnDelete;
	private ButtonGroup allEnableButtonGroup;
	private JCheckBox chkAddUsbPolicy;
	private JCheckBox chkSsl;
	private JScrollPane deviceScrollPane;
	private JTextField jTextField1;
	private JLabel lblExplan;
	private JRadioButton rdoAllDisable;
	private JRadioButton rdoAllEnable;
	private JTable tblDevice;

	/**
	 * In "edit" mode this holds a copy of the caller's policy; in other modes it holds the
	 * caller's object itself, or null. The init methods and getSpicePolicy read its id, version
	 * and flags.
	 */
	private SpicePolicy _policy;
	/**
	 * Compared with "edit" and "show" by most init methods, so initialize sets it before calling
	 * any of them.
	 */
	private String _operation;

	/**
	 * Builds and places widgets only; labels, state and table data come later from initialize.
	 */
	public UsbPolicyPanel() {
		initComponents();
	}

	/**
	 * Initialize
	 * 
	 * @param spicePolicy
	 * @param operation
	 */
	@SuppressWarnings("serial")
	public void initialize(SpicePolicy spicePolicy, String operation) {
		// operation must not be null, since equals is called on it. In "edit" each device is
		// copied field by field into a new UsbDevice. Table edits and the class names that
		// initTable writes then change the copies, not the caller's devices.
		if (operation.equals("edit")) {
			List<UsbDevice> devices = new ArrayList<UsbDevice>();
			if (spicePolicy != null && spicePolicy.getDevices() != null
					&& !spicePolicy.getDevices().isEmpty()) {
				UsbDevice temp = null;
				for (UsbDevice device : spicePolicy.getDevices()) {
					temp = new UsbDevice();
					temp.setId(device.getId());
					temp.setUsbClassId(device.getUsbClassId());
					temp.setUsbClassName(device.getUsbClassName());
					temp.setUsbPolicyId(device.getUsbPolicyId());
					temp.setUsbProduct(device.getUsbProduct());
					temp.setUsbStatus(device.getUsbStatus());
					temp.setUsbVendor(device.getUsbVendor());
					temp.setUsbVersion(device.getUsbVersion());
					devices.add(temp);
				}
			}
			if (spicePolicy != null) {
				_policy = new SpicePolicy();
				_policy.setId(spicePolicy.getId());
				_policy.setPolicySetId(spicePolicy.getPolicySetId());
				_policy.setType(spicePolicy.getType());
				_policy.setVersion(spicePolicy.getVersion());
				_policy.setEnableAll(spicePolicy.isEnableAll());
				_policy.setFilter(spicePolicy.getFilter());
				_policy.setDescription(spicePolicy.getDescription());
				_policy.getDevices().addAll(devices);
				_policy.setEnableSsl(spicePolicy.isEnableSsl());
				_policy.setEnableClipboard(spicePolicy.isEnableClipboard());
			}
		} else {
			// Here the reference itself is kept, so initTable writes class names straight into the
			// caller's device objects.
			_policy = spicePolicy;
		}
		_operation = operation;
		// Order matters: initPnlTextTitle reads the radio that initRadioButton selects, and
		// setPolicyStatus reads the checkbox state that initCheckBox sets. The table model must
		// exist before initTable loads data into it.
		initButton();
		initRadioButton();
		initPnlTextTitle();
		initCheckBox();
		setPolicyStatus();
		this.deviceTableModel = new UsbPolicyTableModel();
		initTable();

	}

	/**
	 * init button
	 */
	private void initButton() {
		btnAdd.setText("");
		btnDelete.setText("");
		btnAdd.setIcon(ClientUtil.getImageIcon(_RESOURCES
				.getString("ADD_ICON")));
		btnAdd.setToolTipText(_RESOURCES.getString("ADD"));
		btnDelete.setIcon(ClientUtil.getImageIcon(_RESOURCES
				.getString("DELETE_ICON")));
		btnDelete.setToolTipText(_RESOURCES.getString("DELETE"));
		// In "show" mode the buttons are hidden, but their listeners are still attached below.
		if (_operation.equals("show")) {
			btnAdd.setVisible(false);
			btnDelete.setVisible(false);
		}
		btnAdd.addActionListener(this);
		btnDelete.addActionListener(this);
	}

	/**
	 * init all radiobuttons
	 */
	private void initRadioButton() {
		this.rdoAllEnable.setText(_RESOURCES.getString("ALL_ENABLED"));
		this.rdoAllDisable.setText(_RESOURCES.getString("ALL_DISABLED"));
		this.allEnableButtonGroup.add(rdoAllEnable);
		this.allEnableButtonGroup.add(rdoAllDisable);
		// set all enable default
		if (_policy == null) {
			this.rdoAllEnable.setSelected(true);
		} else {
			// initialize radio all enable/disable button.
			if (_policy.isEnableAll()) {
				this.rdoAllEnable.setSelected(true);
			} else {
				this.rdoAllDisable.setSelected(true);
			}
		}
		this.rdoAllDisable.addActionListener(this);
		this.rdoAllEnable.addActionListener(this);
	}

	/**
	 * init panel text title
	 */
	private void initPnlTextTitle() {
		// The label text is picked from four resource keys by the selected radio and by whether
		// the operation is "show". actionPerformed calls this again on each radio click, so the
		// text follows the choice.
		if (rdoAllDisable.isSelected()) {
			if (_operation.equals("show")) {
				lblExplan.setText(_RESOURCES
						.getString("SHOW_DEVICE_PLAIN_TEXT_ENABLE"));
			} else {
				lblExplan.setText(_RESOURCES
						.getString("ADD_DEVICE_PLAIN_TEXT_ENABLE"));
			}
		} else {
			if (_operation.equals("show")) {
				lblExplan.setText(_RESOURCES
						.getString("SHOW_DEVICE_PLAIN_TEXT_DISABLE"));

			} else {
				lblExplan.setText(_RESOURCES
						.getString("ADD_DEVICE_PLAIN_TEXT_DISABLE"));
			}
		}
	}

	/**
	 * init checkbox
	 */
	private void initCheckBox() {
		chkAddUsbPolicy.setText(_RESOURCES.getString("ADD_SPICE_POLICY"));
		chkSsl.setText(_RESOURCES.getString("ENABLE_SSL"));
		// Three cases. "show" locks the checkbox and mirrors the policy: with a null policy it is
		// unchecked, so setPolicyStatus later disables every control. "edit" checks it only when a
		// policy exists. Any other operation starts unchecked.
		if (_operation.equals("show")) {
			chkAddUsbPolicy.setEnabled(false);
			if (null != _policy) {
				chkAddUsbPolicy.setSelected(true);
				if (_policy.isEnableAll()) {
					rdoAllEnable.setSelected(true);
				} else {
					rdoAllDisable.setSelected(true);
				}
				chkSsl.setSelected(_policy.isEnableSsl());
			} else {
				chkAddUsbPolicy.setSelected(false);
				this.rdoAllEnable.setSelected(true);
				chkSsl.setSelected(false);
			}
		} else if (_operation.equals("edit")) {
			chkAddUsbPolicy.setEnabled(true);
			if (null != _policy) {
				chkAddUsbPolicy.setSelected(true);
				if (_policy.isEnableAll()) {
					rdoAllEnable.setSelected(true);
				} else {
					rdoAllDisable.setSelected(true);
				}
				chkSsl.setSelected(_policy.isEnableSsl());
			}
		} else {
			chkAddUsbPolicy.setEnabled(true);
			//default not select add policy
			chkAddUsbPolicy.setSelected(false);
		}
		chkAddUsbPolicy.addActionListener(this);
	}

	/**
	 * Builds the class picker for column 0 and resolves each device's class name from its id. For
	 * example, a device whose class id is "0x08" gets the label from the MASS_STORAGE_DEVICE key.
	 * An id not in usbClassValue gets a null name, because HashMap.get returns null for missing
	 * keys.
	 */
	public void initTable() {
		Map<String, String> usbClassMap = new HashMap<String, String>();
		usbClassEditor = new ImageTypeTableCellEditor();
		Vector<ViewBean> usbClassList = new Vector<ViewBean>();
		// Column 1 of each usbClassValue row is the id stored on devices, and column 0 is the
		// label shown to the user.
		for (int i = 0; i < usbClassValue.length; i++) {
			ViewBean usbClass = new ViewBean();
			usbClass.id = usbClassValue[i][1];
			usbClass.name = usbClassValue[i][0];
			usbClassList.add(usbClass);
			usbClassMap.put(usbClass.id, usbClass.name);
		}
		DefaultComboBoxModel model = new DefaultComboBoxModel(usbClassList);
		this.usbClassEditor.setModel(model);
		if (this._policy != null) {
			if (_policy.getDevices() != null && !_policy.getDevices().isEmpty()) {
				for (UsbDevice device : _policy.getDevices()) {
					device.setUsbClassName(usbClassMap.get(device
							.getUsbClassId()));
				}
			}
			this.deviceTableModel.setData(_policy.getDevices());
		} else {
			// With no policy, the model is given null rather than a list.
			this.deviceTableModel.setData(null);
		}

		this.tblDevice.setModel(this.deviceTableModel);
		this.tblDevice.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		this.tblDevice.setRowSelectionAllowed(true);
		this.tblDevice.getColumnModel().getColumn(0)
				.setCellEditor(usbClassEditor);
		this.tblDevice.setRowHeight(26);
		this.tblDevice.getColumnModel().getColumn(0).setPreferredWidth(150);
		this.tblDevice.addMouseListener(new TableMouseListener());

		// Keeps the delete button enabled only while some row is selected.
		this.tblDevice.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {
					public void valueChanged(ListSelectionEvent e) {
						int selectedRowCount = tblDevice.getSelectedRowCount();
						if (selectedRowCount > 0) {
							btnDelete.setEnabled(true);
						} else {
							btnDelete.setEnabled(false);
						}
					}
				});
		// "show" mode disables the whole table, so no cell can be edited.
		if (_operation.equals("show")) {
			this.tblDevice.setEnabled(false);
		}
	}

	/**
	 * A right click (BUTTON3) selects the row under the pointer, so a later delete acts on that
	 * row. rowAtPoint returns -1 below the last row, which the i >= 0 test skips. A row that is
	 * already selected is left alone.
	 */
	private class TableMouseListener extends MouseAdapter {
		@Override
		public void mouseClicked(MouseEvent event) {
			Point point = event.getPoint();
			int i = tblDevice.rowAtPoint(point);
			if (event.getButton() == MouseEvent.BUTTON3) {
				if (i >= 0 && !tblDevice.isRowSelected(i)) {
					tblDevice.setRowSelectionInterval(i, i);
				}
			}
		}
	}

	
	/**
	 * Passes true while "all disabled" is selected. This matches addDevice, which gives new rows
	 * status "1" in that state and "0" otherwise.
	 */
	public void changeSpecificDeviceStatus() {
		if (rdoAllDisable.isSelected()) {
			deviceTableModel.updateSpecificDeviceStatus(true);
		} else {
			deviceTableModel.updateSpecificDeviceStatus(false);
		}
	}

	/**
	 * actionPerformed
	 */
	public void actionPerformed(ActionEvent e) {
		// Events are routed by comparing the source object with each control; every control here
		// was registered with this listener during initialize.
		Object source = e.getSource();
		if (source == this.chkAddUsbPolicy) {
			//add policy checkbox
			setPolicyStatus();
		} else if (source == this.rdoAllDisable) {
			//all disable radio
			initPnlTextTitle();
			changeSpecificDeviceStatus();
		} else if (source == this.rdoAllEnable) {
			//all enable radio 
			initPnlTextTitle();
			changeSpecificDeviceStatus();
		} else if (source == this.btnAdd) {
			//add button
			addDevice();
		} else if (source == this.btnDelete) {
			//delete button
			deleteDevice();
		}
	}

	/**
	 * policy status 
	 */
	private void setPolicyStatus() {
		// The controls are enabled only when the checkbox is ticked and the operation is not
		// "show", so "show" stays read-only even with a policy.
		if (this.chkAddUsbPolicy.isSelected()) {
			if (_operation.equals("show")) {
				disablePolicy();
			} else {
				enablePolicy();
			}
		} else {
			disablePolicy();
		}
	}

	/**
	 * enable policy
	 */
	private void enablePolicy() {

		rdoAllDisable.setEnabled(true);
		rdoAllEnable.setEnabled(true);
		btnAdd.setEnabled(true);
		// Delete starts disabled; the table's selection listener enables it once a row is chosen.
		btnDelete.setEnabled(false);
		chkSsl.setEnabled(true);
	}

	/**
	 * disable policy
	 */
	private void disablePolicy() {
		rdoAllDisable.setEnabled(false);
		rdoAllEnable.setEnabled(false);
		btnAdd.setEnabled(false);
		btnDelete.setEnabled(false);
		chkSsl.setEnabled(false);
	}

	
	/**
	 * Ends any cell edit in progress first, so a half-typed value is settled before the model
	 * gains a row.
	 */
	private void addDevice() {
		stopTableCellEdit();

		UsbDevice device = new UsbDevice();
		if (this.rdoAllDisable.isSelected()) {
			device.setUsbStatus("1");
		} else {
			device.setUsbStatus("0");
		}
		this.deviceTableModel.addDevice(device);
	}
	

	
	/**
	 * Asks for confirmation in a 250x120 dialog. The selected row is read inside the callback, at
	 * the moment YES is chosen, not when the dialog opened.
	 */
	private void deleteDevice() {
		String message = _RESOURCES.getString("CONFIRM_DELETE_MESSAGE");
		Dimension size = new Dimension(250, 120);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
				ClientUtil.getMainFrame(), message, false,
				QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener() {

			public void buttonSelected(ButtonSelectedEvent event) {
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					int selectedRow = tblDevice.getSelectedRow();
					deviceTableModel.deleteIpBySelectRow(selectedRow);
				}
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	/**
	 * Stops any cell editing in progress before the table is changed.
	 */
	private void stopTableCellEdit() {
		// getCellEditor returns null when no cell is being edited, hence the check.
		TableCellEditor cellEditor = this.tblDevice.getCellEditor();
		if (cellEditor != null) {
			cellEditor.stopCellEditing();
		}
	}

	/**
	 * get policy
	 * 
	 * @return
	 */
	public SpicePolicy getSpicePolicy() {
		// Builds a fresh policy from the widgets rather than returning _policy. Without an earlier
		// policy, each call creates a new random UUID with version 1, so two calls give two
		// different ids. With an earlier policy, its id and version are kept. The fields set here
		// are the id, version, enable-all flag, SPICE type, devices and SSL flag.
		if (chkAddUsbPolicy.isSelected()) {
			SpicePolicy spicePolicy = new SpicePolicy();
			if (_policy == null) {
				spicePolicy.setId(UUID.randomUUID().toString());
				spicePolicy.setVersion(1);
			} else {
				spicePolicy.setId(_policy.getId());
				spicePolicy.setVersion(_policy.getVersion());
			}
			// enableAll is true unless the "all disabled" radio is selected.
			if (rdoAllDisable.isSelected()) {
				spicePolicy.setEnableAll(false);
			} else {
				spicePolicy.setEnableAll(true);
			}
			spicePolicy.setType(PolicyType.SPICE);
			List<UsbDevice> deviceList = new ArrayList<UsbDevice>();
			for (UsbDevice device : this.deviceTableModel.getAllDevices()) {
				// Each device from the table is stamped with the id of the policy being returned.
				device.setUsbPolicyId(spicePolicy.getId());
				deviceList.add(device);
			}
			spicePolicy.getDevices().clear();
			spicePolicy.getDevices().addAll(deviceList);
			spicePolicy.setEnableSsl(this.chkSsl.isSelected());
			return spicePolicy;
		}
		return null;
	}

	
	/**
	 * One entry of the class picker. toString returns the name, so standard Swing list rendering
	 * shows the label while the id stays in the bean.
	 */
	public class ViewBean {
		String id;
		String name;

		public String toString() {
			return this.name;
		}

		public String getId() {
			return id;
		}

		public String getName() {
			return name;
		}
	}

	/**
	 * Lays out a GridBagLayout. Row 0 holds the policy checkbox, row 1 the two radios, row 2 the
	 * explanation label, and rows 3 to 5 the scrolling table. The add and delete buttons sit in
	 * column 6 on rows 3 and 4, and the SSL checkbox is on row 6. The placeholder texts set here
	 * are replaced by the init methods.
	 */
	private void initComponents() {
		jTextField1 = new JTextField();
		allEnableButtonGroup = new ButtonGroup();
		chkAddUsbPolicy = new JCheckBox();
		rdoAllEnable = new JRadioButton();
		rdoAllDisable = new JRadioButton();
		deviceScrollPane = new JScrollPane();
		tblDevice = new JTable();
		btnAdd = new JButton();
		btnDelete = new JButton();
		lblExplan = new JLabel();
		chkSsl = new JCheckBox();

		jTextField1.setText("jTextField1");

		setMinimumSize(new Dimension(528, 280));
		setPreferredSize(new Dimension(528, 280));
		setLayout(new GridBagLayout());

		chkAddUsbPolicy.setActionCommand("Add USB Policy");
		chkAddUsbPolicy.setLabel("Add USB Policy");
		chkAddUsbPolicy.setMargin(new Insets(6, 0, 2, 2));
		chkAddUsbPolicy.setMaximumSize(new Dimension(133, 23));
		chkAddUsbPolicy.setMinimumSize(new Dimension(133, 23));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.ipady = 6;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(3, 9, 0, 0);
		add(chkAddUsbPolicy, gridBagConstraints);

		allEnableButtonGroup.add(rdoAllEnable);
		rdoAllEnable.setText("\u934f\u3129\u5134\u935a\ue21c\u6564");
		rdoAllEnable.setMargin(new Insets(6, 10, 2, 2));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.ipady = 1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(1, 11, 0, 0);
		add(rdoAllEnable, gridBagConstraints);

		rdoAllDisable.setText("\u934f\u3129\u5134\u7ec2\u4f7a\u6564");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 4;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(6, 17, 0, 0);
		add(rdoAllDisable, gridBagConstraints);

		deviceScrollPane.setBorder(null);
		deviceScrollPane.setEnabled(false);
		deviceScrollPane.setMinimumSize(new Dimension(23, 10));
		deviceScrollPane.setPreferredSize(new Dimension(452, 500));

		// A four-row placeholder model; initTable replaces it with deviceTableModel.
		tblDevice.setModel(new DefaultTableModel(new Object[][] { {null, null,
				null, null, null}, {null, null, null, null, null},
				{null, null, null, null, null}, {null, null, null, null, null},
				}, new String[] {"\u6d5c\u0443\u6427", "\u9358\u509a\u6662",
				"\u6d5c\u0443\u6427", "\u9417\u581f\u6e70", "\u93bf\u5d84\u7d94" }));
		tblDevice.setMinimumSize(new Dimension(20, 10));
		tblDevice.setPreferredSize(new Dimension(360, 460));
		deviceScrollPane.setViewportView(tblDevice);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.ipadx = 409;
		gridBagConstraints.ipady = 89;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(5, 40, 0, 0);
		add(deviceScrollPane, gridBagConstraints);

		btnAdd.setText("Add");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.ipadx = -11;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(5, 6, 0, 10);
		add(btnAdd, gridBagConstraints);

		btnDelete.setText("Delete");
		btnDelete.setMaximumSize(new Dimension(51, 23));
		btnDelete.setMinimumSize(new Dimension(51, 23));
		btnDelete.setPreferredSize(new Dimension(51, 23));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 6;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.ipadx = -11;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(6, 6, 0, 10);
		add(btnDelete, gridBagConstraints);

		lblExplan.setText("jLabel1");
		lblExplan.setMaximumSize(new Dimension(42, 3));
		lblExplan.setMinimumSize(new Dimension(42, 3));
		lblExplan.setPreferredSize(new Dimension(42, 3));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.ipadx = 390;
		gridBagConstraints.ipady = 33;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(2, 40, 0, 0);
		add(lblExplan, gridBagConstraints);

		chkSsl.setText("ssl");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 6;
		gridBagConstraints.gridwidth = 2;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.insets = new Insets(20, 26, 20, 0);
		add(chkSsl, gridBagConstraints);

		getAccessibleContext().setAccessibleName("Add USB Policy");
	}

	/**
	 * Declared above usbClassValue on purpose: static fields are initialized in textual order, so
	 * usbClassValue can already call getString on it. Moving this line below would make that call
	 * fail with a NullPointerException.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.policy.resources.UsbPolicyPanelResources");
	/**
	 * Public and null until initialize creates it; changeSpecificDeviceStatus and getSpicePolicy
	 * rely on it being set.
	 */
	public UsbPolicyTableModel deviceTableModel;
	
	/**
	 * Created in initTable; it stays null before that, which stopDefaultTableCellEditor guards
	 * against.
	 */
	private ImageTypeTableCellEditor usbClassEditor;
    /**
     * Each row is {label, id}. initTable turns every row into a picker entry and an id-to-label
     * map entry.
     */
    private static final String[][] usbClassValue = { 
        {UsbPolicyPanel._RESOURCES.getString("AUDIO_DEVICE"), "0x01"},
        {UsbPolicyPanel._RESOURCES.getString("COMMUNICATIONS_CDC_DEVICE"), "0x02"},
        {UsbPolicyPanel._RESOURCES.getString("HID_DEVICE"), "0x03"},
        {UsbPolicyPanel._RESOURCES.getString("PHYSICAL_DEVICE"), "0x05"},
        {UsbPolicyPanel._RESOURCES.getString("IMAGE_DEVICE"), "0x06"},
        {UsbPolicyPanel._RESOURCES.getString("PRINTER_DEVICE"), "0x07"},
        {UsbPolicyPanel._RESOURCES.getString("MASS_STORAGE_DEVICE"), "0x08"},
        {UsbPolicyPanel._RESOURCES.getString("HUB_DEVICE"), "0x09"},
        {UsbPolicyPanel._RESOURCES.getString("CDC_DATA_DEVICE"), "0x0A"},
        {UsbPolicyPanel._RESOURCES.getString("SMART_CARD_DEVICE"), "0x0B"},
        {UsbPolicyPanel._RESOURCES.getString("CONTENT_SECURITY_DEVICE"), "0x0D"},
        {UsbPolicyPanel._RESOURCES.getString("VIDEO_DEVICE"), "0x0E"},
        {UsbPolicyPanel._RESOURCES.getString("PERSONAL_HEALTHCARE_DEVICE"), "0x0F"},
        {UsbPolicyPanel._RESOURCES.getString("AUDIO_VIDEO_DEVICE"), "0x10"},
        {UsbPolicyPanel._RESOURCES.getString("DIAGNOSTIC_DEVICE"), "0xDC"},
        {UsbPolicyPanel._RESOURCES.getString("WIRELESS_CONTROLLER_DEVICE"), "0xE0"},
        {UsbPolicyPanel._RESOURCES.getString("MISCELLANEOUS_DEVICE"), "0xEF"},
        {UsbPolicyPanel._RESOURCES.getString("APPLICATION_SPECIFIC_DEVICE"), "0xFE"},
        {UsbPolicyPanel._RESOURCES.getString("VENDOE_SPECIFIC_DEVICE"), "0xFF"}
    };
    
	/**
	 * Returns null if initTable has not yet run.
	 */
	public TableCellEditor getUsbClassTableCellEditor() {
		return this.usbClassEditor;
	}
	
    /**
     * Ends whatever edit the table has active, then also tells the class editor directly to stop,
     * when that editor exists.
     */
    public void stopDefaultTableCellEditor() {
    	TableCellEditor cellEditor = this.tblDevice.getCellEditor();
    	if (cellEditor != null) {
    		cellEditor.stopCellEditing();
    	}
    	if(this.usbClassEditor != null){
    	    this.usbClassEditor.stopCellEditing();
    	}
    }
}
