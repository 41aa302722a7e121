package com.solverex.common.log;

import java.io.PrintStream;

/**
 * This class redirects STDOUT and STDERR streams into Log instances.
 */
public final class SystemUtil {

	private static final String SYS_OUT = "STDOUT";

	private static final String SYS_ERR = "STDERR";

	// original streams, captured before any redirection
	public static final PrintStream out = System.out;
	/**
	 * LoggingPrintStream reports its own failures here, so this must be the stream that existed
	 * before init() ran.
	 */
	public static final PrintStream err = System.err;
	public static final String LINE_SEPARATOR = System.getProperty("line.separator");
	/**
	 * These are printed in the startup banner in this order; an unset property prints as "null".
	 */
	public static final String[] printableSystemProperties =
																{
		"java.vm.name", "java.vm.info", "java.runtime.version", "java.home", "java.class.version",
				"os.arch", "os.name", "os.version", "sun.os.patch.level", "file.encoding",
				"user.name", "user.country", "user.dir", "java.io.tmpdir" };

	/**
	 * Redirects STDOUT and STDERR into the logs with the given names. When
	 * done, any data going into STDOUT or STDERR will be logged at INFO level.
	 * 
	 * @param stdOutLoggerName
	 *            create system standard std out use log name
	 * @param stdErrLoggerName
	 *            create system standard std error us log name
	 */
	public static final void init(String stdOutLoggerName, String stdErrLoggerName) {

		// Create the Log instances for STDOUT and STDERR
		Log stdOutLogger = LogFactory.getLog(stdOutLoggerName);
		Log stdErrLogger = LogFactory.getLog(stdErrLoggerName);

		// Log a record to indicate that the STDOUT/STDERR is started.
		String loggingInfo = getLoggingStartedInfo();
		// The banner is logged directly, before the streams are replaced, so it appears once in
		// each log.
		stdOutLogger.info(loggingInfo);
		stdErrLogger.info(loggingInfo);

		// Redirect STDOUT
		System.setOut(new LoggingPrintStream(stdOutLogger));

		// Redirect STDERR
		System.setErr(new LoggingPrintStream(stdErrLogger));
	}

	/**
	 * Redirects STDOUT and STDERR into the default logs "STDOUT" and
	 * "STDERR". When done, any data going into STDOUT or STDERR will be
	 * logged at INFO level.
	 */
	public static final void init() {
		init(SYS_OUT, SYS_ERR);
	}

	/**
	 * The banner has one line per property, e.g. "    java.home = <value>"; 2048 is only the
	 * starting capacity.
	 */
	public static final String getLoggingStartedInfo() {
		StringBuilder buf = new StringBuilder(2048);
		buf.append("============================== Logging Started ==============================");
		buf.append(LINE_SEPARATOR);
		for (String key : printableSystemProperties) {
			buf.append("    ").append(key).append(" = ").append(System.getProperty(key)).append(
					LINE_SEPARATOR);
		}
		return buf.toString();
	}
}
