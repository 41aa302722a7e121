package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.License;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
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

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFormattedTextField;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSpinner;
import javax.swing.SpinnerModel;
import javax.swing.SpinnerNumberModel;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;

/**
 * This dialog is used for starting one or more virtual machines.
 * 
 */
public class StartVMDialog extends QuasiModalDialog implements VetoableChangeListener, IDesktopChangeListener {

	/** The serial version UID of this {@link StartVMDialog}. */
	private static final long serialVersionUID = 1708573099805719276L;

	/** The host selection panel used for manually selecting a host to start the virtual machine. */
	private SelectHostPanel _selectHostPanel;

	/** The label to ask if user wants to start the virtual machine or not. */
	private JLabel _startVmMassageLabel;

	/** The label for the start interval. */
	private JLabel startIntervalLabel;
	
	/** The start interval spinner. */
	private JSpinner startIntervalSpinner;
	
	/** The selected virtual machine panel that shows which virtual machine(s) will be started. */
	private DesktopPanel _virtualMachinePanel;

	/** The panel containing all other components in this {@link StartVMDialog}. */
	private JPanel _mainPanel;

	/** The OK button with appropriate look and feel. */
	private JButton _okButton;

	/** The Cancel button with appropriate look and feel. */
	private JButton _cancelButton;

	/** The panel containing buttons at the bottom of this {@link StartVMDialog}. */
	private JPanel _buttonPanel;

	/** The proxy that communicates with DMS server. */
	private VirtualizationCustomClient _proxy;

	/** The client used to query the licenses. */
	private DesktopCustomClient _pro;

	/** The parent window. */
	private final Window parentWindow;

	/** The default starting interval(second). */
	private final static int DEFAULT_START_INTERVAL = 5;

	/**
	 * Creates an {@link StartVMDialog} with a frame as parent and specific virtual machine type.
	 * 
	 * @param parent
	 *            is the frame to be set as the parent
	 * @param vmType
	 *            is the specific virtual machine type
	 */
	public StartVMDialog(final Frame parent, VirtualMachineType vmType) {
		// _RESOURCES is static, so it is already loaded when the super call needs the title, even
		// though it is declared further down.
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		parentWindow = parent;
		// _vmType must be set before initComponents, because the DesktopPanel is built from it
		// there.
		_vmType = vmType;

		initComponents();
	}

	/**
	 * Creates an {@link StartVMDialog} with a dialog as parent and specific virtual machine type.
	 * 
	 * @param parent
	 *            is the dialog to be set as the parent
	 * @param vmType
	 *            is the specific virtual machine type
	 */
	public StartVMDialog(final JDialog parent, VirtualMachineType vmType) {
		// The title comes from the static _RESOURCES, which is ready before this super call runs.
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		parentWindow = parent;
		// Set before initComponents, which builds the DesktopPanel from _vmType.
		_vmType = vmType;

		initComponents();
	}

	/**
	 * Initializes this {@link StartVMDialog} with provided objects. This method must be called before calling {@link #setVisible(boolean)}.
	 * 
	 * @param proxy
	 *            is used for communicating with DMS server
	 * @param clusterId
	 *            is the Id of the cluster that the specified virtual machines belong to. If it is null, the cluster of the first listed desktop is used
	 * @param vmIds
	 *            are a list of virtual machine Ids
	 * @return <code>false</code> to indicate initialization is failed; otherwise returns <code>true</code> to indicate it is successful
	 * @throws Exception
	 *             if there is a communication error or no cluster Id can be determined
	 */
	public boolean initialize(VirtualizationCustomClient proxy, String clusterId, List<String> vmIds)
			throws Exception {
		_pro = new DesktopCustomClient(null);

		// initialize start interval spinner
		initIntervalSpinner();

		// Licenses are checked before anything else. With none, the user sees an error, false is
		// returned and _proxy stays unset.
		List<License> licenseList = _pro.getLicenses();

		// Validate the licenses
		if (licenseList == null || licenseList.isEmpty()) {
			SwingUtils.showErrorMessageDialog(this, "", _RESOURCES.getString("NOLICENSE"), new Dimension(350, 150));
			return false;
		}

		// Set only after the license check passes. The host panel and the start task both use it.
		_proxy = proxy;

		// When the desktop panel is initialized, this list holds only the running-state filter.
		// The cluster restriction is appended later.
		List<QueryAttribute> restrictions = new ArrayList<QueryAttribute>();
		ObjectFactory objectFactory = new ObjectWrapperFactory();
		QueryAttribute attribute = objectFactory.createQueryAttribute();
		// Filter out virtual machines that are running
		attribute.setName("vmIsNotRunning");
		attribute.setValue(VirtualMachineState.RUNNING.toString());
		restrictions.add(attribute);

		// Passing this lets the panel report desktop list changes back through updateDesktops and
		// vetoableChange.
		_virtualMachinePanel.initilize(vmIds, restrictions, this);

		List<Desktop> desktops = _virtualMachinePanel.getDesktops();
		// An empty list skips the verifier. Any desktop the verifier rejects makes the whole
		// initialization fail.
		if (!desktops.isEmpty() && !canStartDesktops(desktops)) {
			return false;
		}

		// Only the first desktop is consulted for the cluster. An explicit clusterId always wins.
		if (clusterId == null && !desktops.isEmpty()) {
			clusterId = desktops.get(0).getVirtualMachine().getClusterId();
		}

		// Must be set before changeHostCheckBox, which hands _clusterId to the host panel.
		_clusterId = clusterId;
		if (clusterId != null) {
			attribute = objectFactory.createQueryAttribute();
			attribute.setName("clusterId");
			attribute.setValue(clusterId);
			restrictions.add(attribute);

			// The host panel is initialized only now, after _proxy and _clusterId are both set.
			changeHostCheckBox();
		} else {
			_LOG.error("Host cluster id is null!");
			// An unknown cluster is reported by throwing rather than by returning false, so
			// callers get an exception.
			throw new DefaultClientException("INTERNAL_ERROR");
		}
		return true;
	}

