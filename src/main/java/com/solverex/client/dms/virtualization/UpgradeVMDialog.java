/*
 * Collects the settings for upgrading a set of virtual machine desktops and passes them on to an
 * image version dialog: a host, a start interval, an initial machine number and the desktops
 * themselves. After construction, initialize has to be called to set up the spinner, the proxy,
 * the desktop list and the host list; it returns false when the listed desktops cannot be started.
 * The desktop panel reports list changes through vetoableChange, which can reject them, and
 * through updateDesktops, which reloads the host panel. OK closes this dialog and builds the next
 * dialog on a SwingWorker while a working window is shown.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JFormattedTextField;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

public class UpgradeVMDialog extends QuasiModalDialog
implements VetoableChangeListener, IDesktopChangeListener {

	/**
	 * Builds the components only, and the machine type goes to the desktop panel; no data is
	 * loaded until initialize runs.
	 */
	public UpgradeVMDialog(Frame parent, VirtualMachineType vmType) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		parentWindow = parent;
		_vmType = vmType;
		initComponents();
	}

	/**
	 * The desktop panel is filled first because the start check, the cluster fallback and the
	 * template restriction all read its desktops. If no cluster id is passed, the first desktop's
	 * cluster is used. If there is neither an id nor a desktop, it logs and throws
	 * DefaultClientException. When a non-empty list fails the start check, it returns false before
	 * _clusterId is set and the host panel is loaded.
	 */
	public boolean initialize(VirtualizationCustomClient proxy,
			String hostClusterId, List<String> vmIds)
					throws Exception {
		initIntervalSpinner();
		_proxy = proxy;

		List<QueryAttribute> restrictions = new ArrayList<QueryAttribute>();
		ObjectFactory objectFactory = new ObjectWrapperFactory();
		// The restrictions list is passed here while still empty; the template and cluster
		// attributes are added to it below.
		_virtualMachinePanel.initilize(vmIds, restrictions, this);
		List<Desktop> desktops = _virtualMachinePanel.getDesktops();
		if (!desktops.isEmpty() && !canStartDesktops(desktops)) {
			return false;
		}

		QueryAttribute attribute = objectFactory.createQueryAttribute();
		if (hostClusterId == null && !desktops.isEmpty()) {
			hostClusterId = desktops.get(0).getVirtualMachine().getClusterId();
		}

		// Only the first desktop's template id goes into the restriction.
		if (desktops.size() > 0) {
			long templateId =
					desktops.get(0).getVirtualMachine().getTemplateId();
			attribute.setName("vmUsedTemplateId");
			attribute.setValue(String.valueOf(templateId));
			restrictions.add(attribute);
		}
		_clusterId = hostClusterId;
		if (hostClusterId != null) {
			attribute = objectFactory.createQueryAttribute();
			attribute.setName("clusterId");
			attribute.setValue(hostClusterId);
			restrictions.add(attribute);

			// Loads the host panel for the current desktops; unlike in updateDesktops, any
			// exception here propagates to the caller of initialize.
			changeHostCheckBox();
		} else {
			_LOG.error("Host cluster id is null!");
			throw new DefaultClientException("INTERNAL_ERROR");
		}
		return true;
	}

	private void initIntervalSpinner() {
		// The value starts at DEFAULT_START_INTERVAL (5), never goes below it, and runs up to 105
		// in steps of 1. With int bounds the spinner value is an Integer, which the upgrade worker
		// casts directly.
		SpinnerModel model = new SpinnerNumberModel(
				DEFAULT_START_INTERVAL,
				DEFAULT_START_INTERVAL, 105, 1);
		startIntervalSpinner.setModel(model);

		JFormattedTextField ftf = getTextField(startIntervalSpinner);
		if (ftf != null) {
			ftf.setColumns(8);
			ftf.setHorizontalAlignment(SwingConstants.RIGHT);
		}
	}

	/**
	 * Prints to standard error and returns null when the spinner's editor is not a DefaultEditor;
	 * initIntervalSpinner skips the formatting in that case.
	 */
	public JFormattedTextField getTextField(JSpinner spinner) {
		JComponent editor = spinner.getEditor();
		if (editor instanceof JSpinner.DefaultEditor) {
			return ((JSpinner.DefaultEditor) editor).getTextField();
		} else {
			System.err.println("Unexpected editor type: "
					+ spinner.getEditor().getClass()
					+ " isn't a descendant of DefaultEditor");
			return null;
		}
	}

	/**
	 * The new value is the proposed desktop list. A list whose machines cannot be started is
	 * rejected by throwing the veto, while a null list is let through.
	 */
	@Override
	public void vetoableChange(PropertyChangeEvent evt)
			throws PropertyVetoException {
		@SuppressWarnings("unchecked")
		List<Desktop> desktops = (List<Desktop>) evt.getNewValue();
		if (desktops != null && !canStartDesktops(desktops)) {
			throw new PropertyVetoException(
					"Virtual machine start failed", evt);
		}
	}

	/**
	 * Rebuilds the host panel for the new desktops' machines and the storage ids they use.
	 * Failures are shown in a message dialog on this window instead of propagating.
	 */
	@Override
	public void updateDesktops(List<Desktop> desktops) {
		List<VirtualMachine> needStartVms = new ArrayList<VirtualMachine>();
		for (Desktop desktop : desktops)  {
			needStartVms.add(desktop.getVirtualMachine());
		}
		Set<Long> storageIds = StorageUtil.getStorageIdList(needStartVms);
		try {
			_selectHostPanel.initialize(_proxy, _clusterId, needStartVms,
					new ArrayList<Long>(storageIds));
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	/**
	 * Does the same host panel reload as updateDesktops, but tolerates a null desktop list by
	 * passing empty lists.
	 */
	private void changeHostCheckBox() {
		List<Desktop> desktops = _virtualMachinePanel.getDesktops();
		List<VirtualMachine> needStartVms = new ArrayList<VirtualMachine>();
		if (desktops != null) {
			for (Desktop desktop : desktops) {
				needStartVms.add(desktop.getVirtualMachine());
			}
		}
		Set<Long> storageIds = StorageUtil.getStorageIdList(needStartVms);
		_selectHostPanel.initialize(_proxy, _clusterId, needStartVms,
				new ArrayList<Long>(storageIds));
	}

	private class ButtonActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == _okButton) {
				upgradeVirtualMachines();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
			}
		}
	}

	/**
	 * This dialog is closed before the background work starts, so every failure is reported
	 * against the main frame.
	 */
	private void upgradeVirtualMachines() {
		closeDialog();

		JFrame mainFrame = ClientUtil.getMainFrame();

		final WorkingWindow window = new WorkingWindow(mainFrame);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			SelectImageVersionDialog SelectImageVersionDialog = null;
			@Override
			protected Void doInBackground() throws Exception {
				List<Desktop> desktops = _virtualMachinePanel.getDesktops();
				int intervalTime =
				        (Integer) startIntervalSpinner.getValue();
				// The box is editable, so the item may be typed text rather than an Integer.
				int initialNumber = Integer.parseInt(
				        String.valueOf(initialVmNumberComboBox.getSelectedItem()).trim());
				Host selectedHost = _selectHostPanel.getSelectedHost();
				String hostId = selectedHost == null
                        ? null : selectedHost.getId();
				// A new desktop client built with a null argument, separate from the
				// virtualization proxy given to initialize.
				DesktopCustomClient proxy = new DesktopCustomClient(null);
				SelectImageVersionDialog =
				        new SelectImageVersionDialog(
				                ClientUtil.getMainFrame());
		        SelectImageVersionDialog.initialize(
                        proxy, desktops, null, intervalTime,
                        initialNumber, hostId, _clusterId);
                SelectImageVersionDialog.pack();
                SwingUtils.centerOnScreen(SelectImageVersionDialog);
				return null;
			}
			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
					SelectImageVersionDialog.initVersionComboBox();
					SelectImageVersionDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("Open update base image dialog is interrupted.");
				} catch (ExecutionException e) {
					_LOG.error("Open update base image dialog", e);
					// Shows the underlying cause when there is one, rather than the
					// ExecutionException wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
		                    ClientUtil.getMainFrame(), e.getCause());
					} else {
					    SwingUtils.showExceptionMessageDialog(
		                    ClientUtil.getMainFrame(), e);
					}
				}
			}
		};
		// The working window is shown before the worker starts, so done always has a visible
		// window to hide.
		window.setVisible(true);
		worker.execute();

	}

	public void cancelButtonSelected() {
		closeDialog();
	}

	/**
	 * Used both by initialize and by vetoableChange, so the same status check decides whether a
	 * desktop list is accepted.
	 */
	private boolean canStartDesktops(List<Desktop> desktops) {
		VirtualMachineStatusVerifier verifier =
				new VirtualMachineStatusVerifier();
		return verifier.canStart(desktops, true);
	}

	/**
	 * Lays the main panel out as a grid: the message in row 0, the host panel across four columns
	 * in row 1, and the interval and initial-number fields in row 2. The desktop panel starts at
	 * row 3, spans eight columns and four rows, and takes all the spare space.
	 */
	private void initComponents() {
		_mainPanel = new JPanel();
		_selectHostPanel = new SelectHostPanel(true);
		_virtualMachinePanel = new DesktopPanel(_vmType);
		// Routes the desktop panel's vetoable changes to vetoableChange.
		_virtualMachinePanel.addVetoableChangeListener(this);
		_okButton = new OKButton();
		_cancelButton = new CancelButton();
		ButtonActionListener buttonListener = new ButtonActionListener();

		_okButton.setText(_RESOURCES.getString("OK"));
		_cancelButton.setText(_RESOURCES.getString("CANCLE"));
		_okButton.addActionListener(buttonListener);
		_cancelButton.addActionListener(buttonListener);

		_buttonPanel = new JPanel();
		setDefaultCloseOperation(DISPOSE_ON_CLOSE);
		_mainPanel.setPreferredSize(new Dimension(650, 350));
		GridBagLayout gbl__mainPanel = new GridBagLayout();
		_mainPanel.setLayout(gbl__mainPanel);

		_startVmMassageLabel = new JLabel(_RESOURCES.getString("UPGRADE_VIRTUAL_MACHINE_MESSAGE"));
		startIntervalLabel = new JLabel(_RESOURCES.getString("UPGRADE_INTERVAL"));
		startIntervalSpinner = new JSpinner();
		initialVmNumberLabel = new JLabel(_RESOURCES.getString("INITIAL_VM_NUMBER"));
		initialVmNumberComboBox = new JComboBox<Integer>();
		GridBagConstraints gridBagConstraints = new GridBagConstraints();

		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_startVmMassageLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_selectHostPanel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 20, 5, 0);
		_mainPanel.add(startIntervalLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 0);
		_mainPanel.add(startIntervalSpinner, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 20, 5, 0);
		_mainPanel.add(initialVmNumberLabel, gridBagConstraints);

		// Editable, so values beyond the preset 1 to 10 can be typed in.
		initialVmNumberComboBox.setEditable(true);
		initialVmNumberComboBox.setModel(new DefaultComboBoxModel<>(new Integer[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.insets = new Insets(11, 11, 5, 0);
		_mainPanel.add(initialVmNumberComboBox, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 8;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_virtualMachinePanel, gridBagConstraints);

		getContentPane().add(_mainPanel, BorderLayout.CENTER);

		//======== _buttonPanel ========
		_buttonPanel.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		// Weight 1 with an east anchor pushes OK, and the cancel button after it, to the right
		// edge.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_cancelButton, gridBagConstraints);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
		pack();
	}

	private static final long serialVersionUID = 1708573099805719276L;
	private static final Log _LOG = LogFactory.getLog(UpgradeVMDialog.class);
	private static final SolveRexResourceBundle _RESOURCES =
			new SolveRexResourceBundle(
					"com.solverex.client.dms.virtualization."
							+ "resources.UpgradeVMDialogResources");
	private VirtualizationCustomClient _proxy;
	private JPanel _mainPanel;
	private SelectHostPanel _selectHostPanel;
	private JLabel _startVmMassageLabel;
	private JLabel startIntervalLabel;
	private JSpinner startIntervalSpinner;
	private DesktopPanel _virtualMachinePanel;
	private JButton _okButton;
	private JButton _cancelButton;
	private JPanel _buttonPanel;
	private JLabel initialVmNumberLabel;
	/**
	 * Raw type: the worker reads the selected item as text and parses it.
	 */
	private JComboBox initialVmNumberComboBox;
	/**
	 * Set by initialize from the given id or from the first desktop's machine. It is used for
	 * every host panel reload and passed to the image version dialog.
	 */
	private String _clusterId;
	private final Window parentWindow;
	private VirtualMachineType _vmType;
	/**
	 * Serves as both the spinner's starting value and its minimum.
	 */
	private static final int DEFAULT_START_INTERVAL = 5;
}
