/*
 * Hosts the template list for the cluster of the node currently selected in the tree and connects
 * it to the remote template service. Construction gets the service connection, builds the list,
 * and hooks the list, its boot action and the template task manager onto one remote listener
 * shared by every instance. setProperties then loads the service parameters in a task, lays out
 * the toolbar and the list, and enables or disables the list depending on whether the cluster has
 * any storage. Stop, destroy and frame deactivation all end the list's polling.
 */
package com.solverex.client.dms.template;

import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.client.common.SwingUtils;
import com.solverex.client.common.beans.panels.CustomBaseNmsPanel;
import com.solverex.client.common.beans.task.LoadingResultTask;
import com.solverex.client.common.beans.task.TaskExecutor;
import com.solverex.client.common.beans.task.TaskResult;
import com.solverex.client.dms.storage.communication.StorageCustomClient;
import com.solverex.client.dms.template.action.TemplateActionStatus;
import com.solverex.client.dms.template.communication.RemoteTemplateChangeEventListenerImpl;
import com.solverex.client.dms.template.communication.VirtualMachineTemplateCustomConnection;
import com.solverex.client.dms.template.manager.TemplateServiceParameters;
import com.solverex.client.dms.template.manager.TemplateServiceTaskManager;
import com.solverex.client.util.ClientUtil;
import com.solverex.common.dms.broker.jaxws.Storage;
import com.solverex.common.exceptions.GenericException;
import com.solverex.common.exceptions.VirtualizationMgmtServerException;
import com.solverex.interfaces.dms.template.ITemplateManageAspect;

import java.awt.BorderLayout;
import java.rmi.RemoteException;
import java.util.List;
import java.util.Properties;

import javax.swing.JApplet;
import javax.swing.JInternalFrame;
import javax.swing.event.InternalFrameEvent;
import javax.swing.event.InternalFrameListener;

public class TemplateManagementAdminPanel extends CustomBaseNmsPanel implements InternalFrameListener {

	private static final long serialVersionUID = 2318762649495218229L;
	
	/**
	 * Created in initComponents before addRemoteListener runs, because the listener subscription
	 * needs this list and its boot action.
	 */
	private TemplateList templateList;

	/**
	 * Static, so one remote listener serves every panel; it is registered with the service once,
	 * and later panels only replace its subscribers.
	 */
	private static RemoteTemplateChangeEventListenerImpl remoteListener;
	private ITemplateManageAspect service;
	/**
	 * Stays null until setProperties finds a CLUSTER-ID on the current node; a node without one
	 * leaves the previous value in place.
	 */
	private String clusterId;

	public TemplateManagementAdminPanel() {
		initComponents();
	}

	@Override
	public void init(JApplet applet) {
		if(_LOG.isDebugEnabled()){
			_LOG.debug("Start to init " + this.getClass().getName());
		}
	}

	@Override
	public void stop() {
		templateList.stopPolling();
	}

	@Override
	public void destroy(String action) {
		templateList.stopPolling();
	}

