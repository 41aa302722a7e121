/*
 * Runs a modeless Swing dialog for a single firmware upgrade task. The user picks a firmware
 * image, a set of client devices and a schedule time, submits the task through the proxy, and
 * watches each client's progress. After construction, initialize must be called: it labels the
 * widgets, fills the combo boxes, and loads the first task from the proxy, with its clients, into
 * the fields and table. It then wires the listeners and registers a remote listener, whose events
 * reach update and are passed to the event thread with invokeLater. Stop, schedule, remove and the
 * opening of the selection sub-dialogs run in SwingWorkers behind a working window. Button
 * enablement follows the task status, and the status text field doubles as stored state for
 * setButtonsEnableStatus.
 */
package com.solverex.client.dms.clientmgmt.firmware;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.ApplyButton;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalInfoDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.clientmgmt.communication.firmware.ClientFirmwareCustomClient;
import com.solverex.client.dms.clientmgmt.firmware.table.ZeroClientUpgradeStatusTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.clientmgmt.configuration.ZeroClientWrapper;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareTaskStatus;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskEvent;
import com.solverex.common.dms.clientmgmt.firmware.FirmwareUpgradeTaskWrapper;
import com.solverex.common.dms.clientmgmt.firmware.UpgradingStatusType;
import com.solverex.common.dms.clientmgmt.firmware.ZCFirmwareWrapper;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;
import com.solverex.interfaces.dms.clientmgmt.firmware.FirmwareUpgradeTaskEventListener;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingUtilities;
import javax.swing.SwingWorker;
import javax.swing.WindowConstants;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * Serves as the single ActionListener for every button and menu item. It is also the callback
 * target that the firmware and client selection dialogs report back to through selectFirmware and
 * selectClient. Finally, it is the local listener to which RemoteFirmwareUpgradeTaskListenerImpl
 * forwards task events.
 */
