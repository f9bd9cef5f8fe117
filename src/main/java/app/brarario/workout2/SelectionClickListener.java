/*
 * Handles the two buttons of a routine row by passing the row's CustomRoutineItem and a Boolean to
 * the handler's action, which is cast to CallbackHandler. RoutineAdapter gives the first button
 * type 0 and the second type 1.
 */
package app.brarario.workout2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.brarario.handlers.ItemClickHandler;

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
        // Type 0 sends TRUE; every other type, including 1, sends FALSE.
        switch (this.type) {
            case 0: {
                ItemClickHandler listener = this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                CustomRoutineItem routineItem = this.item;
                Boolean selected = Boolean.TRUE;
                ((CallbackHandler) listener.action).invoke(routineItem, selected);
                return;
            }

            default: {
                ItemClickHandler listener = this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                CustomRoutineItem routineItem = this.item;
                Boolean selected = Boolean.FALSE;
                ((CallbackHandler) listener.action).invoke(routineItem, selected);
                return;
            }
        }
    }
}
