/*
 * Shows virtual machines (desktops or servers) in a checkbox table whose rows are fetched through
 * the VirtualizationCustomClient proxy, with toolbars of VM actions chosen by the parent node type
 * and VM type. Table and header clicks update the selection. updateMenuStatus then sets which
 * actions are enabled and puts the toolbar that matches the selected VM's pool mode at index 0 of
 * northPanel. Search, paging and sort state is turned into query restrictions by
 * setQueryAttribute, and getDesktops sends them to the server, which orders and pages the rows.
 * Cluster, pool, host and selected ids are passed to every toolbar through the _toolbars list, and
 * remote connection events refresh single rows.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.dms.template.toolbar.ActionGroup;
import com.solverex.client.dms.virtualization.action.ListAlertsAction;
import com.solverex.client.dms.virtualization.action.ListEventsAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.BindingVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ChoosePolicySetForDesktopAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ConnectVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ConvertVirtualMachineTemplateAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.CreateVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.DeleteVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.DistributeVirtualMachineGroupAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ForceOffVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.MigrateVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.MountImageAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.RefreshVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.RemoveVmFromPoolAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ResumeVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ShowVirtualMachineDetailAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.ShutDownVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.SnapshotVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.StartVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.SuspendVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.UpdateVirtualMachineAction;
import com.solverex.client.dms.virtualization.action.virtualmachine.UpgradeVmAction;
import com.solverex.client.dms.virtualization.communication.IVirtualizationChangeListener;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.dms.virtualization.table.VirtualMachineListTableModel;
import com.solverex.client.dms.virtualization.toolbar.VirtualizationToolBar;
import com.solverex.common.dms.broker.beans.VirtualMachine;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.DesktopQueryAttribute;
import com.solverex.common.dms.broker.jaxws.DesktopQueryOperator;
import com.solverex.common.dms.broker.jaxws.VirtualMachineState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;
import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SortOrder;
import javax.swing.table.AbstractTableModel;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * This view is used to show some basic information,such as name,
 * cpu number, memory size, OS type, and provide search and paging.
 */
