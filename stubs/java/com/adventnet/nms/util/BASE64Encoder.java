/*
 * Stand-in for the framework class com.adventnet.nms.util.BASE64Encoder (java.util.Base64 does the
 * encoding).
 */
package com.adventnet.nms.util;

import java.util.Base64;

public class BASE64Encoder
{
	public static String encode(byte[] data)
	{
		return Base64.getEncoder().encodeToString(data);
	}
}
