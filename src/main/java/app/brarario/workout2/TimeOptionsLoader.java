/*
 * Fills two option lists on the view model. selectedList gets CurveTable.lookupLevel of each index
 * from CurveTable.filterIndices(0), and names gets minute:second labels. The two steps are
 * independent, and both run synchronously in one call of invokeSuspend.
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

import java.util.ArrayList;
import java.util.Iterator;

import app.table.CurveTable;

/**
 * Loads the time options.
 */
public final class TimeOptionsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;

    public TimeOptionsLoader(RoutineViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TimeOptionsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((TimeOptionsLoader) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Iterable asLegacyList = CurveTable.filterIndices(0);
        // Each index is mapped to its level in the order filterIndices returns them, so
        // selectedList matches that order one to one.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(asLegacyList, 10));
        for (Number buttonId : (Iterable<Number>) asLegacyList) {
            arrayList.add(Integer.valueOf(CurveTable.lookupLevel(buttonId.intValue())));
        }
        this.viewModel.selectedList = arrayList;
        // Labels from 0:00 to 10:00 in steps of 5
        kotlin.ranges.IntProgression progression = new kotlin.ranges.IntRange(0, 600);
        // Only the range's last value, 600, is used. The step of 5 gives 0, 5, …, 600, which is
        // 121 values.
        kotlin.ranges.IntProgression progression2 = kotlin.ranges.IntProgression.Companion.fromClosedRange(0, progression.getLast(), 5);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(progression2, 10));
        Iterator it = progression2.iterator();
        while (it.hasNext()) {
            int currentValue = ((kotlin.collections.IntIterator) it).nextInt();
            // Minutes come from integer division and seconds from the remainder, so 65 gives 1 and
            // 5, and 600 gives 10 and 0.
            String string = String.valueOf(currentValue / 60);
            int i = currentValue % 60;
            String string2 = String.valueOf(i);
            // Seconds are padded to two digits, so 65 becomes "1:05" and 600 becomes "10:00".
            // Minutes are not padded.
            if (string2.length() < 2) {
                string2 = "0" + string2;
            }
            arrayList2.add(string + ":" + string2);
        }
        RoutineViewModel routineViewModel = this.viewModel;
        // The list becomes a String[] of 121 labels, running from "0:00" to "10:00".
        Object[] array = arrayList2.toArray(new String[0]);
        // The array is never null here, so this Kotlin setter check always passes.
        Intrinsics.checkNotNullParameter(array, "<set-?>");
        routineViewModel.names = (String[]) array;
        return Unit.INSTANCE;
    }
}
