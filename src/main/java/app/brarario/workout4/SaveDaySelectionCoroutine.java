/*
 * Recomputes what is shown for a chosen day in a WorkoutSelectionViewModel and saves that day to
 * preferences. A non-null day first becomes selectedDay. Rows of routineValuesList whose column 1
 * equals selectedDay are passed to CurveTable to fill routinesLiveData and dayIndexLiveData. Those
 * rows are also grouped by column 3 into WorkoutMovementItem entries for selectedDayLiveData.
 * selectedDay is then written under "routineDaySelection". routineValuesList and preferences must
 * already be set, or invokeSuspend throws.
 */
package app.brarario.workout4;

import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.table.CurveTable;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class SaveDaySelectionCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Integer day;
    public final WorkoutSelectionViewModel viewModel;

    public SaveDaySelectionCoroutine(Integer num, WorkoutSelectionViewModel workoutSelectionViewModel, Continuation continuation) {
        super(2, continuation);
        this.day = num;
        this.viewModel = workoutSelectionViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SaveDaySelectionCoroutine(this.day, this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        SaveDaySelectionCoroutine saveDaySelectionCoroutine = (SaveDaySelectionCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        saveDaySelectionCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        WorkoutSelectionViewModel workoutSelectionViewModel = this.viewModel;
        Integer num = this.day;
        // A null day keeps the current selectedDay, and the rest still recomputes and saves it.
        if (num != null) {
            workoutSelectionViewModel.selectedDay = num.intValue();
        }
        Iterable routineValues = workoutSelectionViewModel.routineValuesList;
        if (routineValues == null) {
            Intrinsics.throwUninitializedPropertyAccessException("routineValuesList");
            throw null;
        }
        // Rows belonging to the selected day
        ArrayList dayValues = new ArrayList();
        for (Object next : routineValues) {
            if (((int[]) next)[1] == workoutSelectionViewModel.selectedDay) {
                dayValues.add(next);
            }
        }
        workoutSelectionViewModel.routinesLiveData.setValue(CurveTable.totalDuration(dayValues));
        workoutSelectionViewModel.dayIndexLiveData.setValue(CurveTable.roundedWeightedSum(dayValues));
        MutableLiveData observableValue = workoutSelectionViewModel.selectedDayLiveData;
        // Takes column 3 of each of the day's rows, duplicates included; distinct below drops
        // repeats and keeps first-seen order, so keys 7, 7, 9 become 7, 9.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(dayValues, 10));
        for (int[] iArr : (ArrayList<int[]>) dayValues) {
            arrayList.add(new Integer(iArr[3]));
        }
        Iterable iterable = (Iterable) CollectionsKt.distinct(arrayList);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ArrayList arrayList3 = new ArrayList();
            // Gathers the day's rows that have this column-3 key; the key came from those rows, so
            // the list has at least one entry.
            for (Object next : dayValues) {
                if (((int[]) next)[3] == intValue) {
                    arrayList3.add(next);
                }
            }
            Iterator it2 = arrayList3.iterator();
            if (it2.hasNext()) {
                // Finds the largest column 4 among the group and adds one; values 0, 2, 1 give 1,
                // then 3, and stay at 3.
                int i = ((int[]) it2.next())[4] + 1;
                while (it2.hasNext()) {
                    int i2 = ((int[]) it2.next())[4] + 1;
                    if (i < i2) {
                        i = i2;
                    }
                }
                // Pairs the column-3 key with that count, one item per distinct key, in the order
                // the keys were first seen.
                arrayList2.add(new WorkoutMovementItem(intValue, i));
            } else {
                throw new NoSuchElementException();
            }
        }
        // A day with no rows publishes an empty list, and observers are still notified.
        observableValue.setValue(arrayList2);
        SharedPreferences sharedPreferences = workoutSelectionViewModel.preferences;
        if (sharedPreferences != null) {
            // apply writes to disk in the background; the LiveData updates above have already been
            // set, so missing preferences throw only after the views were refreshed.
            sharedPreferences.edit().putInt("routineDaySelection", workoutSelectionViewModel.selectedDay).apply();
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("args");
        throw null;
    }
}
