/*
 * Builds a Swing panel that finds iSCSI LUNs on a storage server and then moves on to the next
 * step of adding storage. At construction it loads the LUNs already known to StorageCustomClient
 * into the shared data list. That list backs a JXTreeTable, which refreshTable rebuilds each time
 * the list changes. The Discover button runs server discovery in a SwingWorker behind a
 * WorkingWindow, the Delete cell removes a whole target on the server and from the list, and Next
 * hands the list to a LunDevListPanel through the parent panel.
 */
package com.solverex.client.dms.storage;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.storage.model.IscsiDiscoveryTreeNode;
import com.solverex.client.dms.storage.table.IscsiDiscoveryTreeTableModel;
import com.solverex.common.dms.broker.jaxws.IscsiLun;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractCellEditor;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.LayoutStyle.ComponentPlacement;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;
import javax.swing.tree.TreePath;

import org.jdesktop.swingx.JXTreeTable;

@SuppressWarnings("unchecked")
public class IscsiDiscoveryPanel extends JPanel implements ActionListener{


	private static final long serialVersionUID = -1463591194718665152L;
	private JButton jbDis;
	private JButton jbNext;
	private JCheckBox cbchap;
	private JLabel jlIp;
	private JLabel jlPort;
	private JLabel jlName;
	private JLabel jlPasswd;
	private JScrollPane discoveryScrollPane;
	private JXTreeTable discoveryTreeTable;
	private JTextField jtIp;
	private JTextField jtPort;
	private JTextField jtName;
	private JTextField jtPasswd;
	private IscsiDiscoveryTreeTableModel model;
	/**
	 * Parent that hosts this panel; it supplies the cluster id, shows the next panel and owns the
	 * error dialogs.
	 */
	private  AddGFSStoragePanel _parant;
	/**
	 * Reference to this panel, passed to LunDevListPanel from inside actionPerformed.
	 */
	private IscsiDiscoveryPanel thisPanel;
	
	/**
	 * Creates new form IscsiDiscoveryPanel
	 */
	public IscsiDiscoveryPanel(AddGFSStoragePanel parant) {
		_parant=parant;
		// Field initializers at the end of the class run before this body, so data, _proxy, editor
		// and renderer already exist when initComponents calls refreshTable.
		initComponents();
		setSize(1100, 500);
		thisPanel=this;
	}
	
	/**
	 * Called from every refreshTable, so Next follows each rebuild of the list.
	 */
	private void setButtonsEnableState()
	{
		if(checkInputValue())
			jbNext.setEnabled(true);
		else
			jbNext.setEnabled(false);
	}
	/**
	 * True only when data holds at least one LUN. An empty list, such as after a failed load or
	 * after deleting the last target, disables Next.
	 */
	private boolean checkInputValue() {

		if (!data.isEmpty())
			return true;

		return false;
	}
	
	/**
	 * Draws column 11. Nodes without children get a blank white panel, and nodes with children get
	 * a Delete button. All rows share one button instance, so its enabled state is set again on
	 * every call. For example, a target with two LUN children, one of them used, gets a disabled
	 * button.
	 */
	public class ButtonCellRenderer extends JButton implements TableCellRenderer {

		
		private static final long serialVersionUID = -9135367383787973431L;
		private JButton button = new JButton(_RESOURCES.getString("DELETE"));

		@Override
		public Component getTableCellRendererComponent(JTable table,
				final Object value, boolean isSelected, boolean hasFocus,
				int row, int column) {
			
			// The row is a view row, so it is mapped through the tree path; this keeps the node
			// correct whatever is expanded or collapsed.
			TreePath p = discoveryTreeTable.getPathForRow(row);
			IscsiDiscoveryTreeNode node=(IscsiDiscoveryTreeNode)p.getLastPathComponent();
			
			if(node.getChildren().isEmpty())
			{
				JPanel jPanel=new JPanel();
				jPanel.setBackground(Color.white);
				return jPanel;
			}
			else{
				for(IscsiDiscoveryTreeNode child:node.getChildren())
				{
					// The used flag is a string and is compared with "true"; any one used child is
					// enough to block deletion.
					if(child.getUsed().equals("true"))
					{
						button.setEnabled(false);
						return button;
					}
				}
			}
			button.setEnabled(true);
			return button;
		}
	}
	
