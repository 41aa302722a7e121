/*
 * Stand-in for the framework class com.adventnet.snmp.mibs.MibOperations: SNMP MIB loading, which
 * this client doesn't do (its MIB list stays as configured); a load is refused.
 */
package com.adventnet.snmp.mibs;

public class MibOperations
{
	public void loadMibModule(String file) throws Exception
	{
		throw new Exception("MIB loading is not supported: " + file);
	}
}
