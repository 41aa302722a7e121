/*
 * Shows a read-only summary of one role: its name, domain, how many desktop pools it can reach and
 * its sub-roles, with tabs listing those pools and sub-roles. After the constructor builds the
 * widgets, initialize must be called; it gathers pools from the role and its parent roles, splits
 * them into user-binding rows (one per bound desktop) and other-mode rows (one per pool), then
 * runs initButtons, initTables and initInfo in that order. A right-click popup on each pool table
 * closes the dialog, opens the cluster's map and starts a GoToSelect thread. That thread polls the
 * map for the matching symbol and selects it on the Swing event thread.
 */
package com.solverex.client.dms.desktop.userGroup;

import com.adventnet.nms.mapui.DmsMapApplet;
import com.adventnet.nms.mapui.MapApplet;
import com.adventnet.nms.mapui.MapClientAPI;
import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.beans.buttons.CloseButton;
import com.solverex.client.common.beans.buttons.HelpButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.common.beans.tables.ColorTableCellRenderer;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.desktop.pool.tables.DesktopPoolForUserGroupTableModel;
import com.solverex.client.dms.desktop.pool.tables.NonpersistentDesktopPoolForUserGroupTableModel;
import com.solverex.client.dms.desktop.userGroup.table.DesktopPoolAndSource;
import com.solverex.client.dms.desktop.userGroup.table.UserGroupTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.AccessObject;
import com.solverex.common.dms.broker.jaxws.DesktopPermission;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.dms.broker.jaxws.DesktopPoolExtends;
import com.solverex.common.dms.broker.jaxws.DesktopPoolMode;
import com.solverex.common.dms.broker.jaxws.PoolPermission;
import com.solverex.common.dms.broker.jaxws.Role;
import com.solverex.common.logging.Log;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableRowSorter;

/**
 * The <code>UserGroupSummaryDialog</code> class is a dialog to view the
 * summary information of role instance.
 */

