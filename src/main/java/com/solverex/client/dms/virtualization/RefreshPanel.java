package com.solverex.client.dms.virtualization;

import java.util.List;

/**
 * Panels that reload all their rows, or only the rows with the given ids.
 */
public interface RefreshPanel {
    
	public void refresh();

	public void refreshRowByIds(List<String> ids);
	
}
