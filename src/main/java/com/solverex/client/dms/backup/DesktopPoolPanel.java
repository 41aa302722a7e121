/*
 * Panel that shows a cluster's desktop pools for backup in a checkbox table and reports selection
 * changes as vetoable "selectPools" property events. The constructor only builds the scroll pane
 * and table. initialize must run next: it fetches the pools through a DesktopCustomClient,
 * installs the BackupDesktopPoolTableModel, sizes columns 0 to 6 and adds the mouse handlers. A
 * click in the first column, on a row or on the header checkbox, fires the event, and a header
 * click also selects or clears every pool in the model. Callers preset or read the selection
 * through the model-backed accessors.
 */
package com.solverex.client.dms.backup;

import com.solverex.client.dms.backup.table.BackupDesktopPoolTableModel;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPool;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Component;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.GroupLayout;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableCellRenderer;

public class DesktopPoolPanel extends JPanel {

	private static final long serialVersionUID = 7367429894484059747L;

	/**
	 * Supplies the BORDER_TEXT caption for the scroll pane border.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
			"com.solverex.client.dms.backup.resources.BackupDesktopPoolPanelResources");
	
	private JScrollPane desktopPoolScrollPane;
	private JTable desktopPoolTable;
	
	private DesktopCustomClient _proxyDesktopPool;
	/**
	 * Created in initTable. It stays null until initialize succeeds and is shared by both click
	 * handlers and the selection accessors.
	 */
	private BackupDesktopPoolTableModel _tableModel;

	private static final Log _LOG = LogFactory.getLog(DesktopPoolPanel.class);

	public DesktopPoolPanel() {

		initComponents();

	}
	
	/**
	 * Must run before setSelectedDesktopPools or getSelectedDesktopPools, since both dereference
	 * the model created here.
	 */
	public void initialize(String clusterId) throws GenericException { 
		
		setBorder();
		initTable(clusterId);
	
	}
	
	private void setBorder() {
	
		// The inner titled border carries the caption, and the outer one is built from a border
		// only, so it adds no title of its own.
		this.desktopPoolScrollPane.setBorder(BorderFactory.createTitledBorder(
				BorderFactory.createTitledBorder(_RESOURCES.getString("BORDER_TEXT"))));
	
	}

	private void initTable(String clusterId) throws GenericException { 
		
		this._proxyDesktopPool = new DesktopCustomClient(null);

		// Runs on the calling thread. If it throws GenericException, none of the model, listeners
		// or column settings below are installed.
		List<DesktopPool> pools = this._proxyDesktopPool
				.getDesktopPoolsForBackup(clusterId);

		this._tableModel = new BackupDesktopPoolTableModel();
		this._tableModel.setDesktopPools(pools);
		this.desktopPoolTable.setModel(this._tableModel);
		
		// Body clicks in column 0 fire selectPools with old value -1 and the current selected
		// count as new value. Because a count is never -1, the event is never dropped as
		// unchanged. Clicks in any other column, or outside all columns, are ignored.
		this.desktopPoolTable.addMouseListener(new MouseAdapter() {
	    	
	    	@Override
			public void mouseClicked(MouseEvent event) {
	    		
	    		Point point = event.getPoint();
	            int colIndex = desktopPoolTable.columnAtPoint(point);
	                
	            if (colIndex == 0) {
	            	 
	            	try {
	             
	            		fireVetoableChange("selectPools", -1, _tableModel.getSelectedDesktopPools().size());
	                
	            	} catch (PropertyVetoException e) {
	            		
	            		// A veto is only logged, and nothing here undoes the selection.
	            		_LOG.error(e);
	                
	            	}
	            
	            }                	              
	    	
	    	}
			
		});

		// Header checkbox for column 0; the 6-pixel side margins help it fit the fixed 30-pixel
		// column.
		CheckBoxCellRenderer checkBoxRender = new CheckBoxCellRenderer();
		checkBoxRender.setMargin(new Insets(0, 6, 0, 6));
		
		this.getDesktopPoolTable().getColumnModel().getColumn(0).setHeaderRenderer(checkBoxRender);
		// Equal minimum and maximum widths keep the checkbox column at 30 pixels while the other
		// columns take their preferred widths.
		this.getDesktopPoolTable().getColumnModel().getColumn(0).setMaxWidth(30);
		this.getDesktopPoolTable().getColumnModel().getColumn(0).setMinWidth(30);				
		this.getDesktopPoolTable().getColumnModel().getColumn(1).setPreferredWidth(160);
		this.getDesktopPoolTable().getColumnModel().getColumn(2).setPreferredWidth(150);
		this.getDesktopPoolTable().getColumnModel().getColumn(3).setPreferredWidth(90);
		this.getDesktopPoolTable().getColumnModel().getColumn(4).setPreferredWidth(80);
		this.getDesktopPoolTable().getColumnModel().getColumn(5).setPreferredWidth(120);
		this.getDesktopPoolTable().getColumnModel().getColumn(6).setPreferredWidth(80);
		
		this.addTableHeaderListener();
	
	}
	
