/*
 * Stand-in for the framework interface com.adventnet.nms.failover.FailOverListener: a party
 * registered with PureClientUtils.addFailOverListener for a reconnect of the main socket.
 */
package com.adventnet.nms.failover;

public interface FailOverListener
{
}
