/*
 * Jumps from a broker's node to its session list node. The NODE value of the first property set,
 * plus the suffix _Session, is the id passed to NmsUiAPI.selectTreeNode.
 */
package com.solverex.client.dms.desktop.connectionbroker;

import com.adventnet.nms.util.CustomClassInterface;
import com.adventnet.nms.util.NmsUiAPI;
import com.solverex.common.logging.Log;
import com.solverex.common.logging.LogFactory;

import java.util.Properties;

public class SessionAction implements CustomClassInterface {

	@Override
	public void setProperties(Properties[] props) {
		_brokerName = (String) props[0].get("NODE");
		if (_brokerName == null) {
			_LOG.error("Show session list of broker: null");
			return;
		}

		// For NODE b1 the node selected is b1_Session; a null NODE is only logged.
		NmsUiAPI.selectTreeNode(_brokerName + TREE_NODE_SUFFIX, true);
	}

	private final String TREE_NODE_SUFFIX = "_Session";
	private String _brokerName;

	private final Log _LOG = LogFactory
			.getLog(SessionAction.class);
}
