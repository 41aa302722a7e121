/*
 * A static wrapper around the standard encoder: every three input bytes become four characters,
 * and '=' pads the last group.
 */
package com.solverex.common.util;

import java.util.Base64;

/**
 * Base64 text of bytes (padded, one line); the work is done by java.util.Base64.
 */
public final class BASE64Encoder {

	private BASE64Encoder() {
	}

	public static String encode(byte[] data) {
		return Base64.getEncoder().encodeToString(data);
	}
}
