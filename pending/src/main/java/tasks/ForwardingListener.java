/*
 * Reacts to a completed task on the calling thread instead of through an executor. Mode 0 acts
 * only on canceled tasks, while mode 1 and any other value act only on successful ones. In each
 * case the dispatcher is checked for null under the instance's own lock, and when it is present a
 * runnable is built and run at once.
 */
package tasks;

import async.DeferredRunnable;
import async.DispatchRunnable;

public final class ForwardingListener implements OnCompleteListener {
    public final int mode;
    public final Object lock;
    public final ThreadExecutor executor;
    public final CompletionDispatcher dispatcher;

    /**
     * Both branches store the same fields, and each instance gets its own fresh lock.
     */
    public ForwardingListener(ThreadExecutor executor, CompletionDispatcher completionDispatcher, int i) {
        this.mode = i;
        switch (i) {
            case 1:
                this.lock = new Object();
                this.executor = executor;
                this.dispatcher = completionDispatcher;
                break;
            default:
                this.lock = new Object();
                this.executor = executor;
                this.dispatcher = completionDispatcher;
                break;
        }
    }

    private final void forwardIfCanceled(Task task) {
        // In mode 0, tasks that are not canceled are ignored.
        if (task.canceled) {
            synchronized (this.lock) {
                CompletionDispatcher completionDispatcher = this.dispatcher;
                if (completionDispatcher == null) {
                    return;
                }
            }
            // runs on the calling thread
            new DeferredRunnable(this, 12).run();
        }
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            case 0:
                forwardIfCanceled(task);
                break;
            default:
                // Unsuccessful tasks are ignored; the null check runs under the lock, while the
                // runnable runs only after the lock is released.
                if (task.isSuccessful()) {
                    synchronized (this.lock) {
                        CompletionDispatcher completionDispatcher = this.dispatcher;
                        if (completionDispatcher == null) {
                            return;
                        }
                    }
                    new DispatchRunnable(this, 14, task).run();
                    break;
                } else {
                    break;
                }
        }
    }
}
