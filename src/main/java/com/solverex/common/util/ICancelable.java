package com.solverex.common.util;

/**
 * Implementations report through cancel whether the attempt took effect, and isCanceled stays true
 * afterwards. mayInterruptIfRunning decides whether a started task's thread is interrupted or
 * allowed to finish.
 */
public interface ICancelable {
    
    /**
     * Returns true if this task was cancelled before it completed normally.
     *
     * @return  <tt>true</tt> if task was cancelled before it completed
     */
    boolean isCanceled();

    /**
     * Attempts to cancel execution of this task.  This attempt will
     * fail if the task has already completed or already been cancelled.  If
     * successful, and this task has not started when <tt>cancel</tt> is called,
     * this task should never run.  If the task has already started, then the
     * <tt>mayInterruptIfRunning</tt> parameter determines whether the thread
     * executing this task should be interrupted in an attempt to stop the
     * task.
     *
     * @param mayInterruptIfRunning <tt>true</tt> if the thread executing this
     * task should be interrupted; otherwise, in-progress tasks are allowed
     * to complete.
     * @return <tt>false</tt> if the task could not be cancelled, typically
     * because it has already completed normally;
     * <tt>true</tt> otherwise.
     */
    boolean cancel(boolean mayInterruptIfRunning);
}
