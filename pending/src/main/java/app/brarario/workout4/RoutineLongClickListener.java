package app.brarario.workout4;

import android.view.View;

import h4.f_2;

import ui.ItemClickHandler;

import V3.a_2;

/**
 * Passes the long-pressed item's routine id, not its position, to the handler's callback.
 */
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
        f_2.e(clickListener, "$clickListener");
        Integer onLongClick = item.routine;
        ((a_2) clickListener.callback).g(onLongClick);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
