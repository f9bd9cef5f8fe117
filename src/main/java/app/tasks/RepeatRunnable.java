package app.tasks;

import android.view.View;

import app.table.LongPressRepeater;

/**
 * The repeating step of a LongPressRepeater: while a view is still pressed, it clicks it again and
 * posts itself once more after the interval.
 */
public final class RepeatRunnable implements Runnable {
    public final LongPressRepeater repeater;
    public final int intervalMillis;
    public final View.OnClickListener clickListener;
    public final int kind;

    public RepeatRunnable(LongPressRepeater repeater, int intervalMillis, View.OnClickListener clickListener, int kind) {
        this.repeater = repeater;
        this.intervalMillis = intervalMillis;
        this.clickListener = clickListener;
        this.kind = kind;
    }

    @Override
    public final void run() {
        View view = repeater.pressedView;
        if (view != null) {
            clickListener.onClick(view);
            repeater.handler.postDelayed(this, intervalMillis);
        }
    }
}
