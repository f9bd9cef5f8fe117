package app.brarario.workout4;

import android.content.SharedPreferences;

import app.billing.FloatInputUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

import app.table.CurveTable;

/**
 * Recomputes the per-day summaries for the selected day and stores the choice; a null day keeps
 * the current selection.
 */
public final class SaveDaySelectionCoroutine extends a4.g_2 implements g4.p_2 {
    public final Integer day;
    public final WorkoutSelectionViewModel viewModel;

    public SaveDaySelectionCoroutine(Integer num, WorkoutSelectionViewModel workoutSelectionViewModel, Y3.d_2 continuation) {
        super(continuation);
        this.day = num;
        this.viewModel = workoutSelectionViewModel;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new SaveDaySelectionCoroutine(this.day, this.viewModel, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q4.u_2 coroutineScope = (q4.u_2) obj;
        SaveDaySelectionCoroutine saveDaySelectionCoroutine = (SaveDaySelectionCoroutine) a((Y3.d_2) obj2, coroutineScope);
        U3.i_2 unitValue = U3.i_2.c;
        saveDaySelectionCoroutine.h(unitValue);
        return unitValue;
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        WorkoutSelectionViewModel workoutSelectionViewModel = this.viewModel;
        Integer num = this.day;
        if (num != null) {
            workoutSelectionViewModel.selectedDay = num.intValue();
        }
        Iterable routineValues = workoutSelectionViewModel.routineValuesList;
        if (routineValues == null) {
            h4.f_2.g("routineValuesList");
            throw null;
        }
        // Rows belonging to the selected day
        ArrayList dayValues = new ArrayList();
        for (Object next : routineValues) {
            // Index 1 of each row holds the day; index 3 the movement and index 4 a zero-based
            // value whose maximum plus one is kept.
            if (((int[]) next)[1] == workoutSelectionViewModel.selectedDay) {
                dayValues.add(next);
            }
        }
        FloatInputUtils.updateValue(CurveTable.totalDuration(dayValues), workoutSelectionViewModel.routinesLiveData);
        FloatInputUtils.updateValue(CurveTable.roundedWeightedSum(dayValues), workoutSelectionViewModel.dayIndexLiveData);
        n0.B_2 observableValue = workoutSelectionViewModel.selectedDayLiveData;
        ArrayList arrayList = new ArrayList(V3.l.z0(dayValues, 10));
        for (int[] iArr : (ArrayList<int[]>) dayValues) {
            arrayList.add(new Integer(iArr[3]));
        }
        // One item per distinct movement, in first-seen order; e.g. index-4 values 0, 2, 1 for
        // movement 7 give WorkoutMovementItem(7, 3).
        Iterable iterable = (Iterable) V3.j_2.G0(arrayList);
        ArrayList arrayList2 = new ArrayList(V3.l.z0(iterable, 10));
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            ArrayList arrayList3 = new ArrayList();
            for (Object next : dayValues) {
                if (((int[]) next)[3] == intValue) {
                    arrayList3.add(next);
                }
            }
            Iterator it2 = arrayList3.iterator();
            if (it2.hasNext()) {
                int i = ((int[]) it2.next())[4] + 1;
                while (it2.hasNext()) {
                    int i2 = ((int[]) it2.next())[4] + 1;
                    if (i < i2) {
                        i = i2;
                    }
                }
                arrayList2.add(new WorkoutMovementItem(intValue, i));
            } else {
                // Unreachable in practice, since every distinct movement came from at least one
                // row.
                throw new NoSuchElementException();
            }
        }
        observableValue.g(arrayList2);
        SharedPreferences sharedPreferences = workoutSelectionViewModel.preferences;
        if (sharedPreferences != null) {
            // apply writes asynchronously, so the stored day may lag briefly behind selectedDay.
            sharedPreferences.edit().putInt("routineDaySelection", workoutSelectionViewModel.selectedDay).apply();
            return U3.i_2.c;
        }
        h4.f_2.g("args");
        throw null;
    }
}
