/*
 * Appends one more day to the day list held in the view model, as a coroutine body run through
 * create and invoke. The new day is numbered one past the current last day. The list is edited in
 * place rather than replaced through setValue, so the dirty flag is flipped to give observers a
 * value change.
 */
package app.brarario.workout2;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;

import java.util.List;

/**
 * Adds a new day.
 */
public final class AddDayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose days list and dirty flag this body edits in place.
     */
    public final RoutineViewModel viewModel;

    public AddDayContinuation(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AddDayContinuation(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs its body once with Unit. The
        // body has no suspension point, so it finishes within this call.
        return ((AddDayContinuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CustomRoutineDayItem customRoutineDayItem;
        ResultKt.throwOnFailure(obj);
        List lastLap = (List) this.viewModel.days.getValue();
        // The last item's day is taken as the current highest; a null or empty list counts as 0.
        // Days stop at 25, so with last day 25 nothing is added.
        int day = (lastLap == null || (customRoutineDayItem = (CustomRoutineDayItem) CollectionsKt.lastOrNull(lastLap)) == null) ? 0 : customRoutineDayItem.day;
        if (day < 25) {
            List mutableDays = (List) this.viewModel.days.getValue();
            if (mutableDays != null) {
                List currentDays = (List) this.viewModel.days.getValue();
                // The new day gets last day + 1, so last day 3 gives day 4. It gets 0 when the
                // list is empty.
                mutableDays.add(new CustomRoutineDayItem((currentDays == null || (customRoutineDayItem = (CustomRoutineDayItem) CollectionsKt.lastOrNull(currentDays)) == null) ? 0 : customRoutineDayItem.day + 1, 2, false));
            }
            MutableLiveData observableField = this.viewModel.dirty;
            Boolean bool = (Boolean) observableField.getValue();
            // Toggles the flag: null or true becomes false, and false becomes true. The value
            // flips on each edit, so every edit gives any observer a change.
            observableField.setValue(Boolean.valueOf(!(bool != null ? bool : Boolean.TRUE)));
        }
        return Unit.INSTANCE;
    }
}
