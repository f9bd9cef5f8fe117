/*
 * Runs a side effect on each touch of a screen's view, chosen by the index. Indices 0 and 1 both
 * save the body tracker's measurements, and every other index hides the keyboard for the touched
 * view's window. Returning false lets the view's own touch handling and click listeners still run.
 */
package app.model;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener of several screens by index; the guide's (the default) hides the soft keyboard.
 * The event is never consumed.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int index;
    /**
     * Typed as the base Fragment; cases 0 and 1 cast it to the body tracker Fragment, so another
     * fragment type there throws ClassCastException.
     */
    public final Fragment fragment;

    public TouchListener(Fragment fragment, int i5) {
        this.index = i5;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (index) {
            case 0: {
                app.brarario.bodyTracker.Fragment this$0 = (app.brarario.bodyTracker.Fragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // Called for every touch event, down, move and up alike, so a single gesture saves
                // several times.
                this$0.saveMeasurements();
                return false;
            }
            case 1: {
                app.brarario.bodyTracker.Fragment this$01 = (app.brarario.bodyTracker.Fragment) this.fragment;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                this$01.saveMeasurements();
                return false;
            }
            default: {
                Fragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                ((InputMethodManager) this$02.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(v.getWindowToken(), 0);
                return false;
            }
        }
    }
}
