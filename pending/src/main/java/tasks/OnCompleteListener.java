/*
 * Callback that receives a task; CompletionDispatcher and ForwardingListener implement it.
 */
package tasks;

public interface OnCompleteListener {
    void onComplete(Task task);
}
