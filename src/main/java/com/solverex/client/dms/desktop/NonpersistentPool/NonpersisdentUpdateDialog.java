/*
 * Lets a user move a non-persistent desktop pool to a newer version of its virtual machine
 * template and then starts upgrading the pool's machines. The caller is expected to call
 * initialize, which loads the pool's extended settings and the dispatched templates, and then
 * initVersionComboBox, which lists only newer versions. Pressing OK asks for a host through
 * SelectHostDialog and builds the source path of the new base image. It then hands off to
 * updateVmInfo, which fetches the pool's machines, picks those still on an older template and runs
 * UpgradeNonPersistentVMWork with a progress dialog.
 */
package com.solverex.client.dms.desktop.NonpersistentPool;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.TitledSeparatorPanel;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.IDesktopPoolTableListener;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.virtualization.RefreshPanel;
import com.solverex.client.dms.virtualization.SelectHostDialog;
import com.solverex.client.dms.virtualization.UpgradeNonPersistentProgressDialog;
import com.solverex.client.dms.virtualization.UpgradeNonPersistentVMWork;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.dms.template.VirtualMachineTemplate;
import com.solverex.common.dms.template.VirtualMachineTemplateImage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.border.EmptyBorder;

public class NonpersisdentUpdateDialog extends JDialog {

