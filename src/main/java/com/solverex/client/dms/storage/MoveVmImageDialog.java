/*
 * Moves a list of virtual machine images from the storage that holds them to another storage in
 * the same cluster. After construction, initialize must be called: it stores the cluster id, the
 * storage client and the image list, then fills the labels, buttons, source field, destination
 * combo and image table from them. Picking a destination in the combo shows its free sizes and
 * type. Move then finds a destination and an online host on a SwingWorker and, back on the event
 * thread, hands both to a MoveVMImageWorker that a progress dialog displays. Listeners registered
 * here are passed on to that worker.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.table.NeedMoveImageListTableModel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.storage.StorageUtil;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;

public class MoveVmImageDialog extends javax.swing.JDialog implements ActionListener {

	private static final long serialVersionUID = 1129116935692254450L;

	/**
	 * Builds only the Swing layout with placeholder texts; the dialog has no data and no listeners
	 * until initialize is called.
	 */
	public MoveVmImageDialog(java.awt.Frame parent, boolean modal) {
        super(parent, modal);
        initComponents();
    }

	/**
	 * Must run before the dialog is shown. The order matters: initLabel reads the list,
	 * initTextField fills the source field from the first image's storage name, and initComboBox
	 * may then overwrite it with the matching storage's display name. An empty list leaves the
	 * source blank and offers every returned storage as a destination.
	 */
	public void initialize(String clusterId,StorageCustomClient proxy,List<VirtualMachineImageMO> vmImageMOList){
		this._clusterId=clusterId;
		this._proxy=proxy;
		this._vmImageMOList=vmImageMOList;
		initLabel();
		initButton();
		initTextField();
		initComboBox();
		initTable();
	}

	private void initLabel(){
		this.setTitle(_RESOURCES.getString("Move Vm Image Title"));
		vmImageMoveLbl.setText(_RESOURCES.getString("Move Vm Image"));
		chooseObjectStorageLbl.setText(_RESOURCES.getString("Choose Tips vm"));
		sourceStorageLbl.setText(_RESOURCES.getString("image source storage"));
		destStorageLbl.setText(_RESOURCES.getString("destination storage"));
		imageTotalSizeLbl.setText(_RESOURCES.getString("image total size"));
		allocationSizeLbl.setText(_RESOURCES.getString("allocation size(GB)"));
		realFreeSizeLbl.setText(_RESOURCES.getString("real free size(GB)"));
		typeLbl.setText(_RESOURCES.getString("storag type"));
		// Sums the raw image sizes and divides by 1024 for display; for example, sizes 512 and
		// 1536 sum to 2048 and the label shows "2.0".
		long imagesTotalSize=0L;
		for(VirtualMachineImageMO imageMO : _vmImageMOList){
			imagesTotalSize+=imageMO.getVmImage().getSize();
		}
		imageTotalSizeContantLbl.setText(String.valueOf(imagesTotalSize/1024.0F));
	}

	private void initButton(){
		moveBtn.setText(_RESOURCES.getString("Move"));
		// addActionListener does not skip duplicates, so removing first keeps one registration
		// when initialize runs more than once; without it, each click would fire the handler
		// several times.
		moveBtn.removeActionListener(this);
		moveBtn.addActionListener(this);
		cancelBtn.setText(_RESOURCES.getString("Cancel"));
		cancelBtn.removeActionListener(this);
		cancelBtn.addActionListener(this);
	}

	private void initTextField(){
		// The first image's storage name stands for the source of the whole list.
		if(this._vmImageMOList.size()>0){
			sourceStorageTxtField.setText(this._vmImageMOList.get(0).getStorageName());
		}else{
			sourceStorageTxtField.setText("");
		}
	}

	private void initComboBox(){
		List<Storage> storages=null;
		try {
			storages = _proxy.getStorageWithAvailableInLeastOneHost(this._clusterId);
		} catch (GenericException e) {
			_LOG.error("Fail to get storages by cluster id {}", this._clusterId);
			SwingUtils.showExceptionMessageDialog(this, e);
			// On failure the combo is still rebuilt, holding only the placeholder entry, and
			// otherStorages stays empty, so Move later reports that there is no other storage.
			storages = new ArrayList<Storage>();
		}
		// The listener is detached while the model is rebuilt so that selection changes from
		// removeAllElements and addElement do not call setDestStorageBaseInfo halfway through.
		destStorageCmbBox.removeActionListener(this);
		_storageComboBoxModel.removeAllElements();
		// The placeholder is never put in _storageNameAndPathMap, so selecting it yields no
		// Storage and leaves destStorage null.
		_storageComboBoxModel.addElement(_RESOURCES.getString("NOT_SPECIFIED"));
		// Cleared together with the model so that a repeated call keeps no entries from an earlier
		// cluster.
		this._storageNameAndPathMap.clear();
		this.otherStorages.clear();
		// the storage holding the images is the source; every other storage is a possible destination
		for(Storage storage : storages){
			// The display name is used when present, otherwise the plain name; the same label is
			// the combo text, the map key and the value compared with the images' storage name.
			String storageName=storage.getDisplayName() == null?storage.getName():storage.getDisplayName();
			if((this._vmImageMOList.size()==0) || (!storageName.equals(this._vmImageMOList.get(0).getStorageName()))){
				// Two storages with the same label both appear in the combo and in otherStorages,
				// but the map keeps only the later one, so both combo entries resolve to it.
				_storageNameAndPathMap.put(storage.getDisplayName()==null?storage.getName():storage.getDisplayName(), storage);
				_storageComboBoxModel.addElement(storage.getDisplayName()==null?storage.getName():storage.getDisplayName());
				this.otherStorages.add(storage);
			}else{
				if(this._vmImageMOList.size()>0 && storageName.equals(this._vmImageMOList.get(0).getStorageName())){
					sourceStorage=storage;
					sourceStorageTxtField.setText(sourceStorage.getDisplayName()==null?sourceStorage.getName():sourceStorage.getDisplayName());
				}
			}

		}
		// The model is set only after it is filled, and the listener is re-attached last, so only
		// user selections reach actionPerformed.
		destStorageCmbBox.setModel(_storageComboBoxModel);
		destStorageCmbBox.addActionListener(this);
	}

	private void initTable(){
		vmImageListSclPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("ImageList")));
		// A new model replaces the placeholder one on each call; with an empty image list it stays
		// empty.
		_needMoveImageListTableModel = new NeedMoveImageListTableModel();
		if(this._vmImageMOList.size()>0){
			_needMoveImageListTableModel.setData(this._vmImageMOList,this._clusterId);
		}
		vmImageListTbl.setModel(_needMoveImageListTableModel);
		vmImageListTbl.setRowHeight(20);
		vmImageListTbl.setAutoCreateRowSorter(true);
		vmImageListTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		vmImageListTbl.setRowSelectionAllowed(true);
	}

	/**
	 * Listeners are copied onto each move worker in done, so a listener receives events only from
	 * moves whose host lookup finishes after it was registered.
	 */
	public void register(IVirtualMachineImageTableListener listener) {
		_listeners.add(listener);
	}

	public void deregister(IVirtualMachineImageTableListener listener) {
		_listeners.remove(listener);
	}

	/**
	 * The dialog is its own listener for the combo and both buttons, and tells them apart by event
	 * source.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source=e.getSource();
		if(source==destStorageCmbBox){
			setDestStorageBaseInfo();
		}else if(source==moveBtn){
			moveImageToOtherStorage();
		}else if(source ==cancelBtn) {
			dispose();
		}
	}

	private void setDestStorageBaseInfo(){
		// The combo always holds at least the placeholder, so a selection exists; for the
		// placeholder the map lookup returns null and destStorage is reset while the labels keep
		// their last values.
		String storageName=destStorageCmbBox.getSelectedItem().toString();
		this.destStorage=_storageNameAndPathMap.get(storageName);
		if(destStorage!=null){
			// Read from client configuration on each selection; a missing or non-integer value
			// makes parseInt throw.
			int storageExtRatio = Integer.parseInt(clientUtil.getString("STORAGE_EXTENSION_RATIO"));
			// Allocation size is the free size in GB times the ratio; for example 100 GB free with
			// a ratio of 2 shows 200.
			allocationSizeContantLbl.setText(String.valueOf(StorageUtil.transStorageSizeToGB(destStorage.getFreeSize())*storageExtRatio));
			realFreeSizeContantLbl.setText(String.valueOf(StorageUtil.transStorageSizeToGB(destStorage.getFreeSize())));
			typeContantLbl.setText(destStorage.getStorageType()==StorageType.GFS?StorageType.GFS.toString():_RESOURCES.getString("DIRECTORY"));
		}
	}

	private void moveImageToOtherStorage(){
		// The check uses otherStorages and not destStorage, because an empty destination is
		// allowed and resolved automatically below.
		if(this.otherStorages.size()==0){
			SwingUtils.showErrorMessageDialog(this, null, _RESOURCES.getString("NO_OTHER_STORAGE_IN_THE_CLUSTER"), new Dimension(250, 60));
			return;
		}
		// Remote calls run in doInBackground off the event thread; done runs on the event thread
		// and starts the actual move only if that lookup succeeded.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			MoveVMImageProgressDialog progressDialog;
			MoveVMImageWorker moveVMImageWorker;
			@Override
			protected Void doInBackground() throws Exception {
				VirtualizationCustomClient vmCustomClientproxy =new VirtualizationCustomClient();

				List<Long> storageIds=new ArrayList<Long>();
				// The id list holds the source first and the destination second, so the host
				// lookup below covers both storages.
				storageIds.add(sourceStorage.getId());
				// no destination chosen: pick one of the other storages that can hold all images
				if (destStorage==null){
	        		try {
						long allImageSize = 0l;
	        			for(VirtualMachineImageMO vmImage:_vmImageMOList){
	        				// Each size is multiplied by 1024 * 1024 before the total is handed to
	        				// StorageUtil.getStorage; for example, sizes 512 and 1536 give
	        				// 2147483648.
	        				long imageSize=vmImage.getVmImage().getSize()*(1024*1024L);
	        				allImageSize+=imageSize;
	        			}
	        			// The pick is written to the field, so it stays in use for later moves
	        			// until the user chooses another entry in the combo.
	        			destStorage=StorageUtil.getStorage(null,otherStorages,_clusterId,true,allImageSize);
					} catch (GenericException e) {
						e.printStackTrace();
					}
	        	}
				storageIds.add(destStorage.getId());
				// Only hosts returned for both storage ids are candidates to carry out the copy.
				List<Host> onlineHostList=vmCustomClientproxy.getOnlineHostByStorages(storageIds);
				String hostId = null;
				if(onlineHostList.size() > 0){
	    			Random ran=new Random();
					// One host is picked at random, so repeated moves may spread over several
					// hosts.
					int i=ran.nextInt(onlineHostList.size());
					Host onlineHost=(Host) onlineHostList.toArray()[i];
					hostId = onlineHost.getId();
	    		}
				if(hostId == null){
					// The exception leaves doInBackground, and done receives it as the cause of an
					// ExecutionException from get and shows it to the user.
					throw new VirtualizationMgmtServerException("NO_HOST_ERROR");
				}

				progressDialog = new MoveVMImageProgressDialog(MoveVmImageDialog.this, _vmImageMOList.size());
				moveVMImageWorker = new MoveVMImageWorker(
						MoveVmImageDialog.this,
						progressDialog,
						vmCustomClientproxy,
						hostId,
						_vmImageMOList,
						destStorage);
				return null;
			}

			@Override
			protected void done() {
				// Hidden before get so the working window closes on success and on every failure
				// path alike.
				_workingWindow.setVisible(false);
				// get rethrows any failure from doInBackground, so the code after it runs only
				// when the host and worker were created.
				try {
					get();
					// Listeners are attached before execute so none misses events from the start
					// of the move.
					for (IVirtualMachineImageTableListener listener : _listeners) {
						moveVMImageWorker.register(listener);
					}
					progressDialog.pack();
					SwingUtils.centerOnScreen(progressDialog);
					progressDialog.setWorker(moveVMImageWorker);
					// The move starts before setVisible; if the progress dialog is modal,
					// setVisible would not return until it closes.
					moveVMImageWorker.execute();
					progressDialog.setVisible(true);
				} catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					// The cause is preferred because it carries the real error, such as the
					// missing host, instead of the ExecutionException wrapper.
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}
			}
		};
		// Shown on the event thread before the worker starts and hidden again in done.
		_workingWindow.setVisible(true);
		worker.execute();
	}

    /**
     * Lays out the title row, a separator, source and destination rows, then two rows of size and
     * type figures in a four-column grid; the image table fills the center and the buttons sit on
     * the right at the bottom.
     */
    private void initComponents() {

        centerPnl = new javax.swing.JPanel();
        vmImageMoveLbl = new javax.swing.JLabel();
        chooseObjectStorageLbl = new javax.swing.JLabel();
        firstSeparator = new javax.swing.JSeparator();
        sourceStorageLbl = new javax.swing.JLabel();
        sourceStorageTxtField = new javax.swing.JTextField();
        destStorageLbl = new javax.swing.JLabel();
        destStorageCmbBox = new javax.swing.JComboBox<String>();
        allocationSizeLbl = new javax.swing.JLabel();
        allocationSizeContantLbl = new javax.swing.JLabel();
        realFreeSizeLbl = new javax.swing.JLabel();
        realFreeSizeContantLbl = new javax.swing.JLabel();
        typeLbl = new javax.swing.JLabel();
        typeContantLbl = new javax.swing.JLabel();
        imageTotalSizeLbl = new javax.swing.JLabel();
        imageTotalSizeContantLbl = new javax.swing.JLabel();
        southPnl = new javax.swing.JPanel();
        moveBtn = new javax.swing.JButton();
        cancelBtn = new javax.swing.JButton();
        vmImageListPnl = new javax.swing.JPanel();
        vmImageListSclPane = new javax.swing.JScrollPane();
        vmImageListTbl = new javax.swing.JTable();

        // Closing the window disposes the dialog just as the Cancel button does.
        setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
        setTitle("Move Vm Image");
        setPreferredSize(new java.awt.Dimension(800, 600));

        centerPnl.setLayout(new java.awt.GridBagLayout());

        vmImageMoveLbl.setFont(new java.awt.Font("宋体", 1, 12)); // NOI18N
        vmImageMoveLbl.setText("Move Vm Image");
        java.awt.GridBagConstraints gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(5, 5, 10, 10);
        centerPnl.add(vmImageMoveLbl, gridBagConstraints);

        chooseObjectStorageLbl.setText("please choose a objective storage for the vm image");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(chooseObjectStorageLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(firstSeparator, gridBagConstraints);

        sourceStorageLbl.setText("image source storage");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(sourceStorageLbl, gridBagConstraints);

        sourceStorageTxtField.setEnabled(false);
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 3;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(sourceStorageTxtField, gridBagConstraints);

        destStorageLbl.setText("destination storage");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(destStorageLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 4;
        gridBagConstraints.gridwidth = 2;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(destStorageCmbBox, gridBagConstraints);

        // This text and the other placeholder label texts are replaced from the resource bundle in
        // initLabel.
        allocationSizeLbl.setText("free size(GB)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(allocationSizeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(allocationSizeContantLbl, gridBagConstraints);

        realFreeSizeLbl.setText("real free size(GB)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(realFreeSizeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(realFreeSizeContantLbl, gridBagConstraints);

        typeLbl.setText("storag type");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(typeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 6;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(typeContantLbl, gridBagConstraints);

        // Image total size sits in columns 0 and 1 of row 5, beside the allocation size in columns
        // 2 and 3.
        imageTotalSizeLbl.setText("image total size(GB)");
        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(imageTotalSizeLbl, gridBagConstraints);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 5;
        gridBagConstraints.fill = java.awt.GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 10, 10, 10);
        centerPnl.add(imageTotalSizeContantLbl, gridBagConstraints);

        getContentPane().add(centerPnl, java.awt.BorderLayout.NORTH);

        southPnl.setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.RIGHT));

        moveBtn.setText("Move");
        southPnl.add(moveBtn);

        cancelBtn.setText("Cancel");
        southPnl.add(cancelBtn);

        getContentPane().add(southPnl, java.awt.BorderLayout.SOUTH);

        vmImageListPnl.setLayout(new java.awt.GridBagLayout());

        vmImageListSclPane.setBorder(BorderFactory.createTitledBorder("ImageList"));

        // This empty model only fixes the column headers until initTable replaces it with
        // NeedMoveImageListTableModel.
        vmImageListTbl.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "image name", "image type", "real size(GB)", "allocation size(GB)", "belongs vm"
            }
        ) {
            Class[] types = new Class [] {
                java.lang.String.class, java.lang.String.class, java.lang.Long.class, java.lang.Long.class, java.lang.String.class
            };

            // Gives the table renderers typed columns; the index must match the five headers
            // above.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
        });
        vmImageListSclPane.setViewportView(vmImageListTbl);

        gridBagConstraints = new java.awt.GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = java.awt.GridBagConstraints.BOTH;
        gridBagConstraints.anchor = java.awt.GridBagConstraints.WEST;
        gridBagConstraints.weightx = 0.1;
        gridBagConstraints.weighty = 0.1;
        gridBagConstraints.insets = new java.awt.Insets(0, 5, 10, 10);
        vmImageListPnl.add(vmImageListSclPane, gridBagConstraints);

        getContentPane().add(vmImageListPnl, java.awt.BorderLayout.CENTER);

        pack();
    }

    private javax.swing.JLabel allocationSizeContantLbl;
    private javax.swing.JLabel allocationSizeLbl;
    private javax.swing.JButton cancelBtn;
    private javax.swing.JPanel centerPnl;
    private javax.swing.JLabel chooseObjectStorageLbl;
    private javax.swing.JComboBox<String> destStorageCmbBox;
    private javax.swing.JLabel destStorageLbl;
    private javax.swing.JSeparator firstSeparator;
    private javax.swing.JLabel imageTotalSizeContantLbl;
    private javax.swing.JLabel imageTotalSizeLbl;
    private javax.swing.JButton moveBtn;
    private javax.swing.JLabel realFreeSizeContantLbl;
    private javax.swing.JLabel realFreeSizeLbl;
    private javax.swing.JLabel sourceStorageLbl;
    private javax.swing.JTextField sourceStorageTxtField;
    private javax.swing.JPanel southPnl;
    private javax.swing.JLabel typeContantLbl;
    private javax.swing.JLabel typeLbl;
    private javax.swing.JPanel vmImageListPnl;
    private javax.swing.JScrollPane vmImageListSclPane;
    private javax.swing.JTable vmImageListTbl;
    private javax.swing.JLabel vmImageMoveLbl;

    private StorageCustomClient _proxy;
    private List<VirtualMachineImageMO> _vmImageMOList;
    /**
     * Holds the placeholder followed by one label per destination storage, in the order the
     * storages were returned.
     */
    private DefaultComboBoxModel _storageComboBoxModel = new DefaultComboBoxModel();
    /**
     * Maps each combo label to its Storage; setDestStorageBaseInfo uses it to turn a selection
     * into destStorage.
     */
    private HashMap<String,Storage> _storageNameAndPathMap = new HashMap<String,Storage>();
    private Storage sourceStorage;
    /**
     * Null while no destination is chosen; set by a combo selection or by the automatic pick in
     * moveImageToOtherStorage.
     */
    private Storage destStorage;
    private String _clusterId;
	private static ClientUtil clientUtil=new ClientUtil();
    private NeedMoveImageListTableModel _needMoveImageListTableModel;

    /**
     * Created with this dialog as owner and shown only while the host lookup runs.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);
    private ArrayList<IVirtualMachineImageTableListener> _listeners = new ArrayList<IVirtualMachineImageTableListener>();

	/**
	 * Every storage returned for the cluster except the source; used for the empty check and as
	 * candidates for the automatic pick.
	 */
	private List<Storage> otherStorages=new ArrayList<Storage>();
	private static final Log _LOG = LogFactory.getLog(MoveVmImageDialog.class);
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.MoveDataPanelResources");

}
