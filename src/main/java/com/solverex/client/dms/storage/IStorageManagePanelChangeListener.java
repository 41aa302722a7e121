/*
 * Callback with a single update method that takes any object, for listeners of storage management
 * panel changes.
 */
package com.solverex.client.dms.storage;

public interface IStorageManagePanelChangeListener {
	void update(Object oj);
}
