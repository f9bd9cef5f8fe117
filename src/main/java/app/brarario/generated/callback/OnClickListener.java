package app.brarario.generated.callback;

import android.view.View;

/**
 * The click listener that data binding generates for a layout's click expressions: it hands the
 * click to its binding with the id of the expression.
 */
public final class OnClickListener implements View.OnClickListener {
    public final Listener mListener;
    /**
     * Fixed at construction, so each click expression gets its own listener instance.
     */
    public final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // The view is passed through with the id. One callback method on the binding then serves
        // every click expression in the layout.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
