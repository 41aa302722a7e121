/*
 * Shows, for one storage, a table with each host's storage status, plus Repair and Refresh
 * buttons. The constructor builds the components and the table model. The owner then calls
 * updateHostStorageStatusTable to hand over the client proxy, the status rows and the storage,
 * which the selection check and background tasks read. Repair is enabled only for a selected
 * online host whose storage is disabled, on a storage whose type is not DIR. Repair and Refresh
 * each run their proxy call in a SwingWorker behind one shared WorkingWindow and update the table
 * model in done.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.table.HostStorageStatusTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Host;
import com.solverex.common.dms.broker.jaxws.HostState;
import com.solverex.common.dms.broker.jaxws.HostStorageStatusMO;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.dms.broker.jaxws.StorageState;
import com.solverex.common.dms.broker.jaxws.StorageType;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JToolBar;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.DefaultTableModel;

public class HostStorageStatusPanel extends JPanel implements ActionListener {
	private static final long serialVersionUID = -7624844750053077143L;
	
	/**
	 * Both actions share this window. Each shows it before execute and hides it first thing in
	 * done.
	 */
	private WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
	
    /**
     * initComponents must run first, because initialize uses menuPnl and hostStorageStatusTbl,
     * which initComponents creates.
     */
    public HostStorageStatusPanel() {
        initComponents();
        initialize();
    }

    /**
     * initMenuPanel runs before initTableModel because the selection listener added there uses
     * _repairMenu.
     */
    public void initialize() {
        initMenuPanel();
        initTableModel();
    }
    @SuppressWarnings("static-access")
	private void initMenuPanel() {
        JToolBar toolBar = new JToolBar();
        toolBar.setFloatable(false);
        _repairMenu = new JMenuItem(_RESOURCES.getString("Repair"));
        // Repair starts disabled and is enabled only by the selection listener, through
        // setMenuEnable.
        _repairMenu.setEnabled(false);
        _repairMenu.addActionListener(this);
        toolBar.add(_repairMenu);

        _refreshMenu = new JMenuItem(_RESOURCES.getString("Refresh"));
        _refreshMenu.addActionListener(this);
        toolBar.add(_refreshMenu);
        
        menuPnl.add(toolBar, BorderLayout.CENTER);
    }

    private void initTableModel() {
        _hostStorageStatusTableModel = new HostStorageStatusTableModel();
        _hostStorageStatusTableModel.setData(_hostStorageStatusMOList);
        hostStorageStatusTbl.setModel(_hostStorageStatusTableModel);
        hostStorageStatusTbl.setRowHeight(20);
        // With auto row sorting on, view row indices can differ from model indices, which is why
        // the selection lookup converts them before reading the model.
        hostStorageStatusTbl.setAutoCreateRowSorter(true);
        // Single selection allows at most one selected row, so the first selected entry is the
        // whole selection.
        hostStorageStatusTbl.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        hostStorageStatusTbl.setRowSelectionAllowed(true);
        hostStorageStatusTbl.getSelectionModel().addListSelectionListener(new ListSelectionListener() {

            @Override
            public void valueChanged(ListSelectionEvent e) {

                // This fires on every selection change, including a clear. With zero selected
                // rows, Repair is disabled directly without looking up a row.
                int selectedRowCount = hostStorageStatusTbl.getSelectedRowCount();
                if(selectedRowCount > 0) {
                    setMenuEnable();
                }
                else {
                    _repairMenu.setEnabled(false);
                }
            }
        });
    }
    
    /**
     * Repair is enabled only when all of these hold: a row is found, the storage type is not DIR,
     * the host is ONLINE and its storage is DISABLE. For example, an ONLINE host with AVAILABLE
     * storage leaves Repair disabled. This method reads _storage, so it relies on
     * updateHostStorageStatusTable having set it.
     */
    private void setMenuEnable() {
        HostStorageStatusMO hostStorageStatusMO = getHostStorageBySelectedRow() ;
       if(hostStorageStatusMO != null && _storage.getStorageType() != StorageType.DIR){
           if (hostStorageStatusMO.getHost().getStatus() == HostState.ONLINE
                && hostStorageStatusMO.getHostStorage().getStatus() == StorageState.DISABLE)
           {
               _repairMenu.setEnabled(true);
               return;
           }
        }

       _repairMenu.setEnabled(false);
    }
    
    /**
     * Converts each selected view row to its model index, looks it up in the table model, and
     * returns the first result. Under single selection, that is the selected row.
     */
    private HostStorageStatusMO getHostStorageBySelectedRow() {
        List<HostStorageStatusMO> hostStorageMOs = new ArrayList<HostStorageStatusMO>();
        int count =hostStorageStatusTbl.getSelectedRowCount();
        if (count != -1) {
            int[] selectedRowIndices = hostStorageStatusTbl.getSelectedRows();
            for (int i : selectedRowIndices) {
                hostStorageMOs.add(_hostStorageStatusTableModel.getHostStorageByRowIndex(hostStorageStatusTbl.convertRowIndexToModel(i)));
            }
        }

        return hostStorageMOs.get(0);
    }

    /**
     * Stores the proxy, rows and storage that later selection checks and background tasks read.
     * Repair is disabled so that it waits for a new selection check against the new data.
     */
    public void updateHostStorageStatusTable(StorageCustomClient proxy, List<HostStorageStatusMO> hostStorageStatusMOList, Storage storage) {
        this._proxy = proxy;
        this._hostStorageStatusMOList = hostStorageStatusMOList;
        this._storage = storage;
        
        _repairMenu.setEnabled(false);
        _hostStorageStatusTableModel.setData(_hostStorageStatusMOList);
    }
    
    @Override
    public void actionPerformed(ActionEvent e) {

        Object source = e.getSource();
        // The source is compared by identity with the two button instances to choose the action.
        if(source == _repairMenu) {
            repairHostStorageStatus();
        }
        else if(source == _refreshMenu) {
            refreshHostStorageStatus();
        }
    }
    
    /**
     * On success, done marks the returned row AVAILABLE with a null reason and pushes it to the
     * model locally, without re-reading the status from the server.
     */
    private void repairHostStorageStatus(){
        SwingWorker<HostStorageStatusMO, Void> worker = new SwingWorker<HostStorageStatusMO, Void>() {
            // The selection is captured on the calling thread when the worker is built.
            HostStorageStatusMO selectedHostStorageMO = getHostStorageBySelectedRow();

            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    HostStorageStatusMO hostStorageMO = get();
                    if(hostStorageMO != null) {
                        hostStorageMO.getHostStorage().setStatus(StorageState.AVAILABLE);
                        hostStorageMO.getHostStorage().setReason(null);
                        _hostStorageStatusTableModel.updateHostStorageStatus(hostStorageMO);
                    }
                } catch (InterruptedException e) {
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
            @Override
            protected HostStorageStatusMO doInBackground() throws Exception {
                HostStorageStatusMO hostStorageMO = selectedHostStorageMO;
                Host host = hostStorageMO.getHost();
                // A null storage sends ID 0 to the proxy.
                long storageId = _storage == null? 0:_storage.getId();
                _proxy.repairHostStorageStatus(storageId, host);
                return hostStorageMO;
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();        
    }
    
    /**
     * Re-reads the rows for the current storage from the server and replaces the model's data. The
     * _hostStorageStatusMOList field itself is not reassigned.
     */
    private void refreshHostStorageStatus(){
        SwingWorker<List<HostStorageStatusMO>, Void> worker = new SwingWorker<List<HostStorageStatusMO>, Void>() {
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                try {
                    List<HostStorageStatusMO> hostStorageStatusMOList = new ArrayList<HostStorageStatusMO>();
                    hostStorageStatusMOList = get();
                    _hostStorageStatusTableModel.setData(hostStorageStatusMOList);
                }  catch (InterruptedException e) {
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
            
            @Override
            protected List<HostStorageStatusMO> doInBackground() throws Exception {
                // As in repair, a null storage sends ID 0.
                long storageId = _storage == null? 0:_storage.getId();
                return _proxy.getHostStorageStatusMOListByStorageId(storageId);
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();        
    }
	
    /**
     * Lays out the menu panel at the top and the scrolling table in the center. The table gets a
     * three-column placeholder model, which initTableModel later replaces.
     */
    @SuppressWarnings({ "rawtypes", "serial" })
	private void initComponents() {
        menuPnl = new JPanel();
        hostStorageStatusSclPane = new JScrollPane();
        hostStorageStatusTbl = new JTable();

        setLayout(new BorderLayout());
        menuPnl.setLayout(new BorderLayout());
        add(menuPnl, BorderLayout.PAGE_START);

        String[] columnModels = {"Host Name", "Storage Status", "Reason"};
        hostStorageStatusTbl.setModel(new DefaultTableModel(new Object[][]{}, columnModels) {
            // Column 0 reports String and columns 1 and 2 report Object, so getColumnClass indexes
            // this array by column.
            Class[] types = new Class[] {String.class, Object.class, Object.class};
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        hostStorageStatusSclPane.setViewportView(hostStorageStatusTbl);
        add(hostStorageStatusSclPane, BorderLayout.CENTER);
    }
    private JScrollPane hostStorageStatusSclPane;
    private JTable hostStorageStatusTbl;
    private JPanel menuPnl;
    private JMenuItem _repairMenu;
    private JMenuItem _refreshMenu;
    
    private HostStorageStatusTableModel _hostStorageStatusTableModel;
    private StorageCustomClient _proxy;
    private List<HostStorageStatusMO> _hostStorageStatusMOList;
    private Storage _storage;
    private static final Log _LOG = LogFactory.getLog(HostStorageStatusPanel.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.MenuPanelResources");
}
