/*
 * Shows a tabbed dialog with a virtual machine's properties, guest OS details and, for desktop
 * machines, sessions, and lets the user change the machine and its host priorities. initialize
 * loads the machine, its current host priorities and the online hosts reachable from its storages
 * through the proxy, and hands them to the property panels. Host-priority choices come back
 * through assignHostPriority, which records them and enables OK only when they differ from the
 * loaded ones. OK first saves the machine in a background worker, then, if priorities were chosen,
 * starts a second worker that deletes dropped priorities and stores the new ones, and closes the
 * dialog.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostPriority;
import com.solverex.common.dms.broker.jaxws.StartHostOption;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingWorker;

public class ShowVMDetailDialog extends QuasiModalDialog implements
		ActionListener, IHostPriorityAssignationListener {

	private static final long serialVersionUID = 3279164465064598984L;

	/**
	 * Create the dialog.
	 */
	public ShowVMDetailDialog(Frame parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		// Builds the tabs and buttons at once, so okButton and the panels exist before initialize
		// is called.
		initComponents();
	}

	/**
	 * set the visibility of the dialog.
	 * 
	 * @param b
	 */
	public void setVisible(boolean b) {
		super.setVisible(b);
	}

	/**
	 * initialize the dialog.
	 * 
	 * @param proxy
	 * @throws Exception
	 */
	public void initialize(VirtualizationCustomClient proxy, String vmId, String enable) throws Exception {
		// The proxy must be stored before the overload below runs, because that overload reads
		// _proxy for every server call; calling the VirtualMachine overload on its own requires
		// _proxy to be set already.
		_proxy = proxy;
		// get the VirtualMachine according to vmId.
		initialize(_proxy.getVirtualMachineWithId(vmId),enable);
	}

	public void initialize(VirtualMachine vm, String enable) throws Exception {
		this.vm = vm;
		guestOsPropertyPanel.initialize(this.vm);
		// These loaded priorities are the baseline: assignHostPriority compares against them to
		// enable OK, and getRemovedHostPrioritisWithVmId picks from them the entries to delete.
		_oldHostPrioritiesWithVmId = _proxy.getSortedHostPrioritiesWithVmId(vm
				.getId());
		List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
		vms.add(vm);
		// The single machine is wrapped in a list for StorageUtil; the storage ids it returns
		// decide which online hosts are offered to the property panel.
		Set<Long> storageIds = StorageUtil.getStorageIdList(vms);
		_hosts = _proxy.getOnlineHostByStorages(new ArrayList<Long>(storageIds));
		virtualMachinePropertyPanel.initialize(this.vm, _hosts,
				_oldHostPrioritiesWithVmId, vm.getStartHostOption(), okButton, enable);
		// The sessions tab is added only for desktop machines; its panel was built in
		// initComponents but left off the tabbed pane until now.
		if (this.vm.getVmType() == VirtualMachineType.DESKTOP) {
			tabbedPane.addTab(_RESOURCES.getString("SESSION_TABBED_PANEL_TITLE"), null, sessionPropertyPanel,
			        	null);
			sessionPropertyPanel.initialize(this.vm);
		}
	}

	public void actionPerformed(ActionEvent e) {
		// Both buttons share this dialog as listener, so they are told apart by object identity.
		Object source = e.getSource();
		if (source == _closeButton) {
			closeButtonSelected();
		} else if (source == okButton) {
			updateVm();
		}
	}

	@Override
	public void assignHostPriority(List<HostPriority> hostPriorities,
			StartHostOption startHostOption) {
		// Each entry gets this machine's id before the comparison below, so new entries carry the
		// same vm id as the loaded ones.
		for (HostPriority hostPriority : hostPriorities) {
			hostPriority.setVmId(vm.getId());
		}
		_newHostPrioritiesWithVmId = hostPriorities;
		this.okButton.setEnabled(true);

		// check if host priorities have been changed.
		if (_newHostPrioritiesWithVmId.size() != _oldHostPrioritiesWithVmId
				.size()) {
			this.okButton.setEnabled(true);
		} else {
			// With equal sizes, OK stays disabled when every new entry is already among the old
			// ones, judged by HostPriority.equals. Example: old [h1, h2] and new [h2, h1] give
			// containsAll true, so OK is disabled; new [h1, h3] gives false, so OK is enabled.
			this.okButton.setEnabled(!_oldHostPrioritiesWithVmId
					.containsAll(_newHostPrioritiesWithVmId));
		}

		// The panel receives the chosen priorities and start option as they stand, whether or not
		// they differ from the old ones.
		virtualMachinePropertyPanel.setNewHostPriorities(hostPriorities);
		virtualMachinePropertyPanel.setNewStartOption(startHostOption);
	}

	/**
	 * close button selected
	 */
	private void closeButtonSelected() {
		closeDialog();
	}

	/**
	 * Runs the machine update off the event thread while the working window is shown; done runs on
	 * the event thread, so the priority save and the close happen there.
	 */
	private void updateVm() {
		// Show the working window while the vm is being updated.

		_workingWindow.setVisible(true);

		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// A null result from the panel means there is nothing to send, and the worker
				// finishes without a server call.
				VirtualMachine vm = virtualMachinePropertyPanel.getUpdateVm();
				if (vm != null) {
					_proxy.updateVirtualMachine(vm);
				}
				return null;
			}

			protected void done() {
				_workingWindow.setVisible(false);
				// get rethrows any failure from doInBackground as ExecutionException, so the
				// priority save and the close below happen only after the machine update
				// succeeded.
				try {
					get();
					// Priorities are saved only if assignHostPriority ran at least once; the
					// second worker runs on its own, so the dialog closes here before that save
					// finishes.
					if (_newHostPrioritiesWithVmId != null) {
						excuteAssignHostPriorityOperate();
					}
					closeDialog();
				} catch (InterruptedException e) {
					_LOG.warn("update vm is interrupted");
				} catch (ExecutionException e) {
					// vm here is the dialog's field, not the local variable of doInBackground.
					_LOG.error("Failed to update vm {}", vm.getId(), e);
					// The cause carries the real error from the server call; the wrapper is shown
					// only when no cause is attached.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
								ShowVMDetailDialog.this, e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(
								ShowVMDetailDialog.this, e);
					}
				} catch (Exception e) {
					// Catches what the two clauses above do not, for example a
					// CancellationException from get or a runtime error while starting the
					// priority save or closing.
					_LOG.error("Failed to update vm {}", vm.getId(), e);
					SwingUtils.showExceptionMessageDialog(
							ShowVMDetailDialog.this, e);
				}
			}
		};

		worker.execute();
	}

	/**
	 * execute assign host priority operation: removes the old host priorities
	 * that are no longer used and stores the new host priorities.
	 */
	private void excuteAssignHostPriorityOperate() {
		// Deletes the old priorities whose hosts were dropped before storing the new list, both on
		// a background thread; an empty list skips its call.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					// On success the new list becomes the baseline for later comparisons and
					// removals.
					_oldHostPrioritiesWithVmId = _newHostPrioritiesWithVmId;
				} catch (InterruptedException e) {
					_LOG.warn("Assign host priority interrupted");
				} catch (ExecutionException e) {
					// Errors go over the main frame because updateVm has already closed this
					// dialog by the time this worker ends.
					_LOG.error(null, e);
					// re-enable the dialog and its close button.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e.getCause());
						ShowVMDetailDialog.this.setEnabled(true);
						_closeButton.setEnabled(true);
					} else {
						SwingUtils.showExceptionMessageDialog(
								ClientUtil.getMainFrame(), e);
					}
				}
			}

			@Override
			protected Void doInBackground() throws Exception {
				// The removals are computed from the fields when the worker runs, not when it was
				// created.
				List<HostPriority> removedHostPrioriesWithVmId = getRemovedHostPrioritisWithVmId();
				if (removedHostPrioriesWithVmId != null
						&& !removedHostPrioriesWithVmId.isEmpty()) {
					_proxy.deleteHostPriorities(removedHostPrioriesWithVmId);
				}
				if (_newHostPrioritiesWithVmId != null
						&& !_newHostPrioritiesWithVmId.isEmpty()) {
					_proxy.updateHostPriority(_newHostPrioritiesWithVmId);
				}
				return null;
			}
		};
		// Shown on the calling thread before the worker starts; done hides it again.
		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * get a list of host priority which should be removed.
	 * 
	 * @return
	 */
	private List<HostPriority> getRemovedHostPrioritisWithVmId() {
		// Collects the distinct host ids of the new priorities, then keeps each old priority whose
		// host is not among them. Example: old entries for h1, h2, h3 and new entries for h2, h4
		// yield the old h1 and h3 entries; a host repeated in the new list counts once. Both lists
		// must be non-null, which holds because the only caller runs after updateVm checked the
		// new list.
		List<HostPriority> removedHostPrios = new ArrayList<HostPriority>();
		List<String> vmIds = new ArrayList<String>();
		List<String> hostIds = new ArrayList<String>();
		// collect the host ids of all new host priorities.
		for (HostPriority hostPriority : _newHostPrioritiesWithVmId) {
			String vmId = hostPriority.getVmId();
			String hostId = hostPriority.getHostId();
			if (!hostIds.contains(hostId)) {
				vmIds.add(vmId);
				hostIds.add(hostId);
			}
		}
		// found the host priority which should be removed.
		for (HostPriority hostPriority : _oldHostPrioritiesWithVmId) {
			if (!hostIds.contains(hostPriority.getHostId())) {
				removedHostPrios.add(hostPriority);
			}
		}
		return removedHostPrios;
	}

	/**
	 * initialize components.
	 */
	private void initComponents() {
		getContentPane().add(tabbedPane, BorderLayout.CENTER);
		virtualMachinePropertyPanel = new VirtualMachinePropertyPanel(this);
		tabbedPane.addTab(_RESOURCES.getString("VIRTUAL_MACHINE_TABBED_PANEL_TITLE"), null,
				virtualMachinePropertyPanel, null);
		guestOsPropertyPanel = new GuestOsPropertyPanel();
		tabbedPane.addTab(_RESOURCES.getString("OPERATING_SYSTEM_TABBED_PANEL_TITLE"), null,
				guestOsPropertyPanel, null);
		// The sessions panel is built here but added to the tabs only by initialize, for desktop
		// machines.
		sessionPropertyPanel = new SessionPropertyPanel();
		
		JPanel buttonPanel = new JPanel();
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		GridBagLayout gbl_buttonPanel = new GridBagLayout();
		// Column 0 has weight 1.0 and takes all spare width, pushing OK (column 1) and Close
		// (column 2) to the right; Double.MIN_VALUE fills the trailing GridBagLayout slot.
		gbl_buttonPanel.columnWidths = new int[] { 57, 0, 0, 0 };
		gbl_buttonPanel.rowHeights = new int[] { 23, 0 };
		gbl_buttonPanel.columnWeights = new double[] { 1.0, 0.0, 0.0,
				Double.MIN_VALUE };
		gbl_buttonPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		buttonPanel.setLayout(gbl_buttonPanel);
		// _closeButton comes from its field initializer, which runs before the constructor body,
		// so it is non-null here.
		_closeButton.addActionListener(this);
		okButton = new OKButton();
		okButton.addActionListener(this);
		GridBagConstraints gbc_oKButton = new GridBagConstraints();
		gbc_oKButton.fill = GridBagConstraints.HORIZONTAL;
		gbc_oKButton.insets = new Insets(10, 0, 10, 5);
		gbc_oKButton.gridx = 1;
		gbc_oKButton.gridy = 0;
		buttonPanel.add(okButton, gbc_oKButton);
		GridBagConstraints gbc__closeButton = new GridBagConstraints();
		gbc__closeButton.insets = new Insets(10, 5, 10, 10);
		gbc__closeButton.anchor = GridBagConstraints.EAST;
		gbc__closeButton.gridx = 2;
		gbc__closeButton.gridy = 0;
		buttonPanel.add(_closeButton, gbc__closeButton);
	}

	private CloseButton _closeButton = new CloseButton();
	private VirtualMachine vm;
	private VirtualizationCustomClient _proxy;
	private JTabbedPane tabbedPane = new JTabbedPane(JTabbedPane.TOP);
	private final WorkingWindow _workingWindow = new WorkingWindow(this);
	private GuestOsPropertyPanel guestOsPropertyPanel;
	private VirtualMachinePropertyPanel virtualMachinePropertyPanel;
	private SessionPropertyPanel sessionPropertyPanel;
	private static final Log _LOG = LogFactory
			.getLog(ShowVMDetailDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.ShowVMDetailDialogResources");
	/**
	 * Created in initComponents and handed to the property panel in initialize; assignHostPriority
	 * also toggles it.
	 */
	private JButton okButton;
	// old host priorities which had been assigned
	private List<HostPriority> _oldHostPrioritiesWithVmId;
	// new host priorities which the user made
	private List<HostPriority> _newHostPrioritiesWithVmId;
	/**
	 * Online hosts on the machine's storages, loaded in initialize and passed to the property
	 * panel.
	 */
	private List<Host> _hosts;
}
