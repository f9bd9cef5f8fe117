package app.callback;

/**
 * A binding that handles its views' clicks by a source id, the way data binding's generated
 * listeners call back into it.
 */
public interface ClickCallback {
    /**
     * Only the id tells which view was clicked; the view itself is not passed.
     */
    void onClick(int sourceId);
}