public class UpgradeFirmwareTaskDialog extends JDialog
    implements ActionListener,IFirmwareSelectable,IClientSelectable,FirmwareUpgradeTaskEventListener
{
    private static final long serialVersionUID = -3713054822413408897L;

    /**
     * Supplies every visible text and the delete icon key used by the per-row remove renderer, so
     * each key read here must exist in the bundle.
     */
    private static final SolveRexResourceBundle _RESOURCES = 
            new SolveRexResourceBundle("com.solverex.client.dms.clientmgmt.firmware.resources.UpgradeFirmwareTaskDialogResources");

    private Log _LOG = LogFactory.getLog(UpgradeFirmwareTaskDialog.class);
    
    /**
     * Kept so that errors raised while deregistering on close are shown against the owner frame,
     * because this dialog may already be disposed by then.
     */
    private Frame _parent;

    /**
     * Assigned in initialize; every server call goes through it, so no button action works until
     * initialize has run.
     */
    private ClientFirmwareCustomClient _proxy;
    /**
     * Shown just before each SwingWorker starts and hidden in that worker's done method, covering
     * the dialog while a remote call is in progress.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);
    /**
     * Holds the client rows on screen. getUpgradeFirmwareTask builds the task's client id list
     * from it, and checkInputValue requires it to be non-empty.
     */
    private ZeroClientUpgradeStatusTableModel _clientUpgradeStatusTableModel;
    
    /**
     * Chosen firmware image, taken from the loaded task or from selectFirmware. When it is null,
     * apply builds no task and takes the applyClear path instead.
     */
    private ZCFirmwareWrapper _firmware;
    /**
     * Starts as the first task returned by getAllTasks and is replaced by each task that
     * getUpgradeFirmwareTask builds. Stop uses its name, and applyClear removes it on the server.
     */
    private FirmwareUpgradeTaskWrapper previousTask;
    /**
     * Clients of the current task: fetched from the proxy during initialize, replaced with a copy
     * of the table data whenever a task is built, and set to null by setFieldsForNewTask.
     */
    private List<ZeroClientWrapper> _clients;
    
    /**
     * The same key is passed to register and deregister so that the two server calls refer to one
     * registration.
     */
    private static final String REMOTE_LISTENER_KEY = "Default";
	
	/**
	 * Non-null only between registerRemoteListener and removeRemoteListener; that null check lets
	 * removal run twice without a second server call.
	 */
	private RemoteFirmwareUpgradeTaskListenerImpl _remoteFirmwareUpgradeTaskListener;
	
	/**
	 * Model number of the first client passed to selectClient, set to null whenever clients are
	 * removed; selectFirmware warns when a chosen firmware's model number differs from it.
	 */
	private String _zcType;

    /**
     * Creates new form UpgradeFirmwareTaskDialog
     */
    public UpgradeFirmwareTaskDialog(Frame parent)
    {
        // Passing false makes the dialog modeless, so the owner frame stays usable while upgrade
        // events keep updating this window.
        super(parent,
              _RESOURCES.getString("DIALOG_TITLE"),false);
        _parent = parent;
        System.getProperty("user.name");
        System.getProperty("user.home");
        System.getProperty("user.dir");
        
        // Only creates and lays out the widgets; their texts, combo models, table model and
        // listeners are set later in initialize.
        initComponents();
    }
    
    /**
     * Connects the dialog to proxy and shows the current task; it must run once before the dialog
     * is used. It always returns null, and failures from the proxy calls propagate as exceptions.
     */
    public ExceptionBean initialize(ClientFirmwareCustomClient proxy) throws Exception
    {
        _proxy = proxy;
        
        initButton();
        
        initTable();
        
        initLabel();
        
        // The combo models must exist before initSchduleTime selects entries by index, and
        // setDaysAction inside initComboBox needs the year and month models already filled.
        initComboBox();
        
        initSchduleTime();
        
        // Only the first task in the list is shown. An empty list leaves previousTask null, so
        // initInfo puts the dialog into the new-task state.
        List<FirmwareUpgradeTaskWrapper> tasks = proxy.getAllTasks();
        previousTask = tasks.isEmpty() ? null : tasks.get(0);
        // Clients are fetched only when the task carries client keys; otherwise _clients stays
        // null and initInfo leaves the table empty.
        if( previousTask != null &&
                previousTask.getClients( ) != null && 
                !previousTask.getClients( ).isEmpty( ) ) {
            _clients = proxy.getClientsByKeys( previousTask.getClients( ) );
        }
        // Runs before the combo-box listeners are added, so the selections it makes from the
        // task's schedule time do not trigger setButtonsEnableStatus and override the button state
        // chosen from the task status.
        initInfo(previousTask, _clients);
        initButtonListener();
        
        initComboBoxListener();
        
        addWindowListener();
        
        // Registered last, so server events only arrive once the UI already shows the loaded task;
        // if this throws, initialize fails with all local listeners already attached.
        registerRemoteListener();
        
        return null;
    }
    
    public void setVisible(boolean b)
    {
        // Centers on every call, including calls that hide the dialog.
        SwingUtils.centerOnScreen(this);
        super.setVisible(b);
    }
    
    private void addWindowListener()
    {
    	// windowClosed fires after dispose, both from the close button and from the window's own
    	// close control (DISPOSE_ON_CLOSE), so deregistration here covers the title-bar close path
    	// as well.
    	this.addWindowListener(new WindowAdapter()
    	{
    	    public void windowClosed(WindowEvent e)
    	    {
    	        try
    	        {	
    	        	// After closeButtonSelected has already deregistered, the field is null and
    	        	// this call does nothing.
    	        	removeRemoteListener();
	            }
    	        catch(Exception exception)
    	        {
    	            _LOG.error("Failure to deregister a FirmwareListener.",exception);

    	            // The parent frame is used as the owner because this dialog has already been
    	            // disposed when windowClosed runs.
    	            SwingUtils.showExceptionMessageDialog(_parent,exception);
    	        }
    	    }
    	});
    }

    private void initButton()
    {
        _selectFirmwareButton.setText(_RESOURCES.getString("SELECT_FIRMWARE_BUTTON_TEXT"));
        _selectClientsButton.setText(_RESOURCES.getString("SELECT_CLIENTS_BUTTON_TEXT"));
        _removeClientsButton.setText(_RESOURCES.getString("REMOVE_CLIENTS_BUTTON_TEXT"));
        _removeAllClientsMenuItem.setText(_RESOURCES.getString("REMOVE_ALL_CLIENTS_BUTTON_TEXT"));
        _removeCompletedClientsMenuItem.setText(_RESOURCES.getString("REMOVE_COMPLETED_CLIENTS_BUTTON_TEXT"));
        // The popup holds the two bulk-remove items and is opened under the remove button by
        // removeClientsButtonSelected.
        _removeClientsMenu.setBorder(BorderFactory.createRaisedBevelBorder());
        _removeClientsMenu.add(_removeAllClientsMenuItem);
        _removeClientsMenu.add(_removeCompletedClientsMenuItem);
        _clearButton.setText(_RESOURCES.getString("CLEAR_BUTTON_TEXT"));
        _stopButton.setText(_RESOURCES.getString("STOP_BUTTON_TEXT"));      
        // The help button is laid out by initComponents but hidden here and never given a
        // listener.
        _helpButton.setVisible(false);
    }

    private void initButtonListener()
    {
	    // Every source is routed to actionPerformed, which tells them apart by object identity.
	    _closeButton.addActionListener(this);
	    _applyButton.addActionListener(this);
	    _selectFirmwareButton.addActionListener(this);
	    _removeClientsButton.addActionListener(this);
	    _removeAllClientsMenuItem.addActionListener(this);
	    _removeCompletedClientsMenuItem.addActionListener(this);
	    _selectClientsButton.addActionListener(this);
	    _clearButton.addActionListener(this);
	    _stopButton.addActionListener(this);
    }

    private void initLabel()
    {
        _firmwareFileNameLabel.setText(_RESOURCES.getString("FIRMWARE_FILE_NAME_LABEL_TEXT"));
        _firmwareVersionLabel.setText(_RESOURCES.getString("FIRMWARE_VERSION_LABEL_TEXT"));
        _zcTypeLabel.setText(_RESOURCES.getString("ZC_TYPE_LABEL_TEXT"));
        _scheculeLabel.setText(_RESOURCES.getString("SCHEDULE_LABEL_TEXT"));
        _yearLabel.setText(_RESOURCES.getString("YEAR_LABEL_TEXT"));
        _monthLabel.setText(_RESOURCES.getString("MONTH_LABEL_TEXT"));
        _dayLabel.setText(_RESOURCES.getString("DAY_LABEL_TEXT"));
        _hourLabel.setText(_RESOURCES.getString("HOUR_LABEL_TEXT"));
        _minuteLabel.setText(_RESOURCES.getString("MINUTE_LABEL_TEXT"));
        _statusLabel.setText(_RESOURCES.getString("STATUS_LABEL_TEXT"));
        _selectClientDevicesLabel.setText(_RESOURCES.getString("SELECT_CLIENTS_LABEL_TEXT"));
        _totalDevicesLabel.setText(_RESOURCES.getString("TOTAL_DEVICES_LABEL_TEXT"));
    }

    private void initTable()
    {
        _clientUpgradeStatusTableModel = new ZeroClientUpgradeStatusTableModel();
        _clientUpgradeStatusTable.setModel(_clientUpgradeStatusTableModel);
        // Cell selection lets a click select the single remove cell in the last column, which is
        // what makes the remove renderer act on that row.
        _clientUpgradeStatusTable.setCellSelectionEnabled(true);

        // The last column holds the per-row remove button
        int columnIndex = _clientUpgradeStatusTable.getColumnCount() - 1;
        
        // The last column is drawn as a delete button whose renderer removes the row when the cell
        // is painted selected.
        _clientUpgradeStatusTable.getColumnModel().getColumn(columnIndex).setCellRenderer(
                new ZeroClientUpgradeStatusTableCellRenderer());

        // Setting maximum, preferred and minimum widths to the same 50 pixels keeps the button
        // column fixed while the other columns take the remaining width.
        _clientUpgradeStatusTable.getColumnModel().getColumn(columnIndex).setMaxWidth(50);
        _clientUpgradeStatusTable.getColumnModel().getColumn(columnIndex).setPreferredWidth(50);
        _clientUpgradeStatusTable.getColumnModel().getColumn(columnIndex).setMinWidth(50);
        
        // With a sorter the view row order can differ from the model order, which is why the
        // renderer converts its row index before removing.
        TableRowSorter<ZeroClientUpgradeStatusTableModel> sorter = new TableRowSorter<ZeroClientUpgradeStatusTableModel>(_clientUpgradeStatusTableModel);
        _clientUpgradeStatusTable.setRowSorter(sorter);
        
        // Single selection ensures the remove renderer only ever sees one selected row at a time.
        _clientUpgradeStatusTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
        _clientUpgradeStatusTable.setShowHorizontalLines(false);
        _clientUpgradeStatusTable.setShowVerticalLines(false);
        
        // One renderer instance is shared by every column except the last.
        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
        for(int i = 0; i < columnIndex; i++)
        {
            _clientUpgradeStatusTable.getColumn(_clientUpgradeStatusTable.getColumnName(i)).setCellRenderer(tcr);
        }
    }

    private void initComboBox()
    {
    	// Only two years are offered, the current one and the next; when the current year is Y,
    	// the list is Y then Y+1.
    	String[] years = new String[2];
		Calendar cal = Calendar.getInstance();
		int originYear = cal.get(Calendar.YEAR);
		for(int i = 0; i < years.length; i++)
		{
			years[i] = String.valueOf(originYear + i);
		}
    	
    	_yearComboBox.setModel(new DefaultComboBoxModel<String>(years));
    	
    	// Months are the strings "1" to "12", so the selected index is always the month minus one,
    	// which matches Calendar.MONTH.
    	String[] months = new String[12];
    	for(int i = 0; i < months.length; i++)
    	{
    		months[i] = String.valueOf(i+1);
    	}
    	_monthComboBox.setModel(new DefaultComboBoxModel<String>(months));
    	
    	// Hours "0" to "23" and minutes "0" to "59" make each index equal to its value, which
    	// setScheduleTimeComboBox relies on.
    	String[] hours = new String[24];
    	for(int i = 0; i < hours.length; i++)
    	{
    		hours[i] = String.valueOf(i);
    	}
    	_hourComboBox.setModel(new DefaultComboBoxModel<String>(hours));
    	
    	String[] minutes = new String[60];
    	for(int i = 0; i < minutes.length; i++)
    	{
    		minutes[i] = String.valueOf(i);
    	}
    	_minuteComboBox.setModel(new DefaultComboBoxModel<String>(minutes));
    	
    	// Builds the day list for the default selection, the first year and month "1", so the day
    	// combo is never left without a model.
    	setDaysAction();
    }
    	
    private void initComboBoxListener()
    {
    	// Year and month changes rebuild the day list, because its length depends on both, and
    	// then re-evaluate the buttons.
    	_yearComboBox.addItemListener(new ItemListener(){
    		public void itemStateChanged(ItemEvent e) {
    			setDaysAction();
    			setButtonsEnableStatus();
    		}
    	});
    	
    	_monthComboBox.addItemListener(new ItemListener(){
    		public void itemStateChanged(ItemEvent e) {
    			setDaysAction();
    			setButtonsEnableStatus();
    		}
    	});
    	
    	// Day, hour and minute changes do not affect other combos, so they only re-evaluate the
    	// buttons.
    	_dayComboBox.addItemListener(new ItemListener(){
    		public void itemStateChanged(ItemEvent e) {
    			setButtonsEnableStatus();
    		}
    	});
    	
    	_hourComboBox.addItemListener(new ItemListener(){
    		public void itemStateChanged(ItemEvent e) {
    			setButtonsEnableStatus();
    		}
    	});
    	
    	_minuteComboBox.addItemListener(new ItemListener(){
    		public void itemStateChanged(ItemEvent e) {
    			setButtonsEnableStatus();
    		}
    	});
    }
    
    private void initSchduleTime()
    {
    	Calendar cal = Calendar.getInstance();
    	// Starts the schedule combos at the current local time; initInfo later replaces this with
    	// the loaded task's time when there is one.
    	setScheduleTimeComboBox(cal);
    }
    
    private void registerRemoteListener() throws RemoteException, GenericException
    {
		// The impl object is what the proxy holds, and it forwards events to this dialog's update.
		// update passes all UI work to invokeLater, so events may arrive on any thread.
		_remoteFirmwareUpgradeTaskListener = new RemoteFirmwareUpgradeTaskListenerImpl();
		_remoteFirmwareUpgradeTaskListener.addFirmwareUpgradeTaskEventListener(this);
	    _proxy.registerFirmwareUpgradeTaskEventListener(REMOTE_LISTENER_KEY, _remoteFirmwareUpgradeTaskListener);
		_LOG.debug("register remote listener:{}",_remoteFirmwareUpgradeTaskListener);
    }
    
    private void removeRemoteListener() throws RemoteException, GenericException
    {
    	if(_remoteFirmwareUpgradeTaskListener != null)
    	{
    		// The local link is removed first and the server registration second. If
    		// deregistration throws, the field stays set, so a later call tries again.
    		_remoteFirmwareUpgradeTaskListener.removeFirmwareUpgradeTaskEventListener(this);
    		_proxy.deregisterFirmwareUpgradeTaskEventListener(REMOTE_LISTENER_KEY, _remoteFirmwareUpgradeTaskListener);
    		_LOG.debug("remove remote listener:{}",_remoteFirmwareUpgradeTaskListener);
    		_remoteFirmwareUpgradeTaskListener = null;
    	}
    }

    private void setDaysAction()
    {
    	// Returns early when the year text is empty. The year combo is editable, and otherwise a
    	// typed non-numeric year makes Integer.valueOf throw NumberFormatException.
    	if(_yearComboBox.getSelectedItem().toString().equals(""))
    	{
    		return;
    	}
    	
    	String year = _yearComboBox.getSelectedItem().toString();
		String month = _monthComboBox.getSelectedItem().toString();
		// The number of entries comes from SwingUtils.getDayMonth for the selected year and month;
		// the list is "1" up to that count.
		int days =SwingUtils.getDayMonth(Integer.valueOf(year), Integer.valueOf(month));
		String[] dayList = new String[days];
		for(int i = 0; i < dayList.length; i++)
    	{
    		dayList[i] = String.valueOf(i+1);
    	}
		// Replacing the model resets the day selection to "1", which is why
		// setScheduleTimeComboBox chooses the day only after calling this.
		_dayComboBox.setModel(new DefaultComboBoxModel<String>(dayList));
    }

	private void initInfo(FirmwareUpgradeTaskWrapper task, List<ZeroClientWrapper> clients)
    {
        if(task != null)
        {
        	// When the task has no firmware the three text fields are emptied, but _firmware keeps
        	// whatever value it already held.
        	if (task.getFirmware( ) != null) {
	            _firmware = task.getFirmware( );
	        	_firmwareFileNameTextField.setText(task.getFirmware().getFileName());
		    	_firmwareVersionTextField.setText(task.getFirmware().getVersion());
		    	_zcTypeTextField.setText(task.getFirmware().getZcModelNumber());

        	} else {
	        	_firmwareFileNameTextField.setText("");
		    	_firmwareVersionTextField.setText("");
		    	_zcTypeTextField.setText("");
        	}
        	
        	Calendar calendar = Calendar.getInstance();
        	
        	// The task's schedule time is copied into the combos through setScheduleTimeComboBox,
        	// which selects by index for every field except the year.
        	calendar.setTime(task.getScheduleTime());
        	
        	setScheduleTimeComboBox(calendar);
        	
        	// The text must match the enum's toString, because setButtonsEnableStatus reads the
        	// status back from this field by comparing strings.
        	_statusTextField.setText(task.getStatus().toString());
        	
        	// NOTBEGIN gets the editable layout. UPGRADING and TERMINATING both get the upgrading
        	// layout with stop enabled. SUCCESSFULLY, FAILURE and TERMINATED get the finish
        	// layout. Any other value leaves the buttons as constructed.
        	switch(task.getStatus())
        	{
        	case NOTBEGIN:
        		initUIStateNotBegin();
        		break;
        	case UPGRADING:
        		initUIStateUpgrading();
        		break;
        	case SUCCESSFULLY:
        		initUIStateFinish();
        		break;
        	case FAILURE:
        		initUIStateFinish();
        		break;
        	case TERMINATING:
        		initUIStateUpgrading();
        		break;
        	case TERMINATED:
        		initUIStateFinish();
        		break;
        	}
        }
        else
        {
        	// With no task the dialog opens in the new-task layout, with apply disabled until
        	// firmware and clients are chosen.
        	initUIStateNew();
        }
 
        // clients is non-null only when initialize found a task with client keys, so task is
        // non-null here. The total shown is the size of the task's key list.
        if(clients != null)
        {
	    	_clientUpgradeStatusTableModel.setData(clients);
	        _totalDevicesTextField.setText(String.valueOf(task.getClients().size()));
        }

        // The remove controls are enabled only when there are rows they could remove.
        if (clients != null && !clients.isEmpty()) {
        	_removeClientsButton.setEnabled(true);
    		_removeAllClientsMenuItem.setEnabled(true);
    	    _removeCompletedClientsMenuItem.setEnabled(true);
        } else {
        	_removeClientsButton.setEnabled(false);
    		_removeAllClientsMenuItem.setEnabled(false);
    	    _removeCompletedClientsMenuItem.setEnabled(false);
        }
		// Enabled in every case, including after initUIStateUpgrading had disabled it.
		_selectClientsButton.setEnabled(true);
    }
    
    private void initUIStateNew()
    {
    	// Apply stays off and the table disabled; selectClient enables the table, and
    	// initUIAfterChangeTask or setButtonsEnableStatus enables apply.
    	_applyButton.setEnabled(false);
    	_selectFirmwareButton.setEnabled(true);
		_selectClientsButton.setEnabled(true);
		_stopButton.setEnabled(false);
		_clearButton.setEnabled(true);
		
		_clientUpgradeStatusTable.setEnabled(false);
		
		enableSechduleTimeComboBox();
    }
    
    private void initUIStateNotBegin()
    {
    	// Layout for a task that is defined but not started: everything is editable and apply is
    	// available.
    	_applyButton.setEnabled(true);
		_selectClientsButton.setEnabled(true);
		_selectFirmwareButton.setEnabled(true);
		_stopButton.setEnabled(false);
		_clearButton.setEnabled(true);
		
		_clientUpgradeStatusTable.setEnabled(true);
		
		enableSechduleTimeComboBox();
    }
    
    private void initUIStateUpgrading()
    {
    	// While a task runs only stop remains usable, and the schedule combos are locked.
    	_applyButton.setEnabled(false);
		_selectClientsButton.setEnabled(false);
		_selectFirmwareButton.setEnabled(false);
		_stopButton.setEnabled(true);
		_clearButton.setEnabled(false);
		
		_clientUpgradeStatusTable.setEnabled(false);
		
		disableSechduleTimeComboBox();
    }
    
    private void initUIStateTerminating()
    {
    	// Same as the upgrading layout except that clear stays enabled.
    	_applyButton.setEnabled(false);
		_selectClientsButton.setEnabled(false);
		_selectFirmwareButton.setEnabled(false);
		_stopButton.setEnabled(true);
		_clearButton.setEnabled(true);
		
		_clientUpgradeStatusTable.setEnabled(false);
		
		disableSechduleTimeComboBox();
    }
    
    private void initUIStateFinish()
    {
    	_selectClientsButton.setEnabled(true);
		_selectFirmwareButton.setEnabled(true);
		_stopButton.setEnabled(false);
		_clearButton.setEnabled(true);
		_clientUpgradeStatusTable.setEnabled(true);
		enableSechduleTimeComboBox();
		
		// Apply is off after a finished task, so a new apply first needs a change that re-enables
		// it through initUIAfterChangeTask or setButtonsEnableStatus.
		_applyButton.setEnabled(false);
    }
    
    /**
     * Maps a Calendar onto the combos by index. Month index is Calendar.MONTH (zero-based), day
     * index is day of month minus one, and hour and minute indices equal their values. Example:
     * 14:05 on March 3rd selects month index 2 ("3"), day index 2 ("3"), hour index 14 and minute
     * index 5. The day list is rebuilt for the selected year and month before the day is chosen.
     */
    private void setScheduleTimeComboBox(Calendar calendar)
    {
    	// The year is chosen by value rather than by index, because the year list starts at the
    	// current year instead of a fixed origin.
    	_yearComboBox.setSelectedItem(calendar.get(Calendar.YEAR));
		_monthComboBox.setSelectedIndex(calendar.get(Calendar.MONTH));
		setDaysAction();
		_dayComboBox.setSelectedIndex(calendar.get(Calendar.DATE)-1);
		_hourComboBox.setSelectedIndex(calendar.get(Calendar.HOUR_OF_DAY));
		_minuteComboBox.setSelectedIndex(calendar.get(Calendar.MINUTE));
    }
    
    private void enableSechduleTimeComboBox()
    {
    	// All five schedule combos are always enabled together.
    	_yearComboBox.setEnabled(true);
    	_monthComboBox.setEnabled(true);
    	_dayComboBox.setEnabled(true);
    	_hourComboBox.setEnabled(true);
    	_minuteComboBox.setEnabled(true);
    }
    
    private void disableSechduleTimeComboBox()
    {
    	// All five schedule combos are always disabled together.
    	_yearComboBox.setEnabled(false);
    	_monthComboBox.setEnabled(false);
    	_dayComboBox.setEnabled(false);
    	_hourComboBox.setEnabled(false);
    	_minuteComboBox.setEnabled(false);
    }

    public void actionPerformed(ActionEvent e)
    {
        // Dispatches on source identity; sources not listed here, such as the help button, are
        // ignored.
        if(e.getSource() == _applyButton)
        {
            applyButtonSelected();
        }
        else if(e.getSource() == _closeButton)
        {
            closeButtonSelected();
        }
        else if(e.getSource() == _selectFirmwareButton)
        {
            selectFirmwareButtonSelected();
        }
        else if(e.getSource() == _removeClientsButton)
        {
            removeClientsButtonSelected();
        }
        else if(e.getSource() == _removeAllClientsMenuItem)
        {
            removeAllClientsButtonSelected();
        }
        else if(e.getSource() == _removeCompletedClientsMenuItem)
        {
            removeCompletedClientsButtonSelected();
        }
        else if(e.getSource() == _selectClientsButton)
        {
            selectClientsButtonSelected();
        }
        else if(e.getSource() == _clearButton)
        {
            clearButtonSelected();
        }
        else if(e.getSource() == _stopButton)
        {
            stopButtonSelected();
        }
    }
    
    private void stopButtonSelected()
    {
        // Stops the task by previousTask's name. The status text is not changed here; it changes
        // only when update receives the terminating or terminated event.
        _workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            @Override
            protected Void doInBackground() throws Exception
            {
                _proxy.stopTask(previousTask.getTaskName());
                return null;
            }

            @Override
            protected void done()
            {
                _workingWindow.setVisible(false);
                // Stop is disabled once the call finishes, whether it succeeded or failed.
                _stopButton.setEnabled(false);

                try
                {
                    get();
                } 
                catch(InterruptedException e)
                {
                    _LOG.warn("Stoping upgrade firmware task is interrupted");
                } 
                catch(ExecutionException e)
                {
                	 _LOG.error("Failed to stop upgrade firmware task", e);
                     // The worker's exception is unwrapped so the proxy's own exception is shown;
                     // the wrapper is shown only when it carries no cause.
                     if( e.getCause( ) != null ) {
                    	 SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e.getCause( ) );
                     } else {
                    	 SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e );
                     }
                }
            }
        };

        worker.execute();
    }
    
    private void clearButtonSelected()
    {
    	// Resets fields, table and schedule. previousTask is kept, so an apply with the now-empty
    	// table builds no task and goes through applyClear, which removes previousTask on the
    	// server.
    	setFieldsForNewTask();
    	
    	initUIStateNotBegin();
    	_clearButton.setEnabled(false);
    	// Applied after initUIStateNotBegin so that clear ends disabled and apply enabled.
    	_applyButton.setEnabled(true);
    }

    private void selectClientsButtonSelected()
    {
    	String zcType = _zcTypeTextField.getText().trim();
    	
    	// Clients can be chosen only after a firmware has filled the type field; otherwise an info
    	// dialog is shown and nothing else happens.
    	if(zcType.equals(""))
    	{
    		Dimension size = new Dimension(220, 100);
    		QuasiModalInfoDialog dialog = new QuasiModalInfoDialog(ClientUtil.getMainFrame(),
															_RESOURCES.getString("SELECT_CLIENT_MESSAGE_TITLE"),
															_RESOURCES.getString("SELECT_CLIENT_MESSAGE"),
															size);
			dialog.pack();
			dialog.setVisible(true);    	
			
			return;
    	}
    	
        _workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            SelectClientsDialog dialog = null;

            @Override
            protected Void doInBackground() throws Exception
            {
                // The dialog is built and initialized against the proxy in the background, and it
                // is shown only in done on the event thread after get confirms success.
                dialog = new SelectClientsDialog(UpgradeFirmwareTaskDialog.this);
                // Passes this dialog as the callback, so the chosen clients come back through
                // selectClient, along with the firmware's model type.
                dialog.initialize(_proxy,UpgradeFirmwareTaskDialog.this,zcType);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }

            @Override
            protected void done()
            {
                _workingWindow.setVisible(false);

                try
                {
                    get();

                    dialog.setVisible(true);
                }
                catch(InterruptedException e)
                {
                    _LOG.warn("Opening select clients dialog is interrupted");
                }
                catch(ExecutionException e)
                {
                    _LOG.error("Failed to present select clients UI",e);
                    if( e.getCause( ) != null ) {
                    	SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e.getCause( ) );
                   	} else {
                   	    SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e );
                   	}
                }
            }
        };

        worker.execute();
    }

    private void removeClientsButtonSelected()
    {
    	int x = _removeClientsButton.getVerticalAlignment();
    	// The y offset adds the button's height, so the popup opens below the button's top edge.
    	int y = _removeClientsButton.getHorizontalAlignment() + _removeClientsButton.getHeight();
    	_removeClientsMenu.show(_removeClientsButton, x, y);
    }
    
    private void removeCompletedClientsButtonSelected()
    {
    	Collection<ZeroClientWrapper> clients = _clientUpgradeStatusTableModel.getData();
    	
    	List<ZeroClientWrapper> removedClients = new ArrayList<ZeroClientWrapper>();
    	// Matches are collected first and removed afterwards, because removing from the collection
    	// while iterating over it would throw ConcurrentModificationException.
    	for(ZeroClientWrapper zeroClient : clients)
    	{
    		if(zeroClient.getZcUpgradingStatusWrapper().getUpgradingStatus() == UpgradingStatusType.IMAGE_UPGRADE_SUCCESS)
    		{
    			removedClients.add(zeroClient);
    		}
    	}
    	// Edits the collection returned by getData and then hands it back to setData.
    	clients.removeAll(removedClients);
    	_clientUpgradeStatusTableModel.setData(clients);
    	
    	// The remove controls are disabled once no rows remain.
    	if(clients.size() == 0)
    	{
    		_removeClientsButton.setEnabled(false);
    		_removeAllClientsMenuItem.setEnabled(false);
    	    _removeCompletedClientsMenuItem.setEnabled(false);
    	}
    }
    
    private void removeAllClientsButtonSelected()
    {
    	_clientUpgradeStatusTableModel.setData(new ArrayList<ZeroClientWrapper>());
    	_totalDevicesTextField.setText("0");
    	_removeClientsButton.setEnabled(false);
    	_removeAllClientsMenuItem.setEnabled(false);
        _removeCompletedClientsMenuItem.setEnabled(false);
        
        // Clearing the model type means the next firmware selection skips the model mismatch
        // warning.
        _zcType = null;
    }

    private void selectFirmwareButtonSelected()
    {
        _workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            SelectFirmwareDialog dialog = null;

            @Override
            protected Void doInBackground() throws Exception
            {
            	// Built and initialized in the background like the client dialog; the chosen
            	// firmware comes back through selectFirmware.
            	dialog = new SelectFirmwareDialog(UpgradeFirmwareTaskDialog.this);
                
            	dialog.initialize(_proxy,UpgradeFirmwareTaskDialog.this);
                dialog.pack();
                SwingUtils.centerOnScreen(dialog);
                return null;
            }

            @Override
            protected void done()
            {
                _workingWindow.setVisible(false);

                try
                {
                    get();
                    
                    dialog.setVisible(true);
                }
                catch(InterruptedException e)
                {
                    _LOG.warn("Opening select firmware dialog is interrupted");
                }
                catch(ExecutionException e)
                {
                    _LOG.error("Failed to present select firmware UI",e);
                    if( e.getCause( ) != null ) {
                    	SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e.getCause( ) );
                   	} else {
                   	    SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e );
                   	}
                }
            }
        };

        worker.execute();
    }
    
    private void setFieldsForNewTask()
    {
    	// Only the text fields are cleared here; _firmware keeps its value.
    	_firmwareFileNameTextField.setText("");
    	_firmwareVersionTextField.setText("");
    	_zcTypeTextField.setText("");
    	
    	// These index-0 selections are overwritten by initSchduleTime at the end, which sets every
    	// combo to the current time, the day included.
    	_yearComboBox.setSelectedIndex(0);
    	_monthComboBox.setSelectedIndex(0);
    	_hourComboBox.setSelectedIndex(0);
    	_minuteComboBox.setSelectedIndex(0);
    	
    	_statusTextField.setText(FirmwareTaskStatus.NOTBEGIN.toString());
    	_totalDevicesTextField.setText("0");
    	_clientUpgradeStatusTableModel.setData(new ArrayList<ZeroClientWrapper>());
    	
    	// After this, applyButtonSelected sets _clients again through getUpgradeFirmwareTask
    	// before it uses the list.
    	_clients = null;
    	enableSechduleTimeComboBox();
    	initSchduleTime();
    }

    private void closeButtonSelected()
    {
        try
        {	
        	// dispose runs only after deregistration succeeds; on failure the dialog stays open
        	// and the error is shown. dispose then fires windowClosed, whose second removal is a
        	// no-op because the field is null.
        	removeRemoteListener();
        	dispose();
        }
        catch(Exception e)
        {
            _LOG.error("Failure to deregister a FirmwareListener.",e);
            SwingUtils.showExceptionMessageDialog(_parent,e);
        }
    }
    
    private void applyClear()
    {
    	// Used when apply has nothing to schedule: it removes previousTask on the server if there
    	// is one, and leaves previousTask itself unchanged locally.
    	_workingWindow.setVisible(true);

        SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
        {
            @Override
            protected Void doInBackground() throws Exception
            {
                if (previousTask != null ) {
                	_proxy.removeTask(previousTask);
                }		
                return null;
            }

            @Override
            protected void done()
            {
                _workingWindow.setVisible(false);
                // Apply is disabled whatever the outcome of the removal.
                _applyButton.setEnabled(false);

                try
                {
                    get();
                }
                catch(InterruptedException e)
                {
                    _LOG.warn("Opening select clients dialog is interrupted");
                } 
                catch(ExecutionException e)
                {
                    _LOG.error("Failed to present select clients UI",e);
                    if( e.getCause( ) != null ) {
                    	SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e.getCause( ) );
                   } else {
                	   SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e );
                   }
                }
            }
        };

        worker.execute();
    }

    private void applyButtonSelected()
    {
    	// Returns null when the table is empty or no firmware is chosen; in that case apply
    	// removes the previous task instead of scheduling one.
    	FirmwareUpgradeTaskWrapper newTask = getUpgradeFirmwareTask();

    	if( newTask == null ) {
    		applyClear( );
    	} else {

    		newTask.setStatus(FirmwareTaskStatus.NOTBEGIN);
    		// _clients is non-null here because getUpgradeFirmwareTask assigns it just before
    		// returning a task. The list holds the same client objects as the collection returned
    		// by getData, so these status resets reach those objects as well.
    		for(ZeroClientWrapper client : _clients)
    		{
    			client.getZcUpgradingStatusWrapper().setUpgradingStatus(UpgradingStatusType.NOT_BEGIN);
    		}

    		_workingWindow.setVisible(true);

    		SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>()
    				{
    			@Override
    			protected Void doInBackground() throws Exception
    			{

    				// No UI state changes after a successful schedule; the status and layout
    				// change when update receives the task's events.
    				_proxy.scheduleTask(newTask);
    				return null;
    			}

    			@Override
    			protected void done()
    			{
    				_workingWindow.setVisible(false);

    				try
    				{
    					get();
    				}
    				catch(InterruptedException e)
    				{
    					_LOG.warn("Applying upgrade firmware task is interrupted");
    				} 
    				catch(ExecutionException e)
    				{
    					_LOG.error("Failed to apply upgrade firmware task",e);
    					if( e.getCause( ) != null ) {
    						SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e.getCause( ) );
    					} else {
    						SwingUtils.showExceptionMessageDialog( UpgradeFirmwareTaskDialog.this , e );
    					}
    				}
    			}
    				};

    				worker.execute();
    	}
    }
    
    private FirmwareUpgradeTaskWrapper getUpgradeFirmwareTask()
    {
    	FirmwareUpgradeTaskWrapper task = new FirmwareUpgradeTaskWrapper();
    	
    	List<String> clientIds= new ArrayList<String>();
		// Client ids are taken from the table in the model's own order, not the sorted view order.
		List<ZeroClientWrapper> clients = new ArrayList<ZeroClientWrapper>(_clientUpgradeStatusTableModel.getData());
    	for(ZeroClientWrapper client : clients)
    	{
    		clientIds.add(client.getClientId());
    	}
    	
    	// Returns null before any field is assigned, so a failed build leaves previousTask and
    	// _clients unchanged.
    	if(clientIds.size() == 0 || _firmware == null)
    	{
    		return null;
    	}
    	
    	task.setClients(clientIds);
	
    	task.setFirmware(_firmware);
    	
    	Date scheduleTime = new Date();
    	Calendar cal = Calendar.getInstance();
    	// The month string is converted back to Calendar's zero-based month; for example "3"
    	// becomes 2. This five-argument set leaves seconds and milliseconds as they were from
    	// getInstance, that is, those of the current moment.
    	cal.set(Integer.valueOf(_yearComboBox.getSelectedItem().toString()), Integer.valueOf(_monthComboBox.getSelectedItem().toString()) - 1,
    	        Integer.valueOf(_dayComboBox.getSelectedItem().toString()) ,Integer.valueOf(_hourComboBox.getSelectedItem().toString()),
    	        Integer.valueOf(_minuteComboBox.getSelectedItem().toString()));
    	scheduleTime = cal.getTime();
    	
    	task.setScheduleTime(scheduleTime);
    	
    	task.setCreateTime(new Date());
    	
    	// _clients and previousTask are replaced as soon as the task is built, before the server
    	// has accepted it.
    	_clients = new ArrayList<ZeroClientWrapper>(_clientUpgradeStatusTableModel.getData());
    	
    	previousTask = task;
    	return task;
    }
    
    private void setButtonsEnableStatus()
    {
    	// Runs on every schedule combo change once initialize has added the listeners.
    	if(checkInputValue())
    	{
    		_applyButton.setEnabled(true);
    		initUIAfterChangeTask();
    		String taskStatus = _statusTextField.getText().trim();
    		if(taskStatus.equals(FirmwareTaskStatus.UPGRADING.toString()))
    		{
    			_applyButton.setEnabled(false);
    			_stopButton.setEnabled(true);
    			_selectFirmwareButton.setEnabled(false);
    			_selectClientsButton.setEnabled(false);
    			disableSechduleTimeComboBox();
    		}
    		else if(taskStatus.equals(FirmwareTaskStatus.TERMINATED.toString()))
    		{
    			_stopButton.setEnabled(false);
    			_selectFirmwareButton.setEnabled(true);
    			_selectClientsButton.setEnabled(true);
    			enableSechduleTimeComboBox();
    		}
    		else
    		{
    			_applyButton.setEnabled(true);
    			_stopButton.setEnabled(false);
    		}
    	}
    	else
    	{
    		// When input is incomplete only apply is disabled; every other control keeps its
    		// current state.
    		_applyButton.setEnabled(false);
    	}
    }

    private boolean checkInputValue()
    {
    	// Requires a firmware name and version, a device count that is neither empty nor "0", at
    	// least one model row, and non-empty text in the schedule combos.
    	if( _firmwareFileNameTextField.getText().trim().length() > 0 &&
    	        _firmwareVersionTextField.getText().trim().length() > 0 &&
    	        _totalDevicesTextField.getText().trim().length() > 0 &&
    	        !_totalDevicesTextField.getText().trim().equals("0") &&
    	        _clientUpgradeStatusTableModel.getData().size() > 0 &&
    	        !_yearComboBox.getSelectedItem().toString().equals("") &&
    	        !_minuteComboBox.getSelectedItem().toString().equals("") &&
    	        !_dayComboBox.getSelectedItem().toString().equals("") &&
    	        !_hourComboBox.getSelectedItem().toString().equals("") &&
    	        !_minuteComboBox.getSelectedItem().toString().equals(""))
    	{
    		return true;
    	}
    	else
    	{
    		return false;
    	}
    }

    public void closeWorkingWindow()
    {
        // Acts only when the working window is showing; it then hides the window and drops the
        // reference.
        if(_workingWindow != null && _workingWindow.isVisible())
        {
            _workingWindow.setVisible(false);
            _workingWindow = null;
        }
    }

	public void selectFirmware(Collection<ZCFirmwareWrapper> firmwares) 
	{
		ArrayList<ZCFirmwareWrapper> firmwareLists = new ArrayList<ZCFirmwareWrapper>(firmwares);
		// Only the first firmware in the collection is used; an empty collection makes get(0)
		// throw IndexOutOfBoundsException.
		_firmware = firmwareLists.get(0);
        _firmwareFileNameTextField.setText(_firmware.getFileName());
        _firmwareVersionTextField.setText(_firmware.getVersion());
        _zcTypeTextField.setText(_firmware.getZcModelNumber());
        
        initUIAfterChangeTask();
        
        // The model check runs only when clients have already set _zcType.
        if(_zcType == null)
        {
        	return;
        }
        
        // A mismatch only shows a warning; the firmware stays selected.
        if(!_firmware.getZcModelNumber().equals(_zcType))
		{
			Dimension size = new Dimension(220, 100);
			QuasiModalInfoDialog dialog = new QuasiModalInfoDialog(ClientUtil.getMainFrame(),
															_RESOURCES.getString("SELECT_FIRMWARE_MESSAGE_TITLE"),
															_RESOURCES.getString("SELECT_FIRMWARE_MESSAGE"),
															size);
			dialog.pack();
			dialog.setVisible(true);
		}
	}

	public void selectClient(Collection<ZeroClientWrapper> clients)
	{
		// Replaces the table contents instead of adding to them, and takes the device count from
		// the collection passed in.
		_clientUpgradeStatusTableModel.setData(clients);
		_totalDevicesTextField.setText(String.valueOf(clients.size()));
		_removeClientsButton.setEnabled(true);
		_removeAllClientsMenuItem.setEnabled(true);
	    _removeCompletedClientsMenuItem.setEnabled(true);
        
	    _clientUpgradeStatusTable.setEnabled(true);
	    
	    initUIAfterChangeTask();
	    
	    // _zcType comes from the first client only. An empty collection keeps the previous value
	    // while the remove controls above are still enabled.
	    if(clients.size() != 0)
	    {
	    	ArrayList<ZeroClientWrapper> zcs = new ArrayList<ZeroClientWrapper>(clients);
	    	_zcType = zcs.get(0).getModelNumber();
	    }
	}

	private void initUIAfterChangeTask()
	{
		// Any change to firmware or clients marks the task as NOTBEGIN and enables apply, without
		// checking checkInputValue.
		_statusTextField.setText(FirmwareTaskStatus.NOTBEGIN.toString());
	    _applyButton.setEnabled(true);
	}
	
	public void update(final FirmwareUpgradeTaskEvent event)
	{
		// The log text in each case labels its code. Task-level events change the status text and
		// layout, while per-client events update the row whose client id matches
		// event.getClientId() as a string.
		switch(event.getEventType()) 
		{
		case 0:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, NOT_BEGIN", event.getClientId());
			// Every branch passes its UI work to invokeLater, so the table model and widgets are
			// only touched on the event thread.
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_statusTextField.setText(FirmwareTaskStatus.NOTBEGIN.toString());
        			initUIStateNotBegin();
        		}
        	});
			break;
		case 1:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, DOWNLOADING", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(),UpgradingStatusType.IMAGE_DOWNLOADING);
        		}
        	});
			break;
		case 2:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, DOWNLOAD_SUCCESS", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.IMAGE_DOWNLOAD_SUCCESS);
        		}
        	});
			break;
		case 3:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, DOWNLOAD_FAILED", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.IMAGE_DOWNLOAD_FAILURE);
        		}
        	});
			break;
		case 4:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, UPGRADING", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			// The UPGRADING code is per-client when the task name is null and task-level
        			// otherwise.
        			if (event.getTaskName() == null) {
        				_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.IMAGE_UPGRADING);
        			} else {
        				_statusTextField.setText(FirmwareTaskStatus.UPGRADING.toString());
        				initUIStateUpgrading();
        			}
        		}
        	});
			break;
		case 5:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, UPGRADE_SUCCESS", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.IMAGE_UPGRADE_SUCCESS);
        		}
        	});
			break;
		case 6:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, UPGRADE_FAILURE", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.IMAGE_UPGRADE_FAILURE);
        		}
        	});
			break;
		case 7:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, REBOOT", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.REBOOT);
        		}
        	});
			break;
		// Codes 8 to 11 are task-level outcomes; each one sets the status text and then the
		// matching layout.
		case 8:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, SCHEDULE_TASK_SUCCESS", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_statusTextField.setText(FirmwareTaskStatus.SUCCESSFULLY.toString());
        			initUIStateFinish();
        		}
        	});
			break;
		case 9:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, SCHEDULE_TASK_FAILED", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_statusTextField.setText(FirmwareTaskStatus.FAILURE.toString());
        			initUIStateFinish();
        		}
        	});
			break;
		// A terminated task gets the finish layout, like success and failure.
		case 10:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, SCHEDULE_TASK_TERMINATED", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_statusTextField.setText(FirmwareTaskStatus.TERMINATED.toString());
        			initUIStateFinish();
        		}
        	});
			break;
		case 11:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, SCHEDULE_TASK_TERMINATING", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_statusTextField.setText(FirmwareTaskStatus.TERMINATING.toString());
        			initUIStateTerminating();
        		}
        	});
			break;
		case 12:
			_LOG.debug("FirmwareUpgradeTaskEvent: clientId {}, TIME_OUT", event.getClientId());
			SwingUtilities.invokeLater(new Runnable(){
        		public void run() {
        			_clientUpgradeStatusTableModel.changeClientStatus(event.getClientId().toString(), UpgradingStatusType.TIMEOUT);
        		}
        	});
			break;
		// Unknown codes are only logged; the UI is left unchanged.
		default:
			_LOG.error("Unknown upgrade event:{}", event.getEventType( ) );
			break;
		}
	}

    /**
     * This method is called from within the constructor to initialize the form.
     */
    @SuppressWarnings({ "unchecked" , "rawtypes" })
    private void initComponents()
    {
        // Components are created first and then placed with GridBagLayout; texts, models and
        // listeners are added later in initialize.
        _buttonPanel = new JPanel();
        _applyButton = new ApplyButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _clearButton = new JButton();
        _upgradeImagePanel = new JPanel();
        _selectScheduledTimePanel = new JPanel();
        _scheculeLabel = new JLabel();
        _hourComboBox = new JComboBox();
        _minuteComboBox = new JComboBox();
        _scheduledTimeSeparator = new JSeparator();
        _statusLabel = new JLabel();
        _statusTextField = new JTextField();
        _yearComboBox = new JComboBox();
        _monthComboBox = new JComboBox();
        _dayComboBox = new JComboBox();
        _yearLabel = new JLabel();
        _monthLabel = new JLabel();
        _dayLabel = new JLabel();
        _hourLabel = new JLabel();
        _minuteLabel = new JLabel();
        _stopButton = new JButton();
        _selectFirmwarePanel = new JPanel();
        _firmwareVersionLabel = new JLabel();
        _firmwareVersionTextField = new JTextField();
        _selectFirmwareButton = new JButton();
        _firmwareFileNameTextField = new JTextField();
        _firmwareFileNameLabel = new JLabel();
        _zcTypeLabel = new JLabel();
        _zcTypeTextField = new JTextField();
        _selectClientDevicesPanel = new JPanel();
        _selectClientDevicesLabel = new JLabel();
        _selectClientsButton = new JButton();
        _clientUpgradeStatusTableScrollPane = new JScrollPane();
        _clientUpgradeStatusTable = new JTable();
        _clientDevicesSeparator = new JSeparator();
        _totalDevicesLabel = new JLabel();
        _totalDevicesTextField = new JTextField();
        _removeClientsButton = new JButton();
        _removeClientsMenu = new JPopupMenu();
        _removeAllClientsMenuItem = new JMenuItem();
        _removeCompletedClientsMenuItem = new JMenuItem();

        // DISPOSE_ON_CLOSE makes the window's close control dispose the dialog, which fires the
        // windowClosed handler that deregisters the remote listener.
        setDefaultCloseOperation(WindowConstants.DISPOSE_ON_CLOSE);
        setMinimumSize(new Dimension(800, 347));

        _buttonPanel.setLayout(new GridBagLayout());

        // The bottom bar places clear, apply and close in columns 2 to 4 and help in column 6;
        // clear, close and help carry weight.
        GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_applyButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_closeButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_helpButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_clearButton, gridBagConstraints1);

        // Button bar at the bottom and the content panel in the center of a BorderLayout.
        getContentPane().add(_buttonPanel, BorderLayout.SOUTH);

        // Stacks three sections: the firmware row at gridy 0, the schedule row at gridy 1, and the
        // client table at gridy 2, which is the only one with vertical weight.
        _upgradeImagePanel.setLayout(new GridBagLayout());

        _selectScheduledTimePanel.setLayout(new GridBagLayout());

        // Schedule panel: a separator in row 0, the label in row 1, and in row 2 the combos in
        // even columns followed by their labels, with status in columns 10 and 11 and stop in
        // column 12.
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.gridwidth = 10;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectScheduledTimePanel.add(_scheculeLabel, gridBagConstraints1);

        _hourComboBox.setMinimumSize(new Dimension(48, 22));
        _hourComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_hourComboBox, gridBagConstraints1);

        _minuteComboBox.setMinimumSize(new Dimension(48, 22));
        _minuteComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 8;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_minuteComboBox, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 13;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectScheduledTimePanel.add(_scheduledTimeSeparator, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 10;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_statusLabel, gridBagConstraints1);

        // Read-only; the status text is set only by code and is read back by
        // setButtonsEnableStatus.
        _statusTextField.setEditable(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 11;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_statusTextField, gridBagConstraints1);

        // The only editable combo, so its text can be empty or non-numeric; setDaysAction and
        // checkInputValue check for an empty value.
        _yearComboBox.setEditable(true);
        _yearComboBox.setMaximumSize(new Dimension(60, 22));
        _yearComboBox.setMinimumSize(new Dimension(60, 22));
        _yearComboBox.setPreferredSize(new Dimension(60, 22));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_yearComboBox, gridBagConstraints1);

        _monthComboBox.setMinimumSize(new Dimension(48, 22));
        _monthComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_monthComboBox, gridBagConstraints1);

        _dayComboBox.setMinimumSize(new Dimension(48, 22));
        _dayComboBox.setPreferredSize(new Dimension(48, 22));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_dayComboBox, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_yearLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_monthLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_dayLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 7;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectScheduledTimePanel.add(_hourLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 9;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectScheduledTimePanel.add(_minuteLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 12;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectScheduledTimePanel.add(_stopButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        _upgradeImagePanel.add(_selectScheduledTimePanel, gridBagConstraints1);

        _selectFirmwarePanel.setLayout(new GridBagLayout());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectFirmwarePanel.add(_firmwareVersionLabel, gridBagConstraints1);

        _firmwareVersionTextField.setEditable(false);
        _firmwareVersionTextField.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectFirmwarePanel.add(_firmwareVersionTextField, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 6;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectFirmwarePanel.add(_selectFirmwareButton, gridBagConstraints1);

        // The firmware fields are read-only and are filled only from the loaded task or from
        // selectFirmware.
        _firmwareFileNameTextField.setEditable(false);
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.weightx = 0.5D;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectFirmwarePanel.add(_firmwareFileNameTextField, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectFirmwarePanel.add(_firmwareFileNameLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 4;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectFirmwarePanel.add(_zcTypeLabel, gridBagConstraints1);

        _zcTypeTextField.setEditable(false);
        _zcTypeTextField.setPreferredSize(new Dimension(100, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 5;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectFirmwarePanel.add(_zcTypeTextField, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        _upgradeImagePanel.add(_selectFirmwarePanel, gridBagConstraints1);

        _selectClientDevicesPanel.setLayout(new GridBagLayout());

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 1;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectClientDevicesPanel.add(_selectClientDevicesLabel, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 3;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectClientDevicesPanel.add(_selectClientsButton, gridBagConstraints1);

        // The table sits in a scroll pane that fills both directions and takes the remaining space
        // in the client section.
        _clientUpgradeStatusTableScrollPane.setViewportView(_clientUpgradeStatusTable);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 3;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.weighty = 1.0D;
        gridBagConstraints1.insets = new Insets(11, 11, 11, 11);
        _selectClientDevicesPanel.add(_clientUpgradeStatusTableScrollPane, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 0;
        gridBagConstraints1.gridwidth = 4;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 11);
        _selectClientDevicesPanel.add(_clientDevicesSeparator, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectClientDevicesPanel.add(_totalDevicesLabel, gridBagConstraints1);

        _totalDevicesTextField.setEditable(false);
        _totalDevicesTextField.setMinimumSize(new Dimension(50, 25));
        _totalDevicesTextField.setPreferredSize(new Dimension(50, 25));
        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 1;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints1.anchor = GridBagConstraints.WEST;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectClientDevicesPanel.add(_totalDevicesTextField, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 2;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.anchor = GridBagConstraints.EAST;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.insets = new Insets(11, 11, 0, 0);
        _selectClientDevicesPanel.add(_removeClientsButton, gridBagConstraints1);

        gridBagConstraints1 = new GridBagConstraints();
        gridBagConstraints1.gridx = 0;
        gridBagConstraints1.gridy = 2;
        gridBagConstraints1.fill = GridBagConstraints.BOTH;
        gridBagConstraints1.weightx = 1.0D;
        gridBagConstraints1.weighty = 1.0D;
        _upgradeImagePanel.add(_selectClientDevicesPanel, gridBagConstraints1);

        getContentPane().add(_upgradeImagePanel, BorderLayout.CENTER);

        pack();
    }

    /**
     * Draws a delete icon in each last-column cell. Removal happens during rendering: when the
     * cell is painted selected, the row is dropped from the model.
     */
    private class ZeroClientUpgradeStatusTableCellRenderer extends JButton implements TableCellRenderer
    {
	    private static final long serialVersionUID = -3071890601191496274L;
		
        public ZeroClientUpgradeStatusTableCellRenderer()
        {
        }

        public Component getTableCellRendererComponent(JTable table,
                                                       Object value,
                                                       boolean isSelected,
                                                       boolean hasFocus,
                                                       int row,
                                                       int column)
        {
            // removeClients takes an array, so a one-element array carries the row; the view index
            // is converted first because the sorter may reorder rows.
            int[] rows = new int[1];
            rows[0] = table.convertRowIndexToModel(row);
            setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_FIRMWARE_IMAGE")));
            // Preferred size is set to the minimum so the button stays within the fixed 50-pixel
            // column.
            setPreferredSize(getMinimumSize());

            if(isSelected)
            {
                _clientUpgradeStatusTableModel.removeClients(rows);
                int rowCount = _clientUpgradeStatusTableModel.getRowCount();
                // The device count is taken from the model's row count after removal.
                _totalDevicesTextField.setText(String.valueOf(rowCount));
                if(rowCount == 0)
                {
                	_removeClientsButton.setEnabled(false);
                	_removeAllClientsMenuItem.setEnabled(false);
                	_removeCompletedClientsMenuItem.setEnabled(false);
                }
                
                // _zcType is cleared on any removal, even when rows remain.
                _zcType = null;
            }

            return this;
        }
    }

    /**
     * Widget fields created in initComponents. The combos are raw JComboBox instances whose String
     * items are supplied by initComboBox and setDaysAction.
     */
    private JButton _applyButton;
    private JPanel _buttonPanel;
    private JButton _clearButton;
    private JTable _clientUpgradeStatusTable;
    private JScrollPane _clientUpgradeStatusTableScrollPane;
    private JButton _closeButton;
    private JLabel _firmwareFileNameLabel;
    private JTextField _firmwareFileNameTextField;
    private JLabel _firmwareVersionLabel;
    private JTextField _firmwareVersionTextField;
    private JButton _helpButton;
    private JSeparator _clientDevicesSeparator;
    private JSeparator _scheduledTimeSeparator;
    private JComboBox _dayComboBox;
    private JLabel _dayLabel;
    private JComboBox _hourComboBox;
    private JLabel _hourLabel;
    private JComboBox _minuteComboBox;
    private JLabel _minuteLabel;
    private JComboBox _monthComboBox;
    private JLabel _monthLabel;
    private JButton _removeClientsButton;
    private JPopupMenu _removeClientsMenu;
    private JMenuItem _removeAllClientsMenuItem;
    private JMenuItem _removeCompletedClientsMenuItem;
    private JLabel _scheculeLabel;
    private JLabel _selectClientDevicesLabel;
    private JPanel _selectClientDevicesPanel;
    private JButton _selectClientsButton;
    private JButton _selectFirmwareButton;
    private JPanel _selectFirmwarePanel;
    private JPanel _selectScheduledTimePanel;
    private JLabel _statusLabel;
    private JTextField _statusTextField;
    private JButton _stopButton;
    private JLabel _totalDevicesLabel;
    private JTextField _totalDevicesTextField;
    private JPanel _upgradeImagePanel;
    private JComboBox _yearComboBox;
    private JLabel _yearLabel;
    private JLabel _zcTypeLabel;
    private JTextField _zcTypeTextField;
}
