/*
 * Shared executors: a ModeExecutor in mode 3 and an inline ThreadExecutor.
 */
package tasks;

import async.ModeExecutor;

public abstract class TaskExecutors {
    public static final ModeExecutor ioExecutor = new ModeExecutor(3);

    public static final ThreadExecutor directExecutor = new ThreadExecutor(0);
}
