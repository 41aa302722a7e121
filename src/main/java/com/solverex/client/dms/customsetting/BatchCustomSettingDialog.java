/*
 * Lets a user add and delete hook attributes, named values, on a batch of virtual-machine
 * desktops, then sends them through VirtualizationCustomClient. After construction, initialize
 * loads the table and wires listeners. The user ticks the add or delete box, types in that side's
 * first row and commits it as a read-only row, and adds desktops through a search restricted to
 * the cluster id. generateAttributes merges the rows into each desktop on the event thread, and a
 * SwingWorker runs the remote update. The outer dialog and its inner row panels share the row
 * lists, row counts, _desktops, the attribute buffers and the confirm button state.
 */
package com.solverex.client.dms.customsetting;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.dialogs.ButtonSelectedEvent;
import com.solverex.client.common.beans.dialogs.ButtonSelectedListener;
import com.solverex.client.common.beans.dialogs.QuasiModalConfirmDialog;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.common.beans.dialogs.WorkingWindow;
import com.solverex.client.dms.customsetting.table.CustomSettingVmTableModel;
import com.solverex.client.dms.virtualization.SearchVMDialog;
import com.solverex.client.dms.virtualization.UpdateVMDialog;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.beans.ObjectWrapperFactory;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopHookAttribute;
import com.solverex.common.dms.broker.jaxws.ObjectFactory;
import com.solverex.common.dms.broker.jaxws.QueryAttribute;
import com.solverex.common.exceptions.DefaultClientException;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.ExecutionException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.ListSelectionModel;
import javax.swing.SwingWorker;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.table.TableCellRenderer;

/**
 * Serves as the one ActionListener for its buttons and both check boxes, dispatching on the event
 * source. It is also the VetoableChangeListener that SearchVMDialog notifies with the desktops the
 * user picked.
 */
public class BatchCustomSettingDialog extends QuasiModalDialog implements ActionListener, VetoableChangeListener{
	/**
	 * Builds only the widgets; the table model, listeners and desktops come from initialize, which
	 * must run before the dialog is shown. Field initializers such as the row lists run before
	 * this body, so initComponents can already add the first add row and the first delete row to
	 * them.
	 */
	public BatchCustomSettingDialog(Frame parent) {
		super(parent, _RESOURCES.getString("UPDATE_VIRTUAL_MACHINE_HOOK_ATTRIBUTES_TITLE"), true);
		initComponents();
	}
	/**
	 * Initialize dialog
	 * @param properties
	 * @throws Exception 
	 */
	public void initialize(Properties properties) throws Exception {
		// The "name" property is taken as the cluster id and no VM ids are passed, so the table
		// starts empty and only the search restriction is built from that name.
		VirtualizationCustomClient proxy = new VirtualizationCustomClient();
		initialize(proxy, properties.getProperty("name"), null);
	}
	/**
	 * Order matters: initTable creates and installs the model that initDesktopTableModel fills,
	 * and _rowsSelected is read from the model only after that. Example: clusterId null and vmIds
	 * ["a", "b"] loads both desktops and takes the cluster id of the first one; clusterId null
	 * with no ids ends in DefaultClientException.
	 */
	public void initialize(VirtualizationCustomClient proxy, String clusterId, List<String> vmIds) throws Exception{
		_proxy = proxy;
		_clusterId = clusterId;
		initTable();
		initDesktopTableModel(vmIds);
		initButton();
		initCheckBox();
		_rowsSelected = _tableModel.getRowsSelected();
		pack();
	}
	
	/**
	 * Fills the table from vmIds, caches the model's desktops in _desktops and adds a clusterId
	 * QueryAttribute to _restrictions. addVmButtonSelected hands that list to SearchVMDialog. A
	 * null or empty vmIds skips the remote call and leaves the model as initTable made it.
	 */
	private void initDesktopTableModel(List<String> vmIds) throws GenericException, DefaultClientException {
		if (vmIds != null && vmIds.size() != 0) {
			List<Desktop> desktops = getDesktopsById(vmIds);
			_tableModel.setVirtualMachines(desktops);
		}
		_desktops = _tableModel.getAllVirtualMachines();
		// Without a given cluster, the first desktop's cluster decides; the other loaded desktops
		// are not compared with it.
		if (_clusterId == null && !_desktops.isEmpty()) {
			_clusterId = _desktops.get(0).getVirtualMachine().getClusterId();
		}
		if(_clusterId != null) {
			ObjectFactory objectFactory = new ObjectWrapperFactory();
			QueryAttribute attribute = objectFactory.createQueryAttribute();
			attribute.setName("clusterId");
			attribute.setValue(_clusterId);
			_restrictions.add(attribute);
		}
		else {
			_LOG.error("Host cluster id is null");
			throw new DefaultClientException("INTERNAL_ERROR");
		}
	}
	/**
	 * Receives the desktops chosen in SearchVMDialog as the event's new value, cast to
	 * List<Desktop> without a check, and never vetoes. Confirm is enabled when the table has
	 * desktops and a ticked side has a typed entry name or a committed row; this method never
	 * disables confirm.
	 */
	@Override
	public void vetoableChange(PropertyChangeEvent evt) throws PropertyVetoException {
		_tableModel.addVirtualMachines((List<Desktop>)evt.getNewValue());
		_desktops = _tableModel.getAllVirtualMachines();
		if(_desktops != null && !_desktops.isEmpty()){
			if((addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0) || (addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1)
					||(deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1)){
				confirmButton.setEnabled(true);
			}
		}
	}
	
