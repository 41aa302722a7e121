/*
 * Shows the discovered iSCSI LUNs as a checkable table in a wizard step and, after the user
 * confirms, builds and registers a GFS storage from the checked LUNs. Next opens a confirm dialog
 * whose YES handler starts a SwingWorker. Its background thread creates the volume, starts a GFS2
 * format task, polls that task until it ends or a size-based deadline passes, then mounts and
 * records the storage. Published Work items drive a progress dialog. The shared flag keeps Next
 * disabled while the worker runs, and done() closes the wizard and hands the new storage to the
 * wizard's listener.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalOptionDialog;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.table.LunDevListTableModel;
import com.solverex.common.dms.broker.jaxws.HostTaskStatus;
import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.dms.broker.jaxws.StorageMO;
import com.solverex.common.dms.broker.jaxws.VolumeMO;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.LayoutStyle;
import javax.swing.SwingWorker;

public class LunDevListPanel extends JPanel {
	
	private static final long serialVersionUID = 3121551849538606568L;

	/**
	 * thisPanel is kept because inside the anonymous listeners "this" names the listener, not the
	 * panel; it is read only when Back is clicked, so assigning it after initComponents is enough.
	 */
	public LunDevListPanel(AddGFSStoragePanel parant,
			IscsiDiscoveryPanel before, List<IscsiLun> iscsiLuns) {
		_parant = parant;
		_before = before;
		data = iscsiLuns;
		initComponents();
		this.setSize(1100, 500);
		this.thisPanel = this;
	}

	private void initComponents() {
		lunScrollPane = new javax.swing.JScrollPane();
		lunTable = new javax.swing.JTable();

		jbBefor = new javax.swing.JButton();
		// Final so the anonymous listeners can capture it; the model alone holds which LUNs are
		// checked.
		final LunDevListTableModel model = new LunDevListTableModel();
		
		// Back hides this step and asks the wizard to show the discovery panel again, keeping the
		// current check marks.
		jbBefor.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				thisPanel.setVisible(false);
				_parant.showPanel(_before);
			}
		});
		
		jbNext = new javax.swing.JButton();
		
		// Only the table click handler turns Next on, once at least one LUN is checked and flag is
		// true.
		jbNext.setEnabled(false);
		jbNext.addActionListener(new ActionListener(){
			// Kept on the listener object rather than as a local, so the confirm callback, the
			// worker and the code after the confirm dialog all see the same progress dialog.
			CreateGFSVolumeProgressDialog progressDialog = null;
			public void actionPerformed(ActionEvent e) {
				
				if (!model.getSelectedLunIds().isEmpty()) {
					QuasiModalConfirmDialog messageDialog = new QuasiModalConfirmDialog(_parant,
							MessageFormat.format(_RESOURCES.getString("ALERT_MESSAGE"), _RESOURCES.getString("ALERT")),
							false,
							QuasiModalConfirmDialog.NO,
							new Dimension(320, 150)
					);
					messageDialog.addButtonSelectedListener(new ButtonSelectedListener(){
						public void buttonSelected(ButtonSelectedEvent event) {
							if(event.getId()==QuasiModalConfirmDialog.YES){
								progressDialog = new CreateGFSVolumeProgressDialog(_parant);
								jbNext.setEnabled(false);
								SwingWorker<Long, Work> worker = new SwingWorker<Long, Work>(){
									// Runs on the event dispatch thread with the Work items
									// published since the last call and forwards each one to the
									// progress dialog in order.
									@Override
									protected void process(List<Work> list) {
										for(Work work : list){
											progressDialog.update(work);
										}
									}
									// Runs on the event dispatch thread after doInBackground ends.
									// The UI is restored before get() is read, so it is restored
									// even when get() throws, and the wizard is disposed only if
									// get() returns. A result of -1 means the format task did not
									// report success, which includes timing out. Any other value
									// is the new storage id, which is looked up and passed to the
									// listener.
									@Override
									protected void done() {
										try{
											progressDialog.dispose();
											progressDialog = null;
											flag = true;
											jbNext.setEnabled(true);
											long result = get();
											_parant.dispose();
											if (result == -1) {
												_LOG.info("Format FileSystem Failed");
												SwingUtils.showErrorMessageDialog(null,
														_RESOURCES.getString("ERROR"),
														_RESOURCES.getString("FORMAT_FS_FAILED"),
														new Dimension(250,180));
												
											} else {
												StorageMO storageMO = _proxy.getStorageMOByStorageId(result);
												_parant.getListener().addStorage(storageMO,1);
											}
										}catch(InterruptedException e){
											e.printStackTrace();
											_LOG.info("create GFS Storage Interrupted {}",e);
											SwingUtils.showExceptionMessageDialog(_parant, (e.getCause() == null? e: e.getCause()));
										}catch(ExecutionException e){
											_LOG.info("create GFS Storage Failed {}",e);
											// The cause is unwrapped when present, so the dialog
											// shows what doInBackground threw instead of the
											// wrapper.
											SwingUtils.showExceptionMessageDialog(_parant, (e.getCause() == null? e: e.getCause()));
										} catch (GenericException e) {
											// A GenericException raised in the try block is shown
											// as an option dialog built from its message, reason
											// description and size.
											QuasiModalOptionDialog dialog = new QuasiModalOptionDialog(_parant,
													e.getMessage(), e.getReasonDescription(),
													0,
													0, 0,
													e.getSize());
											dialog.setVisible(true);
										}
									}
									
									@Override
									protected Long doInBackground()throws Exception {
										// Clearing flag stops table clicks from re-enabling Next
										// while this runs; done() sets it back.
										flag = false;
										String clusterId = _parant.getClusterId();
										String mountPath = _parant.getMountPath(); 
										String subPath = _parant.getSubPath();
										boolean isStrips = _parant.getIsStrips();
										// Both names come from the storage name, so a storage
										// named data1 gives VG_STOR_data1 and LV_STOR_data1. The
										// same pair is then used for formatting and mounting.
										String vgName = "VG_STOR_" + _parant.getStorageName();
										String lvName = "LV_STOR_" + _parant.getStorageName();
										String description = _parant.getDescription();
										// The checked ids are read once, so later clicks do not
										// change what is created.
										List<String> lunIds = model.getSelectedLunIds();
										publish(new Work[]{new Work(_RESOURCES.getString("CREATING"),0)});
										
										VolumeMO volume = _proxy.createGfsVolumes(clusterId, lunIds, vgName, lvName, isStrips);
										
										publish(new Work[]{new Work(_RESOURCES.getString("FORMATING"),10)});
										String taskId = _proxy.makeGfs2FileSystem(clusterId, vgName, lvName);
										HostTaskStatus status = HostTaskStatus.NOT_BINGIN;
										
										// The deadline allows one minute per 500,000,000 units of
										// logical volume size, with a floor of one minute. For
										// example, a size of 2,000,000,000 gives temp 4 and so 4
										// minutes. A size of 600,000,000 gives temp 1, which is
										// not above 1, so the default of 1 is kept.
										long timeoutTime = 1;
										long temp = volume.getLv().getSize() / 500000000;
										if(temp > 1) {
											timeoutTime = temp;
										}
										timeoutTime = System.currentTimeMillis() + timeoutTime * 60 * 1000;
										// The status is fetched before each 10 second sleep, so
										// even a task that is already finished costs one sleep.
										// The loop ends once the status is neither NOT_BINGIN nor
										// RUNNING, or once the deadline has passed.
										do{
											status = _proxy.getTaskStatus(clusterId, taskId);
											Thread.sleep(10000);
										}while((status.equals(HostTaskStatus.NOT_BINGIN)|| status.equals(HostTaskStatus.RUNNING))&& System.currentTimeMillis()< timeoutTime);
										// Any other final status, including RUNNING left over at
										// the deadline, returns -1, which done() reports as a
										// format failure.
										if (status.equals(HostTaskStatus.SUCCESSFUL)) {
											publish(new Work[]{new Work(_RESOURCES.getString("MOUNTING"),80)});
											_proxy.mountFsAfterCreateVolumes(clusterId, mountPath, subPath, vgName, lvName);
											long storageId = _proxy.addStorageToDataBase(clusterId, volume, _parant.getStorageName(), _parant.getStorageDisplayName(), mountPath, null, description);
											publish(new Work[]{new Work(_RESOURCES.getString("SUCCESS"),100)});
											return storageId;
										} else {
											publish(new Work[]{new Work(_RESOURCES.getString("FAILED"),80)});
											return (long)-1;
										}
									}
								};
								worker.execute();
							}
						
						}
					});
					messageDialog.pack();
					messageDialog.setVisible(true);
					// Shown, and made modal, only if a YES handler has already set progressDialog
					// and done() has not yet cleared it.
					if(progressDialog != null){
						progressDialog.setModal(true);
						progressDialog.setVisible(true);
					}
				}
			}});

		model.setData(data);
		lunTable.setModel(model);

		lunTable.getColumnModel().getColumn(0).setPreferredWidth(50);
		lunTable.getColumnModel().getColumn(1).setPreferredWidth(200);
		
		// Each click toggles the Boolean in column 0 of the selected row, then recomputes whether
		// Next is enabled.
		lunTable.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent e) {
				int selectRow = lunTable.getSelectedRow();
				Boolean value = !(Boolean) model.getValueAt(selectRow, 0);
				model.setValueAt(value, selectRow, 0);
				if(!model.getSelectedLunIds().isEmpty() && flag)
					jbNext.setEnabled(true);
				else
					jbNext.setEnabled(false);
			}
		});
		
		lunScrollPane.setViewportView(lunTable);
		
		jbBefor.setText(_RESOURCES.getString("BACK"));
		jbNext.setText(_RESOURCES.getString("FORWARD"));

		// The buttons sit at the right behind a container gap with a preferred width of 612 that
		// can grow, and the table below has a preferred width of 760. Vertically, the table takes
		// the height above an 18 pixel gap and a button row aligned on the baseline.
		GroupLayout layout = new GroupLayout(
				this);
		layout.setHorizontalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.TRAILING).addGroup(
				layout.createSequentialGroup().addContainerGap(612,
						Short.MAX_VALUE).addComponent(jbBefor)
						.addPreferredGap(LayoutStyle.ComponentPlacement.UNRELATED).addComponent(jbNext))
				.addComponent(lunScrollPane, GroupLayout.DEFAULT_SIZE,
						760, Short.MAX_VALUE));
		layout.setVerticalGroup(layout.createParallelGroup(
				GroupLayout.Alignment.TRAILING).addGroup(
				layout
						.createSequentialGroup()
						.addComponent(
								lunScrollPane,
								GroupLayout.DEFAULT_SIZE,
								649, Short.MAX_VALUE)
						.addGap(18)
						.addGroup(
								layout
										.createParallelGroup(
												GroupLayout.Alignment.BASELINE)
										.addComponent(jbNext).addComponent(jbBefor)).addContainerGap()));
		setLayout(layout);
        setVisible(true);
        setName(_RESOURCES.getString("ADD_GFS_STORAGE"));
	}

	/**
	 * An ArrayList, so the same listener can be added twice, and deregister removes one occurrence
	 * per call.
	 */
	public void register(IStorageTableListener listener) {
		_listeners.add(listener);
	}

	public void deregister(IStorageTableListener listener) {
		_listeners.remove(listener);
	}

	/**
	 * True while no creation worker is running.
	 */
	private boolean flag = true;
	private javax.swing.JButton jbNext;
	private javax.swing.JButton jbBefor;
	private javax.swing.JScrollPane lunScrollPane;
	private javax.swing.JTable lunTable;
	private StorageCustomClient _proxy = new StorageCustomClient();
	private IscsiDiscoveryPanel _before;
	private AddGFSStoragePanel _parant;
	private ArrayList<IStorageTableListener> _listeners = new ArrayList<IStorageTableListener>();
	private List<IscsiLun> data;
	private LunDevListPanel thisPanel;	
	private static final Log _LOG = LogFactory.getLog(LunDevListPanel.class);

	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
													"com.solverex.client.dms.storage.resources.GFSStorageResources");
}
