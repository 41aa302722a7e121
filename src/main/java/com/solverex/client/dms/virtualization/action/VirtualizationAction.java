/*
 * Base Swing action for virtualization toolbar commands. It holds the selection context callers
 * set before the action fires: service client, cluster, host, pool, VM type and ids, target pool
 * state and the panel to refresh. actionPerformed runs the subclass's process, then the
 * afterProcess hook, which does nothing here. Subclasses decide how updateStatus maps to
 * enablement.
 */
package com.solverex.client.dms.virtualization.action;

import com.solverex.client.dms.template.toolbar.ToolBarAction;
import com.solverex.client.dms.virtualization.RefreshPanel;
import com.solverex.client.dms.virtualization.communication.VirtualizationCustomClient;
import com.solverex.common.dms.broker.jaxws.DesktopPoolState;
import com.solverex.common.dms.broker.jaxws.VirtualMachineType;

import java.awt.event.ActionEvent;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class VirtualizationAction extends AbstractAction implements ToolBarAction {

  private static final long serialVersionUID = -2004388821326873311L;
  private VirtualizationCustomClient service;
  private String clusterId;
  private String hostId;
  private String poolId;
  private VirtualMachineType vmType;
  /**
   * The list is stored as passed in, so later changes by the caller are seen here.
   */
  private List<String> vmIds;
  private RefreshPanel parentPanel;
  private DesktopPoolState desktopPoolState;
  

  public VirtualizationAction(String name, Icon icon) {
    super(name, icon);
  }

  public VirtualizationCustomClient getService() {
    return service;
  }

  public void setService(VirtualizationCustomClient service) {
    this.service = service;
  }

  public String getClusterId() {
    return clusterId;
  }

  public void setClusterId(String clusterId) {
    this.clusterId = clusterId;
  }

  public String getHostId() {
    return hostId;
  }

  public void setHostId(String hostId) {
    this.hostId = hostId;
  }

  public String getPoolId() {
    return poolId;
  }

  public void setPoolId(String poolId) {
    this.poolId = poolId;
  }
  
  public VirtualMachineType getVmType() {
		return vmType;
	}

	public void setVmType(VirtualMachineType vmType) {
		this.vmType = vmType;
	}

	public List<String> getVmIds() {
		return vmIds;
	}

	public void setVmIds(List<String> vmIds) {
		this.vmIds = vmIds;
	}
	
	public RefreshPanel getParentPanel() {
		return parentPanel;
	}

	public void setParentPanel(RefreshPanel parentPanel) {
		this.parentPanel = parentPanel;
	}
	
	/**
	 * Callers use this to enable or disable the action for the current selection.
	 */
	public abstract void updateStatus(boolean isEnable);
	
	public DesktopPoolState getDesktopPoolState() {
		return desktopPoolState;
	}

	public void setDesktopPoolState(DesktopPoolState desktopPoolState) {
		this.desktopPoolState = desktopPoolState;
	}

	/**
	 * process and afterProcess run one after the other on the calling thread. A subclass that
	 * starts a SwingWorker in process can therefore reach afterProcess before the background work
	 * ends.
	 */
	@Override
  public void actionPerformed(ActionEvent e) {
    process();
    afterProcess();
  }

  protected void afterProcess() {
    
  }
  
  protected abstract void process();

	/**
	 * Returns null for every subclass that does not override it. The Swing NAME value passed to
	 * the constructor is not affected.
	 */
	@Override
	public String getName() {
		return null;
	}
}
