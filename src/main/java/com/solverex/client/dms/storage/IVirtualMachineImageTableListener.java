/*
 * Callback that asks a listener to refresh the virtual machine image table for the storage with
 * the given ID.
 */
package com.solverex.client.dms.storage;

public interface IVirtualMachineImageTableListener {
	public void refreshVmImageTable(long storageId);
}