	/**
	 * Initialize the start interval spinner.
	 */
	private void initIntervalSpinner() {
		// The model of start interval spinner
		SpinnerModel model = new SpinnerNumberModel(DEFAULT_START_INTERVAL /* initial value */, DEFAULT_START_INTERVAL/* min */, 20 * 5 + 5 /* max */,
				1 /* step */);
		// The range is 5 to 105 seconds (20 * 5 + 5) in steps of 1, starting at the minimum.
		startIntervalSpinner.setModel(model);

		// Must run after setModel. A new model gives the spinner a new editor, so the old editor's
		// text field would no longer be shown.
		JFormattedTextField ftf = getTextField(startIntervalSpinner);
		if (ftf != null) {
			ftf.setColumns(8);
			ftf.setHorizontalAlignment(SwingConstants.RIGHT);
		}
	}
	
	/**
	 * Returns the JFormattedTextField contained by the spinner's editor, or <code>null</code> if the editor is not a
	 * {@link JSpinner.DefaultEditor}.
	 */
	public JFormattedTextField getTextField(JSpinner spinner) {
		// Custom editors yield null, so callers must check the result before using it.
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
	 * {@inheritDoc} Refreshes the host selection and vetoes the change if the new virtual machine(s) can not be started.
	 */
	@Override
	public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {		
		// we do nothing with current selection here, just veto if the virtual machine can not be started
		List<Desktop> desktops = (List<Desktop>) evt.getNewValue();

		// The host panel is refreshed from the desktop panel's own list, not from the event's new
		// value. This happens before the veto check, so it runs even when the change is then
		// vetoed.
		changeHostCheckBox();
		// A null new value is accepted without checking.
		if (null != desktops && !canStartDesktops(desktops)) {
			throw new PropertyVetoException("Virtual machine start failed", evt);
		}
	}

	@Override
	public void updateDesktops(List<Desktop> desktops){		
		// Unlike changeHostCheckBox, this loop requires a non-null list.
		List<VirtualMachine> needStartVms = new ArrayList<VirtualMachine>();
		for (Desktop desktop : desktops) {
			needStartVms.add(desktop.getVirtualMachine());
		}
		// Storage IDs are gathered from every VM to be started and copied into a list for the host
		// panel.
		Set<Long> storageIds = StorageUtil.getStorageIdList(needStartVms);
		try {
			// Failures here are shown to the user rather than thrown to the caller.
			_selectHostPanel.initialize(_proxy, _clusterId, needStartVms, new ArrayList<Long>(storageIds));
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	/**
	 * This method is called when vetoableChange event is triggered. 
	 * It will change the state of host checkbox due to the storage Ids that the current selected vm need.
	 */
	private void changeHostCheckBox() {
		// A null desktop list gives an empty VM list instead of failing.
		List<Desktop> desktops = _virtualMachinePanel.getDesktops();		
		List<VirtualMachine> needStartVms = new ArrayList<VirtualMachine>();
		if(null != desktops){			
			for (Desktop desktop : desktops) {
				needStartVms.add(desktop.getVirtualMachine());
			}
		}
		Set<Long> storageIds = StorageUtil.getStorageIdList(needStartVms);
		_selectHostPanel.initialize(_proxy, _clusterId, needStartVms, new ArrayList<Long>(storageIds));
	}	
	
	/**
	 * Class for listening action events on buttons and reacting accordingly.
	 * 
	 */
	private class ButtonActionListener implements ActionListener {

		/**
		 * Listens to actions of all buttons and react accordingly.
		 */
		@Override
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();

			// Buttons are told apart by identity against the stored fields.
			if (source == _okButton) {
				startVirtualMachines();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
			}
		}

	}

	/**
	 * Private method to start virtual machine(s).
	 * 
	 */
	private void startVirtualMachines() {
		// create a working window
		final WorkingWindow window = new WorkingWindow(parentWindow);

		// The dialog closes before the worker runs. The background task still reads the spinner,
		// host panel and desktop panel of this closed dialog.
		closeDialog();

		SwingWorker<Void, Void> startTask = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {
				// The spinner holds Integer values because its model is a SpinnerNumberModel built
				// from ints.
				int interval = (Integer) startIntervalSpinner.getValue();
				Host selectedHost = _selectHostPanel.getSelectedHost();
				// With no host selected, null is sent as the host ID.
				String hostId = selectedHost == null ? null : selectedHost.getId();
				List<Desktop> desktops = _virtualMachinePanel.getDesktops();
				int size = desktops.size();
				for (int i = 0; i < size; i ++) {
					// An exception here stops the remaining starts and reaches done() as an
					// ExecutionException.
					_proxy.startVirtualMachine(hostId, desktops.get(i).getId());
					// The pause comes only between starts, never after the last. For example, 3
					// VMs at 5 s wait twice, 10 s in all. The maximum of 105 s gives 105000 ms,
					// well within int.
					if (i != size - 1) {
						Thread.sleep(interval * 1000);
					}
				}
				return null;
			}

			@Override
			protected void done() {
				// The working window is hidden first, whether the task succeeded, failed or was
				// interrupted.
				window.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Starting vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Starting vm failed", e);
					// The cause is shown when there is one, so the user sees the server error
					// rather than the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(parentWindow, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(parentWindow, e);
					}
				}
			}
		};
		// The working window is shown before the task starts, and done() hides it.
		window.setVisible(true);
		startTask.execute();
	}

	/**
	 * Cancels this {@link StartVMDialog}.
	 * 
	 */
	public void cancelButtonSelected() {
		closeDialog();
	}

	/**
	 * Private method to determine whether the specified desktop(s) can be started or not, using a {@link VirtualMachineStatusVerifier}.
	 * 
	 * @param desktops
	 *            is the list of desktops
	 * @return <code>true</code> if the specified desktop(s) can be started
	 */
	private boolean canStartDesktops(List<Desktop> desktops) {
		VirtualMachineStatusVerifier verifier = new VirtualMachineStatusVerifier();
		return verifier.canStart(desktops, false);
	}

	@SuppressWarnings("deprecation")
	private void initComponents() {
		_mainPanel = new JPanel();
		_selectHostPanel = new SelectHostPanel(false);
		_virtualMachinePanel = new DesktopPanel(_vmType);
		// The dialog listens from construction on, but vetoableChange uses _proxy and _clusterId,
		// which stay null until initialize sets them.
		_virtualMachinePanel.addVetoableChangeListener(this);		
		_okButton = new OKButton();
		_cancelButton = new CancelButton();

		ButtonActionListener buttonListener = new ButtonActionListener();
		_okButton.addActionListener(buttonListener);
		_cancelButton.addActionListener(buttonListener);
		_buttonPanel = new JPanel();

		// Closing by the window frame disposes the dialog.
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		_mainPanel.setPreferredSize(new Dimension(650, 350));
		GridBagLayout gbl__mainPanel = new GridBagLayout();
		_mainPanel.setLayout(gbl__mainPanel);

		_startVmMassageLabel = new JLabel(_RESOURCES.getString("START_VIRTUAL_MACHINE_MESSAGE"));
		startIntervalLabel = new JLabel(_RESOURCES.getString("START_INTERVAL"));
		// The spinner starts with a default model. Its real range is set by initIntervalSpinner
		// during initialize.
		startIntervalSpinner = new JSpinner();
		
		// Adding them to the main panel.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_startVmMassageLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The host panel spans both columns used by the interval label and spinner.
		gridBagConstraints.gridwidth = 2;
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
		// The spinner column takes the extra width, which keeps the label and spinner at the left.
		gridBagConstraints.weightx = 1;
		gridBagConstraints.insets = new Insets(11, 11, 5, 0);
		_mainPanel.add(startIntervalSpinner, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		// This is the only component with weighty, so the desktop panel takes all vertical growth
		// and fills its cells.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_virtualMachinePanel, gridBagConstraints);

		// adding mainPanel to the dialog
		getContentPane().add(_mainPanel, BorderLayout.CENTER);

		_buttonPanel.setLayout(new GridBagLayout());
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		// The weight on the OK cell pushes both buttons to the right edge.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gridBagConstraints);
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.insets = new Insets(11, 11, 11, 5);
		_buttonPanel.add(_cancelButton, gridBagConstraints);

		// adding the button panel to the dialog
		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

		// This sizes the dialog from the preferred sizes before initialize fills its panels.
		pack();
	}

	/** The {@link Log} used for logging messages. */
	private static final Log _LOG = LogFactory.getLog(DeleteVMDialog.class);

	/** A localized resource bundle used to retrieve texts for labels, etc. from resource files. */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.StartVMDialogResources");

	/**
	 * The cluster Id that contains the virtual machine's host.
	 */
	private String _clusterId;

	/**
	 * The virtual machine type.
	 */
	private VirtualMachineType _vmType;

}
