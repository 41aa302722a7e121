/*
 * Both checks reject null. The patterns use + and matches() must cover the whole string, so an
 * empty string fails, as does any string with one character outside the set.
 */
package com.solverex.common.util;

import java.util.regex.Pattern;

/**
 * Checks names and paths that the user types before they are sent to the server.
 */
public final class StringValidateUtil {

	/** Letters, digits and underscore: IDs and name prefixes that end up in file and VM names. */
	private static final Pattern NAME_WITHOUT_ZH_CHAR = Pattern.compile("[a-zA-Z0-9_]+");

	/** The name characters, Chinese characters as storage names allow them, and - . / */
	private static final Pattern PATH = Pattern.compile("[a-zA-Z0-9_\\-./\\u4e00-\\u9fa5]+");

	private StringValidateUtil() {
	}

	public static boolean validateValidNameWithoutZhChar(String name) {
		return name != null && NAME_WITHOUT_ZH_CHAR.matcher(name).matches();
	}

	/**
	 * Example: "vm-1" fails the name check but passes the path check; "a b" fails both.
	 */
	public static boolean validatePathString(String path) {
		return path != null && PATH.matcher(path).matches();
	}
}
