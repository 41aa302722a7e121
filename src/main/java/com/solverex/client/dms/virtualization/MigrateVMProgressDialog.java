/*
 * Shows a document-modal dialog that migrates the virtual machines of a list of desktops one at a
 * time from a source host to a destination host, and reports progress for the current VM and for
 * the whole run. The constructor first records a failed/interrupted result row for each VM, then
 * builds the UI and hooks this dialog into a class-wide remote event listener. A caller then
 * starts the chain with startMigrateWorker. Remote progress events arrive through update, which
 * parses their JSON, drops any that are not for the current VM, and posts an UpdateProgressThread
 * to the Swing thread. On success that runnable advances desktopIndex and starts the next VM; the
 * first failure sets migrateAllOver, which ends the chain and silences further events.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.template.communication.IMigrateEventListener;
import com.solverex.client.dms.template.communication.RemoteMigrateEventListenerImpl;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.template.MigrateEvent;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dialog;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 迁移虚拟机进度条对话框
 */
public class MigrateVMProgressDialog extends JDialog implements ActionListener, IMigrateEventListener {

	private static final long serialVersionUID = -8915688728082305945L;

	private JLabel migrateVmLabel;
	private JLabel migrateTotalLabel;
	private JProgressBar migrateVmProgressBar;
	private JProgressBar migrateTotalProgressBar;
	private JButton closeButton;
	private JButton detailsButton;
	private MigrateResultDetailsDialog migrateResultDetailsDialog;
	private VirtualizationCustomClient _proxy;
	private List<Desktop> desktops;

	/**
	 * The dialog is document-modal, so it blocks its parent's window tree while open. Field
	 * initializers, including the two label prefixes declared at the end of the class, run before
	 * this body, so initComponents can already use them.
	 */
	public MigrateVMProgressDialog(Window parent, VirtualizationCustomClient proxy, List<Desktop> desktops, String sourceHostId, String destHostId) {
		super(parent, Dialog.ModalityType.DOCUMENT_MODAL);
		this._proxy = proxy;
		this.desktops = desktops;
		this.sourceHostId = sourceHostId;
		this.destHostId = destHostId;

		vmNameUuidMap = new HashMap<String, String>();
		resultMapList = new HashMap<String, HashMap<String, String>>();

		// Every VM starts with a failed/interrupted row, so a VM the chain never reaches because
		// an earlier one failed is reported that way in the details dialog. vmNameUuidMap is keyed
		// by VM id but resultMapList by VM name, so two VMs with the same name share one row.
		for (Desktop desktop : this.desktops) {
			vmNameUuidMap.put(desktop.getVirtualMachine().getId(), desktop.getVirtualMachine().getName());
			HashMap<String, String> resultMap = new HashMap<String, String>();
			resultMap.put("vmName", desktop.getVirtualMachine().getName());
			resultMap.put("vmUuid", desktop.getVirtualMachine().getId());
			resultMap.put("migrateResult", _RESULT_DETAILS_RESOURCES.getString("MIGRATE_FAILED_COLUMN_VALUE"));
			resultMap.put("failCause", _RESULT_DETAILS_RESOURCES.getString("MIGRATE_FAILED_INTERRUPT"));
			resultMap.put("currentHost", "");
			resultMapList.put(desktop.getVirtualMachine().getName(), resultMap);
		}

		setTitle(_RESOURCES.getString("MIGRATE_PROGRESS_TITLE"));
		setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Order matters: initComponents creates the buttons that initButtonListener wires up, and
		// the remote listener is attached last so events reach a fully built dialog.
		initComponents();
		initButtonListener();
		addRemoteListener();
	}

	private void initButtonListener() {
		closeButton.setEnabled(true); // 再添加本地Button Listener
		closeButton.addActionListener(this);
		detailsButton.addActionListener(this);
	}

