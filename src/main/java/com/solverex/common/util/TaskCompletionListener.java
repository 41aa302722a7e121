/*
 * Declares three end callbacks with no default methods, so an implementer must supply all three.
 */
package com.solverex.common.util;

/**
 * Told how a SolveRexTask (or a client Task) ended: with its value, with the exception it threw,
 * or cancelled with its partial value and cancellation status.
 */
public interface TaskCompletionListener {

	void taskCompleted(Object completionObject);

	void taskFailed(Exception exception);

	void taskCancelled(Object completionObject, int cancellationStatus);
}
