/*
 * Lets the user pick groups from a checkable table, in one of two modes fixed by initialize. In
 * single mode the groups the user already belongs to are dropped from the list, the add/delete
 * radio panel is removed, and OK simply records the checked groups for the caller to read through
 * getSelectedGroups. In batch mode the radio buttons choose whether the checked groups are added
 * to or removed from the parent lists of every given role, and OK pushes each changed role to the
 * broker on a SwingWorker. The constructor builds the widgets, so initialize must be called before
 * the dialog is shown; after a successful batch update isRefreshParent reports true.
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.usermgmt.tables.GroupTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.swing.ButtonGroup;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.border.EmptyBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/** 
 * The object of this class is used by attaching user/group operation. It belongs
 * to client side.
 */
public class AddGroupForUserDialog extends QuasiModalDialog  implements ActionListener {
    
    private static final long serialVersionUID = 1L;
    /**
     * Broker client used only by the batch update in applySeleted; set by initialize.
     */
    private DesktopCustomClient _proxy;
    /**
     * Broker identifier passed with every addOrUpdateRole call.
     */
    private String _brokerId;
    /**
     * Instantiates the AddGroupForUserDialog.
     * 
     * @param parent    the parent frame
     * @param modal     whether this dialog is modal
     */
    public AddGroupForUserDialog(Frame parent, boolean modal) {
        super(parent,modal);
        // Builds the widgets only; the table model and its rows are supplied later by initialize.
        initcompents();
    }
    
    /**
     * Initializes dialog. 
     * 
     * @param proxy DesktopCustomClient
     * @param brokerId the broker ID
     * @param currentGroup the current group collection to which the user/group belongs
     * @param isBathAddGroup true indicates a batch added group operation
     * @param users the roles user collection
     * @param allGroups all group collection
     */
    public void initialize(DesktopCustomClient proxy,
                           String brokerId,
                           Collection<Role> currentGroup,
                           boolean isBathAddGroup,
                           Collection<Role> users,
                           List<Role> allGroups) {
        // The mode must be stored before initializeGroupPanel runs, because that method attaches
        // the click listener only in batch mode.
        _isBathAddGroup = isBathAddGroup;
        _roles = users;
        _proxy= proxy;
        _brokerId = brokerId;
        
        // Creates a new GroupTableModel on each call, replacing any model set earlier.
        initializeGroupPanel();
        
        if(!_isBathAddGroup) {
            // Copies the current groups into a list so they can be walked by index.
            List<Role> list = new ArrayList<Role>(currentGroup);
            
            for(int i = 0;i < list.size(); i++) {
                for(int j = 0;j < allGroups.size();j++) {
                    // A candidate is removed from allGroups, which is the caller's own list, when
                    // the current group's id ends with the candidate's id; for example a current
                    // id "abc-ops" matches a candidate "ops".
                    if(list.get(i).getId().endsWith(allGroups.get(j).getId())) {
                        allGroups.remove(j);
                    }
                }
            }
            
            setTitle(_RESOURCES.getString("TITLE"));
            // Single mode has no add/delete choice, so the radio panel that initcompents placed
            // NORTH is taken out of the layout.
            getContentPane().remove(_choosePanel);
        } else {
            setTitle(_RESOURCES.getString("BATCH_ADD_GROUP_TITLE"));
            // Batch mode starts with OK off; setButtonsEnableState turns it on once a group is
            // checked and a radio button is chosen.
            _okButton.setEnabled(false);
        }
        // Whatever remains in allGroups after the filtering becomes the table content.
        _groupTableModel.setData(allGroups);
    }
    /**
     * get refresh parent or not.
     * @return true if the parent list is required to refresh, otherwise false.
     */
    public boolean isRefreshParent() {
        // Set true only after every role in a batch update has been sent without error.
        return refreshParent;
    }

