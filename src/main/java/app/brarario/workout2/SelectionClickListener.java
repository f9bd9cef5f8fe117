package app.brarario.workout2;

import android.view.View;

import h4.f_2;
import listeners.ItemClickHandler;

/**
 * type 0 marks the item selected and any other value marks it unselected, both through the same
 * action object.
 */
public final class SelectionClickListener implements View.OnClickListener {
    public final int type;
    public final ItemClickHandler clickListener;
    public final CustomRoutineItem item;

    public SelectionClickListener(ItemClickHandler clickListener, CustomRoutineItem item, int type) {
        this.type = type;
        this.clickListener = clickListener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                ItemClickHandler listener = this.clickListener;
                f_2.e(listener, "$clickListener");
                CustomRoutineItem routineItem = this.item;
                Boolean selected = Boolean.TRUE;
                ((RoutineSelectionAction) listener.action).f(routineItem, selected);
                return;
            }

            default: {
                ItemClickHandler listener = this.clickListener;
                f_2.e(listener, "$clickListener");
                CustomRoutineItem routineItem = this.item;
                Boolean selected = Boolean.FALSE;
                ((RoutineSelectionAction) listener.action).f(routineItem, selected);
                return;
            }
        }
    }
}