	/**
	 * 注册远程迁移事件监听器，已存在时只替换本地监听对象
	 */
	private void addRemoteListener() {
		service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		// remoteListener and service are static, so all dialogs share one listener; clearing it
		// before adding this dialog means only the newest dialog receives migrate events.
		// registerMigrateEventListener is called only when the shared listener is first created.
		if (remoteListener != null) {
			remoteListener.clearMigrateEventListener();
			remoteListener.addMigrateEventListener(this);
		} else {
			try {
				remoteListener = new RemoteMigrateEventListenerImpl();
				remoteListener.addMigrateEventListener(this);
				service.registerMigrateEventListener(remoteListener);
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (GenericException e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Migrates only the VM at desktopIndex, passing a one-element id list, so the VMs move
	 * strictly one after another. The next call comes from UpdateProgressThread after this VM
	 * reports success, and that call runs the remote request on the Swing thread. desktops must
	 * not be empty, since the first call reads index 0.
	 */
	public void startMigrateWorker() {
		Desktop desktop = desktops.get(desktopIndex);
		String vmUuid = desktop.getVirtualMachine().getId();
		String vmName = desktop.getVirtualMachine().getName();
		ArrayList<String> vmIdList = new ArrayList<String>();
		vmIdList.add(vmUuid);

		try {
			_proxy.migrateVmList(vmIdList, sourceHostId, destHostId);
		} catch (GenericException e) {
			migrateAllOver = true;
			_LOG.error("try to migrate vm {} from host {} to desthost {} failed", vmName, sourceHostId, destHostId, e);
			SwingUtils.showExceptionMessageDialog(this, e);
			fireSingleMigrateFailed(vmUuid, e.getMessage());
		}
	}

	/**
	 * Runs on the Swing thread. The total bar's maximum is desktops.size(), so each success adds
	 * one. For example, with 3 VMs the second success moves the bar to 2 and formats
	 * VM_MIGRATE_FINISH_CALCULATE with (2, 3). The VM's row flips from the preset failed value to
	 * success, with an empty cause.
	 */
	private void fireSingleMigrateSuccess(String vmUuid) {
		String vmName = vmNameUuidMap.get(vmUuid);
		String migrateResultString = MessageFormat.format(_RESOURCES.getString("VM_MIGRATE_SUCCESS"), vmName);
		migrateVmLabel.setText(singleMigrateLabelPrefix + migrateResultString);
		migrateVmProgressBar.setValue(100);
		migrateTotalProgressBar.setValue(migrateTotalProgressBar.getValue() + 1);
		String migrateTotalProgressString = MessageFormat.format(_RESOURCES.getString("VM_MIGRATE_FINISH_CALCULATE"), migrateTotalProgressBar.getValue(),
				desktops.size());
		migrateTotalProgressBar.setString(migrateTotalProgressString);

		HashMap<String, String> resultMap = resultMapList.get(vmName);
		resultMap.put("migrateResult", _RESULT_DETAILS_RESOURCES.getString("MIGRATE_SUCCESS_COLUMN_VALUE"));
		resultMap.put("failCause", "");
		resultMapList.put(vmName, resultMap);
	}

	/**
	 * Marks the whole run over, paints both labels red and enables the details button. The VM's
	 * migrateResult keeps the failed value set in the constructor, so only failCause is written
	 * here.
	 */
	private void fireSingleMigrateFailed(String vmUuid, Object error) {
		migrateAllOver = true;
		String vmName = vmNameUuidMap.get(vmUuid);
		String migrateResultString = MessageFormat.format(_RESOURCES.getString("VM_MIGRATE_FAIL"), vmName);
		migrateVmLabel.setText(singleMigrateLabelPrefix + migrateResultString);
		migrateVmLabel.setForeground(Color.RED);
		migrateVmProgressBar.setValue(0);
		String message = MessageFormat.format(_RESOURCES.getString("ONE_VM_MIGRATE_FAIL_CAUSE_MIGRATE_INTERRUPT"), vmName);
		migrateTotalLabel.setText(totalMigrateLabelPrefix + message);
		migrateTotalLabel.setForeground(Color.RED);
		detailsButton.setEnabled(true);

		// error is either an exception message (String) from startMigrateWorker or a boxed event
		// error code (Integer) from UpdateProgressThread. For example, code 702 selects the
		// LIBVIRT_MIGRATE_ERROR text and 500 falls to the unknown-error text. A value of any other
		// type leaves the cause empty.
		String failedCause = "";
		if (error == null) {// 未知的迁移失败
			failedCause = _RESULT_DETAILS_RESOURCES.getString("UNKNOWN_MIGRATE_ERROR");
		} else if (error instanceof String) {
			failedCause = (String) error;
		} else if (error instanceof Integer) {
			int errorCode = (Integer) error;
			switch (errorCode) {
			case 702:
				failedCause = _RESULT_DETAILS_RESOURCES.getString("LIBVIRT_MIGRATE_ERROR");
				break;
			default:
				failedCause = _RESULT_DETAILS_RESOURCES.getString("UNKNOWN_MIGRATE_ERROR");
				break;
			}
		}
		HashMap<String, String> resultMap = resultMapList.get(vmName);
		resultMap.put("failCause", failedCause);
		resultMapList.put(vmName, resultMap);
	}

	/**
	 * Carries one parsed migrate event and, when run by invokeLater on the Swing thread, applies
	 * it to the dialog and drives the chain.
	 */
	private class UpdateProgressThread implements Runnable {
		private long subTaskId;
		private int subTaskProgress;
		private String status;
		private int errorCode;
		private String vmUuid;;

		public UpdateProgressThread(long subTaskId, int subTaskProgress, String status, int errorCode, String vmUuid) {
			this.subTaskId = subTaskId;
			this.subTaskProgress = subTaskProgress;
			this.status = status;
			this.errorCode = errorCode;
			this.vmUuid = vmUuid;
		}

		@Override
		public void run() {
			// Only two kinds of event change anything: a RUNNING event resets the VM bar to 0, and
			// a finished event (subTaskProgress 100) ends the VM. Intermediate progress values,
			// and events with subTaskId 0 or less, are ignored.
			if (subTaskId > 0 && status.equals("RUNNING")) {// 迁移开始
				String migrateVmProgressString = MessageFormat.format(_RESOURCES.getString("VM_IS_MIGRATING"), vmNameUuidMap.get(vmUuid));
				migrateVmLabel.setText(singleMigrateLabelPrefix + migrateVmProgressString);
				migrateVmProgressBar.setValue(0);
			} else if (subTaskId > 0 && subTaskProgress == 100) { // 迁移结束
				if (status.equals("SUCCESSED")) { // 迁移成功
					fireSingleMigrateSuccess(vmUuid);
					// With 3 VMs, the third success raises desktopIndex to 3, so no new worker
					// starts and the following check marks the run complete.
					desktopIndex++; // 先加一再判断

					if (desktopIndex < desktops.size()) { // 全部迁移中，迁移下一个，若迁移失败，不再迁移
						startMigrateWorker();
					}
					if (desktopIndex == desktops.size()) { // 全部迁移完毕
						migrateAllOver = true;
						detailsButton.setEnabled(true);
					}

				} else { // 迁移失败
					// errorCode is autoboxed to Integer, so fireSingleMigrateFailed maps it
					// through its error-code switch.
					fireSingleMigrateFailed(vmUuid, errorCode);
				}
			}
		}
	}

	/**
	 * Called by the shared remote listener for each migrate event. The event object must be a JSON
	 * string with subTaskId, subTaskProgress, status, errorCode and vmUuid; a missing key raises
	 * JSONException, which is logged and shown. No Swing state is changed here; that work is
	 * posted with invokeLater.
	 */
	@Override
	public void update(Object message) {
		synchronized (this) {
			if (message instanceof com.solverex.common.dms.template.MigrateEvent) {
				migrateEvent = (MigrateEvent) message;
				String migrateEventString = (String) migrateEvent.getEventObject();
				try {
					JSONObject migrateEventJson = new JSONObject(migrateEventString);
					long subTaskId = migrateEventJson.getLong("subTaskId");
					int subTaskProgress = migrateEventJson.getInt("subTaskProgress");
					String status = migrateEventJson.getString("status");
					int errorCode = migrateEventJson.getInt("errorCode");
					String vmUuid = migrateEventJson.getString("vmUuid");
					// Only events for the VM at desktopIndex pass, so a late event for an earlier
					// VM cannot advance the chain again.
					Desktop curdesktop = desktops.get(desktopIndex);
					if (curdesktop != null) {
						String migrateVmUuid = curdesktop.getVirtualMachine().getId();
						if (migrateVmUuid.equals(vmUuid) && migrateAllOver == false) { // migrateAllOver为true时不再显示过程信息
							_LOG.debug("sms received migrate progress event {} of vm index {} from template service...", migrateEvent, desktopIndex);
							UpdateProgressThread updateProgressThread = new UpdateProgressThread(subTaskId, subTaskProgress, status, errorCode, vmUuid);
							SwingUtilities.invokeLater(updateProgressThread);
						}
					} else {
						_LOG.error("get current migrate vm null {} {}", desktops, desktopIndex);
					}
				} catch (JSONException e) {
					_LOG.error("json get value from migrateEventJson error", e);
					SwingUtils.showExceptionMessageDialog(this, e);
				}
			}
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == closeButton) {
			closeButtonSelected();
		} else if (source == detailsButton) {
			migrateResultDetailsDialog = new MigrateResultDetailsDialog(this, resultMapList);
			migrateResultDetailsDialog.pack();
			SwingUtils.centerOnScreen(migrateResultDetailsDialog);
			migrateResultDetailsDialog.setVisible(true);
		}
	}

	/**
	 * Read the current label texts and bar values without exposing the components.
	 */
	public String getMigrateVmText() {
		return migrateVmLabel.getText();
	}

	public String getMigrateTotalText() {
		return migrateTotalLabel.getText();
	}

	public int getMigrateVmProgressBarValue() {
		return migrateVmProgressBar.getValue();
	}

	public int getMigrateTotalProgressBarValue() {
		return migrateTotalProgressBar.getValue();
	}

	private void closeButtonSelected() {
		dispose();
	}

	/**
	 * 初始化界面组件
	 */
	private void initComponents() {
		// Lays out a title, the per-VM label and bar, and the overall label and bar in a four-row
		// grid whose two bar rows take the extra height, with the buttons below.
		getContentPane().setLayout(new BorderLayout());

		JPanel contentPanel = new JPanel();
		contentPanel.setBorder(new EmptyBorder(11, 11, 11, 11));
		getContentPane().add(contentPanel, BorderLayout.CENTER);
		contentPanel.setLayout(new BorderLayout(0, 0));

		TitledSeparatorPanel titlePanel = new TitledSeparatorPanel(_RESOURCES.getString("MIGRATE_PROGRESS_HEAD"));
		contentPanel.add(titlePanel, BorderLayout.NORTH);

		JPanel migrateProgressPanel = new JPanel();
		contentPanel.add(migrateProgressPanel);
		GridBagLayout gbl_createVirtualMachineProgressPanel = new GridBagLayout();
		gbl_createVirtualMachineProgressPanel.columnWeights = new double[] { 0.0 };
		gbl_createVirtualMachineProgressPanel.rowWeights = new double[] { 0.0, 1.0, 0.0, 1.0 };
		migrateProgressPanel.setLayout(gbl_createVirtualMachineProgressPanel);

		migrateVmLabel = new JLabel();
		migrateVmLabel.setText(singleMigrateLabelPrefix);
		GridBagConstraints gbc_migrateVmText = new GridBagConstraints();
		gbc_migrateVmText.anchor = GridBagConstraints.WEST;
		gbc_migrateVmText.insets = new Insets(11, 11, 5, 0);
		gbc_migrateVmText.gridx = 0;
		gbc_migrateVmText.gridy = 0;
		migrateProgressPanel.add(migrateVmLabel, gbc_migrateVmText);

		migrateVmProgressBar = new JProgressBar();
		migrateVmProgressBar.setStringPainted(true);
		migrateVmProgressBar.setPreferredSize(new Dimension(400, 50));
		GridBagConstraints gbc_migrateVmProgressBar = new GridBagConstraints();
		gbc_migrateVmProgressBar.weighty = 1.0;
		gbc_migrateVmProgressBar.weightx = 1.0;
		gbc_migrateVmProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_migrateVmProgressBar.insets = new Insets(0, 30, 11, 30);
		gbc_migrateVmProgressBar.gridx = 0;
		gbc_migrateVmProgressBar.gridy = 1;
		migrateProgressPanel.add(migrateVmProgressBar, gbc_migrateVmProgressBar);

		migrateTotalLabel = new JLabel();
		migrateTotalLabel.setText(totalMigrateLabelPrefix);
		GridBagConstraints gbc_migrateTotalText = new GridBagConstraints();
		gbc_migrateTotalText.fill = GridBagConstraints.HORIZONTAL;
		gbc_migrateTotalText.anchor = GridBagConstraints.WEST;
		gbc_migrateTotalText.insets = new Insets(11, 11, 5, 0);
		gbc_migrateTotalText.gridx = 0;
		gbc_migrateTotalText.gridy = 2;
		migrateProgressPanel.add(migrateTotalLabel, gbc_migrateTotalText);

		// The total bar counts finished VMs rather than percent, ranging from 0 to
		// desktops.size(), and starts with the text formatted from (0, n).
		migrateTotalProgressBar = new JProgressBar(JProgressBar.HORIZONTAL, 0, desktops.size());
		migrateTotalProgressBar.setStringPainted(true);
		String migrateTotalProgressString = MessageFormat.format(_RESOURCES.getString("VM_MIGRATE_FINISH_CALCULATE"), 0, desktops.size());
		migrateTotalProgressBar.setString(migrateTotalProgressString);
		migrateTotalProgressBar.setPreferredSize(new Dimension(400, 50));
		GridBagConstraints gbc_migrateTotalProgressBar = new GridBagConstraints();
		gbc_migrateTotalProgressBar.weighty = 1.0;
		gbc_migrateTotalProgressBar.weightx = 1.0;
		gbc_migrateTotalProgressBar.insets = new Insets(0, 30, 0, 30);
		gbc_migrateTotalProgressBar.fill = GridBagConstraints.HORIZONTAL;
		gbc_migrateTotalProgressBar.gridx = 0;
		gbc_migrateTotalProgressBar.gridy = 3;
		migrateProgressPanel.add(migrateTotalProgressBar, gbc_migrateTotalProgressBar);

		JPanel buttonPanel = new JPanel();
		getContentPane().add(buttonPanel, BorderLayout.SOUTH);
		GridBagLayout gbl_buttonPanel = new GridBagLayout();
		// Column 0 takes all extra width and pushes the details button right, against an empty
		// 57-pixel column 1; the close button sits in column 2.
		gbl_buttonPanel.columnWidths = new int[] { 57, 57, 0 };
		gbl_buttonPanel.rowHeights = new int[] { 23, 0 };
		gbl_buttonPanel.columnWeights = new double[] { 1.0, 0.0, Double.MIN_VALUE };
		gbl_buttonPanel.rowWeights = new double[] { 0.0, Double.MIN_VALUE };
		buttonPanel.setLayout(gbl_buttonPanel);

		detailsButton = new JButton(_RESOURCES.getString("MIGRATE_RESULT_BUTTON"));
		detailsButton.setEnabled(false);
		GridBagConstraints gbc_detailsButton = new GridBagConstraints();
		gbc_detailsButton.anchor = GridBagConstraints.EAST;
		gbc_detailsButton.insets = new Insets(0, 0, 10, 5);
		gbc_detailsButton.gridx = 0;
		gbc_detailsButton.gridy = 0;
		buttonPanel.add(detailsButton, gbc_detailsButton);

		this.closeButton = new JButton(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));
		this.closeButton.setMnemonic(_RESOURCES.getChar("CLOSE_BUTTON_MNEMONIC"));
		GridBagConstraints gbc_closeButton = new GridBagConstraints();
		gbc_closeButton.insets = new Insets(0, 0, 10, 38);
		gbc_closeButton.anchor = GridBagConstraints.EAST;
		gbc_closeButton.gridx = 2;
		gbc_closeButton.gridy = 0;
		buttonPanel.add(closeButton, gbc_closeButton);

	}

	public JLabel getMigrateVmLabel() {
		return migrateVmLabel;
	}

	public void setMigrateVmLabel(JLabel migrateVmLabel) {
		this.migrateVmLabel = migrateVmLabel;
	}

	public JLabel getMigrateTotalLabel() {
		return migrateTotalLabel;
	}

	public void setMigrateTotalLabel(JLabel migrateTotalLabel) {
		this.migrateTotalLabel = migrateTotalLabel;
	}

	public JProgressBar getMigrateVmProgressBar() {
		return migrateVmProgressBar;
	}

	public void setMigrateVmProgressBar(JProgressBar migrateVmProgressBar) {
		this.migrateVmProgressBar = migrateVmProgressBar;
	}

	public JProgressBar getMigrateTotalProgressBar() {
		return migrateTotalProgressBar;
	}

	public void setMigrateTotalProgressBar(JProgressBar migrateTotalProgressBar) {
		this.migrateTotalProgressBar = migrateTotalProgressBar;
	}

	/**
	 * Index into desktops of the VM being migrated; it equals desktops.size() once all have
	 * succeeded. It is written on the Swing thread and read in update.
	 */
	private int desktopIndex = 0;
	/**
	 * Set by the first failure or by completion; once true, update ignores every further event.
	 */
	private boolean migrateAllOver = false;
	/**
	 * Maps VM id to VM name.
	 */
	private HashMap<String, String> vmNameUuidMap;
	/**
	 * Maps VM name to the row shown in the details dialog: vmName, vmUuid, migrateResult,
	 * failCause and currentHost.
	 */
	private HashMap<String, HashMap<String, String>> resultMapList;
	private String sourceHostId;
	private String destHostId;

	/**
	 * Last event received, written under the lock in update.
	 */
	private MigrateEvent migrateEvent;
	/**
	 * Static, so every instance of this dialog shares it; see addRemoteListener.
	 */
	private static RemoteMigrateEventListenerImpl remoteListener;
	private static ITemplateManageAspect service;

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.MigrateVMProgressDialogResources");
	private static final SolveRexResourceBundle _RESULT_DETAILS_RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.MigrateResultDetailsDialogResources");
	private static final Log _LOG = LogFactory.getLog(MigrateVMProgressDialog.class);
	private static final VirtualizationCustomClient proxyVM = new VirtualizationCustomClient();
	/**
	 * Fixed prefixes that every text in the two labels starts with.
	 */
	private final String singleMigrateLabelPrefix = _RESOURCES.getString("SINGLE_MIGRATE_LABEL_PREFIX");
	private final String totalMigrateLabelPrefix = _RESOURCES.getString("TOTAL_MIGRATE_LABEL_PREFIX");

}