    /**
     * @param refreshParent whether the parent list is required to refresh
     */
    public void setRefreshParent(boolean refreshParent) {
        this.refreshParent = refreshParent;
    }

    private void initializeGroupPanel() {
        _groupTableModel = new GroupTableModel();
        _belongsGroupTable.setModel(_groupTableModel);
        
        // The sorter lets the column headers reorder the displayed rows without changing the
        // model's order.
        _belongsGroupTable.setRowSorter(new TableRowSorter<GroupTableModel>(_groupTableModel));
        
        _belongsGroupTable.setShowHorizontalLines(false);
        _belongsGroupTable.setShowVerticalLines(false);
        _belongsGroupTable.setRowHeight(20);
         
        // One shared renderer is applied to every column except column 0, which keeps its default
        // renderer and is fixed at 50 pixels wide below.
        DefaultTableCellRenderer tcr  = new ColorTableCellRenderer();
        for(int i=1;i < _belongsGroupTable.getColumnCount();i++) {
            _belongsGroupTable.getColumn(_belongsGroupTable.getColumnName(i)).setCellRenderer(tcr);
        }
        _belongsGroupTable.setRowSelectionAllowed(true);
        _belongsGroupTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);

        _belongsGroupTable.getColumnModel().getColumn(0).setMaxWidth(50);
        _belongsGroupTable.getColumnModel().getColumn(0).setMinWidth(50);
        
