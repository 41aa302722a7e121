/*
 * Routes text printed to a PrintStream into a Log at INFO level, so it can stand in for System.out
 * or System.err. Each print and println overload here turns its argument into a String and hands
 * it to the private print, which writes one log record per call. As a result, print and println
 * each produce a whole record, and nothing joins pieces of a line.
 */
package com.solverex.common.log;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

public class LoggingPrintStream extends PrintStream {

	/**
	 * Receives every printed value; it is set once, in the constructor.
	 */
	private Log stdLogger = null;
	private StringBuffer sbuf = new StringBuffer();

	/**
	 * The zero-sized in-memory byte stream only satisfies the superclass constructor; the print
	 * overloads here never write to it, and autoflush is off.
	 */
	public LoggingPrintStream(Log logger) {
		super(new ByteArrayOutputStream(0), false);
		stdLogger = logger;
	}

	/**
	 * A failure inside the logger is reported on SystemUtil.err, the error stream captured when
	 * SystemUtil was first loaded, before its init redirects the standard streams. That keeps the
	 * report from coming back through a redirected System.err into this method. If that stream is
	 * null, the report is dropped.
	 */
	private void print(String message, boolean newLine) {
		try {
			stdLogger.info(message);
		} catch (Exception ex) {
			if (SystemUtil.err != null) {
				SystemUtil.err
						.println("Error in redirecting System.err and System.out streams to log4j");
				ex.printStackTrace(SystemUtil.err);
			}
		}
	}

	@Override
	public void println(String message) {
		print(message, true);
	}

	@Override
	public void println(Object message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(long message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(int message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(float message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(double message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(char[] message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(char message) {
		print(String.valueOf(message), true);
	}

	@Override
	public void println(boolean message) {
		print((message) ? "true" : "false", true);
	}

	/**
	 * Logs the platform line separator as a record of its own rather than ending a line.
	 */
	@Override
	public void println() {
		print(System.getProperty("line.separator"), true);
	}

	@Override
	public void print(String message) {
		print(message, false);
	}

	@Override
	public void print(Object message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(long message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(int message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(float message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(double message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(char[] message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(char message) {
		print(String.valueOf(message), false);
	}

	@Override
	public void print(boolean message) {
		print((message) ? "true" : "false", false);
	}

}
