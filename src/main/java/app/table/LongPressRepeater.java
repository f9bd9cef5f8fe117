/*
 * Turns a held touch into repeated clicks. ACTION_DOWN presses the view, clicks once at once and
 * schedules repeatRunnable after 500 ms on the main-thread handler. ACTION_UP or ACTION_CANCEL
 * removes the pending runnable and clears the pressed state.
 */
package app.table;

import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import app.tasks.RepeatRunnable;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Intrinsics;

/**
 * A touch listener that repeats an action while a view is long pressed.
 *
 * @param clickListener The click listener of the view.
 */
public final class LongPressRepeater implements View.OnTouchListener {

    public final Handler handler = new Handler(Looper.getMainLooper());
    public final View.OnClickListener clickListener;
    public View pressedView;
    public final int delayMillis = 500;

    /**
     * A runnable executed repeatedly while the view is long pressed.
     */
    public final RepeatRunnable repeatRunnable;

    public LongPressRepeater(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        this.repeatRunnable = new RepeatRunnable(this, 100, clickListener, 1);
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "motionEvent");

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Removing first ensures a second DOWN never leaves two copies of the runnable
                // queued.
                handler.removeCallbacks(repeatRunnable);
                handler.postDelayed(repeatRunnable, delayMillis);
                pressedView = view;
                pressedView.setPressed(true);
                clickListener.onClick(view);
                return true;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                handler.removeCallbacks(repeatRunnable);

                // An UP or CANCEL without a preceding DOWN finds pressedView null and throws here.
                Intrinsics.checkNotNull(pressedView);
                pressedView.setPressed(false);
                pressedView = null;
                return true;
        }

        // Other actions, such as ACTION_MOVE, are not consumed and leave the schedule running.
        return false;
    }
}
