/*
 * Drags a view with the finger inside a parent of fixed size. A press records the offset between
 * the view's position and the raw screen touch point, and each move places the view at the touch
 * point plus that offset, unless the new position would leave the parent.
 */
package app.table;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DragTouchListener implements View.OnTouchListener {

    public float offsetX;
    public float offsetY;
    public final int parentWidth;
    public final int parentHeight;

    public DragTouchListener(int parentWidth, int parentHeight) {
        this.parentWidth = parentWidth;
        this.parentHeight = parentHeight;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(motionEvent, "event");
        int action = motionEvent.getAction();
        // Action 0 is ACTION_DOWN and 2 is ACTION_MOVE; other actions change nothing.
        if (action == 0) {
            this.offsetX = view.getX() - motionEvent.getRawX();
            this.offsetY = view.getY() - motionEvent.getRawY();
        } else if (action == 2) {
            float rawX = motionEvent.getRawX() + this.offsetX;
            float rawY = motionEvent.getRawY() + this.offsetY;
            // Ignore moves that would push the view past the parent's bounds
            if (rawX <= 0.0f || rawX >= ((float) (this.parentWidth - view.getWidth())) || rawY <= 0.0f || rawY >= ((float) (this.parentHeight - view.getHeight()))) {
                return true;
            }
            view.animate().x(rawX).y(rawY).setDuration(0).start();
        }
        // Returning true consumes every event, including rejected moves.
        return true;
    }
}
