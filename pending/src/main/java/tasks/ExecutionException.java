/*
 * Unchecked exception that wraps another throwable as its cause.
 */
package tasks;

public final class ExecutionException extends RuntimeException {
    public ExecutionException(Throwable th) {
        super(th);
    }
}
