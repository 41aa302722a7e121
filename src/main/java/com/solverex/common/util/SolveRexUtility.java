package com.solverex.common.util;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Enumeration;

public final class SolveRexUtility {
	public static final String COMPANY_NAME = "examplesoft";
	
	/**
	 * Returns the textual IP of the address picked by getLocalHostAddress. The host name is used
	 * only when that returns null.
	 */
	public static final String getHostIdentifier() throws UnknownHostException {
		String identifier = null;
		InetAddress host = getLocalHostAddress();
		if(host != null) {
			identifier = host.getHostAddress();
		}else {
			host = InetAddress.getLocalHost();
			identifier = host.getHostName();
		}
		return identifier;
	}
	
	/**
	 * To check whether the platform being running is Windows
	 * 
	 * @return true if it's now on Windows, otherwise false
	 */
	public static final boolean isWindows() {
		// A case-insensitive substring match on os.name, so any name containing "windows" counts.
		String OS = System.getProperty("os.name").toLowerCase();
		if(OS.indexOf( "windows" ) != -1) {
			return true;
		}
		return false;
	}
	
	/**
	 * To check whether the platform being running is Linux
	 * 
	 * @return true if it's now on Linux, otherwise false
	 */
	public static final boolean isLinux() {
		if(System.getProperty("os.name").toLowerCase().indexOf( "linux" ) != -1) {
			return true;
		}
		return false;
	}
	
	/**
	 * Attempt to either find the de facto local host IP address by either looking at various NIC information 
	 * or the following steps:  
	 * 1) Determine if any system properties are set for the local host address and use it.
	 * 2) Attempt to perform a lookup with the local host name and use it if success.
	 * 3) Try to find all network interfaces of the local host and use any non local IPV4 address.
	 *   
	 * Finally, if all else fails let the VM naively determine what the host IP should be.  
	 * The last step might not resolve to the correct expected address.  User is still encouraged
	 * to explicitly set the local host address via -Dserver.host.address.
	 * 
	 *   
	 * @return The Internet Protocol (IP) address of the current local host
	 * 
	 * @throws UnknownHostException : If the IP address of a host could not be determined.
	 */
	public static final InetAddress getLocalHostAddress() throws UnknownHostException {
		
		// 1) Determine if any system properties are set for the local host address
		
		String managementAddress =  AccessController.doPrivileged( new PrivilegedAction<String>() {
		    public String run() {
		    	return System.getProperty("server.host.address");
		    }
		} );
		
		// The literal "localhost" is ignored. A configured address is used only if its host name
		// equals the local host name; otherwise the search below runs.
		if( managementAddress != null && !managementAddress.equals( "localhost" ) ) {
			try {
				InetAddress address = InetAddress.getByName( managementAddress );
				if( address.getHostName().equals( InetAddress.getLocalHost().getHostName() ) ) {
					return address;
				}
			} catch (UnknownHostException e) {
				e.printStackTrace();
			}
		}
		
		// 2) only if the system property is not setup or the explicitly setup IP is invalid or not 
		// on the local host, continue to try above steps in a heuristic way to 
		// find the local host address from various NICs.
		
		
		InetAddress localAddress = null;
		InetAddress siteLocalAddress = null;
		InetAddress eth0Address = null;

		// 2.1) Try to find the address simply by looking of the IP address of the host
		// Return here if it is found and non empty

		try {
			InetAddress address = InetAddress.getLocalHost();
			
			// Only IPv4 addresses that are neither loopback nor wildcard qualify, both here and in
			// the interface scan.
			if (!address.isLoopbackAddress() &&
					!address.isAnyLocalAddress() &&
					address instanceof Inet4Address ) {
					localAddress = address;
					if (address.isSiteLocalAddress()) {
						siteLocalAddress = localAddress;
					}
				}
		} catch (UnknownHostException e1) {
			e1.printStackTrace();
		}

		if( siteLocalAddress != null ) {
			return siteLocalAddress;
		}

		if( localAddress != null ) {
			return localAddress;
		}

		// 2.2) Next attempt looking at NIC information to obtain the IP address of the host
		
		try {
			boolean found = false;
			Enumeration<NetworkInterface> interfaces =
				NetworkInterface.getNetworkInterfaces();
			// Preference order: a site-local address on eth0 (this ends the scan), then the first
			// site-local address anywhere, then the first qualifying eth0 address, then the first
			// qualifying address anywhere.
			while (interfaces.hasMoreElements() && !found) {
				NetworkInterface ni = interfaces.nextElement();

				Enumeration<InetAddress> addresses = ni.getInetAddresses();
				
				boolean eth0 = false;
				if(ni.getName().equalsIgnoreCase("eth0")){
					eth0 = true;
				}
				
				while (addresses.hasMoreElements()) {
					InetAddress address = addresses.nextElement();
					
					if (!address.isLoopbackAddress() &&
						!address.isAnyLocalAddress() &&
						address instanceof Inet4Address ){
						if(localAddress == null){
							localAddress = address;
						}
						if (address.isSiteLocalAddress()) {
							// try to match the site local address
							if(eth0){
								// a site local address on eth0 is preferred, stop searching
								siteLocalAddress = address;
								found = true;
								// break leaves only the address loop. found stops the interface
								// loop.
								break;
							}
							else{
								if (siteLocalAddress == null){
									siteLocalAddress = address;
								}
							}
						}
						if(eth0 && eth0Address == null){
							eth0Address = address;
						}
					}
				}
			}
		} catch (SocketException e) {
			e.printStackTrace();
		}

		if( siteLocalAddress != null ) {
			return siteLocalAddress;
		}
		
		if( eth0Address != null ) {
			return eth0Address;
		}

		if( localAddress != null ) {
			return localAddress;
		}

		// The last resort, and it may be a loopback address.
		localAddress = InetAddress.getLocalHost();
		return localAddress;
	}
	 
}
