/*
 * Future that runs a wrapped Runnable, recording any thrown failure before rethrowing it.
 */
package ads.core;

import text.StringJoin;

public final class RunnableTask extends TaskFuture implements Runnable {

    public final Runnable task;

    public RunnableTask(Runnable task) {

        // throw null raises NullPointerException, so a null task is rejected.
        if (task == null) {
            throw null;
        }

        this.task = task;

    }

    @Override
    public final String pendingToString() {

        String status = this.task.toString();

        return StringJoin.concat("task=[", status, "]");

    }

    @Override
    public final void run() {

        try {

            this.task.run();

        } catch (Throwable th) {

            // The failure is recorded on the future first, then rethrown so the executing thread
            // still sees it.
            this.setFailure(th);

            throw th;

        }

    }

}