	/**
	 * Both VM buttons take their icons from image names held in the resource bundle. Delete VM
	 * starts disabled until a row is checked in column 0, and confirm until there is attribute
	 * input and desktops to apply it to.
	 */
	private void initButton(){
		addVmButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ADD_PROPERTY_BUTTON_TEXT")));
		deleteVmButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_PROPERTY_BUTTON_TEXT")));
		addVmButton.addActionListener(this);
		deleteVmButton.addActionListener(this);
		selectAllButton.addActionListener(this);
		cancelSelectAllButton.addActionListener(this);
		confirmButton.addActionListener(this);
		cancelButton.addActionListener(this);
		deleteVmButton.setEnabled(false);
		confirmButton.setEnabled(false);
	}
	private void initCheckBox(){
		addHookAttributeCheckBox.addActionListener(this);
		deleteHookAttributeCheckBox.addActionListener(this);
	}
	/**
	 * Replaces the field's default model with a fresh one, so only this new model is the table's.
	 * Single selection lets getSelectedRow name one desktop, and the row sorter makes view and
	 * model rows differ, which is why showSingleCustomSettingDialog converts the index.
	 */
	private void initTable(){
		_tableModel = new CustomSettingVmTableModel();
		vmTable.setModel(_tableModel);
		VMIBTableCellRenderer renerder = new VMIBTableCellRenderer();
		renerder.addActionListener(this);
		// The renderer goes on the last column, while the renderer and the mouse listener act on
		// column 4, so the icon and the per-desktop dialog appear only when that last column is
		// index 4.
		int columnMaxIndex = vmTable.getColumnCount() -1;
		vmTable.getColumnModel().getColumn(columnMaxIndex).setCellRenderer(renerder);
		vmTable.setRowHeight(20);
		vmTable.setAutoCreateRowSorter(true);
		vmTable.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		vmTable.setRowSelectionAllowed(true);
		vmTable.addMouseListener(new TableMouseListener());
		vmTable.getSelectionModel().addListSelectionListener(new ListSelectionListener(){
			@Override
			public void valueChanged(ListSelectionEvent e) {
				
			}
		});
	}
	/**
	 * Acts on the selected column after a click: column 4 opens the per-desktop dialog, and column
	 * 0 syncs the delete VM button with whether the model reports any selected rows.
	 * getSelectedColumn gives view column indexes.
	 */
	private class TableMouseListener extends MouseAdapter {
		public void mouseClicked(MouseEvent e) {
			int selectColumn = ((JTable)e.getSource()).getSelectedColumn();
			if(selectColumn == 4) {
				showSingleCustomSettingDialog();
			}
			if (selectColumn == 0) {
				if (_tableModel.getRowsSelected().size() > 0) {
					deleteVmButton.setEnabled(true);
				}
				else {
					deleteVmButton.setEnabled(false);
				}
			}
		}
	}
	/**
	 * A WorkingWindow covers the dialog while the worker runs. On success confirm is enabled even
	 * if generateAttributes returned false; on failure the cause, when present, is shown instead
	 * of the ExecutionException wrapper.
	 */
	private void showSingleCustomSettingDialog() {
		WorkingWindow window = new WorkingWindow(this);

		SwingWorker<Void, Void> showDetailTask = new SwingWorker<Void, Void>() {
			@SuppressWarnings("unchecked")
			protected void done() {
				window.setVisible(false);
				try {
					this.get();
					confirmButton.setEnabled(true);
				} catch (InterruptedException e) {
					_LOG.warn("Show single virtual machine hook attribute dialog  is interrupted");
				} catch (ExecutionException e) {
					_LOG.error("Show single virtual machine hook attribute dialog failed", e);
					if (e.getCause() != null) {
						SwingUtils.showExceptionMessageDialog(BatchCustomSettingDialog.this, e.getCause());
					}
					else {
						SwingUtils.showExceptionMessageDialog(BatchCustomSettingDialog.this, e);
					}
				}
			}
			@Override
			protected Void doInBackground() throws Exception {
				// The row is read, the attributes generated and the dialog shown on the event
				// thread; this worker waits for them.
				SwingUtils.runOnEventThread(() -> {
					int seletedRow = vmTable.getSelectedRow();
					// The selected view row is converted to a model row, since the sorter may have
					// reordered the view; the chosen desktop is kept in _desktop.
					_desktop = _tableModel.getVirtualMachineByRowIndex(vmTable.convertRowIndexToModel(seletedRow));
					// The batch rows are merged into every desktop first, so _desktop already
					// holds its merged list when dialog.init receives it. A duplicate row name
					// returns false and no dialog opens.
					if(generateAttributes()){
						SingleCustomSettingDialog dialog = new SingleCustomSettingDialog(BatchCustomSettingDialog.this);
						dialog.init(_desktop);
						SwingUtils.centerOnScreen(dialog);
						dialog.setVisible(true);
					}
				});
				return null;
			}
		};
		window.setVisible(true);
		showDetailTask.execute();
	}
	/**
	 * Merges the add and delete rows into the attribute list of each desktop in _desktops and
	 * returns true, or returns false after a duplicate-name warning. Both duplicate checks depend
	 * only on the rows, so a duplicate is caught while handling the first desktop, before any
	 * desktop list is replaced. It reads text fields and may show dialogs, so it runs on the event
	 * thread. With _desktops empty it changes nothing and returns true.
	 */
	private boolean generateAttributes(){
		for(Desktop desktop: _desktops){
			// The add list is per desktop and cleared on each pass. The delete list keeps, across
			// desktops and passes, what was taken from each desktop until
			// cancelDeletePropertyButtonSelected gives it back.
			addHookAttributes.clear();
			// Skipped when the add box is unticked, so committed add rows then add nothing; the
			// desktop's existing attributes still pass through below.
			if(addHookAttributeCheckBox.isSelected()){
				String firstAttributeName = addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim();
				// Only committed rows, index 1 and up, are compared with the entry row's name.
				// Committed rows are not compared with each other here, because each commit
				// already went through that check in addToAddSettingButtonSelected.
				for (int i = 1; i < addHookAttributesPanelList.size(); i++) {
					if (addHookAttributesPanelList.get(i).addAttributeNameTextField.getText().trim().equals(firstAttributeName)) {
						SwingUtils.showWarnMessageDialog(this,
								_RESOURCES.getString("ADD_DUPLICATE_VM_HOOK_ATTRIBUTE_TITLE"), 
								_RESOURCES.getString("CANT_ALLOWED_TO_ADD_DUPLICATE_ATTRIBUTE"),
								new Dimension(250, 120));
						addHookAttributesPanelList.get(0).addAttributeNameTextField.setText("");
						addHookAttributesPanelList.get(0).addAttributeValueTextArea.setText("");
						return false;
					}
				}
				// Every row with a non-blank name counts, the entry row at index 0 included, so a
				// name typed but never committed is applied too. Names are trimmed while values
				// are taken as typed, and each new attribute carries this desktop's VM id.
				for(int i = 0; i < addHookAttributesPanelList.size(); i++){
					if(addHookAttributesPanelList.get(i).addAttributeNameTextField.getText().trim().length() > 0){
						String attributeName = addHookAttributesPanelList.get(i).addAttributeNameTextField.getText().trim();
						String attributeValue = addHookAttributesPanelList.get(i).addAttributeValueTextArea.getText();
						DesktopHookAttribute hookAttribute = _objectWrapperFactory.createDesktopHookAttribute();
						hookAttribute.setVmId(desktop.getVirtualMachine().getId());
						hookAttribute.setAttributeName(attributeName);
						hookAttribute.setAttributeValue(attributeValue);	
						this.addHookAttributes.add(hookAttribute);
					}	
				}	
			}
			// A new attribute whose name the desktop already has is dropped, so the desktop's
			// existing value wins. Example: the desktop has a=1 and the rows give a=2 and b=3; a=2
			// is removed, and addAll then yields [b=3, a=1]. The break right after remove matters,
			// because going on with the for-each over the changed ArrayList could throw
			// ConcurrentModificationException.
			for(DesktopHookAttribute desktopAttribute: desktop.getDesktopHookAttributes()){
				for(DesktopHookAttribute hookAttribute: addHookAttributes){
					if(hookAttribute.getAttributeName().equals(desktopAttribute.getAttributeName())){
						addHookAttributes.remove(hookAttribute);
						break;
					}
				}
			}
			// The desktop's own attributes go after the new ones, so this buffer now holds the
			// desktop's whole intended list. The delete step trims it, and it then replaces the
			// desktop's list.
			this.addHookAttributes.addAll(desktop.getDesktopHookAttributes());
			// Works on the combined list, so a delete row removes a name whether the desktop had
			// it or an add row just supplied it. An unticked delete box leaves committed delete
			// rows without effect.
			if(deleteHookAttributeCheckBox.isSelected()){
				String firstAttributeName = deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim();
				for (int i = 1; i < deleteHookAttributesPanelList.size(); i++) {
					if (deleteHookAttributesPanelList.get(i).deleteAttributeNameTextField.getText().trim().equals(firstAttributeName)) {
						SwingUtils.showWarnMessageDialog(this,
								_RESOURCES.getString("DELETE_DUPLICATE_VM_HOOK_ATTRIBUTE_TITLE"), 
								_RESOURCES.getString("CANT_ALLOWED_TO_DELETE_DUPLICATE_ATTRIBUTE"),
								new Dimension(250, 120));
						deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.setText("");
						return false;
					}
				}
				// Each deleted name is pulled out of the combined list, and its old value is kept
				// with the desktop's VM id. Nothing is kept when the desktop has no such name.
				for(int i = 0; i < deleteHookAttributesPanelList.size(); i++){
					if(deleteHookAttributesPanelList.get(i).deleteAttributeNameTextField.getText().trim().length() > 0){
						String attributeName = deleteHookAttributesPanelList.get(i).deleteAttributeNameTextField.getText().trim();
						// Each delete row removes only the first attribute with its name, because
						// of the break. The stored value is what lets
						// cancelDeletePropertyButtonSelected put the attribute back.
						if(addHookAttributes.size()  > 0){
							for (int j = 0; j < addHookAttributes.size(); j++) {
								if (attributeName.equals(this.addHookAttributes.get(j).getAttributeName())) {
									DesktopHookAttribute hookAttribute = _objectWrapperFactory.createDesktopHookAttribute();
									hookAttribute.setVmId(desktop.getVirtualMachine().getId());
									hookAttribute.setAttributeName(attributeName);
									hookAttribute.setAttributeValue(addHookAttributes.get(j).getAttributeValue());
									this.deleteHookAttributes.add(hookAttribute);
									addHookAttributes.remove(j);
									break;
								}
							}
						}
					}	
				}
			}
			// The desktop's list is cleared and refilled through its getter rather than replaced.
			// _desktops, which updateDesktopHookAttributes later sends, holds these same Desktop
			// objects.
			desktop.getDesktopHookAttributes().clear();
			desktop.getDesktopHookAttributes().addAll(this.addHookAttributes);
		}
		return true;
	}
	/**
	 * One JRadioButton instance paints every cell of the column it is set on and ignores the cell
	 * value. For column 4 it shows the operate icon and tooltip named in the resource bundle;
	 * clicks on the cell reach TableMouseListener, not this component.
	 */
	private class VMIBTableCellRenderer extends JRadioButton implements TableCellRenderer{
		private static final long serialVersionUID = -3071890601191496274L;
		public VMIBTableCellRenderer() {
			super();
		}
		@Override
		public Component getTableCellRendererComponent(JTable table, Object value,
				boolean isSelected, boolean hasFocus, int row, int column) {
			int[] rows = new int[1];
			rows[0] = row;
			if(column == 4) {
				setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("CUSTOM_SETTING_OPERATE_ICON")));
				setToolTipText(_RESOURCES.getString("CUSTOM_SETTING_OPERATE_TOOLTIP"));
				this.setSize(24, 24);	
				this.setEnabled(true);
			}
			setPreferredSize(getMinimumSize()); 
			return this;
		}
	}
	/**
	 * Attached only to committed add rows in addToAddSettingButtonSelected, where each insert or
	 * removal reruns setConfirmButtonEnableState. changedUpdate is left empty because plain-text
	 * documents report attribute changes there, not text changes.
	 */
	private class TextFieldDocumentListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			setConfirmButtonEnableState();
		}
		public void removeUpdate(DocumentEvent e) {
			setConfirmButtonEnableState();
		}
		public void changedUpdate(DocumentEvent e) {
		}
	}
	/**
	 * Returns an empty list for null or empty ids without calling the proxy.
	 */
	private List<Desktop> getDesktopsById(List<String> vmIds) throws GenericException{
		if(vmIds == null || vmIds.isEmpty()){
			return new ArrayList<Desktop>();
		}
		return _proxy.getDesktopsById(vmIds);
	}
	/**
	 * Sets confirm from checkInputValue alone, so it can both enable and disable the button.
	 */
	private void setConfirmButtonEnableState() {
	
		if(checkInputValue()) {
			confirmButton.setEnabled(true);
		}
		else {
			confirmButton.setEnabled(false);
		}
	}
	
	/**
	 * Looks only at the add side: true if the add box is ticked and any add row, the entry row
	 * included, has a non-blank name. Delete rows and whether desktops exist are not considered
	 * here, unlike the other confirm checks.
	 */
	private boolean checkInputValue(){
		if(addHookAttributeCheckBox.isSelected()){
			for(int i = 0; i < addHookAttributesPanelList.size(); i++){
				if(addHookAttributesPanelList.get(i).addAttributeNameTextField.getText().trim().length() > 0){
					return true;
				}
			}
		}
		return false;
	}
	/**
	 * Single dispatch for every component this dialog registered itself on; a source that matches
	 * no branch is ignored.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if (source == cancelButton) {
			cancelButtonSelected();
		}
		else if(source == addHookAttributeCheckBox){
			isCanAddProperties();
		}
		else if(source == deleteHookAttributeCheckBox){
			isCanDeleteProperties();
		}
		else if(source == addVmButton){
			addVmButtonSelected();
		}
		else if(source == deleteVmButton){
			deleteConfirmationDialog();
		}
		else if(source == selectAllButton){
			selectedAllVirtualMachine();
		}
		else if(source == cancelSelectAllButton){
			cancelSelectedAllVirtualMachine();
		}
		else if(source == confirmButton){
			updateHookAttributesOperate();
		}
	}
	/**
	 * generateAttributes runs on the event thread and the proxy call off it. The dialog closes
	 * only when generation returned true and the update threw nothing; a duplicate-name warning
	 * leaves it open.
	 */
	private void updateHookAttributesOperate(){
		WorkingWindow window = new WorkingWindow(this);
		   SwingWorker<Void,Void> updateHookAttributeTask = new SwingWorker<Void,Void>(){
			   protected void done(){
				   window.setVisible(false);
				   try {
					   this.get();
					   if(isUpdateVmHookAttribute){
						   closeDialog();
					   }
				   }
				   catch (InterruptedException e) {
					   _LOG.warn("update virtual machine hook attributes is interrupted");
				   } 
				   catch (ExecutionException e) {
					   _LOG.error("update virtual machine hook attributes failed", e);
					   // The exception thrown in doInBackground, whether from the proxy update or
					   // from the event-thread block, is shown through its cause when there is
					   // one; the dialog then stays open.
					   if (e.getCause() != null) {
						   SwingUtils.showExceptionMessageDialog(BatchCustomSettingDialog.this, e.getCause());
					   }
					   else {
						   SwingUtils.showExceptionMessageDialog(BatchCustomSettingDialog.this, e);
					   }
				   }
			   }
			   @Override
			   protected Void doInBackground() throws Exception {
				   // Written on the event thread, while this worker waits, and read in done(),
				   // which runs after doInBackground completes.
				   SwingUtils.runOnEventThread(() -> isUpdateVmHookAttribute = generateAttributes());
				   if(isUpdateVmHookAttribute){
					   // The whole _desktops list is sent, each desktop with its merged attribute
					   // list, not only the desktops whose attributes changed.
					   _proxy.updateDesktopHookAttributes(_desktops);
				   }
				   return null;
			   }
		   };
		   window.setVisible(true);
		   updateHookAttributeTask.execute();	   
	}
	/**
	 * Removes keys 0 to rowCount-1 from _rowsSelected, the map taken from the model in initialize,
	 * and fires a table refresh after each removal so the column-0 cells repaint. Example: 3 rows
	 * remove keys 0, 1 and 2 and fire three refreshes.
	 */
	private void cancelSelectedAllVirtualMachine() {
		for(int i = 0; i < _tableModel.getRowCount(); i++){
			_rowsSelected.remove(i);
			_tableModel.fireTableDataChanged();
		}
		deleteVmButton.setEnabled(false);
		
	}
	/**
	 * Marks every row with a key and value both equal to its index, e.g. 3 rows give {0=0, 1=1,
	 * 2=2}. Delete VM is enabled even when the table has no rows.
	 */
	private void selectedAllVirtualMachine() {
		for(int i = 0; i < _tableModel.getRowCount(); i++){
			_rowsSelected.put(i, i);
			_tableModel.fireTableDataChanged();
		}
		deleteVmButton.setEnabled(true);
	}
	/**
	 * The confirm dialog defaults to NO; only a YES event removes the checked rows.
	 */
	private void deleteConfirmationDialog(){
		Dimension size = new Dimension(250, 120);
		QuasiModalConfirmDialog dialog = new QuasiModalConfirmDialog(this, _RESOURCES.getString("DELETE_CONFIRMATION_MESSAGE_TEXT"), false, QuasiModalConfirmDialog.NO, size);
		dialog.addButtonSelectedListener(new ButtonSelectedListener(){
			public void buttonSelected(ButtonSelectedEvent event){
				if (event.getId() == QuasiModalConfirmDialog.YES) {
					deleteVMSelected();
				}
			}
		});
		dialog.pack();
		dialog.setVisible(true);
	}
	/**
	 * An empty table disables confirm because there is nothing left to update. Delete VM is
	 * disabled until a row is checked again.
	 */
	private void deleteVMSelected(){
		_tableModel.removeSelectedRows();
		if(_tableModel.getRowCount() == 0){
			confirmButton.setEnabled(false);
		}
		deleteVmButton.setEnabled(false);
	}
	/**
	 * SearchVMDialog is given _restrictions, the cluster id set in initDesktopTableModel, and
	 * reports the chosen desktops back through vetoableChange because this dialog registers as its
	 * listener. If its initialize throws GenericException, the error is shown and the search
	 * dialog is never made visible.
	 */
	private void addVmButtonSelected(){
		SearchVMDialog searchVMDialog = new SearchVMDialog(this, _proxy, null);
		searchVMDialog.addVetoableChangeListener(this);
		try{
			searchVMDialog.initialize(_restrictions);
			searchVMDialog.pack();
			SwingUtils.centerOnScreen(searchVMDialog);
			searchVMDialog.setVisible(true);
		}catch (GenericException e) {
			SwingUtils.showExceptionMessageDialog(this, e);
		}
	}
	
	/**
	 * Toggles only the delete entry field. With the box ticked, any delete input (a committed row
	 * or a typed entry name) enables confirm, and so does any add input while the add box is
	 * ticked. With it unticked only add input counts. Unlike isCanAddProperties, it does not
	 * require desktops in the table.
	 */
	private void isCanDeleteProperties() {
		if(deleteHookAttributeCheckBox.isSelected()){
			deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.setEnabled(true);
			if((addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1) || (addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)
					||(deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)){
					confirmButton.setEnabled(true);
				}
				else{
					confirmButton.setEnabled(false);
				}
		}
		else{
			deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.setEnabled(false);
			if((addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1)||(addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)){
				confirmButton.setEnabled(true);
			}
			else{
				confirmButton.setEnabled(false);	
			}
		}
	}
 
	/**
	 * Toggles every control of the add entry row. With the box ticked, add input, or delete input
	 * while the delete box is ticked, enables confirm; unticked, only delete input counts. When
	 * input exists but _desktops is empty, confirm is left as it was, and with no input it is
	 * disabled. Committed add rows stay on screen when the box is unticked, but generateAttributes
	 * then ignores them.
	 */
	private void isCanAddProperties() {
		if(addHookAttributeCheckBox.isSelected()){
			addHookAttributesPanelList.get(0).addAttributeNameLabel.setEnabled(true);
			addHookAttributesPanelList.get(0).addAttributeNameTextField.setEnabled(true);
			addHookAttributesPanelList.get(0).addAttributeValueLabel.setEnabled(true);
			addHookAttributesPanelList.get(0).addAttributeValueTextArea.setEnabled(true);
			addHookAttributesPanelList.get(0).addAttributeButton.setEnabled(true);
			if((addHookAttributesPanelList.size() > 1) || (addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)
					||(deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)){
					if(_desktops != null && !_desktops.isEmpty()){
						confirmButton.setEnabled(true);	
					}	
				}
				else{
					confirmButton.setEnabled(false);
				}
		}
		else{
			addHookAttributesPanelList.get(0).addAttributeNameLabel.setEnabled(false);
			addHookAttributesPanelList.get(0).addAttributeNameTextField.setEnabled(false);
			addHookAttributesPanelList.get(0).addAttributeValueLabel.setEnabled(false);
			addHookAttributesPanelList.get(0).addAttributeValueTextArea.setEnabled(false);
			addHookAttributesPanelList.get(0).addAttributeButton.setEnabled(false);
			if((deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)){
				if(_desktops != null && !_desktops.isEmpty()){
					confirmButton.setEnabled(true);	
				}	
			}
			else{
				confirmButton.setEnabled(false);
			}
		}
	}
	public void cancelButtonSelected() {
		dispose();
	}
	/**
	 * customerSettingPanel is a grid. Row 0 holds the heading and separator, and row 1 the add box
	 * over columns 0-1 with the delete box in column 2. Row 2 holds the add row list under the add
	 * box and the delete row list under the delete box. It sits in opreateScrollPane so the
	 * growing rows scroll, above vmListPanel in centerPanel; confirm and cancel sit right-aligned
	 * in southPanel.
	 */
	private void initComponents() {
		setPreferredSize(new Dimension(860, 600));
		centerPanel = new JPanel();
		customerSettingPanel = new JPanel();
		baseInfoLabel = new JLabel();
		baseInfoSeparator = new JSeparator();
		deleteHookAttributesPanel = new JPanel();
		addHookAttributeCheckBox = new JCheckBox();
		deleteHookAttributeCheckBox = new JCheckBox();
		vmListPanel = new JPanel();
		vmScrollPane = new JScrollPane();
		vmTable = new JTable();
		addVmButton = new JButton();
		deleteVmButton = new JButton();
		selectAllButton = new JButton();
		cancelSelectAllButton = new JButton();
		southPanel = new JPanel();
		confirmButton = new JButton();
		cancelButton = new JButton();
		addHookAttributeListPanel = new JPanel();
		deleteHookAttributesListPanel = new JPanel();
		
		opreateScrollPane = new JScrollPane();
		opreateScrollPane.getViewport().add(customerSettingPanel);
		
		//======== this ========
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		//======== centerPanel ========
		{
			centerPanel.setLayout(new GridBagLayout());
			//======== customerSettingPanel ========
			{
				customerSettingPanel.setLayout(new GridBagLayout());
				//---- baseInfoLabel ----
				baseInfoLabel.setFont(new Font(null, Font.BOLD, 12));
				baseInfoLabel.setText(_RESOURCES.getString("CUSTOM_SETTING_MESSAGE_LABEL"));
				GridBagConstraints gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.insets = new Insets(5, 11, 0, 0);
				customerSettingPanel.add(baseInfoLabel, gridBagConstraints);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.insets = new Insets(5, 0, 0, 5);
				customerSettingPanel.add(baseInfoSeparator, gridBagConstraints);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.weightx = 0.1;
				gridBagConstraints.weighty = 0.1;
				gridBagConstraints.insets = new Insets(5, 22, 11, 5);
				customerSettingPanel.add(deleteHookAttributesListPanel, gridBagConstraints);
				// The row lists use one-column GridLayouts whose row count is raised and lowered
				// as rows are committed and removed, with 5 pixels between rows.
				deleteHookAttributesListPanel.setLayout(gbl_deleteHookAttributesPanel);
				//====== deleteHookAttributesPanel ======
				{
					// The delete entry row: flag true shows its commit button, and a null name
					// leaves its field disabled until the delete box is ticked. Its remove button
					// is never placed on screen, so it stays index 0 of
					// deleteHookAttributesPanelList and the first child of its list panel, and
					// later rows follow it.
					deleteHookAttributesPanel = new DeleteHookAttributePanel(true, null);
					deleteHookAttributesPanelList.add((DeleteHookAttributePanel)deleteHookAttributesPanel);
					deleteHookAttributesListPanel.add(deleteHookAttributesPanel);
				}	
				gbl_deleteHookAttributesPanel.setVgap(5);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.weightx = 0.1;
				gridBagConstraints.weighty = 0.1;
				gridBagConstraints.insets = new Insets(5, 20, 11, 5);
				customerSettingPanel.add(addHookAttributeListPanel, gridBagConstraints);
				addHookAttributeListPanel.setLayout(gbl_addHookAttributesPanel);
				//====== addHookAttributesPanel ======
				{
					// The add entry row, built the same way: it shows the commit button, starts
					// with its fields disabled, and stays index 0 because its remove button is
					// never placed on screen.
					addHookeAttributesPanel = new AddHookAttributePanel(true, null, null);
					addHookAttributesPanelList.add((AddHookAttributePanel)addHookeAttributesPanel);
					addHookAttributeListPanel.add(addHookeAttributesPanel);
				}
				gbl_addHookAttributesPanel.setVgap(5);
				//---- addHookAttributeCheckBox ----
				addHookAttributeCheckBox.setText(_RESOURCES.getString("ADD_HOOK_ATTRIBUTE"));
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.gridwidth = 2;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.weightx = 0.1;
				gridBagConstraints.insets = new Insets(5, 20, 0, 5);
				customerSettingPanel.add(addHookAttributeCheckBox, gridBagConstraints);
				deleteHookAttributeCheckBox.setText(_RESOURCES.getString("DELETE_HOOK_ATTRIBUTE"));
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 2;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.weightx = 0.1;
				gridBagConstraints.insets = new Insets(5, 22, 0, 5);
				customerSettingPanel.add(deleteHookAttributeCheckBox, gridBagConstraints);
			}
			opreateScrollPane.setBorder(null);
			GridBagConstraints gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 0.1;
			gridBagConstraints.weighty = 0.1;
			centerPanel.add(opreateScrollPane, gridBagConstraints);
			//======== vmListPanel ========
			{
				// The table spans columns 0-2 over rows 0-1 and takes the extra space. Add VM and
				// delete VM sit in column 3, rows 0 and 1, and the select-all and clear-all
				// buttons share row 2.
				vmListPanel.setLayout(new GridBagLayout());
				//======== vmScrollPane ========
				{
					vmScrollPane.setViewportView(vmTable);
				}
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.gridwidth = 3;
				gridBagConstraints.gridheight = 2;
				gridBagConstraints.fill = GridBagConstraints.BOTH;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.weightx = 1;
				gridBagConstraints.weighty = 1;
				gridBagConstraints.insets = new Insets(5, 11, 0, 5);
				vmListPanel.add(vmScrollPane, gridBagConstraints);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 0;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.insets = new Insets(5, 5, 0, 5);
				vmListPanel.add(addVmButton, gridBagConstraints);
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 3;
				gridBagConstraints.gridy = 1;
				gridBagConstraints.anchor = GridBagConstraints.NORTHWEST;
				gridBagConstraints.insets = new Insets(5, 5, 5, 5);
				vmListPanel.add(deleteVmButton, gridBagConstraints);
				//---- selectAllButton ----
				selectAllButton.setText(_RESOURCES.getString("SELECT_ALL"));
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 0;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.insets = new Insets(5, 11, 11, 5);
				vmListPanel.add(selectAllButton, gridBagConstraints);
				//---- cancelSelectAllButton ----
				cancelSelectAllButton.setText(_RESOURCES.getString("CANCEL_SELECT_ALL"));
				gridBagConstraints = new GridBagConstraints();
				gridBagConstraints.gridx = 1;
				gridBagConstraints.gridy = 2;
				gridBagConstraints.anchor = GridBagConstraints.WEST;
				gridBagConstraints.insets = new Insets(5, 11, 11, 5);
				vmListPanel.add(cancelSelectAllButton, gridBagConstraints);
			}
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 0;
			gridBagConstraints.gridy = 1;
			gridBagConstraints.fill = GridBagConstraints.BOTH;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.weightx = 0.1;
			gridBagConstraints.weighty = 0.1;
			centerPanel.add(vmListPanel, gridBagConstraints);
		}
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		//======== southPanel ========
		{
			southPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
			//---- confirmButton ----
			confirmButton.setText(_RESOURCES.getString("CONFIRM"));
			southPanel.add(confirmButton);
			//---- cancelButton ----
			cancelButton.setText(_RESOURCES.getString("CANCEL"));
			southPanel.add(cancelButton);
			
		}
		getContentPane().add(southPanel, BorderLayout.SOUTH);
	}
	