public class VmListPanel extends JPanel implements
		IVirtualizationChangeListener, ActionListener,RefreshPanel {
	
    private static final long serialVersionUID = 6959531155601361454L;

    /**
     * creating new JPanel VmListPanel
     *@param parentType parent node type
     *@param vmType  virtualmachine type
     *@param proxy  VM proxy
     */
    public VmListPanel(ParentType parentType,VirtualMachineType vmType,VirtualizationCustomClient proxy) {
        // initComponents must run first, because the toolbar, search, paging and table setup
        // inside initialize all add to northPanel, southPanel and vmInfoTable, which it creates.
        // The three fields are set before initialize because every step reads _parentType or
        // _vmType.
        initComponents();
        _parentType = parentType;
        _vmType = vmType;
        _proxy = proxy;        
        initialize();
    }

    /**
     * Order matters here. initialOtherPanel creates the search and paging panels that
     * initialButton wires only when they are non-null. initialTable installs the real model and
     * creates _propertiesSortOrder, which resetComponents and setQueryAttribute use later.
     */
    private void initialize() {
        initialToolBar();
        initialOtherPanel();
        initialButton();
        initialTable();        
        
    }

    // toolbar
    private void initialToolBar() {
    	// One instance of each action is built, and the same instance is passed to every toolbar
    	// that lists it. Labels come from the panel's resource bundle by key.
    	CreateVirtualMachineAction create=new CreateVirtualMachineAction(_RESOURCES.getString("CREATE"), null, false);
    	DeleteVirtualMachineAction delete=new DeleteVirtualMachineAction(_RESOURCES.getString("DELETE"), null);
    	RemoveVmFromPoolAction remove=new RemoveVmFromPoolAction(_RESOURCES.getString("REMOVE"), null);
    	UpdateVirtualMachineAction update=new UpdateVirtualMachineAction(_RESOURCES.getString("UPDATE"), null);
    	ShowVirtualMachineDetailAction property = new ShowVirtualMachineDetailAction(_RESOURCES.getString("PROPERTY"), null);
    	UpgradeVmAction upgrade=new UpgradeVmAction(_RESOURCES.getString("UPGRADE"), null);
    	
    	StartVirtualMachineAction start=new StartVirtualMachineAction(_RESOURCES.getString("START"), null);
    	MountImageAction mount=new MountImageAction(_RESOURCES.getString("MOUNT"), null);
    	ShutDownVirtualMachineAction shutdown=new ShutDownVirtualMachineAction(_RESOURCES.getString("SHUTDOWN"), null);
    	ForceOffVirtualMachineAction forceoff=new ForceOffVirtualMachineAction(_RESOURCES.getString("FORCEOFF"), null);
    	SuspendVirtualMachineAction suspend=new SuspendVirtualMachineAction(_RESOURCES.getString("SUSPEND"), null);
    	ResumeVirtualMachineAction resume=new ResumeVirtualMachineAction(_RESOURCES.getString("RESUME"), null);
    	
    	ConnectVirtualMachineAction connect=new ConnectVirtualMachineAction(_RESOURCES.getString("CONNECT"), null);
    	BindingVirtualMachineAction bind=new BindingVirtualMachineAction(_RESOURCES.getString("BIND"), null);
    	DistributeVirtualMachineGroupAction distribute=new DistributeVirtualMachineGroupAction(_RESOURCES.getString("DISTRIBUTE"), null, _vmType);
    	ChoosePolicySetForDesktopAction choosePolicySet=new ChoosePolicySetForDesktopAction(_RESOURCES.getString("CHOOSEPOLICYSET"), null);
    	ConvertVirtualMachineTemplateAction convert=new ConvertVirtualMachineTemplateAction(_RESOURCES.getString("CONVERT"), null);
    	SnapshotVirtualMachineAction snapshot=new SnapshotVirtualMachineAction(_RESOURCES.getString("SNAPSHOT"), null);
    	
    	ListEventsAction event=new ListEventsAction(_RESOURCES.getString("EVENT"), null, false);
    	MigrateVirtualMachineAction migrate=new MigrateVirtualMachineAction(_RESOURCES.getString("MIGRATE"), null);
    	ListAlertsAction warning=new ListAlertsAction(_RESOURCES.getString("WARNING"), null, false);
    	
    	RefreshVirtualMachineAction refresh=new RefreshVirtualMachineAction(_RESOURCES.getString("REFRESH"), null);
    	
        // Which toolbars exist depends on the parent node and VM type: desktop lists get three
        // (default group, desktop group, pool), server lists two, a pool list one, and host lists
        // three or two by VM type. Only the first one built is added to the panel;
        // updateMenuStatus swaps in the others later. Toolbar fields not built for this
        // combination stay null, and updateMenuStatus touches only the ones built under the same
        // condition.
        if (_parentType == ParentType.DESKTOP || (_parentType == ParentType.GROUP && _vmType==VirtualMachineType.DESKTOP)) {      		
    		
        	// The default-group toolbar is the one shown first for desktop lists, and it is the
        	// only desktop toolbar with distribute next to bind.
        	_vmInDefaultGroupToolbar = new VirtualizationToolBar(
        			new ActionGroup(create,delete,update,property),
        			new ActionGroup(start, mount, shutdown, forceoff, suspend, resume),
        			new ActionGroup(connect),
        			new ActionGroup(bind, distribute),
        			new ActionGroup(upgrade, convert, snapshot),
        			new ActionGroup(event, warning),
        			new ActionGroup(refresh));
        	
        	// The group toolbar has remove in place of delete and choosePolicySet in place of
        	// distribute.
        	_vmInGroupToolbar = new VirtualizationToolBar(
        			new ActionGroup(create,remove,update,property),
        			new ActionGroup(start, mount, shutdown, forceoff, suspend, resume),
        			new ActionGroup(connect),
        			new ActionGroup(bind),
        			new ActionGroup(choosePolicySet),
        			new ActionGroup(upgrade, convert, snapshot),
        			new ActionGroup(event, warning),
        			new ActionGroup(refresh));
        	
        	// The pool toolbar for desktop lists keeps create and property but has no start,
        	// mount, bind, upgrade, convert or snapshot.
        	_vmInPoolToolbar = new VirtualizationToolBar(
        			new ActionGroup(create,property),
        			new ActionGroup(shutdown, forceoff, suspend, resume),
        			new ActionGroup(connect),
        			new ActionGroup(choosePolicySet),
        			new ActionGroup(event, warning),
        			new ActionGroup(refresh));
        	
        	// Every built toolbar must go into _toolbars, because the setters below, and
        	// setClusterId, setPoolId and setHostId, reach toolbars only through this list.
        	_toolbars.add(_vmInDefaultGroupToolbar);
        	_toolbars.add(_vmInGroupToolbar);
        	_toolbars.add(_vmInPoolToolbar);
        	addToolbar(_vmInDefaultGroupToolbar);
        }
        
        // A pool's list has only the pool toolbar, with no create action, and it is shown at once.
        if(_parentType == ParentType.POOL){
        	_vmInPoolToolbar = new VirtualizationToolBar(
        			new ActionGroup(property),
        			new ActionGroup(shutdown, forceoff, suspend, resume),
        			new ActionGroup(connect),
        			new ActionGroup(choosePolicySet),
        			new ActionGroup(event, warning),
        			new ActionGroup(refresh));
        	
        	_toolbars.add(_vmInPoolToolbar);
        	addToolbar(_vmInPoolToolbar);
        }
        
        // Server toolbars have no mount, suspend, resume, bind or upgrade, and migrate joins
        // convert and snapshot.
        if (_parentType == ParentType.SERVER || (_parentType == ParentType.GROUP && _vmType==VirtualMachineType.SERVER)) {    
        	_vsInDefaultGroupToolbar = new VirtualizationToolBar(
        			new ActionGroup(create,delete,update,property),
        			new ActionGroup(start, shutdown, forceoff),
        			new ActionGroup(connect),
        			new ActionGroup(distribute),
        			new ActionGroup(convert, snapshot, migrate),        			
        			new ActionGroup(event, warning),
        			new ActionGroup(refresh));
        	
        	// The server group toolbar has remove in place of delete and no distribute.
        	_vsInGroupToolbar = new VirtualizationToolBar(
        			new ActionGroup(create,remove,update,property),
        			new ActionGroup(start, shutdown, forceoff),
        			new ActionGroup(connect),
        			new ActionGroup(convert, snapshot, migrate),
        			new ActionGroup(event, warning),
        			new ActionGroup(refresh));
        	
        	_toolbars.add(_vsInDefaultGroupToolbar);
        	_toolbars.add(_vsInGroupToolbar);
        	addToolbar(_vsInDefaultGroupToolbar);
        	
        }
        
        // Host toolbars have no create or start actions in any variant; the VM type decides
        // between the desktop set and the server set.
        if (_parentType == ParentType.HOST) 
        {
        	if (_vmType==VirtualMachineType.DESKTOP) {  			
	        	_vmInDefaultGroupToolbar = new VirtualizationToolBar(
	        				new ActionGroup(update,property),
	        				new ActionGroup(shutdown, forceoff, suspend, resume),
	        				new ActionGroup(connect),
	        				new ActionGroup(bind, distribute),
	        				new ActionGroup(event, warning),
	        				new ActionGroup(refresh));
	        	
	        	_vmInGroupToolbar = new VirtualizationToolBar(
	        				new ActionGroup(remove,update,property),
	        				new ActionGroup(shutdown, forceoff, suspend, resume),
	        				new ActionGroup(connect),
	        				new ActionGroup(bind),
	        				new ActionGroup(choosePolicySet),
	        				new ActionGroup(event, warning),
	        				new ActionGroup(refresh));
	        	
	        	_vmInPoolToolbar = new VirtualizationToolBar(
	        				new ActionGroup(property),
	        				new ActionGroup(shutdown, forceoff, suspend, resume),
	        				new ActionGroup(connect),
	        				new ActionGroup(choosePolicySet),
	        				new ActionGroup(event, warning),
	        				new ActionGroup(refresh));
	        	
	        	_toolbars.add(_vmInDefaultGroupToolbar);
	        	_toolbars.add(_vmInGroupToolbar);
	        	_toolbars.add(_vmInPoolToolbar);
	        	addToolbar(_vmInDefaultGroupToolbar);
        	} 
        	else if (_vmType==VirtualMachineType.SERVER)
        	{
        		// Host server toolbars have no convert or snapshot; migrate sits beside distribute
        		// in the default toolbar and beside connect in the group toolbar.
        		_vsInDefaultGroupToolbar = new VirtualizationToolBar(
    	        			new ActionGroup(update,property),
    	        			new ActionGroup(shutdown, forceoff),
    	        			new ActionGroup(connect),
    	        			new ActionGroup(distribute, migrate),
    	        			new ActionGroup(event, warning),
    	        			new ActionGroup(refresh));
            	
            	_vsInGroupToolbar = new VirtualizationToolBar(
            				new ActionGroup(remove,update,property),
            				new ActionGroup(shutdown, forceoff),
            				new ActionGroup(connect, migrate),
            				new ActionGroup(event, warning),
            				new ActionGroup(refresh));
            	
            	_toolbars.add(_vsInDefaultGroupToolbar);
            	_toolbars.add(_vsInGroupToolbar);
            	addToolbar(_vsInDefaultGroupToolbar);
        	}
        	       	
        	        	
        }
                        
        // These three broadcasts run after all toolbars exist, so each toolbar gets the panel, the
        // proxy and the VM type. A toolbar added after this point would miss them.
        setParentPanel();
        setService();
        setVmType();
       }        
    

    private void setParentPanel() {
    	for(VirtualizationToolBar toolbar:_toolbars){
    		toolbar.setParentPanel(this);
    	}
	}


	private void setService() {
		for(VirtualizationToolBar toolbar:_toolbars){
			toolbar.setActionService(_proxy);
		}
		
	}

	private void setVmType() {
		for(VirtualizationToolBar toolbar:_toolbars){
			toolbar.setVmType(_vmType);
		}
		
	}
	/**
	 * Sends the current _vmIds list to every toolbar. Callers clear and refill _vmIds first, so
	 * the toolbars see the same selection as the table.
	 */
	private void setVmIds() {
		for(VirtualizationToolBar toolbar:_toolbars){
			toolbar.setVmIds(_vmIds);
		}
	}
    /**
     * Unlike the public setHostId, this tells the toolbars only the host of the single selected
     * VM. It leaves _hostId, the filter that getDesktops sends to the server, unchanged.
     */
    private void setVmHostId(String hostId){
    	for(VirtualizationToolBar toolbar:_toolbars){
    		toolbar.setHostId(hostId);
    	}
    }
    
    private void initialOtherPanel() {
        // Search and paging exist only for desktop and server parents. For group, pool and host
        // lists both stay null, so getDesktops skips the count and setQueryAttribute sends neither
        // search text nor page bounds.
        if ( _parentType == ParentType.DESKTOP || _parentType == ParentType.SERVER) {
            _searchPanel = new VmSearchPanel();
            GridBagConstraints searchPanelGridBagConstraints = new GridBagConstraints();
            // Grid column 3 lies to the right of the toolbar, which addToolbar places across
            // columns 0 to 2 of the same row.
            searchPanelGridBagConstraints.gridx = 3;
            searchPanelGridBagConstraints.gridy = 0;
            searchPanelGridBagConstraints.fill = GridBagConstraints.BOTH;
            searchPanelGridBagConstraints.anchor = GridBagConstraints.EAST;
            searchPanelGridBagConstraints.weightx = 0.1;
            searchPanelGridBagConstraints.weighty = 0.1;
            northPanel.add(_searchPanel, searchPanelGridBagConstraints);
            
            // The paging panel goes into the right-aligned south panel under the table.
            _pagePanel = new PagePanel(null, null, 0);            
            southPanel.add(_pagePanel);
        }
    }
    
    /**
     * Inserting at component index 0 keeps the toolbar as northPanel's first child.
     * updateMenuStatus relies on this when it calls northPanel.remove(0) to drop the current
     * toolbar before adding another. Adding without that removal would leave two toolbars in the
     * same grid cell.
     */
    private void addToolbar(VirtualizationToolBar toolbar){
    	GridBagConstraints toolbarGridBagConstraints = new GridBagConstraints();
        toolbarGridBagConstraints.gridx = 0;
        toolbarGridBagConstraints.gridy = 0;
        toolbarGridBagConstraints.gridwidth = 3;
        toolbarGridBagConstraints.fill = GridBagConstraints.BOTH;
        toolbarGridBagConstraints.anchor = GridBagConstraints.WEST;
        toolbarGridBagConstraints.weightx = 0.1;
        toolbarGridBagConstraints.weighty = 0.1;
        northPanel.add(toolbar, toolbarGridBagConstraints, 0);
    }

    private void initialButton() {
        // actionPerformed tells these buttons apart by event source, not by action command. The
        // page-length combo box fires on each selection change, and that resets paging to the
        // first row.
        if(_searchPanel != null) {
            _searchPanel.searchButton.addActionListener(this);
            _searchPanel.searchButton.setActionCommand("search");
            _searchPanel.clearButton.addActionListener(this);
            _searchPanel.clearButton.setActionCommand("clear");
        }
        if(_pagePanel != null) {
            _pagePanel.firstButton.addActionListener(this);
            _pagePanel.backButton.addActionListener(this);
            _pagePanel.nextButton.addActionListener(this);
            _pagePanel.lastButton.addActionListener(this);
            _pagePanel.pageLengthComboBox.addActionListener(this);
        }

    }
    /**
     * init table
     */
    private void initialTable() {
    	// The real table model replaces the placeholder from initComponents, and JTable rebuilds
    	// its column model from it. The renderers and widths below must therefore be set after
    	// this line, or they would be lost.
    	_vmListTableModel = new VirtualMachineListTableModel(_parentType, _vmType);
        vmInfoTable.setModel(_vmListTableModel);
        // A sorter whose sort does nothing keeps rows in the order the server returned them, and
        // that order is set by the ORDER_BY restriction.
        vmInfoTable.setRowSorter(new CoustomTableRowSorter(_vmListTableModel));

        // add mouse listener in table
        vmInfoTable.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent event){
                // Only clicks in the checkbox column change the selection the toolbars act on.
                // Clicks elsewhere leave _vmIds and the action states as they were.
                Point point = event.getPoint();
                int colIndex = vmInfoTable.columnAtPoint(point);
                if(colIndex == 0)
                {
                    List<Desktop> desktops = _vmListTableModel.getSelectedDesktops();
                    updateMenuStatus(desktops);
                    // _vmIds is cleared and refilled rather than appended to, so after a click it
                    // holds exactly the ids of the checked rows. For example, two checked rows
                    // give two ids.
                    _vmIds.clear();
                    
                    for(Desktop vm : desktops)
                    {
                    	_vmIds.add(vm.getId());
                    }
                    setVmIds();
                    
                    // The host id is pushed only for a single selection. With zero or several
                    // selected VMs, the toolbars keep the host id they last received.
                    if(desktops.size() == 1)
                    {
                    	setVmHostId(desktops.get(0).getVirtualMachine().getHostId());
                    }
                    
                }

            }
        });

        // Draws the header of the checkbox column as a check box. One instance paints every header
        // cell it is given, so it is reconfigured on each call.
        class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
            private static final long serialVersionUID = 6172926416869914871L;

            public CheckBoxCellRenderer() {
            }


            @Override
            public Component getTableCellRendererComponent(JTable table,
                                                           Object value, boolean isSelected, boolean hasFocus, int row,
                                                           int column) {
                // A header value that is not a Boolean, such as a plain column name, leaves the
                // box as it was last set. The header listener stores a Boolean here after the
                // first click.
                if(value instanceof Boolean) {
                    Boolean b = (Boolean)value;
                    setSelected(b);
                }
                return this;
            }

        }
        CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
        // The fixed 40-pixel width holds the check box with its 6-pixel side margins.
        checkBoxRender.setMargin(new Insets(0,6,0,6));
        vmInfoTable.getColumnModel().getColumn(0).setHeaderRenderer(checkBoxRender);
        vmInfoTable.getColumnModel().getColumn(0).setMaxWidth(40);
        vmInfoTable.getColumnModel().getColumn(0).setMinWidth(40);
        
        
        // The index of the state column depends on which columns VirtualMachineListTableModel
        // builds for this parent and VM type: 10 for desktop lists, 9 for desktop group or pool
        // lists and for server lists, and 8 for server group lists. Host lists, and any other
        // combination, get no state renderer.
        if(_vmType==VirtualMachineType.DESKTOP)
        {
        	if(_parentType == ParentType.DESKTOP)
        	{
        		vmInfoTable.getColumnModel().getColumn(10).setCellRenderer(new VmStateTableCellRenderer());    
        	}else if(_parentType==ParentType.GROUP || _parentType == ParentType.POOL)
        	{
        		 vmInfoTable.getColumnModel().getColumn(9).setCellRenderer(new VmStateTableCellRenderer());        		 
        	}
        }else if(_vmType==VirtualMachineType.SERVER)
        {
        	if(_parentType == ParentType.SERVER)
        	{
        		 vmInfoTable.getColumnModel().getColumn(9).setCellRenderer(new VmStateTableCellRenderer());
        	}else if(_parentType==ParentType.GROUP)
        	{
        		 vmInfoTable.getColumnModel().getColumn(8).setCellRenderer(new VmStateTableCellRenderer()); 
        	}
        }
        addTableHeaderListener();
    }
   
    private Map<String,SortOrder> _propertiesSortOrder;
    private String _sortAttrName;
    
    private void addTableHeaderListener() {
    	// add mouse listener on header
        JTableHeader header = vmInfoTable.getTableHeader();
        //set table updated in real time
        header.setUpdateTableInRealTime(true);
        // _propertiesSortOrder is created here, so this method must run before resetComponents or
        // setQueryAttribute use the map. Header clicks drive both select-all and server-side
        // sorting.
        _propertiesSortOrder = new HashMap<String,SortOrder>();
        header.addMouseListener(new MouseAdapter() {

            @Override
            public void mouseClicked(MouseEvent e) {
                // getColumnIndexAtX returns a view index. Reordering is turned off at the end of
                // this method, so it equals the model index, which the index-0 check and
                // getColumnName rely on.
                int colIndex = vmInfoTable.getColumnModel().getColumnIndexAtX(e.getX());
                // The check state is kept as the header value of column 0. Boolean.parseBoolean
                // gives false for anything but "true" (in any case), so before the first click the
                // box counts as unchecked and that click selects all.
                boolean flag = Boolean.parseBoolean(vmInfoTable.getColumnModel().getColumn(0).getHeaderValue().toString());
                if(colIndex == 0) { // click for check column
                    flag = !flag;
                    vmInfoTable.getColumnModel().getColumn(0).setHeaderValue(flag);
                    // Both branches re-read the selection from the model after changing it. _vmIds
                    // and the action states therefore follow what the model reports, not the flag.
                    if(flag) { // select all
                        _vmListTableModel.setSelectedAll();
                        List<Desktop> desktops = _vmListTableModel.getSelectedDesktops();
                        updateMenuStatus(desktops);
                        
                        _vmIds.clear();
                        for(Desktop vm : desktops)
                        {
                        	_vmIds.add(vm.getId());
                        }
                        setVmIds();
                    }else { //unselect all

                        _vmListTableModel.setUnSelectedAll();
                        List<Desktop> desktops = _vmListTableModel.getSelectedDesktops();
                        updateMenuStatus(desktops);
                        _vmIds.clear();
                        for(Desktop vm : desktops)
                        {
                        	_vmIds.add(vm.getId());
                        }
                        setVmIds();
                    }
                }else {
                    // The column's display name is mapped to the attribute name the server sorts
                    // by. Each column keeps its own order in _propertiesSortOrder: the first click
                    // on it asks for ascending, and later clicks alternate. Example: clicking
                    // name, name, then memory gives name ascending, name descending, then memory
                    // ascending, while name keeps descending for its next click.
                    String columnName = vmInfoTable.getColumnName(colIndex);
                    _sortAttrName = _vmListTableModel.COLUMN_NAME_VM_ATTR.get(columnName);
                    if(_propertiesSortOrder.get(_sortAttrName) == null)
                    { //_propertiesSortOrder is empty or doesn't contain this key
                        _propertiesSortOrder.put(_sortAttrName, SortOrder.ASCENDING);
                    }
                    else
                    { //if contain this key
                        if(_propertiesSortOrder.get(_sortAttrName) == SortOrder.ASCENDING) {
                            _propertiesSortOrder.put(_sortAttrName, SortOrder.DESCENDING);
                        }
                        else {
                            _propertiesSortOrder.put(_sortAttrName, SortOrder.ASCENDING);
                        }
                    }

                    // Sorting is done by refetching. setQueryAttribute adds an ORDER_BY only for
                    // _sortAttrName, so only the last clicked column orders the rows.
                    refreshDesktops();
                }

            }

        });
        // header can not move
        header.setReorderingAllowed(false);
    }
    
    /**
     * Colors the state cell by its text, compared without case against the names of the management
     * package's VirtualMachineState (not the jaxws one imported at the top). Running is green; no
     * state and pmsuspend are gray; blocked and paused are orange; shutdown, shutoff and crashed
     * are red. Any other text keeps the plain or selection colors.
     */
    private class VmStateTableCellRenderer extends JLabel implements TableCellRenderer {

        private static final long serialVersionUID = 8059659620875541043L;

        public VmStateTableCellRenderer() {
            // A JLabel paints no background unless it is opaque, so without this the state colors
            // would not show.
            setOpaque(true);
        }

        @Override
        public Component getTableCellRendererComponent(JTable table, Object value,
                                                       boolean isSelected, boolean hasFocus, int row, int column) {
            // A null value returns the label exactly as the previously painted cell left it, text
            // and colors included.
            if(value == null)
                return this;

            String status = value.toString();
            setText(status);
            // The base colors are set first, so a state with no color of its own still shows the
            // selection. A matched state color then replaces the background even in a selected
            // row, while the foreground keeps the selection color.
            if(isSelected) { // selected case
                setBackground(table.getSelectionBackground());
                setForeground(table.getSelectionForeground());
            }else {
                setBackground(Color.white);
                setForeground(Color.black);
                
            }           
            
            if(status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.RUNNING.toString())) {
                setBackground(Color.GREEN);
            }else if((status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.NOSTATE.toString()))
                     || (status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.PMSUSPEND.toString())))
            {
                setBackground(Color.gray);
            }else if((status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.BLOCKED.toString())) 
                || (status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.PAUSED.toString())))
            {
                setBackground(Color.orange);
            }else if((status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.SHUTDOWN.toString())) 
                || (status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.SHUTOFF.toString()))
                || (status.equalsIgnoreCase(com.solverex.common.dms.virtualization.management.VirtualMachineState.CRASHED.toString())))
            {
                setBackground(Color.red);
            }
            
            
            return this;
        }

    }

    
    /**
     * Rows arrive already ordered and paged by the server, so sort does nothing. A default
     * TableRowSorter would reorder the current page by the clicked column locally.
     */
    private class CoustomTableRowSorter extends TableRowSorter<AbstractTableModel>
    {
        public CoustomTableRowSorter(AbstractTableModel vmListTableModel) {
            super(vmListTableModel);
        }

        // sorting is done on the server side
        @Override
        public void sort() {
        }

    }

    /**
     * update menu status 
     * @param desktops 
     * 		selected desktops
     */
    private void updateMenuStatus(List<Desktop> desktops) {
        
        // With no selection, each built toolbar is reset. Each call passes exactly as many flags
        // as that toolbar was built with actions: 19 for the desktop default and group toolbars,
        // 11 for the desktop pool toolbar, and 15 and 14 for the server toolbars. Adding or
        // removing an action in initialToolBar therefore means changing every matching call in
        // this method. Desktop and server lists keep only the first flag true, and the visible
        // toolbar is not swapped. A null list, as resetComponents passes, takes this path.
        if(desktops == null || desktops.size() == 0)
        {
        	if(_parentType == ParentType.DESKTOP || (_parentType == ParentType.GROUP && _vmType==VirtualMachineType.DESKTOP))
        	{
        		 _vmInDefaultGroupToolbar.updateActionStatus(true,false, false, false,false, false, false,false, false, false,false, false,false, false, false, false,false,false,false);
        		 _vmInGroupToolbar.updateActionStatus(true, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
        		 _vmInPoolToolbar.updateActionStatus(true, false, false, false, false, false, false, false, false, false,false);
        	}
        	
        	if(_parentType == ParentType.POOL)
        	{
        		_vmInPoolToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, false);
        	}
        	
        	if (_parentType == ParentType.SERVER || (_parentType == ParentType.GROUP && _vmType==VirtualMachineType.SERVER)) 
        	{
        		 _vsInDefaultGroupToolbar.updateActionStatus(true,false, false, false,false, false, false, false, false, false, false, false, false, false, false);
        		 _vsInGroupToolbar.updateActionStatus(true, false, false, false, false, false, false, false, false, false, false, false, false, false);
        	}
        	
        	// Host toolbars are all reset to false; their flag counts are 12, 13 and 10 for
        	// desktops and 10 and 10 for servers, again one per action.
        	if (_parentType == ParentType.HOST) 
            {
            	if (_vmType==VirtualMachineType.DESKTOP) {  			
    	        	_vmInDefaultGroupToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, false, false,false);
    	        	_vmInGroupToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, false,false, false, false);
    	        	_vmInPoolToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, false);
            	} 
            	else if (_vmType==VirtualMachineType.SERVER)
            	{
            		_vsInDefaultGroupToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, false);
                	
                	_vsInGroupToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, false);
            	}
            }
            
            
        	return;        
        }
        //only select one vm
        if(desktops.size() == 1)
        {
            // Only the first desktop is read. For desktop lists, its pool mode picks the toolbar:
            // OPEN uses the default-group toolbar, USER_BINDING or DEVICE_BINDING the group
            // toolbar, and NODOMAIN_NONPERSISTENT the pool toolbar. Any other mode matches no
            // branch and leaves the toolbars as they were. The VM state then picks the flags.
            DesktopPoolMode firstDesktopMode = desktops.get(0).getDesktopPoolMode();
            VirtualMachineState vmState = desktops.get(0).getVirtualMachine().getStatus();
            boolean vmIsPersistent=desktops.get(0).getVirtualMachine().isPersistent();            
            
            if(_parentType == ParentType.DESKTOP || (_parentType == ParentType.GROUP && _vmType==VirtualMachineType.DESKTOP)){

            	// A stopped VM gets one of two flag sets that differ only in the fourteenth flag:
            	// false for a persistent VM and true otherwise. Here VirtualMachine.isRunning
            	// decides what counts as running.
            	if(firstDesktopMode == DesktopPoolMode.OPEN){ 
            		if(VirtualMachine.isRunning(vmState))
	            	{	        	
	            		 _vmInDefaultGroupToolbar.updateActionStatus(true, false, true, true,false, false, true, true, true, true, true, true,true, false, false, false,true,true,true);
	            	}
	            	else if(vmIsPersistent)
	            	{
	            		_vmInDefaultGroupToolbar.updateActionStatus(true, true, true, true, true, true, false, false, false, false, false, true,true, false,true,true,true,true,true);
	            	}
	            	else
	            	{
	            		_vmInDefaultGroupToolbar.updateActionStatus(true, true, true, true, true, true, false, false, false, false, false, true,true,true,true,true,true,true,true);	            		
	            	}              	
	            	     
	            	// The chosen toolbar replaces the one at index 0 (see addToolbar), and the
	            	// panel is repainted so the switch shows.
	            	northPanel.remove(0);
	        	   	addToolbar(_vmInDefaultGroupToolbar);
	        	   	northPanel.repaint();	        	   
            	} 
            	else if(firstDesktopMode == DesktopPoolMode.USER_BINDING || firstDesktopMode ==DesktopPoolMode.DEVICE_BINDING)
            	{           		
                	if(VirtualMachine.isRunning(vmState))
	            	{	        	
                		_vmInGroupToolbar.updateActionStatus(true, true, true, true, false, false, true, true, true, true, true, true,true, false, false, false, true, true, true);
	            	}
	            	else if(vmIsPersistent)
	            	{
	            		_vmInGroupToolbar.updateActionStatus(true, true, true, true, true, true, false, false, false, false, false, true,true, false,true,true,true,true,true);
	            	}
	            	else
	            	{
	            		_vmInGroupToolbar.updateActionStatus(true, true, true, true, true, true, false, false, false, false, false, true,true,true,true,true,true,true,true);	            		
	            	}     
	            	
                	
                	northPanel.remove(0);
	        	   	addToolbar(_vmInGroupToolbar);
	        	   	northPanel.repaint();	
	        	   	
            	}else if(firstDesktopMode == DesktopPoolMode.NODOMAIN_NONPERSISTENT)
            	{ 
            		if(VirtualMachine.isRunning(vmState))
	            	{	        	
            			_vmInPoolToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true,true);
	            	}
	            	else
	            	{
	            		_vmInPoolToolbar.updateActionStatus(true,true, false, false,false, false, false, true, true, true,true);	            		
	            	}
            		northPanel.remove(0);
            		addToolbar(_vmInPoolToolbar);
            		northPanel.repaint();	   
            		
            	}
            }//end of DESKTOP     
            // A pool list has only the pool toolbar, so the pool mode is not checked. A running VM
            // enables all ten flags; otherwise flags two to six are off.
            if(_parentType == ParentType.POOL)
            {               	
            	if(VirtualMachine.isRunning(vmState))
            	{	        	
            		_vmInPoolToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true);
            	}
            	else
            	{
            		_vmInPoolToolbar.updateActionStatus(true, false, false, false, false, false, true, true, true, true);	            		
            	}    
            	
            	northPanel.remove(0);
            	addToolbar(_vmInPoolToolbar);
            	northPanel.repaint();          	
            }
            
            if(_parentType==ParentType.SERVER || (_parentType==ParentType.GROUP && _vmType==VirtualMachineType.SERVER))
            {
            	// Server lists switch between the two server toolbars by the same pool-mode rule.
            	// There is no server pool toolbar, so a NODOMAIN_NONPERSISTENT server leaves
            	// things unchanged.
            	if(firstDesktopMode == DesktopPoolMode.OPEN){ 
	        	   if(VirtualMachine.isRunning(vmState))
	         		{
	         			 _vsInDefaultGroupToolbar.updateActionStatus(true, false, true, true, false, true, true, true, true, false, false, true, true, true, true);
	         		}
	         		else
	         		{
	         			 _vsInDefaultGroupToolbar.updateActionStatus(true, true, true, true, true, false, false, false, true, true, true, false, true, true, true);
	         		}     
	        	   
	        	   northPanel.remove(0);
		           addToolbar(_vsInDefaultGroupToolbar);
		           northPanel.repaint();		          
        	   } 
	               else if (firstDesktopMode == DesktopPoolMode.USER_BINDING || firstDesktopMode ==DesktopPoolMode.DEVICE_BINDING)
	            	{
	                	if(VirtualMachine.isRunning(vmState))
	 	            	{	        	
	                		_vsInGroupToolbar.updateActionStatus(true, true, true, true, false, true, true, true, false, false, true, true, true, true);
	 	            	}
	 	            	else
	 	            	{
	 	            		_vsInGroupToolbar.updateActionStatus(true, true, true, true, true, false, false, false, true, true, false, true,true,true);	            		
	 	            	}     	  	        	  
	 	        	   	northPanel.remove(0);
	 	        	   	addToolbar(_vsInGroupToolbar);
	 	        	   	northPanel.repaint();	     	        	   	
	            	}
            		
            }
                
            // In host lists the VM state is not consulted: every flag of the toolbar that matches
            // the pool mode is set to true.
            if(_parentType == ParentType.HOST) 
            {
            	if (_vmType==VirtualMachineType.DESKTOP) 
            	{
            		if(firstDesktopMode == DesktopPoolMode.OPEN){         			
            			_vmInDefaultGroupToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true, true, true);
            			
            			northPanel.remove(0);
    	        	   	addToolbar(_vmInDefaultGroupToolbar);
    	        	   	northPanel.repaint();	  
            			
            		}else if(firstDesktopMode == DesktopPoolMode.USER_BINDING || firstDesktopMode ==DesktopPoolMode.DEVICE_BINDING)
                	{         			
                			_vmInGroupToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true, true, true, true);
                			
                			northPanel.remove(0);
        	        	   	addToolbar(_vmInGroupToolbar);
        	        	   	northPanel.repaint();	  
                		
                	}else if(firstDesktopMode == DesktopPoolMode.NODOMAIN_NONPERSISTENT)
                	{
                		_vmInPoolToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true);
                		
                		northPanel.remove(0);
        	        	   	addToolbar(_vmInPoolToolbar);
        	        	   	northPanel.repaint();	  
                		
                	}
            	}else if (_vmType==VirtualMachineType.SERVER)
            	{
            		if(firstDesktopMode == DesktopPoolMode.OPEN)
            		{
            			_vsInDefaultGroupToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true);
            			
            			northPanel.remove(0);
    	        	   	addToolbar(_vsInDefaultGroupToolbar);
    	        	   	northPanel.repaint();	  
            		}
            		else if(firstDesktopMode == DesktopPoolMode.USER_BINDING || firstDesktopMode ==DesktopPoolMode.DEVICE_BINDING)
                	{ 
            			_vsInGroupToolbar.updateActionStatus(true, true, true, true, true, true, true, true, true, true);
                			            			
            			northPanel.remove(0);
    	        	   	addToolbar(_vsInGroupToolbar);
    	        	   	northPanel.repaint();	  
                	}            		
            	}
            }
            
        }
                
        //more than one vm
        else{
        	// For several selected VMs, the summary flags are seeded from the first VM, and the
        	// loop from index 1 clears each one on any VM that breaks it. allInGroup and allInPool
        	// are opposites for the first VM, so at most one stays true, and a mix of pool and
        	// non-pool modes clears both. Example: modes OPEN, OPEN with states RUNNING, SHUTOFF
        	// leave allInDefaultGroup and allInGroup true and allRunning and allShutOff false.
        	boolean allRunning = true;
        	boolean allShutOff = true;
        	boolean allInDefaultGroup=true;
        	boolean allInDesktopGroup=true;
        	boolean allInPool=true;
        	boolean allInGroup=true;
        	
        	Desktop desktop = desktops.get(0);
        	VirtualMachineState firstVmState = desktop.getVirtualMachine().getStatus();
        	DesktopPoolMode firstDesktopMode=desktop.getDesktopPoolMode();
            // This compares against RUNNING itself rather than calling VirtualMachine.isRunning as
            // the single-selection case does.
            if(firstVmState != VirtualMachineState.RUNNING)
            {
            	allRunning = false;
            }
            if(firstVmState != VirtualMachineState.SHUTOFF)
            {
            	allShutOff = false;
            }
            
            // default group
            if(firstDesktopMode!=DesktopPoolMode.OPEN)
            {
            	allInDefaultGroup=false;
            }
            // desktop group
            if(firstDesktopMode!=DesktopPoolMode.USER_BINDING && firstDesktopMode!=DesktopPoolMode.DEVICE_BINDING)
            {
            	allInDesktopGroup=false;
            }
            
            // DOMAIN_NONPERSISTENT counts as pooled here, although no single-selection branch
            // handles it.
            if(firstDesktopMode==DesktopPoolMode.NODOMAIN_NONPERSISTENT || firstDesktopMode==DesktopPoolMode.DOMAIN_NONPERSISTENT )
            {
            	allInGroup=false;
            }
            else
            {
            	allInPool=false;
            }         
            
            
            for(int i = 1; i < desktops.size(); i++)
            {
            	DesktopPoolMode desktopMode = desktops.get(i).getDesktopPoolMode();
            	VirtualMachineState vmState = desktops.get(i).getVirtualMachine().getStatus();
                if(vmState != VirtualMachineState.RUNNING)
                {
                    allRunning = false;
                }
                if(vmState != VirtualMachineState.SHUTOFF)
                {
                    allShutOff = false;
                }
                
                if(desktopMode!=DesktopPoolMode.OPEN)
                {
                	allInDefaultGroup=false;
                }
                if(desktopMode!=DesktopPoolMode.USER_BINDING && desktopMode!=DesktopPoolMode.DEVICE_BINDING)
                {
                	allInDesktopGroup=false;
                }
                if(desktopMode==DesktopPoolMode.NODOMAIN_NONPERSISTENT || desktopMode==DesktopPoolMode.DOMAIN_NONPERSISTENT )
                {
                	allInGroup=false;
                }
                else
                {
                	allInPool=false;
                }
                
            }         
            
            // For desktop lists, the first matching test picks the toolbar: all OPEN, then all
            // bound, then all pooled. Within each, all running, all shut off and mixed states get
            // different flags.
            if(_parentType == ParentType.DESKTOP || (_parentType == ParentType.GROUP && _vmType==VirtualMachineType.DESKTOP))
            {
            	if(allInDefaultGroup)
            	{
            		if(allRunning)
                	{
                		_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, false, true, true, false, false,false,false, true,false,false,false,false,false,true);
                	}
                	else if(allShutOff)
                	{
                		_vmInDefaultGroupToolbar.updateActionStatus(true, true, true, false, true, false, false, false, false, false,false,false, true, false,false,false,false,false,true);
                	}
                	else
                	{
                		_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, false, false, false, false, false,false,false, true, false,false,false,false,false,true);
                	}
            		
            	}
            	else if(allInDesktopGroup)
            	{            		
            		if(allRunning)
                	{
                		_vmInGroupToolbar.updateActionStatus(true, true, true, false, false, false, true, true, false, false,false,false, false,false,false,false,false,false,true);
                	}
                	else if(allShutOff)
                	{
                		_vmInGroupToolbar.updateActionStatus(true, true, true, false, true, false, false, false, false, false,false,false, false, false,false,false,false,false,true);
                	}
                	else
                	{
                		_vmInGroupToolbar.updateActionStatus(true, true, true, false, false, false, false, false, false, false,false,false, false, false,false,false,false,false,true);
                	}
            		
            	}
            	else if(allInPool)
            	{
            		if(allRunning)
                	{
                		_vmInPoolToolbar.updateActionStatus(true, false,true, true, false, false, false, false, false, false, true);
                	}
                	else if(allShutOff)
                	{
                		_vmInPoolToolbar.updateActionStatus(true, false,false, false, false, false, false, false, false, false, true);
                	}
                	else
                	{
                		_vmInPoolToolbar.updateActionStatus(true, false, false, false, false, false, false, false, false, false, true);
                	}
            		
            	}
            	else
            	{            		           	
            		// A mix of pool modes updates all three desktop toolbars, because the visible
            		// toolbar is not swapped in this case and may be any of them.
            		if(allRunning)
                	{
            			_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, false, true, true, false, false, false, false,false,false,false,false,false,false,true);
                		_vmInGroupToolbar.updateActionStatus(true, false, true, false, false, false, true, true, false, false, false, false, false,false,false,false,false,false,true);                		
                		_vmInPoolToolbar.updateActionStatus(true, false, true, true, false, false, false, false, false, false, true);
                	}
                	else if(allShutOff)
                	{
                		_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, false, true, false, false, false, false, false, false, false, false,false,false,false,false,false,true);
                		_vmInGroupToolbar.updateActionStatus(true, false, true, false, true, false, false, false, false, false, false, false, false, false,false,false,false,false,true);
                		_vmInPoolToolbar.updateActionStatus(true, false, false, false, false, false, false, false, false, false, true);
                	}
                	else
                	{
                		_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, false, false, false, false, false, false, false,false,false,false,false,false,false,true);
                		_vmInGroupToolbar.updateActionStatus(true, false, true, false, false, false, false, false, false, false, false, false,false,false,false,false,false,false,true);
                		_vmInPoolToolbar.updateActionStatus(true, false, false, false, false, false, false, false, false, false, true);
                	}
            	}        	
            }//end of DESKTOP     
            // A pool list changes its toolbar only when every selected VM has a pooled mode;
            // otherwise the flags stay as the last update left them. All shut off and mixed states
            // get the same flags.
            if(_parentType == ParentType.POOL)
            {
            	if(allInPool){ 
            		if(allRunning)
                	{
                		_vmInPoolToolbar.updateActionStatus(false, true, true, false, false, false, false, false, false, true);
                	}
                	else if(allShutOff)
                	{
                		_vmInPoolToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, true);
                	}
                	else
                	{
                		_vmInPoolToolbar.updateActionStatus(false, false, false, false, false, false, false, false, false, true);
                	}
                }
            }
            // Server lists update only when no selected VM has a pooled mode. The nesting then
            // mirrors the desktop case, using the 15-flag and 14-flag server toolbars.
            if (_parentType==ParentType.SERVER || (_parentType==ParentType.GROUP && _vmType==VirtualMachineType.SERVER)) 
            {
            	if(allInGroup)
            	{
            		if(allInDefaultGroup)
            		{
            			if(allRunning)
                    	{
            				_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, true, true, false, true, false, false, false, false, false,true);                		
                    	}
                    	else if(allShutOff)
                    	{
                    		_vsInDefaultGroupToolbar.updateActionStatus(true, true, true, false, true, false, false, false, true, false, false, false, false, false,true);                		
                    	}
                    	else
                    	{
                    		_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, false, false, false, true, false, false, false, false, false,true);                		
                    	}
            		}
            		else if(allInDesktopGroup)
            		{
            			if(allRunning)
                    	{
                    		_vsInGroupToolbar.updateActionStatus(true, true, true, false, false, true, true, false, false, false, false, false, false,true);
                    	}
                    	else if(allShutOff)
                    	{
                    		_vsInGroupToolbar.updateActionStatus(true, true, true, false, true, false, false, false, false, false, false, false, false,true);
                    	}
                    	else
                    	{
                    		_vsInGroupToolbar.updateActionStatus(true, true, true, false, false, false, false, false, false, false, false, false, false,true);
                    	}
            		}
            		else
            		{            			
                		if(allRunning)
                    	{ 
                			_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, true, true, false, false, false, false, false,false,false,true);
                    		_vsInGroupToolbar.updateActionStatus(true, false, true, false, false, true, true, false, false, false, false, false, false,true);                		
                    		
                    	}
                    	else if(allShutOff)
                    	{
                    		_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, false, true, false, false, false, false, false, false, false,false,false,true);
                    		_vsInGroupToolbar.updateActionStatus(true, false, true, false, true, false, false, false, false, false, false, false, false,true);                		
                    		
                    	}
                    	else
                    	{
                    		_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, false, false, false, false, false, false, false, false, false,false,false,true);
                    		_vsInGroupToolbar.updateActionStatus(true, false, true, false, false, false, false, false, false, false, false, false, false,true);                		
                    		
                    	}
            		}
            		
            	}
            }
            
            // For host lists, running state is ignored and only the pool modes choose which
            // toolbars to update. A mix of pooled and non-pooled desktops updates all three
            // desktop toolbars.
            if(_parentType == ParentType.HOST)
            {
            	if(_vmType==VirtualMachineType.DESKTOP)
            	{
            		if(allInGroup)
            		{
            			if(allInDefaultGroup)
            			{
            				_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, true, false, false, false, false, true, false, false, true); 
            			}
            			else if(allInDesktopGroup)
            			{
            				_vmInGroupToolbar.updateActionStatus(true, true,false, true, true, false, false, false, false, false, false, false,true);
            			}
            			else
            			{
            				_vmInDefaultGroupToolbar.updateActionStatus(true, false, true, true, false, false, false, false, false, false, false, true);
            				_vmInGroupToolbar.updateActionStatus(false, true,false, true, true, false, false, false, false, false, false, false,true);
            			}
            		}
            		else if(allInPool)
            		{
            			_vmInPoolToolbar.updateActionStatus(false, true, true, false, false, false, false, false, false, true);
            		}
            		else
            		{
            			_vmInDefaultGroupToolbar.updateActionStatus(false, false, true, true, false, false, false, false, false, false, false, true);
        				_vmInGroupToolbar.updateActionStatus(false, false,false, true, true, false, false, false, false, false, false, false,true);
            			_vmInPoolToolbar.updateActionStatus(false, true, true, false, false, false, false, false, false, true);
            		}
            	}else if(_vmType==VirtualMachineType.SERVER)
            	{
            		if(allInGroup)
            		{
            			if(allInDefaultGroup)
            			{
            				_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, true, false, true, false, false, false, true);
            			}
            			else if(allInDesktopGroup)
            			{
            				_vsInGroupToolbar.updateActionStatus(true, true,false, true, true, false, false, false, false, true);
            			}
            			else
            			{
            				_vsInDefaultGroupToolbar.updateActionStatus(true, false, true, true, false, false, false, false, false, true);
            				_vsInGroupToolbar.updateActionStatus(false, true,false, true, true, false, false, false, false, true);
            			}
            		}
            	}
            }    
            
            // No toolbar is swapped for a multiple selection. The one shown stays whichever the
            // last single selection, or construction, put at index 0, and the repaint shows its
            // new enabled states.
            northPanel.repaint();
        }


    }

    @Override
	public void actionPerformed(ActionEvent e) {
		// Every branch writes the wanted first row into beginTextField and refetches;
		// setQueryAttribute reads that text back as the PAGE_FROM value. _pageFrom, _pageLength
		// and _totalSize come from the last fetch. Example with _pageLength 10 and _pageFrom 21:
		// back writes 11 and next writes 31.
		Object source = e.getSource();
		if (source == _searchPanel.searchButton) {
			refreshDesktops();
		} else if (source == _searchPanel.clearButton) {
			// Clearing the text removes the CONTAINS restriction; the page start stays as it is.
			_searchPanel.valueTextField.setText("");
			refreshDesktops();
		} else if (source == _pagePanel.firstButton) {
			_pagePanel.beginTextField.setText("1");
			refreshDesktops();
		} else if (source == _pagePanel.backButton) {
			_pagePanel.beginTextField.setText(String.valueOf((_pageFrom - _pageLength)));
			refreshDesktops();
		} else if (source == _pagePanel.nextButton) {
			_pagePanel.beginTextField.setText(String.valueOf(_pageFrom + _pageLength));
			refreshDesktops();
		} else if (source == _pagePanel.lastButton) {
			// The last page starts one row after the largest multiple of the page length that is
			// below the total. Example with length 10: a total of 25 gives 25 - 5 + 1 = 21. A
			// total of 30 divides evenly and gives (3 - 1) * 10 + 1 = 21 rather than 31, which
			// would be past the end.
			int beginFrom = _totalSize % _pageLength == 0 ? (_totalSize
					/ _pageLength - 1)
					* _pageLength + 1
					: _totalSize - _totalSize % _pageLength + 1;
			_pagePanel.beginTextField.setText(String.valueOf(beginFrom));
			refreshDesktops();
		} else if (source == _pagePanel.pageLengthComboBox) {
			// A new page length restarts at row 1, so the new page boundaries start from the top.
			_pagePanel.beginTextField.setText("1");
			refreshDesktops();
		}
	}
    /**
     * Resets search, paging, sort and selection to their starting state, then fetches from the
     * server.
     */
    public void resetVmListPanel() {
        resetComponents();
        refreshDesktops();
    }

    /**
     * Performs the same reset, but empties the table instead of refetching, with no server call.
     */
    public void clearTableModel() {
        resetComponents();
        _vmListTableModel.setData(null);
    }

    private void resetComponents() {
        if(_searchPanel != null) {
            _searchPanel.valueTextField.setText("");
        }
        if(_pagePanel != null) {
            _pagePanel.beginTextField.setText("1");
        }
        // Emptying the map stops the ORDER_BY restriction even though _sortAttrName keeps its last
        // value, because setQueryAttribute sorts only when the map is non-empty.
        _propertiesSortOrder.clear();
        _vmListTableModel.setUnSelectedAll();
        updateMenuStatus(null);
    }

    /**
     * refresh desktops
     * first, get the old selected desktops,
     * second, get the new desktops list and set it as table data,
     * finally, select again the previously selected desktops
     */
    public void refreshDesktops() {
        // The selection is captured before setData replaces the rows, then reapplied to the new
        // data. Toolbar states and _vmIds are not touched here; refresh also updates the action
        // states.
        List<Desktop> oldSelecteddesktops = _vmListTableModel.getSelectedDesktops();
        List<Desktop> desktops = getDesktops();
        _vmListTableModel.setData(desktops);
        _vmListTableModel.setSelectedDesktops(oldSelecteddesktops);            
    }


    private List<Desktop> getDesktops(){
        // The restrictions are built before the fetch because building them also stores the page
        // length in _pageLength, which the paging math below uses.
        List<DesktopQueryAttribute> queryRestrictions = setQueryAttribute();
        List<Desktop> desktops = new ArrayList<Desktop>();
        try {
	        // _clusterId, _poolId and _hostId are sent as the public setters left them, null
	        // included if a setter was never called.
	        desktops = _proxy.getDesktopsForPagination(_clusterId,_vmType,_poolId,_hostId,queryRestrictions);
	        // Paging fields are computed only when a paging panel exists; group, pool and host
	        // lists fetch without them.
	        if(_pagePanel != null) {               
	            // The server's count takes no search text, so with one the desktops it matches are
	            // fetched unpaged and counted.
	            List<DesktopQueryAttribute> searchRestrictions = new ArrayList<DesktopQueryAttribute>();
	            // Only CONTAINS restrictions are kept, so the counting fetch has no PAGE_FROM,
	            // PAGE_LIMIT or ORDER_BY and returns every match. Example: 57 matches with a page
	            // size of 20 give _totalSize 57, not 20.
	            for (DesktopQueryAttribute attr : queryRestrictions) {
	                if (attr.getOperator() == DesktopQueryOperator.CONTAINS) searchRestrictions.add(attr);
	            }
	            _totalSize = searchRestrictions.isEmpty() ? _proxy.getVirtualDesktopsCount(_clusterId,_vmType,_poolId,_hostId)
	                    : _proxy.getDesktopsForPagination(_clusterId,_vmType,_poolId,_hostId,searchRestrictions).size();
	            // A start of 0 is read as 1, so row numbers here are 1-based.
	            int pageBegin = Integer.parseInt(_pagePanel.beginTextField.getText().trim()) == 0 ? 1 : Integer.parseInt(_pagePanel.beginTextField.getText().trim());
	            // Example: a start of 21 with 5 rows returned gives _pageFrom 21 and _pageTo 25.
	            // An empty page gives _pageFrom 0 and _pageTo equal to the start minus 1.
	            _pageFrom = desktops.size() == 0 ? 0 :pageBegin ;
	            _pageTo = pageBegin + desktops.size() - 1;
	            setPageTextField();
	            setPagePanelButtonState();
	        }
        }catch(GenericException e)
        {
        	// On GenericException the error is logged without a dialog, and the list assigned so
        	// far is returned. That list is empty if the page fetch failed, or the fetched page if
        	// only the count failed. The paging fields then keep their previous values.
        	_LOG.error("fail to get desktops for pagination");
        }
        return desktops;
    }
    /**
     * set total size, begin size, end size
     */
    private void setPageTextField() {
        // Writing _pageFrom back into beginTextField makes the next fetch start from the
        // normalized value. For example, a typed 0 becomes 1, and an empty page writes 0, which
        // the next fetch reads as 1.
        _pagePanel.totalTextField.setText(String.valueOf(_totalSize));
        _pagePanel.beginTextField.setText(String.valueOf(_pageFrom));
        _pagePanel.endTextField.setText(String.valueOf(_pageTo));
    }
    /**
     * enable or disable the first, back, next and last buttons
     * according to the current page.
     */
    private void setPagePanelButtonState() {
        // Example with _pageLength 10 and _totalSize 25: rows 1-10 enable only next and last, rows
        // 21-25 enable only first and back, and rows 11-20 enable all four. A total of 0, or one
        // that fits on a single page, disables all four.
        if(_totalSize == 0 || _pageLength >= _totalSize) {
            _pagePanel.firstButton.setEnabled(false);
            _pagePanel.backButton.setEnabled(false);
            _pagePanel.nextButton.setEnabled(false);
            _pagePanel.lastButton.setEnabled(false);
        }else {
            // A page that ends at or before row _pageLength is treated as the first page.
            if(_pageTo <= _pageLength) {
                _pagePanel.firstButton.setEnabled(false);
                _pagePanel.backButton.setEnabled(false);
                _pagePanel.nextButton.setEnabled(true);
                _pagePanel.lastButton.setEnabled(true);
            }else if(_pageTo == _totalSize) {
                _pagePanel.firstButton.setEnabled(true);
                _pagePanel.backButton.setEnabled(true);
                _pagePanel.nextButton.setEnabled(false);
                _pagePanel.lastButton.setEnabled(false);
            }else {
                _pagePanel.firstButton.setEnabled(true);
                _pagePanel.backButton.setEnabled(true);
                _pagePanel.nextButton.setEnabled(true);
                _pagePanel.lastButton.setEnabled(true);
            }
        }
    }

    /**
     * set query attribute
     * 
     * @return the search, paging and sorting restrictions
     */
    private List<DesktopQueryAttribute> setQueryAttribute(){
        // Restrictions are added in the order search, page start, page limit, sort. Search and
        // paging apply only to desktop and server lists, the same lists for which
        // initialOtherPanel creates the panels; sorting applies to every list.
        List<DesktopQueryAttribute> restrictions = new ArrayList<DesktopQueryAttribute>();
        if(_parentType == ParentType.DESKTOP || _parentType == ParentType.SERVER)
        {
            if(_searchPanel != null) {
                String searchContent = _searchPanel.valueTextField.getText().trim();
                // The search matches by containment, ignoring case. Text that is blank after
                // trimming adds no restriction.
                if(!("".equals(searchContent) || null == searchContent)) {
                    DesktopQueryAttribute attr = new DesktopQueryAttribute();
                    attr.setOperator(DesktopQueryOperator.CONTAINS);
                    attr.setAttrValue(searchContent);
                    attr.setCaseSensitive(false);
                    restrictions.add(attr);
                }
            }
            if(_pagePanel != null) {
                String pageFrom = _pagePanel.beginTextField.getText().trim();
                // _pageLength is set here as a side effect, before the fetch, and actionPerformed
                // and setPagePanelButtonState use it afterwards.
                _pageLength = Integer.parseInt(_pagePanel.pageLengthComboBox.getSelectedItem().toString().trim());
                // An empty start field sends no PAGE_FROM, and a page length of 0 sends no
                // PAGE_LIMIT.
                if(!pageFrom.isEmpty()){
                    DesktopQueryAttribute attr = new DesktopQueryAttribute();
                    attr.setOperator(DesktopQueryOperator.PAGE_FROM);
                    attr.setAttrValue(pageFrom);
                    restrictions.add(attr);
                }
                if(_pageLength != 0) {
                    DesktopQueryAttribute attr = new DesktopQueryAttribute();
                    attr.setOperator(DesktopQueryOperator.PAGE_LIMIT);
                    attr.setAttrValue(String.valueOf(_pageLength));
                    restrictions.add(attr);
                }
            }
        }
        // Only the last clicked column is sent, with its current direction such as ASCENDING.
        // Orders stored for other columns are used only on their next click.
        if(_propertiesSortOrder != null && !_propertiesSortOrder.isEmpty()) {
                DesktopQueryAttribute attr = new DesktopQueryAttribute();
                attr.setAttrName(_sortAttrName);
                attr.setOperator(DesktopQueryOperator.ORDER_BY);
                attr.setAttrValue(_propertiesSortOrder.get(_sortAttrName).toString());
                restrictions.add(attr);
        }
        return restrictions;
    }
    /**
     * updates the status of the vm named in a remote connection event
     * and refreshes its row
     * @param message
     *           event message
     */
	@Override
	public void update(Object message) {
		
		// Other event types are ignored. The event object is read as a map holding "id" and
		// "status", and the status text is converted with the jaxws VirtualMachineState.fromValue.
		if(message instanceof RemoteConnectionRequestEvent)
		{
			Map<String,Object> map=(Map<String, Object>) ((RemoteConnectionRequestEvent) message)
            .getEventObject();
			String id=map.get("id").toString();
			VirtualMachineState status=VirtualMachineState.fromValue(map.get("status").toString());
			// Whatever updateStatus reports, the row is then refetched from the server by id,
			// which also reapplies the selection and the action states.
			if(updateDesktopStatus(id,status))
			{
				_LOG.trace("update vm status failed,may be action is create virtualmachine ,so refresh");
			}
			List<String> ids=new ArrayList<String>();
			ids.add(id);
			refreshRowByIds(ids);
			
		}
		
	}
	
	private boolean updateDesktopStatus(String vmId,VirtualMachineState status)
	{		
		
		// Returns the table model's result unchanged; update only logs when it is true.
		return _vmListTableModel.updateStatus(vmId,status);
		 
	}

    public String getClusterId() {
        return _clusterId;
    }
    
    public void setClusterId(String clusterId) {
        // The cluster id reaches three places: the query in getDesktops, every toolbar in
        // _toolbars, and the table model.
        _clusterId = clusterId;
        for(VirtualizationToolBar toolbar : _toolbars)
        {
        	toolbar.setClusterId(clusterId);
        }
        _vmListTableModel.setClusterId(_clusterId);
    }
    /**
     * refresh the desktops and update the menu status
     */
	@Override
	public void refresh() {
		// Unlike refreshDesktops alone, this also recomputes the action states from the selection
		// as reapplied to the new rows. _vmIds is not rebuilt.
		refreshDesktops();
		List<Desktop> desktops=_vmListTableModel.getSelectedDesktops();
		updateMenuStatus(desktops);
	}

	/**
     * refresh, according to the ids
     * first, get the desktops
     * second, set selected the selected desktops which according to the ids
     */
    @Override
    public void refreshRowByIds(List<String> vmIds) {
        // Refetches only the given VMs and has the model replace their rows. If the server returns
        // null or nothing, the method returns before touching the selection or the toolbars.
        List<Desktop> desktops = null;
        try
        {
	        desktops = _proxy.getDesktopsById(vmIds);
	        if(desktops == null || desktops.isEmpty())
	        {
	            return;
	        }
	        // The selection is saved and reapplied around refreshRow so an updated row stays
	        // checked. The action states then follow the new VM states; for example, a checked VM
	        // that has just started gets its running-state actions.
	        List<Desktop> oldSelecteddesktops = _vmListTableModel.getSelectedDesktops();
	        _vmListTableModel.refreshRow(desktops);
	        _vmListTableModel.setSelectedDesktops(oldSelecteddesktops);
	        List<Desktop> selectedDesktops=_vmListTableModel.getSelectedDesktops();        
	        updateMenuStatus(selectedDesktops);
        
        }catch(Exception e)
        {
        	// Any exception, not only GenericException, is logged and shown in a dialog with no
        	// parent window, whereas getDesktops only logs.
        	_LOG.error("", e);
        	SwingUtils.showExceptionMessageDialog(null, e);   
        }
    }

	public String getPoolId() {
		return _poolId;
	}

	public void setPoolId(String poolId) {
		// The pool id filters the server query in getDesktops and is passed to every toolbar.
		_poolId = poolId;
		for(VirtualizationToolBar toolbar : _toolbars)
	    {
	       toolbar.setPoolId(poolId);
	    }
	}


	public String getHostId() {
		return _hostId;
	}


	public void setHostId(String hostId) {
		// Sets both the host filter for getDesktops and the toolbars' host id. A later single
		// selection overwrites only the toolbars' value, through setVmHostId.
		_hostId = hostId;
		for(VirtualizationToolBar toolbar : _toolbars)
	    {
	       toolbar.setHostId(hostId);
	    }
	}

	    
	
    /**
     * Ids of the checked rows, rebuilt on checkbox-column and header clicks; refresh and
     * refreshRowByIds do not rebuild it.
     */
    private List<String> _vmIds=new ArrayList<String>();
    private String _poolId;
    private String _hostId;
       
    private VirtualizationCustomClient _proxy;
    private VirtualMachineListTableModel _vmListTableModel;
  

    /**
     * Each of these five toolbars is null unless initialToolBar built it for this parent and VM
     * type. The vm toolbars serve desktops and the vs toolbars serve servers. Default-group
     * toolbars are for OPEN mode, group toolbars for the bound modes, and the pool toolbar for
     * pooled VMs.
     */
    private VirtualizationToolBar _vmInDefaultGroupToolbar;
    private VirtualizationToolBar _vmInGroupToolbar;
    private VirtualizationToolBar _vmInPoolToolbar;
    private VirtualizationToolBar _vsInDefaultGroupToolbar;
    private VirtualizationToolBar _vsInGroupToolbar;
    
    /**
     * Every built toolbar in build order; every broadcast to the toolbars goes through this list.
     */
    List<VirtualizationToolBar> _toolbars=new ArrayList<VirtualizationToolBar>();
    private VmSearchPanel _searchPanel;
    private PagePanel  _pagePanel;
    private ParentType  _parentType;
    private VirtualMachineType  _vmType;
    private String _clusterId;

    /**
     * Paging state from the last fetch. _totalSize counts all matches, _pageFrom and _pageTo are
     * the 1-based row numbers of the shown page (0 and the start minus 1 when the page is empty),
     * and _pageLength is the chosen page size.
     */
    private int _totalSize = 0;
    private int _pageFrom = 0;
    private int _pageTo = 0;
    private int _pageLength = 0;

    
    protected static final Log _LOG = LogFactory.getLog(VmListPanel.class);
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.virtualization.resources.VirtualMachineListPanelResources");

	   private void initComponents() {
	        // Builds the fixed layout: northPanel (GridBag) holds the toolbar and search panel,
	        // and centerPanel holds the scrolled table with the right-aligned southPanel for
	        // paging below it. The table model set here is a placeholder that initialTable
	        // replaces.
	        northPanel = new JPanel();
	        centerPanel = new JPanel();
	        vmTablePanel = new JPanel();
	        vmScrollPane = new JScrollPane();
	        vmInfoTable = new JTable();
	        southPanel = new JPanel();

	        setLayout(new BorderLayout());

	        northPanel.setLayout(new GridBagLayout());
	        add(northPanel, BorderLayout.NORTH);

	        centerPanel.setLayout(new BorderLayout());

	        vmTablePanel.setLayout(new BorderLayout());

	        vmInfoTable.setModel(new DefaultTableModel(
	            new Object [][] {

	            },
	            new String [] {
	                "", "name", "display name", "virtual CPU", "memory(MB)", "OS type", "IP address","desktop group", "template name","user","status","status change time"
	            }
	        ) {Class[] types = new Class [] {
	        	Boolean.class,String.class, String.class, Integer.class, Integer.class, String.class, String.class, String.class, String.class, String.class,String.class,String.class};
            
            // Declaring column 0 as Boolean makes JTable draw check boxes in it while this
            // placeholder model is in use.
            public Class getColumnClass(int columnIndex) {
                return types [columnIndex];
            }
	            
	        });
	        vmScrollPane.setViewportView(vmInfoTable);

	        vmTablePanel.add(vmScrollPane, BorderLayout.CENTER);

	        centerPanel.add(vmTablePanel, BorderLayout.CENTER);

	        southPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

	        centerPanel.add(southPanel, BorderLayout.SOUTH);

	        add(centerPanel, BorderLayout.CENTER);
	    }

	    private JPanel centerPanel;
	    private JPanel northPanel;
	    private JPanel southPanel;
	    private JTable vmInfoTable;
	    private JScrollPane vmScrollPane;
	    private JPanel vmTablePanel;

	
}
