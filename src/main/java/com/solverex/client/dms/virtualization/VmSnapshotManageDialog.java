/*
 * Shows a dialog listing one virtual machine's snapshots, with a check box per row, and lets the
 * user create, revert or delete snapshots through a VirtualizationCustomClient. After
 * construction, initialize must be called with the proxy and machine; it loads the snapshot list
 * into a VmSnapshotListTableModel and wires the buttons. Clicks on the check box column or its
 * header decide which buttons are enabled: revert needs exactly one checked snapshot, delete at
 * least one. Each remote operation runs in a SwingWorker while a shared working window is shown,
 * and its done() hides the window and resets the table and buttons on the event thread. The
 * IVmSnapshotTableListener callbacks apply added, updated or deleted snapshots to the table model.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.VmSnapshotListTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VmSnapshot;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableColumn;

public class VmSnapshotManageDialog extends QuasiModalDialog implements ActionListener,IVmSnapshotTableListener
{
    private static final long serialVersionUID = 3820035951992911857L;
    private JPanel buttonPanel;
    private JButton closeButton;
    private JButton createButton;
    private JButton deleteButton;
    private JButton recoverButton;
    private JScrollPane snapshotListScrollPane;
    private JPanel snapshotPanel;
    public JTable vmSnapshotListTable;
    /**
     * Both are set by initialize and used by every remote call below, so they must be in place
     * before any button listener can fire.
     */
    private VirtualizationCustomClient _proxy;
    private VirtualMachine _vm;
    
    /**
     * Creates new form <code>VmSnapshotManageDialog</code>.
     * 
     * @param parent
     *            The Frame from which the dialog is displayed.
     */
    public VmSnapshotManageDialog(Frame parent)
    {
        // _RESOURCES is static, so it is already loaded when the superclass constructor runs,
        // before any instance field is initialized.
        super(parent, _RESOURCES.getString("DIALOG_TITLE"), true);
        // Set before initComponents, whose closing pack() then sizes the dialog around this 780 by
        // 480 content area.
        getContentPane().setPreferredSize(new Dimension(780,480));
        initComponents();
    }
    
    /**
     * Initialize the snapshot management dialog.
     * 
     * @param proxy
     * @param vm
     * @throws Exception
     */
    public void initialize(VirtualizationCustomClient proxy,VirtualMachine vm)
            throws Exception
    {
        // Must run before the dialog is shown: until then the table holds the placeholder model
        // from initComponents and the buttons have no listeners.
        _proxy = proxy;
        _vm = vm;
        initialButton();
        initialTableModel();
    }
    
    private void initialButton(){
        createButton.setText(_RESOURCES.getString("CREATE_SNAPSHOT"));
        recoverButton.setText(_RESOURCES.getString("RECOVER_SNAPSHOT"));
        deleteButton.setText(_RESOURCES.getString("DELETE_SNAPSHOT"));
        closeButton.setText(_RESOURCES.getString("CLOSE"));
        // Revert and delete start disabled because nothing is checked yet; the click listeners
        // installed below enable them.
        recoverButton.setEnabled(false);
        deleteButton.setEnabled(false);
        
        createButton.addActionListener(this);
        recoverButton.addActionListener(this);
        deleteButton.addActionListener(this);
        closeButton.addActionListener(this);
    }
    
    private void initialTableModel()
    {
        snapshotListScrollPane.setBorder(BorderFactory.createTitledBorder(_RESOURCES.getString("VM_SNAPSHOT_LIST")));
        // A fresh model replaces the one created at field initialization.
        vmSnapshotListTableModel = new VmSnapshotListTableModel();
        try
        {
            // This remote fetch runs on the calling thread, so initialize blocks until it returns
            // or fails.
            vmSnapshots = _proxy.getVmSnapshot(_vm.getId());
        }
        catch (GenericException e)
        {
            // On failure vmSnapshots keeps its previous value, which on the first call is the
            // empty list from the field, so the dialog opens with an empty table instead of
            // failing.
            _LOG.error("fail to get vm snapshot by vm id {}", _vm.getId(), e);
        }
        
        vmSnapshotListTableModel.setData(vmSnapshots);
        // Setting the model recreates the table's columns, so the header renderer and widths below
        // must be applied after this line.
        vmSnapshotListTable.setModel(vmSnapshotListTableModel);

        vmSnapshotListTable.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent event)
            {
                Point point = event.getPoint();
                // Converting to the model index keeps the check box column recognised after
                // columns are dragged into another order; a click past the last column yields -1
                // and matches nothing.
                int colIndex = vmSnapshotListTable.convertColumnIndexToModel(vmSnapshotListTable.columnAtPoint(point));
                if (colIndex == 0)
                {
                    // Buttons follow the count of checked rows: with 1 checked, revert and delete
                    // are enabled; with 3, only delete; with 0, neither.
                    int selectedCount = vmSnapshotListTableModel.getSelectedVmSnapshots().size();
                    if(selectedCount > 0){
                        if(selectedCount == 1){
                            recoverButton.setEnabled(true);
                        }else{
                            recoverButton.setEnabled(false);
                        }
                        deleteButton.setEnabled(true);
                    }else{
                        recoverButton.setEnabled(false);
                        deleteButton.setEnabled(false);
                    }
                }
            }
        });
        
        // Only the header of column 0 uses this renderer, so the header can show the select-all
        // state as a check box.
        CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
        checkBoxRender.setMargin(new Insets(0, 6, 0, 6));
        vmSnapshotListTable.getColumnModel().getColumn(0).setHeaderRenderer(checkBoxRender);
        // Equal maximum and minimum widths pin the check box column at 40 pixels, so user resizing
        // cannot change it.
        vmSnapshotListTable.getColumnModel().getColumn(0).setMaxWidth(40);
        vmSnapshotListTable.getColumnModel().getColumn(0).setMinWidth(40);
        vmSnapshotListTable.getColumnModel().getColumn(1).setPreferredWidth(80);
        vmSnapshotListTable.getColumnModel().getColumn(2).setPreferredWidth(90);
        vmSnapshotListTable.getColumnModel().getColumn(3).setPreferredWidth(280);
        addTableHeaderListener();
    }

    /**
     * The check box column (model column 0), wherever the user has dragged it.
     */
    private TableColumn checkBoxColumn() {
        // Header reordering is enabled, so model column 0 may sit at any view position; converting
        // to the view index finds its current TableColumn, whose header value holds the select-all
        // state.
        return vmSnapshotListTable.getColumnModel().getColumn(vmSnapshotListTable.convertColumnIndexToView(0));
    }

    private void addTableHeaderListener(){
        JTableHeader header = vmSnapshotListTable.getTableHeader();
        // Columns move with the mouse while being dragged rather than only when it is released.
        header.setUpdateTableInRealTime(true);
        header.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent e)
            {
                // A click on the header outside any column gives -1 here and is ignored by the
                // check below.
                int colIndex = vmSnapshotListTable.convertColumnIndexToModel(vmSnapshotListTable.getColumnModel().getColumnIndexAtX(e.getX()));
                // Parsing the header value's text makes any value whose text is not true, in any
                // letter case, count as unchecked, so the first click on a fresh header checks all
                // rows.
                boolean flag = Boolean.parseBoolean(checkBoxColumn().getHeaderValue().toString());
                if (colIndex == 0) {
                    flag = !flag;
                    // The toggled state is stored back as a Boolean, which CheckBoxCellRenderer
                    // draws as the header check box.
                    checkBoxColumn().setHeaderValue(flag);
                    if(flag){
                        vmSnapshotListTableModel.setSelectedAll();
                        // Select-all still counts rows: one snapshot enables both buttons, several
                        // enable only delete, and an empty table leaves both disabled.
                        int selectedCount = vmSnapshotListTableModel.getSelectedVmSnapshots().size();
                        if(selectedCount == 1){
                            recoverButton.setEnabled(true);
                        }else{
                            recoverButton.setEnabled(false);
                        }
                        if(selectedCount > 0){
                            deleteButton.setEnabled(true);
                        }else{
                            deleteButton.setEnabled(false);
                        }
                    }else{
                        vmSnapshotListTableModel.setUnSelectedAll();
                        recoverButton.setEnabled(false);
                        deleteButton.setEnabled(false);
                    }
                }
            }
        });
        header.setReorderingAllowed(true);
    }

    /**
     * One instance serves every call and returns itself; a Boolean value sets the box, and any
     * other value leaves it as it was last drawn.
     */
    private class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
        private static final long serialVersionUID = -3071890601191496274L;

        public CheckBoxCellRenderer() {
        }
  
        @Override
        public Component getTableCellRendererComponent
          (JTable table, Object value, boolean isSelected,boolean hasFocus, int row, int column) {
            if (value instanceof Boolean) {
                Boolean b = (Boolean) value;
                setSelected(b.booleanValue());
            }
            return this;
        }
  } 
    
    /**
     * Listener callback that appends the given snapshot as a new row of the table model.
     */
    @Override
    public void addPolicySet(VmSnapshot vmSnapshot,int numberOfChangedSources)
    {   
        vmSnapshotListTableModel.addVmSnapshot(vmSnapshot);
            
    }

    /**
     * Listener callback that hands a changed snapshot to the model to update its row.
     */
    @Override
    public void updatePolicySet(VmSnapshot vmSnapshot,int numberOfChangedSources)
    {
        vmSnapshotListTableModel.updateVmSnapshot(vmSnapshot);
    }
    

    /**
     * Listener callback that removes the row identified by the snapshot name.
     */
    @Override
    public void deletePolicySet(String vmSnapshotName)
    {
        vmSnapshotListTableModel.deleteVmSnapshot(vmSnapshotName);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // All four buttons share this listener, registered in initialButton, so dispatch is by
        // source identity.
        Object source = e.getSource();
        if (source == createButton)
        {
            createVmSnapshot();
        }
        else if (source == recoverButton)
        {
            showRevertSnapshotConfirmDialog();
        }
        else if (source == deleteButton)
        {
            showDeleteSnapshotsConfirmDialog();
        }
        else if (source == closeButton){
            // Matches the DISPOSE_ON_CLOSE behaviour set for the window's own close control.
            dispose();
        }
       
    }
    
    private void createVmSnapshot(){
        // Checks the snapshot limit off the event thread before opening the create dialog, so the
        // two remote calls do not freeze the UI.
        SwingWorker<Boolean, Void> worker = new SwingWorker<Boolean,Void>(){
            @Override
            protected void done()
            {
                // Hidden before get() so the working window disappears whether the check succeeded
                // or threw.
                _workingWindow.setVisible(false);
                try
                {
                    // get() rethrows a failure from doInBackground wrapped in ExecutionException,
                    // which the general catch below logs and shows.
                    boolean canCreateSnapshot = get().booleanValue();
                    if(canCreateSnapshot){
                        CreateVmSnapshotDialog createVmSnapshotDialog = 
                                new CreateVmSnapshotDialog(ClientUtil.getMainFrame());
                        createVmSnapshotDialog.initialize(_proxy,_vm);
                        // Passes this dialog, as an IVmSnapshotTableListener, to the create
                        // dialog.
                        createVmSnapshotDialog.register(VmSnapshotManageDialog.this);
                        createVmSnapshotDialog.pack();
                        SwingUtils.centerOnScreen(createVmSnapshotDialog);
                        createVmSnapshotDialog.setVisible(true);
                        
                    }else{
                        _LOG.info("the created snapshot number is big than limit number, can't create again");
                        SwingUtils.showInfoMessageDialog(ClientUtil.getMainFrame(), _RESOURCES.getString("WARNING"),
                            _RESOURCES.getString("THE_SNAPSHOT_NUMBER_IS_BIG_THAN_LIMIT_NUMBER"),new Dimension(250, 120));
                    }
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("create vm snapshot interrupted");
                }
                catch (Exception e){
                    _LOG.error(null, e);
                    
                    // Show the exception.
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }
            @Override
            protected Boolean doInBackground() throws Exception
            { 
                // Both the limit and the existing list come fresh from the server, so the check
                // uses the server's current count, not the rows shown in the table.
                int canCreateSnapshotNumber = _proxy.getVmSnapshotLimitNumber();
                List<VmSnapshot> createdSnapshotList = _proxy.getVmSnapshot(_vm.getId());
                boolean canCreateSnapshot = true;
                // A null list counts as no snapshots. With a limit of 3, two existing snapshots
                // allow creation; three or more refuse it.
                if(createdSnapshotList==null || createdSnapshotList.size() < 
                        canCreateSnapshotNumber){
                    canCreateSnapshot = true;
                }else{
                    canCreateSnapshot = false;
                }
                return canCreateSnapshot;
            }
        };
        // Shown before execute so it is already visible when done() hides it; the create, revert
        // and delete workers all share this window.
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    private void showRevertSnapshotConfirmDialog(){
        // Relies on the revert button being enabled only while exactly one row is checked, so the
        // first selected snapshot is the only one.
        VmSnapshot selectedSnapshot = vmSnapshotListTableModel.getSelectedVmSnapshots().get(0);
        // The name, wrapped in CENTER tags, is passed as argument 0 to the resource message
        // pattern.
        StringBuffer snapshotNameBuffer = new StringBuffer("<CENTER>");
        snapshotNameBuffer.append(selectedSnapshot.getName());
        snapshotNameBuffer.append("</CENTER>");
        Object[] messageArgs = new String[]
        {
            snapshotNameBuffer.toString()
        };
        String message = MessageFormat.format(_RESOURCES.getString("REVERT_CONFIRMATION_MESSAGE_TEXT"), messageArgs);
        Dimension size = new Dimension(400, 250);

        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, message, false, QuasiModalConfirmDialog.NO, size);

        dialog.addButtonSelectedListener(new ButtonSelectedListener()
        {
            @Override
            public void buttonSelected(ButtonSelectedEvent event)
            {
                Object id = event.getId();

                // Only a YES selection starts the revert; any other choice leaves the snapshot
                // untouched.
                if (id.equals(QuasiModalConfirmDialog.YES))
                {
                    revertSelectedSnapshot();
                }
            }
        });

        dialog.pack();

        dialog.setVisible(true);
    }
    
    private void revertSelectedSnapshot(){
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {   
            
            @Override
            protected Void doInBackground() throws Exception
            {   
                // The selection is read again when the worker runs, so the snapshot reverted is
                // the one checked at that moment.
                VmSnapshot selectedSnapshot = vmSnapshotListTableModel.getSelectedVmSnapshots().get(0);
                _proxy.revertVmSnapshot(_vm.getId(),selectedSnapshot);
                return null;
            }
            @Override
            protected void done()
            {
                // Hidden before get() so the working window closes on both success and failure.
                _workingWindow.setVisible(false);
                try
                {
                    get();
                    // After a successful revert every check box is cleared, including the
                    // header's, and the header is repainted so its cleared box shows at once; with
                    // nothing checked, both buttons are disabled.
                    vmSnapshotListTableModel.setUnSelectedAll();
                    checkBoxColumn().setHeaderValue(false);
                    vmSnapshotListTable.getTableHeader().repaint();
                    recoverButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("revert vm snapshot interrupted");
                }
                catch (ExecutionException e)
                {
                    // On failure the selection and buttons are left as they were, so the user can
                    // retry without checking rows again.
                    _LOG.error(null, e);
                    
                    // Show the exception.
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    private void showDeleteSnapshotsConfirmDialog(){
        // The delete button is enabled only while at least one row is checked, so this list has
        // one or more entries.
        List<VmSnapshot> selectedSnapshots = vmSnapshotListTableModel.getSelectedVmSnapshots();
        StringBuffer snapshotNameBuffer = new StringBuffer("<CENTER>");
        for(VmSnapshot vmsnapshot:selectedSnapshots){
            snapshotNameBuffer.append(vmsnapshot.getName());
            snapshotNameBuffer.append(",");
        }
        // Drops the trailing comma: checked snapshots a and b give <CENTER>a,b</CENTER>.
        snapshotNameBuffer.deleteCharAt(snapshotNameBuffer.length()-1);
        snapshotNameBuffer.append("</CENTER>");
        
        Object[] messageArgs = new String[]
        {
            snapshotNameBuffer.toString()
        };
        String message = MessageFormat.format(_RESOURCES.getString("DELETE_CONFIRMATION_MESSAGE_TEXT"), messageArgs);
        Dimension size = new Dimension(400, 250);

        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, message, false, QuasiModalConfirmDialog.NO, size);

        dialog.addButtonSelectedListener(new ButtonSelectedListener()
        {
            @Override
            public void buttonSelected(ButtonSelectedEvent event)
            {
                Object id = event.getId();

                // Only a YES selection deletes; any other choice keeps every snapshot.
                if (id.equals(QuasiModalConfirmDialog.YES))
                {
                    deleteSelectedSnapshos();
                }
            }
        });

        dialog.pack();

        dialog.setVisible(true);
    }
    
    private void deleteSelectedSnapshos(){
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {   
            
            @Override
            protected Void doInBackground() throws Exception
            {   
                // The selection is read when the worker runs, and the whole list goes to the
                // server in a single call.
                List<VmSnapshot> selectedSnapshots = vmSnapshotListTableModel.getSelectedVmSnapshots();
                _proxy.deleteVmSnapshot(_vm.getId(),selectedSnapshots);
                return null;
            }
            @Override
            protected void done()
            {
                _workingWindow.setVisible(false);
                try
                {
                    get();
                    // Rows are removed before the selection is cleared, while the deleted rows are
                    // still the checked ones.
                    vmSnapshotListTableModel.removeSelectedRows();
                    vmSnapshotListTableModel.setUnSelectedAll();
                    checkBoxColumn().setHeaderValue(false);
                    vmSnapshotListTable.getTableHeader().repaint();
                    recoverButton.setEnabled(false);
                    deleteButton.setEnabled(false);
                    
                }
                catch (InterruptedException e)
                {
                    _LOG.warn("delete vm snapshot interrupted");
                }
                catch (ExecutionException e)
                {
                    // On failure no rows are removed and the checked rows stay checked, so the
                    // table still mirrors what was requested.
                    _LOG.error(null, e);
                    
                    // Show the exception.
                    SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                }
            }
        };
        _workingWindow.setVisible(true);
        worker.execute();
    }
   
    /**
     * Builds the components with placeholder text and a one-row sample model; initialize later
     * replaces the model, border title and button labels with values from the resource bundle.
     */
    private void initComponents()
    {
        snapshotPanel = new JPanel();
        snapshotListScrollPane = new JScrollPane();
        vmSnapshotListTable = new JTable();
        buttonPanel = new JPanel();
        createButton = new JButton();
        recoverButton = new JButton();
        deleteButton = new JButton();
        closeButton = new JButton();

        // Closing the window releases the dialog instead of only hiding it.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);

        snapshotListScrollPane.setBorder(BorderFactory.createTitledBorder("the snapshot list"));
        snapshotListScrollPane.setPreferredSize(new Dimension(452, 150));

        vmSnapshotListTable.setModel(new DefaultTableModel(
            new Object [][] {
                {new Boolean(false), "snapshot1", "2016-02-01 11:40:00", "the first snapshot for the virtual machine"}
            },
            new String [] {
                "", "snapshot name", "create time", "description"
            }
        ) {
            // Declaring column 0 as Boolean makes JTable draw and edit it as a check box in this
            // placeholder model.
            Class[] types = new Class [] {
                Boolean.class, String.class, String.class, String.class
            };

            @Override
            public Class getColumnClass(int columnIndex) {
                return types[columnIndex];
            }
        });
        snapshotListScrollPane.setViewportView(vmSnapshotListTable);

        GroupLayout snapshotPanelLayout = new GroupLayout(snapshotPanel);
        snapshotPanel.setLayout(snapshotPanelLayout);
        // The scroll pane grows with the panel from a preferred 760 pixels wide, with a container
        // gap on its trailing side.
        snapshotPanelLayout.setHorizontalGroup(
            snapshotPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 770, Short.MAX_VALUE)
            .addGroup(snapshotPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(snapshotPanelLayout.createSequentialGroup()
                    .addComponent(snapshotListScrollPane, GroupLayout.DEFAULT_SIZE, 760, Short.MAX_VALUE)
                    .addContainerGap())
            )
        );
        // Vertically the scroll pane prefers 512 pixels and grows with the panel, with container
        // gaps above and below.
        snapshotPanelLayout.setVerticalGroup(
            snapshotPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
            .addGap(0, 534, Short.MAX_VALUE)
            .addGroup(snapshotPanelLayout.createParallelGroup(GroupLayout.Alignment.LEADING)
                .addGroup(snapshotPanelLayout.createSequentialGroup()
                    .addContainerGap()
                    .addComponent(snapshotListScrollPane, GroupLayout.DEFAULT_SIZE, 512, Short.MAX_VALUE)
                    .addContainerGap())
            )
        );

        getContentPane().add(snapshotPanel, BorderLayout.CENTER);

        buttonPanel.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));

        // Buttons line up at the right edge, below the table.
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        createButton.setText("create");
        buttonPanel.add(createButton);

        recoverButton.setText("recover");
        buttonPanel.add(recoverButton);

        deleteButton.setText("delete");
        buttonPanel.add(deleteButton);

        closeButton.setText("close");
        buttonPanel.add(closeButton);

        getContentPane().add(buttonPanel, BorderLayout.PAGE_END);

        // Packs around the 780 by 480 preferred size the constructor gave the content pane before
        // calling this method.
        pack();
    }

    
    /**
     * Instance initializers run before the constructor body, so these fields already exist when
     * initComponents and initialize use them.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);
    private VmSnapshotListTableModel vmSnapshotListTableModel = new VmSnapshotListTableModel();
    /**
     * Starts as an empty list so the table receives data even when the first fetch in
     * initialTableModel fails.
     */
    private List<VmSnapshot> vmSnapshots = new ArrayList<VmSnapshot>();
    private static Log _LOG = LogFactory.getLog(VmSnapshotManageDialog.class);
    /**
     * Supplies the dialog title, button labels, border title and message patterns looked up by key
     * throughout the dialog.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.virtualization.resources.VmSnapshotManageDialogResources");
}
