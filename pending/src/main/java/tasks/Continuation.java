/*
 * Callback that receives a task and returns an object.
 */
package tasks;

public interface Continuation {
    Object apply(Task task);
}