	private final JFrame mainFrame = ClientUtil.getMainFrame();
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.desktop.NonpersistentPool.resources.NonpersisdentUpdateDialogResources");
	
	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		try {
			NonpersisdentUpdateDialog dialog = new NonpersisdentUpdateDialog(ClientUtil.getMainFrame());
			dialog.setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
			dialog.setVisible(true);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private final JPanel _contentPanel;
	
	private JComboBox _versionComboBox;
	private JButton _okButton;
	private JButton _cancelButton;
	private DesktopCustomClient _proxy;
	private ITemplateManageAspect templateServiceProxy;
	private DesktopPool _desktopPool;
	private DesktopPoolExtends _desktopPoolExtends;
	private VirtualizationCustomClient _aspect;
	private SelectHostDialog _selectHostDialog;
	/**
	 * Set in taskDone to the machines fetched for the pool and read by the background filter; it
	 * is separate from the local list in okButtonSelected.
	 */
	private List<VirtualMachine> vms = new ArrayList<VirtualMachine>();
	/**
	 * Shown while the list of machines to upgrade is being prepared, and hidden again in done().
	 */
	private final WorkingWindow _workingWindow = new WorkingWindow(this);
	
	/**
	 * Both are copied from SelectHostDialog after a host is chosen and passed on to
	 * UpgradeNonPersistentVMWork.
	 */
	private int _initialNumber;
	private int _intervalTime;
	/**
	 * Loaded in initialize and read by initVersionComboBox, so that method must run after
	 * initialize.
	 */
	private List<VirtualMachineTemplate> templates;
	/**
	 * Wraps a template so the combo box shows only its version number through toString, while the
	 * selected item still carries the full template.
	 */
	class VirtualMachineTemplateVersionWrapper{
		private VirtualMachineTemplate template;
		@Override
		public String toString(){
			return String.valueOf(template.getVersion());
		}
		public VirtualMachineTemplate getTemplate() {
			return template;
		}
		public void setTemplate(VirtualMachineTemplate template) {
			this.template = template;
		}
	}
	
	/**
	 * Create the dialog.
	 */
	public NonpersisdentUpdateDialog(Frame parent) {
		super(parent, _RESOURCES.getString("TITLE"));
		setPreferredSize(new Dimension(450, 200));
		this.getContentPane().setLayout(new BorderLayout());

		this._contentPanel = new JPanel();
		this._contentPanel.setBorder(new EmptyBorder(5,5,5,5));
		this.getContentPane().add(_contentPanel, BorderLayout.CENTER);
		GridBagLayout gbl_contentPanel = new GridBagLayout();
		gbl_contentPanel.columnWidths = new int[] { 0, 0, 0 };
		gbl_contentPanel.rowHeights = new int[] { 0, 0, 0, 0 };
		gbl_contentPanel.columnWeights = new double[] { 0.0, 1.0, Double.MIN_VALUE };
		gbl_contentPanel.rowWeights = new double[] { 0.0, 0.0, 0.0, Double.MIN_VALUE };
		this._contentPanel.setLayout(gbl_contentPanel);

		{
			// An empty label that occupies cell (0,0) of the grid.
			JLabel label = new JLabel("");
			GridBagConstraints gbc_label = new GridBagConstraints();
			gbc_label.insets = new Insets(0, 0, 5, 5);
			gbc_label.gridx = 0;
			gbc_label.gridy = 0;
			this._contentPanel.add(label, gbc_label);
		}
		{
			TitledSeparatorPanel upgradeInfoSeparatorPanel = new TitledSeparatorPanel(_RESOURCES.getString("UPGRADE_LABEL_INFORMATION"));
			GridBagConstraints gbc_upgradeInfoSeparatorPanel = new GridBagConstraints();
			gbc_upgradeInfoSeparatorPanel.gridwidth = 2;
			gbc_upgradeInfoSeparatorPanel.insets = new Insets(11, 11, 5, 11);
			gbc_upgradeInfoSeparatorPanel.fill = GridBagConstraints.BOTH;
			gbc_upgradeInfoSeparatorPanel.gridx = 0;
			gbc_upgradeInfoSeparatorPanel.gridy = 1;
			this._contentPanel.add(upgradeInfoSeparatorPanel, gbc_upgradeInfoSeparatorPanel);
		}
		{
			JLabel baseImagePathLabel = new JLabel(_RESOURCES.getString("BASE_IMAGE_FULL_PATH"));
			GridBagConstraints gbc_baseImagePathLabel = new GridBagConstraints();
			gbc_baseImagePathLabel.insets = new Insets(11, 22, 0, 5);
			gbc_baseImagePathLabel.anchor = GridBagConstraints.WEST;
			gbc_baseImagePathLabel.gridx = 0;
			gbc_baseImagePathLabel.gridy = 2;
			this._contentPanel.add(baseImagePathLabel, gbc_baseImagePathLabel);
		}
		this._versionComboBox = new JComboBox();
		{
			GridBagConstraints gbc_versionComboBox = new GridBagConstraints();
			gbc_versionComboBox.insets = new Insets(11, 5, 0, 11);
			gbc_versionComboBox.fill = GridBagConstraints.HORIZONTAL;
			gbc_versionComboBox.gridx = 1;
			gbc_versionComboBox.gridy = 2;
			this._contentPanel.add(_versionComboBox, gbc_versionComboBox);
		}
		// Starts with an empty model; initVersionComboBox later replaces it with the newer
		// versions.
		_versionComboBox.setModel(new DefaultComboBoxModel());
		{
			JPanel buttonPane = new JPanel();
			buttonPane.setLayout(new FlowLayout(FlowLayout.RIGHT));
			this.getContentPane().add(buttonPane, BorderLayout.SOUTH);
			{
				// This text is replaced from the resource bundle in initButton.
				this._okButton = new JButton("OK");
				this._okButton.setActionCommand("OK");
				buttonPane.add(_okButton);
				this.getRootPane().setDefaultButton(_okButton);
			}
			{
				this._cancelButton = new JButton("Cancel");
				this._cancelButton.setActionCommand("Cancel");
				buttonPane.add(_cancelButton);
			}
		}
	}

	/**
	 * Wires the buttons before any data is loaded, so OK is already disabled. An exception from
	 * the template connection or either remote call propagates to the caller and leaves the
	 * templates unset.
	 */
	public void initialize(DesktopCustomClient proxy, final DesktopPool pool, ArrayList<IDesktopPoolTableListener> listeners) throws Exception {
		this._proxy = proxy;
		this.templateServiceProxy = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		this._desktopPool = pool;
		initButton();
		initLabel();
		initialize();
	}

	private void initialize() throws Exception {
		// The template UUID from the pool's extended settings picks which template family is
		// fetched; its stored version later decides which versions count as newer.
		_desktopPoolExtends = _proxy.getDesktopPoolExtends(_desktopPool.getId());
		templates = templateServiceProxy.getDispatchedTemplatesByTemplateUuid(_desktopPool.getClusterId(), null, _desktopPoolExtends.getTemplateUuid()).getTemplates();
	}

	public void initVersionComboBox(){
		List<VirtualMachineTemplateVersionWrapper> versionWrappers = new ArrayList<NonpersisdentUpdateDialog.VirtualMachineTemplateVersionWrapper>();
		// Only versions strictly greater than the pool's current one are offered: for current
		// version 2 and templates 1, 2, 3 and 4, the combo shows 3 and 4. If none is newer, OK
		// stays disabled as initButton left it.
		int currentVersion = _desktopPoolExtends.getTemplateVersion();
		for (VirtualMachineTemplate template : templates) {
			if(template.getVersion() > currentVersion){
				VirtualMachineTemplateVersionWrapper versionWrapper = new VirtualMachineTemplateVersionWrapper();
				versionWrapper.setTemplate(template);
				versionWrappers.add(versionWrapper);
			}
		}
		if(versionWrappers.size() > 0){
			this._okButton.setEnabled(true);
		}
		// Replaces the whole model, so calling this again rebuilds the list instead of adding to
		// it.
		_versionComboBox.setModel(new DefaultComboBoxModel(versionWrappers.toArray()));
	}
	private void initButton() {
		this._okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
		this._okButton.setEnabled(false);
		this._cancelButton.setText(_RESOURCES.getString("CANCEL_BUTTON_TEXT"));
		ButtonActionListener listener = new ButtonActionListener();
		this._okButton.addActionListener(listener);
		this._cancelButton.addActionListener(listener);
	}

	private void initLabel() {

	}

	/**
	 * One listener serves both buttons and dispatches on the event source.
	 */
	private class ButtonActionListener implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent e) {
			Object source = e.getSource();
			if (source == _okButton) {
				okButtonSelected();
			} else if (source == _cancelButton) {
				cancelButtonSelected();
			}
		}
	}
	private void okButtonSelected(){
		// A new client is created on every OK press and kept in the field for updateVmInfo's
		// background task.
		_aspect = new VirtualizationCustomClient();
		if (_desktopPoolExtends != null) {
			String clusterId = _desktopPoolExtends.getHostClusterId();
			// The host dialog is built only on the first OK press, with storage ids taken from the
			// pool's machines at that time. Later presses reuse it but still call its initialize
			// again.
			if (_selectHostDialog == null) {
				List<VirtualMachine> vms = null;
				try {
					vms = _aspect.getVirtualMachinesByPoolId(_desktopPool.getId());
				} catch (GenericException e) {
					SwingUtils.showExceptionMessageDialog(this, e);
				}
				Set<Long> storageIds = StorageUtil.getStorageIdList(vms);
				_selectHostDialog = new SelectHostDialog(this, _aspect, clusterId, true, new ArrayList<Long>(storageIds));
			}
			try {
				_selectHostDialog.initialize();
			}
			catch (GenericException e){
				SwingUtils.showExceptionMessageDialog(this, e);
				return;
			}
			_selectHostDialog.pack();
			SwingUtils.centerOnScreen(_selectHostDialog);
			_selectHostDialog.setVisible(true);
			// The selection is read right after setVisible returns. A null host means no choice
			// was made, and this dialog stays open for another try.
			Host selectHost = _selectHostDialog.getSelectedHost();
			if (selectHost != null) {
				this._initialNumber = this._selectHostDialog.getInitialNumber();
				this._intervalTime = this._selectHostDialog.getIntervalTime();
				String _hostId = this._selectHostDialog.getHostId();
				// hostId stays null unless the host dialog reports a host id; in that case the
				// selected host's own id is used.
				String hostId = null;
				if (_hostId != null) {
					hostId = selectHost.getId();
				}
				VirtualMachineTemplate selectdVirtualMachineTemplate = ((VirtualMachineTemplateVersionWrapper)_versionComboBox.getSelectedItem()).getTemplate();
				
				// The source path is working directory / uuid / version / bootable image name. For
				// example, working directory /data, uuid abc, version 3 and image disk.img give
				// /data/abc/3/disk.img.
				String baseImageToCopy = selectdVirtualMachineTemplate.getWorkingDirectory() + "/"
				+ selectdVirtualMachineTemplate.getUuid() + "/" + selectdVirtualMachineTemplate.getVersion() + "/"
				+ getBaseImage(selectdVirtualMachineTemplate).getName();
				// The destination is the pool's existing base image file path, taken from its
				// extended settings.
				String dstImage = _desktopPoolExtends.getBaseImageFile();
				updateVmInfo(baseImageToCopy, hostId, dstImage, selectdVirtualMachineTemplate);
				// Disposed as soon as the task is handed to TaskExecutor. The later callbacks
				// still refer to this dialog, including as the progress dialog's parent.
				this.dispose();
			}
		}
	}
	/**
	 * Works in two stages. The LoadingResultTask fetches the pool's machines in doTaskWithResult
	 * and passes them to taskDone. taskDone then runs a SwingWorker that picks the machines to
	 * upgrade in doInBackground and, in done(), starts the upgrade with its progress dialog.
	 */
	private List<VirtualMachine> updateVmInfo(final String baseImageToCopy, final String hostId, final String dstImage, final VirtualMachineTemplate newTemplate) {
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {

			@Override
			public void taskDone(final TaskResult result) {
				// results[0] is the list that doTaskWithResult wrapped in the TaskResult.
				NonpersisdentUpdateDialog.this.vms = (List<VirtualMachine>) result.getResults()[0];
				SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {

					UpgradeNonPersistentProgressDialog progressDialog;
					UpgradeNonPersistentVMWork upgradeVMWorker;

					@Override
					protected void done() {
						// Hidden first, so the working window goes away on success and on failure
						// alike.
						NonpersisdentUpdateDialog.this._workingWindow.setVisible(false);
						try {
							get();
							progressDialog.pack();
							SwingUtils.centerOnScreen(progressDialog);
							progressDialog.setWorker(upgradeVMWorker);
							// The worker is attached to the progress dialog before it starts, and
							// started before setVisible is called.
							upgradeVMWorker.execute();
							progressDialog.setVisible(true);
							// Refreshes only this pool's row, and only when a RefreshPanel was
							// supplied through setRefreshPanel.
							if(refreshPanel!=null){
								List ids = new ArrayList();
								ids.add(_desktopPool.getId());
								refreshPanel.refreshRowByIds(ids);
							}
						} catch (InterruptedException e) {
							_LOG.warn("present properties interrupted");
						} catch (ExecutionException e) {
							_LOG.error(null, e);
							if (e.getCause() != null) {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
								// When the failure has a cause, the dialog and its Cancel button
								// are re-enabled.
								NonpersisdentUpdateDialog.this.setEnabled(true);
								NonpersisdentUpdateDialog.this._cancelButton.setEnabled(true);
							} else {
								SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
							}
						}
					}

					@Override
					protected Void doInBackground() throws Exception {
						List<VirtualMachine> unUpgradeVmList = new ArrayList<VirtualMachine>();
						for (Iterator<VirtualMachine> vmIterator = vms.iterator(); vmIterator.hasNext();) {
							VirtualMachine vm = vmIterator.next();
							// Machines are chosen by comparing template ids: with machine template
							// ids 4, 7 and 9 and a new template id of 8, only the first two are
							// added.
							if (vm.getTemplateId() < newTemplate.getId()) {
								unUpgradeVmList.add(vm);
							}
						}
						// The progress dialog is sized by the number of machines selected, which
						// can be zero.
						progressDialog = new UpgradeNonPersistentProgressDialog(NonpersisdentUpdateDialog.this, unUpgradeVmList.size());
						upgradeVMWorker = new UpgradeNonPersistentVMWork(NonpersisdentUpdateDialog.this, progressDialog, unUpgradeVmList, _desktopPool.getClusterId(),
								_intervalTime, _initialNumber, newTemplate, hostId,_desktopPoolExtends,_proxy);
						return null;
					}
				};
				// Shown before the worker starts; done() hides it.
				_workingWindow.setVisible(true);
				worker.execute();
			}

			@Override
			public TaskResult doTaskWithResult() throws Exception {
				// get all the virtual machines within the same desktop pool
				return new TaskResult(_aspect.getVirtualMachinesByPoolId(_desktopPool.getId()));
			}

		});
		return null;
	}
	
	private void cancelButtonSelected(){
		this.dispose();
	}
	/**
	 * Re-enables both buttons; it is public so code outside this dialog can restore them.
	 */
	public void changeButtonEnableAfterCreate() {
		_okButton.setEnabled(true);
		_cancelButton.setEnabled(true);
	}
	
	/**
	 * Returns the first bootable image in list order, or null when no image is bootable.
	 */
	private VirtualMachineTemplateImage getBaseImage(VirtualMachineTemplate selectdVirtualMachineTemplate) {
		List<VirtualMachineTemplateImage> virtualMachineTemplateImages = selectdVirtualMachineTemplate.getVirtualMachineTemplateImages();
		for (VirtualMachineTemplateImage virtualMachineTemplateImage : virtualMachineTemplateImages) {
			if (virtualMachineTemplateImage.isBootable()) {
				return virtualMachineTemplateImage;
			}
		}
		return null;
	}
	private RefreshPanel refreshPanel;
	/**
	 * Optional; without it, the pool's row is not refreshed after the upgrade starts.
	 */
	public void setRefreshPanel(RefreshPanel refreshPanel){
		this.refreshPanel = refreshPanel;
	}
	private static final Log _LOG = LogFactory.getLog(NonpersisdentUpdateDialog.class);
}
