/*
 * Lists the virtual machine images of one storage in a table with a check box column, and lets the
 * user refresh the list or move the checked images. The move dialog opens only when none of the
 * checked images is in use. A caller first supplies the storage client, cluster id, image list and
 * storage id through updateVmImageListTable, and the refresh and move actions then read those
 * stored fields. Remote work runs in SwingWorker background tasks while a working window is shown,
 * and results reach the table model in done on the event dispatch thread. The Move item follows
 * clicks on the check box column and its header, and is reset to disabled whenever new data is
 * set.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.QuasiModalErrorDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.table.VmImageListTableModel;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImage;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageMO;
import com.solverex.common.dms.broker.jaxws.VirtualMachineImageState;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import javax.swing.JCheckBox;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.SwingWorker;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class VmImageListPanel extends JPanel implements ActionListener, IVirtualMachineImageTableListener{

	private static final long serialVersionUID = 6900019931977460903L;

	/**
	 * Order matters here: initComponents creates the table and menu panel that initMenuPanel and
	 * initTable then fill and configure.
	 */
	public VmImageListPanel() {
        initComponents();
        initMenuPanel();
        initialize();
    }

    private void initialize() {
        initTable();
    }
    
    private void initMenuPanel()  {
    	JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        //move menu
        _moveMenu = new javax.swing.JMenuItem(_RESOURCES.getString("Move"));
        // Move starts disabled because no image is checked yet. The table and header mouse
        // listeners switch it on and off.
        _moveMenu.setEnabled(false);
        _moveMenu.addActionListener(this);
        toolBar.add(_moveMenu);
        
        //refresh
        _refreshMenu = new javax.swing.JMenuItem(_RESOURCES.getString("Refresh"));
        _refreshMenu.addActionListener(this);
        toolBar.add(_refreshMenu);
        
        menuPanel.add(toolBar, BorderLayout.CENTER);
    }
    
    private void initTable() {
    	// At construction _vmImageMOList and _clusterId are still null, so this first setData
    	// receives null for both. Real data arrives later through updateVmImageListTable.
    	_vmImageListTableModel = new VmImageListTableModel();        
    	_vmImageListTableModel.setData(_vmImageMOList, _clusterId);
    	vmImageListTbl.setModel(_vmImageListTableModel);
        // After a click in the check box column, Move follows the model's count of checked images:
        // enabled for one or more, disabled for none. Clicks in other columns leave it unchanged.
        vmImageListTbl.addMouseListener(new MouseAdapter() {            
            public void mouseClicked(MouseEvent event) {               
                Point point = event.getPoint();                
                int colIndex = vmImageListTbl.columnAtPoint(point);
                if (colIndex == 0) {
                	int selectedCount = _vmImageListTableModel.getSelectedVmImages().size();
                	if (selectedCount > 0) {
                		_moveMenu.setEnabled(true);
                	} else {
                		_moveMenu.setEnabled(false);
                	}
                }
            }
        });
        
        CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
        checkBoxRender.setMargin(new Insets(0, 6, 0, 6));
        // 设置表格列宽度
        vmImageListTbl.getColumnModel().getColumn(0).setHeaderRenderer(checkBoxRender);
        //first cell
        vmImageListTbl.getColumnModel().getColumn(0).setMaxWidth(40);//设置最大宽度   
        vmImageListTbl.getColumnModel().getColumn(0).setMinWidth(40);//设置最小宽度          
        vmImageListTbl.getColumnModel().getColumn(1).setPreferredWidth(280);
        vmImageListTbl.getColumnModel().getColumn(2).setPreferredWidth(90);
        vmImageListTbl.getColumnModel().getColumn(3).setPreferredWidth(80);
        vmImageListTbl.getColumnModel().getColumn(4).setPreferredWidth(80);
        vmImageListTbl.getColumnModel().getColumn(5).setPreferredWidth(80);
        vmImageListTbl.getColumnModel().getColumn(6).setPreferredWidth(80);
        addTableHeaderListener();
    }
    
    private void addTableHeaderListener(){
    	JTableHeader header = vmImageListTbl.getTableHeader(); 
    	header.setUpdateTableInRealTime(true);
    	header.addMouseListener(new MouseAdapter(){
    		public void mouseClicked(MouseEvent e) {
    			int colIndex = vmImageListTbl.getColumnModel().getColumnIndexAtX(e.getX());
    			// The header value starts as the model's column name. Boolean.parseBoolean turns
    			// any text other than "true" (in any case) into false, so the first click checks
    			// all rows. Later clicks read back the Boolean stored below. The value is read on
    			// every header click but only changed for column 0.
    			boolean flag = Boolean.parseBoolean(vmImageListTbl.getColumnModel().getColumn(0).getHeaderValue().toString());
    			if (colIndex == 0) {
    				flag = !flag;
    				vmImageListTbl.getColumnModel().getColumn(0).setHeaderValue(flag);
    				if (flag) {
    					_vmImageListTableModel.setSelectedAll();
    					_moveMenu.setEnabled(true);
    				} else {
    					_vmImageListTableModel.setUnSelectedAll();
    					_moveMenu.setEnabled(false);
    				}
    			}
    		}
    	});
    	// With reordering turned off, the check box column stays at view index 0, which is where
    	// both mouse listeners look for it.
    	header.setReorderingAllowed(false);
    }       
    
    /**
     * A single instance draws the header check box. A value that is not a Boolean leaves the box
     * as it was last drawn.
     */
    private class CheckBoxCellRenderer extends JCheckBox implements  TableCellRenderer { 
		private static final long serialVersionUID = -3071890601191496274L;

		public CheckBoxCellRenderer() {}

		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
    		if (value instanceof Boolean) {
    			Boolean b = (Boolean)value;
    			setSelected(b.booleanValue());
    		}
    		return this;
    	}     	
    }
    /**
     * Entry point for new data. It stores the client and ids, fills in real sizes, then resets the
     * header box and the model's selection so that no row from the previous data stays checked,
     * and disables Move.
     */
    public void updateVmImageListTable(StorageCustomClient proxy, String clusterId, List<VirtualMachineImageMO> vmImageMOList, long storageId){
    	this._proxy = proxy;
    	this._clusterId = clusterId;
    	this._vmImageMOList = vmImageMOList;

    	// This runs before the list reaches the model, because it writes real sizes into the image
    	// objects that the model then shows. It makes a remote call on the calling thread.
    	getImagesRealSize(vmImageMOList);
    	
    	this._storageId = storageId;
    	vmImageListTbl.getColumnModel().getColumn(0).setHeaderValue(false);
    	vmImageListTbl.getTableHeader().repaint();
    	
    	_vmImageListTableModel.setData(_vmImageMOList, _clusterId);
    	_vmImageListTableModel.setUnSelectedAll();
    	_vmImageListTableModel.removeSelectedRows();
    	_moveMenu.setEnabled(false);

    }
    
    /**
     * Maps each present image's id to its path, asks the remote template service for used capacity
     * by id, and copies each returned value onto the matching image. If the service throws
     * GenericException, the error is logged, the result map stays empty and no image changes.
     * Images missing from the answer keep their previous real size, and a later path for the same
     * id replaces the earlier one.
     */
    private void getImagesRealSize(List<VirtualMachineImageMO> vmImageMOList){
    	HashMap<Long, String> imagePaths = new HashMap<Long, String>();
    	HashMap<Long, String> imagesRealSize = new HashMap<Long, String>();
    	for(VirtualMachineImageMO vmImageMO : vmImageMOList){
    		VirtualMachineImage vmImage = vmImageMO.getVmImage();
    		if(vmImage != null){
    			imagePaths.put(vmImage.getId(), vmImage.getPath());
    		}
    	}
    	try {
			imagesRealSize = service.caculateImageUsedCapacity(_clusterId, null, imagePaths);
		} catch (GenericException e) {
			_LOG.error(e);
		}
    	for(VirtualMachineImageMO vmImageMO : vmImageMOList){
    		VirtualMachineImage vmImage = vmImageMO.getVmImage();
    		if(vmImage != null){
    			Long imageId = vmImage.getId();
    			if(imagesRealSize.containsKey(imageId)){
    				vmImage.setRealSize(imagesRealSize.get(imageId));
    			}
    		}
    	}
    }
    
    /**
     * Implements IVirtualMachineImageTableListener. The panel passes itself to the move dialog
     * through register, and this call reloads the table for the given storage.
     */
    @Override
	public void refreshVmImageTable(long storageId) {
		this._storageId = storageId;
		refreshVirtualMachineImage();
	}
     
	public void actionPerformed(ActionEvent e) {	     
	     Object source =e.getSource();
	     if (source == _moveMenu) {
	    	 // The move goes ahead only if no checked image is in use. Otherwise confirmImageState
	    	 // has already shown its warning and nothing more happens.
	    	 if(confirmImageState().equals(VirtualMachineImageState.NOT_IN_USE)){
	    		 showMoveVmImageDialog();
	    	 }
	    	 
	     } else if (source == _refreshMenu) {
	    	 refreshVirtualMachineImage();
	    	 
	     } 	     
	 }
	
	private void showMoveVmImageDialog() {
		
		// The dialog is built and initialized off the event thread. done hides the working window
		// in every case and shows the dialog only if doInBackground finished without an exception.
		// A failure is logged, and its cause, or the wrapper itself when there is no cause, is
		// shown in an error dialog.
		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					get();
					_moveVmImageDialog.setVisible(true);
				}catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}				
			}
		
			protected Void doInBackground() throws Exception {
				// Takes the images that are checked at the moment the background task runs.
				List<VirtualMachineImageMO> selectedImageMOList = _vmImageListTableModel.getSelectedVmImages();
				_moveVmImageDialog = new MoveVmImageDialog(mainFrame, true);
				_moveVmImageDialog.initialize(_clusterId, _proxy, selectedImageMOList);
				_moveVmImageDialog.pack();
				SwingUtils.centerOnScreen(_moveVmImageDialog);
				_moveVmImageDialog.register(VmImageListPanel.this);
				return null;
			}				
		};
		
		// The working window is shown before execute so it is visible for the whole background
		// task, and done hides it again.
		_workingWindow.setVisible(true);
		worker.execute();  
	}
	
	private void refreshVirtualMachineImage() {
		
		// Fetches the images of _storageId through _proxy in the background. If
		// updateVmImageListTable has not yet set _proxy, the call fails, and the error reaches the
		// user through the ExecutionException branch.
		SwingWorker<List<VirtualMachineImageMO>, Void> worker = new SwingWorker<List<VirtualMachineImageMO>, Void>() {
			protected void done() {
				_workingWindow.setVisible(false);
				try {
					List<VirtualMachineImageMO> vmImageMOList = new ArrayList<VirtualMachineImageMO>();
					vmImageMOList = get();
					// Real sizes are looked up inside done, so this remote call runs on the event
					// dispatch thread. The fetched list goes only to the model, and _vmImageMOList
					// keeps the list from updateVmImageListTable.
					getImagesRealSize(vmImageMOList);
					_vmImageListTableModel.setData(vmImageMOList, _clusterId);
			    	// Same reset as in updateVmImageListTable: the header box is unchecked and no
			    	// row stays selected.
			    	vmImageListTbl.getColumnModel().getColumn(0).setHeaderValue(false);
			    	vmImageListTbl.getTableHeader().repaint();
					_vmImageListTableModel.setUnSelectedAll();
					_vmImageListTableModel.removeSelectedRows();
				}catch (InterruptedException e) {
					_LOG.warn("present properties interrupted");
				} catch (ExecutionException e) {
					_LOG.error(null, e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
					} else {
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
					}
				}				
			}
		
			protected List<VirtualMachineImageMO> doInBackground() throws Exception {
				return _proxy.getImageMOListByStorageId(_storageId);
				
			}				
		};
		
		_workingWindow.setVisible(true);
		worker.execute(); 
		
	}

	private void initComponents() {
   	
        vmImageListSclPane = new javax.swing.JScrollPane();
        vmImageListTbl = new javax.swing.JTable();
        menuPanel = new javax.swing.JPanel();

        setLayout(new BorderLayout());

        // This placeholder model is replaced in initTable. JTable then rebuilds its columns from
        // the new model, so the renderer and widths set there apply to the rebuilt columns.
        vmImageListTbl.setModel(new javax.swing.table.DefaultTableModel(
            new Object [][] {

            },
            new String [] {
                "", "image name", "image type", "real size(GB)", "allocation size(GB)", "belongs vm", "status"
            }
        ) {
        	Class[] types = new Class [] {
                java.lang.Boolean.class, java.lang.String.class, java.lang.String.class, java.lang.Long.class, java.lang.Long.class, java.lang.String.class, java.lang.String.class
            };
            boolean[] canEdit = new boolean [] {
                true, false, false, false, false, false, false
            };
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }

            public boolean isCellEditable(int rowIndex, int columnIndex) {
               return canEdit [columnIndex];
            }
         
        });
        
         vmImageListSclPane.setViewportView(vmImageListTbl);
        
         add(vmImageListSclPane, BorderLayout.CENTER);
         
         menuPanel.setLayout(new BorderLayout());
         add(menuPanel, BorderLayout.PAGE_START);
    }
	
	/**
	 * Returns IS_IN_USE if any checked image is in use, and NOT_IN_USE otherwise, including when
	 * nothing is checked. In-use VM names go into a set, so a VM behind several checked images is
	 * listed once, in no particular order. For example, names a and b become
	 * "<CENTER>a</CENTER><CENTER>b</CENTER><CENTER>", which fills the placeholder in the warning
	 * message.
	 */
	private VirtualMachineImageState confirmImageState(){
		List<VirtualMachineImageMO> selectedImageMOList = _vmImageListTableModel.getSelectedVmImages();
		Set<String> usingImages = new HashSet<String>();
		VirtualMachineImageState isImageUsing = VirtualMachineImageState.NOT_IN_USE;
		for(VirtualMachineImageMO virtualMachineImageMO : selectedImageMOList){
			if(virtualMachineImageMO.getImageState().equals(VirtualMachineImageState.IS_IN_USE)){
				usingImages.add(virtualMachineImageMO.getVmName());
			}
		}
		if(usingImages.size() > 0){
			isImageUsing = VirtualMachineImageState.IS_IN_USE;
			StringBuffer mappingsNames = new StringBuffer("<CENTER>");
			Iterator it = usingImages.iterator();    
			while(it.hasNext()){  
				mappingsNames.append(it.next()).append("</CENTER><CENTER>");
			}
			Object[] messageArgs = new String[] { mappingsNames.toString() };
			String message = MessageFormat.format(_RESOURCES.getString("MOVE_IMAGE_WARNING_DIALOG_MESSAGE"), messageArgs);

			QuasiModalErrorDialog dialog = new QuasiModalErrorDialog(mainFrame, _RESOURCES.getString("MOVE_IMAGE_WARNING_TITLE"), message);
	        dialog.pack();
	        dialog.setVisible(true);
		}
		
		return isImageUsing;
	}

    private javax.swing.JPanel menuPanel;
    private javax.swing.JScrollPane vmImageListSclPane;
    private javax.swing.JTable vmImageListTbl;
    private javax.swing.JMenuItem _moveMenu;
    private javax.swing.JMenuItem _refreshMenu;
    private StorageCustomClient _proxy;
    private List<VirtualMachineImageMO> _vmImageMOList;
    private VmImageListTableModel _vmImageListTableModel;
    /**
     * Both this window and mainFrame are taken from ClientUtil.getMainFrame when the panel is
     * created.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame()); 
    private long _storageId;       
    private String _clusterId;
    private MoveVmImageDialog _moveVmImageDialog;
    private final JFrame mainFrame = ClientUtil.getMainFrame();
    /**
     * One remote connection shared by all instances for capacity lookups, obtained when the class
     * loads.
     */
    private static ITemplateManageAspect service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
    private static final Log _LOG = LogFactory.getLog(VmImageListPanel.class);
    private static final SolveRexResourceBundle _RESOURCES = 
        new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.MenuPanelResources");
}