public class UserGroupSummaryDialog
        extends QuasiModalDialog
        implements ActionListener
{
    /**
     * serialVersionUID.
     */
    private static final long serialVersionUID = -6080809440429058679L;

	/**
	     * Creates the dialog.
	     *
	     * @param   parent  A Frame from which the dialog is displayed.
	     */
	    public UserGroupSummaryDialog( final Frame parent )
	    {
	        // Passes true as the modal flag to QuasiModalDialog; this call can read _RESOURCES
	        // only because that field is static and so is ready before any instance field.
	        super( parent, _RESOURCES.getString("DIALOG_TITLE"), true);
	        // Builds every widget and lays it out now, but the tables get no models until
	        // initialize runs initTables, so initialize must be called before the dialog is shown.
	        initComponents();
	    }

	    /**
	     * Fills the dialog with the data of the given role.
	     *
	     * @param   proxy  DesktopCustomClient instance.
	     * @param   role  User group role instance.
	     *
	     * @throws  Exception  If an exception occurs.
	     */
	    public void initialize( DesktopCustomClient proxy, Role role )
	        throws Exception
	    {
	    	// Starts with the pools the role itself reaches; pools reached through parent roles
	    	// are merged in next, so the summary covers inherited access too.
	    	List<DesktopPool> pools = proxy.getAccessibleDesktopPools(role);
			List<Role> parentRoles = proxy.getParentRoles(role.getId());
	    	// A HashSet holds the union, so a pool reported for both the role and a parent is kept
	    	// once if DesktopPool equality matches it. Its size later fills the pool count field,
	    	// so that field counts distinct pools, not table rows.
	    	Collection<DesktopPool> result = new HashSet<DesktopPool>();
	    	result.addAll(pools);
	    	
	    	// A null or empty parent list leaves only the role's own pools.
	    	if (parentRoles != null && parentRoles.size() > 0) {
				for (Role parent : parentRoles) {
					pools = proxy.getAccessibleDesktopPools(parent);
					result.addAll(pools);
				}
	    	}
	        
	        // Sub-roles are fetched with null as the second argument; the list is later used for
	        // both its size and its table, so it must not be null.
	        List<Role> subRoles = proxy.getSubRoles(role.getId(), null);
	        
	        List<? extends  PoolPermission> permissions = null;
	        DesktopPoolAndSource desktopPoolAndSource = null;
	        List<DesktopPoolAndSource> dataUserBind = new ArrayList<DesktopPoolAndSource>();
	        List<DesktopPoolAndSource> dataNonpersistent = new ArrayList<DesktopPoolAndSource>();

			// Permissions are queried for this role alone, as a one-element list, even for pools
			// that came only from a parent role.
			List<AccessObject> roles = new ArrayList<AccessObject>(1);
			roles.add(role);
			
	        // A HashSet has no fixed order, so rows come out in hash order; the tables' row
	        // sorters let the user reorder them.
	        if (result.size() > 0)
	        {
	            for (DesktopPool pool : result)
	            {
	            	// Each pool starts with one row object. setDesktopPoolProperty appends it to a
	            	// list before its source fields are set, which works because the list holds
	            	// that same object.
	            	desktopPoolAndSource = new DesktopPoolAndSource();	           	            	
					_log.debug("DesktopPoolMode is:", pool.getMode());

	            	// User-binding pools go to the first table, one row per desktop permission;
	            	// every other mode goes to the second table, one row per pool.
	            	if (pool.getMode() == DesktopPoolMode.USER_BINDING) {
	            		setDesktopPoolProperty(desktopPoolAndSource, pool, dataUserBind);

	            		permissions = proxy.getPoolPermissionsByAcessObjects(pool.getId(), roles);
	            		if (permissions != null)
	    	            {
	    	                // With three permissions, i=0 fills the row already appended and
	    	                // appends a new one, i=1 fills that and appends another, and i=2 fills
	    	                // the last and, being final, appends nothing, giving three rows. With
	    	                // zero permissions the pool keeps one row with no source.
	    	                for (int i=0; i< permissions.size(); i++) {
	    	                	// Each permission is cast to DesktopPermission, so the list is
	    	                	// expected to hold only that type. The desktop's id becomes the
	    	                	// row's source id, which GoToSelect later uses as the symbol name.
	    	                	desktopPoolAndSource.setSourceId(
	    	                			((DesktopPermission)(permissions.get(i))).getDesktop().getId());
	    	                	desktopPoolAndSource.setSourceName(
	    	                			((DesktopPermission)(permissions.get(i))).getDesktop().getName());
	    	                	if (i< permissions.size() -1 ) {
	    	                		desktopPoolAndSource = new DesktopPoolAndSource();
	    	                		setDesktopPoolProperty(desktopPoolAndSource, pool, dataUserBind);
	    	                	}
	    	                }
	            		}	            	
	            	}
	            	else {
	            		// The VM count from the extended pool data overwrites numOfSources on the
	            		// pool object itself. setDesktopPoolProperty copies it into the row only
	            		// for NODOMAIN_NONPERSISTENT pools.
	            		DesktopPoolExtends poolExtends = proxy.getDesktopPoolExtends(pool.getId());
	            		if (poolExtends != null) {
	            			pool.setNumOfSources(poolExtends.getVmCount());
	            		}
	            		setDesktopPoolProperty(desktopPoolAndSource, pool, dataNonpersistent);
	            	}
	            }
	        }
	        
	        // Order matters: initTables creates the models that initInfo fills, so initInfo run
	        // first would find them null.
	        initButtons();
	        initTables();
	        initInfo(role, subRoles, result.size(), dataUserBind, dataNonpersistent);

	        // Replaces the title taken from the resources in the constructor with the role id.
	        this.setTitle( role.getId() );
	    }

		/**
		 * Copies the pool's identity and status fields into the row and appends it to the given
		 * list. The caller may still set source fields afterwards, since the list holds the same
		 * object.
		 */
		private void setDesktopPoolProperty(DesktopPoolAndSource desktopPoolAndSource, 
				DesktopPool pool, List<DesktopPoolAndSource> data) {
			desktopPoolAndSource.setClusterId(pool.getClusterId());			
    		desktopPoolAndSource.setId(pool.getId());
    		desktopPoolAndSource.setDisplayName(pool.getDisplayName());
    		desktopPoolAndSource.setMode(pool.getMode());
    		desktopPoolAndSource.setState(pool.getState());
    		
    		if (pool.getMode() == DesktopPoolMode.NODOMAIN_NONPERSISTENT) {
    			desktopPoolAndSource.setNumOfSources(pool.getNumOfSources());
    		}
    		
    		data.add(desktopPoolAndSource);
		}

	    /**
	     * Hides tabs that have nothing to show and creates a popup menu only for a pool table that
	     * has rows, so each menu field stays null while its table is empty.
	     */
	    private void initInfo(Role role, List<Role> subRoles, int poolSize,
	    						List<DesktopPoolAndSource> dataUserBind,
	    						List<DesktopPoolAndSource> dataNonpersistent)
		{
	    	// subRoles.size() here relies on a non-null list.
	    	if (subRoles.size() == 0) {
	    		_tabbedPane.remove(_userGroupPanel);
	    	}
	    	
	    	if (dataUserBind.isEmpty()) {
	    		_tabbedPane.remove(_desktopPoolPanel);
	    	}
	    	else {
	    		initTablePopupmenu();
	    	}

	    	if (dataNonpersistent.isEmpty()) {
	    		_tabbedPane.remove(_virtualMachinePanel);
	    	}
	    	else {
	    		initNonpersistentTablePopupmenu();
	    	}

	    	// The source and session-state rows of the general panel have no data in a role
	    	// summary, so they are hidden; the session text is still cleared.
	    	_sourceLabel.setVisible(false);
	        _sourceTextField.setVisible(false);
	        
			_nameTextField.setText( role.getName() );
			// poolSize is the distinct pool count, which can be lower than the total table rows
			// when a user-binding pool expands into one row per desktop.
			_numberOfDesktopPoolsTextField.setText( String.valueOf(poolSize) );
			_numberOfSubRolesTextField.setText( String.valueOf(subRoles.size()) );
			_domainNameTextField.setText(role.getDomain());
			_sessionStateTextField.setText("");

			_userGroupTableModel.setData(subRoles);
			
			_desktopPoolTableModel.setData(dataUserBind);
			_nonpersistentDesktopPoolTableModel.setData(dataNonpersistent);

			_sessionStateLabel.setVisible(false);
			_sessionStateTextField.setVisible(false);
	    }


	    /**
	     * Puts a new model, a row sorter and the shared renderer on each of the three tables. The
	     * sorter is why later selections pass through convertRowIndexToModel.
	     */
	    private void initTables()
	    {
	    	_userGroupTableModel = new UserGroupTableModel();
	        _userGroupTable.setModel(_userGroupTableModel);
	        _userGroupTable.setRowSorter(new TableRowSorter<UserGroupTableModel>(_userGroupTableModel));
	        _userGroupTable.setShowHorizontalLines(false);
	        _userGroupTable.setShowVerticalLines(false);
	        // All three tables use 20-pixel rows. Both popup listeners rely on this when they turn
	        // a click's y coordinate into a row index with the user-group table's height.
	        _userGroupTable.setRowHeight(20);

	        // One ColorTableCellRenderer instance serves every column of all three tables. Columns
	        // are looked up by their names, so the names within a table must differ.
	        DefaultTableCellRenderer tcr = new ColorTableCellRenderer();
	        for (int i=0;i<_userGroupTable.getColumnCount();i++)
	        {
	            _userGroupTable.getColumn (
	                                 _userGroupTable.getColumnName (i)) .setCellRenderer(tcr);
	        }
	        
	    	_desktopPoolTableModel = new DesktopPoolForUserGroupTableModel();
	        _desktopPoolTable.setModel(_desktopPoolTableModel);
	        _desktopPoolTable.setRowSorter(new TableRowSorter<DesktopPoolForUserGroupTableModel>(_desktopPoolTableModel));
	        _desktopPoolTable.setShowHorizontalLines(false);
	        _desktopPoolTable.setShowVerticalLines(false);
	        _desktopPoolTable.setRowHeight(20);
	        
	        for (int i=0;i<_desktopPoolTable.getColumnCount();i++)
	        {
	            _desktopPoolTable.getColumn (
	                                 _desktopPoolTable.getColumnName (i)) .setCellRenderer(tcr);
	        }
	        
	    	_nonpersistentDesktopPoolTableModel = new NonpersistentDesktopPoolForUserGroupTableModel();
	        _virtualMachinePoolTable.setModel(_nonpersistentDesktopPoolTableModel);
	        _virtualMachinePoolTable.setRowSorter(new TableRowSorter<NonpersistentDesktopPoolForUserGroupTableModel>(_nonpersistentDesktopPoolTableModel));
	        _virtualMachinePoolTable.setShowHorizontalLines(false);
	        _virtualMachinePoolTable.setShowVerticalLines(false);
	        _virtualMachinePoolTable.setRowHeight(20);
	        
	        for (int i=0;i<_virtualMachinePoolTable.getColumnCount();i++)
	        {
	        	_virtualMachinePoolTable.getColumn (
	        			_virtualMachinePoolTable.getColumnName (i)) .setCellRenderer(tcr);
	        }
	        
	    }
	    
	    
	    /**
	     * Close responds to Alt+C and routes through actionPerformed; the help button is kept in
	     * the layout but hidden.
	     */
	    private void initButtons()
	    {
	    	_closeButton.addActionListener( this );
	    	_closeButton.setMnemonic( 'C');
	        _helpButton.setVisible( false);
	    }

	    /**
	     * Responds to UI events. It's an implementation of ActionListener
	     * interface for the close button and the popup menu items.
	     *
	     * @param   e   The ActionEvent instance.
	     */
	    public  void  actionPerformed( final ActionEvent e )
	    {
	    	// Sources are compared by identity; each menu-item field holds the one item that
	    	// initInfo created for its table.
	    	if ( e.getSource() == _closeButton )
	        {
	            closeButtonSelected();
	        }      
	        else if (e.getSource()==_goToDesktopPoolMenu) {
	        	// The go-to-desktop-pool item sits on the second table's popup, so the selection
	        	// is read from that table. The dialog is disposed before the map is navigated.
	        	dispose();
	        	DesktopPoolAndSource poolAndSource = getSelectedNonpersistentDesktopPoolAndSource();
	        	// Each cluster has its own map, named by appending .netmap to the cluster id;
	        	// cluster c1 gives c1.netmap. Selecting its tree node opens that map before the
	        	// symbol search starts.
	        	String mapName = poolAndSource.getClusterId() + ".netmap";
	        	NmsUiAPI.selectTreeNode(mapName, true);
	        	// The search runs on its own thread because it may wait and retry while the map
	        	// loads; true makes it look for the pool id.
	        	GoToSelect goToSelect = new GoToSelect(poolAndSource, true);
	        	goToSelect.start();
	        }
	        else if (e.getSource()==_goToVirtualMenuMenu) {
	        	dispose();
	        	// The go-to-virtual-machine item belongs to the user-binding table's popup.
	        	// Passing false makes GoToSelect look for the row's source id, the bound desktop,
	        	// instead of the pool.
	        	DesktopPoolAndSource poolAndSource = getSelectedDesktopPoolAndSource();
	        	String mapName = poolAndSource.getClusterId() + ".netmap";	        	
	        	NmsUiAPI.selectTreeNode(mapName, true);
	        	GoToSelect goToSelect = new GoToSelect(poolAndSource, false);
	        	goToSelect.start();
	        }
	    }
	    
	    /**
	     * Background thread that polls one cluster map for one symbol and, once found, selects it
	     * on the event dispatch thread. Each instance serves a single navigation request.
	     */
	    private class GoToSelect extends Thread
	    {
	    	DesktopPoolAndSource poolAndSource;
	    	boolean isDesktopPool;
	    	
	    	public GoToSelect(DesktopPoolAndSource poolAndSource, boolean isDesktopPool)
	    	{
	    		this.poolAndSource = poolAndSource;
	    		this.isDesktopPool = isDesktopPool;
	    	}
	    	
	    	@Override
	    	public void run()
	    	{
	    		String mapName = poolAndSource.getClusterId() + ".netmap";	    		
	    		String symbolName = "";
	    		
	    		// A pool is found by its pool id and a bound desktop by its source id; the flag
	    		// also tells findSymbol which kind of symbol to match.
	    		if (isDesktopPool) {
	    			symbolName = poolAndSource.getId();
	    		}
	    		else {
	    			symbolName = poolAndSource.getSourceId();
	    		}
	    		
	    		// Only a DmsMapApplet offers findSymbol. Any other canvas, or a null one, ends the
	    		// thread without doing anything.
	    		MapApplet mapApplet = MapClientAPI.getInstance().getMapCanvas(mapName);
	    		
	    		if (mapApplet instanceof DmsMapApplet) {
	    		int failureCount = 0;
	    		while (true) {
	    			final MapSymbolComponent symbol = ((DmsMapApplet)mapApplet).findSymbol(mapName, symbolName, isDesktopPool);
	    			if (symbol != null) {
	    				// selectSymbol is posted with invokeLater because Swing components are to
	    				// be changed on the event dispatch thread, not on this worker.
	    				SwingUtilities.invokeLater(new Runnable() {
							public void run() {												
								 ((DmsMapApplet)mapApplet).selectSymbol(symbol);
							}
	    				});
	    				break;
	    			}
	    			
	    			// Up to six lookups are made. Failures one through five each log and pause 200
	    			// ms; the sixth failure makes the count 6, which exceeds 5 and ends the loop,
	    			// about one second of waiting in all.
	    			failureCount++;
					if (failureCount > 5) {
						System.err.println("Failure count is "+ " " +failureCount);
						break;
					} else {
						System.err.println("Can not find map model by name " + mapName);
						// wait needs the monitor of this thread object, hence the synchronized
						// block. With no notify in this class it acts as a 200 ms pause, and an
						// interrupt only prints its trace before the next try.
						synchronized (this) {
							try {
								this.wait(200);
							} catch (InterruptedException e) {
								e.printStackTrace();
							}
						}
					}
	    			
	    		}
	    		}
	    	}
	    }

	    /**
	     * Responds to the close button.
	     */
	    private void closeButtonSelected()
	    {
	        // Hands off to closeDialog from QuasiModalDialog.
	        closeDialog();
	    }
	    
		/**
		 * Shows the user-binding table's popup and selects the row under the pointer. Press and
		 * release both check because platforms differ on which of them is the popup trigger.
		 */
		private class DesktopPoolTableMouseListener extends MouseAdapter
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
				// The condition reduces to a right click, since the right button can never be a
				// left double click; the popup still appears only when isPopupTrigger is true.
				if (!(e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)
						&& e.getButton() == MouseEvent.BUTTON3)
				{
					maybeShowPopup(e);
				}
			}

			private void maybeShowPopup(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					_popupmenu.show(e.getComponent(), e.getX(), e.getY());
					// Rows are 20 pixels, so y=45 gives 45/20=2 by integer division, the third
					// row. The y is relative to the table, so the header is not counted, and only
					// non-negative indexes are tried.
					int y = e.getY();
			        // get the row index that contains that coordinate
			        int rowindex = Math.round(y/_userGroupTable.getRowHeight());
			        if( rowindex >=0){
			        	// An already selected row is left alone so an existing multi-row selection
			        	// survives; otherwise the clicked row becomes the only selection.
			        	if(!_desktopPoolTable.isRowSelected(rowindex)){
			        		_desktopPoolTable.setRowSelectionInterval(rowindex, rowindex);
			        	}
			        }
				}
			}
		}
		
		/**
		 * Same behavior as the user-binding listener, for the second table and its
		 * go-to-desktop-pool popup.
		 */
		private class VirtualMachineTableMouseListener extends MouseAdapter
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
				if (!(e.getButton() == MouseEvent.BUTTON1 && e.getClickCount() == 2)
						&& e.getButton() == MouseEvent.BUTTON3)
				{
					maybeShowPopup(e);
				}
			}

			private void maybeShowPopup(MouseEvent e)
			{
				if (e.isPopupTrigger())
				{
					_popupmenuNonpersistent.show(e.getComponent(), e.getX(), e.getY());
					int y = e.getY();
			        // get the row index that contains that coordinate
			        int rowindex = Math.round(y/_userGroupTable.getRowHeight());
			        if( rowindex >=0){
			        	if(!_virtualMachinePoolTable.isRowSelected(rowindex)){
			        		_virtualMachinePoolTable.setRowSelectionInterval(rowindex, rowindex);
			        	}
			        }
				}
			}
		}
		
		/**
		 * Builds the user-binding table's popup with a single go-to-virtual-machine item, handled
		 * by this dialog's actionPerformed.
		 */
		private void initTablePopupmenu()
	    {
			_popupmenu = new JPopupMenu();
			_goToVirtualMenuMenu = new JMenuItem(_RESOURCES.getString("GOTO_VIRTUALMACHINE"));
			_goToVirtualMenuMenu.addActionListener(this);
			// The item shows Ctrl+Shift+V as its accelerator.
			_goToVirtualMenuMenu.setAccelerator(KeyStroke.getKeyStroke( KeyEvent.VK_V, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK));
	        _popupmenu.add(_goToVirtualMenuMenu);
	    }
		
		private void initNonpersistentTablePopupmenu()
	    {
			// Builds the second table's popup with a single go-to-desktop-pool item, shown with
			// Ctrl+Shift+D.
			_popupmenuNonpersistent = new JPopupMenu();
			_goToDesktopPoolMenu = new JMenuItem(_RESOURCES.getString("GOTO_DESKTOPPOOL"));
			_goToDesktopPoolMenu.addActionListener(this);
			_goToDesktopPoolMenu.setAccelerator(KeyStroke.getKeyStroke( KeyEvent.VK_D, InputEvent.SHIFT_DOWN_MASK | InputEvent.CTRL_DOWN_MASK));
	        _popupmenuNonpersistent.add(_goToDesktopPoolMenu);
	    }
		
		/**
		 * Converts the first selected view row to a model row, since sorting can reorder the view;
		 * returns null when no row is selected.
		 */
		private  DesktopPoolAndSource getSelectedDesktopPoolAndSource()
	    {
	        if (_desktopPoolTable.getSelectedRow() != -1 )
	        {
	            int selectedViewRow =_desktopPoolTable.getSelectedRow();
	            return _desktopPoolTableModel.getPoolAndSourceByIndex(
	            									_desktopPoolTable.convertRowIndexToModel(selectedViewRow));
	        }
	        else
	        {
	            return null;
	        }
	    }
		
		/**
		 * Same lookup for the second table, read through its sorter into the nonpersistent model.
		 */
		private  DesktopPoolAndSource getSelectedNonpersistentDesktopPoolAndSource()
	    {
	        if (_virtualMachinePoolTable.getSelectedRow() != -1 )
	        {
	            int selectedViewRow =_virtualMachinePoolTable.getSelectedRow();
	            return _nonpersistentDesktopPoolTableModel.getPoolAndSourceByIndex(
	            		_virtualMachinePoolTable.convertRowIndexToModel(selectedViewRow));
	        }
	        else
	        {
	            return null;
	        }
	    }

	    /**
	     * This method is called from within the constructor to initialize the
	     * form.
	     */
	    private void initComponents()
	    {
	        // The general panel is a four-column GridBag grid: labels in columns 0 and 2,
	        // read-only fields in columns 1 and 3, rows 0 to 2. Row 2 carries weighty, so it takes
	        // any spare vertical space.
	        _generalTabbedPane = new JTabbedPane();
	        _generalPanel = new JPanel();
	        _domainNameLabel = new JLabel();
	        _nameLabel = new JLabel();
	        _numOfDesktopPools = new JLabel();
	        _numberOfSubRolesLabel = new JLabel();
	        _sessionStateLabel = new JLabel();
	        _sourceLabel = new JLabel();
	        _nameTextField = new JTextField();
	        _domainNameTextField = new JTextField();
	        _numberOfDesktopPoolsTextField = new JTextField();
	        _numberOfSubRolesTextField = new JTextField();
	        _sourceTextField = new JTextField();
	        _sessionStateTextField = new JTextField();
	        _tabbedPane = new JTabbedPane();
	        _desktopPoolPanel = new JPanel();
	        _desktopPoolScrollPane = new JScrollPane();
	        _desktopPoolTable = new JTable();
	        
	        // The mouse listeners are attached here, once, while the popup menus they show are
	        // created later by initInfo.
	        _desktopPoolTable.addMouseListener(new DesktopPoolTableMouseListener());
	        _virtualMachinePanel = new JPanel();
	        _virtualMachineScrollPane = new JScrollPane();
	        _virtualMachinePoolTable = new JTable();
	        
	        _virtualMachinePoolTable.addMouseListener(new VirtualMachineTableMouseListener());
	        _userGroupPanel = new JPanel();
	        _userGroupScrollPane = new JScrollPane();
	        _userGroupTable = new JTable();
	        _buttonPanel = new JPanel();
	        _closeButton = new CloseButton();
	        _helpButton = new HelpButton();

	        // Closing from the window frame disposes the dialog.
	        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);

	        _generalTabbedPane.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
	        // The general tab asks for 800 by 170 pixels and sits above the data tabs.
	        _generalTabbedPane.setPreferredSize(new Dimension(800, 170));

	        _generalPanel.setLayout(new GridBagLayout());

	        _domainNameLabel.setText(_RESOURCES.getString("DOMAIN_NAME_LABEL")); 
	        GridBagConstraints gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 2;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.insets = new Insets(11, 20, 0, 0);
	        _generalPanel.add(_domainNameLabel, gridBagConstraints);

	        _nameLabel.setText(_RESOURCES.getString("NAME_LABEL")); 
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
	        _generalPanel.add(_nameLabel, gridBagConstraints);

	        _numOfDesktopPools.setText(_RESOURCES.getString("DESKTOP_POOLS_LABEL")); 
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
	        _generalPanel.add(_numOfDesktopPools, gridBagConstraints);

	        _numberOfSubRolesLabel.setText(_RESOURCES.getString("SUB_ROLES_LABEL")); 
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 2;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.insets = new Insets(11, 20, 0, 0);
	        _generalPanel.add(_numberOfSubRolesLabel, gridBagConstraints);

	        _sessionStateLabel.setText(_RESOURCES.getString("SESSION_STATE_LABEL")); 
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 2;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.weighty = 1.0;
	        gridBagConstraints.insets = new Insets(11, 20, 11, 0);
	        _generalPanel.add(_sessionStateLabel, gridBagConstraints);

	        _sourceLabel.setText(_RESOURCES.getString("DESKTOP_LABEL")); 
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 0;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.weighty = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
	        _generalPanel.add(_sourceLabel, gridBagConstraints);

	        _nameTextField.setEditable(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
	        _generalPanel.add(_nameTextField, gridBagConstraints);

	        _domainNameTextField.setEditable(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 3;
	        gridBagConstraints.gridy = 0;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
	        _generalPanel.add(_domainNameTextField, gridBagConstraints);

	        _numberOfDesktopPoolsTextField.setEditable(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 0, 0);
	        _generalPanel.add(_numberOfDesktopPoolsTextField, gridBagConstraints);

	        _numberOfSubRolesTextField.setEditable(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 3;
	        gridBagConstraints.gridy = 1;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 0, 11);
	        _generalPanel.add(_numberOfSubRolesTextField, gridBagConstraints);

	        _sourceTextField.setEditable(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 1;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.weighty = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 11, 0);
	        _generalPanel.add(_sourceTextField, gridBagConstraints);

	        _sessionStateTextField.setEditable(false);
	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.gridx = 3;
	        gridBagConstraints.gridy = 2;
	        gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
	        gridBagConstraints.anchor = GridBagConstraints.WEST;
	        gridBagConstraints.weightx = 1.0;
	        gridBagConstraints.weighty = 1.0;
	        gridBagConstraints.insets = new Insets(11, 11, 11, 11);
	        _generalPanel.add(_sessionStateTextField, gridBagConstraints);

	        // The general panel gets its own one-tab pane in the north of the content pane; the
	        // data tabs take the center and the buttons the bottom edge.
	        _generalTabbedPane.addTab(_RESOURCES.getString("GENERAL_TABBEDPANE"), _generalPanel); 

	        getContentPane().add(_generalTabbedPane, BorderLayout.NORTH);

	        _tabbedPane.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
	        _tabbedPane.setPreferredSize(new Dimension(550, 360));

	        _desktopPoolPanel.setPreferredSize(new Dimension(377, 200));
	        _desktopPoolPanel.setLayout(new BorderLayout());

	        _desktopPoolScrollPane.setViewportView(_desktopPoolTable);

	        _desktopPoolPanel.add(_desktopPoolScrollPane, BorderLayout.CENTER);

	        // Tabs are added in a fixed order: user-binding pools, other-mode pools, then
	        // sub-roles; initInfo removes any that would be empty.
	        _tabbedPane.addTab(_RESOURCES.getString("DESKTOP_POOL_TABBEDPANE"), _desktopPoolPanel); 

	        _virtualMachinePanel.setPreferredSize(new Dimension(377, 200));
	        _virtualMachinePanel.setLayout(new BorderLayout());

	        _virtualMachineScrollPane.setViewportView(_virtualMachinePoolTable);

	        _virtualMachinePanel.add(_virtualMachineScrollPane, BorderLayout.CENTER);

	        _tabbedPane.addTab(_RESOURCES.getString("NONPERSISTENT_DESKTOP_POOL_TABBEDPANE"), _virtualMachinePanel); 

	        _userGroupPanel.setPreferredSize(new Dimension(377, 200));
	        _userGroupPanel.setLayout(new BorderLayout());

	        _userGroupScrollPane.setViewportView(_userGroupTable);

	        _userGroupPanel.add(_userGroupScrollPane, BorderLayout.CENTER);

	        _tabbedPane.addTab(_RESOURCES.getString("USER_GROUP_TABBEDPANE"), _userGroupPanel); 

	        getContentPane().add(_tabbedPane, BorderLayout.CENTER);

	        _buttonPanel.setBorder(BorderFactory.createEmptyBorder(11, 11, 11, 11));
	        _buttonPanel.setLayout(new GridBagLayout());

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.anchor = GridBagConstraints.EAST;
	        gridBagConstraints.weightx = 1.0;
	        // weightx 1 with an EAST anchor pushes the close button to the right, with the hidden
	        // help button after it.
	        _buttonPanel.add(_closeButton, gridBagConstraints);

	        gridBagConstraints = new GridBagConstraints();
	        gridBagConstraints.insets = new Insets(0, 11, 0, 0);
	        _buttonPanel.add(_helpButton, gridBagConstraints);

	        getContentPane().add(_buttonPanel, BorderLayout.PAGE_END);

	        // pack sizes the dialog from the preferred sizes set above.
	        pack();
	    }

	    private static final Log _log = new Log(UserGroupSummaryDialog.class);
	    /**
	     * Supplies every label, tab title and menu text looked up by key in this dialog.
	     */
	    private static final SolveRexResourceBundle _RESOURCES =
	        new SolveRexResourceBundle( "com.solverex.client.dms.desktop."
	                                     + "userGroup.resources.UserGroupSummaryDialogResources" );       

	    /**
	     * The main frame is looked up as each dialog is built and owns the WorkingWindow created
	     * with it.
	     */
	    final JFrame mainFrame = ClientUtil.getMainFrame();
		final WorkingWindow window = new WorkingWindow(mainFrame);
		
	    /**
	     * Created by initInfo only when the user-binding table has rows; null before that.
	     */
	    private JPopupMenu _popupmenu;
	    private JMenuItem _goToDesktopPoolMenu;
	    
	    /**
	     * Created by initInfo only when the other-mode pool table has rows; null before that.
	     */
	    private JPopupMenu _popupmenuNonpersistent;
	    private JMenuItem _goToVirtualMenuMenu ;
	    
	    /**
	     * The three models are created in initTables, so they are null until initialize runs.
	     */
	    private UserGroupTableModel _userGroupTableModel;
	    private DesktopPoolForUserGroupTableModel _desktopPoolTableModel;
	    private NonpersistentDesktopPoolForUserGroupTableModel _nonpersistentDesktopPoolTableModel;
	    
	    private JPanel _buttonPanel;
	    private JButton _closeButton;
	    private JPanel _desktopPoolPanel;
	    private JScrollPane _desktopPoolScrollPane;
	    private JTable _desktopPoolTable;
	    private JPanel _virtualMachinePanel;
	    private JScrollPane _virtualMachineScrollPane;
	    private JTable _virtualMachinePoolTable;
	    
	    private JLabel _domainNameLabel;
	    private JTextField _domainNameTextField;
	    private JPanel _generalPanel;
	    private JTabbedPane _generalTabbedPane;
	    private JButton _helpButton;
	    private JLabel _nameLabel;
	    private JTextField _nameTextField;
	    private JLabel _numOfDesktopPools;
	    private JTextField _numberOfDesktopPoolsTextField;
	    private JLabel _numberOfSubRolesLabel;
	    private JTextField _numberOfSubRolesTextField;
	    
	    /**
	     * The session-state and source widgets stay in the layout, but initInfo hides them.
	     */
	    private JLabel _sessionStateLabel;
	    private JTextField _sessionStateTextField;
	    private JLabel _sourceLabel;
	    private JTextField _sourceTextField;
	    private JTabbedPane _tabbedPane;
	    private JPanel _userGroupPanel;
	    private JScrollPane _userGroupScrollPane;
	    private JTable _userGroupTable;

}
