// Stand-in for the framework's transport provider interface (not in the tree): a factory that is
// initialised with the applet and its arguments and opens a session transport.
package com.adventnet.management.transport;

public interface TransportProvider
{
	void init(Object[] args) throws TransportException;

	Object open(String[] args) throws TransportException;
}
