package callbacks;

/**
 * The callback that a list row without a kind hands its item or its selection to (RoutineAdapter).
 */
public final class ItemAdapter {
    public final Object callback;

    public ItemAdapter(Object callback) {
        this.callback = callback;
    }
}
