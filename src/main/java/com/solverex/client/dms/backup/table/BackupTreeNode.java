/*
 * Builds a display tree from backup status objects. A VmBackupTask node gets one child per
 * VmBackupStatusInfo passed to its constructor, and each VM node gets one child per
 * ImageBackupStatusInfo it holds. initNode copies name, type, status, times and reason from
 * whichever of the three types it receives. Any other object leaves the fields unset and the node
 * childless.
 */
package com.solverex.client.dms.backup.table;

import com.solverex.common.dms.broker.jaxws.ImageBackupStatusInfo;
import com.solverex.common.dms.broker.jaxws.VmBackupStatusInfo;
import com.solverex.common.dms.broker.jaxws.VmBackupTask;

import java.util.ArrayList;
import java.util.List;

public class BackupTreeNode {

	private String name;
	private String type;
	private String status;
	private long startTime;
	private long finishTime;
	private String reason;

	private List<BackupTreeNode> children = new ArrayList<BackupTreeNode>();
	private List<VmBackupStatusInfo> vms;

	/**
	 * The vms field must be set before initNode runs, because a task node reads it to build its
	 * children.
	 */
	public BackupTreeNode(Object objInfo, List<VmBackupStatusInfo> vms) {
		super();
		this.vms = vms;
		initNode(objInfo);
	}

	/**
	 * Used for VM and image nodes; a task passed here gets no children, since vms stays null.
	 */
	public BackupTreeNode(Object objInfo) {
		super();
		initNode(objInfo);
	}

	private void initNode(Object objInfo) {
		if (objInfo instanceof VmBackupTask) {
			VmBackupTask task = ((VmBackupTask) objInfo);
			this.name = task.getName();
			this.type = "";
			this.status = task.getStatus().value();
			// A missing time becomes 0, which the tree table model shows as a blank cell.
			startTime = task.getStartTime() == null ? 0 : task.getStartTime();
			finishTime = task.getFinishTime() == null ? 0 : task
					.getFinishTime();

			List<BackupTreeNode> vmList = new ArrayList<BackupTreeNode>();
			if (vms != null && vms.size() > 0) {
				for (VmBackupStatusInfo vmInfo : vms) {
					BackupTreeNode vmNode = new BackupTreeNode(vmInfo);
					vmList.add(vmNode);
				}
			}
			children.addAll(vmList);
			 
		} else if (objInfo instanceof VmBackupStatusInfo) {
			VmBackupStatusInfo vmInfo = ((VmBackupStatusInfo) objInfo);
			this.name = vmInfo.getBackupName();
			this.type = "";
			// The VM status text is the enum constant name, whereas task and image statuses use
			// value(); both are later used as resource keys by the tree table.
			this.status = vmInfo.getStatus().name();
			startTime = vmInfo.getStartTime() == null ? 0 : vmInfo.getStartTime();
			finishTime = vmInfo.getFinishTime() == null ? 0 : vmInfo.getFinishTime();
			this.reason = vmInfo.getReason();

			List<BackupTreeNode> statusList = new ArrayList<BackupTreeNode>();
			// Each image entry becomes a leaf, as the image branch adds no children.
			for (ImageBackupStatusInfo ImageInfo : vmInfo.getImageBackupStatusInfos()) {

				BackupTreeNode statusNode = new BackupTreeNode(ImageInfo);
				statusList.add(statusNode);

			}
			this.children.addAll(statusList);
		}

		else if (objInfo instanceof ImageBackupStatusInfo) {
			ImageBackupStatusInfo ImageInfo = ((ImageBackupStatusInfo) objInfo);
			this.name = ImageInfo.getImagePath();
			this.type = ImageInfo.getImageType().value();
			this.status = ImageInfo.getStatus().value();

			startTime = ImageInfo.getStartTime() == null ? 0 : ImageInfo.getStartTime();
			finishTime = ImageInfo.getFinishTime() == null ? 0 : ImageInfo.getFinishTime();
			this.reason = ImageInfo.getReason();
		}
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public long getStartTime() {
		return startTime;
	}

	public void setStartTime(long startTime) {
		this.startTime = startTime;
	}

	public long getFinishTime() {
		return finishTime;
	}

	public void setFinishTime(long finishTime) {
		this.finishTime = finishTime;
	}

	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	@Override
	public String toString() {
		// The tree renders a node by its name, which stays null for an unrecognized object.
		return name;
	}

	/**
	 * Returns the live list that the tree table model walks for child lookups.
	 */
	public List<BackupTreeNode> getChildren() {
		return children;
	}

	public void setChildren(List<BackupTreeNode> children) {
		this.children = children;
	}

}
