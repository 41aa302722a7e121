/*
 * The ticket depends only on its inputs, so the same session key and VM ID always give the same
 * ticket.
 */
package com.solverex.common.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Secrets derived on both ends of a connection.
 */
public final class SecurityUtil {

	/** SPICE accepts tickets of up to 60 characters. */
	private static final int SPICE_PASSWORD_LENGTH = 32;

	private SecurityUtil() {
	}

	/**
	 * The console ticket of a VM: the first 32 hex digits of SHA-256 over "sessionKey:vmId". The
	 * server sets the same ticket on the VM's SPICE display.
	 */
	public static String generateSpicePassword(String sessionKey, String vmId) throws NoSuchAlgorithmException {
		// Every Java platform must support SHA-256, so the declared NoSuchAlgorithmException is
		// not expected here.
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] hash = digest.digest((sessionKey + ":" + vmId).getBytes(StandardCharsets.UTF_8));
		// bytesToHex gives 64 uppercase digits for the 32-byte hash; these are lowercased and cut
		// to 32, so the ticket carries the first 16 bytes.
		return OutputFormatter.bytesToHex(hash).toLowerCase().substring(0, SPICE_PASSWORD_LENGTH);
	}
}