	/**
	 * Requires initialize to have run, because the model is created there.
	 */
	public void setSelectedDesktopPools(List<String> poolIds) {
		
		this._tableModel.setSelectedDesktopPools(poolIds);
	
	}
	
	private void addTableHeaderListener() {

    	JTableHeader header = this.getDesktopPoolTable().getTableHeader();
        header.setUpdateTableInRealTime(true);
        header.addMouseListener(
        		
        		new MouseAdapter() {
                    
                	@Override
                	public void mouseClicked(MouseEvent e) {
                        
                		int colIndex = getDesktopPoolTable().getColumnModel().getColumnIndexAtX(e.getX());
                        // The header value is parsed as text, so any value other than "true"
                        // (ignoring case) reads as false, and the first header click therefore
                        // selects all. Example: value "true" gives flag true, the click makes it
                        // false, and every pool is unselected.
                        boolean flag = Boolean.parseBoolean(getDesktopPoolTable().getColumnModel()
                                .getColumn(0).getHeaderValue()
                                .toString());
                        
                        if(colIndex == 0) {
                        
                        	flag = !flag;                            
                            // Storing a Boolean lets CheckBoxCellRenderer tick or clear its box
                            // from the value.
                            getDesktopPoolTable().getColumnModel().getColumn(0).setHeaderValue(flag);
                            
                            try {

                            	if(flag) {
                            		
                            		_tableModel.setSelectedAll();
                            	
                            		// The pairs 0→1 here and -1→0 below always differ, so each
                            		// event is delivered. Unlike row clicks, these values do not
                            		// carry the selected count.
                            		fireVetoableChange("selectPools", 0, 1);
                            
                            	} else {
                            	
                            		_tableModel.setUnSelectedAll();
                            		
                            		fireVetoableChange("selectPools", -1, 0);
                            	
                            	}
                           
                            } catch (PropertyVetoException ex) {
                            
                            	_LOG.error(ex);
                            
                            }
                               
                			     
                        }
                        
                    }
                    
                }
        		
        );
        
        // Reordering is off so the checkbox column stays at view index 0, which getColumnIndexAtX
        // and the column-0 lookups above rely on.
        header.setReorderingAllowed(false);
    
    }
    
	protected JTable getDesktopPoolTable() {
		
		return this.desktopPoolTable;
	
	}
	
	private class CheckBoxCellRenderer extends JCheckBox implements TableCellRenderer {
		
		private static final long serialVersionUID = -3071890601191496274L;
		
		public CheckBoxCellRenderer() {
			
			super();
		
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {
			
			// Values that are not Boolean, such as the column name JTable first assigns as the
			// header value, leave the box in its previous state.
			if (value instanceof Boolean) {
				
				Boolean b = (Boolean) value;
				this.setSelected(b);
			
			}
						
			// One checkbox instance is reused as the stamp for every header paint.
			return this;
		
		}
	
	}
	
	/**
	 * Returns the model's list as it is, and requires initialize to have run.
	 */
	public List<DesktopPool> getSelectedDesktopPools() {
	
		List<DesktopPool> list = this._tableModel.getSelectedDesktopPools();
		
		return list;
	
	}

	/**
	 * This method is called from within the constructor to initialize the form.
	 */
	private void initComponents() {

		desktopPoolScrollPane = new JScrollPane();
		desktopPoolTable = new JTable();

		desktopPoolScrollPane.setViewportView(desktopPoolTable);

		GroupLayout layout = new GroupLayout(this);
		this.setLayout(layout);
		// Container gaps on every side. The scroll pane prefers 486 by 280 pixels and may grow to
		// Short.MAX_VALUE in both directions.
		layout.setHorizontalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						GroupLayout.Alignment.TRAILING,
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(desktopPoolScrollPane,
										GroupLayout.DEFAULT_SIZE, 486,
										Short.MAX_VALUE).addContainerGap()));
		layout.setVerticalGroup(layout
				.createParallelGroup(GroupLayout.Alignment.LEADING).addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addComponent(desktopPoolScrollPane,
										GroupLayout.DEFAULT_SIZE, 280,
										Short.MAX_VALUE).addContainerGap()));
	}

}
