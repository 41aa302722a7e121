/*
 * Stand-in for the framework interface com.adventnet.nms.util.PropComponent: the owner of a
 * property form (FormView); told of the form's buttons ("<Close>" for a close) and able to give
 * the form.
 */
package com.adventnet.nms.util;

import java.awt.Event;

public interface PropComponent
{
	/** false keeps the form open. */
	boolean PropAction(Event event, Object command);

	PropForm getPropForm();
}
