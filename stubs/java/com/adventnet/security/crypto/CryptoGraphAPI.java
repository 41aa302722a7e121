/*
 * Stand-in for the framework interface com.adventnet.security.crypto.CryptoGraphAPI: a custom
 * password encryption for the login (CRYPTO_CLASS).
 */
package com.adventnet.security.crypto;

public interface CryptoGraphAPI
{
	String enCrypt(String password);
}
