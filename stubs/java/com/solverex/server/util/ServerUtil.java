// Stand-in for the server's own ServerUtil (com.solverex.server.util), which is not part of this
// client; only the member the client's code calls.
package com.solverex.server.util;

import java.io.File;

public final class ServerUtil {

	private ServerUtil() {
	}

	/** The server's install directory, ending in a separator: here the working directory. */
	public static String getRootDirectory() {
		return System.getProperty("user.dir") + File.separator;
	}
}
