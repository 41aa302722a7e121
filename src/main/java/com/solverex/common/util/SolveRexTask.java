package com.solverex.common.util;

import java.util.ArrayList;

/**
 * <p>
 * Abstract class for tasks that can be performed in the background thread
 * </p>
 * 
 * <p>
 * The classes that extend from this class should provide a doTask() interface
 * that invokes the method in the SolveRex framework that performs
 * time-consuming operations. Override the cancelTask() method to use the
 * method(s) in the SolveRex framework that perform(s) the cancel.
 * </p>
 * 
 */
public abstract class SolveRexTask extends Thread {

	/**
	 * Cancellation was successful
	 * 
	 */
	
	public static final int CANCEL_SUCCESSFUL = 0;

	/**
	 * Cancellation was partially successful
	 * 
	 */
	public static final int CANCEL_PARTIAL = 1;

	/**
	 * Cancellation was unsuccessful
	 * 
	 */
	public static final int CANCEL_UNSUCCESSFUL = 2;

	/**
	 * Task is not cancelable
	 * 
	 */
	public static final int NOT_CANCELABLE = 3;

	/**
	 * Execute the task
	 * 
	 */
	public void run() {
		try {
			Object returnValue = doTask();
			// Any cancel request routes to taskCancelled, even one whose status is NOT_CANCELABLE,
			// because every stored status differs from NOT_CANCELLED.
			if (_cancellationStatus == NOT_CANCELLED) {
				taskCompleted(returnValue);
			} else {
				taskCancelled(returnValue);
			}
		} catch (Exception e) {
			// Only Exception reaches the listeners. An Error skips them, but the finally block
			// still clears them.
			taskFailed(e);
		} finally {
			// Remove all the listeners
			removeAllListeners();
		}
	}

	/**
	 * <p>
	 * Cancel the task. The cancelTask() is called to cancel the task and its
	 * result is kept as the cancellation status.
	 * </p>
	 * 
	 */
	public void requestCancelTask() {
		// Usually called from another thread while doTask runs. The stored status is what run()
		// passes to taskCancelled.
		_cancellationStatus = cancelTask();
	}

	/**
	 * <p>
	 * Adds TaskCompletionListener as a listener to this class.
	 * </p>
	 * 
	 * @param taskCompletionListener
	 *            pass in the taskCompletionListener
	 */
	public void addTaskCompletionListener(
			TaskCompletionListener taskCompletionListener) {
		_completionListeners.add(taskCompletionListener);
	}

	/**
	 * <p>
	 * Remove TaskCompletionListener as a listener from this class.
	 * </p>
	 * 
	 * @param taskCompletionListener
	 *            remove the taskCompletionListener
	 */
	public void removeTaskCompletionListener(
			TaskCompletionListener taskCompletionListener) {
		_completionListeners.remove(taskCompletionListener);
	}

	/**
	 * Override this to cancel the task and report the cancellation status.
	 * 
	 * @return the cancellation status
	 */
	protected int cancelTask() {
		// With this default, a cancel request still marks the task cancelled, with status
		// NOT_CANCELABLE.
		return NOT_CANCELABLE;
	}

	/**
	 * Override this to perform the intended task.
	 * 
	 * @return the return value of the task
	 * @throws Exception
	 *             if a failure occurs
	 */
	protected abstract Object doTask() throws Exception;

	/**
	 * Completion operation. This method is called by the run() method.
	 * 
	 * @param taskValue
	 *            the return value of the task
	 */
	private void taskCompleted(Object taskValue) {
		for (TaskCompletionListener listener : _completionListeners) {
			listener.taskCompleted(taskValue);
		}
	}

	/**
	 * Failure operation. This method is called by the run() method.
	 * 
	 * @param e
	 *            the exception thrown
	 */
	private void taskFailed(Exception e) {
		for (TaskCompletionListener listener : _completionListeners) {
			listener.taskFailed(e);
		}
	}

	/**
	 * Cancellation operation. This method is called by the run() method.
	 * 
	 * @param taskValue
	 *            the return value of the task
	 */
	private void taskCancelled(Object taskValue) {
		for (TaskCompletionListener listener : _completionListeners) {
			listener.taskCancelled(taskValue, _cancellationStatus);
		}
	}

	/**
	 * Remove all the listeners from this class.
	 */
	private void removeAllListeners() {
		_completionListeners.clear();
	}

	/**
	 * -1 lies outside the public status codes 0 to 3, so it cannot be mistaken for a cancellation
	 * result.
	 */
	private static final int NOT_CANCELLED = -1;
	protected int _cancellationStatus = NOT_CANCELLED;
	/**
	 * Listeners are notified on the running thread and then cleared. A listener added after run()
	 * has ended is never notified by that run.
	 */
	private ArrayList<TaskCompletionListener> _completionListeners = new ArrayList<TaskCompletionListener>();
}
