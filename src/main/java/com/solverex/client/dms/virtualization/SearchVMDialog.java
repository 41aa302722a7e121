/*
 * A search dialog for virtual machines: the user builds a list of attribute and value conditions,
 * runs the query against the server, and ticks virtual machines in a result table to hand back to
 * listeners. The constructor only builds and lays out widgets; initialize must be called next,
 * because it creates both table models, wires the listeners and fills the attribute combo box.
 * Choosing an attribute swaps the value input for a text field, a ranged number field or an
 * editable combo box. Find merges the condition rows with the caller's extra attributes and loads
 * matching desktops off the event thread. OK sends the ticked machines to vetoable change
 * listeners, which can keep the dialog open.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.common.beans.textFields.RangedNumberTextField;
import com.solverex.client.dms.backup.communication.VMBackupCustomClient;
import com.solverex.client.dms.desktop.userGroup.UsersGroupsSelectionDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.SearchVMTableModel;
import com.solverex.client.dms.virtualization.table.VMQueryAttrbuteTableModel;
import com.solverex.client.dms.virtualization.table.VMQueryAttributeTableCellRenderer;
import com.solverex.client.dms.virtualization.wrappers.VMAttributeNameWrapper;
import com.solverex.client.dms.virtualization.wrappers.VMQueryAttributeWrapper;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.ExceptionBean;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.dms.broker.jaxws.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.beans.VetoableChangeSupport;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;

import javax.swing.BorderFactory;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableColumn;

public class SearchVMDialog extends QuasiModalDialog implements ActionListener 
{
	private static final long serialVersionUID = 883697874599547044L;
	
    /**
     * Shown while the background search runs and hidden in the worker's done method, whatever the
     * outcome.
     */
    private WorkingWindow _workingWindow = new WorkingWindow(this);

	
	private JButton _addButton;
	private JTable _attrTable;
	private JComboBox _attributeComboBox;
	private JPanel _buttonPanel;
	private JButton _closeButton;
	private JPanel _dataPanel;
	private JButton _findButton;
	private JLabel _findLabel;
	private JTextField _findContentTextField;
	private JButton _helpButton;
	private JPanel _inputPanel;
	private JLabel _attrLabel;
	private JScrollPane _attrTableScrollPane;
	private JSeparator _attrTableSeparator;
	private JButton _okButton;
	private JPanel _queryOperatePanel;
	private JPanel _queryPanel;
	private JTabbedPane _queryTabbedPane;
	private JPanel _resultPanel;
	private JScrollPane _roleScrollPane;
	private JTabbedPane _roleTabbedPane;
	private JTable _virtualMachineTable;
	private JPanel _searchPanel;
	private JPanel _chosePanel;
	private JButton _selectAllButton;
	private JButton _cancleSelectAllButton;
	private SearchVMTableModel _searchVMTableModel;
	private VMQueryAttrbuteTableModel _attrTableModel;
	private JComponent _component;
	/**
	 * Replaced in initialize by the map the result table model returns; select-all and clear-all
	 * edit that map by row index.
	 */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	private VirtualizationCustomClient _proxy;
	private VetoableChangeSupport _support;
	/**
	 * Extra conditions given to initialize; each search appends them after the table rows.
	 */
	private List<QueryAttribute> _attributes = new ArrayList<QueryAttribute>();
	/**
	 * The attribute list last sent to the server, assigned before the worker starts so the
	 * background thread reads a complete list.
	 */
	private List<QueryAttribute> _queryAttribute = new ArrayList<QueryAttribute>();
	
	public static final int PERSISTENT = 1;
	
	private static final Log _LOG = LogFactory.getLog(UsersGroupsSelectionDialog.class);
	
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.virtualization.resources.SearchVMDialogResources");
	
	private static final String SEARCH_IMAGE = _RESOURCES.getString("SEARCH_IMAGE"); 
	private static final String ADD_VM_QUERYATTR_IMAGE = _RESOURCES.getString("ADD_VM_QUERYATTR_IMAGE");
	private static final String DEFAULT_FIRST_VRAM = "64";
	private static final String DEFAULT_SECOND_VRAM = "128";
	private static final String DEFAULT_THIRD_VRAM = "256";
	
	/**
	 * When not null, each search adds a "vmType" condition with this type's value.
	 */
	private VirtualMachineType _vmType;
	
	/**
	 * Creates new form SearchVMDialog.
	 */
	public SearchVMDialog(Window parent, VirtualizationCustomClient proxy, VirtualMachineType vmType) 
	{
		super(parent, true);
		this._proxy = proxy;
		_support = new VetoableChangeSupport(this);
		// Widgets must exist before initialize wires listeners to them, so they are built here and
		// the rest waits for initialize.
		initComponents();
		this._vmType = vmType;
	}
	
    /**
     * The dialog initialization logic.
     * 
     * @param attributes additional query attributes added to every search
     * @throws GenericException if the dialog initialization fails.
     */
	public ExceptionBean initialize(List<QueryAttribute> attributes)throws GenericException 
    {
		// Buttons and the combo box get their listeners before the tables exist, so the initial
		// text field is still the input at this point.
		initButtons();
		initComboBox();
		// The starting input is the plain text field from initComponents; its listener keeps the
		// Add button disabled until it holds non-blank text.
		if (_component instanceof RangedNumberTextField) {
			((RangedNumberTextField)_component).getDocument().addDocumentListener(new SearchTextChangeListener());
		} else if (_component instanceof JTextField) {
			((JTextField)_component).getDocument().addDocumentListener(new SearchTextChangeListener());
		}
		initTable();	
		// initTable must already have run, since the model is created there.
		_rowsSelected = _searchVMTableModel.getRowsSelected();
		_attributes = attributes;
		// This only sets a size hint; a window that was already packed keeps its size until it is
		// laid out again.
		setPreferredSize(new Dimension(750,650));
		// No error is ever reported this way; failures in the steps above surface as exceptions.
		return null;
    }
	
	private void initComboBox() throws GenericException {
		// Every value of the attribute enum becomes an entry, and the dialog itself receives the
		// combo's action events so it can swap the input component.
		_attributeComboBox.setModel(new DefaultComboBoxModel<VMAttributeNameWrapper>(VMAttributeNameWrapper.values()));
		_attributeComboBox.addActionListener(this);
		
	}
	 /**
     * Adds a vetoable change listener. 
     * 
     * @param listener vetoable change listener
     */	
	public void addVetoableChangeListener(VetoableChangeListener listener)
	{
		_support.addVetoableChangeListener(listener);
	}
	
	/**
     * Removes a vetoable change listener. 
     * 
     * @param listener vetoable change listener
     */
	public void removeVetoableChangeListener(VetoableChangeListener listener)
	{
		_support.removeVetoableChangeListener(listener);
	}
	
	/**
	 * Sets up the condition table, whose third column is a remove control, and the result table,
	 * whose first column is narrow and whose other columns use a colour renderer.
	 */
	private void initTable()
	{
		
		 
		_attrTableModel = new VMQueryAttrbuteTableModel();
		_attrTable.setModel(_attrTableModel);
		_attrTable.addMouseListener(
				new MouseAdapter(){
					public void mouseClicked(MouseEvent event){
						Point point = event.getPoint();
				        int rowIndex = _attrTable.rowAtPoint(point);
				        // columnAtPoint gives a view index; because index 2 is also where the
				        // remove renderer is set, a click anywhere in that column removes the row
				        // under the pointer.
				        int columnIndex = _attrTable.columnAtPoint(point);
				        
				        // column 2 holds the remove icon
				        if(columnIndex == 2){
				        	_attrTableModel.removeAttr(rowIndex);
				        }		
				}
			});
		 	_attrTable.setOpaque(false);
		 
		 VMQueryAttributeTableCellRenderer  cellRenderer = new VMQueryAttributeTableCellRenderer();
		 	cellRenderer.setHorizontalAlignment(JLabel.CENTER);
	        _attrTable.getColumnModel().getColumn(2).setCellRenderer(cellRenderer);
	        
	        // Minimum and preferred width of 10 keep the remove column narrow so the attribute and
	        // value columns get most of the space.
	        TableColumn removeColumn = _attrTable.getColumnModel().getColumn(2);
	        removeColumn.setPreferredWidth(10);
	        removeColumn.setMinWidth(10);
							
		_searchVMTableModel = new SearchVMTableModel();		
		_virtualMachineTable.setModel(_searchVMTableModel);
		// Clicking a header sorts the rows in the view only.
		_virtualMachineTable.setAutoCreateRowSorter(true);
		_virtualMachineTable.setShowHorizontalLines(false);
		_virtualMachineTable.setShowVerticalLines(false);
		_virtualMachineTable.setRowHeight(20);

		// Column 0 is fixed at 30 pixels by giving it equal minimum and maximum widths.
		_virtualMachineTable.getColumnModel().getColumn(0).setMaxWidth(30);
		_virtualMachineTable.getColumnModel().getColumn(0).setMinWidth(30);
		DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
		// Columns are looked up by name, so every column name must be unique or the renderer lands
		// on the first column with that name.
		for (int i = 1; i < _virtualMachineTable.getColumnCount(); i++) {
			_virtualMachineTable.getColumn(_virtualMachineTable.getColumnName(i)).setCellRenderer(tcr);

		}
	}
	
	private void initButtons() 
	{
		_addButton.addActionListener(this);
		_addButton.setActionCommand("Add");
		// The Add button shows only its icon, and it starts disabled until a value is entered or a
		// combo-based input is chosen.
		_addButton.setText(null);
		_addButton.setRolloverEnabled(true);
		_addButton.setEnabled(false);
		_findButton.addActionListener(this);
		
		_addButton.setIcon(ClientUtil.getImageIcon(ADD_VM_QUERYATTR_IMAGE));
		_findButton.setIcon(ClientUtil.getImageIcon(SEARCH_IMAGE));
		
		_selectAllButton.addActionListener(this);
		_cancleSelectAllButton.addActionListener(this);
		
		_selectAllButton.setText(_RESOURCES.getString("SELECT_ALL_VIRTUAL_MACHINE"));
		_cancleSelectAllButton.setText(_RESOURCES.getString("CANCLE_SELECT_ALL_VIRTUAL_MACHINE"));
		
		_okButton.addActionListener(this);
		_closeButton.addActionListener(this);
		// The help button is laid out in initComponents but never shown.
		_helpButton.setVisible(false);	
	}
	
	/**
	 * One handler serves all buttons and the attribute combo box, choosing the action by comparing
	 * the event source with each field.
	 */
	public void actionPerformed(ActionEvent e) 
	{
		if (e.getSource() == _addButton) 
		{
			addButtonSelected();
		}
		else if (e.getSource() == _findButton) 
		{
			findButtonSelected();
		}
		else if (e.getSource() == _okButton) 
		{
			okButtonSelected();
		}
		else if (e.getSource() == _closeButton) 
		{
			cancelButtonSelected();		
		}
		else if(e.getSource() == _selectAllButton)
		{
			SelectedAllVirtualMachine();
			
		}
		else if(e.getSource() == _cancleSelectAllButton) {
			cancelSelectedAllVirtualMachine();
		}
		else if(e.getSource() == _attributeComboBox){
			changeComponents(e.getSource());
		}
	}
	
	/**
	 * Replaces the value input in the attribute row with one suited to the selected attribute and
	 * sets the Add button state for it. Example: choosing MEMORY installs a number field accepting
	 * 1 to Long.MAX_VALUE, Add stays disabled, and typing "2048" enables it through the document
	 * listener.
	 */
	private void changeComponents(Object source) {
		_addButton.setEnabled(false);
		JComboBox configurationComboBox = (JComboBox) source;
		// The combo's parent is the query panel, where the input sits in grid cell (2,0).
		JPanel configurationPanel = (JPanel)configurationComboBox.getParent();
		
		// Same constraints as the original input in initComponents, so each replacement occupies
		// the same cell with the same stretch and insets.
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.anchor = GridBagConstraints.EAST;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.insets = new Insets(0, 11, 0, 11);

		int width = 0;
		int height = 0;
		// Users, clients and desktop name take free text.
		if (((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.BINDING_USERS) ||
				((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.BINDING_CLIENTS) ||
					((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.DESKTOP_NAME)) {
			configurationPanel.remove(_component);
			_component = new JTextField();
			
			width = _component.getWidth();
			height = _component.getHeight();
		}
		else if(((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.VCPU_NUMBER) || 
				((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.MEMORY)){
			
			configurationPanel.remove(_component);
			_component=new RangedNumberTextField(1L, Long.MAX_VALUE);
			_component.setSize(width,height);             
		}
		else if (((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.VIDEO_RAM)) {
			configurationPanel.remove(_component);
			// Video RAM offers 64, 128 and 256; the box is editable, so any other value can be
			// typed.
			_component = new JComboBox();
			_component.setSize(10, 50);
			((JComboBox) _component).setModel(new DefaultComboBoxModel(new String[] {"64", "128", "256"}));
			((JComboBox) _component).setEditable(true);
				
		} 
		else if (((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.VM_TYPE)) 
		{
			// The guest type choices come from every virtual machine the backup client returns,
			// with nulls and repeats dropped and first-seen order kept.
			List<VirtualMachine> virtualMachines = new ArrayList<VirtualMachine>();
			List<String> guestTypes = new ArrayList<String>();
			try
	        {
				VMBackupCustomClient aspect = new VMBackupCustomClient();
				// On failure an error dialog is shown and the list stays empty, so the combo box
				// opens with no entries but remains editable.
				virtualMachines = aspect.getVirtualMachines(null);  
	        }
	        catch(GenericException e)
	        {
	            SwingUtils.showExceptionMessageDialog(_parentWindow, e);
	        }
	        
			for (VirtualMachine virtualMachine : virtualMachines) 
			{
				if (virtualMachine.getGuestType() != null && !guestTypes.contains(virtualMachine.getGuestType())) {
					guestTypes.add(virtualMachine.getGuestType());
				}
			}
			configurationPanel.remove(_component);
			_component = new JComboBox();
			
			_component.setSize(10, 50);
			((JComboBox) _component).setModel(new DefaultComboBoxModel(guestTypes.toArray()));
			((JComboBox) _component).setEditable(true);
		} 
		else if (((JComboBox) source).getSelectedItem().equals(VMAttributeNameWrapper.BELONG_DESKTOP_POOL)) 
		{
			// Desktop pool choices are pool ids fetched from the server; a failed call leaves the
			// list empty after the error dialog.
			List<DesktopPool> desktopPoolList = new ArrayList<DesktopPool>();
			try
	        {        	
	        	desktopPoolList = _proxy.getDesktopPools(); 
	        }
	        catch(GenericException e)
	        {
	            SwingUtils.showExceptionMessageDialog(_parentWindow, e);
	        }
	        
	        List<String> poolIds = new ArrayList<String>();
	        for(DesktopPool desktopPool : desktopPoolList) {
	        	poolIds.add(desktopPool.getId());
	        }
	        	       
	        configurationPanel.remove(_component);
	        _component.setSize(10, 50);
	        _component = new JComboBox();
	        ((JComboBox)_component).setModel(new DefaultComboBoxModel(poolIds.toArray()));
	        ((JComboBox)_component).setEditable(true);
		}
		
		// If the selected attribute matched none of the branches above, the current component is
		// added back in the same cell.
		configurationPanel.add(_component, gridBagConstraints);
		configurationPanel.revalidate();
		
		// A combo box always has a value to read, so Add is enabled at once; text inputs get a
		// listener that enables Add only when their text is not blank.
		if(_component instanceof JComboBox){
			_addButton.setEnabled(true);
		}
		else if (_component instanceof RangedNumberTextField) {
				((RangedNumberTextField)_component).getDocument().addDocumentListener(new SearchTextChangeListener());
			} else if (_component instanceof JTextField) {
				((JTextField)_component).getDocument().addDocumentListener(new SearchTextChangeListener());
			}
	}
	/**
	 * Removes every visible row index from the selection map and fires a data change so the table
	 * repaints its selection column.
	 */
	private void cancelSelectedAllVirtualMachine() {
		for (int i = 0; i < _virtualMachineTable.getRowCount(); i++) {
			_rowsSelected.remove(Integer.valueOf(i));	
			_searchVMTableModel.fireTableDataChanged();
		}
	}

	/**
	 * Puts every visible row index into the selection map, with the index as both key and value,
	 * then asks the table to repaint.
	 */
	private void SelectedAllVirtualMachine() {
		for (int i = 0; i < _virtualMachineTable.getRowCount(); i++) {
			_rowsSelected.put(i, i);
			_searchVMTableModel.fireTableDataChanged();
		}
		
	}
	/**
	 * Runs one search: the condition rows, then the caller's extra attributes, then the optional
	 * VM type condition, sent together to the server.
	 */
	private void findButtonSelected()
	{
		// The list returned by the condition model is the base, and the extra conditions are
		// appended to it.
		_queryAttribute = _attrTableModel.getData();
		if (_attributes!=null && _attributes.size() != 0) {
			for (QueryAttribute attribute : _attributes) 
			{
				_queryAttribute.add(attribute);
			}
		}
		// For example, with two table rows, one extra attribute and a VM type set, four conditions
		// are sent, the last named "vmType".
		if (_vmType != null)
		{
			QueryAttribute attr = new QueryAttribute();
			attr.setName("vmType");
			attr.setValue(_vmType.value());
			_queryAttribute.add(attr);
		}
		// The server call runs in doInBackground off the event thread; done runs on the event
		// thread, where the table and dialogs can be updated.
		SwingWorker<List<Desktop>, Void> worker = new SwingWorker<List<Desktop>, Void>() {

        	@Override
        	protected void done()
            	{
			super.done();
                	try
                	{
                    	   
                       	   // get returns the finished result or throws the exception raised in
                       	   // doInBackground wrapped in an ExecutionException.
                       	   List<Desktop> Desktop = get();
                       	   _searchVMTableModel.setVirtualMachines(Desktop);
                      
                       	   _workingWindow.setVisible(false);
                    	}
                    catch  (InterruptedException e)
                	{
                    	_LOG.warn("Searching user group is interrupted");
                	}
                	catch (ExecutionException e)
                	{
                    	// The underlying cause is shown when there is one, since the wrapper adds
                    	// nothing for the user; otherwise the wrapper itself is shown.
                    	_LOG.error(null, e);
                    	if (e.getCause()!=null) {
                    		SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e.getCause());
                    	} else {
                    		SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
                    	}
                    
                	}
                	finally
                	{
                    	// Runs on every path, so the working window is hidden even after an
                    	// interrupt or a server error.
                    	_workingWindow.setVisible(false);
                	}
        	}
        	
			@Override
			protected List<Desktop> doInBackground() throws Exception
	        {
				return _proxy.getDesktops(_queryAttribute);
            }
        };
	    
        // Shown before the worker starts so it is already up when the search begins.
        _workingWindow.setVisible(true);
        
        worker.execute();
	}
	
	/**
	 * Wraps the attribute and adds it as a condition row; the model's return value decides whether
	 * the user sees the duplicate warning.
	 */
	public void addQueryAttribute(QueryAttribute attribute)
    {
		boolean isAdded = _attrTableModel.addAttribute(new VMQueryAttributeWrapper(attribute));
		
		if(!isAdded){
			SwingUtils.showWarnMessageDialog(this, _RESOURCES.getString("DUPLICATE_WARNING_DIALOG_TITLE"), 
					_RESOURCES.getString("DUPLICATE_WARNING_MESSAGE"), new Dimension(200, 100));
		}
    
    }
	/**
	 * Reads the attribute name from the combo entry's text and the value from the current input,
	 * then adds them as one condition.
	 */
	private void addButtonSelected() {
		String attributeName = ((VMAttributeNameWrapper) _attributeComboBox.getSelectedItem()).
        toString();
				
		String content = "";
		
		// For an editable combo box the selected item may be text the user typed; with nothing
		// selected the method returns and nothing is added.
		if (_component instanceof JComboBox) {
			Object selected = ((JComboBox)_component).getSelectedItem();
			if (selected == null) {
				return;
			}
			content = selected.toString();
		} else if (_component instanceof RangedNumberTextField) {
			content = ((RangedNumberTextField)_component).getText();
		} else if (_component instanceof JTextField) {
			content = ((JTextField)_component).getText();
		}
			
		// A text input yields its raw text; the document listener keeps Add disabled while that
		// text is blank.
		QueryAttribute attr = new QueryAttribute();
		attr.setName(attributeName);
		attr.setValue(content);
		
		addQueryAttribute(attr);
	}
	
	public void  cancelButtonSelected() {
		closeDialog();
	}
	
	
	/**
	 * Passes the ticked virtual machines to the vetoable change listeners and closes the dialog
	 * only if none of them vetoes.
	 */
	private void okButtonSelected() {
		try {
			// The old value is null, so VetoableChangeSupport always delivers the event, even when
			// nothing is ticked.
			_support.fireVetoableChange(null, null, _searchVMTableModel.getSelectedVirtualMachines());		
			closeDialog();
		}
		catch (PropertyVetoException e) {
			// selection was vetoed, the dialog stays open
		}		
	}
	/**
	 * Enables Add when the current text input holds something other than whitespace and disables
	 * it otherwise; for example "  " trims to length 0 and disables it.
	 */
	private final class SearchTextChangeListener implements DocumentListener {
		
		private void setFinaButtonState()
		{
			if (_component instanceof RangedNumberTextField)
			{
				// The ranged number field is tested first and gets its own branch; both branches
				// apply the same blank-text rule.
				if(((RangedNumberTextField)_component).getText().trim().length()==0)
			    {
					_addButton.setEnabled(false);
			    }
			    else
			    {
			    	_addButton.setEnabled(true);
			    }
			} 
			else if (_component instanceof JTextField)
			{
				if (((JTextField)_component).getText().trim().length()==0) 
				{
					_addButton.setEnabled(false);
				}
				else
				{
					_addButton.setEnabled(true);
				}
			}
	    }	
		
		/**
		 * All three document events just re-check the text, so typing, deleting and attribute
		 * changes are handled alike.
		 */
		public void removeUpdate(DocumentEvent e) 
		{
			setFinaButtonState();
		}

		public void insertUpdate(DocumentEvent e) 
		{
			setFinaButtonState();
		}

		public void changedUpdate(DocumentEvent e) 
		{
			setFinaButtonState();
		}
		
	}

	/**
	 * Builds the widget tree: the query area in the north and the results area in the centre of
	 * the content pane.
	 */
	private void initComponents() {

        _resultPanel = new JPanel();
        _roleTabbedPane = new JTabbedPane();
        _roleScrollPane = new JScrollPane();
        _virtualMachineTable = new JTable();
        _buttonPanel = new JPanel();
        _okButton = new OKButton();
        _closeButton = new CloseButton();
        _helpButton = new HelpButton();
        _inputPanel = new JPanel();
        _queryTabbedPane = new JTabbedPane();
        _dataPanel = new JPanel();
        _queryOperatePanel = new JPanel();
        _queryPanel = new JPanel();
        _attributeComboBox = new JComboBox();
        _findContentTextField = new JTextField();
        _addButton = new JButton();
        _attrTableSeparator = new JSeparator();
        _attrLabel = new JLabel();
        _attrTableScrollPane = new JScrollPane();
        _attrTable = new JTable();
        _searchPanel = new JPanel();
        _findButton = new JButton();
        _findLabel = new JLabel();
        _chosePanel = new JPanel();
        _selectAllButton = new JButton();
        _cancleSelectAllButton = new JButton();

        // Closing the window from the title bar disposes of the dialog instead of hiding it.
        setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
        setTitle(_RESOURCES.getString("DIALOG_TITLE"));
        
        _resultPanel.setBorder(BorderFactory.createEmptyBorder(0, 11, 11, 11));
        _resultPanel.setPreferredSize(new Dimension(650, 320));
        _resultPanel.setLayout(new BorderLayout());

        _roleScrollPane.setPreferredSize(new Dimension(600, 200));
        _roleScrollPane.setViewportView(_virtualMachineTable);

        // Results panel: the virtual machine table tab at the top, the select-all row in the
        // centre and the OK, Close and Help row at the bottom.
        _roleTabbedPane.addTab(_RESOURCES.getString("VIRTUAL_MACHINE_TABBEDPANE"), _roleScrollPane);

        _resultPanel.add(_roleTabbedPane, BorderLayout.NORTH);

     
        _chosePanel.setPreferredSize(new Dimension(650, 10));
        _chosePanel.setLayout(new GridBagLayout());

        GridBagConstraints gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 5, 0);
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        _chosePanel.add(_selectAllButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.insets = new Insets(0, 0, 5, 5);
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.WEST;
        gridBagConstraints.weightx = 1.0;
        _chosePanel.add(_cancleSelectAllButton, gridBagConstraints);

        _resultPanel.add(_chosePanel, BorderLayout.CENTER);

        _buttonPanel.setPreferredSize(new Dimension(650, 35));
        _buttonPanel.setLayout(new GridBagLayout());

        _okButton.setMnemonic('K');
        _okButton.setText(_RESOURCES.getString("OK_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
        _buttonPanel.add(_okButton, gridBagConstraints);

        _closeButton.setMnemonic('C');
        _closeButton.setText(_RESOURCES.getString("CLOSE_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(11, 0, 11, 5);
        _buttonPanel.add(_closeButton, gridBagConstraints);

        _helpButton.setMnemonic('H');
        _helpButton.setText(_RESOURCES.getString("HELP_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
        _buttonPanel.add(_helpButton, gridBagConstraints);

        _resultPanel.add(_buttonPanel, BorderLayout.SOUTH);

        // The results panel fills the centre of the content pane, and the query area is added to
        // the north further down.
        getContentPane().add(_resultPanel, BorderLayout.CENTER);

        _inputPanel.setLayout(new BorderLayout());

        _queryTabbedPane.setBorder(BorderFactory.createEmptyBorder(11, 11, 0, 11));

        _dataPanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
        _dataPanel.setPreferredSize(new Dimension(700, 200));
        _dataPanel.setLayout(new BorderLayout());

        _queryOperatePanel.setPreferredSize(new Dimension(608, 150));
        _queryOperatePanel.setLayout(new BorderLayout());

        _queryPanel.setPreferredSize(new Dimension(680, 150));
        _queryPanel.setLayout(new GridBagLayout());

        _attrLabel.setText(_RESOURCES.getString("ATTRIBUTE_LABEL"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 0;
        _queryPanel.add(_attrLabel, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
        _queryPanel.add(_attributeComboBox, gridBagConstraints);

        // The first input is this text field; changeComponents later swaps _component for other
        // widgets in the same cell.
        _component = _findContentTextField;

        // Only the input cell gets horizontal weight, so extra width goes to the value field
        // instead of the label, combo box or Add button.
        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 2;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(0, 11, 0, 11);
        _queryPanel.add(_component, gridBagConstraints);

        _addButton.setText(_RESOURCES.getString("ADD_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 3;
        gridBagConstraints.gridy = 0;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.insets = new Insets(0, 11, 0, 11);
        _queryPanel.add(_addButton, gridBagConstraints);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
        gridBagConstraints.insets = new Insets(11, 0, 11, 0);
        // The separator and the condition table span four columns below the attribute row.
        _queryPanel.add(_attrTableSeparator, gridBagConstraints);

        _attrTableScrollPane.setPreferredSize(new Dimension(552, 150));
        _attrTableScrollPane.setViewportView(_attrTable);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 2;
        gridBagConstraints.gridwidth = 4;
        gridBagConstraints.gridheight = 3;
        gridBagConstraints.fill = GridBagConstraints.BOTH;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.weighty = 1.0;
        // The condition table takes all extra space in both directions inside the query panel.
        _queryPanel.add(_attrTableScrollPane, gridBagConstraints);

        _queryOperatePanel.add(_queryPanel, BorderLayout.CENTER);

        _dataPanel.add(_queryOperatePanel, BorderLayout.CENTER);

        _queryTabbedPane.addTab(_RESOURCES.getString("QUERY_TABBEDPANE"), _dataPanel);

        _inputPanel.add(_queryTabbedPane, BorderLayout.CENTER);

        _searchPanel.setLayout(new GridBagLayout());

        _findButton.setFocusable(false);

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 0;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.anchor = GridBagConstraints.EAST;
        gridBagConstraints.weightx = 1.0;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        // The find button sits at the right of the search row, with the find label beside it.
        _searchPanel.add(_findButton, gridBagConstraints);

        _findLabel.setText(_RESOURCES.getString("FIND_BUTTON_TEXT"));

        gridBagConstraints = new GridBagConstraints();
        gridBagConstraints.gridx = 1;
        gridBagConstraints.gridy = 1;
        gridBagConstraints.insets = new Insets(11, 0, 11, 11);
        _searchPanel.add(_findLabel, gridBagConstraints);

        _inputPanel.add(_searchPanel, BorderLayout.SOUTH);

        getContentPane().add(_inputPanel, BorderLayout.NORTH);

        // Sizes the dialog from the preferred sizes set above; initialize later sets a larger
        // preferred size for the whole dialog.
        pack();
    }
	
	

}
