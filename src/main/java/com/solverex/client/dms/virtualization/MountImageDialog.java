/*
 * Shows a dialog that starts one virtual machine with an image mounted into it. The user picks
 * either a VM image or an ISO image. The second combo box is then filled with the VMs returned for
 * the role and this VM's id, or with the ISO files in the cluster's storages. Two name-keyed maps,
 * refilled whenever that combo is rebuilt, let the background worker turn the shown name back into
 * a VM id or an ISO path. The constructor builds the widgets, `initialize` must run before the
 * dialog is used, and Start&Mount asks for a host and then calls `startVmAndMountImage` off the
 * event thread.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.MountImageType;
import com.solverex.common.dms.broker.jaxws.MountModel;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.pojo.ISOInformation;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.SwingWorker;

/*
 * Resources usage:
 * com.solverex.client.dms.virtualization.resources.MountImageDialogResources_*.properties
 * DIALOG_TITLE;IMAGE_INFO;IMAGE_TYPE;VM_IMAGE;ISO_IMAGE;
 * VM_NAME;ISO_NAME;MOUNT_MODEL;READ_AND_WRITE_MODEL;MOUNT_INFO;
 * START_AND_MOUNT;CANCEL;JUST_SHOW_SAME_USER_VM
 */

/**
 * This dialog is used to start a VM with an image mounted.
 * 
 * @see com.solverex.common.dms.broker.jaxws.MountImageType
 */
