/*
 * Switches a RoutineSelectionViewModel to another routine and saves the choice. The previous
 * routineSelection (1 if null) is remembered, and the new id (1 if null) is stored at once.
 * Recalculation is skipped only when updateDays is set and the id did not change. Otherwise it
 * refreshes routineDayLiveData and recomputes routineDaySelection from routineItemsList and
 * routinesValuesArray. With updateDays set, it also moves the selected flag between list items and
 * publishes the changed positions. Both routineSelection and routineDaySelection are then written
 * to preferences on every path.
 */
package app.brarario.workout4;

import android.content.SharedPreferences;

import app.bands.IntTriple;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class UpdateSelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * True means list items and positions are updated too, and an unchanged id skips straight to
     * saving; false always recalculates but leaves list items and positions alone.
     */
    public final boolean $updateDays;
    public final Integer $workoutId;
    public final RoutineSelectionViewModel viewModel;

    public UpdateSelectionCoroutine(RoutineSelectionViewModel routineSelectionViewModel, Integer num, boolean z, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routineSelectionViewModel;
        this.$workoutId = num;
        this.$updateDays = z;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$updateDays;
        return new UpdateSelectionCoroutine(this.viewModel, this.$workoutId, z, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        UpdateSelectionCoroutine updateSelectionCoroutine = (UpdateSelectionCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        updateSelectionCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays 0 unless the advance branch below picks a later day; the recalculation block
        // always stores it, so a plain routine switch resets the day to 0.
        int daySelection = 0;
        ResultKt.throwOnFailure(obj);
        RoutineSelectionViewModel routineSelectionViewModel = this.viewModel;
        Integer num = routineSelectionViewModel.routineSelection;
        int intValue = num != null ? num.intValue() : 1;
        Integer num2 = this.$workoutId;
        if (num2 == null) {
            num2 = new Integer(1);
        }
        routineSelectionViewModel.routineSelection = num2;
        int intValue2 = num2;
        boolean z = this.$updateDays;
        // Previous 3, new 3 and updateDays true skip to saving; previous 3 and new 5, or
        // updateDays false, recalculate.
        if (intValue != intValue2 || !z) {
            IntRange range = new IntRange(0, 99);
            Integer currentSelection = routineSelectionViewModel.routineSelection;
            // IntRange(0, 99) includes both ends, so only ids 0 through 99 give true;
            // routineSelection was just set to a non-null value, so the null check always passes.
            routineSelectionViewModel.routineDayLiveData.setValue(Boolean.valueOf(currentSelection != null && range.contains(currentSelection)));
            if (z) {
                // Clears the flag on the first item whose routine is the previous id, then sets it
                // on the first item with the new id. A missing item is skipped, and a null list
                // skips both steps.
                Iterable iterable = (List) routineSelectionViewModel.routinesLiveData.getValue();
                if (iterable != null) {
                    Iterator it = iterable.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            obj = null;
                            break;
                        }
                        obj = it.next();
                        if (((WorkoutRoutineItem) obj).routine == intValue) {
                            break;
                        }
                    }
                    WorkoutRoutineItem workoutRoutineItem = (WorkoutRoutineItem) obj;
                    if (workoutRoutineItem != null) {
                        workoutRoutineItem.selected = false;
                    }
                    Iterator it2 = iterable.iterator();
                    Object obj2;
                    while (true) {
                        if (!it2.hasNext()) {
                            obj2 = null;
                            break;
                        }
                        obj2 = it2.next();
                        WorkoutRoutineItem workoutRoutineItem2 = (WorkoutRoutineItem) obj2;
                        Integer num3 = routineSelectionViewModel.routineSelection;
                        if (num3 != null && workoutRoutineItem2.routine == num3.intValue()) {
                            break;
                        }
                    }
                    WorkoutRoutineItem workoutRoutineItem3 = (WorkoutRoutineItem) obj2;
                    if (workoutRoutineItem3 != null) {
                        workoutRoutineItem3.selected = true;
                    }
                }
                // A pair equal to the last published one is not republished, so observers refresh
                // items only when a position changed.
                List list = (List) routineSelectionViewModel.routineSelectionLiveData.getValue();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                List c = routineSelectionViewModel.routinesList;
                if (c == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routinesList");
                    throw null;
                }
                // The pair is [new position, previous position] in routinesList; an id that is not
                // in the list gives -1. With routinesList [4, 7, 9], new 9 and previous 4, the
                // pair is [2, 0].
                Integer newIndex = new Integer(c.indexOf(routineSelectionViewModel.routineSelection));
                List c2 = routineSelectionViewModel.routinesList;
                if (c2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("routinesList");
                    throw null;
                }
                List list2 = CollectionsKt.listOf(new Integer[]{newIndex, new Integer(c2.indexOf(new Integer(intValue)))});
                if (!list.equals(list2)) {
                    routineSelectionViewModel.routineSelectionLiveData.setValue(list2);
                }
            }
            Integer num4 = null;
            // The first routineItemsList entry whose routineId matches the new selection supplies
            // the stored day; no match, or no list, leaves it null.
            Iterable iterable2 = (List) routineSelectionViewModel.routineItemsList;
            if (iterable2 != null) {
                Iterator it3 = iterable2.iterator();
                Object obj3;
                while (true) {
                    if (!it3.hasNext()) {
                        obj3 = null;
                        break;
                    }
                    obj3 = it3.next();
                    IntTriple intTriple = (IntTriple) obj3;
                    Integer num5 = routineSelectionViewModel.routineSelection;
                    if (num5 != null && intTriple.routineId == num5.intValue()) {
                        break;
                    }
                }
                IntTriple intTriple2 = (IntTriple) obj3;
                if (intTriple2 != null) {
                    num4 = new Integer(intTriple2.dayIndex);
                }
            }
            int[][] iArr = routineSelectionViewModel.routinesValuesArray;
            if (iArr == null) {
                Intrinsics.throwUninitializedPropertyAccessException("routinesValuesArray");
                throw null;
            }
            // Keeps the rows whose column 0 is the new routine; their column-1 values, with
            // repeats dropped in first-seen order, are the routine's days.
            ArrayList arrayList = new ArrayList();
            for (int[] next : iArr) {
                int i = next[0];
                Integer num6 = routineSelectionViewModel.routineSelection;
                if (num6 != null && i == num6.intValue()) {
                    arrayList.add(next);
                }
            }
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it4 = arrayList.iterator();
            while (it4.hasNext()) {
                arrayList2.add(new Integer(((int[]) it4.next())[1]));
            }
            List distinctDays = CollectionsKt.distinct(arrayList2);
            // For the routine matching routineIdLive, move on to the day after the stored one
            if (Intrinsics.areEqual(routineSelectionViewModel.routineSelection, routineSelectionViewModel.routineIdLive)) {
                // A missing stored day counts as 0, and the day advances only while it is below
                // the largest day. With days [0, 2, 4] and stored day 2, index 1 plus one picks 4.
                // With stored day 4, nothing advances and the selection stays 0. A stored day that
                // is not in the list gives indexOf -1, so the first day is picked.
                int currentDay = num4 != null ? num4.intValue() : 0;
                Integer maxDay = (Integer) CollectionsKt.maxOrNull((Iterable<Integer>) distinctDays);
                if (currentDay < (maxDay != null ? maxDay.intValue() : 0)) {
                    if (num4 != null) {
                        daySelection = num4;
                    }
                    daySelection = ((Number) distinctDays.get(distinctDays.indexOf(new Integer(daySelection)) + 1)).intValue();
                }
            }
            routineSelectionViewModel.routineDaySelection = daySelection;
        }
        // Reached on both paths; throws if LoadPreferencesCoroutine has not yet stored the
        // preferences.
        SharedPreferences sharedPreferences = routineSelectionViewModel.preferences;
        if (sharedPreferences == null) {
            Intrinsics.throwUninitializedPropertyAccessException("args");
            throw null;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        Integer num9 = routineSelectionViewModel.routineSelection;
        edit.putInt("routineSelection", num9 != null ? num9.intValue() : 1);
        edit.putInt("routineDaySelection", routineSelectionViewModel.routineDaySelection);
        // apply commits both keys together in the background.
        edit.apply();
        return Unit.INSTANCE;
    }
}
