/*
 * A serializable name and value pair held in a structured element's parameter list.
 */
package com.solverex.interfaces.dms.sysLog;

import java.io.Serializable;

public interface ISysLogStructuredParameter extends Serializable {
	String getName();

	String getValue();
}
