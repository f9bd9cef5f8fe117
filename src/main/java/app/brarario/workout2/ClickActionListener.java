package app.brarario.workout2;

import android.view.View;

import collections.UiCallback;
import app.brarario.listeners.ItemAdapter;
import kotlin.jvm.internal.Intrinsics;
import app.brarario.handlers.ItemClickHandler;
import app.brarario.workout4.WorkoutRoutineItem;

/**
 * type fixes both the runtime class expected for clickListener and item and which callback runs; a
 * mismatch fails with ClassCastException on click.
 */
public final class ClickActionListener implements View.OnClickListener {
    public final int type;
    public final Object clickListener;
    public final Object item;

    public ClickActionListener(Object clickListener, int type, Object item) {
        this.type = type;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 2: {
                ItemAdapter listener = (ItemAdapter) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                CustomRoutineItem routineItem = (CustomRoutineItem) this.item;
                ((UiCallback) listener.handler).invoke(routineItem);
                return;
            }

            case 4: {
                ItemClickHandler listener = (ItemClickHandler) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                Integer id = ((WorkoutRoutineItem) this.item).routine;
                ((UiCallback) listener.action).invoke(id);
                return;
            }

        }
    }
}
