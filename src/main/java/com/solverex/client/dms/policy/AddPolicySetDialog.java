/*
 * Creates a named policy set of a given type through a dialog. For the virtual-machine type it
 * shows tabs for USB, RDP, on-schedule and off-schedule policies, each opened in "add" mode with
 * no existing policy. Typing a non-blank name enables Confirm. Confirm then asks the server
 * whether a set with that type and name already exists, checks the schedule tabs for plan days and
 * the USB device table for format and duplicates, and stops at the first failure with an error
 * box. When every check passes, a SwingWorker builds the PolicySet off the event thread and sends
 * it through the policy client; on success it closes the dialog and hands the new set to each
 * registered listener.
 */
package com.solverex.client.dms.policy;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.policy.communication.PolicyCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPoolSchedulePolicy;
import com.solverex.common.dms.broker.jaxws.PolicySet;
import com.solverex.common.dms.broker.jaxws.PolicySetType;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.RdpPolicy;
import com.solverex.common.dms.broker.jaxws.SpicePolicy;
import com.solverex.common.dms.broker.jaxws.UsbDevice;
import com.solverex.common.dms.broker.jaxws.VmScheduleStartTimeType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.UIManager;
import javax.swing.WindowConstants;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Acts as the ActionListener for both of its own buttons. The panel for each policy tab is held as
 * a JPanel and cast to its concrete type wherever it is used.
 */
public class AddPolicySetDialog extends QuasiModalDialog implements ActionListener {
	private static final long serialVersionUID = -4386596474229384178L;

	/**
	 * The type must be stored before initComponents and initialize run, because initPanel reads it
	 * to decide which tabs to build. initialize in turn relies on the widgets that initComponents
	 * created.
	 */
	public AddPolicySetDialog(Frame parent, PolicySetType policySetType) {
		super(parent, true);
		_policySetType = policySetType;
		initComponents();
		initialize();
	}

	/**
	 * Called once by the constructor. The helpers replace the placeholder texts set in
	 * initComponents with bundle strings, and the size is fixed at 720 by 450 before pack lays the
	 * dialog out.
	 */
	public void initialize() {
		initPanel();
		initLabel();
		initButton();
		initTextField();
		setPreferredSize(new Dimension(720, 450));
		this.pack();
	}

	private void initPanel() {
		// Only the virtual-machine type gets policy panels and tabs. For any other type all four
		// panel fields stay null and the tabbed pane stays empty.
		if (_policySetType == PolicySetType.VIRTUAL_MACHINE) {
			this.setTitle(_RESOURCES.getString("ADD_DESKTOP_POLICYSET_TITLE"));
			// Each panel is initialized with a null policy and the mode string "add". The last two
			// tab titles are fixed literal text rather than bundle lookups.
			_usbPanel = new UsbPolicyPanel();
			((UsbPolicyPanel) _usbPanel).initialize(null, "add");
			_rdpPanel = new RdpPolicyPanel();
			((RdpPolicyPanel) _rdpPanel).initialize(null, "add");
			_onSchedulePanel = new OnSchedulePanel();
			((OnSchedulePanel) _onSchedulePanel).initialize(null, "add");
			_OffSchedulePanel = new OffSchedulePanel();
			((OffSchedulePanel) _OffSchedulePanel).initialize(null, "add");
			policiesTabbedPane.addTab(_RESOURCES.getString("SPICE_POLICY"), _usbPanel);
			policiesTabbedPane.addTab(_RESOURCES.getString("RDP_POLICY"), _rdpPanel);
			policiesTabbedPane.addTab("定时开机策略", _onSchedulePanel);
			policiesTabbedPane.addTab("定时关机策略", _OffSchedulePanel);
		}
	}

	private void initLabel() {
		nameLabel.setText(_RESOURCES.getString("POLICY_SET_NAME"));
	}

	private void initButton() {
		applayButton.setText(_RESOURCES.getString("CONFIRM"));
		cancelButton.setText(_RESOURCES.getString("CANCEL"));
		// Confirm starts disabled because the name field starts empty; TextFieldDocumentListener
		// enables it once the name has a non-blank character.
		applayButton.setEnabled(false);
		applayButton.addActionListener(this);
		cancelButton.addActionListener(this);
	}

