// Stand-in for the framework's TimeoutScheduler (not in the tree). MainSocketClient creates one on
// its first connection and calls nothing on it; its synchronous requests time out by themselves.
package com.adventnet.nms.startclient;

public class TimeoutScheduler
{
	private final MainSocketClient client;

	public TimeoutScheduler(MainSocketClient client)
	{
		this.client = client;
	}
}
