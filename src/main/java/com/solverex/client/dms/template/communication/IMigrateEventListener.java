/*
 * Callback that receives the payload of a remote migrate event.
 */
package com.solverex.client.dms.template.communication;

public interface IMigrateEventListener
{
	public void update(Object object);
}