	/**
	 * Editor for column 11 that follows the same rules as the renderer, so the clickable button
	 * matches what is drawn.
	 */
	private class ButtonCellEditor extends AbstractCellEditor implements
	TableCellEditor{

		private static final long serialVersionUID = -6546334664166791132L;
		private JButton button;

		public ButtonCellEditor() {
			
			initButton();

		}

		private void initButton() {
			button = new JButton();
			button.setText(_RESOURCES.getString("DELETE"));
			
			button.addActionListener(new ActionListener() {

				@Override
				public void actionPerformed(ActionEvent e) {
					// Deletes the target of the first LUN whose target name matches the selected
					// node, and removes all the LUNs of that target from the local list.
					for(IscsiLun lun:data)
					{
						// The node comes from the selected row of the table, not from the row
						// passed to the editor.
						if(lun.getTargetName().equals(getSelectdNode().getTargetName()))
						{
							// A failed server delete is shown, and the target's LUNs stay listed as they
							// stay on the server.
							try {
								_proxy.deleteIscsiTarget(lun.getStorageServer().getClusterId(), lun.getTargetName(),
										lun.getStorageServer().getIp(),
										lun.getStorageServer().getPort());
							} catch (NumberFormatException e1) {
								// On this exception the stack trace is printed and the target's
								// LUNs are still removed from the local list.
								e1.printStackTrace();
							} catch (GenericException e1) {
								SwingUtils.showExceptionMessageDialog(_parant, e1);
								return;
							}
							// Removing from data changes the list that the for-each is walking.
							// The break below ends the loop before the iterator is used again,
							// which would otherwise throw ConcurrentModificationException.
							data.removeIf(l -> l.getTargetName().equals(lun.getTargetName()));
							break;
						}
					}
					// Runs even when no LUN matched, so the table is rebuilt after every click.
					refreshTable();
				}
			});
		}

		@Override
		public Component getTableCellEditorComponent(javax.swing.JTable table,
				Object value, boolean isSelected, int row, int column) {
			TreePath p = discoveryTreeTable.getPathForRow(row);
			IscsiDiscoveryTreeNode node=(IscsiDiscoveryTreeNode)p.getLastPathComponent();
			// Leaf rows get an inert panel, so clicking them triggers no delete.
			if(node.getChildren().isEmpty())
			{
				JPanel jPanel=new JPanel();
				jPanel.setBackground(Color.white);
				return jPanel;
			}
			else{
				for(IscsiDiscoveryTreeNode child:node.getChildren())
				{
					if(child.getUsed().equals("true"))
					{
						button.setEnabled(false);
						return button;
					}
				}
			}
			button.setEnabled(true);
			return button;
		}

		@Override
		public Object getCellEditorValue() {
			// The value handed back after editing is only the button label.
			return button.getText();
		}
	}
	/**
	 * Returns null when no row is selected.
	 */
	private IscsiDiscoveryTreeNode getSelectdNode()
	{
		if ((discoveryTreeTable.getSelectedRow() != -1)) {

			TreePath p = discoveryTreeTable.getPathForRow(discoveryTreeTable
					.getSelectedRow());
			IscsiDiscoveryTreeNode node=(IscsiDiscoveryTreeNode)p.getLastPathComponent();
			return node;
		}
		return null;
	}
	public void refreshTable() {
		// Each call builds a new model and a new table from data instead of updating the old ones.
		// The column indices below assume the model has at least twelve columns.
		model = new IscsiDiscoveryTreeTableModel(data);
		discoveryTreeTable = new JXTreeTable(model);
		setButtonsEnableState();
		discoveryTreeTable.setRowSelectionAllowed(true);
		discoveryTreeTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		// The same editor and renderer objects are attached to every new table.
		discoveryTreeTable.getColumnModel().getColumn(11).setCellEditor(editor);
		discoveryTreeTable.getColumnModel().getColumn(11).setCellRenderer(renderer);
		discoveryTreeTable.setLeafIcon(null);
		// The new table replaces the old one in the scroll pane.
		discoveryScrollPane.setViewportView(discoveryTreeTable);
		discoveryTreeTable.getColumnModel().getColumn(1).setPreferredWidth(280);
		discoveryTreeTable.getColumnModel().getColumn(2).setPreferredWidth(100);
		discoveryTreeTable.getColumnModel().getColumn(5).setPreferredWidth(100);
		discoveryTreeTable.getColumnModel().getColumn(8).setPreferredWidth(100);
		discoveryTreeTable.getColumnModel().getColumn(9).setPreferredWidth(130);
		
	}
	@Override
	public void actionPerformed(ActionEvent e) {
		// The three sources are checked separately, and each click matches at most one of them.
		if(e.getSource()==jbNext)
		{
			// The data list object itself is passed on, not a copy.
			_parant.showPanel(new LunDevListPanel(_parant,thisPanel,data));
		}
		if(e.getSource()==jbDis)
		{
			// The window is shown before the worker starts, and done hides it on the event thread.
			final WorkingWindow _workingWindow= new WorkingWindow(_parant);
			_workingWindow.setVisible(true);
			
			SwingWorker<Void, Void> worker = new SwingWorker<Void, Void>() {
				
				// Holds the LUNs listed before discovery so that done can put them back if
				// discovery fails.
				List<IscsiLun> tempLuns= new ArrayList<IscsiLun>();
				@Override
				protected void done() {
					_workingWindow.setVisible(false);
					try {
						get();
					} catch (Exception e1) {
						// get wraps a failure from doInBackground in an exception, so its cause,
						// when present, is shown to give the server's error.
						SwingUtils.showExceptionMessageDialog(_parant, e1.getCause()==null?e1:e1.getCause());
						_LOG.info("failed to discover Iscsi with ip {},prot {},name {}", jtIp.getText(), jtPort.getText(), jtName.getText());
						// discovery failed: restore the previously listed LUNs
						data=tempLuns;
					}
					// Runs after both success and failure, so the table and Next show the final
					// list.
					refreshTable();
				}
				
				@Override
				protected Void doInBackground() throws Exception {
						
						
					    // The entries are copied before clear empties the list.
					    tempLuns.addAll(data);
					    data.clear();
						// CHAP mode is sent as "chap" when the box is checked and as null
						// otherwise. When the box is unchecked the name and password are empty,
						// because toggling clears them and keeps them disabled.
						data=_proxy.iscsiDiscovery(_parant.getClusterId(), jtIp.getText(),jtPort.getText(), cbchap.isSelected()?"chap":null, jtName.getText(), jtPasswd.getText());
					return null;
				}
			};
			_workingWindow.setVisible(true);
			worker.execute();
			
			
			
			
		}
		if(e.getSource()==cbchap)
		{
			// Both fields are cleared on every toggle, whichever way it goes.
			jtName.setText("");
			jtPasswd.setText("");
			jtName.setEnabled(cbchap.isSelected());
			jtPasswd.setEnabled(cbchap.isSelected());
		}
	}
		
