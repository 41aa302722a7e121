/*
 * Second step of a backup-task wizard: a dialog that edits a VmBackupTask's schedule (once, daily,
 * or weekly on chosen weekdays, with a start date and time) and its destination. For LOCAL tasks
 * the destination is a storage picked from a combo box; for NETWORK tasks it is host, user,
 * password and path fields. After construction, initialize() fills the combo boxes, wires the
 * listeners and copies the task into the widgets, and back() and next() copy the widgets back into
 * the same task object. next() may ask the server whether the destination is already in use, then
 * builds or reuses a SelectStoreVirtualMachine dialog on a SwingWorker and swaps to it, while
 * back() shows the previous SelectStoreTypeDialog again.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalWarningDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.BackupScheduleType;
import com.solverex.common.dms.broker.jaxws.BackupType;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.common.util.StringValidateUtil;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Receives action events from the three wizard buttons, the three schedule radio buttons and the
 * storage combo box, and dispatches them by source in actionPerformed; the task, proxy and mode
 * string passed in are handed on to the next dialog it creates.
 */
public class BackupConfigDialog extends JDialog implements ActionListener {

	private static final long serialVersionUID = -1323714970285414947L;

	/**
	 * Launch the application.
	 */
	public static void main(final String[] args) {
		try {
			// Opens the dialog on its own with a fresh task and no parent dialogs, proxy or mode
			// string.
			BackupConfigDialog dialog = new BackupConfigDialog(null, null, new VmBackupTask(),
					null, null);
			dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
			dialog.initialize();
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Create the dialog.
	 */
	public BackupConfigDialog(JDialog rootDialog, final JDialog disposeDialog, final VmBackupTask task,
			final VMBackupCustomClient proxy, final String addOrUpdate) {
		// The dialog is owned by disposeDialog, so disposing that dialog also disposes this one.
		// The same dialog is cast to SelectStoreTypeDialog for back(), so it must be of that type
		// or null. Only the widgets are built here; initialize() must run before the dialog is
		// shown.
		super(disposeDialog);
		setTitle(_RESOURCES.getString("TITLE"));
		_rootDialog = rootDialog;
		_disposeDialog = disposeDialog;
		_parent = (SelectStoreTypeDialog) disposeDialog;
		_proxy = proxy;
		_task = task;
		_addOrUpdate = addOrUpdate;
		initComponents();

	}


	/**
	 * The call order matters. The combo models must exist before the task's date is selected in
	 * them. The year and month listeners must be in place before that, so the day list is rebuilt
	 * for the task's month before its day is chosen. The checkbox, radio and text listeners come
	 * after the task is loaded, so loading does not re-run setButtonsEnableState. In update mode
	 * the original destination is saved last, for pathIsChange. Always returns null.
	 */
	public ExceptionBean initialize() throws Exception {
		// add year and month to combobox
		initComboBox();
		initPnlOther();
		initWindowListener();
		initComboBoxListener();
		initButtonListener();
		setValueFromBeanToComponent();
		initCheckBoxListener();
		initRadioButtonListener();
		initTextField();
		if (_addOrUpdate.equals("update")) {
			saveOldTaskPath();
		}
		return null;
	}

	/**
	 * Enables the direct children of the panel that matches the task type and disables those of
	 * the other panel; nested components are not touched.
	 */
	private void initPnlOther() {
		if (_task.getType() == BackupType.LOCAL) {
			enableComponent(true, pnlLocal);
			enableComponent(false, pnlNet);
		} else {
			enableComponent(true, pnlNet);
			enableComponent(false, pnlLocal);
		}
	}

	private void initWindowListener() {
		// window listener will dispose the main window;
		this.addWindowListener(new WindowAdapter(){
			@Override
			public void windowClosing(WindowEvent e) {
				// Disposing the owning dialog also disposes this one, so closing this window ends
				// the whole wizard rather than going back a step.
				_disposeDialog.dispose();
			}
		});
	}

	private void initButtonListener() {
		// add listener to button and set button enabled;
		if (_addOrUpdate.equals("add")) {
			btnAfter.setEnabled(false);
		}
		// All these sources are dispatched in actionPerformed; clicks on the radio buttons toggle
		// the weekday checkboxes there.
		btnPre.addActionListener(this);
		btnAfter.addActionListener(this);
		btnCancel.addActionListener(this);
		rdoOnce.addActionListener(this);
		rdoDay.addActionListener(this);
		rdoWeek.addActionListener(this);
		// The next button is left enabled here whatever the mode; setValueFromBeanToComponent,
		// which runs afterwards, may disable it again when the loaded task lacks data.
		btnAfter.setEnabled(true);
	}

	/**
	 * back method
	 */
	private void back() {
		// set value from component to bean for user returns SelectStoreTypeDialog and click next
		// button, he will still get these options
		this.setVisible(false);
		// Saving the widgets into the task lets the user come back to this step with the same
		// choices. A storage that fails the capacity check is only logged here, so the user can
		// still go back.
		try {
			setValueFromComponentToBean();
		} catch (VirtualizationMgmtServerException e) {
			_LOG.error("The selected storage's size is not enougth", e);
		}
		_parent.setVisible(true);
	}

	/**
	 * next method will go to next SelectStoreDializog
	 */
	private void next() {
		// set value from component to VmbackTask,
		// if requirement is not satisfied, create a warnning dialog
		try {
			// The task is updated first so that pathIsChange and the duplicate check below see the
			// edited destination.
			setValueFromComponentToBean();
			// Add mode, or update mode with a changed destination, goes through the server-side
			// duplicate check; every other case proceeds directly. The add test comes first and
			// short-circuits, so pathIsChange, which needs the saved old path, is never reached in
			// add mode, where that path was not saved.
			if (!_addOrUpdate.equals("add") && !(_addOrUpdate.equals("update") && pathIsChange())) {
				checkNext();
			} else {
				if (_proxy.hasDuplicateDestDir(_task)) {
					String message = _task.getType() == BackupType.LOCAL ? _RESOURCES
							.getString("PATH_IS_INUSE_LOCAL") : _RESOURCES
							.getString("PATH_IS_INUSE_NETWORK");
					// A duplicate destination is not treated as an error: the user is warned and
					// may still continue by pressing OK, while any other choice leaves this dialog
					// open.
					QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(
							ClientUtil.getMainFrame(), message, false, JOptionPane.OK_OPTION,
							new Dimension(250, 100));
					dialog.addButtonSelectedListener(new ButtonSelectedListener() {
						@Override
						public void buttonSelected(ButtonSelectedEvent event) {
							if (JOptionPane.OK_OPTION == event.getId()) {
								checkNext();
							}
						}
					});
					dialog.pack();
					dialog.setVisible(true);
				} else {
					// path is not in use, go to the next one
					checkNext();
				}
			}
		} catch (Exception e) {
			// Any failure from copying the widgets, the duplicate check or checkNext lands here
			// and is shown to the user, including the capacity exception from
			// setValueFromComponentToBean.
			_LOG.error("faild in method hasDuplicateDestDir", e);
			SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
		}
	}

	/**
	 * Compares the destination saved by saveOldTaskPath with the one now in the task, which next()
	 * has just refreshed from the widgets. For a network task a change to either the host or the
	 * path counts. The result is only meaningful in update mode, where the old values were saved.
	 */
	private boolean pathIsChange() {
		boolean change = false;
		if (_task.getType() == BackupType.LOCAL) {
			change = !_localPath.equals(_task.getLocalPath());
		} else {
			change = !_netHostAddress.equals(_task.getNetworkHostIp())
					|| !_netPath.equals(_task.getNetworkPath());
		}
		return change;

	}

	private void checkNext() {
		if (_task.getType() == BackupType.LOCAL) {
			String path = _task.getLocalPath();
			Dimension size = new Dimension(_RESOURCES.getInt("SPECIAL_STRING_BLOCKED_WIDTH"),
					_RESOURCES.getInt("SPECIAL_STRING_BLOCKED_HEIGHT"));
			// Only local paths are validated with StringValidateUtil; network destinations go
			// straight to goNext without this check or the extra worker below.
			if (!StringValidateUtil.validatePathString(path)) {
				// Check if they were input path
				String message = _RESOURCES.getString("VALID_CHAR_WARING_MESSAGE");
				QuasiModalWarningDialog warningDialog = new QuasiModalWarningDialog(
						ClientUtil.getMainFrame(), message, size);
				warningDialog.setVisible(true);
				return;
			} else {
				// For a local task, goNext itself runs on this worker's background thread: it
				// shows the working window again and starts the second worker that builds the next
				// dialog. This worker's done hides the working window and reports any exception
				// thrown while starting it.
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
					@Override
					protected Void doInBackground() throws Exception {
						goNext();
						return null;
					}

					@Override
					protected void done() {
						_workingWindow.setVisible(false);
						try {
							get();
						} catch (InterruptedException e) {
							_LOG.warn("present properties interrupted");
						} catch (ExecutionException e) {
							_LOG.error(null, e);
							if (e.getCause() != null) {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
										e.getCause());
							} else {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
							}
						}
					}
				};

				// The working window is shown before the worker starts and hidden in done, so it
				// covers the whole background step.
				_workingWindow.setVisible(true);
				worker.execute();
			}
		} else {
			goNext();
		}
	}

