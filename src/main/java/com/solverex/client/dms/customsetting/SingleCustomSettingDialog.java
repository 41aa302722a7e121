/*
 * Edits the hook attributes of one Desktop in a table and checks them when the user confirms. init
 * saves a copy of each attribute and then gives the desktop's own attribute list to the table
 * model, so the model works on that list rather than on the copies. Confirm stops any active cell
 * edit and rejects empty or repeated names in the first column. It then disposes the dialog and
 * leaves the edited list in place. Cancel and the window close button call closeWindows, which
 * replaces the desktop's list with the saved copies.
 */
package com.solverex.client.dms.customsetting;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.buttons.CancelButton;
import com.solverex.client.common.beans.buttons.OKButton;
import com.solverex.client.common.beans.dialogs.QuasiModalDialog;
import com.solverex.client.dms.customsetting.table.SingleCustomSettingTableModel;
import com.solverex.common.dms.broker.jaxws.Desktop;
import com.solverex.common.dms.broker.jaxws.DesktopHookAttribute;
import com.solverex.common.util.SolveRexResourceBundle;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableCellEditor;
import javax.swing.table.TableCellRenderer;

public class SingleCustomSettingDialog extends QuasiModalDialog {
	
	private static final long serialVersionUID = 1L;
	private JPanel centerPanel;
	private JButton confirmButton;
	private JButton cancelButton;
	private JPanel settingListPanel;
	private JScrollPane settingScrollPane;
	private JTable settingTable;
	private JPanel southPanel;
	
	private Desktop _desktop;
	private SingleCustomSettingTableModel tableModel;
	private String newPropName;
	private String oldPropName;
	private boolean propIsCorrect;
	
	/**
	 * The parent is passed to QuasiModalDialog. The components are built here, but no data is
	 * shown until init is called.
	 */
	public SingleCustomSettingDialog(BatchCustomSettingDialog parent) {
		super(parent);
		initComponents();
	}
	
