/*
 * Asks the user to confirm shutting down running virtual machines and then performs the shutdown.
 * initialize adds a query attribute pairing vmIsRunning with RUNNING, loads the given machine ids
 * into a DesktopPanel with it, and returns false when VirtualMachineStatusVerifier rejects the
 * loaded desktops. OK closes the dialog and sends one shutdown request per desktop from a
 * background worker, showing any failure over the owner frame; Cancel only closes.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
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
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;

public class ShutDownVmDialog extends QuasiModalDialog implements VetoableChangeListener {

	private static final long serialVersionUID = 1708573099805719276L;
	
	private JPanel					_mainPanel;
	private JLabel					_shutDownMassageLabel;
	private DesktopPanel			_virtualMachinePanel;
	private JButton					_okButton;
	private JButton					_cancelButton;
	private JPanel					_buttonPanel;
	private VirtualizationCustomClient _proxy;

	public ShutDownVmDialog(Frame parent, VirtualMachineType vmType) {
		
		super(parent, _RESOURCES.getString("DIALOG_TITLE"),true);
		// _vmType must be set before initComponents, which passes it to the DesktopPanel.
		_vmType = vmType;
		initComponents();
	}

	/**
	 * initialize the dialog with the running virtual machines.
	 * 
	 * @param proxy
	 * @param clusterId
	 * @param vmIds
	 * @throws GenericException
	 */
	public boolean initialize(VirtualizationCustomClient proxy, String clusterId, List<String> vmIds) throws GenericException {
		_proxy = proxy;
		// set query attribute
		ObjectFactory objectFactory = new ObjectWrapperFactory();
		QueryAttribute attribute = objectFactory.createQueryAttribute();
		attribute.setName("vmIsRunning");
		attribute.setValue(VirtualMachineState.RUNNING.toString());
		_attributes.add(attribute);
		_virtualMachinePanel.initilize(vmIds, _attributes, null);
		
		// determine whether can shutdown virtual machine
		List<Desktop> desktops = _virtualMachinePanel.getDesktops();
		// An empty desktop list returns true without asking the verifier; only a non-empty list
		// the verifier rejects returns false, and ShutDownVmAction then does not show the dialog.
		if (!desktops.isEmpty() 
				&& (!canShutdown(_virtualMachinePanel.getDesktops()))) {
			return false;
		}
		return true;
	}

	@Override
	public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
	}

	/**
	 * @param desktops
	 * @return
	 */
	private boolean canShutdown(List<Desktop> desktops) {
		// A new verifier is made for each check, and canShutDown decides over the whole list at
		// once.
		VirtualMachineStatusVerifier verifier = new VirtualMachineStatusVerifier();
		return verifier.canShutDown(desktops);
	}

	/**
	 * One listener serves both buttons and tells them apart by identity against the current
	 * _okButton and _cancelButton fields.
	 */
	private class ButtonActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {

			Object source = e.getSource();
			if (source == _okButton) {
				shutdownVirtualMachines();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
			}
		}
	}

	private void shutdownVirtualMachines() {
		// The working window is owned by the dialog's owner because the dialog is closed next and
		// the shutdown runs after it is gone.
		final WorkingWindow window = new WorkingWindow(getOwner());
		closeDialog();
		SwingWorker<Void, Void> shutdownTask = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				window.setVisible(false);
				try {
					get();
				} catch (InterruptedException e) {
					_LOG.warn("Shutting dwon vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Shutting dwon vm failed", e);
					// Failures are shown over the owner frame, since this dialog is already
					// closed; the cause is shown when present, otherwise the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
								ShutDownVmDialog.this.getOwner(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(
								ShutDownVmDialog.this.getOwner(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// Desktops are read from the closed dialog's panel; each gets its own request with
				// its machine's host id, and a failing request ends the loop, so later desktops
				// get no request.
				List<Desktop> desktops = _virtualMachinePanel.getDesktops();
				for (Desktop desktop : desktops) {
					_proxy.shutdownVirtualMachine(desktop.getVirtualMachine().getHostId(),
							desktop.getId());
				}
				return null;
			}
		};
		// Shown before the worker starts; done hides it whether the shutdown succeeded or failed.
		window.setVisible(true);
		shutdownTask.execute();
	}

	/**
	 * cancel button selected
	 */
	public void cancelButtonSelected() {
		closeDialog();
	}

	private void initComponents() {
		_mainPanel = new JPanel();
		_shutDownMassageLabel = new JLabel();
		_virtualMachinePanel = new DesktopPanel(_vmType);
		_virtualMachinePanel.addVetoableChangeListener(this);
		_okButton = new OKButton();
		_cancelButton = new CancelButton();
		_buttonPanel = new JPanel();
		
		// Closing from the title bar disposes the dialog.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		
		// This preferred size sets the main panel at 700 by 300 pixels when the dialog is packed.
		_mainPanel.setPreferredSize(new Dimension(700, 300));
		GridBagLayout gbl__mainPanel = new GridBagLayout();
		_mainPanel.setLayout(gbl__mainPanel);
	
		_shutDownMassageLabel.setText(_RESOURCES.getString("SHUT_DWON_VIRTUAL_MACHINE_MESSAGE"));
		GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 5, 5);
		_mainPanel.add(_shutDownMassageLabel, gridBagConstraints);
	
		gridBagConstraints = new java.awt.GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		// The desktop panel spans 6 columns and 4 rows below the message and takes all spare space
		// through weights of 1.0 and BOTH fill.
		gridBagConstraints.gridwidth = 6;
		gridBagConstraints.gridheight = 4;
		gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.insets = new java.awt.Insets(11, 11, 5, 11);
		_mainPanel.add(_virtualMachinePanel, gridBagConstraints);
		getContentPane().add(_mainPanel, java.awt.BorderLayout.CENTER);

		_buttonPanel.setLayout(new GridBagLayout());

		GridBagConstraints gbc_oKButton = new GridBagConstraints();
		gbc_oKButton.gridx = 0;
		gbc_oKButton.gridy = 0;
		gbc_oKButton.anchor = GridBagConstraints.EAST;
		gbc_oKButton.insets = new Insets(11, 11, 11, 0);
		_buttonPanel.add(_okButton, gbc_oKButton);
		// _cancelButton is replaced by a CloseButton before the listener is attached, so the
		// CloseButton is the one wired up and added below.
		_cancelButton = new CloseButton();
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
	}

	/**
	 * Query attributes passed to the panel in initialize, which adds to this list and never clears
	 * it.
	 */
	private List<QueryAttribute>	_attributes	= new ArrayList<QueryAttribute>();
	private static final Log		_LOG		= LogFactory.getLog(ShutDownVmDialog.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.ShutDownVmDialogResources");
	/**
	 * Machine type given to the constructor and passed to DesktopPanel; both callers shown pass
	 * null.
	 */
	private VirtualMachineType _vmType;
}
