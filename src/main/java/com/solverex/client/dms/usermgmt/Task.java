/*
 * A Thread that runs a subclass's doTask once and reports the outcome to its registered listeners.
 * An exception notifies taskFailed, a cancellation request sent during the run notifies
 * taskCancelled with the stored status, and otherwise listeners get taskCompleted. The listener
 * list is cleared after the run, so listeners must be added before start().
 */
package com.solverex.client.dms.usermgmt;

import com.solverex.common.util.TaskCompletionListener;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class Task extends Thread {
    public final static int CANCEL_SUCCESSFUL = 0;
    public final static int CANCEL_PARTIAL = 1;
    public final static int CANCEL_UNSUCCESSFUL = 2;
    public final static int NOT_CANCELABLE = 3;
    
    /**
     * Volatile so that a status written by requestCancelTask on another thread is seen by run when
     * it checks after doTask.
     */
    protected volatile int _cancellationStatus = NOT_CANCELLED;
    private final static int NOT_CANCELLED = -1;
    
    private ArrayList _completionListeners = new ArrayList();

    public void run() {
        try {
            Object returnValue = doTask();
            // Any cancel request changes this field, even when cancelTask is not overridden: its
            // NOT_CANCELABLE (3) differs from NOT_CANCELLED (-1), so the result still goes to
            // taskCancelled with status 3.
            if (_cancellationStatus == NOT_CANCELLED) {
                taskCompleted(returnValue);
            } else {
                taskCancelled(returnValue);
            }
        } catch (Exception exception) {
            taskFailed(exception);
        } finally {
            // Clearing runs whatever the outcome, so listeners are notified of at most one run.
            removeAllListeners();
        }
    }

    public void requestCancelTask() {
        _cancellationStatus = cancelTask();
    }

    public void addTaskCompletionListener(TaskCompletionListener listener) {
        _completionListeners.add(listener);
    }

    public void removeTaskCompletionListener(TaskCompletionListener listener) {
        _completionListeners.remove(listener);
    }

    /**
     * Subclasses override this to stop doTask and return one of the CANCEL_ constants.
     */
    protected int cancelTask() {
        return NOT_CANCELABLE;
    }

    protected abstract Object doTask() throws Exception;

    private void taskCompleted(Object results) {
        Iterator listenerIterator = _completionListeners.iterator();
        while (listenerIterator.hasNext()) {
            TaskCompletionListener listener = (TaskCompletionListener) listenerIterator.next();
            listener.taskCompleted(results);
        }
    }

    private void taskFailed(Exception exception) {
        Iterator listenerIterator = _completionListeners.iterator();
        while (listenerIterator.hasNext()) {
            TaskCompletionListener listener = (TaskCompletionListener) listenerIterator.next();
            listener.taskFailed(exception);
        }
    }

    private void taskCancelled(Object partialResults) {
        Iterator listenerIterator = _completionListeners.iterator();
        while (listenerIterator.hasNext()) {
            TaskCompletionListener listener = (TaskCompletionListener) listenerIterator.next();
            listener.taskCancelled(partialResults, _cancellationStatus);
        }
    }

    private void removeAllListeners() {
        _completionListeners.clear();
    }
}
