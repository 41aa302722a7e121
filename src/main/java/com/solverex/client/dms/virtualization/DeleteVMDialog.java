/*
 * Shows a quasi-modal dialog that lists virtual machines to delete, checks that they may be
 * deleted, and lets the user pick a host before confirming. The caller builds the dialog and then
 * calls initialize, which loads the desktop list through DesktopPanel, settles the cluster id, and
 * only then builds the components and fills the host panel. The Delete button opens a confirmation
 * dialog. Only a YES answer resolves a host and hands the VM ids to a DeleteVMWorker, which runs
 * in the background while a DeleteVMProgressDialog is shown. The same _proxy client is passed to
 * the host panel and to the worker.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.DefaultClientException;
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
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

/**
 * Listens to its own desktop panel twice: as a vetoable listener that rejects selections that
 * can't be deleted, and as a desktop listener that rebuilds the host choices.
 */
public class DeleteVMDialog extends QuasiModalDialog implements
		VetoableChangeListener, IDesktopChangeListener {
	private static final long serialVersionUID = 1708573099805719276L;
	private JPanel _mainPanel;
	private SelectHostPanel _selectHostPanel;
	private JLabel _deleteVMMassageLabel;
	private DesktopPanel _virtualMachinePanel;

    private JButton _deleteVMAndImagesButton;
    private JButton _justDeleteVMButton;
    private JButton _cancelButton;

    private JPanel _buttonPanel;

	/**
	 * Client set by initialize and reused for host lookups and by the delete worker, so initialize
	 * must run before any button is used.
	 */
	private VirtualizationCustomClient _proxy;

	public DeleteVMDialog(Frame parent, VirtualMachineType vmType) {
		super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
		_vmType = vmType;
	}

	/**
	 * Creates a new client and passes null VM ids, so the desktop panel decides which machines are
	 * listed.
	 */
	public void initialize(String clusterId) throws Exception {
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		initialize(proxy, clusterId, null);
	}

	/**
	 * Returns false without building any components when a non-empty desktop list fails the
	 * verifier, and throws DefaultClientException when no cluster id is given and none can be read
	 * from the first desktop. Otherwise it returns true with the UI built and the host panel
	 * filled.
	 */
	public boolean initialize(VirtualizationCustomClient proxy, String clusterId, List<String> vmIds)
			throws Exception {
		_proxy = proxy;
        _clusterId = clusterId;
        _vmIds = vmIds;
        ObjectFactory objectFactory = new ObjectWrapperFactory();
		QueryAttribute attribute = objectFactory.createQueryAttribute();
		// This attribute carries the RUNNING state name and goes into _attributes, the query list
		// that DesktopPanel receives.
		attribute.setName("vmIsNotRunningForDelete");
		attribute.setValue(VirtualMachineState.RUNNING.toString());
		_attributes.add(attribute);
		_virtualMachinePanel = new DesktopPanel(_vmIds, _attributes, _vmType);
		// The listener is added before initilize, so selection changes made while the panel loads
		// are already checked by vetoableChange.
		_virtualMachinePanel.addVetoableChangeListener(this);
		_virtualMachinePanel.initilize(vmIds, _attributes, null);
		_desktops = _virtualMachinePanel.getDesktops();

		// An empty list skips the check, so a dialog with no machines still opens.
		if (!_desktops.isEmpty() && !canDelete(_desktops)) {
			return false;
		}

        // When no cluster id is given, it is taken from the first listed VM. For example, if
        // desktops hold VMs of cluster "c1", the clusterId attribute becomes "c1".
        if (_clusterId == null && !_desktops.isEmpty()) {
			_clusterId = _desktops.get(0).getVirtualMachine()
					.getClusterId();
        }

		if (_clusterId != null) {
			attribute = objectFactory.createQueryAttribute();
			attribute.setName("clusterId");
			attribute.setValue(_clusterId);
			_attributes.add(attribute);
            // initComponents creates _selectHostPanel, so it has to run before changeHostCheckBox,
            // which calls initialize on that panel.
            initComponents();
    		changeHostCheckBox();
		} else {
			_LOG.error("Host cluster id is null");
			throw new DefaultClientException("INTERNAL_ERROR");
		}

		return true;
	}

	/**
	 * Builds a new verifier on each call, so no result is cached between checks.
	 */
	private boolean canDelete(List<Desktop> desktops)
			throws GenericException {
		VirtualMachineStatusVerifier verifier = new VirtualMachineStatusVerifier();
		return verifier.canDelete(desktops);

	}

	/**
	 * Treats the event's new value as the proposed desktop list and vetoes it when the verifier
	 * refuses. A GenericException from the verifier is only reported through a message dialog,
	 * using its cause, and nothing is vetoed.
	 */
	@Override
	public void vetoableChange(PropertyChangeEvent evt)
			throws PropertyVetoException {
		List<Desktop> desktops = (List<Desktop>) evt.getNewValue();
		if (desktops != null) {
			try {
				if (!canDelete(desktops)) {
					throw new PropertyVetoException(
							"Virtual machine can not be deleted", evt);
				}
			} catch (GenericException e) {
				SwingUtils.showExceptionMessageDialog(this, e.getCause());
			}
		}
	}

	/**
	 * Rebuilds the host choices for the given desktops, passing their VMs and the distinct storage
	 * ids those VMs use. Failures are shown to the user, not rethrown.
	 */
	@Override
	public void updateDesktops(List<Desktop> desktops) {
        List<VirtualMachine> needDeleteVms = new ArrayList<>();
        for (Desktop desktop : desktops) {
			needDeleteVms.add(desktop.getVirtualMachine());
        }

		// The ids come back as a Set, so each storage is listed once before they are copied into
		// the List the host panel expects.
		Set<Long> storageIds = StorageUtil.getStorageIdList(needDeleteVms);
		try {
			_selectHostPanel.initialize(_proxy, _clusterId, needDeleteVms, 
					new ArrayList<Long>(storageIds));
		} catch (Exception e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}

	/**
	 * Does the same as updateDesktops but for the desktops loaded in initialize. It treats a null
	 * list as empty and lets exceptions reach initialize's caller.
	 */
	private void changeHostCheckBox() {
		List<VirtualMachine> needDeleteVms = new ArrayList<>();
        if (_desktops != null) {
			for (Desktop desktop : _desktops) {
				needDeleteVms.add(desktop.getVirtualMachine());
			}
        }

		Set<Long> storageIds = StorageUtil.getStorageIdList(needDeleteVms);
		_selectHostPanel.initialize(_proxy, _clusterId, needDeleteVms, 
				new ArrayList<Long>(storageIds));
	}

    /**
     * Compares the source by identity with the button fields. A source that is neither button is
     * ignored.
     */
    private class ButtonActionListener implements ActionListener {

        @Override
        public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == _deleteVMAndImagesButton) {
				deleteVMAndImagesConfirmationDialog();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
            }
        }
    }

    /**
     * Wraps each VM name in CENTER tags for the message. For VMs "a" and "b" the argument becomes
     * "<CENTER>a</CENTER><CENTER>b</CENTER><CENTER>", which fills {0} of the resource text.
     */
    private void deleteVMAndImagesConfirmationDialog() {
        StringBuffer diskNames = new StringBuffer("<CENTER>");
        for (int i = 0; i < _desktops.size(); i++) {
			diskNames.append(_desktops.get(i).getVirtualMachine().getName()).append("</CENTER><CENTER>");
        }

        Object[] messageArgs = new String[]{diskNames.toString()};
        String message = MessageFormat.format(
                _RESOURCES.getString("JUST_DELETE_VM_MESSAGE_TEXT"),
                messageArgs);
        Dimension size = new Dimension(400, 250);
        // The 400x250 confirmation defaults to NO, so deletion only starts when the listener sees
        // a YES event.
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, message, false, QuasiModalConfirmDialog.NO, size);
        dialog.addButtonSelectedListener(new ButtonSelectedListener() {
            @Override
            public void buttonSelected(ButtonSelectedEvent event) {
                if (event.getId() == QuasiModalConfirmDialog.YES) {
                    deleteVMAndImages();
                }
            }
        });
        dialog.pack();
        dialog.setVisible(true);
    }

    /**
     * Uses the selected host, otherwise the first host the panel knows of. With no hosts at all it
     * logs, warns the user and deletes nothing.
     */
    private void deleteVMAndImages() {
		hostId = _selectHostPanel.getSelectedHostId();
		if (hostId == null) {
			List<Host> hosts = _selectHostPanel.getHosts();
			if (hosts == null || hosts.isEmpty()) {
				_LOG.error("no running host");
				SwingUtils.showWarnMessageDialog(this, "", _RESOURCES.getString("NO_RUNING_HOST"), new Dimension(300, 250));
			} else {
				hostId = hosts.get(0).getId();
			}
		}
		if (hostId != null) {
			excuteDeleteOperate();
		}
    }

    /**
     * Appends the current VMs' ids to needDeleteVmIds, shows the progress dialog sized to that
     * count, and then starts the worker. The worker is given to the progress dialog before
     * execute, so the dialog has a reference to it while deletion runs.
     */
    private void excuteDeleteOperate() {
		for (int i = 0; i < _desktops.size(); i++) {
			needDeleteVmIds.add(_desktops.get(i).getVirtualMachine().getId());
		}
        DeleteVMProgressDialog progressDialog = new DeleteVMProgressDialog(this, needDeleteVmIds.size());
        SwingUtils.centerOnScreen(progressDialog);
        progressDialog.setVisible(true);
		DeleteVMWorker deleteVMWorker = new DeleteVMWorker(this, progressDialog, hostId, needDeleteVmIds, _proxy, false);
        progressDialog.setWorker(deleteVMWorker);
        deleteVMWorker.execute();
    }

    /**
     * Public so it can be called from outside as well as from the Cancel button. It only closes
     * the dialog.
     */
    public void cancelButtonSelected() {
        closeDialog();
    }

    /**
     * Puts the message in row 0, the host panel in row 1 and the VM list in row 2 of a 700x350
     * main panel. Only the VM list takes extra space, through fill BOTH and weights of 1.0. The
     * button row goes to the SOUTH region.
     */
    private void initComponents(){
        _mainPanel = new JPanel();
		_selectHostPanel = new SelectHostPanel(_proxy, _clusterId, null);
        _deleteVMMassageLabel = new JLabel(
                _RESOURCES.getString("DELETE_VIRTUAL_MACHINE_MESSAGE"));

        ButtonActionListener buttonListener = new ButtonActionListener();

        _deleteVMAndImagesButton = new JButton(
                _RESOURCES.getString("DELETE_VMS_AND_IMAGES"));
        _deleteVMAndImagesButton
                .addActionListener(buttonListener);
        _justDeleteVMButton = new JButton(
                _RESOURCES.getString("JUST_DELETE_VMS"));
        _justDeleteVMButton.addActionListener(buttonListener);
        _cancelButton = new JButton(
                 _RESOURCES.getString("CANLE_DELETE_OPERATE"));
        _cancelButton.addActionListener(buttonListener);
        _buttonPanel = new JPanel();

        this.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

        // content pane
        _mainPanel.setPreferredSize(new java.awt.Dimension(700, 350));
        GridBagLayout mainPanelLayout = new GridBagLayout();
        _mainPanel.setLayout(mainPanelLayout);

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
        _mainPanel.add(_deleteVMMassageLabel, gridBagConstraints);

		gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.insets = new Insets(11, 11, 5, 5);
		_mainPanel.add(_selectHostPanel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 6;
        gridBagConstraints.gridheight = 4;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 5, 11);
        _mainPanel.add(_virtualMachinePanel, gridBagConstraints);

        getContentPane().add(_mainPanel, BorderLayout.CENTER);

        _buttonPanel.setLayout(new GridBagLayout());
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 11);
		// The Delete button sits in column 0 and Cancel in column 1, anchored to the EAST.
		_buttonPanel.add(_deleteVMAndImagesButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new java.awt.Insets(11, 11, 11, 0);
        _buttonPanel.add(_cancelButton, gridBagConstraints);

		getContentPane().add(_buttonPanel, BorderLayout.SOUTH);
    }

    private List<String> _vmIds = new ArrayList<>();
    /**
     * IDs handed to DeleteVMWorker, collected by excuteDeleteOperate from _desktops.
     */
    private List<String> needDeleteVmIds = new ArrayList<>();
    private String _clusterId;
	private List<Desktop> _desktops = new ArrayList<>();
	/**
	 * Query filters shared with DesktopPanel: the RUNNING-state attribute always, plus clusterId
	 * once it is known.
	 */
	private List<QueryAttribute> _attributes = new ArrayList<>();
	/**
	 * Host chosen in deleteVMAndImages and passed to the worker.
	 */
	private String hostId;

	private static final Log _LOG = LogFactory.getLog(DeleteVMDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.DeleteVMDialogResources");
	private VirtualMachineType _vmType;
	
}
