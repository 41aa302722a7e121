/*
 * Stand-in for the framework class com.adventnet.security.authentication.AuthenticationException.
 */
package com.adventnet.security.authentication;

public class AuthenticationException extends Exception
{
	private static final long serialVersionUID = 1L;

	public AuthenticationException(String message)
	{
		super(message);
	}
}
