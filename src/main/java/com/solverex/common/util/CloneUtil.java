/*
 * Deep-copies serializable objects by serializing each into an in-memory byte buffer and reading
 * it straight back.
 */
package com.solverex.common.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public final class CloneUtil {
	/**
	 * Initial buffer size in bytes; the buffer grows when needed.
	 */
	private static final int _DEFAULT_SIZE = 5 * 1024;

	public static Serializable clone(Serializable object) {
		return clone(object, _DEFAULT_SIZE);
	}
	
	public static Serializable clone(Serializable object, int bufferSize) {
		Serializable clonedObject = null;
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(bufferSize);
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(object);
			oos.flush();

			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(baos.toByteArray()));
			clonedObject = (Serializable) ois.readObject();
		} catch (Exception exception) {
			// Failures, such as a non-serializable field, are printed and leave null as the
			// result.
			exception.printStackTrace();
		}
		return clonedObject;
	}
}
