/*
 * Callback that receives a task; CompletionDispatcher's mode 2 targets one.
 */
package tasks;

public interface SuccessListener {
    void onSuccess(Task task);
}