/**
 * One row of the add side: the entry row (flag true) shows a commit button and a committed row
 * (flag false) a remove button. As an inner class, its handlers read and change the outer dialog's
 * row list, row count, _desktops and confirm button directly.
 */
private class AddHookAttributePanel extends JPanel implements ActionListener{
	private JLabel addAttributeNameLabel;
	private JTextField addAttributeNameTextField;
	private JLabel addAttributeValueLabel;
	private JScrollPane attributeValueScrollPane;
	private JTextArea addAttributeValueTextArea;
	private JButton addAttributeButton , cancelAddAttributeButton;
	/**
	 * initComponents comes first because the other two use its widgets. initTextField runs after
	 * initButton, so text it sets can enable addAttributeButton again after initButton disabled
	 * it.
	 */
	public AddHookAttributePanel(boolean flag, String propertyName, String propertyValue){
		initComponents(flag);
		initButton();
		initTextField(propertyName, propertyValue);
	}
	
	/**
	 * The listener is attached before the text is set, so giving a committed row its name runs
	 * setButtonsEnableState once, which may enable the outer confirm button. With both arguments
	 * null, as for the entry row, the fields start disabled until isCanAddProperties enables them.
	 */
	private void initTextField(String propertyName, String propertyValue){
		PropertiesTextFieldListener listener = new PropertiesTextFieldListener();
		addAttributeNameTextField.getDocument().addDocumentListener(listener);
		if(propertyName != null){
			addAttributeNameTextField.setText(propertyName);
		}
		addAttributeValueTextArea.getDocument().addDocumentListener(listener);
		if(propertyValue != null){
			addAttributeValueTextArea.setText(propertyValue);
		}
		if(propertyName == null && propertyValue == null){
			addAttributeNameLabel.setEnabled(false);
			addAttributeNameTextField.setEnabled(false);
			addAttributeValueLabel.setEnabled(false);
			addAttributeValueTextArea.setEnabled(false);
		}
	}
	private class PropertiesTextFieldListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}
		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}
		public void changedUpdate(DocumentEvent e) {
		}
	}
	
	/**
	 * A non-blank name enables this row's commit button, and confirm when desktops exist. With a
	 * blank name the commit button is disabled. Confirm is then enabled if the delete box is
	 * ticked, either the delete entry row has a name or there is more than one add row, and
	 * desktops exist. If that condition holds without desktops, confirm is left unchanged;
	 * otherwise it is disabled.
	 */
	private void setButtonsEnableState() {	
		if(addAttributeNameTextField.getText().trim().length() > 0){
				addAttributeButton.setEnabled(true);	
				if(_desktops != null && !_desktops.isEmpty()){
					confirmButton.setEnabled(true);	
				}		
		}
		else{
			addAttributeButton.setEnabled(false);
			if((deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0) || (deleteHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1)){
				if(_desktops != null && !_desktops.isEmpty()){
					confirmButton.setEnabled(true);	
				}				
			}
			else{
				confirmButton.setEnabled(false);
			}
		}
	}
	
	/**
	 * The new panel joins the list only after its constructor returns. It therefore registers on
	 * the remove button of each panel already listed, so every remove button notifies its own
	 * panel and each panel built after it. The commit button starts disabled until a name is
	 * typed.
	 */
	private void initButton(){
		for(int i = 0; i < addHookAttributesPanelList.size(); i++){
			addHookAttributesPanelList.get(i).cancelAddAttributeButton.addActionListener(this);
		}
		addAttributeButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ADD_PROPERTY_BUTTON_TEXT")));
		addAttributeButton.addActionListener(this);
		cancelAddAttributeButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_PROPERTY_BUTTON_TEXT")));	
		cancelAddAttributeButton.addActionListener(this);
		addAttributeButton.setEnabled(false);
	}	
	/**
	 * A source other than the commit button is matched against every row's remove button, with the
	 * shared field addHookAttributesPanelListMount as the loop index, and each matching row is
	 * removed.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source == addAttributeButton){
			addToAddSettingButtonSelected();
		}
		else{
			for(addHookAttributesPanelListMount = 0; addHookAttributesPanelListMount < addHookAttributesPanelList.size(); addHookAttributesPanelListMount++){
				if(source == addHookAttributesPanelList.get(addHookAttributesPanelListMount).cancelAddAttributeButton){
					deleteToAddSettingButtonSelected(addHookAttributesPanelListMount);
				}
			}
		}
		
	}
	/**
	 * Commits the entry row's trimmed name and raw value as a new read-only row. A name already on
	 * any desktop in the table, or on a committed row, is refused: the entry row is cleared and
	 * confirm enabled instead.
	 */
	private void addToAddSettingButtonSelected(){
		//不支持同类资源的重复属性
		String propertyName = addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim();
		String propertyValue = addHookAttributesPanelList.get(0).addAttributeValueTextArea.getText();
		List<Desktop> desktops =  _tableModel.getAllVirtualMachines();
		for(Desktop desktop: desktops){
			List<DesktopHookAttribute> attributes = desktop.getDesktopHookAttributes();
			for(DesktopHookAttribute attribute: attributes){
				if(propertyName.equals(attribute.getAttributeName())){	
					SwingUtils.showWarnMessageDialog(BatchCustomSettingDialog.this,
							_RESOURCES.getString("ADD_DUPLICATE_VM_HOOK_ATTRIBUTE_TITLE"), 
							_RESOURCES.getString("CANT_ALLOWED_TO_ADD_DUPLICATE_ATTRIBUTE"),
							new Dimension(250, 120));
					addHookAttributesPanelList.get(0).addAttributeNameTextField.setText("");
					addHookAttributesPanelList.get(0).addAttributeValueTextArea.setText("");
					confirmButton.setEnabled(true);
					return;
				}
			}
		}	
		for(int i = 1; i < addHookAttributesPanelList.size(); i++){
			if(addHookAttributesPanelList.get(i).addAttributeNameTextField.getText().trim().equals(propertyName)){	
				SwingUtils.showWarnMessageDialog(BatchCustomSettingDialog.this,
						_RESOURCES.getString("ADD_DUPLICATE_VM_HOOK_ATTRIBUTE_TITLE"), 
						_RESOURCES.getString("CANT_ALLOWED_TO_ADD_DUPLICATE_ATTRIBUTE"),
						new Dimension(250, 120));
				addHookAttributesPanelList.get(0).addAttributeNameTextField.setText("");
				addHookAttributesPanelList.get(0).addAttributeValueTextArea.setText("");
				confirmButton.setEnabled(true);
				return;
			}
		}
		JPanel newAddPropertiesPanel = new AddHookAttributePanel(false, propertyName, propertyValue);
		addHookAttributesPanelList.add((AddHookAttributePanel)newAddPropertiesPanel);
		TextFieldDocumentListener listener = new TextFieldDocumentListener();
		// addHookAttributesPanelCount still holds the old list size, which is the index of the row
		// just appended; e.g. with count 1 the new row is index 1.
		addHookAttributesPanelList.get(addHookAttributesPanelCount).addAttributeNameTextField.getDocument().addDocumentListener(listener);
		addHookAttributesPanelList.get(addHookAttributesPanelCount).addAttributeValueTextArea.getDocument().addDocumentListener(listener);
		addHookAttributeListPanel.add(newAddPropertiesPanel);
		gbl_addHookAttributesPanel.setRows(++addHookAttributesPanelCount);
		addHookAttributeListPanel.revalidate();
		// After the increment, count - 1 points at that same new row again (count 2 gives index
		// 1), whose fields are now locked.
		addHookAttributesPanelList.get(addHookAttributesPanelCount - 1).addAttributeNameTextField.setEnabled(false);
		addHookAttributesPanelList.get(addHookAttributesPanelCount - 1).addAttributeValueTextArea.setEnabled(false);
		// Clearing the entry row fires its listener, which disables the commit button and touches
		// confirm; the check below then sets confirm from all rows.
		addHookAttributesPanelList.get(0).addAttributeNameTextField.setText("");
		addHookAttributesPanelList.get(0).addAttributeValueTextArea.setText("");
		if((addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1) || (addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)
				||(deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)){
				confirmButton.setEnabled(true);
			}
			else{
				confirmButton.setEnabled(false);
			}
	}
	
	/**
	 * Name and value are read before the fields are cleared below, because clearing them first
	 * would leave empty strings to match. The component index equals the list index since rows
	 * enter addHookAttributeListPanel and the list in the same order, and the entry row at index 0
	 * has no visible remove button.
	 */
	private void deleteToAddSettingButtonSelected(int index){
		String attributeName = addHookAttributesPanelList.get(index).addAttributeNameTextField.getText();
		String attributeValue = addHookAttributesPanelList.get(index).addAttributeValueTextArea.getText();
		DesktopHookAttribute deskHookAttribute = _objectWrapperFactory.createDesktopHookAttribute();
		deskHookAttribute.setAttributeName(attributeName);
		deskHookAttribute.setAttributeValue(attributeValue);
		addHookAttributeListPanel.remove(index);
		gbl_addHookAttributesPanel.setRows(--addHookAttributesPanelCount);
		// Clearing the row fires its document listeners, which may toggle confirm; the check after
		// the removal sets its final state.
		addHookAttributesPanelList.get(index).addAttributeNameTextField.setText("");
		addHookAttributesPanelList.get(index).addAttributeValueTextArea.setText("");
		addHookAttributesPanelList.remove(index);
		addHookAttributeListPanel.revalidate();
		if((addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1) || (addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)
				||(deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)){
				confirmButton.setEnabled(true);
			}
			else{
				confirmButton.setEnabled(false);
			}
		// Each desktop drops the attribute that generateAttributes gave it for this row; the rest
		// of its list stays.
		for(Desktop desktop: _desktops){
			desktop.getDesktopHookAttributes().removeIf(attribute -> deskHookAttribute.getAttributeName().equals(attribute.getAttributeName())
					&& deskHookAttribute.getAttributeValue().equals(attribute.getAttributeValue()));
		}
	}
	
	/**
	 * Lays out the name label, the name field, the value label and the scrollable value area in
	 * one grid row. Column 4 gets the commit button for the entry row (flag true) or the remove
	 * button for a committed row, so each row shows only one of the two.
	 */
	private void initComponents(boolean flag) {
		addAttributeNameLabel = new JLabel();
		addAttributeNameTextField = new JTextField();
		addAttributeValueLabel = new JLabel();
		addAttributeValueTextArea = new JTextArea();
		attributeValueScrollPane = new JScrollPane();
		attributeValueScrollPane.getViewport().add(addAttributeValueTextArea);
		addAttributeButton = new JButton();
		cancelAddAttributeButton = new JButton();
		
		//======== this ========
		setLayout(new GridBagLayout());	
		//---- addAttributeNameLabel ----
		addAttributeNameLabel.setText(_RESOURCES.getString("ATTRIBUTE_NAME"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 20, 0, 5);
		add(addAttributeNameLabel, gridBagConstraints);
		addAttributeNameTextField.setPreferredSize(new Dimension(40, 25));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 50;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(addAttributeNameTextField, gridBagConstraints);
		addAttributeValueLabel.setText(_RESOURCES.getString("ATTRIBUTE_VALUE"));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 2;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 11, 0, 5);
		add(addAttributeValueLabel, gridBagConstraints);
		attributeValueScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
		attributeValueScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
		attributeValueScrollPane.setPreferredSize(new Dimension(45, 30));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 3;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 80;
		gridBagConstraints.ipady = 20;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(0, 5, 0, 5);
		add(attributeValueScrollPane, gridBagConstraints);
		if(flag){
             gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 4;
             gridBagConstraints.gridy = 0;
             gridBagConstraints.anchor = GridBagConstraints.WEST;
             gridBagConstraints.insets = new Insets(0, 11, 0, 5);
             add(addAttributeButton ,gridBagConstraints);	
		}
		else{
			
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 4;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(0, 11, 0, 5);
			add(cancelAddAttributeButton ,gridBagConstraints);
		}
		
	 }	
  }
