/*
 * Linked node pairing a task with its executor. EMPTY, with both fields null, is the sentinel the
 * atomic helpers swap in when they take the listener stack.
 */
package app.billing;

import java.util.concurrent.Executor;

/**
 * Node in a future's listener stack.
 */
public final class ExecutionNode {

    public static final ExecutionNode EMPTY = new ExecutionNode();

    public final Runnable task;
    public final Executor executor;

    public ExecutionNode next;

    public ExecutionNode() {
        this.task = null;
        this.executor = null;
    }

    public ExecutionNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
