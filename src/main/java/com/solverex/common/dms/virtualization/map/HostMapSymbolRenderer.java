/*
 * Supplies hover text for map symbols: the tooltip is always the symbol's own label, whatever the
 * pointer position.
 */
package com.solverex.common.dms.virtualization.map;

import com.adventnet.nms.mapui.MapSymbolComponent;
import com.adventnet.nms.mapui.MapSymbolRendererImpl_3;

public class HostMapSymbolRenderer extends MapSymbolRendererImpl_3 {

	@Override
	public String getToolTipText(MapSymbolComponent symb, int x, int y) {
		return symb.getLabel();
	}
	
}
