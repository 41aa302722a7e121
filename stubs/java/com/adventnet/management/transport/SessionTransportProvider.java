// Stand-in for the framework's session transport interface (not in the tree): one open session
// that reads and writes whole NmsPDU frames.
package com.adventnet.management.transport;

public interface SessionTransportProvider
{
	/** Returns 0 or more when the session opened, a negative value otherwise. */
	int open(String[] args) throws TransportException;

	/** Returns one received frame. */
	Object read() throws TransportException;

	void write(byte[] data, int length) throws TransportException;

	void close() throws TransportException;
}
