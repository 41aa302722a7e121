/*
 * Static helpers for hex text and big-endian byte conversion, plus syntax checks for IPv4 and IPv6
 * addresses.
 */
package com.solverex.common.util;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.regex.Pattern;

/**
 * Formats bytes for logs and checks address strings typed by the user.
 */
public final class OutputFormatter {

	private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

	private static final Pattern IPV4_PATTERN = Pattern.compile(
			"((25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)\\.){3}(25[0-5]|2[0-4]\\d|1\\d\\d|[1-9]?\\d)");

	private static final Pattern IPV6_CHARS = Pattern.compile("[0-9a-fA-F:][0-9a-fA-F:.]*");

	private OutputFormatter() {
	}

	public static String byteToHex(byte b) {
		// The shift sign-extends a negative byte, so the mask is needed: (byte) 0xA5 is -91, -91
		// >> 4 is -6, and -6 & 0x0F is 10, giving "A5".
		return new String(new char[] { HEX_DIGITS[(b >> 4) & 0x0F], HEX_DIGITS[b & 0x0F] });
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuilder sb = new StringBuilder(bytes.length * 2);
		for (byte b : bytes) {
			sb.append(byteToHex(b));
		}
		return sb.toString();
	}

	/** The four bytes of the value, most significant first, as a DataOutputStream writes them. */
	public static byte[] intToBytes(int value) {
		// The unsigned shifts and the byte casts keep eight bits each, so 258 gives {0, 0, 1, 2}.
		return new byte[] { (byte) (value >>> 24), (byte) (value >>> 16), (byte) (value >>> 8),
				(byte) value };
	}

	public static boolean isValidIpv4Address(String address) {
		return address != null && IPV4_PATTERN.matcher(address).matches();
	}

	public static boolean isValidIpv6Address(String address) {
		// Only hex digits, colons and dots reach the parser, so it never asks a name server.
		if (address == null || address.indexOf(':') < 0 || !IPV6_CHARS.matcher(address).matches()) {
			return false;
		}
		try {
			InetAddress.getByName(address);
			return true;
		} catch (UnknownHostException e) {
			return false;
		}
	}
}
