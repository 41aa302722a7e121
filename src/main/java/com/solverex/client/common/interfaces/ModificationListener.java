package com.solverex.client.common.interfaces;

import java.util.EventListener;

/**
 * Told when an item becomes modified or goes back to unmodified.
 */
public interface ModificationListener extends EventListener {
	
	/**
	 * Called when item modified
	 * 
	 * @param item
	 */
	public void modified(Object item);
	
	/**
	 * Called when item unmodified
	 * 
	 * @param item
	 */
	public void unmodified(Object item);

}
