package com.solverex.common.log;

import com.solverex.common.util.CommonUtil;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 
 * 日志类
 **/
public final class Log {
	/**
	 * The slf4j logger every method delegates to; it is assigned only in the constructors, so a
	 * Log keeps the name it was created with.
	 */
	private Logger _log;

	/**
	 * get logger name
	 * 
	 * @return
	 */
	public String getName() {
		return _log.getName();
	}

	/**
	 * Is the logger instance enabled for the TRACE level?
	 * 
	 * @return True if this Logger is enabled for level TRACE, false otherwise.
	 */
	public boolean isTraceEnabled() {
		return _log.isTraceEnabled();
	}

	/**
	 * Log a message at level TRACE.
	 * 
	 * @param msg
	 *            the message string to be logged
	 */
	public void trace(String msg) {
		_log.trace(msg);
	}

	/**
	 * Log a message at level TRACE according to the specified format and
	 * argument.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for level TRACE.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg
	 *            the argument
	 */
	public void trace(String format, Object arg) {
		// A value whose static type is Throwable binds to trace(String, Throwable) instead, and is
		// logged with its stack trace rather than formatted.
		_log.trace(format, arg);
	}

	/**
	 * Log a message at level TRACE according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for level TRACE.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg1
	 *            the first argument
	 * @param arg2
	 *            the second argument
	 */
	public void trace(String format, Object arg1, Object arg2) {
		// Two arguments select this fixed-arity overload ahead of the varargs one, so no array is
		// built.
		_log.trace(format, arg1, arg2);
	}

	/**
	 * Log a message at level TRACE according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for level TRACE.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param argArray
	 *            an array of arguments
	 */
	public void trace(String format, Object... argArray) {
		// Used for three or more arguments, or for a single Object[]. The array's elements then
		// fill the placeholders one by one, rather than the array counting as one argument.
		_log.trace(format, argArray);
	}

	/**
	 * Log an exception (throwable) at level TRACE with an accompanying message.
	 * 
	 * @param msg
	 *            the message accompanying the exception
	 * @param t
	 *            the exception (throwable) to log
	 */
	public void trace(String msg, Throwable t) {
		// msg is passed as literal text, so any "{}" in it is left unformatted.
		_log.trace(msg, t);
	}

	/**
	 * Is the logger instance enabled for the DEBUG level?
	 * 
	 * @return True if this Logger is enabled for the DEBUG level, false
	 *         otherwise.
	 */
	public boolean isDebugEnabled() {
		return _log.isDebugEnabled();
	}

	/**
	 * Log a message at the DEBUG level.
	 * 
	 * @param msg
	 *            the message string to be logged
	 */
	public void debug(String msg) {
		_log.debug(msg);
	}

	/**
	 * Log a message at the DEBUG level according to the specified format and
	 * argument.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the DEBUG level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg
	 *            the argument
	 */
	public void debug(String format, Object arg) {
		_log.debug(format, arg);
	}

	/**
	 * Log a message at the DEBUG level according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the DEBUG level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg1
	 *            the first argument
	 * @param arg2
	 *            the second argument
	 */
	public void debug(String format, Object arg1, Object arg2) {
		_log.debug(format, arg1, arg2);
	}

	/**
	 * Log a message at level DEBUG according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the DEBUG level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param argArray
	 *            an array of arguments
	 */
	public void debug(String format, Object... argArray) {
		_log.debug(format, argArray);
	}

	/**
	 * log the stack trace
	 * 
	 * @param throwable
	 */
	public void debug(Throwable throwable) {
		// The empty message leaves the record holding only the throwable and its stack trace. A
		// bare null argument does not compile, since debug(String) matches too.
		_log.debug("", throwable);
	}

	/**
	 * Log an exception (throwable) at the DEBUG level with an accompanying
	 * message.
	 * 
	 * @param msg
	 *            the message accompanying the exception
	 * @param t
	 *            the exception (throwable) to log
	 */
	public void debug(String msg, Throwable t) {
		_log.debug(msg, t);
	}

	/**
	 * 
	 * Is the logger instance enabled for the INFO level?
	 * 
	 * 
	 * @return True if this Logger is enabled for the INFO level, false
	 *         otherwise.
	 */
	public boolean isInfoEnabled() {
		return _log.isInfoEnabled();
	}

	/**
	 * 
	 * Log a message at the INFO level.
	 * 
	 * 
	 * @param msg
	 *            the message string to be logged
	 */
	public void info(String msg) {
		_log.info(msg);
	}

	/**
	 * 
	 * Log a message at the INFO level according to the specified format and
	 * argument.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the INFO level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg
	 *            the argument
	 */
	public void info(String format, Object arg) {
		_log.info(format, arg);
	}

	/**
	 * 
	 * Log a message at the INFO level according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the INFO level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg1
	 *            the first argument
	 * @param arg2
	 *            the second argument
	 */
	public void info(String format, Object arg1, Object arg2) {
		_log.info(format, arg1, arg2);
	}

	/**
	 * Log a message at level INFO according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the INFO level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param argArray
	 *            an array of arguments
	 */
	public void info(String format, Object... argArray) {
		_log.info(format, argArray);
	}

	/**
	 * 
	 * Log an exception (throwable) at the INFO level with an accompanying
	 * message.
	 * 
	 * 
	 * @param msg
	 *            the message accompanying the exception
	 * @param t
	 *            the exception (throwable) to log
	 */
	public void info(String msg, Throwable t) {
		_log.info(msg, t);
	}

	/**
	 * Is the logger instance enabled for the WARN level?
	 * 
	 * 
	 * @return True if this Logger is enabled for the WARN level, false
	 *         otherwise.
	 */
	public boolean isWarnEnabled() {
		return _log.isWarnEnabled();
	}

