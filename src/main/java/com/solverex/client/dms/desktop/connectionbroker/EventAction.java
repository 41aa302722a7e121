/*
 * Jumps from a broker's node to its event node. The NODE value of the first property set, plus the
 * suffix _Event, is the id passed to NmsUiAPI.selectTreeNode.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

public class EventAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		_brokerId = (String) props[0].get("NODE");
		if (_brokerId == null) {
			_LOG.error("Show event logs of broker: null");
			return;
		}

		// For NODE b1 the node selected is b1_Event; a null NODE is only logged.
		NmsUiAPI.selectTreeNode(_brokerId + TREE_NODE_SUFFIX, true);
	}

	private final String TREE_NODE_SUFFIX = "_Event";
	private String _brokerId;

	private final Log _LOG = LogFactory
			.getLog(EventAction.class);
}
