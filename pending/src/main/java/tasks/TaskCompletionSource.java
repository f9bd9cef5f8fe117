/*
 * Owns one task and lets callers fail it. setException rejects a null exception, marks the task
 * complete with that exception under the task's lock unless it already completed, then flushes the
 * task's listener queue.
 */
package tasks;

import guards.Requirements;

public final class TaskCompletionSource {
    public final Task task = new Task();

    public final void setException(Exception exc) {
        Task task = this.task;
        Requirements.requireNotNull(exc, "Exception must not be null");
        Object lock = task.lock;
        synchronized (lock) {
            // The first completion wins; a later call returns without flushing the listeners
            // again.
            if (task.complete) {
                return;
            }
            task.complete = true;
            task.exception = exc;
        }
        // The flush runs outside the lock, so listeners are not invoked while the lock is held.
        task.listenerQueue.flush(task);
    }
}
