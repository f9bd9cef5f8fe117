/*
 * Routes a click on a list row to the screen's callback, using one listener class for several
 * kinds of row. The type picks how both stored objects are cast in onClick: 0 sends a
 * CustomRoutineDayItem, 1 a LapItem, 2 a CustomRoutineItem, 3 a WorkoutEntity, and 4 the routine
 * value of a WorkoutRoutineItem. RoutineAdapter creates each instance with a type that matches the
 * handler and item it passes in. A type outside 0 to 4 falls through the switch without doing
 * anything.
 */
package app.brarario.workout2;

import android.view.View;

import collections.UiCallback;
import app.brarario.listeners.ItemAdapter;
import app.brarario.handlers.ItemClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.brarario.handlers.ItemClickHandler;
import app.brarario.workout4.WorkoutRoutineItem;
import app.table.WorkoutEntity;
import app.brarario.workout3.HistoryActionLambda;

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
        // If the handler or item does not match the type, the casts below throw ClassCastException
        // on the first click rather than when the listener is built.
        switch (this.type) {
            case 0: {
                // Types 0, 3 and 4 call the handler's action field, while types 1 and 2 call the
                // ItemAdapter's handler field.
                ItemClickHandler listener = (ItemClickHandler) this.clickListener;
                // The check fails right away on a null handler, before any cast of its callback.
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                CustomRoutineDayItem dayItem = (CustomRoutineDayItem) this.item;
                ((WorkoutActionLambda) listener.action).invoke(dayItem);
                return;
            }

            case 1: {
                // Types 1 and 2 share the ItemAdapter handler field but cast it to different
                // callback types: WorkoutActionLambda here, UiCallback for type 2.
                ItemAdapter listener = (ItemAdapter) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                LapItem lapItem = (LapItem) this.item;
                ((WorkoutActionLambda) listener.handler).invoke(lapItem);
                return;
            }

            case 2: {
                ItemAdapter listener = (ItemAdapter) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                CustomRoutineItem routineItem = (CustomRoutineItem) this.item;
                ((UiCallback) listener.handler).invoke(routineItem);
                return;
            }

            case 3: {
                // Type 3 rows carry database entities straight from the list, so the callback gets
                // the WorkoutEntity itself.
                ItemClickHandler listener = (ItemClickHandler) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                WorkoutEntity entity = (WorkoutEntity) this.item;
                ((HistoryActionLambda) listener.action).invoke(entity);
                return;
            }

            case 4: {
                ItemClickHandler listener = (ItemClickHandler) this.clickListener;
                Intrinsics.checkNotNullParameter(listener, "$clickListener");
                // Only the item's routine value, typed Integer, goes to the callback, not the row
                // object.
                Integer id = ((WorkoutRoutineItem) this.item).routine;
                ((UiCallback) listener.action).invoke(id);
                return;
            }

        }
    }
}
