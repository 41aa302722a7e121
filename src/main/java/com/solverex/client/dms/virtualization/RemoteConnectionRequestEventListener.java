/*
 * Callback that receives each remote connection request event passed on locally.
 */
package com.solverex.client.dms.virtualization;

import com.solverex.common.dms.virtualization.management.RemoteConnectionRequestEvent;

public interface RemoteConnectionRequestEventListener {
	public void update(RemoteConnectionRequestEvent message);
}
