package app.brarario.handlers;

/**
 * Holds the callback that a RoutineAdapter row calls when it is tapped (the adapter types 0, 2,
 * 4, 6 and 7); kind tells which list made it.
 */
public final class ItemClickHandler {
    public final Object action;
    /**
     * Both fields are final, so a handler keeps its list kind for life.
     */
    public final int kind;

    public ItemClickHandler(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }
}