	@Override
	public void setProperties(Properties properties) {
		// The cluster comes from the properties of the node currently selected in the tree; the
		// properties argument is not read.
		String currentClusterId = (String)NmsUiAPI.getTreeNodeProperties(NmsUiAPI.getCurrentNodeId()).get("CLUSTER-ID");
		if (currentClusterId!=null) {
			this.clusterId = currentClusterId;
		}
		
		TaskExecutor.execute(new LoadingResultTask(ClientUtil.getMainFrame()) {

			@Override
			public void taskDone(TaskResult result) {
				// The first result element is the parameters object built in doTaskWithResult
				// below.
				TemplateServiceParameters parameters = (TemplateServiceParameters) result.getResults()[0];
				// Cluster and service go to the list before setParameters and refreshTemplates, so
				// the refresh runs against this panel's cluster.
				templateList.setClusterId(clusterId);
				templateList.setService(service);
				
				TemplateManagementAdminPanel.this.add(templateList
						.getToolbar(), BorderLayout.NORTH);
				TemplateManagementAdminPanel.this.add(templateList,
						BorderLayout.CENTER);
				templateList.setParameters(parameters);
				templateList.refreshTemplates();
				
				StorageCustomClient storageProxy = new StorageCustomClient();
				try {
					// Any storage in the cluster enables the table and turns on only the sixth
					// action flag. An empty list or a GenericException turns every flag off,
					// disables the table and shows an error dialog.
					List<Storage> storages = storageProxy.getStorages(clusterId, true);
					boolean noStorageInSys = true;
					if (storages.size()>0) {
						noStorageInSys = false;
					}
					if (!noStorageInSys) {
						templateList.getToolbar().updateActionStatus(new TemplateActionStatus(false,false,false,false,false,true,false,false));
						templateList.getTemplateTable().setEnabled(true);
					} else {
						_LOG.error("there's no storages in cluster:{}",clusterId);
						templateList.getTemplateTable().getSelectionModel().setSelectionInterval(-1, -1);
						templateList.getToolbar().updateActionStatus(new TemplateActionStatus(false,false,false,false,false,false,false,false));
						templateList.setSelectStatus(true);
						templateList.getTemplateTable().setEnabled(false);
						SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), new VirtualizationMgmtServerException("NO_AVAILABLE_STORAGE_IN_CONFIGURATION"));
					}
				} catch (GenericException e) {
					_LOG.error("fail to get storage in cluster:{}",clusterId);
					templateList.getToolbar().updateActionStatus(new TemplateActionStatus(false,false,false,false,false,false,false,false));
					templateList.getTemplateTable().getSelectionModel().setSelectionInterval(-1, -1);
					templateList.getTemplateTable().setEnabled(false);
					SwingUtils.showExceptionMessageDialog(ClientUtil.getMainFrame(), e);
				}
				
				// Runs after either outcome, including the failure path.
				templateList.setExportTemplateToOtherClusterVisible();
			}

			@Override
			public TaskResult doTaskWithResult() throws Exception {
				TemplateServiceParameters parameters = new TemplateServiceParameters();
				// Loads the parameters for the current cluster through the connection obtained in
				// initComponents.
				parameters.load(service, clusterId);
				return new TaskResult(parameters);
			}
		});
	}

	private void initComponents() {
		setLayout(new BorderLayout());
		// Must be set before addRemoteListener, which registers the shared listener on this
		// service.
		service = VirtualMachineTemplateCustomConnection.getRemoteConnection();
		templateList = new TemplateList();
		addRemoteListener();
	}

	private void addRemoteListener() {
		// A panel created later clears the existing subscribers and adds its own list, so events
		// reach only the most recently built panel; the registration with the service is not
		// repeated.
		if (remoteListener != null) {
			remoteListener.clearTemplateChangeListener();
			remoteListener.addTemplateChangeListener(templateList);
			remoteListener.addTemplateChangeListener(templateList
					.getBootAction());
			remoteListener
					.addTemplateChangeListener(TemplateServiceTaskManager
							.getManager());
		} else {
			try {
				// For the first panel, this creates the shared listener, subscribes the three
				// targets, and then registers the listener remotely; exceptions are printed and
				// the panel is still built.
				remoteListener = new RemoteTemplateChangeEventListenerImpl();
				remoteListener.addTemplateChangeListener(templateList);
				remoteListener.addTemplateChangeListener(templateList
						.getBootAction());
				remoteListener
						.addTemplateChangeListener(TemplateServiceTaskManager
								.getManager());
				service.registerTemplateEventListener(remoteListener);
			} catch (RemoteException e) {
				e.printStackTrace();
			} catch (GenericException e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void internalFrameOpened(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameClosing(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameClosed(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameIconified(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameDeiconified(InternalFrameEvent e) {
	}

	@Override
	public void internalFrameActivated(InternalFrameEvent e) {
		// Each activation re-reads FRAME-TITLE from the current node properties, so the title
		// follows the node being shown.
		JInternalFrame iframe = (JInternalFrame) e.getSource();
		String title = (String) getCurrentNodeProperties()
				.get("FRAME-TITLE");
		iframe.setTitle(title);
	}

	@Override
	public void internalFrameDeactivated(InternalFrameEvent e) {
		templateList.stopPolling();
	}
}