	/**
	 * Must be called before the dialog is shown or closed, because closeWindows and the checks
	 * read _desktop. Each attribute is copied field by field into a new object in
	 * desktopHookAttributes, so the original vmId, name and value survive later changes to the
	 * live objects.
	 */
	public void init(Desktop desktop) {
        this._desktop = desktop;
        for(DesktopHookAttribute desktopHookAttribute : _desktop.getDesktopHookAttributes()){
        	DesktopHookAttribute attribute=new DesktopHookAttribute();
			attribute.setVmId(desktopHookAttribute.getVmId());
			attribute.setAttributeName(desktopHookAttribute.getAttributeName());
			attribute.setAttributeValue(desktopHookAttribute.getAttributeValue());
        	desktopHookAttributes.add(attribute);
        }
        this.tableModel = new SingleCustomSettingTableModel();
        // The model is given the desktop's own list, not the copies made above.
        this.tableModel.init(_desktop.getDesktopHookAttributes());
        this.settingTable.setModel(this.tableModel);
        // A text-area renderer draws the column 1 values, and the 30-pixel row height gives that
        // text area more room than a default row.
        this.settingTable.getColumnModel().getColumn(1).setCellRenderer(new SettingTableCellRender());
        this.settingTable.setRowHeight(30);
	}
	/**
	 * This method is called from within the constructor to
	 * initialize the form.
	 */
	private void initComponents() {
		
		
		centerPanel = new JPanel();
		settingListPanel = new JPanel();
		settingScrollPane = new JScrollPane();
		settingTable = new JTable();
		southPanel = new JPanel();
		
		// Closing from the title bar disposes the window and also, through the listener below,
		// restores the saved attributes.
		setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		addWindowListener(new java.awt.event.WindowAdapter() {
			@Override
			public void windowClosing(java.awt.event.WindowEvent e) {
				closeWindows(null);
			}
		});
        setTitle(_RESOURCES.getString(CUSTOM_SETTING_TITLE));
		
		centerPanel.setLayout(new GridBagLayout());
		
		// The border title comes from the resource bundle; the table scrolls inside this panel.
		settingListPanel.setBorder(BorderFactory
                .createTitledBorder(_RESOURCES.getString(VM_HOOK_ATTRIBUTES)));
		settingListPanel.setLayout(new GridBagLayout());
		
		settingScrollPane.setViewportView(settingTable);
		
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.insets = new Insets(5, 0, 0, 0);
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		// Weights of 1.0 with BOTH fill let the scroll pane take all the space in settingListPanel
		// as the dialog resizes.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		settingListPanel.add(settingScrollPane, gridBagConstraints);
		
		gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.gridx = 0;
		gridBagConstraints.gridy = 0;
		gridBagConstraints.gridwidth = 4;
		gridBagConstraints.gridheight = 3;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		gridBagConstraints.anchor = GridBagConstraints.WEST;
		gridBagConstraints.weightx = 0.1;
		gridBagConstraints.weighty = 0.1;
		// The list panel fills the center area, with a 10-pixel margin on every side.
		gridBagConstraints.insets = new Insets(10, 10, 10, 10);
		centerPanel.add(settingListPanel, gridBagConstraints);
		
		getContentPane().add(centerPanel, BorderLayout.CENTER);
		
		getContentPane().add(southPanel, BorderLayout.SOUTH);
		
		confirmButton = new OKButton();
		confirmButton.setText(_RESOURCES.getString(CONFIRM));
		confirmButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				confirmButtonActionPerformed(evt);
			}
		});
		
		// The buttons sit right-aligned with 5-pixel gaps, confirm first and cancel second.
		southPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
		southPanel.add(confirmButton);

		cancelButton = new CancelButton();
		cancelButton.setHorizontalAlignment(SwingConstants.RIGHT);
		southPanel.add(cancelButton);
		cancelButton.addActionListener(new java.awt.event.ActionListener() {
			@Override
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// Unlike confirm, cancel restores the saved attributes before disposing.
				closeWindows(evt);
			}
		});
        pack();
	}
	/**
	 * Commits a value that is still being typed into a cell, so the model holds it. getCellEditor
	 * returns null when no cell is being edited, and then there is nothing to stop.
	 */
	private void stopTableCellEdit() {
        TableCellEditor editor = this.settingTable.getCellEditor();
        if (editor != null) {
            editor.stopCellEditing();
        }
    }
	/**
	 * Clears the desktop's list and refills it from the copies taken in init, so every change made
	 * in the table is dropped. The evt argument is not used.
	 */
	private void closeWindows(ActionEvent evt){
		_desktop.getDesktopHookAttributes().clear();
		_desktop.getDesktopHookAttributes().addAll(desktopHookAttributes);
		dispose();
	}
	
	/**
	 * The edit is stopped first so that a name still being typed is also checked. Rows are checked
	 * from top to bottom. At the first empty or repeated name, an error dialog is shown, that name
	 * cell is put back into editing and selected, and the method returns with the dialog still
	 * open. The dialog is disposed, keeping the edits, only when every row passes.
	 */
	private void confirmButtonActionPerformed(ActionEvent evt) {
		this.stopTableCellEdit();
		Object obj = "";
		for (int selectRow = 0; selectRow < this.settingTable.getRowCount(); selectRow++) {
			obj = this.settingTable.getValueAt(selectRow, 0);
			if (obj == null || obj.equals("")) {
				SwingUtils.showErrorMessageDialog(SingleCustomSettingDialog.this, _RESOURCES.getString(PROP_NULL_TITLE), _RESOURCES.getString(PROP_NULL_MESSAGE), new Dimension(
						300, 200));
				this.settingTable.editCellAt(selectRow, 0);
				this.settingTable.setColumnSelectionInterval(0, 0);
				this.settingTable.setRowSelectionInterval(selectRow, selectRow);
				return;
			} else if (isDuplicate(obj)) {
				SwingUtils.showErrorMessageDialog(SingleCustomSettingDialog.this, _RESOURCES.getString(PROP_DUPLICATE_TITLE), _RESOURCES.getString(PROP_DUPLICATE_MESSAGE), new Dimension(
						300, 200));
				this.settingTable.editCellAt(selectRow, 0);
				this.settingTable.setColumnSelectionInterval(0, 0);
				this.settingTable.setRowSelectionInterval(selectRow, selectRow);
				return;
			}
		}
		this.dispose();

	}
	
	
	/**
	 * Counts the entries in the desktop's list whose name equals obj and returns true as soon as
	 * the count passes one. For names a, b, a and obj a, the count is 1 after the first entry and
	 * 2 after the third, so it returns true; a name that appears once returns false.
	 */
	private boolean isDuplicate(Object obj) {
		int objSize = 0;
		for (DesktopHookAttribute property : _desktop.getDesktopHookAttributes()) {
			if (obj.equals(property.getAttributeName())) {
				objSize++;
			}
			if (objSize > 1) {
				return true;
			}
		}
		return false;
	}


	/**
	 * 自定义单元格渲染器
	 *
	 */
	private class SettingTableCellRender extends JTextArea implements
			TableCellRenderer {
		private static final long serialVersionUID = 1L;

		public SettingTableCellRender(){
			
		}
		
		@Override
		public Component getTableCellRendererComponent(JTable table,
				Object value, boolean isSelected, boolean hasFocus, int row,
				int column) {

				// A single text area instance is reused for every cell. Its text is reset from
				// value.toString() on each call, and setOpaque(true) makes it paint its own
				// background. The selection and focus flags are not used.
				this.setText(value.toString());
				this.setOpaque(true);

			return this;
		}

	}

	private class SettingTableModelListener implements TableModelListener {
		@Override
		public void tableChanged(TableModelEvent e) {
			int editRow = e.getLastRow();
			int editColumn = e.getColumn();
			if (e.getType() == TableModelEvent.UPDATE && editColumn == 0) {
				newPropName = settingTable.getValueAt(editRow, editColumn).toString();
				if (newPropName == null || newPropName.equals("")) {
					propIsCorrect = false;
					stopTableCellEdit();
					SwingUtils.showErrorMessageDialog(SingleCustomSettingDialog.this, _RESOURCES.getString(PROP_NULL_TITLE), _RESOURCES.getString(PROP_NULL_MESSAGE), new Dimension(
							300, 200));
					return;
				} else if (newPropName.equals(oldPropName)) {
					propIsCorrect = true;
				} else {
					for (DesktopHookAttribute property : _desktop.getDesktopHookAttributes()) {
						if (newPropName.equals(property.getAttributeName())) {
							propIsCorrect = false;
							stopTableCellEdit();
							SwingUtils.showErrorMessageDialog(SingleCustomSettingDialog.this, _RESOURCES.getString(PROP_DUPLICATE_TITLE), _RESOURCES.getString(PROP_DUPLICATE_MESSAGE), new Dimension(
									300, 200));
							return;
						}
					}
					propIsCorrect = true;
				}
				
			}
		}
	}

	/**
	 * Look-and-feel failures are logged at SEVERE and do not stop startup. The dialog is built on
	 * the event dispatch thread, and closing it ends the JVM.
	 */
	public static void main(String args[]) {
		/* Set the Nimbus look and feel */
		/*
		 * If Nimbus is not available, stay with the
		 * default look and feel.
		 */
		try {
			for (javax.swing.UIManager.LookAndFeelInfo info : javax.swing.UIManager
					.getInstalledLookAndFeels()) {
				if ("Nimbus".equals(info.getName())) {
					javax.swing.UIManager.setLookAndFeel(info.getClassName());
					break;
				}
			}
		} catch (ClassNotFoundException ex) {
			java.util.logging.Logger.getLogger(SingleCustomSettingDialog.class.getName())
					.log(java.util.logging.Level.SEVERE, null, ex);
		} catch (InstantiationException ex) {
			java.util.logging.Logger.getLogger(SingleCustomSettingDialog.class.getName())
					.log(java.util.logging.Level.SEVERE, null, ex);
		} catch (IllegalAccessException ex) {
			java.util.logging.Logger.getLogger(SingleCustomSettingDialog.class.getName())
					.log(java.util.logging.Level.SEVERE, null, ex);
		} catch (javax.swing.UnsupportedLookAndFeelException ex) {
			java.util.logging.Logger.getLogger(SingleCustomSettingDialog.class.getName())
					.log(java.util.logging.Level.SEVERE, null, ex);
		}

		/* Create and display the dialog */
		java.awt.EventQueue.invokeLater(new Runnable() {
			@Override
			public void run() {
                SingleCustomSettingDialog dialog = new SingleCustomSettingDialog(null);
                dialog.init(null);
				dialog.addWindowListener(new java.awt.event.WindowAdapter() {
					@Override
					public void windowClosing(java.awt.event.WindowEvent e) {
						System.exit(0);
					}
				});
				dialog.setVisible(true);
			}
		});
	}
	/**
	 * Copies of the attributes taken in init; closeWindows puts these back into the desktop's
	 * list.
	 */
	private List<DesktopHookAttribute> desktopHookAttributes=new ArrayList<DesktopHookAttribute>();
	/* resource keys */
    private static final String CUSTOM_SETTING_TITLE = "CUSTOM_SETTING_TITLE";
    private static final String VM_HOOK_ATTRIBUTES = "VM_HOOK_ATTRIBUTES";
    private static final String PROP_NULL_TITLE = "PROP_NULL_TITLE";
    private static final String PROP_DUPLICATE_TITLE = "PROP_DUPLICATE_TITLE";
    private static final String CONFIRM = "CONFIRM";
    private static final String PROP_NULL_MESSAGE = "PROP_NULL_MESSAGE";
    private static final String PROP_DUPLICATE_MESSAGE = "PROP_DUPLICATE_MESSAGE";

    /**
     * Every title, label and message in the dialog is looked up in this bundle by the keys above.
     */
    private static final SolveRexResourceBundle _RESOURCES = new SolveRexResourceBundle(
            "com.solverex.client.dms.customsetting.resources."
                    + "SingleCustomSettingDialogResources");
}
