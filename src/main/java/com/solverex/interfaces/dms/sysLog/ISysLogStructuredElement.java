/*
 * A serializable structured-data element of a syslog message: an id plus its list of parameters.
 */
package com.solverex.interfaces.dms.sysLog;

import java.io.Serializable;
import java.util.List;

public interface ISysLogStructuredElement extends Serializable {
	String getId();

	List<ISysLogStructuredParameter> getParameters();
}
