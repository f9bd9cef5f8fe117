package app.tasks;

import android.view.View;

import app.table.LongPressRepeater;

/**
 * The repeat of a long press: clicks the pressed view again and posts itself once more after the
 * interval, until the repeater removes it on release.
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
        repeater.handler.postDelayed(this, intervalMillis);
        clickListener.onClick(repeater.pressedView);
    }
}
