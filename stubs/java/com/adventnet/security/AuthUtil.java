/*
 * Stand-in for the framework class com.adventnet.security.AuthUtil: the login's challenge answer
 * (a SHA-256 digest of user, password and the server's challenge, hex) and the reversible
 * encryption of passwords sent to the server (AES under a SHA-256 of the key, Base64). The
 * stand-in server checks both with the same methods.
 */
package com.adventnet.security;

import com.adventnet.security.authentication.AuthenticationException;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class AuthUtil
{
	public static String getChallengeKey(String userName, String password, String challenge) throws AuthenticationException
	{
		if (userName == null || password == null || challenge == null)
			throw new AuthenticationException("User name, password and challenge are needed");
		try
		{
			byte[] digest = MessageDigest.getInstance("SHA-256").digest((userName + ":" + password + ":" + challenge).getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest)
				hex.append(String.format("%02x", b));
			return hex.toString();
		}
		catch (Exception e)
		{
			throw new AuthenticationException(e.toString());
		}
	}

	public static String encryptString(String text, String key)
	{
		return new String(Base64.getEncoder().encode(crypt(Cipher.ENCRYPT_MODE, text.getBytes(StandardCharsets.UTF_8), key)), StandardCharsets.US_ASCII);
	}

	/** null when the text is not one encrypted under this key. */
	public static String decryptString(String text, String key)
	{
		byte[] plain = crypt(Cipher.DECRYPT_MODE, Base64.getDecoder().decode(text), key);
		return plain == null ? null : new String(plain, StandardCharsets.UTF_8);
	}

	private static byte[] crypt(int mode, byte[] data, String key)
	{
		try
		{
			byte[] keyBytes = Arrays.copyOf(MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8)), 16);
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(mode, new SecretKeySpec(keyBytes, "AES"));
			return cipher.doFinal(data);
		}
		catch (Exception e)
		{
			return null;
		}
	}
}
