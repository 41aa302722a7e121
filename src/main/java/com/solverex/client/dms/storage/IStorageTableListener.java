/*
 * Listener contract for the storage table: add and update pass the storage entry with its row
 * index, while delete identifies the storage by its ID alone.
 */
package com.solverex.client.dms.storage;

import com.solverex.common.dms.broker.jaxws.StorageMO;

public interface IStorageTableListener {
	void addStorage(StorageMO storageMO, int rowIndex);

	void updateStorage(StorageMO storageMO, int rowIndex);

	void deleteStorage(long storageId);
}
