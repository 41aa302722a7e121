/*
 * Shows a cluster's storages in a single-selection table and hands the selected one out as a
 * ResourcePicker. setClusterId has to come before load, which fetches the storages through a task
 * and fills the table when the task finishes. A selection listener and getStorage both keep the
 * storage field in step with the table.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.manager.ResourcePicker;
import com.solverex.client.dms.template.table.StorageTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.exceptions.GenericException;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class StorageListPanel extends JPanel implements ResourcePicker<Storage>{
	private static final long serialVersionUID = -77999062118481569L;
	private JTable storageList;
	private StorageTableModel storageTableModel;
	
	private StorageCustomClient _proxy;
	private Storage storage;
	private String clusterId;
	
	public StorageListPanel() {
		init();
	}

	public void setClusterId(String clusterId) {
		this.clusterId = clusterId;
	}

	public Storage getStorage() {
		// Reads the selection afresh through SwingUtils.getSelection and overwrites the field, so
		// a value given to setStorage is replaced on each call.
		storage = SwingUtils.getSelection(storageList,storageTableModel);
		return storage;
	}

	public void setStorage(Storage storage) {
		this.storage = storage;
	}

	public void load() {
        // The fetch happens in doTaskWithResult and the table is filled in taskDone. A failed
        // fetch yields null there, which leaves the table's earlier rows in place.
        TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {
            @Override
            public void taskDone(TaskResult result) {
                if (result == null) {
                    return;
                }
                // The list is the first result, as doTaskWithResult put it into its TaskResult.
                List<Storage> storages = (List<Storage>)result.getResults()[0];
                storageTableModel.setData(storages);
               
            }
            @Override
            public TaskResult doTaskWithResult() throws Exception {
                try {
                    // A new client is made for each load and kept in _proxy.
                    _proxy = new StorageCustomClient();
                    // Uses the cluster id as it is when the task runs, so it is null if
                    // setClusterId was never called.
                    List<Storage> storages = _proxy.getStorages(clusterId, false);
                    return new TaskResult(storages);
                } catch (GenericException e) {
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }
        });
    }
	
	@Override
	public Storage pick() {
		return getStorage();
	}
	
	private void init(){
		JLabel label = new JLabel("集群列表");
		label.setFont(new Font("宋体", Font.BOLD, 12));
		JSeparator storageListInfo = new JSeparator();
		storageTableModel = new StorageTableModel();
		storageList = new JTable(storageTableModel);
		storageList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scroll = new JScrollPane(storageList);
		storageList.getSelectionModel().addListSelectionListener(new ListSelectionListener() {
			
			@Override
			public void valueChanged(ListSelectionEvent e) {
				// Ignoring events while the selection is still changing keeps setStorage to one
				// call per finished change.
				if (e.getValueIsAdjusting()) {
					return;
				}
				int row = storageList.getSelectedRow();
				// Maps the view row to the model row before the lookup, so a sorted table cannot
				// hand out the wrong storage.
				int selection = storageList.convertRowIndexToModel(row);
				Storage selectStorage = storageTableModel.getRow(selection);
				setStorage(selectStorage);
			}
		});
		
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(5, 5, 5, 5);
        add(label, gbc);
        
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.insets = new Insets(5, 0, 5, 5);
        add(storageListInfo, gbc);
        
        // The table spans both columns and takes all spare space, while the label and separator
        // share the top row.
        gbc = new GridBagConstraints();
        gbc.gridx = 0;
        gbc.gridy = 1;
        gbc.gridwidth = 2;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.insets = new Insets(5, 15, 5, 5);
        add(scroll, gbc);
        
	}
}
