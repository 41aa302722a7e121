/*
 * Contract for objects reporting a modified state, applying modifications, and managing
 * modification listeners.
 */
package com.solverex.client.common.interfaces;

public interface Modifiable {
	
	public boolean isModified();
	
	public void applyModification();
	
	public void addModificationListener(ModificationListener listener);
	
	public void removeModificationListener(ModificationListener listener);

}
