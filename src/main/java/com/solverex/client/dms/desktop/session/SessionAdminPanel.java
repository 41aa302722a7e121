/*
 * Swing panel that lists the sessions reported by a broker client, filters them by ID, and lets
 * the user view details of, disconnect or log off selected sessions. setProperties() reads the
 * current node's broker ID and icon, builds a DesktopCustomClient, sets the title and loads the
 * sessions on a SwingWorker. Each remote call runs in a SwingWorker's doInBackground() while the
 * shared WorkingWindow is visible, and the worker's done() hides it and updates the table on the
 * event thread. After a disconnect or logoff, the panel tells every registered
 * ISessionTableListener to delete those rows, and the panel itself is one of those listeners.
 */
package com.solverex.client.dms.desktop.session;

import com.adventnet.nms.util.NmsClientUtil;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.exceptions.ConnectionBrokerClientException;
import com.solverex.client.dms.desktop.session.table.SessionTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.ConnectionBroker;
import com.solverex.common.dms.broker.jaxws.Session;
import com.solverex.common.dms.broker.jaxws.SessionStatus;
import com.solverex.common.exceptions.ClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;
import java.util.regex.Pattern;

import javax.swing.DefaultComboBoxModel;
import javax.swing.Icon;
import javax.swing.JApplet;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.ListSelectionModel;
import javax.swing.RowFilter;
import javax.swing.SwingWorker;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Doubles as a session-table listener, so the rows it removes after a disconnect or logoff go
 * through the same deleteSessions() path as any other listener's.
 */