	private void goNext() {
		// Builds or refreshes the next wizard dialog off the event thread and switches to it once
		// that work finishes.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			@Override
			protected Void doInBackground() throws Exception {
				// The next dialog is created once and then kept, so going back and forward again
				// reuses it, calling changExplain instead of a full initialize.
				if (ssvDialog == null) {
					ssvDialog = new SelectStoreVirtualMachine(_rootDialog, _disposeDialog,
							BackupConfigDialog.this, _task, _proxy, _addOrUpdate);
					ssvDialog.initialize();
				} else {
					ssvDialog.changExplain();
				}

				// Indirect backup options are shown only for network tasks.
				if (_task.getType() == BackupType.LOCAL) {
					ssvDialog.displayIndirectBackup(false);
				} else {
					ssvDialog.displayIndirectBackup(true);
				}

				ssvDialog.pack();
				SwingUtils.centerOnScreen(ssvDialog);
				return null;
			}

			@Override
			protected void done() {
				_workingWindow.setVisible(false);
				// get() rethrows any exception from doInBackground wrapped in an
				// ExecutionException, so the dialog swap below happens only when the next dialog
				// was prepared without error.
				try {
					get();

					setVisible(false);
					ssvDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// The cause is shown when present, since it carries the original exception
					// rather than the wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(),
								e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}
		};

		_workingWindow.setVisible(true);
		worker.execute();
	}

	/**
	 * close this dialog
	 */
	private void cancel() {
		// Disposing the owning dialog also disposes this owned dialog.
		_disposeDialog.dispose();
	}

	/**
	 * set value from VmBackupTask to components
	 */
	private void setValueFromBeanToComponent() {
		// Radio buttons and weekday checkboxes are set with setSelected, which fires item events
		// but no action events. For that reason the weekday panel is enabled explicitly here for a
		// weekly schedule instead of through actionPerformed.
		if (_task.getScheduleType() != null && !_task.getScheduleType().equals("")) {
			if (_task.getScheduleType() == BackupScheduleType.EVERY_DAY) {
				rdoDay.setSelected(true);
			} else if (_task.getScheduleType() == BackupScheduleType.EVERY_WEEK) {
				rdoWeek.setSelected(true);
				if (_task.getPlanDays() != null && !_task.getPlanDays().equals("")) {
					// Sunday starts checked by default in initComponents, so it is cleared before
					// the saved days are applied.
					chkSunday.setSelected(false);
					// planDays is a comma-separated list such as "MON,FRI", as written by
					// setValueFromComponentToBean; any token other than MON to SAT, including SUN,
					// checks Sunday.
					String[] days = _task.getPlanDays().split(",");
					for (int i = 0; i < days.length; i++) {
						if (days[i].equals("MON")) {
							chkMonday.setSelected(true);
						} else if (days[i].equals("TUE")) {
							chkTuesday.setSelected(true);
						} else if (days[i].equals("WED")) {
							chkWednesday.setSelected(true);
						} else if (days[i].equals("THU")) {
							chkThursday.setSelected(true);
						} else if (days[i].equals("FRI")) {
							chkFriday.setSelected(true);
						} else if (days[i].equals("SAT")) {
							chkSaturday.setSelected(true);
						} else {
							chkSunday.setSelected(true);
						}
					}
					enableComponent(true, pnlWeekDay);
				} else {
					// A weekly schedule without any saved day cannot pass checkInputValue, so the
					// next button starts disabled.
					btnAfter.setEnabled(false);
				}

			} else {
				rdoOnce.setSelected(true);
			}
		}

		// With no saved active time, the widgets show the current time.
		Calendar cal = Calendar.getInstance();
		if (_task.getActiveTime() != null) {
			cal.setTimeInMillis(_task.getActiveTime());
		}

		// setSelectedItem only changes a non-editable combo box when the string is one of its
		// items. The year list holds only the current and the next year, so any other year leaves
		// the current selection in place. The month is shifted by one because Calendar months
		// start at 0, so MONTH 0 is shown as "1". Setting the year and month fires the listeners
		// that rebuild the day list before the day is selected.
		cmbStartYear.setSelectedItem(String.valueOf(cal.get(Calendar.YEAR)));
		cmbStartMonth.setSelectedItem(String.valueOf(cal.get(Calendar.MONTH) + 1));
		cmbDay.setSelectedItem(String.valueOf(cal.get(Calendar.DAY_OF_MONTH)));
		cmbHour.setSelectedItem(String.valueOf(cal.get(Calendar.HOUR_OF_DAY)));
		cmbMinite.setSelectedItem(String.valueOf(cal.get(Calendar.MINUTE)));

		if (_task.getType() == BackupType.LOCAL) {
			setLocalInfoToComponet();
		} else {
			setNetInfoToComponet();
		}

	}

	private void setLocalInfoToComponet() {
		// Finds the storage whose id matches the task's storage id and selects its entry in the
		// combo box.
		if (_task.getLocalPath() != null) {
			Collection<Storage> storages = _storageNameAndPathMap.values();
			for (Storage storage : storages) {
				long storageId = storage.getId();
				if (_task.getStorageId().longValue() == storageId) {
					String size = null;
					try {
						size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE")
								+ String.valueOf(StorageUtil.getStorageTheoryAvailableSize(
										storage.getDisplayName(), _task.getClusterId())) + "GB";
					} catch (GenericException e) {
						SwingUtils.showExceptionMessageDialog(this, e);
					}
					// The label is rebuilt in the same "<name>     <size>GB" form as in
					// initComboBox, because setSelectedItem matches by string equality. If the
					// available size computed now differs from the one in the list, no entry
					// matches and the selection stays as it was.
					_storageComboBox.setSelectedItem(storage.getDisplayName() != null ? storage
							.getDisplayName() + "     " + size : storage.getName()
							+ "     " + size);
					// An existing local destination cannot be moved to another storage from this
					// dialog.
					_storageComboBox.setEnabled(false);
					break;
				}
			}
		}
	}

	private void setNetInfoToComponet() {
		// Each missing network field disables the next button. These setText calls run before
		// initTextField attaches the document listener, so they do not re-run
		// setButtonsEnableState. Because setText empties the document before inserting, only
		// Mydocument's pattern check applies to these values, not its byte limit.
		if (_task.getNetworkHostIp() != null) {
			txtNetHostAddress.setText(_task.getNetworkHostIp());
		} else {
			btnAfter.setEnabled(false);
		}
		if (_task.getUserName() != null) {
			txtUsername.setText(_task.getUserName());
		} else {
			btnAfter.setEnabled(false);
		}
		if (_task.getPassword() != null) {
			txtPassword.setText(_task.getPassword());
		} else {
			btnAfter.setEnabled(false);
		}
		if (_task.getNetworkPath() != null) {
			txtNetAddress.setText(_task.getNetworkPath());
		} else {
			btnAfter.setEnabled(false);
		}
	}

