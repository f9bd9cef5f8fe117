package app.callback;

import android.view.View;

/**
 * The click listener a binding puts on a view: it passes the click back with its source id.
 */
public final class ClickListener implements View.OnClickListener {
    public final ClickCallback callback;
    public final int sourceId;

    public ClickListener(ClickCallback callback, int sourceId) {
        this.callback = callback;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is dropped, and only the id fixed at construction reaches the callback.
        callback.onClick(sourceId);
    }
}
