package app.model;

import android.view.MotionEvent;
import android.view.View;

import app.brarario.bodyTracker.Fragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Touch listener that saves the fragment's measurements on every touch. The index is kept, but all
 * branches do the same thing.
 */
public final class TouchListener implements View.OnTouchListener {
    public final int index;
    public final Fragment fragment;

    public TouchListener(Fragment fragment, int i5) {
        this.index = i5;
        this.fragment = fragment;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (index) {
            case 0: {
                Fragment this$0 = this.fragment;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.saveMeasurements();
                // Returning false leaves the event unconsumed, so the view still runs its own
                // click and focus handling after the save.
                return false;
            }
            case 1: {
                Fragment this$01 = this.fragment;
                Intrinsics.checkNotNullParameter(this$01, "this$0");
                this$01.saveMeasurements();
                return false;
            }
            default: {
                Fragment this$02 = this.fragment;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                this$02.saveMeasurements();
                return false;
            }
        }
    }
}