public class MountImageDialog extends QuasiModalDialog implements
		ActionListener {
	private static final long serialVersionUID = 5201028949140486493L;

	/**
	 * Builds the widget tree only. The texts and combo models that `initComponents` sets are
	 * overwritten by `initialize`, which must be called afterwards because it needs the client,
	 * cluster, VM and role.
	 */
	public MountImageDialog(Frame parent) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		this.parentWindow = parent;

		// Must come first: the `initial*` helpers called from `initialize` write into the
		// components created here.
		initComponents();
	}

	/**
	 * initialize this dialog when it is shown.
	 * 
	 * @param proxy
	 *            the instance of <code>DesktopCustomClient</code>, can not be
	 *            <code>null</code>.
	 * @param clusterId
	 *            the identifier of current cluster.
	 * @param vm
	 *            the instance of <code>VirtualMachine</code>, can not be
	 *            <code>null</code>.
	 * @param roleId
	 *            the identifier of role.
	 */
	public void initialize(DesktopCustomClient proxy, String clusterId,
			VirtualMachine vm, String roleId) {
		this._proxy = proxy;
		this._clusterId = clusterId;
		this._vm = vm;
		this._roleId = roleId;
		// Fetched on every `initialize`; only `getIsoFromWorkDir` uses it.
		service = VirtualMachineTemplateCustomConnection.getRemoteConnection();

		// Runs after the fields above are assigned, because `initialComboBox` queries VMs through
		// `_proxy` with `_roleId` and `_vm`.
		initialLabel();
		initialButton();
		initialComboBox();
	}

	private void initialLabel() {

		imgInfoLabel.setText(_RESOURCES.getString("IMAGE_INFO"));
		imgTypeLabel.setText(_RESOURCES.getString("IMAGE_TYPE"));
		vmNameLabel.setText(_RESOURCES.getString("VM_NAME"));
		mountModelLabel.setText(_RESOURCES.getString("MOUNT_MODEL"));
		informationLabel.setText(_RESOURCES.getString("MOUNT_INFO"));

	}

	private void initialButton() {

		startAndMountBtn.setText(_RESOURCES.getString("START_AND_MOUNT"));
		startAndMountBtn.addActionListener(this);
		cancelBtn.setText(_RESOURCES.getString("CANCEL"));
		cancelBtn.addActionListener(this);

	}

	private void initialComboBox() {
		// Index 0 means VM image and index 1 means ISO image; `changeOtherComboBox` and the start
		// worker both rely on this order.
		imgTypeComboBox.setModel(new DefaultComboBoxModel<String>(new String[] {
				_RESOURCES.getString("VM_IMAGE"),
				_RESOURCES.getString("ISO_IMAGE") }));
		imgTypeComboBox.setSelectedIndex(0);
		// The listener is added after `setSelectedIndex(0)`, so setting the initial selection does
		// not fire `changeOtherComboBox`.
		imgTypeComboBox.addActionListener(this);

		List<String> vmNames = new ArrayList<String>();
		List<VirtualMachine> vmList = getAssignedToSameUserVms();
		// Cleared so that entries from an earlier `initialize` do not survive. If two VMs share a
		// name, both names are listed, but the map keeps only the later VM for that name.
		_vmNameAndInfoMap.clear();

		// A null list means the lookup failed, which leaves the combo empty.
		if (vmList != null) {
			for (VirtualMachine vm : vmList) {
				vmNames.add(vm.getName());
				_vmNameAndInfoMap.put(vm.getName(), vm);
			}
		}
		vmNameComboBox.setModel(new DefaultComboBoxModel<Object>(vmNames
				.toArray()));
		vmNameComboBox
				.setToolTipText(_RESOURCES.getString("JUST_SHOW_SAME_USER_VM"));

		// Only one mount model is offered and the widgets are hidden below; the worker sends
		// READ_AND_WRITE whatever is selected here.
		mountModelComboBox
				.setModel(new DefaultComboBoxModel<String>(
						new String[] { _RESOURCES
								.getString("READ_AND_WRITE_MODEL") }));

		mountModelLabel.setVisible(false);
		mountModelComboBox.setVisible(false);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// Dispatches by comparing the event source with each registered component.
		Object source = e.getSource();
		if (source == startAndMountBtn) {
			startAndMountImage();
		} else if (source == cancelBtn) {
			this.dispose();
		} else if (source == imgTypeComboBox) {
			changeOtherComboBox();
		}
	}

	private List<VirtualMachine> getAssignedToSameUserVms() {
		List<VirtualMachine> vmList;
		try {
			// Queries by role id and this dialog's VM id. A `GenericException` is logged and
			// turned into null, which callers treat as an empty list.
			vmList = _proxy.getVmByRoleId(_roleId, _vm.getId());
		} catch (GenericException e) {
			_LOG.error("fail to get assignd to the user {} virtual machines");
			return null;
		}

		return vmList;
	}

	/**
	 * Returns an empty list when the cluster has no storages, without calling the remote service.
	 * Returns null on `GenericException`. Otherwise it returns the ISOs found across all storage
	 * names, with null passed as the second argument.
	 */
	private List<ISOInformation> getIsoFromWorkDir() {
		try {
			ArrayList<ISOInformation> isoList = new ArrayList<ISOInformation>();
			List<String> storagesName = StorageUtil
					.getAllStoragesName(_clusterId);
			if (storagesName.size() > 0) {
				List<ISOInformation> all = service.getISOFromWorkDirectory(
						_clusterId, null, storagesName).getISOList();
				for (ISOInformation iso : all) {
					isoList.add(iso);
				}
			}
			return isoList;
		} catch (GenericException e) {
			_LOG.error("get iso form work directory error");
			return null;
		}
	}

	/**
	 * Rebuilds the name combo for the selected image type and refills that type's map. The other
	 * type's map is left as it is, but the worker reads only the map matching the type index, so
	 * those entries are never used.
	 */
	private void changeOtherComboBox() {
		int index = imgTypeComboBox.getSelectedIndex();
		if (index == 0) { // vm image
			vmNameLabel.setText(_RESOURCES.getString("VM_NAME"));

			_vmNameAndInfoMap.clear();

			List<String> vmNames = new ArrayList<String>();
			List<VirtualMachine> vmList = getAssignedToSameUserVms();
			if (vmList != null) {
				for (VirtualMachine vm : vmList) {
					vmNames.add(vm.getName());
					_vmNameAndInfoMap.put(vm.getName(), vm);
				}
			}

			vmNameComboBox.setModel(new DefaultComboBoxModel<Object>(vmNames
					.toArray()));
			// The mount model combo holds a single entry, so index 0 is always that entry.
			mountModelComboBox.setSelectedIndex(0); // read and write model
			mountModelComboBox.setEnabled(true);

		} else if (index == 1) { // iso image
			vmNameLabel.setText(_RESOURCES.getString("ISO_NAME"));
			_isoNameAndPathMap.clear();

			List<ISOInformation> isoInfoList = getIsoFromWorkDir();
			List<String> isoFileNames = new ArrayList<String>();
			if (isoInfoList != null) {
				for (ISOInformation isoInfo : isoInfoList) {
					isoFileNames.add(isoInfo.getFileName());
					_isoNameAndPathMap.put(isoInfo.getFileName(), isoInfo);
				}
			}
			vmNameComboBox.setModel(new DefaultComboBoxModel<Object>(
					isoFileNames.toArray()));
			mountModelComboBox.setSelectedIndex(0);
			// Disabled for ISO images and re-enabled when switching back to VM images.
			mountModelComboBox.setEnabled(false);
		}
	}

	/**
	 * Flow: close this dialog, pick a host, read the selections on the event thread, then run the
	 * remote start in a `SwingWorker`. The `WorkingWindow` stays visible until the worker's `done`
	 * runs.
	 */
	private void startAndMountImage() {
		// Create the working-window
		WorkingWindow window = new WorkingWindow(parentWindow);

		closeDialog();

		// Start the virtual machine on the selected physical machine.
		_proxyVm = new VirtualizationCustomClient();

		// Reads the host choice right after the host dialog's `setVisible(true)` returns and
		// stores it in `_hostId`.
		setHostId();

		// With no host, the method returns before the working window is shown and nothing is
		// started.
		if (_hostId == null) {
			_LOG.warn("There are no available host.");
			return;
		}

		// Both values are read here on the event thread and captured as finals, so the background
		// thread never touches the Swing components.
		final int imgTypeIndex = imgTypeComboBox.getSelectedIndex();
		// If the combo is empty this is null, and `toString` below throws inside `doInBackground`.
		// That surfaces in `done` as an `ExecutionException` and is shown to the user.
		final Object selectedItem = vmNameComboBox.getSelectedItem();

		SwingWorker<Void, Void> startTask = new SwingWorker<Void, Void>() {

			@Override
			protected Void doInBackground() throws Exception {

				MountImageType mountImageType = null;
				if (imgTypeIndex == 0) {
					mountImageType = MountImageType.VM_IMAGE;
				} else {
					mountImageType = MountImageType.ISO_IMAGE;
				}

				String mountFileName = null;

				String selectFileItem = selectedItem.toString();

				// For a VM image the mount target is the chosen VM's id. For an ISO it is the
				// storage path joined with the file name, for example "/data/iso" and "a.iso"
				// become "/data/iso/a.iso".
				if (imgTypeIndex == 0) {
					VirtualMachine vm = MountImageDialog.this._vmNameAndInfoMap
							.get(selectFileItem);
					mountFileName = vm.getId();
				} else { // iso model
					ISOInformation isoInformation = MountImageDialog.this._isoNameAndPathMap
							.get(selectFileItem);
					mountFileName = isoInformation.getIsoStoragePath() + "/"
							+ isoInformation.getFileName();
				}

				// Always READ_AND_WRITE, matching the single hidden option.
				MountModel mountModel = MountModel.READ_AND_WRITE;
				// Starts `_vm`, the machine this dialog was opened for, on the chosen host, and
				// mounts the selected image into it.
				MountImageDialog.this._proxy
						.startVmAndMountImage(MountImageDialog.this._hostId,
								MountImageDialog.this._vm.getId(),
								mountImageType, mountFileName, mountModel);

				return null;
			}

			@Override
			protected void done() {
				// Hidden before any error dialog so the two windows do not overlap.
				window.setVisible(false);
				// show error message on failure
				try {
					get();

					// add operation to audit
					_proxy.audit(_vm.getName(),
							"START_VIRTUAL_MACHINE_AND_MOUNT_IMAGE",
							true);

				} catch (InterruptedException e) {
					_LOG.warn("Starting vm is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Starting vm failed", e);
					// Shows the wrapped cause when there is one, so the user sees the remote
					// failure instead of the executor wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(parentWindow,
								e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(parentWindow, e);
					}
				} catch (GenericException e) {
					_LOG.error(
							"Failure to add start virtual machine and mount image operation to audit",
							e);
				}
			}
		};

		// Shown before `execute` so that the `done` callback, which hides it, always runs after it
		// has appeared.
		window.setVisible(true);
		startTask.execute();

	}

	/**
	 * Creates `SelectHostDialog` once, limited to the storage ids of this dialog's VM, and reuses
	 * it on later calls; `initialize` is rerun each time so the host list is fresh. If that
	 * refresh fails, the error is shown and `_hostId` keeps its previous value.
	 */
	private void setHostId() {
		String clusterId = _vm.getClusterId();

		if (_selectHostDialog == null) {
			List<VirtualMachine> vmList = new ArrayList<VirtualMachine>();
			vmList.add(_vm);
			Set<Long> storageIds = StorageUtil.getStorageIdList(vmList);
			_selectHostDialog = new SelectHostDialog(this, _proxyVm, clusterId,
					false, new ArrayList<Long>(storageIds));
		}
		try {
			_selectHostDialog.initialize();
		} catch (GenericException e) {
			_LOG.error(e);
			SwingUtils.showExceptionMessageDialog(this, e);
			return;
		}
		_selectHostDialog.pack();
		SwingUtils.centerOnScreen(_selectHostDialog);
		_selectHostDialog.setVisible(true);

		Host selectHost = _selectHostDialog.getSelectedHost();
		if (selectHost != null) {
			_hostId = selectHost.getId();
			// A selected host without an id falls back to the first host the dialog listed; with no
			// host listed, _hostId stays null and nothing is started.
			if (_hostId == null && !_selectHostDialog.getHosts().isEmpty()) {
				_hostId = _selectHostDialog.getHosts().get(0).getId();
			}
		}
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {
		imageInfoPanel = new JPanel();
		separatorPanel = new JPanel();
		imgInfoLabel = new JLabel();
		infoSeparator = new JSeparator();
		imgTypeLabel = new JLabel();
		imgTypeComboBox = new JComboBox<Object>();
		vmNameLabel = new JLabel();
		vmNameComboBox = new JComboBox<Object>();
		mountModelLabel = new JLabel();
		mountModelComboBox = new JComboBox<Object>();
		informationLabel = new JLabel();
		buttonPanel = new JPanel();
		startAndMountBtn = new JButton();
		cancelBtn = new JButton();

		// Closing the window disposes it, the same as Cancel.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setPreferredSize(new java.awt.Dimension(500, 260));
		// Row 0 holds a title with a stretching separator. Rows 1 to 3 pair a label in column 0
		// with a combo spanning three columns. Row 4 holds the notice across all four columns.
		imageInfoPanel.setLayout(new GridBagLayout());

		separatorPanel.setLayout(new GridBagLayout());

		imgInfoLabel.setText("Image info");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 10);
		separatorPanel.add(imgInfoLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		separatorPanel.add(infoSeparator, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		imageInfoPanel.add(separatorPanel, gridBagConstraints);

		imgTypeLabel.setText("image type:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		imageInfoPanel.add(imgTypeLabel, gridBagConstraints);

		imgTypeComboBox.setModel(new DefaultComboBoxModel<Object>(new String[] {
				"virtual machine image", "iso image" }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 1;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		imageInfoPanel.add(imgTypeComboBox, gridBagConstraints);

		vmNameLabel.setText("vm name:");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		imageInfoPanel.add(vmNameLabel, gridBagConstraints);

		vmNameComboBox.setModel(new DefaultComboBoxModel<Object>(new String[] {
				"vm_0001", "vm_0002" }));
		vmNameComboBox.setToolTipText("just list the same user's virtual machines");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 2;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		imageInfoPanel.add(vmNameComboBox, gridBagConstraints);

		mountModelLabel.setText("mount model");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 0);
		imageInfoPanel.add(mountModelLabel, gridBagConstraints);

		mountModelComboBox
				.setModel(new DefaultComboBoxModel<Object>(new String[] {
						"read only model", "read & write model" }));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 3;
		gridBagConstraints.gridwidth = 3;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		imageInfoPanel.add(mountModelComboBox, gridBagConstraints);

		informationLabel
				.setText("Any changes to the system disk will not be saved in order to avoid damage to the mounted virtual machine system!");
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 4;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(10, 10, 0, 10);
		imageInfoPanel.add(informationLabel, gridBagConstraints);

		// The form fills the centre and the buttons sit right-aligned along the bottom edge.
		getContentPane().add(imageInfoPanel, java.awt.BorderLayout.CENTER);

		buttonPanel.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

		startAndMountBtn.setText("Start&Mount");
		buttonPanel.add(startAndMountBtn);

		cancelBtn.setText("Cancel");
		buttonPanel.add(cancelBtn);

		getContentPane().add(buttonPanel, java.awt.BorderLayout.PAGE_END);

		pack();
	}

	private JPanel buttonPanel;
	private JButton cancelBtn;
	private JPanel imageInfoPanel;
	private JLabel imgInfoLabel;
	private JComboBox imgTypeComboBox;
	private JLabel imgTypeLabel;
	private JSeparator infoSeparator;
	private JLabel informationLabel;
	private JComboBox mountModelComboBox;
	private JLabel mountModelLabel;
	private JPanel separatorPanel;
	private JButton startAndMountBtn;
	private JComboBox vmNameComboBox;
	private JLabel vmNameLabel;
	/**
	 * Created lazily in `setHostId` and kept for later Start&Mount clicks.
	 */
	private SelectHostDialog _selectHostDialog = null;
	private DesktopCustomClient _proxy;
	private ITemplateManageAspect service;
	private String _clusterId;
	private VirtualMachine _vm;
	private VirtualizationCustomClient _proxyVm;
	/**
	 * Set only by `setHostId`; null means no host was chosen yet.
	 */
	private String _hostId;
	private String _roleId;
	/**
	 * Keyed by ISO file name as shown in the combo; read by the start worker to build the mount
	 * path.
	 */
	private HashMap<String, ISOInformation> _isoNameAndPathMap = new HashMap<String, ISOInformation>();
	/**
	 * Keyed by VM name as shown in the combo; read by the start worker to get the VM id.
	 */
	private HashMap<String, VirtualMachine> _vmNameAndInfoMap = new HashMap<String, VirtualMachine>();
	/**
	 * Owner of the working window and of the error dialogs, which are shown after this dialog has
	 * been closed.
	 */
	private final Window parentWindow;

	private static final Log _LOG = LogFactory.getLog(MountImageDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.MountImageDialogResources");
}
