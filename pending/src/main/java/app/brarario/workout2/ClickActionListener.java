// The default kind of app/brarario/workout2/ClickActionListener.java, left out of the build for good: Material's own
// Snackbar.setAction wrapper (runs the action, then dismisses the snackbar), which R8 merged into the class and
// nothing in the app creates; src keeps the app's kinds 0 to 4.
package app.brarario.workout2;

import android.view.View;

import V3.a_2;
import callbacks.ItemAdapter;
import h4.f_2;
import listeners.ItemClickHandler;
import app.brarario.workout4.WorkoutRoutineItem;
import x3.h_2;
import x3.i_2;

/**
 * type fixes both the runtime class expected for clickListener and item and which callback runs; a
 * mismatch fails with ClassCastException on click.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object clickListener;
    public final Object item;

    /**
     * The argument order is listener, type, item, which differs from the field order. The default
     * kind needs an i_2 first and a View.OnClickListener last.
     */
    public ClickActionListener(Object clickListener, int type, Object item) {
        this.type = type;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            // Any type other than 0 to 4 runs the wrapped listener first and only then calls a(1)
            // on the first object.
            default: {
                // This cast runs before the wrapped listener, so a wrong clickListener type throws
                // before any action runs.
                h_2 snackbar = (i_2) this.clickListener;
                ((View.OnClickListener) this.item).onClick(view);
                // This is reached only when the wrapped onClick returns normally. An exception
                // there skips a(1).
                snackbar.a(1);
                return;
            }
        }
    }
}