        if(_isBathAddGroup) {
            // Checking a box is done with a click, so each click re-evaluates whether OK may be
            // enabled.
            _belongsGroupTable.addMouseListener(new AddGroupListener());
        }
    }

    private class AddGroupListener extends MouseAdapter {
        public void mouseClicked(MouseEvent event) {
            // Both branches recompute the OK state, so every click, with any mouse button, ends in
            // setButtonsEnableState.
            if(event.getButton() == MouseEvent.BUTTON1 && _belongsGroupTable.getSelectedRowCount() == 0) {
                setButtonsEnableState();
                return;
            }
            setButtonsEnableState();
        }
    }

    private void setButtonsEnableState() {
        // OK needs at least one checked group and a chosen add/delete mode; if either is missing,
        // it is disabled.
        if(_groupTableModel.hasUserChecked() && _isChooeseButtonSelected) {
            _okButton.setEnabled(true);
        } else {
            _okButton.setEnabled(false);
        }
    }
    
    public void actionPerformed(ActionEvent event) {
        // Commands are matched against the strings set with setActionCommand in initcompents.
        if("OK".equals(event.getActionCommand())) {
            okButtonSelected();
        } else if("Cancel".equals(event.getActionCommand())) {
            cancelButtonSelected();
        }
    }

    private void cancelButtonSelected() {
        closeDialog();
    }

    private void okButtonSelected() {
        // Batch mode sends the changes to the broker; single mode only stores the checked groups
        // and closes.
        if(_isBathAddGroup) {
            applySeleted();
        } else {
            // _groups is assigned only here, so getSelectedGroups returns an empty list after
            // Cancel or in batch mode.
            _groups = _groupTableModel.getUsersChecked();
            closeDialog();
        }
    }

    private void applySeleted() {
        // OK stays disabled while the worker runs, so the update cannot be started again
        // meanwhile; it is re-enabled only on failure.
        _okButton.setEnabled(false);
        // The working window is owned by the main frame, not by this dialog.
        final WorkingWindow workingWindow = new WorkingWindow(_parentFrame);
        workingWindow.setVisible(true);
        
        SwingWorker<Void, Void> task = new SwingWorker<Void, Void>(){
            // done runs on the event thread after doInBackground ends; get rethrows any background
            // failure wrapped in an ExecutionException, and its cause is what gets shown.
            protected void done() {
                workingWindow.setVisible(false);
                try {
                    get();
                    setRefreshParent(true);
                    closeDialog();
                } catch (InterruptedException e) {
                    // On interruption the dialog stays open and OK remains disabled.
                    _LOG.warn("updating user group is interrupted");
                } catch (Exception e) {
                    _okButton.setEnabled(true);
                    _LOG.error("Failed to updating user group",e);
                    SwingUtils.showExceptionMessageDialog(_parentFrame,
                                                          (e.getCause() == null ? e : e.getCause()));
                }
            }
    
            @Override
            protected Void doInBackground() throws Exception {
                // Each role is changed in place by createUser and then sent; an exception stops
                // the loop, and the roles sent before it remain updated on the broker.
                Iterator<Role> it = _roles.iterator();
                while(it.hasNext()) {
                    Role user = it.next();
                    Role newUser = createUser(user,_addOrDlete);
                    // !_isBathAddGroup is always false here, because applySeleted runs only in
                    // batch mode.
                    _proxy.addOrUpdateRole(_brokerId,newUser,!_isBathAddGroup);
                }
                return null;
            }
        };
        task.execute();
        
    }
    
    private Role createUser(Role user, String addOrDlete) {
        // Mutates the role's own parents collection rather than a copy; removeAll and addAll match
        // groups by Role equality, and with no mode set the role is returned unchanged.
        if( "DELETE".equals(addOrDlete)) {
            user.getParents().removeAll(_groupTableModel.getUsersChecked());
        } else if("ADD".equals(addOrDlete)) {
            user.getParents().addAll(_groupTableModel.getUsersChecked());
        }
        return user;
    }

    /**
     *  Gets the selected groups.
     */
    public Collection<Role> getSelectedGroups() {
       // Never returns null: an empty list is returned when no groups were recorded.
       return (_groups == null ? new ArrayList<Role>():_groups);
    }

    private void initcompents() {

        JPanel _groupPanel = new JPanel();
        _groupPanel.setLayout(new BorderLayout(0, 0));
        
        // The BorderLayout holds the buttons SOUTH, the table CENTER and the radio panel NORTH.
        getContentPane().setLayout(new BorderLayout(0, 0));
        
        JPanel _confirmPanel = new JPanel();
        FlowLayout fl__confirmPanel = (FlowLayout) _confirmPanel.getLayout();
        fl__confirmPanel.setAlignment(FlowLayout.RIGHT);
        getContentPane().add(_confirmPanel, BorderLayout.SOUTH);
        
        _okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));
        _okButton.setMnemonic('O');
        _okButton.setActionCommand("OK");
        _okButton.addActionListener(this);
        _confirmPanel.add(_okButton);
        
        _cancelButton.setText(_RESOURCES.getString("CANCEL_BUTTON_TEXT"));
        _cancelButton.setMnemonic('C');
        _cancelButton.setActionCommand("Cancel");
        _cancelButton.addActionListener(this);
        _confirmPanel.add(_cancelButton);
        
        
        // Added without a constraint, so BorderLayout puts the scroll pane in CENTER.
        getContentPane().add(_belongsGroupScrollPane);
        
        
        _belongsGroupScrollPane.setViewportView(_belongsGroupTable);
        
        _choosePanel.setBorder(new EmptyBorder(5, 5, 5, 5));
        

       
        
        // The ButtonGroup keeps the two radio buttons mutually exclusive, and a single listener
        // serves both.
        ButtonGroup buttonGroup = new ButtonGroup();
        ItemChangeListener itemListener = new ItemChangeListener();
        // Added NORTH in both modes; initialize removes it again in single mode.
        getContentPane().add(_choosePanel, BorderLayout.NORTH);
        GridBagLayout gbl__choosePanel = new GridBagLayout();
        // Two 136-pixel columns hold the buttons, and rows of 10, 23 and 10 pixels place them in
        // the middle row with padding above and below.
        gbl__choosePanel.columnWidths = new int[]{136, 136, 0};
        gbl__choosePanel.rowHeights = new int[]{10, 23, 10};
        gbl__choosePanel.columnWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
        gbl__choosePanel.rowWeights = new double[]{0.0, 0.0, Double.MIN_VALUE};
        _choosePanel.setLayout(gbl__choosePanel);
        
       
        _addGroupButton.setText(_RESOURCES.getString("BATCH_ADD_GROUP_BUTTON"));
        buttonGroup.add(_addGroupButton);
        _addGroupButton.addItemListener(itemListener);
        
        GridBagConstraints gbc__addGroupButton = new GridBagConstraints();
        gbc__addGroupButton.anchor = GridBagConstraints.NORTH;
        gbc__addGroupButton.fill = GridBagConstraints.HORIZONTAL;
        // A 5-pixel right inset separates the add button from the delete button.
        gbc__addGroupButton.insets = new Insets(0, 0, 0, 5);
        gbc__addGroupButton.gridx = 0;
        gbc__addGroupButton.gridy = 1;
        _choosePanel.add(_addGroupButton, gbc__addGroupButton);
        
              
        _deleteGroupButton.setText(_RESOURCES.getString("BATCH_DELETE_GROUP_BUTTON"));
        buttonGroup.add(_deleteGroupButton);
        _deleteGroupButton.addItemListener(itemListener);
        
        GridBagConstraints gbc__deleteGroupButton = new GridBagConstraints();
        gbc__deleteGroupButton.anchor = GridBagConstraints.NORTH;
        gbc__deleteGroupButton.fill = GridBagConstraints.HORIZONTAL;
        gbc__deleteGroupButton.gridx = 1;
        gbc__deleteGroupButton.gridy = 1;
        _choosePanel.add(_deleteGroupButton, gbc__deleteGroupButton);
    }

    private class ItemChangeListener implements ItemListener {
        public void itemStateChanged(ItemEvent e) {
            // Runs for both selection and deselection events, and each event overwrites the mode,
            // so _addOrDlete holds the value for whichever button's event came last.
            if(e.getSource() == _addGroupButton) {
                setComponentEnableds(ItemEvent.SELECTED == e.getStateChange());
                _addOrDlete = "ADD";
            } else if(e.getSource() == _deleteGroupButton) {
                setComponentEnableds(ItemEvent.SELECTED == e.getStateChange());
                _addOrDlete = "DELETE";
            }
        }
    }
  
    private void setComponentEnableds(boolean enable) {
        // Marks that a mode has been chosen and then recomputes OK; once set, the flag stays true
        // for the dialog's lifetime.
        _isChooeseButtonSelected = true;       
        setButtonsEnableState();
    }
 
    private OKButton _okButton = new OKButton();
    private CancelButton _cancelButton = new CancelButton();
    private GroupTableModel _groupTableModel;
    /**
     * Checked groups recorded on OK in single mode; null until then.
     */
    protected Collection<Role> _groups;
    private static SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
                                                            "com.solverex.client.dms.usermgmt.resources.AddGroupForUserDialogResources");
    private final JScrollPane _belongsGroupScrollPane = new JScrollPane();
    private static final Log _LOG = LogFactory.getLog(AddGroupForUserDialog.class);
    private final JTable _belongsGroupTable = new JTable();
    private boolean _isBathAddGroup = false;
    private boolean _isChooeseButtonSelected = false;
    /**
     * "ADD" or "DELETE", set by the radio listener; null until a button is chosen.
     */
    private String _addOrDlete;
    /**
     * Owner for the working window and error dialogs, taken from the application's main frame when
     * the dialog is created.
     */
    private JFrame _parentFrame = ClientUtil.getMainFrame();
    /**
     * Roles to update in batch mode, as passed to initialize.
     */
    private Collection<Role> _roles;
    private boolean refreshParent = false;
    private final JPanel _choosePanel = new JPanel();
    private final JRadioButton _addGroupButton = new JRadioButton();
    private final JRadioButton _deleteGroupButton = new JRadioButton();
}
