/*
 * Forwards a long press on a routine row to the handler's action, passing that row's routine id,
 * and marks the press as handled.
 */
package app.brarario.workout4;

import android.view.View;

import collections.UiCallback;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.handlers.ItemClickHandler;

public final class RoutineLongClickListener implements View.OnLongClickListener {
    public final ItemClickHandler clickListener;
    public final WorkoutRoutineItem item;

    public RoutineLongClickListener(ItemClickHandler clickListener, WorkoutRoutineItem item) {
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View view) {
        ItemClickHandler clickListener = this.clickListener;
        // Fails fast when the handler is null, before its action is read.
        Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
        Integer onLongClick = item.routine;
        ((UiCallback) clickListener.action).invoke(onLongClick);
        // Returning true consumes the long press, so the view does not also deliver a normal
        // click.
        return true;
    }
}