	private void initComponents() {

		jlIp = new JLabel();
		jtIp = new JTextField();
		jlPort = new JLabel();
		// 3260 is the standard iSCSI port and serves as the default.
		jtPort = new JTextField("3260");
		jlName = new JLabel();
		jtName = new JTextField();
		jlPasswd = new JLabel();
		jtPasswd = new JTextField();
		jbDis = new JButton();
		discoveryScrollPane = new JScrollPane();
		cbchap = new JCheckBox();
		jbNext = new JButton();

		jlIp.setText("IP");

		jlPort.setText(_RESOURCES.getString("PORT"));

		jlName.setText(_RESOURCES.getString("CHAP_USERNAME"));

		jlPasswd.setText(_RESOURCES.getString("CHAP_PASSWD"));

		jbDis.setText(_RESOURCES.getString("DISCOVER"));
		
		// The CHAP fields stay disabled until the box is checked, and Next waits for refreshTable
		// to decide.
		jtName.setEnabled(false);
		jtPasswd.setEnabled(false);
		jbNext.setEnabled(false);
		
		
		try {
			// If this load fails, data keeps the empty list from its initializer and the table
			// comes up empty.
			data=_proxy.getIscsiLuns();
		} catch (GenericException e) {
			SwingUtils.showErrorMessageDialog(null, _RESOURCES.getString("ERROR"),_RESOURCES.getString("GET DATABASE EXCEPTION"), new Dimension(200, 150));
		}
		// Needs discoveryScrollPane, which is created above.
		refreshTable();




		cbchap.setText(_RESOURCES.getString("CHAP"));
		jbNext.setText("下一步");

		cbchap.addActionListener(this);
		jbNext.addActionListener(this);
		jbDis.addActionListener(this);
		


		// Horizontally, the top row holds the Discover button, the IP and port fields (150 wide)
		// and, after a stretchable gap, the CHAP controls (112 wide). The scroll pane spans the
		// full width, and Next sits at the bottom left.
		GroupLayout layout = new GroupLayout(this);
		layout.setHorizontalGroup(layout
				.createParallelGroup(Alignment.TRAILING)
				.addGroup(
						layout.createSequentialGroup()
								.addContainerGap()
								.addGroup(
										layout.createParallelGroup(
												Alignment.LEADING)
												.addComponent(jbDis,
														GroupLayout.PREFERRED_SIZE,
														81,
														GroupLayout.PREFERRED_SIZE)
												.addGroup(
														layout.createSequentialGroup()
																.addGroup(
																		layout.createParallelGroup(
																				Alignment.LEADING)
																				.addComponent(
																						jlIp)
																				.addComponent(
																						jlPort))
																.addGap(38)
																.addGroup(
																		layout.createParallelGroup(
																				Alignment.LEADING)
																				.addComponent(
																						jtPort,
																						GroupLayout.PREFERRED_SIZE,
																						150,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						jtIp,
																						GroupLayout.PREFERRED_SIZE,
																						150,
																						GroupLayout.PREFERRED_SIZE))))
								.addPreferredGap(ComponentPlacement.RELATED,463, Short.MAX_VALUE)
								.addGroup(
										layout.createParallelGroup(
												Alignment.TRAILING)
												.addComponent(jlName)
												.addComponent(cbchap))
								.addPreferredGap(ComponentPlacement.UNRELATED)
								.addComponent(jtName,
										GroupLayout.PREFERRED_SIZE, 112,
										GroupLayout.PREFERRED_SIZE).addGap(30)
								.addComponent(jlPasswd).addGap(18)
								.addComponent(jtPasswd,
										GroupLayout.PREFERRED_SIZE, 112,
										GroupLayout.PREFERRED_SIZE).addGap(12))
				.addComponent(discoveryScrollPane, GroupLayout.DEFAULT_SIZE, 1100,
						Short.MAX_VALUE)
				.addGroup(
						layout.createSequentialGroup().addContainerGap()
								.addComponent(jbNext)));
		// Vertically, the IP row is followed by the CHAP name and password row. The port row is
		// placed 49 below the top in a parallel group, and Discover, the stretchable table and
		// Next come after it.
		layout.setVerticalGroup(layout
				.createParallelGroup(Alignment.LEADING)
				.addGroup(
						layout.createSequentialGroup()
								.addGroup(
										layout.createParallelGroup(
												Alignment.LEADING)
												.addGroup(
														layout.createSequentialGroup()
																.addGroup(
																		layout.createParallelGroup(
																				Alignment.BASELINE)
																				.addComponent(
																						jlIp)
																				.addComponent(
																						jtIp,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						cbchap))
																.addGap(29)
																.addGroup(
																		layout.createParallelGroup(
																				Alignment.BASELINE)
																				.addComponent(
																						jlPasswd)
																				.addComponent(
																						jtName,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)
																				.addComponent(
																						jlName)
																				.addComponent(
																						jtPasswd,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE)))
												.addGroup(
														layout.createSequentialGroup()
																.addGap(49)
																.addGroup(
																		layout.createParallelGroup(
																				Alignment.BASELINE)
																				.addComponent(
																						jlPort)
																				.addComponent(
																						jtPort,
																						GroupLayout.PREFERRED_SIZE,
																						GroupLayout.DEFAULT_SIZE,
																						GroupLayout.PREFERRED_SIZE))))
								.addGap(8)
								.addComponent(jbDis)
								.addPreferredGap(ComponentPlacement.RELATED)
								.addComponent(discoveryScrollPane,
										GroupLayout.DEFAULT_SIZE, 335,
										Short.MAX_VALUE).addGap(18)
								.addComponent(jbNext).addContainerGap()));
		this.setLayout(layout);

		cbchap.getAccessibleContext().setAccessibleName("");
		setName(_RESOURCES.getString("FIND_ISCSI_DEV")); 
		
	}
		
		/**
		 * Declared here, yet initialized before the constructor body runs.
		 */
		private List<IscsiLun> data=new ArrayList<IscsiLun>();
		private  StorageCustomClient _proxy= new  StorageCustomClient();
		/**
		 * A single editor and renderer shared by every table that refreshTable builds.
		 */
		private ButtonCellEditor editor= new ButtonCellEditor();
		private ButtonCellRenderer renderer=new ButtonCellRenderer();
		private static final Log _LOG=LogFactory.getLog(IscsiDiscoveryPanel.class);
		private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.storage.resources.GFSStorageResources");
		
		

}
