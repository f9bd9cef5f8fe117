/*
 * Bridges a finished task to work run on an executor, with behaviour chosen by mode. The
 * continuation constructor stores a continuation and a task for modes 0 and 1, which hand the task
 * to the executor as DispatchRunnable codes 10 and 11. The listener constructors fix mode 2 or 3,
 * give each instance its own lock, and pass the task on only when it succeeded (code 12) or failed
 * (code 13), never when it was canceled. onFailure writes an exception into the task held in
 * target.
 */
package tasks;

import async.DispatchRunnable;
import async.ModeExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class CompletionDispatcher implements OnCompleteListener, FailureListener {
    // modes 0 and 1 run a continuation, 2 notifies a success listener, 3 a failure listener
    public final int mode;
    public final Executor executor;
    /**
     * Holds the continuation in modes 0 and 1, and a private lock object in modes 2 and 3.
     */
    public final Object lockOrContinuation;
    /**
     * Holds the task in modes 0 and 1, and the success or failure listener in modes 2 and 3.
     */
    public final Object target;

    public CompletionDispatcher(Executor executor, Continuation continuation, Task task, int i) {
        this.mode = i;
        this.executor = executor;
        this.lockOrContinuation = continuation;
        this.target = task;
    }

    private final void dispatchToSuccessListener(Task task) {
        // Only a successful, uncanceled task goes on to the success listener.
        if (!task.isSuccessful() || task.canceled) {
            return;
        }
        // The listener is read under the lock, but execute is called after the lock is released,
        // so the listener never runs while the lock is held.
        synchronized (this.lockOrContinuation) {
            SuccessListener successListener = (SuccessListener) this.target;
            if (successListener == null) {
                return;
            }
        }
        this.executor.execute(new DispatchRunnable(this, 12, task));
    }

    @Override
    public final void onComplete(Task task) {
        switch (this.mode) {
            // Mode 0 requires the executor to be an ExecutorService and mode 1 a ModeExecutor; any
            // other executor type fails here with ClassCastException.
            case 0:
                ((ExecutorService) this.executor).execute(new DispatchRunnable(this, 10, task));
                break;
            case 1:
                ((ModeExecutor) this.executor).execute(new DispatchRunnable(this, 11, task));
                break;
            case 2:
                dispatchToSuccessListener(task);
                break;
            // Mode 3 and any other unlisted value: only a failed, uncanceled task reaches the
            // failure listener, as code 13, after the same under-lock null check used for success.
            default:
                if (task.isSuccessful() || task.canceled) {
                    return;
                }
                synchronized (this.lockOrContinuation) {
                    FailureListener failureListener = (FailureListener) this.target;
                    if (failureListener == null) {
                        return;
                    }
                }
                this.executor.execute(new DispatchRunnable(this, 13, task));
                break;
        }
    }

    /**
     * Expects target to be a Task, which only the continuation constructor stores.
     */
    @Override
    public void onFailure(Exception exc) {
        ((Task) this.target).setException(exc);
    }

    public CompletionDispatcher(Executor executor, SuccessListener successListener) {
        this.mode = 2;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.target = successListener;
    }

    public CompletionDispatcher(Executor executor, FailureListener failureListener) {
        this.mode = 3;
        this.lockOrContinuation = new Object();
        this.executor = executor;
        this.target = failureListener;
    }
}