	/**
	 * set values from this to VmBackupTask
	 */
	private void setValueFromComponentToBean() throws VirtualizationMgmtServerException {
		// Copies every widget back into the task; the task object is shared with the previous and
		// next dialogs, so they see the changes at once.
		if (rdoOnce.isSelected()) {
			_task.setScheduleType(BackupScheduleType.ONLY_ONCE);
		} else if (rdoDay.isSelected()) {
			_task.setScheduleType(BackupScheduleType.EVERY_DAY);
		} else if (rdoWeek.isSelected()) {
			_task.setScheduleType(BackupScheduleType.EVERY_WEEK);
			// Days are appended in Sunday-to-Saturday order, each with a trailing comma: Monday
			// and Friday give "MON,FRI,", which becomes "MON,FRI" after stripping, and with no day
			// checked the empty string is stored. For once and daily schedules the saved plan days
			// are left unchanged.
			String planDays = "";
			if (chkSunday.isSelected()) {
				planDays = planDays + "SUN,";
			}
			if (chkMonday.isSelected()) {
				planDays = planDays + "MON,";
			}
			if (chkTuesday.isSelected()) {
				planDays = planDays + "TUE,";
			}
			if (chkWednesday.isSelected()) {
				planDays = planDays + "WED,";
			}
			if (chkThursday.isSelected()) {
				planDays = planDays + "THU,";
			}
			if (chkFriday.isSelected()) {
				planDays = planDays + "FRI,";
			}
			if (chkSaturday.isSelected()) {
				planDays = planDays + "SAT,";
			}
			// strip the trailing comma, if any day is selected
			_task.setPlanDays(planDays.isEmpty() ? planDays : planDays.substring(0, planDays.length() - 1));
		}
		// The combo strings are parsed back to numbers. The month is reduced by one for Calendar,
		// and seconds and milliseconds are zeroed so the stored time falls on an exact minute.
		// Active and scheduled time get the same value.
		Calendar cal = Calendar.getInstance();
		cal.set(Integer.valueOf(cmbStartYear.getSelectedItem().toString()),
				Integer.valueOf(cmbStartMonth.getSelectedItem().toString()) - 1, Integer.valueOf(cmbDay.getSelectedItem()
						.toString()), Integer.valueOf(cmbHour.getSelectedItem().toString()),
				Integer.valueOf(cmbMinite.getSelectedItem().toString()), 0);
		cal.set(Calendar.MILLISECOND, 0);
		_task.setActiveTime(cal.getTimeInMillis());
		_task.setScheduledTime(cal.getTimeInMillis());

		if (_task.getType() == BackupType.LOCAL) {
			Storage selectedStorage = null;
			// The label has the form "<name>     <size>GB" (see initComboBox). The text before the
			// five-space separator is taken as the name to look up.
			String selectedStorageDisplayName = _storageComboBox.getSelectedItem().toString();
			// split keeps the text before the first run of five spaces; a storage name that itself
			// contains five spaces in a row would be cut there.
			String[] strr = selectedStorageDisplayName.split("     ");
			StringBuffer storageName = new StringBuffer();
			storageName.append(strr[0]);
			selectedStorageDisplayName = storageName.toString();
			List<Storage> storages = new ArrayList<Storage>(_storageNameAndPathMap.values());
			try {
				// The lookup runs over the storages loaded in initComboBox. A GenericException is
				// shown and the method returns early, leaving the task's previous local path and
				// storage id in place.
				selectedStorage = StorageUtil.getStorage(selectedStorageDisplayName, storages,
						_task.getClusterId(), true, 0L);
			} catch (GenericException e) {
				SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				return;
			}
			// A null result is reported as a capacity error carrying the storage name; next()
			// shows it and back() only logs it.
			if (selectedStorage == null) {
				throw new VirtualizationMgmtServerException("STORAGE_CAPACITY_NOT_ENOUGH_ERROR",
						new String[] {selectedStorageDisplayName});
			}
			if (selectedStorage != null) {
				// The local path is the storage's backup directory joined with the task name, as
				// "<backupDir>/<taskName>"; this is the value pathIsChange compares in update
				// mode.
				_task.setLocalPath(StorageUtil.getBackupDir(selectedStorage) + "/"
						+ _task.getName());
				_task.setStorageId(selectedStorage.getId());
			}

		} else {
			// Values are trimmed before storing, so a field of only spaces becomes an empty
			// string.
			_task.setNetworkHostIp(txtNetHostAddress.getText().trim());
			_task.setUserName(txtUsername.getText().trim());
			_task.setPassword(txtPassword.getText().trim());
			_task.setNetworkPath(txtNetAddress.getText().trim());
		}
	}

	/**
	 * Replaces the task used by later reads and writes; the widgets are not refreshed from the new
	 * task here.
	 */
	public void setTask(VmBackupTask task) {
		_task = task;
	}

