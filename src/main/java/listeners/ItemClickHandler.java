package listeners;

/**
 * Holds the callback that RoutineAdapter's click listeners call with the clicked row's item;
 * kind tells the adapters apart. The code also calls it handlers., ui. and clicks.ItemClickHandler,
 * and its callback field also .callback and .store.
 */
public final class ItemClickHandler {
    public final Object action;
    public final int kind;

    public ItemClickHandler(Object action, int kind) {
        this.action = action;
        this.kind = kind;
    }
}
