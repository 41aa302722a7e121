/*
 * Stand-in for the framework interface com.adventnet.nms.client.ValidateCredentials: the class
 * named by the VALIDATOR parameter that checks a new user name or password.
 */
package com.adventnet.nms.client;

public interface ValidateCredentials
{
}
