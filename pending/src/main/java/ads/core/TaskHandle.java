/*
 * Bundles a named task with its config, an executor and two TaskCallback objects that refer back
 * to this handle. Variant 0 is the start callback and variant 1 the stop callback. The listener is
 * not set by the constructor and stays null until assigned.
 */
package ads.core;

public final class TaskHandle {
    public TaskListener listener;
    public final Listener executor;
    public final TaskCallback startCallback;
    public final TaskCallback stopCallback;
    public final String name;
    public final TaskConfig config;

    public TaskHandle(String name, TaskConfig config, Listener executor) {
        // Both callbacks receive this before the remaining fields are assigned, so they must not
        // read the handle during construction.
        this.startCallback = new TaskCallback(this, 0);
        this.stopCallback = new TaskCallback(this, 1);
        this.name = name;
        this.config = config;
        this.executor = executor;
    }
}
