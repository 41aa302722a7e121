/*
 * Process-wide registry mapping string keys to window objects, with synchronized add, remove and
 * lookup on one static map; createInstanceKey builds keys by joining values.
 */
package com.solverex.client.common.beans.dialogs;

import java.util.HashMap;

public class WindowHashMap {

	private static HashMap<String, Object> instanceMap = new HashMap<String, Object>();
	private static final String KEY_SEPARATOR = ":";

	public synchronized static void addInstance(String key, Object instance) {
		instanceMap.put(key, instance);
	}

	public synchronized static void removeInstance(String key) {
		instanceMap.remove(key);

	}

	public synchronized static Object getInstance(String key) {
		return instanceMap.get(key);
	}

	public static String createInstanceKey(String... values) {

		String key = "";
		for (int index = 0; index < values.length; index++) {
			// Each value is followed by the separator, so ("a","b") gives "a:b:".
			key = key + values[index];
			key = key + KEY_SEPARATOR;
		}
		return key;
	}

}