public class SessionAdminPanel
extends CustomBaseNmsPanel
implements ISessionTableListener
{
    private static final long serialVersionUID = 6549224704460365729L;
    
    /**
     * Supplies the visible texts, and also the menu action commands and the "ID" query item, which
     * actionPerformed() and findButtonSelected() compare against, so those keys must stay
     * consistent.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.desktop.session.resources.SessionAdminPanelResources");
    private static final Log                             _LOG = LogFactory.getLog(SessionAdminPanel.class);
    /**
     * Error text shown by showDetailDialog() when no row is selected.
     */
    private static final String NO_SESSION_SELECTED = _RESOURCES.getString("NO_SESSION_SELECTED");
    
    /*
     * Members
     */
    private DesktopCustomClient _proxy = null;
    /**
     * Busy indicator shared by every worker in this panel: it is shown before execute() and hidden
     * in done(), so each worker must reach done() to hide it again.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(ClientUtil.getMainFrame());
    
    /**
     * Receivers of deleteSessions() after a disconnect or logoff, and initialize() registers this
     * panel here.
     */
    private ArrayList<ISessionTableListener> _listeners = new ArrayList<ISessionTableListener>();
    
    /**
     * Holds the Session objects behind the rows, addressed by model index.
     */
    private SessionTableModel _sessionTableModel;
    /**
     * Filters the view for find and clear, so view row indices differ from model indices whenever
     * a filter or sort is active.
     */
    private TableRowSorter<SessionTableModel> _sorter;
    private JPopupMenu   _popupmenu;
    private JMenuItem _disconnectmenu;
    private JMenuItem _logoffmenu;
    private JMenuItem _detailMenu;
    
    /**
     * Loaded only on the first setProperties() call and reused for later calls.
     */
    private Icon _topIcon;
    
    /**
     * initComponents() must run first because initialize() wires the table and buttons that it
     * creates.
     */
    public SessionAdminPanel()
    {
        initComponents();
        initialize();
    }
    
    @Override
    public void init(JApplet applet)
    {
    }
    
    /**
     * The argument is not read. The broker ID and icon come from getCurrentNodeProperties(), which
     * is also why refreshButtonSelected() can pass null.
     */
    @Override
    public void setProperties(Properties properties)
    {
        // Leaves the search widgets matching the unfiltered table that the reload produces.
        resetFindFields();
        // A null broker ID means the worker below does not replace _proxy and uses the one that
        // setTitle() created.
        final String clusterID = (String) getCurrentNodeProperties().get("BROKER-ID");
        
        if (_topIcon == null)
        {
        	// ICON-FILE must be present, since toString() is called on the looked-up value.
        	_topIcon = ClientUtil.getImageIcon(getCurrentNodeProperties().get("ICON-FILE").toString());
        	_topLabel.setIcon(_topIcon);
        }
        
        // setTitle() also assigns _proxy, on the event thread, before the worker starts.
        setTitle(clusterID);
        // Drops any find filter so every reloaded session is visible.
        _sorter.setRowFilter(null);
        _sessionTableModel.init();

        SwingWorker<List<Session>, Void> worker = new SwingWorker<List<Session>, Void>(){
            
            @Override
            protected List<Session> doInBackground() throws Exception
            {
                // The same init() as above, again on the event thread; this worker waits for it.
                SwingUtils.runOnEventThread(_sessionTableModel::init);
                
                if (clusterID != null)
                {
                    _proxy = new DesktopCustomClient(clusterID);
                }
                
                // The three nulls are passed through to getSessions() as they stand. Any failure
                // here reaches done() as an ExecutionException.
                return _proxy.getSessions(null, null, null);
            }
            
            @Override
            protected void done()
            {
                // Hidden before get(), so the busy window closes whether or not the load
                // succeeded.
                _workingWindow.setVisible(false);
                
                try {
                    // get() cannot block here because done() runs after doInBackground() has
                    // finished.
                    List<Session> sessions = get();
                    _sessionTableModel.setData(sessions);
                } catch (InterruptedException e) {
                    _LOG.warn("Set properties for UserGroup AdminPanel is interrupted");
                } catch (ExecutionException e) {
                    _LOG.error(null, e);
                    // Shows the underlying remote or client error rather than the
                    // ExecutionException wrapper when there is one.
                    if (e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else{
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }

            }
            
        };

        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * Builds the header text and connects _proxy to the broker named by clusterID. If the
     * connection raises a GenericException, the stack trace is printed and the header label keeps
     * its previous text.
     */
    private void setTitle(String clusterID) {
        String frameTitle = "";
        String frameTitleFormat = _RESOURCES.getString("PANEL_TITLE");
        
        try {
            //prefer the broker's display name, fall back to its ip.
            _proxy = new DesktopCustomClient(clusterID);
            ConnectionBroker broker = _proxy.getConnectionBroker();
            // A null or empty display name falls back to the IP, which is passed as argument 0 of
            // the PANEL_TITLE pattern.
            if (broker.getDisplayName()!=null && !broker.getDisplayName().equals(""))
                frameTitle = MessageFormat.format(frameTitleFormat, broker.getDisplayName());
            else
                frameTitle = MessageFormat.format(frameTitleFormat, broker.getIp());

            _topLabel.setText(frameTitle);
        } catch (GenericException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Wires the model, sorter, renderer, selection mode, buttons and popup menu onto the
     * components from initComponents(), then registers this panel as a session-table listener.
     */
    public void initialize()
    {
        /*
         * Create table
         */
    	_sessionTableModel = new SessionTableModel();
         _sessionTable.setModel(_sessionTableModel);
         // The sorter wraps the same model instance, and later filters and view-to-model
         // conversions depend on that.
         _sorter = new TableRowSorter<SessionTableModel>(_sessionTableModel);
         _sessionTable.setRowSorter(_sorter);
         
         //mouselistener
        _sessionTable.addMouseListener(new SessionTableMouseListener());
         
         //set ui
         _sessionTable.setShowHorizontalLines(false);
         _sessionTable.setShowVerticalLines(false);
         
         _sessionTable.setRowHeight(20);
         DefaultTableCellRenderer tcr = new ColorTableCellRenderer();


         // Covers the columns the model reports at this point and looks each one up by its header
         // name, so every cell is drawn by the shared ColorTableCellRenderer.
         for (int i = 0; i < _sessionTable.getColumnCount(); i++) {
             _sessionTable.getColumn(_sessionTable.getColumnName(i)).setCellRenderer(tcr);
         }
         
         //Set table selection mode to single
         _sessionTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
         
         // Single selection means getSelectedSessions() yields at most one session for disconnect
         // or logoff.
         initButtons();
         initTablePopupmenu();
         
         _listeners.add(this);
    }
    
    public void initialize(List<Session> sessions) {
        
    }
    
    /**
     * Init buttons mnemonic and actionlistener...
     */
    private void initButtons()
    {
        // The panel's actionPerformed() tells these two buttons apart by event source, not by
        // command.
        _findButton.addActionListener(this);
        _findButton.setMnemonic('F');
        
        _clearButton.addActionListener(this);
        _clearButton.setMnemonic('C');
    }
    
    /**
     * Init Pop up menu
     */
    private void initTablePopupmenu()
    {
        _popupmenu          = new JPopupMenu();
        _detailMenu           = new JMenuItem(_RESOURCES.getString("DETAIL_MENUITEM_TEXT"));
        _disconnectmenu      = new JMenuItem(_RESOURCES.getString("DISCONNECT_MENUITEM_TEXT"));
        _logoffmenu        = new JMenuItem(_RESOURCES.getString("LOGOFF_MENUITEM_TEXT"));
        
        // Menu items are dispatched by action command, so each command set here must equal the
        // resource that actionPerformed() compares with.
        _detailMenu.setActionCommand(_RESOURCES.getString("DETAIL_MENU_ACTIONCOMMAND"));
        _disconnectmenu.setActionCommand(_RESOURCES.getString("DISCONNECT_MENU_ACTIONCOMMAND"));
        _logoffmenu.setActionCommand(_RESOURCES.getString("LOGOFF_MENU_ACTIONCOMMAND"));
        
        _detailMenu.addActionListener(this);
        _disconnectmenu.addActionListener(this);
        _logoffmenu.addActionListener(this);
        
        // Ctrl+Shift+E, D and L are bound to detail, disconnect and logoff.
        _detailMenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _disconnectmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
        _logoffmenu.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_L, InputEvent.CTRL_DOWN_MASK | InputEvent.SHIFT_DOWN_MASK));
       
        _popupmenu.add(_detailMenu);
        _popupmenu.add(_disconnectmenu);
        _popupmenu.add(_logoffmenu);
    }
    
    private void resetFindFields()
    {
        // Index 0 is the only entry the combo box model holds, the "ID" query item.
        _queryItemsComboBox.setSelectedIndex(0);
        _queryKeyTextField.setText("");
    }
    
    /**
     * 
     * Opens a dialog that displays the details of the selected session.
     */
    private void showDetailDialog()
    {
        // Read on the event thread before the worker starts, so the worker works with a fixed
        // session even if the selection changes afterward.
        final Session selectedSession = getSelectedSession();
        if (selectedSession == null){
			 NmsClientUtil.showError(ClientUtil.getMainFrame(), NO_SESSION_SELECTED);
			 return ;			
		}

        
        _workingWindow.setVisible(true);
        
        // Building and initializing the detail dialog with _proxy happens off the event thread,
        // since initialize() receives the broker client.
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
            
            SessionDetailDialog detailDialog = null;
            
            @Override
            protected Void doInBackground() throws Exception
            {
                detailDialog = new SessionDetailDialog(ClientUtil.getMainFrame());
                detailDialog.initialize(_proxy, selectedSession);
                detailDialog.pack();
                return null;
            }
            
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                // The dialog is made visible before get() checks for an error from its
                // construction.
                detailDialog.setVisible(true);
                
                try
                {
                    get();
                } catch (InterruptedException e)
                {
                    // The user ID is included so the log line identifies which session's details
                    // failed.
                    _LOG.warn("Show details of session " + selectedSession.getUserId() + " is interrupted");
                } catch (ExecutionException e)
                {
                    _LOG.error("Show details of session " + selectedSession.getUserId(), e);
                    if (e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else{
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
                
            }
            
        };
        
        // The window was already shown above, and the worker's done() hides it once.
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * Applies a case-insensitive substring filter on the ID column. The filter is built in done(),
     * so it is set on the event thread after an empty background step.
     */
    private void findButtonSelected()
    {
        final String selectedQueryItem = _queryItemsComboBox.getSelectedItem().toString();
        // Pattern.quote makes the typed text match literally, and (?i) makes it case-insensitive.
        // For the input a.B, the pattern (?i)\Qa.B\E keeps rows whose ID contains "a.b" in any
        // case, and rows where a different character stands in place of the dot are dropped.
        final String queryKey = "(?i)" + Pattern.quote(_queryKeyTextField.getText().toString());
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
            
            @Override
            protected Void doInBackground() throws Exception
            {
                return null;
            }
            
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                
                try
                {
                        // Only the "ID" query item sets a filter, and any other selection leaves
                        // the current filter in place.
                        if(selectedQueryItem.equals(_RESOURCES.getString("ID")))
                        {
                            // The column is found by its header text in the view and converted to
                            // a model index, because RowFilter indexes the model. If no column
                            // carries that name, getColumnIndex throws, and the exception is shown
                            // by the catch below.
                            _sorter.setRowFilter(RowFilter.regexFilter(queryKey, _sessionTable.convertColumnIndexToModel(_sessionTable.getColumnModel().getColumnIndex(_RESOURCES.getString("ID")))));
                        }
                        
                } catch (Exception e) {
                    if (e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else{
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * Reset the query item and key text field
     */
    private void clearButtonSelected()
    {
        // Resets the search widgets the same way resetFindFields() does, before the filter is
        // cleared.
        _queryItemsComboBox.setSelectedIndex(0);
        _queryKeyTextField.setText("");
        
        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>(){
            
            @Override
            protected Void doInBackground() throws Exception
            {
                return null;
            }
            
            @Override
            protected void done() {
                _workingWindow.setVisible(false);
                
                try
                {
                    // An empty pattern matches every value, so the filter keeps all rows instead
                    // of removing the filter object.
                    _sorter.setRowFilter(RowFilter.regexFilter(""));
                } catch (Exception e) {
                    if (e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else{
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
            }
        };
        
        _workingWindow.setVisible(true);
        worker.execute();
        
    }
    
    /**
     * Return selected session
     * 
     * @return selected session based on the row selected in session table, null if no session is selected.
     */
    private Session getSelectedSession()
    {
        // Returns null when no row is selected. Otherwise the view row is converted to a model
        // row, because sorting or filtering makes view positions differ from model positions.
        if (_sessionTable.getSelectedRow()!= -1)
        {
            int selectedViewRow = _sessionTable.getSelectedRow();
            
            return _sessionTableModel.getSessionByRowIndex(_sessionTable.convertRowIndexToModel(selectedViewRow));
        }
        
        return null;
    }
    
    /**
     * Buttons are matched by source identity and menu items by their trimmed action command. A
     * ClientException thrown while handling the event is logged and shown with its cause when
     * present.
     */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        super.actionPerformed(e);
        
        // getActionCommand() must be non-null for every event routed here, since trim() is called
        // unconditionally.
        String command = e.getActionCommand().trim();
        Object source = e.getSource();
        try
        {
            if (source == _findButton){
                findButtonSelected();
            }
            else if (source == _clearButton) {
                clearButtonSelected();
            }  else if (command.equals(_RESOURCES.getString("DETAIL_MENU_ACTIONCOMMAND"))) {
                showDetailDialog();
            } else if (command.equals(_RESOURCES.getString("DISCONNECT_MENU_ACTIONCOMMAND"))) {
                disconnectButtonSelected();
            }  else if (command.equals(_RESOURCES.getString("LOGOFF_MENU_ACTIONCOMMAND"))) {
                logoffButtonSelected();
            } else if(command.equals("Refresh")) {
            	refreshButtonSelected();
            }
        } catch (ClientException exception) {
            _LOG.error(null, exception);
            
            if (exception.getCause() != null){
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception.getCause());
            }
            else{
                SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), exception);
            }
        }
    }

	private void refreshButtonSelected() {
		setProperties(null);
	}

    /**
     * An empty selection goes to showNoPoolSelectedAtLeastOneErrorMessage(), which throws, so the
     * confirmation dialog is only shown for at least one session.
     */
    private void disconnectButtonSelected()
    throws ClientException
    {
        List<Session> selectedSessions = getSelectedSessions();
        if (selectedSessions.size() == 0)
        {
            showNoPoolSelectedAtLeastOneErrorMessage();
            return;
        }

        showDisconnectConfirmationDialog(selectedSessions);
    }
    
    private void disconnectSession(final List<Session> selectedSessions)
    {
        // Sessions are disconnected one by one. If a call fails, the sessions handled before it
        // are already disconnected on the broker, but get() throws, so no rows are deleted in
        // done().
        SwingWorker<List<Session>, Void> worker = new SwingWorker<List<Session>, Void>(){
            
            @Override
            protected List<Session> doInBackground() throws Exception
            {
                for (Session session:selectedSessions)
                {
                    _proxy.disconnectSession(session.getPoolId(), session.getDesktopId(), session.getUserId());
                    //also update the status on client-side
                    session.setStatus(SessionStatus.DISCONNECTED);
                }
                return selectedSessions;
            }
            
            @Override
            protected void done() {
                try
                {
                    List<Session> updatedSessions = get();
                    
                    // Each listener, this panel included, removes the disconnected sessions from
                    // its table.
                    for (ISessionTableListener listener:_listeners) {
                        listener.deleteSessions(updatedSessions);
                    }
                } catch (InterruptedException e)
                {
                    _LOG.warn("Disconnect session is interrupted");
                } catch (ExecutionException e)
                {
                    _LOG.error(null, e);
                    if (e.getCause() != null)
                    {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else
                    {
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
                
                // Hidden after the listeners run, so the busy window covers the table update.
                _workingWindow.setVisible(false);
            }
            
        };
        
        _workingWindow.setVisible(true);
        worker.execute();
    }
    
    /**
     * Same selection rule as disconnectButtonSelected(): no selection throws instead of opening
     * the dialog.
     */
    private void logoffButtonSelected()
    throws ClientException
    {
        List<Session> selectedSessions = getSelectedSessions();
        if (selectedSessions.size() == 0)
        {
            showNoPoolSelectedAtLeastOneErrorMessage();
            return;
        }
        
        showLogoffConfirmationDialog(selectedSessions);
    }
    
    private void logoffSession(final List<Session> selectedSessions)
    {
        // Mirrors disconnectSession(), except that no local status is changed before the rows are
        // removed.
        SwingWorker<List<Session>, Void> worker = new SwingWorker<List<Session>, Void>(){
            
            @Override
            protected List<Session> doInBackground() throws Exception
            {
                for (Session session:selectedSessions)
                {
                    _proxy.logOffSession(session.getPoolId(), session.getDesktopId(), session.getUserId());
                }
                return selectedSessions;
            }
            
            @Override
            protected void done()
            {
                try
                {
                    List<Session> updatedSessions = get();
                    
                    // Logged-off sessions are removed from each listener's table, just like
                    // disconnected ones.
                    for (ISessionTableListener listener:_listeners){
                        listener.deleteSessions(updatedSessions);
                    }
                } catch (InterruptedException e)
                {
                    _LOG.warn("Logoff session is interrupted");
                } catch (ExecutionException e)
                {
                    _LOG.error(null, e);
                    if (e.getCause() != null){
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    }
                    else{
                        SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    }
                }
                
                _workingWindow.setVisible(false);
            }
            
        };
        
        _workingWindow.setVisible(true);
        worker.execute();
    }

    /**
     * @return the sessions of all selected rows
     */
    public List<Session> getSelectedSessions()
    {
        List<Session> sessions = new ArrayList<Session>();
        
        int count = _sessionTable.getSelectedRowCount();
        
        if (count != -1)
        {
            int[] selectedRowIndices = _sessionTable.getSelectedRows();
            for (int i:selectedRowIndices)
            {
                sessions.add(_sessionTableModel.getSessionByRowIndex(_sessionTable.convertRowIndexToModel(i)));
            }
        }    
        return sessions;
    }
    
    /**
     * Signals the empty selection by throwing with a resource key instead of opening a dialog
     * itself.
     */
    private void showNoPoolSelectedAtLeastOneErrorMessage()
        throws ConnectionBrokerClientException
    {
        throw new ConnectionBrokerClientException("NO_POOL_SELECTED_AT_LEAST_ONE");
    }
    
    /**
     * Asks for confirmation on the event thread and starts disconnectSession() only when the user
     * picks YES. An empty list returns without a dialog.
     */
    private void showDisconnectConfirmationDialog(List<Session> sessions)
    throws ClientException
    {
        final List<Session> sessionDisconnected = sessions;
        
        if (sessionDisconnected.size() == 0){
            return;
        }
        
        //display confirmation dialog
        String message = _RESOURCES.getString("DISCONNECT_SESSION_CONFIRMATION_DIALOG_MESSAGE");
        Dimension size = new Dimension(280, 150);
        // NO is the preselected answer and the dialog is fixed at 280 by 150 pixels.
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
        
        dialog.addButtonSelectedListener(new ButtonSelectedListener(){
            @Override
            public void buttonSelected(ButtonSelectedEvent event)
            {
                // Any other button closes the dialog without touching the sessions.
                if (event.getId() == QuasiModalConfirmDialog.YES){
                    disconnectSession(sessionDisconnected);
                }
            }
        });
        
        dialog.pack();
        dialog.setVisible(true);
    }
    
    /**
     * Same flow as showDisconnectConfirmationDialog(), but YES starts logoffSession().
     */
    private void showLogoffConfirmationDialog(List<Session> sessions)
    {
        final List<Session> sessionDisconnected = sessions;
        
        if (sessionDisconnected.size() == 0){
            return;
        }
        
        //display confirmation dialog
        String message = _RESOURCES.getString("LOGOFF_SESSION_CONFIRMATION_DIALOG_MESSAGE");
        Dimension size = new Dimension(280, 150);
        QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(ClientUtil.getMainFrame(), message, false, QuasiModalConfirmDialog.NO, size);
        
        dialog.addButtonSelectedListener(new ButtonSelectedListener(){
            @Override
            public void buttonSelected(ButtonSelectedEvent event)
            {
                if (event.getId() == QuasiModalConfirmDialog.YES){
                    logoffSession(sessionDisconnected);
                }
            }
        });
        
        dialog.pack();
        dialog.setVisible(true);
    }
    
    /**
     * Called from the done() of both disconnectSession() and logoffSession(), since this panel is
     * in its own listener list.
     */
    @Override
    public void deleteSessions(List<Session> sessions) {
        _sessionTableModel.removeSessions(sessions);
    }

    @Override
    public void updateSessions(List<Session> sessions) {
        // The list is cast to ArrayList, so callers must pass one or the call fails with a
        // ClassCastException.
        _sessionTableModel.updateSessions((ArrayList<Session>)sessions);
    }
    
    
    /*
     * Add inner class for mouse listener
     */
    private class SessionTableMouseListener extends MouseAdapter
    {

        @Override
        public void mousePressed(MouseEvent e)
        {
            maybeShowPopup(e);
            
        }
   
        @Override
        public void mouseReleased(MouseEvent e)
        {
            maybeShowPopup(e);
            
        }
        
        @Override
        public void mouseClicked(MouseEvent e)
        {
            // Any click other than a left double-click only goes through the popup check.
            if (e.getButton() != MouseEvent.BUTTON1 || e.getClickCount() != 2){
                maybeShowPopup(e);
            } else {
                int row = _sessionTable.rowAtPoint(e.getPoint());
                
                // rowAtPoint returns -1 below the last row, and there the double-click opens
                // nothing.
                if (row != -1) {
                    showDetailDialog();
                }
                
                maybeShowPopup(e);
            }
        }
        
        /**
         * Shows the popup menu and, where needed, selects the row under the cursor so the menu
         * actions apply to that row.
         */
        private void maybeShowPopup(MouseEvent e) {
            if (e.isPopupTrigger())
            {
                _popupmenu.show(e.getComponent(),
                        e.getX(), e.getY());
                
                int y = e.getY();
                // The row is the integer quotient of the click's y position and the row height, so
                // with 20-pixel rows a click at y = 45 selects row 2.
                int rowindex = Math.round(y/_sessionTable.getRowHeight());
                if(rowindex>=0)
                {
                    // A row that is already selected is left as it is, so the existing selection
                    // is kept.
                    if (!_sessionTable.isRowSelected(rowindex))
                        _sessionTable.setRowSelectionInterval(rowindex, rowindex);
                }
            }
        }
    } 
    
    
    /** 
     * This method is called from within the constructor to
     * initialize the form.
     */
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents()
    {
        _topPanel = new JPanel();
        _findButton = new JButton();
        _clearButton = new JButton();
        _searchLabel = new JLabel();
        _queryItemsComboBox = new JComboBox<String>();
        _queryKeyTextField = new JTextField();
        _topLabel = new JLabel();
        _tablePanel = new JPanel();
        _sessionScrollPane = new JScrollPane();
        _sessionTable = new JTable();

        setLayout(new BorderLayout());

        // The top bar is one GridBag row. Column 0 holds the title label, 1 the search label, 2
        // the query combo box, 3 the key field, 4 Find and 5 Clear.
        _topPanel.setLayout(new GridBagLayout());

        _findButton.setText(_RESOURCES.getString("FIND_BUTTON_TEXT"));
        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 4;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_findButton, gridBagConstraints);

        _clearButton.setText(_RESOURCES.getString("CLEAR_BUTTON_TEXT"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 5;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_clearButton, gridBagConstraints);

        _searchLabel.setText(_RESOURCES.getString("SEARCH_LABEL"));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        // The title label and the search label both have weightx 1.0, so they share the extra
        // width and push the search controls to the right.
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _topPanel.add(_searchLabel, gridBagConstraints);

        // The query combo box has only the "ID" item, and findButtonSelected() compares against
        // that same resource text.
        _queryItemsComboBox.setModel(new DefaultComboBoxModel<String>(new String[] { _RESOURCES.getString("ID") }));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.ipadx = 4;
        gridBagConstraints.ipady = 2;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_queryItemsComboBox, gridBagConstraints);

        _queryKeyTextField.setMaximumSize(new Dimension(150, 25));
        _queryKeyTextField.setMinimumSize(new Dimension(150, 25));
        // The key field has equal minimum, preferred and maximum sizes, so GridBagLayout keeps it
        // 150 by 25 pixels.
        _queryKeyTextField.setPreferredSize(new Dimension(150, 25));
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _topPanel.add(_queryKeyTextField, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _topPanel.add(_topLabel, gridBagConstraints);

        add(_topPanel, BorderLayout.NORTH);

        _tablePanel.setLayout(new GridBagLayout());

        _sessionScrollPane.setPreferredSize(new Dimension(452, 100));
        _sessionScrollPane.setViewportView(_sessionTable);

        gridBagConstraints = new GridBagConstraints();
        // The scroll pane fills the center panel in both directions, so the table grows with the
        // panel.
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        gridBagConstraints.insets = new Insets(0, 5, 5, 5);
        _tablePanel.add(_sessionScrollPane, gridBagConstraints);

        add(_tablePanel, BorderLayout.CENTER);
    }// </editor-fold>//GEN-END:initComponents
    
    
    // Variables declaration//GEN-BEGIN:variables
    private JButton _clearButton;
    private JButton _findButton;
    private JComboBox<String> _queryItemsComboBox;
    private JTextField _queryKeyTextField;
    private JLabel _searchLabel;
    private JScrollPane _sessionScrollPane;
    /**
     * Selection indices from this table are view indices and must be converted before they reach
     * _sessionTableModel.
     */
    private JTable _sessionTable;
    private JPanel _tablePanel;
    private JLabel _topLabel;
    private JPanel _topPanel;
    // End of variables declaration//GEN-END:variables
}
