/*
 * A serializable, cloneable stored object that reports its class name and a serializable key.
 */
package com.solverex.interfaces.topology;

import java.io.Serializable;

public interface UserStorageObject extends Serializable, Cloneable {
	/** fully qualified className. */
	String getClassName();

	Serializable getKey();
}