	private void initTextField() {
		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		textPolicySetName.getDocument().addDocumentListener(listener);
	}

	/**
	 * All three callbacks apply the same rule, so any insert, removal or attribute change
	 * re-evaluates the button. A name of three spaces trims to length 0 and keeps Confirm
	 * disabled, while " a " enables it. The name later sent to the server is the untrimmed text.
	 */
	private class TextFieldDocumentListener implements DocumentListener {

		@Override
		public void changedUpdate(DocumentEvent e) {
			if (textPolicySetName.getText().trim().length() > 0) {
				applayButton.setEnabled(true);
			} else {
				applayButton.setEnabled(false);
			}
		}

		@Override
		public void insertUpdate(DocumentEvent e) {
			if (textPolicySetName.getText().trim().length() > 0) {
				applayButton.setEnabled(true);
			} else {
				applayButton.setEnabled(false);
			}
		}

		@Override
		public void removeUpdate(DocumentEvent e) {
			if (textPolicySetName.getText().trim().length() > 0) {
				applayButton.setEnabled(true);
			} else {
				applayButton.setEnabled(false);
			}
		}

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		// Cancel closes the dialog without saving or notifying listeners. Confirm only starts
		// validation and may leave the dialog open.
		if (source == cancelButton)
			dispose();
		else if (source == applayButton)
			applayButtonSelected();
	}

	/**
	 * Called before the USB check, so that stopDefaultTableCellEditor has run on the panel before
	 * the device list is read from its table model.
	 */
	private void stopTableCellEdit() {
		((UsbPolicyPanel) _usbPanel).stopDefaultTableCellEditor();
	}

