/*
 * One static method does the substitution by scanning left to right into a StringBuilder; the
 * properties are never changed.
 */
package com.solverex.common.util;

import java.util.Properties;

/**
 * Fills "${key}" placeholders of a text (a VM definition template, an image path) from properties.
 */
public final class PropertiesTranslator {

	private PropertiesTranslator() {
	}

	/**
	 * Replaces each "${key}" whose key the properties hold by its value, in one pass: a placeholder
	 * that a value brings in stays for a second call, and one with an unknown key stays as it is.
	 */
	public static String translateProperties(String text, Properties properties) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		int from = 0;
		int start;
		while ((start = text.indexOf("${", from)) >= 0) {
			int end = text.indexOf('}', start + 2);
			// A "${" with no closing brace ends the scan, and the rest of the text, that "${"
			// included, is copied unchanged.
			if (end < 0) {
				break;
			}
			String value = properties.getProperty(text.substring(start + 2, end));
			// Example: with x=1, "a${x}b${y}" gives "a1b${y}".
			sb.append(text, from, start).append(value != null ? value : text.substring(start, end + 1));
			from = end + 1;
		}
		return sb.append(text, from, text.length()).toString();
	}
}
