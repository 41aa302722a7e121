/*
 * Creates a fresh Log on each call, by name or class; the private constructor blocks
 * instantiation.
 */
package com.solverex.common.log;

public class LogFactory {

	public static Log getLog(String moduleName) {
		return new Log(moduleName);
	}

	public static Log getLog(Class classz) {
		return new Log(classz);
	}

	private LogFactory() {
	}
}
