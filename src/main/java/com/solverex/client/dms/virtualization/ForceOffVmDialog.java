/*
 * Dialog that lists desktops of running virtual machines and forces them off after confirmation.
 * The constructor builds the layout. initialize must be called next to store the client and load
 * the DesktopPanel, and it returns false when the loaded desktops fail the force-off check. OK
 * opens a confirmation listing each machine's display name. Choosing Yes closes this dialog and
 * runs forceOffVirtualMachine for each desktop on a SwingWorker while a working window is shown.
 * Cancel only closes the dialog.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class ForceOffVmDialog extends QuasiModalDialog implements VetoableChangeListener {
	private static final long serialVersionUID = 1708573099805719276L;

	/**
	 * vmType may be null, as both shown callers pass it. It is stored before initComponents
	 * because the DesktopPanel is built from it.
	 */
	public ForceOffVmDialog(Frame parent, VirtualMachineType vmType) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);

		_vmType = vmType;

		initComponents();
	}

	/**
	 * vmIds may be empty, as the tree launcher passes, and clusterId is not read here. Returns
	 * true when no desktops were loaded or when the verifier accepts them.
	 */
	public boolean initialize(VirtualizationCustomClient proxy, String clusterId, List<String> vmIds) throws Exception {

		_proxy = proxy;

		// A single "vmIsRunning" restriction set to RUNNING limits the panel to running machines.
		List<QueryAttribute> restrictions = new ArrayList<>();
		QueryAttribute attribute = new QueryAttribute();
		attribute.setName("vmIsRunning");
		attribute.setValue(VirtualMachineState.RUNNING.toString());
		restrictions.add(attribute);
		_virtualMachinePanel.initilize(vmIds, restrictions, null);

		List<Desktop> desktops = _virtualMachinePanel.getDesktops();
		// An empty list skips the verifier entirely and counts as success.
		if (!desktops.isEmpty() && !canForceOff(_virtualMachinePanel.getDesktops())) {
			return false;
		}

		return true;
	}

	/**
	 * Registered on the panel in initComponents but left empty, so no change is ever vetoed.
	 */
	@Override
	public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
	}

	private boolean canForceOff(List<Desktop> desktops) {
		VirtualMachineStatusVerifier verifier = new VirtualMachineStatusVerifier();
		return verifier.canForceOff(desktops);
	}

	/**
	 * Button Listener.
	 */
	private class ButtonActionListener implements ActionListener {
		/**
		 * Registered to <code>JButton</code> objects.
		 */
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == _okButton) {
				forceOffConfirmationDialog();

			} else if (source == _cancelButton) {
				cancelButtonSelected();

			}
		}
	}

	private void forceOffConfirmationDialog() {

		// Builds an HTML fragment of names. For machines A and B it becomes
		// "<CENTER>A</CENTER><CENTER>B</CENTER><CENTER>".
		StringBuffer mappingsNames = new StringBuffer("<CENTER>");
		for (Desktop desk : _virtualMachinePanel.getDesktops()) {
			mappingsNames.append(desk.getVirtualMachine().getDisplayName()).append("</CENTER><CENTER>");
		}

		Object[] messageArgs = { mappingsNames.toString() };
		// The fragment is the single argument given to MessageFormat for the MESSAGE_TEXT
		// resource.
		String message = MessageFormat.format(_RESOURCES.getString("MESSAGE_TEXT"), messageArgs);
		Dimension size = new Dimension(400, 250);

		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false,
				QuasiModalConfirmDialog.NO, size);

		dialog.addButtonSelectedListener(new ButtonSelectedListener() {
			@Override
			public void buttonSelected(ButtonSelectedEvent event) {
				// Only YES starts the force-off; any other choice leaves this dialog open.
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					forceOffVirtualMachines();
				}
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}

	private void forceOffVirtualMachines() {
		// The window's owner is this dialog's owner rather than the dialog, because the dialog is
		// closed on the next line.
		final WorkingWindow window = new WorkingWindow(getOwner());

		closeDialog();

		SwingWorker<Void, Void> forceOffVmTask = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {

				// Calls run one after another. An exception from one ends the loop, so later
				// desktops are not forced off, and it reaches done() through get().
				for (Desktop desktop : _virtualMachinePanel.getDesktops()) {

					_proxy.forceOffVirtualMachine(desktop.getVirtualMachine().getHostId(), desktop.getId());

					_LOG.error("force off hostId {} ,vm {} success", desktop.getVirtualMachine().getHostId(),
							desktop.getId());
				}

				return null;
			}

			protected void done() {
				window.setVisible(false);

				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Forcing off vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Failed to forceoff vm.", e);
					// The cause is shown when present so the user sees the server-side error
					// instead of the wrapper.
					if (e.getCause() != null)
						SwingUtils.showExceptionMessageDialog(getOwner(), e.getCause());
					else
						SwingUtils.showExceptionMessageDialog(getOwner(), e);
				}
			}
		};
		window.setVisible(true);

		forceOffVmTask.execute();
	}

	public void cancelButtonSelected() {
		closeDialog();
	}

	private void initComponents() {
		_mainPanel = new JPanel();
		_virtualMachinePanel = new DesktopPanel(_vmType);
		_virtualMachinePanel.addVetoableChangeListener(this);
		_okButton = new OKButton();
		_cancelButton = new CancelButton();
		_buttonPanel = new JPanel();

		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);

		// Fixes the preferred size of the main panel at 700 by 300, which the first pack uses.
		_mainPanel.setPreferredSize(new Dimension(700, 300));

		GridBagLayout gbl__mainPanel = new GridBagLayout();
		_mainPanel.setLayout(gbl__mainPanel);

		_forceOffMassageLabel = new JLabel(_RESOURCES.getString("FORCE_OFF_VIRTUAL_MACHINE_MESSAGE"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_forceOffMassageLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The panel spans 6 columns and 4 rows with both weights at 1.0, so it takes all extra
		// space on resize while the label keeps its natural size.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new Insets(11, 11, 5, 11);
		_mainPanel.add(_virtualMachinePanel, gridBagConstraints);

		getContentPane().add(_mainPanel, BorderLayout.CENTER);

		_buttonPanel.setLayout(new GridBagLayout());
		_okButton = new OKButton();
		GridBagConstraints gbc_oKButton = new GridBagConstraints();
		gbc_oKButton.gridx = 0;
		gbc_oKButton.gridy = 0;
		gbc_oKButton.anchor = GridBagConstraints.EAST;
		gbc_oKButton.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gbc_oKButton);

		_cancelButton = new CloseButton();
		// The listener is attached after _okButton and _cancelButton are assigned a second time.
		// The buttons it is on are therefore the same objects that actionPerformed compares by
		// identity.
		ButtonActionListener buttonListener = new ButtonActionListener();
		_okButton.addActionListener(buttonListener);
		_cancelButton.addActionListener(buttonListener);
		GridBagConstraints gbc__closeButton = new GridBagConstraints();
		gbc__closeButton.gridx = 1;
		gbc__closeButton.gridy = 0;
		gbc__closeButton.anchor = GridBagConstraints.EAST;
		gbc__closeButton.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_cancelButton, gbc__closeButton);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
		// Packs before any desktops are loaded. Callers pack again after initialize so the size
		// fits the contents.
		pack();
	}

	private static final Log _LOG = LogFactory.getLog(ForceOffVmDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.ForceOffVmDialogResources");
	private JPanel _mainPanel;
	private JLabel _forceOffMassageLabel;
	/**
	 * getDesktops on this panel supplies both the names in the confirmation and the list the
	 * background task forces off.
	 */
	private DesktopPanel _virtualMachinePanel;
	private JButton _okButton;
	private JButton _cancelButton;
	private JPanel _buttonPanel;
	private VirtualizationCustomClient _proxy;
	private VirtualMachineType _vmType;

}
