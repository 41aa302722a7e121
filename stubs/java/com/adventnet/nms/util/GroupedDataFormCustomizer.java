/*
 * Stand-in for the framework interface com.adventnet.nms.util.GroupedDataFormCustomizer: a
 * DataFormCustomizer whose properties come in groups.
 */
package com.adventnet.nms.util;

import java.util.Hashtable;

public interface GroupedDataFormCustomizer extends DataFormCustomizer
{
	void setGroupFormProperties(Hashtable groups);

	void setGroupCustomViewFormProperties(Hashtable groups);
}
