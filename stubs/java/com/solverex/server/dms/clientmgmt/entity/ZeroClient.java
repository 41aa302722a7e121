// Stand-in for the server's own ZeroClient entity (com.solverex.server.dms.clientmgmt.entity), which is
// not part of this client; ClientConfiguration only holds it, so no member is needed.
package com.solverex.server.dms.clientmgmt.entity;

import java.io.Serializable;

public class ZeroClient implements Serializable {
	private static final long serialVersionUID = 1L;
}
