package handlers;

/**
 * The callback that a list row hands its item or its selection to (RoutineAdapter, the nested
 * lists); kind tells the lists apart.
 */
public final class ItemClickHandler {
    public final Object callback;
    public final int kind;

    public ItemClickHandler(Object callback, int kind) {
        this.callback = callback;
        this.kind = kind;
    }
}