	/**
	 * 
	 * Log a message at the WARN level.
	 * 
	 * 
	 * @param msg
	 *            the message string to be logged
	 */
	public void warn(String msg) {
		_log.warn(msg);

	}

	/**
	 * 
	 * Log a message at the WARN level according to the specified format and
	 * argument.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the WARN level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg
	 *            the argument
	 */
	public void warn(String format, Object arg) {
		_log.warn(format, arg);

	}

	/**
	 * 
	 * Log a message at level WARN according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the WARN level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param argArray
	 *            an array of arguments
	 */
	public void warn(String format, Object... argArray) {
		_log.warn(format, argArray);
	}

	/**
	 * 
	 * Log a message at the WARN level according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the WARN level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg1
	 *            the first argument
	 * @param arg2
	 *            the second argument
	 */
	public void warn(String format, Object arg1, Object arg2) {
		_log.warn(format, arg1, arg2);
	}

	/**
	 * 
	 * Log an exception (throwable) at the WARN level with an accompanying
	 * message.
	 * 
	 * 
	 * @param msg
	 *            the message accompanying the exception
	 * @param t
	 *            the exception (throwable) to log
	 */
	public void warn(String msg, Throwable t) {
		_log.warn(msg, t);

	}

	/**
	 * 
	 * Is the logger instance enabled for the ERROR level?
	 * 
	 * 
	 * @return True if this Logger is enabled for the ERROR level, false
	 *         otherwise.
	 */
	public boolean isErrorEnabled() {
		return _log.isErrorEnabled();
	}

	/**
	 * Log a message at the ERROR level.
	 * 
	 * @param msg
	 *            the message string to be logged
	 */
	public void error(String msg) {
		_log.error(msg);

	}

	/**
	 * Log a message at the ERROR level according to the specified format and
	 * argument.
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the ERROR level.
	 * 
	 * @param format
	 *            the format string
	 * @param arg
	 *            the argument
	 */
	public void error(String format, Object arg) {
		_log.error(format, arg);

	}

	/**
	 * Log a message at the ERROR level according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the ERROR level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param arg1
	 *            the first argument
	 * @param arg2
	 *            the second argument
	 */
	public void error(String format, Object arg1, Object arg2) {
		_log.error(format, arg1, arg2);
	}

	
	/**
	 * 
	 * Log a message at level ERROR according to the specified format and
	 * arguments.
	 * 
	 * 
	 * This form avoids superfluous object creation when the logger is disabled
	 * for the ERROR level.
	 * 
	 * 
	 * @param format
	 *            the format string
	 * @param argArray
	 *            an array of arguments
	 */
	public void error(String format, Object... argArray) {
		_log.error(format, argArray);
	}

	/**
	 * Log an exception (throwable) at the ERROR level with an accompanying
	 * message.
	 * 
	 * @param msg
	 *            the message accompanying the exception
	 * @param t
	 *            the exception (throwable) to log
	 */
	public void error(String msg, Throwable t) {
		_log.error(msg, t);
	}

	/**
	 * log the stack trace
	 * 
	 * @param throwable
	 */
	public void info(Throwable throwable) {
		// Same as debug(Throwable), at INFO level.
		_log.info("", throwable);
	}

	/**
	 * log the stack trace
	 * 
	 * @param throwable
	 */
	public void warn(Throwable throwable) {
		// Same as debug(Throwable), at WARN level.
		_log.warn("", throwable);
	}

	/**
	 * log the stack trace
	 * 
	 * @param throwable
	 */
	public void error(Throwable throwable) {
		// Same as debug(Throwable), at ERROR level.
		_log.error("", throwable);
	}

	/**
	 * converts throwable's stack trace to a huge string
	 * 
	 * @param throwable
	 * @return
	 */
	public static String getStackTrace(Throwable throwable) {
		// Builds the trace in memory and returns it; a null throwable throws NullPointerException.
		StringWriter stringOutputer = new StringWriter();

		final boolean AUTO_FLUSH = true;

		// The text holds the throwable's toString line, its frames and any cause chain, each line
		// ended by the platform separator.
		throwable.printStackTrace(new PrintWriter(stringOutputer, AUTO_FLUSH));

		return stringOutputer.toString();
	}

	/**
	 * creates a detailed log error message including the stack trace for
	 * logging.
	 * 
	 * @param exception
	 * @param taskSpecificMessage
	 * @return
	 */
	public static String createLogMessage(Exception exception,
			String taskSpecificMessage) {
		// Read on every call: "\r\n" on Windows and "\n" elsewhere, matching the separators inside
		// the appended stack trace.
		String NEW_LINE = System.getProperty("line.separator");
		StringBuffer logMessage = new StringBuffer();
		// The result is "<class name>: <message>", then a "StackTrace follows:" line, then the
		// full trace, whose first line repeats the class and message.
		logMessage.append(CommonUtil.getTruncatedClassName(exception));
		logMessage.append(": ");
		// A null message is appended as the text "null".
		logMessage.append(taskSpecificMessage);
		logMessage.append(NEW_LINE);
		logMessage.append("StackTrace follows:");
		logMessage.append(NEW_LINE);
		logMessage.append(getStackTrace(exception));

		return logMessage.toString();
	}

	/**
	 * Creates a log backed by the slf4j logger with the given name.
	 */
	public Log(String moduleName) {
		// Each call builds a new wrapper; whether two Logs with one name share an slf4j logger is
		// up to the binding.
		_log = LoggerFactory.getLogger(moduleName);
	}

	public Log(Class classz) {
		// The logger takes the class's fully qualified name.
		_log = LoggerFactory.getLogger(classz);
	}
}
