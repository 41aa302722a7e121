/*
 * Callback told with a payload when a remote template start event arrives.
 */
package com.solverex.client.dms.template.communication;

public interface ITemplateStartListener
{
	public void started(Object object);
}
