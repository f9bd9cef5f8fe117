package app.tasks;

import android.view.View;

import app.table.LongPressRepeater;

/**
 * LongPressRepeater's repeating step: while its view is still pressed, clicks once more and posts
 * itself again after the interval.
 */
public final class RepeatRunnable implements Runnable {
    public final int kind;
    public final LongPressRepeater repeater;
    public final int intervalMillis;
    public final View.OnClickListener clickListener;

    public RepeatRunnable(LongPressRepeater repeater, int intervalMillis, View.OnClickListener clickListener, int kind) {
        this.kind = kind;
        this.repeater = repeater;
        this.intervalMillis = intervalMillis;
        this.clickListener = clickListener;
    }

    @Override
    public final void run() {
        // pressedView is read again on each run. Once it is null, nothing is posted and the repeat
        // chain ends.
        View view = repeater.pressedView;
        if (view != null) {
            // The next step is queued before the click, so the interval counts from the start of
            // this step.
            repeater.handler.postDelayed(this, intervalMillis);
            clickListener.onClick(view);
        }
    }
}
