/*
 * Callback that receives the payload of a remote template change event.
 */
package com.solverex.client.dms.template.communication;

public interface ITemplateChangeListener
{
	public void update(Object object);
}