	/**
	 * Validation runs on the event thread in a fixed order: name lookup, on-schedule plan days,
	 * off-schedule plan days, duplicate name, then USB devices. Each failure shows an error box
	 * and returns, leaving the dialog open. Only when all of them pass is the save handed to a
	 * background worker.
	 */
	private void applayButtonSelected() {
		// The lookup sends two attributes to getPolicySetsByCondition: the set type and the
		// untrimmed name text.
		List<QueryAttribute> queryAttributes = new ArrayList<QueryAttribute>();
		QueryAttribute typeQueryAttribute = new QueryAttribute();
		typeQueryAttribute.setName("PolicySetType");
		typeQueryAttribute.setValue(_policySetType.toString());
		QueryAttribute nameQueryAttribute = new QueryAttribute();
		nameQueryAttribute.setName("PolicySetName");
		nameQueryAttribute.setValue(textPolicySetName.getText());
		queryAttributes.add(typeQueryAttribute);
		queryAttributes.add(nameQueryAttribute);

		List<PolicySet> policySets = new ArrayList<>();
		// If the lookup throws, the exception is logged and shown, and policySets keeps its empty
		// list, so the duplicate-name check below does not stop the save.
		try {
			policySets = _proxy.getPolicySetsByCondition(queryAttributes);
		} catch (com.solverex.common.exceptions.GenericException e) {
			_LOG.error(null, e);
			SwingUtils.showExceptionMessageDialog(com.solverex.client.util.ClientUtil.getMainFrame(), e);
		}
		// 管理员添加策略集时对定时开机策略和关机策略判断是否选择了计划天
		//开机策略
		DesktopPoolSchedulePolicy OnschedulePolicy = null;
		// Plan days are required only when the schedule type is EVERY_WEEK_ON or EVERY_WEEK_OFF.
		// Other types pass with null plan days, and a null policy from the panel skips the check
		// entirely.
		OnschedulePolicy = ((OnSchedulePanel) _onSchedulePanel).getPolicy();
		if (OnschedulePolicy != null) {
			VmScheduleStartTimeType type = OnschedulePolicy.getScheduleType();
			if (type.equals(VmScheduleStartTimeType.EVERY_WEEK_ON)
					|| type.equals(VmScheduleStartTimeType.EVERY_WEEK_OFF)) {
				if (OnschedulePolicy.getPlanDays() == null) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("INSERT_ERROR"),
							_RESOURCES.getString("MUST_INSERT_PLAN_DAYS"), new Dimension(250, 120));
					return;
				}
			}
		}
		DesktopPoolSchedulePolicy OffschedulePolicy = null;
		// Same rule as the on-schedule check, applied to the off-schedule tab. Both tabs use the
		// same error title and text, so the message does not say which tab failed.
		OffschedulePolicy = ((OffSchedulePanel) _OffSchedulePanel).getPolicy();
		if (OffschedulePolicy != null) {
			//对关机策略的判断
			VmScheduleStartTimeType type = OffschedulePolicy.getScheduleType();
			if (type.equals(VmScheduleStartTimeType.EVERY_WEEK_ON)
					|| type.equals(VmScheduleStartTimeType.EVERY_WEEK_OFF)) {
				if (OffschedulePolicy.getPlanDays() == null) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("INSERT_ERROR"),
							_RESOURCES.getString("MUST_INSERT_PLAN_DAYS"), new Dimension(250, 120));
					return;
				}
			}
		}
		
		// Any returned set means a set of this type already uses the name.
		if (policySets.size() != 0 && !policySets.isEmpty()) {
			SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("REPEAT_ERROR"),
					_RESOURCES.getString("POLICYSET_NAME_REPEAT_ERROR"), new Dimension(250, 120));
			return;
		}
		// Only virtual-machine sets have a USB panel, so stopping the cell edit and checking
		// devices are limited to that type.
		if (_policySetType == PolicySetType.VIRTUAL_MACHINE) {
			this.stopTableCellEdit();
			boolean checkSuccess = true;
			checkSuccess = checkUsbPolicy();
			if (!checkSuccess) {
				return;
			}
		}
		// doInBackground returns the created set so that done can pass it to listeners. It returns
		// only after createPolicySet has come back without throwing.
		SwingWorker<PolicySet, Void> addWorker = new SwingWorker<PolicySet, Void>() {

			@Override
			protected void done() {
				// The window is hidden first, so it closes on success, on interruption and on
				// failure alike.
				_workingWindow.setVisible(false);
				try {
					// get rethrows any exception from doInBackground, such as a createPolicySet
					// failure, wrapped in ExecutionException. The dialog then stays open so the
					// user can try again.
					PolicySet addedPolicySet = get();
					if (addedPolicySet != null) {
						// The dialog is disposed before the listeners run. Each listener receives
						// the new set and the value 1.
						dispose();

						for (IPolicySetTableListener listener : _listeners) {
							listener.addPolicySet(addedPolicySet, 1);
						}
					}
				} catch (InterruptedException e) {
					_LOG.warn("Add policy set interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					SwingUtils.showExceptionMessageDialog(com.solverex.client.util.ClientUtil.getMainFrame(), e);
				}
			}

			@Override
			protected PolicySet doInBackground() throws Exception {

				PolicySet policySet = new PolicySet();
				// The id is generated here on the client, and every policy added below is stamped
				// with it through setPolicySetId before the set is sent.
				policySet.setId(UUID.randomUUID().toString());
				policySet.setName(textPolicySetName.getText());
				policySet.setVersion(1);
				policySet.setType(_policySetType);

				// Create and last-update times get the same string, formatted in the client's
				// default time zone with pattern yyyy-MM-dd HH:mm:ss. Five past two in the
				// afternoon gives a string ending in 14:05:00.
				Date now = new Date();
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
				String currentTime = df.format(now);

				policySet.setCreateTime(currentTime);
				policySet.setLastUpdateTime(currentTime);

				if (_policySetType == PolicySetType.VIRTUAL_MACHINE) {
					// The Spice and RDP policies are added only when their panel returns one; a
					// null from either panel leaves that policy out of the set.
					SpicePolicy spicePolicy = ((UsbPolicyPanel) _usbPanel).getSpicePolicy();
					if (spicePolicy != null) {
						spicePolicy.setPolicySetId(policySet.getId());
						policySet.getPolicies().add(spicePolicy);
					}
					RdpPolicy rdpPolicy = ((RdpPolicyPanel) _rdpPanel).getRdpPolicy();
					if (rdpPolicy != null) {
						rdpPolicy.setPolicySetId(policySet.getId());
						policySet.getPolicies().add(rdpPolicy);
					}
				}

				// The schedule policies are added outside the type check, with the same null skip.
				// The resulting order in getPolicies is Spice, RDP, on-schedule, off-schedule.
				DesktopPoolSchedulePolicy OnschedulePolicy = null;
				OnschedulePolicy = ((OnSchedulePanel) _onSchedulePanel).getPolicy();
				if (OnschedulePolicy != null) {
					OnschedulePolicy.setPolicySetId(policySet.getId());
					policySet.getPolicies().add(OnschedulePolicy);
				}

				DesktopPoolSchedulePolicy OffschedulePolicy = null;
				OffschedulePolicy = ((OffSchedulePanel) _OffSchedulePanel).getPolicy();
				if (OffschedulePolicy != null) {
					OffschedulePolicy.setPolicySetId(policySet.getId());
					policySet.getPolicies().add(OffschedulePolicy);
				}

				// A failure here propagates out of doInBackground and reaches done through get.
				_proxy.createPolicySet(policySet);

				return policySet;
			}

		};

		// The working window is shown before the worker starts, so it is visible for the whole
		// server call; done hides it.
		_workingWindow.setVisible(true);
		addWorker.execute();
	}

	/**
	 * Shows an error and returns false at the first bad device. Each device needs at least one of
	 * class, vendor or product; a version alone does not count. Vendor and product, when set, must
	 * start with lower-case 0x, be at most six characters after trimming, and hold only hex digits
	 * after the prefix. So 0x1a2B passes, 0X1a2B fails the prefix, 0x12345 fails the length and
	 * 0x12g4 fails the digits. A bare 0x passes, since its empty remainder has no bad digit.
	 */
	private boolean checkUsbPolicy() {
		List<UsbDevice> deviceList = ((UsbPolicyPanel) _usbPanel).deviceTableModel.getAllDevices();
		for (int i = 0; i < deviceList.size(); i++) {
			UsbDevice device1 = deviceList.get(i);
			if ((device1.getUsbClassId() == null || device1.getUsbClassId().isEmpty())
					&& (device1.getUsbVendor() == null || device1.getUsbVendor().isEmpty())
					&& (device1.getUsbProduct() == null || device1.getUsbProduct().isEmpty())) {
				SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("EMPTY_ERROR"),
						_RESOURCES.getString("USB_DEVICE_CLASS_AND_VENDOR_AND_PRODUCT_EMPTY_ERROR"),
						new Dimension(250, 120));
				return false;
			}
			if (device1.getUsbVendor() != null && !device1.getUsbVendor().isEmpty()) {
				if (!device1.getUsbVendor().startsWith("0x")) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_VENDOR_FORMAT_ERROR"), new Dimension(250, 120));
					return false;
				}
				if (device1.getUsbVendor().trim().length() > 6) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_VENDOR_LENGTH_ERROR"), new Dimension(250, 120));
					return false;
				}
				if (!checkHexAvailable(device1.getUsbVendor().substring(2))) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_VENDOR_NUMBER_ERROR"), new Dimension(250, 120));
					return false;
				}
			}
			if (device1.getUsbProduct() != null && !device1.getUsbProduct().isEmpty()) {
				if (!device1.getUsbProduct().startsWith("0x")) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_PRODUCT_FORMAT_ERROR"), new Dimension(250, 120));
					return false;
				}
				if (device1.getUsbProduct().trim().length() > 6) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_PRODUCT_LENGTH_ERROR"), new Dimension(250, 120));
					return false;
				}
				if (!checkHexAvailable(device1.getUsbProduct().substring(2))) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("FORMAT_ERROR"),
							_RESOURCES.getString("USB_PRODUCT_NUMBER_ERROR"), new Dimension(250, 120));
					return false;
				}
			}
			// Two devices are duplicates when each field is empty on both or equal on both
			for (int j = i + 1; j < deviceList.size(); j++) {
				// Each pair is compared once, with j after i. A field set on one device and empty
				// on the other counts as different, and set values are compared with
				// case-sensitive equals. So 0x1A2B and 0x1a2b differ. Version takes part here
				// although it is never format-checked. Device i has already passed its format
				// checks, but device j has not, so a duplicate can be reported before a later
				// device's format error.
				UsbDevice device2 = deviceList.get(j);
				boolean sameUsbClass = false;
				boolean sameUsbVendor = false;
				boolean sameUsbProduct = false;
				boolean sameUsbVersion = false;
				if ((device1.getUsbClassId() != null && !device1.getUsbClassId().isEmpty())
						|| (device2.getUsbClassId() != null && !device2.getUsbClassId().isEmpty())) {
					if (device1.getUsbClassId() != null && !device1.getUsbClassId().isEmpty()
							&& device2.getUsbClassId() != null && !device2.getUsbClassId().isEmpty()) {
						if (device1.getUsbClassId().equals(device2.getUsbClassId())) {
							sameUsbClass = true;
						} else {
							sameUsbClass = false;
						}
					} else {
						sameUsbClass = false;
					}
				} else {
					sameUsbClass = true;
				}

				if ((device1.getUsbVendor() != null && !device1.getUsbVendor().isEmpty())
						|| (device2.getUsbVendor() != null && !device2.getUsbVendor().isEmpty())) {
					if (device1.getUsbVendor() != null && !device1.getUsbVendor().isEmpty()
							&& device2.getUsbVendor() != null && !device2.getUsbVendor().isEmpty()) {
						if (device1.getUsbVendor().equals(device2.getUsbVendor())) {
							sameUsbVendor = true;
						} else {
							sameUsbVendor = false;
						}
					} else {
						sameUsbVendor = false;
					}
				} else {
					sameUsbVendor = true;
				}
				if ((device1.getUsbProduct() != null && !device1.getUsbProduct().isEmpty())
						|| (device2.getUsbProduct() != null && !device2.getUsbProduct().isEmpty())) {
					if (device1.getUsbProduct() != null && !device1.getUsbProduct().isEmpty()
							&& device2.getUsbProduct() != null && !device2.getUsbProduct().isEmpty()) {
						if (device1.getUsbProduct().equals(device2.getUsbProduct())) {
							sameUsbProduct = true;
						} else {
							sameUsbProduct = false;
						}
					} else {
						sameUsbProduct = false;
					}
				} else {
					sameUsbProduct = true;
				}
				if ((device1.getUsbVersion() != null && !device1.getUsbVersion().isEmpty())
						|| (device2.getUsbVersion() != null && !device2.getUsbVersion().isEmpty())) {
					if (device1.getUsbVersion() != null && !device1.getUsbVersion().isEmpty()
							&& device2.getUsbVersion() != null && !device2.getUsbVersion().isEmpty()) {
						if (device1.getUsbVersion().equals(device2.getUsbVersion())) {
							sameUsbVersion = true;
						} else {
							sameUsbVersion = false;
						}
					} else {
						sameUsbVersion = false;
					}
				} else {
					sameUsbVersion = true;
				}
				if (sameUsbClass && sameUsbVendor && sameUsbProduct && sameUsbVersion) {
					SwingUtils.showErrorMessageDialog(this, _RESOURCES.getString("DUPLICATE_ERROR"),
							_RESOURCES.getString("USB_DEVICE_DUPLICATE_ERROR"), new Dimension(250, 120));
					return false;
				}
			}
		}
		return true;
	}

	/**
	 * Accepts 0-9, a-f and A-F and returns false at the first other character. An empty string
	 * returns true.
	 */
	private boolean checkHexAvailable(String hex) {
		boolean available = true;
		char ch = 0;
		for (int i = 0; i < hex.length(); i++) {
			ch = hex.charAt(i);
			if ((ch < '0' || ch > '9') && (ch < 'a' || ch > 'f') && (ch < 'A' || ch > 'F')) {
				return false;
			}
		}
		return available;
	}

	/**
	 * Listeners are called in list order from done on the event thread. Registering the same
	 * listener twice means it is called twice, and deregister removes one occurrence.
	 */
	public void register(IPolicySetTableListener listener) {
		_listeners.add(listener);
	}

	public void deregister(IPolicySetTableListener listener) {
		_listeners.remove(listener);
	}

	/**
	 * Builds the widget tree: the name label and field on one row at the top, the tab pane filling
	 * the centre, and Confirm and Cancel right-aligned at the bottom. The English texts set here
	 * are replaced later by initLabel and initButton.
	 */
	private void initComponents() {

		pnlCenter = new JPanel();
		pnlPolicySetInfor = new JPanel();
		textPolicySetName = new JTextField();
		nameLabel = new JLabel();
		pnlPolicy = new JPanel();
		policiesTabbedPane = new JTabbedPane();
		pnlSouth = new JPanel();
		applayButton = new JButton();
		cancelButton = new JButton();

		// Closing the window frees the dialog the same way Cancel does, without saving.
		setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

		pnlCenter.setLayout(new BorderLayout());

		pnlPolicySetInfor.setLayout(new GridBagLayout());

		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 2;
		// ipadx widens the field by 150 pixels beyond its preferred width, and gridwidth 2 lets it
		// span two columns to the right of the label.
		gridBagConstraints.ipadx = 150;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 11, 25, 5);
		pnlPolicySetInfor.add(textPolicySetName, gridBagConstraints);

		nameLabel.setText("Name:");

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(10, 11, 25, 5);
		pnlPolicySetInfor.add(nameLabel, gridBagConstraints);

		pnlCenter.add(pnlPolicySetInfor, BorderLayout.NORTH);

		pnlPolicy.setLayout(new BorderLayout());
		pnlPolicy.add(policiesTabbedPane, BorderLayout.CENTER);

		pnlCenter.add(pnlPolicy, BorderLayout.CENTER);

		getContentPane().add(pnlCenter, BorderLayout.CENTER);

		pnlSouth.setLayout(new FlowLayout(FlowLayout.RIGHT));

		applayButton.setText("Confirm");
		pnlSouth.add(applayButton);

		cancelButton.setText("Cancel");
		pnlSouth.add(cancelButton);

		getContentPane().add(pnlSouth, BorderLayout.SOUTH);

		pack();
	}

	/**
	 * Standalone launch of the dialog for a virtual-machine set on a fresh frame. Nimbus is used
	 * when installed; any failure while setting it is logged and the default look and feel stays.
	 * Closing the dialog exits the JVM.
	 */
	public static void main(String args[]) {
		try {
			for (UIManager.LookAndFeelInfo info : UIManager.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			Logger.getLogger(AddPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			Logger.getLogger(AddPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			Logger.getLogger(AddPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			Logger.getLogger(AddPolicySetDialog.class.getName()).log(Level.SEVERE, null, ex);
		}

		java.awt.EventQueue.invokeLater(new Runnable() {
			public void run() {
				AddPolicySetDialog dialog = new AddPolicySetDialog(new javax.swing.JFrame(),
						PolicySetType.VIRTUAL_MACHINE);
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					public void windowClosing(java.awt.event.WindowEvent e) {
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}

	/**
	 * Filled by register and read by the worker's done method.
	 */
	private ArrayList<IPolicySetTableListener> _listeners = new ArrayList<IPolicySetTableListener>();
	/**
	 * Null unless the type is VIRTUAL_MACHINE; initPanel sets all four panel fields together.
	 */
	private JPanel _usbPanel;
	private JPanel _rdpPanel;
	private JPanel _onSchedulePanel;
	private JPanel _OffSchedulePanel;
	private PolicySetType _policySetType;
	/**
	 * Progress window owned by this dialog, shown while the save worker runs.
	 */
	private final WorkingWindow _workingWindow = new WorkingWindow(this);
	/**
	 * Used both for the name lookup and for createPolicySet; each dialog creates its own client.
	 */
	private PolicyCustomClient _proxy = new PolicyCustomClient();
	private final static Log _LOG = LogFactory.getLog(AddPolicySetDialog.class);
	/**
	 * Source of every translated title, label and error text in this dialog.
	 */
	private final static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.policy.resources.AddPolicySetDialogResources");

	private JButton applayButton;
	private JButton cancelButton;
	private JLabel nameLabel;
	private JPanel pnlCenter;
	private JPanel pnlPolicy;
	private JPanel pnlPolicySetInfor;
	private JPanel pnlSouth;
	private JTabbedPane policiesTabbedPane;
	private JTextField textPolicySetName;

}
