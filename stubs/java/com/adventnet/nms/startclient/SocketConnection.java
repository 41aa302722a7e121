// Stand-in for the framework's SocketConnection (not in the tree): a client module registered on
// the main socket, which hands it the data sent to the module's id.
package com.adventnet.nms.startclient;

public interface SocketConnection
{
	void receive(byte[] data);

	boolean isConnected();

	void close();
}
