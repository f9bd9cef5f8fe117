package app.brarario.listeners;

/**
 * Holds the callback that a RoutineAdapter row calls when it is tapped (the adapter types 1, 3
 * and 5).
 */
public final class ItemAdapter {
    /**
     * Final, so the callback is set once at construction.
     */
    public final Object handler;

    public ItemAdapter(Object handler) {
        this.handler = handler;
    }
}