/**
 * One row of the delete side, built like AddHookAttributePanel but holding only a name. The entry
 * row's commit button records a name to delete, and a committed row's remove button cancels it and
 * restores the values generateAttributes took.
 */
private class DeleteHookAttributePanel extends JPanel implements ActionListener{
	private JLabel deleteAttributeNameLabel;
	private JTextField deleteAttributeNameTextField;
	private JButton deleteAttributeButton , cancelDeleteAttributeButton;
	public DeleteHookAttributePanel(boolean flag, String propertyName){
		initComponents(flag);
		initButton();
		initTextField(propertyName);
	}
	
	/**
	 * The listener is attached before the text is set, as in the add row. A null name, as for the
	 * entry row, disables the field until isCanDeleteProperties enables it.
	 */
	private void initTextField(String propertyName){
		DeletePropertiesTextFieldListener listener = new DeletePropertiesTextFieldListener();
		deleteAttributeNameTextField.getDocument().addDocumentListener(listener);
		if(propertyName != null){
			deleteAttributeNameTextField.setText(propertyName);
		}
		else{
			deleteAttributeNameTextField.setEnabled(false);
		}
	}
	private class DeletePropertiesTextFieldListener implements DocumentListener {
		public void insertUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}
		public void removeUpdate(DocumentEvent e) {
			setButtonsEnableState();
		}
		public void changedUpdate(DocumentEvent e) {
		}
	}
	/**
	 * A non-blank name enables this row's commit button, and confirm when desktops exist. With a
	 * blank name, confirm is enabled if the add box is ticked, either the add entry row has a name
	 * or there is more than one delete row, and desktops exist. That condition without desktops
	 * leaves confirm unchanged; otherwise it is disabled.
	 */
	private void setButtonsEnableState() {
			if(deleteAttributeNameTextField.getText().trim().length() > 0){		
				deleteAttributeButton.setEnabled(true);	
				if(_desktops != null && !_desktops.isEmpty()){
					confirmButton.setEnabled(true);	
				}	
			}
			else{
				deleteAttributeButton.setEnabled(false);	
				if((addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0) || (addHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1)){
					if(_desktops != null && !_desktops.isEmpty()){
						confirmButton.setEnabled(true);	
					}	
				}
				else{
					confirmButton.setEnabled(false);
				}
			}
	}	
	/**
	 * Same cross-registration as the add row: each earlier delete row's remove button also
	 * notifies this panel. The commit button starts disabled.
	 */
	private void initButton() {
		for(int i = 0; i < deleteHookAttributesPanelList.size(); i++){
			deleteHookAttributesPanelList.get(i).cancelDeleteAttributeButton.addActionListener(this);
		}
		deleteAttributeButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("ADD_PROPERTY_BUTTON_TEXT")));
		deleteAttributeButton.addActionListener(this);
		cancelDeleteAttributeButton.setIcon(ClientUtil.getImageIcon(_RESOURCES.getString("DELETE_PROPERTY_BUTTON_TEXT")));
		cancelDeleteAttributeButton.addActionListener(this);
		deleteAttributeButton.setEnabled(false);
	}
	/**
	 * Same dispatch as the add row, with deleteHookAttributesPanelListMount as the loop index.
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		Object source = e.getSource();
		if(source == deleteAttributeButton){
			deletePropertyButtonSelected();
		}
		else{
			for(deleteHookAttributesPanelListMount = 0; deleteHookAttributesPanelListMount < deleteHookAttributesPanelList.size(); deleteHookAttributesPanelListMount++){
				if(source == deleteHookAttributesPanelList.get(deleteHookAttributesPanelListMount).cancelDeleteAttributeButton){
					cancelDeletePropertyButtonSelected(deleteHookAttributesPanelListMount);
				}
			}
		}
		
	}
	/**
	 * Commits the trimmed entry name as a read-only delete row after checking it only against
	 * committed delete rows. Unlike the add side, a name no desktop has is accepted and then
	 * removes nothing in generateAttributes. A duplicate clears the entry field and returns
	 * without touching confirm.
	 */
	private void deletePropertyButtonSelected(){
		String propertyName = deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim();
		for(int i = 1; i < deleteHookAttributesPanelList.size(); i++){
			if(deleteHookAttributesPanelList.get(i).deleteAttributeNameTextField.getText().trim().equals(propertyName)){	
				SwingUtils.showWarnMessageDialog(BatchCustomSettingDialog.this,
						_RESOURCES.getString("DELETE_DUPLICATE_VM_HOOK_ATTRIBUTE_TITLE"), 
						_RESOURCES.getString("CANT_ALLOWED_TO_DELETE_DUPLICATE_ATTRIBUTE"),
						new Dimension(250, 120));
				deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.setText("");
				return;
			}
		}
		// Writing the trimmed name back fires the entry row's listener; the field is cleared again
		// a few steps later.
		deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.setText(propertyName);
		JPanel newDeletePropertiesPanel = new DeleteHookAttributePanel(false, propertyName);
		deleteHookAttributesPanelList.add((DeleteHookAttributePanel)newDeletePropertiesPanel);
		deleteHookAttributesListPanel.add(newDeletePropertiesPanel);
		// As on the add side, the count is the old list size before the increment, so count - 1
		// afterwards is the new row; e.g. count 1 becomes 2 layout rows and the new row sits at
		// index 1.
		gbl_deleteHookAttributesPanel.setRows(++deleteHookAttributesPanelCount);
		deleteHookAttributesListPanel.revalidate();
		deleteHookAttributesPanelList.get(deleteHookAttributesPanelCount - 1).deleteAttributeNameTextField.setEnabled(false);
		deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.setText("");
		if((deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)
				||(addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1) || (addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)){
				confirmButton.setEnabled(true);
			}
			else{
				confirmButton.setEnabled(false);
			}
	}
	
	/**
	 * Undoes a committed delete row. Each desktop gets back, with its old value, the attribute of
	 * that name that generateAttributes took from it (matched by VM id); the rest of its list stays.
	 */
	private void cancelDeletePropertyButtonSelected(int index){
		String attributeName = deleteHookAttributesPanelList.get(index).deleteAttributeNameTextField.getText();
		// Each restored record is appended to the end of the desktop whose VM id matches. The
		// attribute regains its old value but not its place in the list.
		for(DesktopHookAttribute attribute: deleteHookAttributes){
			if(attributeName.equals(attribute.getAttributeName())){
				for(Desktop desktop: _desktops){
					if(desktop.getVirtualMachine().getId().equals(attribute.getVmId())){
						desktop.getDesktopHookAttributes().add(attribute);
					}
				}
			}
		}
		// Records of this name are dropped only after all of them were restored, so a later cancel
		// of the same name restores only what a later generateAttributes pass records.
		deleteHookAttributes.removeIf(attribute -> attributeName.equals(attribute.getAttributeName()));
		deleteHookAttributesListPanel.remove(index);
		gbl_deleteHookAttributesPanel.setRows(--deleteHookAttributesPanelCount);
		deleteHookAttributesPanelList.remove(index);
		deleteHookAttributesListPanel.revalidate();
		if((deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.size() > 1) || (deleteHookAttributeCheckBox.isSelected() && deleteHookAttributesPanelList.get(0).deleteAttributeNameTextField.getText().trim().length() > 0)
			|| (addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.size() > 1) ||(addHookAttributeCheckBox.isSelected() && addHookAttributesPanelList.get(0).addAttributeNameTextField.getText().trim().length() > 0)){
				confirmButton.setEnabled(true);
			}
			else{
				confirmButton.setEnabled(false);
			}
	}
	
	/**
	 * Same grid as the add row without the value column: label, field, then the commit button for
	 * the entry row or the remove button for a committed row in column 2.
	 */
	private void initComponents(boolean flag) {
		deleteAttributeNameLabel = new JLabel();
		deleteAttributeNameTextField = new JTextField();
		deleteAttributeButton = new JButton();
		cancelDeleteAttributeButton = new JButton();
		//======== this ========
		setLayout(new GridBagLayout());	
		//---- deleteAttributeNameLabel ----
		deleteAttributeNameLabel.setText(_RESOURCES.getString("ATTRIBUTE_NAME"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.insets = new Insets(12, 20, 13, 5);
		add(deleteAttributeNameLabel, gridBagConstraints);
		deleteAttributeNameTextField.setPreferredSize(new Dimension(60, 25));
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 1;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.ipadx = 120;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;	
		gridBagConstraints.insets = new Insets(12, 5, 13, 5);
		add(deleteAttributeNameTextField, gridBagConstraints);
		if(flag){
             gridBagConstraints = new GridBagConstraints();
             gridBagConstraints.gridx = 2;
             gridBagConstraints.gridy = 0;
             gridBagConstraints.anchor = GridBagConstraints.WEST;
             gridBagConstraints.insets = new Insets(12, 5, 13, 5);
             add(deleteAttributeButton ,gridBagConstraints);	
		}
		else{
			gridBagConstraints = new GridBagConstraints();
			gridBagConstraints.gridx = 2;
			gridBagConstraints.gridy = 0;
			gridBagConstraints.anchor = GridBagConstraints.WEST;
			gridBagConstraints.insets = new Insets(12, 5, 13, 5);
			add(cancelDeleteAttributeButton ,gridBagConstraints);
		}
	}
  }
	/**
	 * Add rows in display order: index 0 is the entry row and the rest are committed rows. Its
	 * size stays equal to addHookAttributesPanelCount and to the child count of
	 * addHookAttributeListPanel.
	 */
	private List<AddHookAttributePanel> addHookAttributesPanelList = new ArrayList<AddHookAttributePanel>();
	/**
	 * Loop index written and read only by AddHookAttributePanel.actionPerformed.
	 */
	private int addHookAttributesPanelListMount;
    private JPanel addHookAttributeListPanel;
	/**
	 * One-column grid for the add rows; its row count follows addHookAttributesPanelCount.
	 */
	private GridLayout gbl_addHookAttributesPanel = new GridLayout(1, 1);
	/**
	 * Starts at 1 for the entry row built in initComponents.
	 */
	private int addHookAttributesPanelCount = 1;
	private JPanel addHookeAttributesPanel;
	/**
	 * Delete rows in display order, index 0 being the entry row; its size stays equal to
	 * deleteHookAttributesPanelCount.
	 */
	private List<DeleteHookAttributePanel> deleteHookAttributesPanelList = new ArrayList<DeleteHookAttributePanel>();
    private int deleteHookAttributesPanelListMount;
    private JPanel deleteHookAttributesListPanel;
	private GridLayout gbl_deleteHookAttributesPanel = new GridLayout(1, 1);
	/**
	 * Starts at 1 for the delete entry row and changes together with the delete row list.
	 */
	private int deleteHookAttributesPanelCount = 1;
	private JPanel deleteHookAttributesPanel;
	private VirtualizationCustomClient _proxy;
	private String _clusterId;
	/**
	 * The table's desktops as last read from the model; refreshed by initDesktopTableModel and
	 * vetoableChange, merged by generateAttributes and sent by the update.
	 */
	private List<Desktop> _desktops = new ArrayList<Desktop>();
	/**
	 * Desktop of the row opened in the per-desktop dialog.
	 */
	private Desktop _desktop;
	private CustomSettingVmTableModel _tableModel = new CustomSettingVmTableModel();
	/**
	 * Holds the clusterId restriction for SearchVMDialog; each initialize call adds one.
	 */
	private List<QueryAttribute> _restrictions = new ArrayList<QueryAttribute>();
	/**
	 * Map of row index to row index from the model; the select-all and clear-all buttons edit it
	 * directly.
	 */
	private HashMap<Integer, Integer> _rowsSelected = new HashMap<Integer, Integer>();
	/**
	 * Result of the last generateAttributes run started by confirm; written on the event thread,
	 * then read by the worker and by done().
	 */
	private boolean isUpdateVmHookAttribute = true;
	/**
	 * Working buffer reused per desktop in generateAttributes: the new attributes, then the
	 * desktop's own, minus deleted names.
	 */
	List<DesktopHookAttribute> addHookAttributes = new ArrayList<DesktopHookAttribute>();
	/**
	 * Matched by name and VM id in cancelDeletePropertyButtonSelected, which drops the records
	 * once it has restored them.
	 */
	List<DesktopHookAttribute> deleteHookAttributes = new ArrayList<DesktopHookAttribute>();
	private ObjectWrapperFactory _objectWrapperFactory = new ObjectWrapperFactory();
	private JPanel centerPanel;
	private JPanel customerSettingPanel;
	private JLabel baseInfoLabel;
	private JScrollPane opreateScrollPane;
	private JSeparator baseInfoSeparator;
	private JCheckBox addHookAttributeCheckBox;
	private JCheckBox deleteHookAttributeCheckBox;
	private JPanel vmListPanel;
	private JScrollPane vmScrollPane;
	private JTable vmTable;
	private JButton addVmButton;
	private JButton deleteVmButton;
	private JButton selectAllButton;
	private JButton cancelSelectAllButton;
	private JPanel southPanel;
	private JButton confirmButton;
	private JButton cancelButton;
	private static final Log _LOG = LogFactory.getLog(UpdateVMDialog.class);
	/**
	 * All visible text, and the icon names passed to ClientUtil.getImageIcon, come from this
	 * bundle.
	 */
	private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle("com.solverex.client.dms.customsetting.resources.BatchCustomSettingDialogResources");
}
