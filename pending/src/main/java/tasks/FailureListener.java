/*
 * Callback given an exception; CompletionDispatcher implements it to set that exception on a task.
 */
package tasks;

public interface FailureListener {
    void onFailure(Exception exc);
}
