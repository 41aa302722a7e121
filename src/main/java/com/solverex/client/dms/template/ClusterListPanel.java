/*
 * Shows host clusters from the template service in a single-selection table and hands the chosen
 * one to callers as a ResourcePicker. load fetches the clusters on a background task, copies each
 * into a Cluster while skipping the one whose id equals the clusterId given to the constructor,
 * and fills the table model when the task finishes. The selection listener stores the picked row
 * in the cluster field, and getCluster and pick reread the current table selection.
 */
package com.solverex.client.dms.template;

import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.desktop.communication.DesktopCustomClient;
import com.solverex.client.dms.template.manager.ResourcePicker;
import com.solverex.client.dms.template.table.HostClusterTableModel;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.HostCluster;
import com.solverex.common.dms.template.pojo.Cluster;
import com.solverex.common.exceptions.GenericException;

import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTable;
import javax.swing.ListSelectionModel;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

public class ClusterListPanel extends JPanel implements ResourcePicker<Cluster> {

	private static final long serialVersionUID = -77999062118481569L;
	
	private JTable clusterList;
	private HostClusterTableModel clusterTableModel;
	
	private DesktopCustomClient _proxy;
	
	private Cluster cluster;
	/**
	 * Id to leave out of the list; null keeps every cluster.
	 */
	private String clusterId;

	public ClusterListPanel(String clusterId) {
		this.clusterId = clusterId;
		init();
	}

	public Cluster getCluster() {
		// Overwrites the value stored by the selection listener with what SwingUtils.getSelection
		// reads from the table at this moment.
		this.cluster = SwingUtils.getSelection(clusterList,
				clusterTableModel);

		return this.cluster;
	}

	public void setCluster(Cluster cluster) {
		this.cluster = cluster;
	}

	public void load() {
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {
			@SuppressWarnings("unchecked")
			public void taskDone(TaskResult result) {
				// A null result, which doTaskWithResult returns when fetching failed, leaves the
				// table as it was.
				if (result == null)
					return;
				// Element 0 is the list passed to the TaskResult built in doTaskWithResult.
				List<Cluster> cvdClusters = (List<Cluster>) result
						.getResults()[0];

				clusterTableModel.setData(cvdClusters);
			}

			public TaskResult doTaskWithResult() throws Exception {
				try {
					// The client is created anew on every load and kept in _proxy.
					_proxy = new DesktopCustomClient(null);
					List<HostCluster> clusters = _proxy
							.getTemplateServiceHostClusters();

					List<Cluster> cvdClusters = new ArrayList<Cluster>();
					for (HostCluster cluster : clusters) {
						// Example: with clusterId c1 and clusters c1, c2 and c3 returned, only c2
						// and c3 are listed.
						if (clusterId != null
								&& cluster.getId().equals(clusterId)) {
							continue;
						}
						Cluster c = new Cluster();
						c.setId(cluster.getId());
						c.setName(cluster.getName());
						c.setDescription(cluster.getDescription());
						cvdClusters.add(c);
					}
					return new TaskResult(cvdClusters);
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
	public Cluster pick() {
		return getCluster();
	}
	
	private void init(){
		JLabel label = new JLabel("集群列表");
		label.setFont(new java.awt.Font("宋体",1,12));
		JSeparator clusterListInfo = new JSeparator();
		
		clusterTableModel = new HostClusterTableModel();
		clusterList = new JTable(clusterTableModel);
		clusterList.setSelectionMode(ListSelectionModel.SINGLE_SELECTION);
		JScrollPane scroll = new JScrollPane(clusterList);
		clusterList.getSelectionModel().addListSelectionListener(
				new ListSelectionListener() {

					public void valueChanged(ListSelectionEvent e) {
						// Events fired while the selection is still changing are skipped, so the
						// cluster is set once per completed selection.
						if (e.getValueIsAdjusting())// 选择仍在调整中则忽略
							return;
						int row = clusterList.getSelectedRow();// 获取视图索引
						// The view row is mapped to the model index, so a sorted or filtered table
						// still picks the matching Cluster.
						int selection = clusterList.convertRowIndexToModel(row);//获取model的索引
						Cluster selectCluster = clusterTableModel
								.getRow(selection);
						setCluster(selectCluster);
					}
				});
		
		setLayout(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		
		// Row 0 holds the label and a separator that stretches across the remaining width; row 1
		// holds the table, which spans both columns and grows in both directions.
		gbc.gridx = 0;
		gbc.gridy = 0;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.insets = new Insets(5, 5, 5, 5);
		add(label,gbc);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 1;
		gbc.gridy=0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.anchor = GridBagConstraints.WEST;
		gbc.weightx = 1;
		gbc.insets = new Insets(5, 0, 5, 5);
		add(clusterListInfo,gbc);
		
		gbc = new GridBagConstraints();
		gbc.gridx = 0;
		gbc.gridy = 1;
		gbc.gridwidth=2;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.anchor=GridBagConstraints.WEST;
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.insets = new Insets(5, 15, 5, 5);
		add(scroll,gbc);
	}

}