	private void initComponents() {
		bg = new ButtonGroup();

		// Widgets are created and laid out but no listeners are added here; initialize() adds them
		// and fills the combo boxes.
		setBounds(100, 100, 680, 535);
		getContentPane().setLayout(new BorderLayout(0, 0));
		contentPanel.setBorder(new EmptyBorder(5, 5, 5, 5));

		getContentPane().add(contentPanel);
		contentPanel.setLayout(new BorderLayout(0, 0));

		{
			buttonPane = new JPanel();
			contentPanel.add(buttonPane, BorderLayout.SOUTH);
			{
				btnPre = new JButton(_RESOURCES.getString("LAST_STEP"));
				btnPre.setHorizontalAlignment(SwingConstants.RIGHT);
			}
			{
				btnAfter = new JButton(_RESOURCES.getString("NEXT_STEP"));
			}
			{
				btnCancel = new JButton(_RESOURCES.getString("CANCEL"));
			}
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT, 11, 11));
			buttonPane.add(btnPre);
			// btnPre is the root pane's default button, so pressing Enter in the dialog triggers
			// back().
			getRootPane().setDefaultButton(btnPre);
			buttonPane.add(btnAfter);
			buttonPane.add(btnCancel);
		}
		{
			pnlDate = new JPanel();
			pnlDate.setBorder(null);
			contentPanel.add(pnlDate, BorderLayout.NORTH);
			GridBagLayout gbl_pnlDate = new GridBagLayout();
			gbl_pnlDate.columnWidths = new int[] {60, 1, 0, 0, 36, 14, 54, 18, 19, 18, 63, 39, 52,
					18, 0, 0};
			gbl_pnlDate.rowHeights = new int[] {21, 23, 38, 0, 0};
			gbl_pnlDate.columnWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
					0.0, 0.0, 0.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
			gbl_pnlDate.rowWeights = new double[] {1.0, 0.0, 0.0, 0.0, Double.MIN_VALUE};
			pnlDate.setLayout(gbl_pnlDate);
			{
				pnlDateExplain = new TitledSeparatorPanel(_RESOURCES.getString("PNL_DATE_EXPLAIN"));
				GridBagConstraints gbc_pnlDateExplain = new GridBagConstraints();
				gbc_pnlDateExplain.gridwidth = 15;
				gbc_pnlDateExplain.insets = new Insets(11, 11, 0, 11);
				gbc_pnlDateExplain.fill = GridBagConstraints.BOTH;
				gbc_pnlDateExplain.gridx = 0;
				gbc_pnlDateExplain.gridy = 0;
				pnlDate.add(pnlDateExplain, gbc_pnlDateExplain);
			}
			{
				lblStartDate = new JLabel(_RESOURCES.getString("START_BACKUP_DAY"));
				GridBagConstraints gbc_lblStartDate = new GridBagConstraints();
				gbc_lblStartDate.fill = GridBagConstraints.BOTH;
				gbc_lblStartDate.insets = new Insets(11, 22, 0, 0);
				gbc_lblStartDate.gridx = 0;
				gbc_lblStartDate.gridy = 1;
				pnlDate.add(lblStartDate, gbc_lblStartDate);
			}
			{
				cmbStartYear = new JComboBox();
				GridBagConstraints gbc_cmbStartYear = new GridBagConstraints();
				gbc_cmbStartYear.weighty = 1.0;
				gbc_cmbStartYear.fill = GridBagConstraints.HORIZONTAL;
				gbc_cmbStartYear.insets = new Insets(11, 11, 0, 0);
				gbc_cmbStartYear.gridx = 1;
				gbc_cmbStartYear.gridy = 1;
				pnlDate.add(cmbStartYear, gbc_cmbStartYear);
			}
			{
				lblStartYear = new JLabel(_RESOURCES.getString("YEAR"));
				GridBagConstraints gbc_lblStartYear = new GridBagConstraints();
				gbc_lblStartYear.anchor = GridBagConstraints.WEST;
				gbc_lblStartYear.insets = new Insets(11, 11, 0, 0);
				gbc_lblStartYear.gridx = 2;
				gbc_lblStartYear.gridy = 1;
				pnlDate.add(lblStartYear, gbc_lblStartYear);
			}
			{
				cmbStartMonth = new JComboBox();
				GridBagConstraints gbc_cmbStartMonth = new GridBagConstraints();
				gbc_cmbStartMonth.weighty = 1.0;
				gbc_cmbStartMonth.fill = GridBagConstraints.HORIZONTAL;
				gbc_cmbStartMonth.insets = new Insets(11, 11, 0, 0);
				gbc_cmbStartMonth.gridx = 3;
				gbc_cmbStartMonth.gridy = 1;
				pnlDate.add(cmbStartMonth, gbc_cmbStartMonth);
			}
			{
				cmbDay = new JComboBox();
				GridBagConstraints gbc_cmbDay = new GridBagConstraints();
				gbc_cmbDay.weighty = 1.0;
				gbc_cmbDay.fill = GridBagConstraints.HORIZONTAL;
				gbc_cmbDay.insets = new Insets(11, 11, 0, 0);
				gbc_cmbDay.gridx = 5;
				gbc_cmbDay.gridy = 1;
				pnlDate.add(cmbDay, gbc_cmbDay);
			}
			{
				lblMonth = new JLabel(_RESOURCES.getString("MONTH"));
				GridBagConstraints gbc_lblMonth = new GridBagConstraints();
				gbc_lblMonth.insets = new Insets(11, 11, 0, 0);
				gbc_lblMonth.gridx = 4;
				gbc_lblMonth.gridy = 1;
				pnlDate.add(lblMonth, gbc_lblMonth);
			}
			{
				lblDay = new JLabel(_RESOURCES.getString("DAY"));
				GridBagConstraints gbc_lblDay = new GridBagConstraints();
				gbc_lblDay.anchor = GridBagConstraints.WEST;
				gbc_lblDay.insets = new Insets(11, 11, 0, 0);
				gbc_lblDay.gridx = 6;
				gbc_lblDay.gridy = 1;
				pnlDate.add(lblDay, gbc_lblDay);
			}
			{
				lblStartTime = new JLabel(_RESOURCES.getString("START_BACKUP_TIME"));
				GridBagConstraints gbc_lblStartTime = new GridBagConstraints();
				gbc_lblStartTime.insets = new Insets(11, 0, 0, 0);
				gbc_lblStartTime.gridx = 9;
				gbc_lblStartTime.gridy = 1;
				pnlDate.add(lblStartTime, gbc_lblStartTime);
			}
			{
				cmbHour = new JComboBox();
				GridBagConstraints gbc_cmbHour = new GridBagConstraints();
				gbc_cmbHour.weighty = 1.0;
				gbc_cmbHour.fill = GridBagConstraints.HORIZONTAL;
				gbc_cmbHour.insets = new Insets(11, 11, 0, 0);
				gbc_cmbHour.gridx = 10;
				gbc_cmbHour.gridy = 1;
				pnlDate.add(cmbHour, gbc_cmbHour);
			}
			{
				cmbMinite = new JComboBox();
				GridBagConstraints gbc_cmbMinite = new GridBagConstraints();
				gbc_cmbMinite.weighty = 1.0;
				gbc_cmbMinite.fill = GridBagConstraints.HORIZONTAL;
				gbc_cmbMinite.insets = new Insets(11, 11, 0, 0);
				gbc_cmbMinite.gridx = 12;
				gbc_cmbMinite.gridy = 1;
				pnlDate.add(cmbMinite, gbc_cmbMinite);
			}
			{
				lblHour = new JLabel(_RESOURCES.getString("HOUR"));
				GridBagConstraints gbc_lblHour = new GridBagConstraints();
				gbc_lblHour.insets = new Insets(11, 11, 0, 0);
				gbc_lblHour.gridx = 11;
				gbc_lblHour.gridy = 1;
				pnlDate.add(lblHour, gbc_lblHour);
			}
			{
				lblMinite = new JLabel(_RESOURCES.getString("MINUTE"));
				GridBagConstraints gbc_lblMinite = new GridBagConstraints();
				gbc_lblMinite.insets = new Insets(11, 11, 0, 11);
				gbc_lblMinite.gridx = 13;
				gbc_lblMinite.gridy = 1;
				pnlDate.add(lblMinite, gbc_lblMinite);
			}
			{
				rdoDay = new JRadioButton(_RESOURCES.getString("EVERYDAY"));
				bg.add(rdoDay);
				GridBagConstraints gbc_rdoDay = new GridBagConstraints();
				gbc_rdoDay.fill = GridBagConstraints.HORIZONTAL;
				gbc_rdoDay.gridwidth = 2;
				gbc_rdoDay.weighty = 1.0;
				gbc_rdoDay.insets = new Insets(11, 11, 0, 0);
				gbc_rdoDay.gridx = 1;
				gbc_rdoDay.gridy = 2;
				pnlDate.add(rdoDay, gbc_rdoDay);
			}
			{
				rdoOnce = new JRadioButton(_RESOURCES.getString("ONLY_ONCE"));
				// Run-once is the default schedule until a loaded task sets another.
				rdoOnce.setSelected(true);
				bg.add(rdoOnce);
				GridBagConstraints gbc_rdoOnce = new GridBagConstraints();
				gbc_rdoOnce.fill = GridBagConstraints.HORIZONTAL;
				gbc_rdoOnce.weighty = 1.0;
				gbc_rdoOnce.insets = new Insets(11, 22, 0, 0);
				gbc_rdoOnce.gridx = 0;
				gbc_rdoOnce.gridy = 2;
				pnlDate.add(rdoOnce, gbc_rdoOnce);
			}
			{
				rdoWeek = new JRadioButton(_RESOURCES.getString("EVERY_WEEK"));
				bg.add(rdoWeek);
				GridBagConstraints gbc_rdoWeek = new GridBagConstraints();
				gbc_rdoWeek.fill = GridBagConstraints.HORIZONTAL;
				gbc_rdoWeek.gridwidth = 2;
				gbc_rdoWeek.weighty = 1.0;
				gbc_rdoWeek.insets = new Insets(11, 11, 0, 0);
				gbc_rdoWeek.gridx = 3;
				gbc_rdoWeek.gridy = 2;
				pnlDate.add(rdoWeek, gbc_rdoWeek);
			}
			{
				// pnlWeekDay must hold only JCheckBox children, because initCheckBoxListener and
				// checkInputValue cast every component in it.
				pnlWeekDay = new JPanel();
				pnlWeekDay.setBorder(null);
				GridBagConstraints gbc_pnlWeekDay = new GridBagConstraints();
				gbc_pnlWeekDay.weighty = 1.0;
				gbc_pnlWeekDay.weightx = 1.0;
				gbc_pnlWeekDay.insets = new Insets(11, 11, 0, 0);
				gbc_pnlWeekDay.fill = GridBagConstraints.BOTH;
				gbc_pnlWeekDay.gridwidth = 15;
				gbc_pnlWeekDay.gridx = 0;
				gbc_pnlWeekDay.gridy = 3;
				pnlDate.add(pnlWeekDay, gbc_pnlWeekDay);
				GridBagLayout gbl_pnlWeekDay = new GridBagLayout();
				gbl_pnlWeekDay.columnWidths = new int[] {49, 49, 49, 62, 0, 0, 0, 0};
				gbl_pnlWeekDay.rowHeights = new int[] {23, 0};
				gbl_pnlWeekDay.columnWeights = new double[] {1.0, 1.0, 1.0, 1.0, 0.0, 1.0, 1.0,
						Double.MIN_VALUE};
				gbl_pnlWeekDay.rowWeights = new double[] {1.0, Double.MIN_VALUE};
				pnlWeekDay.setLayout(gbl_pnlWeekDay);
				{
					// The weekday boxes start disabled and only rdoWeek enables them; Sunday is
					// checked by default so a new weekly schedule has at least one day.
					chkSunday = new JCheckBox(_RESOURCES.getString("SUNDAY"));
					chkSunday.setEnabled(false);
					chkSunday.setSelected(true);
					GridBagConstraints gbc_chkSunday = new GridBagConstraints();
					gbc_chkSunday.weighty = 1.0;
					gbc_chkSunday.weightx = 1.0;
					gbc_chkSunday.fill = GridBagConstraints.BOTH;
					gbc_chkSunday.insets = new Insets(0, 11, 0, 5);
					gbc_chkSunday.gridx = 0;
					gbc_chkSunday.gridy = 0;
					pnlWeekDay.add(chkSunday, gbc_chkSunday);
				}
				{
					chkMonday = new JCheckBox(_RESOURCES.getString("MONDAY"));
					chkMonday.setEnabled(false);
					GridBagConstraints gbc_chkMonday = new GridBagConstraints();
					gbc_chkMonday.weighty = 1.0;
					gbc_chkMonday.weightx = 1.0;
					gbc_chkMonday.fill = GridBagConstraints.BOTH;
					gbc_chkMonday.insets = new Insets(0, 11, 0, 5);
					gbc_chkMonday.gridx = 1;
					gbc_chkMonday.gridy = 0;
					pnlWeekDay.add(chkMonday, gbc_chkMonday);
				}
				{
					chkTuesday = new JCheckBox(_RESOURCES.getString("TUESDAY"));
					chkTuesday.setEnabled(false);
					GridBagConstraints gbc_chkTuesday = new GridBagConstraints();
					gbc_chkTuesday.weighty = 1.0;
					gbc_chkTuesday.weightx = 1.0;
					gbc_chkTuesday.fill = GridBagConstraints.BOTH;
					gbc_chkTuesday.insets = new Insets(0, 11, 0, 5);
					gbc_chkTuesday.gridx = 2;
					gbc_chkTuesday.gridy = 0;
					pnlWeekDay.add(chkTuesday, gbc_chkTuesday);
				}
				{
					chkWednesday = new JCheckBox(_RESOURCES.getString("WEDNESDAY"));
					chkWednesday.setEnabled(false);
					GridBagConstraints gbc_chkWednesday = new GridBagConstraints();
					gbc_chkWednesday.fill = GridBagConstraints.BOTH;
					gbc_chkWednesday.weighty = 1.0;
					gbc_chkWednesday.weightx = 1.0;
					gbc_chkWednesday.insets = new Insets(0, 11, 0, 5);
					gbc_chkWednesday.gridx = 3;
					gbc_chkWednesday.gridy = 0;
					pnlWeekDay.add(chkWednesday, gbc_chkWednesday);
				}
				{
					chkThursday = new JCheckBox(_RESOURCES.getString("THURSDAY"));
					chkThursday.setEnabled(false);
					GridBagConstraints gbc_chkThursday = new GridBagConstraints();
					gbc_chkThursday.weighty = 1.0;
					gbc_chkThursday.weightx = 1.0;
					gbc_chkThursday.fill = GridBagConstraints.BOTH;
					gbc_chkThursday.insets = new Insets(0, 11, 0, 5);
					gbc_chkThursday.gridx = 4;
					gbc_chkThursday.gridy = 0;
					pnlWeekDay.add(chkThursday, gbc_chkThursday);
				}
				{
					chkFriday = new JCheckBox(_RESOURCES.getString("FRIDAY"));
					chkFriday.setEnabled(false);
					GridBagConstraints gbc_chkFriday = new GridBagConstraints();
					gbc_chkFriday.weighty = 1.0;
					gbc_chkFriday.weightx = 1.0;
					gbc_chkFriday.fill = GridBagConstraints.BOTH;
					gbc_chkFriday.insets = new Insets(0, 11, 0, 5);
					gbc_chkFriday.gridx = 5;
					gbc_chkFriday.gridy = 0;
					pnlWeekDay.add(chkFriday, gbc_chkFriday);
				}
				{
					chkSaturday = new JCheckBox(_RESOURCES.getString("SATURDAY"));
					chkSaturday.setEnabled(false);
					GridBagConstraints gbc_chkSaturday = new GridBagConstraints();
					gbc_chkSaturday.fill = GridBagConstraints.BOTH;
					gbc_chkSaturday.weighty = 1.0;
					gbc_chkSaturday.weightx = 1.0;
					gbc_chkSaturday.insets = new Insets(0, 11, 0, 0);
					gbc_chkSaturday.gridx = 6;
					gbc_chkSaturday.gridy = 0;
					pnlWeekDay.add(chkSaturday, gbc_chkSaturday);
				}
			}
		}
		{
			pnlOther = new JPanel();
			pnlOther.setBorder(null);
			contentPanel.add(pnlOther);
			pnlOther.setLayout(new BorderLayout(0, 0));
			{
				pnlLocal = new JPanel();
				pnlLocal.setBorder(null);
				pnlOther.add(pnlLocal, BorderLayout.NORTH);
				GridBagLayout gbl_pnlLocal = new GridBagLayout();
				gbl_pnlLocal.columnWidths = new int[] {49, 320, 0};
				gbl_pnlLocal.rowHeights = new int[] {21, 0, 0};
				gbl_pnlLocal.columnWeights = new double[] {0.0, 1.0, 1.0};
				gbl_pnlLocal.rowWeights = new double[] {0.0, 0.0, Double.MIN_VALUE};
				pnlLocal.setLayout(gbl_pnlLocal);
				{
					pnlLocalExplain = new TitledSeparatorPanel(_RESOURCES
							.getString("PNL_LOCAL_EXPLAIN"));
					GridBagConstraints gbc_pnlLocalExplain = new GridBagConstraints();
					gbc_pnlLocalExplain.gridwidth = 3;
					gbc_pnlLocalExplain.insets = new Insets(11, 11, 5, 11);
					gbc_pnlLocalExplain.fill = GridBagConstraints.BOTH;
					gbc_pnlLocalExplain.gridx = 0;
					gbc_pnlLocalExplain.gridy = 0;
					pnlLocal.add(pnlLocalExplain, gbc_pnlLocalExplain);
				}
				{
					_storageLabel = new JLabel(_RESOURCES.getString("STORAGE_LABEL"));
					GridBagConstraints gbc_lblLocalAddress = new GridBagConstraints();
					gbc_lblLocalAddress.anchor = GridBagConstraints.WEST;
					gbc_lblLocalAddress.insets = new Insets(11, 22, 22, 5);
					gbc_lblLocalAddress.gridx = 0;
					gbc_lblLocalAddress.gridy = 1;
					pnlLocal.add(_storageLabel, gbc_lblLocalAddress);
				}
				{
					_storageComboBox = new JComboBox();
					GridBagConstraints gbc_txtLocalAdress = new GridBagConstraints();
					gbc_txtLocalAdress.gridwidth = 2;
					gbc_txtLocalAdress.anchor = GridBagConstraints.WEST;
					gbc_txtLocalAdress.fill = GridBagConstraints.BOTH;
					gbc_txtLocalAdress.insets = new Insets(11, 11, 22, 11);
					gbc_txtLocalAdress.gridx = 1;
					gbc_txtLocalAdress.gridy = 1;
					pnlLocal.add(_storageComboBox, gbc_txtLocalAdress);
				}
			}
			{
				pnlNet = new JPanel();
				pnlNet.setBorder(null);
				pnlOther.add(pnlNet, BorderLayout.CENTER);
				GridBagLayout gbl_pnlNet = new GridBagLayout();
				gbl_pnlNet.columnWidths = new int[] {68, 320, 0};
				gbl_pnlNet.rowHeights = new int[] {21, 0, 21, 21, 21, 21, 0};
				gbl_pnlNet.columnWeights = new double[] {0.0, 1.0, Double.MIN_VALUE};
				gbl_pnlNet.rowWeights = new double[] {0.0, 0.0, 0.0, 0.0, 0.0, 0.0,
						Double.MIN_VALUE};
				pnlNet.setLayout(gbl_pnlNet);
				{
					pnlNetExplain = new TitledSeparatorPanel(_RESOURCES
							.getString("PNL_NET_EXPLAIN"));
					GridBagConstraints gbc_pnlNetExplain = new GridBagConstraints();
					gbc_pnlNetExplain.gridwidth = 3;
					gbc_pnlNetExplain.insets = new Insets(11, 11, 0, 11);
					gbc_pnlNetExplain.fill = GridBagConstraints.BOTH;
					gbc_pnlNetExplain.gridx = 0;
					gbc_pnlNetExplain.gridy = 0;
					pnlNet.add(pnlNetExplain, gbc_pnlNetExplain);
				}
				{
					lblNetHostAddress = new JLabel(_RESOURCES.getString("NETWORK_HOST_ADDRESS"));
					GridBagConstraints gbc_lblNetHostAddress = new GridBagConstraints();
					gbc_lblNetHostAddress.anchor = GridBagConstraints.WEST;
					gbc_lblNetHostAddress.insets = new Insets(11, 22, 0, 0);
					gbc_lblNetHostAddress.gridx = 0;
					gbc_lblNetHostAddress.gridy = 1;
					pnlNet.add(lblNetHostAddress, gbc_lblNetHostAddress);
				}
				{
					txtNetHostAddress = new JTextField();
					// Host field: at most 64 bytes, and each inserted piece may contain only word
					// characters, spaces and dots.
					txtNetHostAddress.setDocument(new Mydocument(64, "[\\w .]*"));
					GridBagConstraints gbc_txtNetHostAddress = new GridBagConstraints();
					gbc_txtNetHostAddress.gridwidth = 2;
					gbc_txtNetHostAddress.fill = GridBagConstraints.BOTH;
					gbc_txtNetHostAddress.insets = new Insets(11, 11, 0, 11);
					gbc_txtNetHostAddress.gridx = 1;
					gbc_txtNetHostAddress.gridy = 1;
					pnlNet.add(txtNetHostAddress, gbc_txtNetHostAddress);
					txtNetHostAddress.setColumns(10);
				}
				{
					lblUsername = new JLabel(_RESOURCES.getString("USER_NAME"));
					GridBagConstraints gbc_lblUsername = new GridBagConstraints();
					gbc_lblUsername.anchor = GridBagConstraints.WEST;
					gbc_lblUsername.insets = new Insets(11, 33, 0, 0);
					gbc_lblUsername.gridx = 0;
					gbc_lblUsername.gridy = 2;
					pnlNet.add(lblUsername, gbc_lblUsername);
				}
				{
					txtUsername = new JTextField();
					// User name field: at most 64 bytes of letters, spaces, decimal digits and
					// underscores.
					txtUsername.setDocument(new Mydocument(64, "[\\p{L} \\p{Nd}_]*"));
					GridBagConstraints gbc_txtUsername = new GridBagConstraints();
					gbc_txtUsername.gridwidth = 2;
					gbc_txtUsername.anchor = GridBagConstraints.NORTH;
					gbc_txtUsername.fill = GridBagConstraints.HORIZONTAL;
					gbc_txtUsername.insets = new Insets(11, 11, 0, 11);
					gbc_txtUsername.gridx = 1;
					gbc_txtUsername.gridy = 2;
					pnlNet.add(txtUsername, gbc_txtUsername);
					txtUsername.setColumns(10);
				}
				{
					lblPassword = new JLabel(_RESOURCES.getString("PASSWORD"));
					GridBagConstraints gbc_lblPassword = new GridBagConstraints();
					gbc_lblPassword.anchor = GridBagConstraints.EAST;
					gbc_lblPassword.insets = new Insets(11, 22, 0, 0);
					gbc_lblPassword.gridx = 0;
					gbc_lblPassword.gridy = 3;
					pnlNet.add(lblPassword, gbc_lblPassword);
				}
				{
					txtPassword = new JPasswordField();
					// An empty pattern turns off the character check, leaving only the 64-byte
					// limit.
					txtPassword.setDocument(new Mydocument(64, ""));
					GridBagConstraints gbc_txtPassword = new GridBagConstraints();
					gbc_txtPassword.gridwidth = 2;
					gbc_txtPassword.anchor = GridBagConstraints.NORTH;
					gbc_txtPassword.fill = GridBagConstraints.HORIZONTAL;
					gbc_txtPassword.insets = new Insets(11, 11, 0, 11);
					gbc_txtPassword.gridx = 1;
					gbc_txtPassword.gridy = 3;
					pnlNet.add(txtPassword, gbc_txtPassword);
					txtPassword.setColumns(10);
				}
				{
					lblNetAddress = new JLabel(_RESOURCES
							.getString("VIRTUAL_MACHINE_BACKUP_NETWORK_ADDRESS"));
					GridBagConstraints gbc_lblNetAddress = new GridBagConstraints();
					gbc_lblNetAddress.anchor = GridBagConstraints.WEST;
					gbc_lblNetAddress.insets = new Insets(11, 22, 0, 0);
					gbc_lblNetAddress.gridx = 0;
					gbc_lblNetAddress.gridy = 4;
					pnlNet.add(lblNetAddress, gbc_lblNetAddress);
				}
				{
					txtNetAddress = new JTextField();
					// The network path allows any characters, up to 255 bytes.
					txtNetAddress.setDocument(new Mydocument(255, ""));
					GridBagConstraints gbc_txtNetAddress = new GridBagConstraints();
					gbc_txtNetAddress.gridwidth = 2;
					gbc_txtNetAddress.anchor = GridBagConstraints.NORTH;
					gbc_txtNetAddress.fill = GridBagConstraints.HORIZONTAL;
					gbc_txtNetAddress.insets = new Insets(11, 11, 0, 11);
					gbc_txtNetAddress.gridx = 1;
					gbc_txtNetAddress.gridy = 4;
					pnlNet.add(txtNetAddress, gbc_txtNetAddress);
					txtNetAddress.setColumns(10);
				}
			}
		}
	}

	/**
	 * Moves the panel for the task's type into pnlOther and removes the other one; local uses the
	 * NORTH region and network uses CENTER. The container is not revalidated here.
	 */
	public void displayLocalOrNet() {
		if (_task.getType() == BackupType.LOCAL) {
			pnlOther.remove(pnlNet);
			pnlOther.add(pnlLocal, BorderLayout.NORTH);
		} else {
			pnlOther.remove(pnlLocal);
			pnlOther.add(pnlNet, BorderLayout.CENTER);
		}
	}

	/**
	 * fill the date and time combo boxes and the storage combo box
	 */
	@SuppressWarnings("unchecked")
	private void initComboBox() {
		// The years offered are the current year and the following one. Months 1 to 12, hours 0 to
		// 23 and minutes 0 to 59 are plain unpadded strings, which match the String.valueOf values
		// that setValueFromBeanToComponent selects.
		String[] years = new String[2];
		Calendar cal = Calendar.getInstance();
		int originYear = cal.get(Calendar.YEAR);
		int i = 0;
		for (i = 0; i < years.length; i++) {
			years[i] = String.valueOf(originYear + i);
		}
		cmbStartYear.setModel(new DefaultComboBoxModel(years));

		String[] months = new String[12];
		for (i = 0; i < months.length; i++) {
			months[i] = String.valueOf(i + 1);
		}
		cmbStartMonth.setModel(new DefaultComboBoxModel(months));

		String[] hours = new String[24];
		for (i = 0; i < hours.length; i++) {
			hours[i] = String.valueOf(i);
		}
		cmbHour.setModel(new DefaultComboBoxModel(hours));

		String[] minutes = new String[60];
		for (i = 0; i < minutes.length; i++) {
			minutes[i] = String.valueOf(i);
		}
		cmbMinite.setModel(new DefaultComboBoxModel(minutes));

		// The day list depends on the selected year and month, so it is built only after both
		// models exist. Each new model selects its first item, so this first list is for January
		// of the current year.
		setDaysAction();

		StorageCustomClient storageProxy = new StorageCustomClient();
		List<Storage> storages = null;
		try {
			// The storage list comes from the server for the task's cluster; a GenericException is
			// shown in a dialog.
			storages = storageProxy.getStorageWithAvailableInLeastOneHost(_task.getClusterId());
		} catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}
		// The shared model and map are cleared first so that a repeated call does not add entries
		// twice.
		_storageomboBoxModel.removeAllElements();
		_storageNameAndPathMap.clear();
		for (Storage storage : storages) {
			// The map key is the display name, or the plain name when that is null, which is the
			// same text setValueFromComponentToBean cuts from the front of the selected label.
			// Storages with the same key overwrite one another in the map.
			_storageNameAndPathMap.put(storage.getDisplayName() != null ? storage.getDisplayName()
					: storage.getName(), storage);
			long freeSize = storage.getFreeSize();
			freeSize = freeSize / 1024 / 1024 / 1024;
			String size = null;
			try {
				size = _RESOURCES.getString("STORAGE_AVALIABLE_SIZE")
						+ String.valueOf(StorageUtil.getStorageTheoryAvailableSize(
								storage.getDisplayName(), storage.getClusterId())) + "GB";
			} catch (GenericException e) {
				SwingUtils.showExceptionMessageDialog(this, e);
			}
			// Each label is the name, five spaces, the resource text for available size, and the
			// size followed by "GB"; setValueFromComponentToBean splits on the five-space
			// separator.
			_storageomboBoxModel.addElement(storage.getDisplayName() != null ? storage
					.getDisplayName() + "     " + size : storage.getName() + "     " + size);
		}
		_storageComboBox.setModel(_storageomboBoxModel);
		// The combo's action events reach actionPerformed, which has no branch for this source.
		_storageComboBox.addActionListener(this);
	}

	private void setDaysAction() {
		// Rebuilds the day list to match the selected month: year 2000, month 2 gives 29 entries,
		// "1" to "29". Replacing the model resets the day selection to "1".
		if (cmbStartYear.getSelectedItem().toString().equals("")) {
			return;
		}
		String year = cmbStartYear.getSelectedItem().toString();
		String month = cmbStartMonth.getSelectedItem().toString();
		int days = getDayMonth(Integer.valueOf(year), Integer.valueOf(month));

		String[] dayList = new String[days];

		for (int i = 0; i < dayList.length; i++) {
			dayList[i] = String.valueOf(i + 1);
		}
		cmbDay.setModel(new DefaultComboBoxModel(dayList));
	}

	/**
	 * Returns 31 or 30 by month, and 28 or 29 for February by the leap-year rule; a month outside
	 * 1 to 12 gives 0, and so an empty day list.
	 */
	private int getDayMonth(int year, int month) {
		int num = 0;
		switch (month) {
			case 1 :
			case 3 :
			case 5 :
			case 7 :
			case 8 :
			case 10 :
			case 12 :
				num = 31;
				break;
			case 4 :
			case 6 :
			case 9 :
			case 11 :
				num = 30;
				break;
			case 2 :
				if (isLeapYear(year)) {
					num = 29;
				} else {
					num = 28;
				}
				break;
			default :
				break;
		}
		return num;
	}

	private boolean isLeapYear(int year) {
		// && binds tighter than ||, so this reads as (divisible by 4 and not by 100) or divisible
		// by 400: 2000 is a leap year and 1900 is not.
		if ((year % 4 == 0) && !(year % 100 == 0) || (year % 400 == 0)) {
			return true;
		}

		return false;
	}

	private void initComboBoxListener() {
		// Item listeners fire for both the deselected and the selected item, so the day list is
		// rebuilt twice per change; the result is the same.
		cmbStartYear.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				setDaysAction();
			}
		});

		cmbStartMonth.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent e) {
				setDaysAction();
			}

		});
	}

	private void initRadioButtonListener() {
		// Each schedule change re-checks whether the next button may be enabled; the weekday panel
		// itself is toggled in actionPerformed.
		rdoOnce.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent itemevent) {
				setButtonsEnableState();
			}

		});

		rdoDay.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent itemevent) {
				setButtonsEnableState();
			}

		});

		rdoWeek.addItemListener(new ItemListener() {
			@Override
			public void itemStateChanged(ItemEvent itemevent) {
				setButtonsEnableState();
			}
		});

	}

	private void initCheckBoxListener() {
		// Every child of pnlWeekDay is cast to JCheckBox; adding any other component to that panel
		// would make this throw a ClassCastException.
		Component[] weekdayComp = pnlWeekDay.getComponents();
		for (int i = 0; i < weekdayComp.length; i++) {
			((JCheckBox) weekdayComp[i]).addItemListener(new ItemListener() {
				@Override
				public void itemStateChanged(ItemEvent itemevent) {
					setButtonsEnableState();
				}
			});
		}
	}

	/**
	 * Only direct children change state; components inside nested panels keep theirs.
	 */
	private void enableComponent(boolean enabled, JPanel pnl) {
		Component[] comp = pnl.getComponents();
		for (int i = 0; i < comp.length; i++) {
			comp[i].setEnabled(enabled);
		}

	}

	/**
	 * Shows one destination panel and hides the other by visibility, without removing either.
	 */
	public void displayLocalPanel(boolean enable) {
		pnlLocal.setVisible(enable);
		pnlNet.setVisible(!enable);

	}

	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();

		if (source == btnPre) {
			back();
		} else if (source == btnAfter) {
			next();
		} else if (source == btnCancel) {
			cancel();
		} else if (source == rdoDay) {
			// Clicking once or daily disables the weekday checkboxes but keeps their checked
			// state, so switching back to weekly restores the earlier choice.
			enableComponent(false, pnlWeekDay);
		} else if (source == rdoOnce) {
			enableComponent(false, pnlWeekDay);
		} else if (source == rdoWeek) {
			enableComponent(true, pnlWeekDay);
		}

	}

	private void setButtonsEnableState() {
		if (checkInputValue()) {
			btnAfter.setEnabled(true);
		} else {
			btnAfter.setEnabled(false);
		}
	}

	/**
	 * Decides whether the next button is enabled: the schedule must be valid (not weekly, or
	 * weekly with at least one day checked), and the destination fields for the task's type must
	 * be filled.
	 */
	private boolean checkInputValue() {
		// check week days and text fields;
		boolean flag = false;
		boolean flag1 = false;
		if (rdoWeek.isSelected()) {
			Component[] weekdayComp = pnlWeekDay.getComponents();
			for (int i = 0; i < weekdayComp.length; i++) {
				if (((JCheckBox) weekdayComp[i]).isSelected()) {
					flag1 = true;
					break;
				}
			}
		} else {
			flag1 = true;
		}
		// Scans even indexes from 2 in pnlLocal. Its children are the title panel, the label and
		// the storage combo box, so no JTextField is found and this flag stays false, leaving
		// local tasks judged by the schedule alone.
		Component[] netComp = pnlLocal.getComponents();
		boolean flag2 = false;
		for (int i = 2; i < netComp.length; i = i + 2) {
			if ((netComp[i] instanceof JTextField)
					&& (((JTextField) netComp[i]).getText().trim().isEmpty())) {
				flag2 = true;
				break;
			}
		}
		Component[] localComp = pnlNet.getComponents();
		boolean flag3 = false;
		// pnlNet's children alternate label and field after the title panel, so indexes 2, 4, 6
		// and 8 are the host, user, password and path fields (JPasswordField is a JTextField). Any
		// of them empty after trimming sets the flag. This depends on the add order in
		// initComponents.
		for (int i = 2; i < localComp.length; i = i + 2) {
			if ((localComp[i] instanceof JTextField)
					&& (((JTextField) localComp[i]).getText().trim().isEmpty())) {
				flag3 = true;
				break;
			}
		}
		// A task type other than LOCAL or NETWORK leaves the result false.
		if (_task.getType() == BackupType.LOCAL) {
			if (flag1 && !flag2) {
				flag = true;
			}

		}
		if (_task.getType() == BackupType.NETWORK) {
			if (flag1 && !flag3) {
				flag = true;
			}
		}

		return flag;
	}

	/**
	 * Keeps the next button's state in step with typing in the four network fields; initTextField
	 * attaches it.
	 */
	private class TextFieldDocumentListener implements DocumentListener {

		public void changedUpdate(DocumentEvent e) {
			// this event will not occur

		}

		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}

		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableState();

		}

	}

	/**
	 * Field document that limits the content length in bytes and, when a pattern is given, the
	 * characters that may be inserted. Rejected input is dropped without any message.
	 */
	public class Mydocument extends PlainDocument {
		/**
		 * Maximum total length, counted in bytes of the platform default charset by
		 * String.getBytes(), so a multi-byte character uses more than one unit.
		 */
		int len;

		/**
		 * Default pattern, replaced by the constructor's argument in every instance.
		 */
		String _validPattern = "[\\p{L} \\p{Nd}_]*";

		public Mydocument(int length, String validPattern) {
			len = length;
			_validPattern = validPattern;
		}

		@Override
		public void insertString(int offset, String text, AttributeSet attributes)
				throws BadLocationException {
			if (_validPattern != null && !_validPattern.equals("")) {
				Pattern pattern = Pattern.compile(_validPattern);
				// The pattern is matched against the inserted text only, not the resulting
				// document; a typed character or a pasted block must match as a whole or nothing
				// is inserted.
				Matcher matcher = pattern.matcher(text);
				if (matcher.matches()) {
					if (getLength() > 0) {
						// Existing bytes plus inserted bytes must not exceed len: with len 64 and
						// 60 bytes present, a 5-byte insert is dropped while a 4-byte insert is
						// kept.
						int byteLen = getText(0, getLength()).getBytes().length;
						if (byteLen + text.getBytes().length <= len) {
							super.insertString(offset, text, attributes);
						}
					} else {
						// When the document is empty, the insert is accepted without the byte
						// limit, so a first insert longer than len is kept whole.
						super.insertString(offset, text, attributes);
					}
				}

			} else {
				// With no pattern, only the length rule applies, in the same way as above.
				if (getLength() > 0) {
					int byteLen = getText(0, getLength()).getBytes().length;
					if (byteLen + text.getBytes().length <= len) {
						super.insertString(offset, text, attributes);
					}
				} else {
					super.insertString(offset, text, attributes);
				}

			}

		}
	}

	/**
	 * One listener serves all four network fields; it is attached after the task's values are
	 * loaded, so loading does not trigger it.
	 */
	private void initTextField() {
		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		txtNetHostAddress.getDocument().addDocumentListener(listener);
		txtUsername.getDocument().addDocumentListener(listener);
		txtPassword.getDocument().addDocumentListener(listener);
		txtNetAddress.getDocument().addDocumentListener(listener);
	}

	/**
	 * Keeps the destination as loaded, before the user edits it, for pathIsChange. It is called
	 * only in update mode, so these fields stay null in add mode.
	 */
	private void saveOldTaskPath() {
		if (_task.getType() == BackupType.LOCAL) {
			_localPath = _task.getLocalPath();
		} else {
			_netHostAddress = _task.getNetworkHostIp();
			_netPath = _task.getNetworkPath();
		}

	}

	private static final Log _LOG = LogFactory.getLog(BackupConfigDialog.class);
	/**
	 * Created during field initialization, which runs after the JDialog super constructor, so this
	 * dialog can already serve as its owner.
	 */
	private WorkingWindow _workingWindow = new WorkingWindow(this);
	private VMBackupCustomClient _proxy;
	private VmBackupTask _task;
	private JDialog _rootDialog;
	private JDialog _disposeDialog;
	private SelectStoreTypeDialog _parent;
	private String _addOrUpdate;

	/**
	 * Next wizard step, created lazily by goNext and reused afterwards.
	 */
	private SelectStoreVirtualMachine ssvDialog;

	private final JPanel contentPanel = new JPanel();
	JPanel pnlDate;
	private TitledSeparatorPanel pnlDateExplain;
	JRadioButton rdoDay;
	JRadioButton rdoWeek;
	JLabel lblStartDate;
	JLabel lblStartTime;
	JPanel pnlWeekDay;
	JCheckBox chkMonday;
	JCheckBox chkTuesday;
	JCheckBox chkWednesday;
	JCheckBox chkThursday;
	JCheckBox chkFriday;
	JCheckBox chkSaturday;
	JCheckBox chkSunday;
	JRadioButton rdoOnce;
	JComboBox cmbStartYear;
	JLabel lblStartYear;
	JComboBox cmbStartMonth;
	JLabel lblMonth;
	JComboBox cmbDay;
	JLabel lblDay;
	JComboBox cmbHour;
	JLabel lblHour;
	JComboBox cmbMinite;
	JLabel lblMinite;
	private JTextField txtNetHostAddress;
	private JTextField txtUsername;
	private JPasswordField txtPassword;
	private JTextField txtNetAddress;
	JPanel pnlOther;
	JPanel pnlLocal;
	private TitledSeparatorPanel pnlLocalExplain;
	JLabel lblLocalAddress;
	JPanel pnlNet;
	private TitledSeparatorPanel pnlNetExplain;
	JLabel lblNetHostAddress;
	JLabel lblUsername;
	JLabel lblPassword;
	JLabel lblNetAddress;
	JPanel buttonPane;
	JButton btnPre;
	JButton btnAfter;
	JButton btnCancel;
	ButtonGroup bg;

	private JLabel _storageLabel;
	private JComboBox _storageComboBox;
	/**
	 * Original destination captured by saveOldTaskPath.
	 */
	private String _localPath;
	private String _netHostAddress;
	private String _netPath;

	/**
	 * Model of _storageComboBox, holding "<name>     <size>GB" labels; initComboBox rebuilds it.
	 */
	private DefaultComboBoxModel _storageomboBoxModel = new DefaultComboBoxModel();
	/**
	 * Maps the storage name shown before the separator to its Storage; its values feed both the
	 * lookup in setValueFromComponentToBean and the id match in setLocalInfoToComponet.
	 */
	private HashMap<String, Storage> _storageNameAndPathMap = new HashMap<String, Storage>();

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.backup.resources.BackupConfigDialogResources");
}
