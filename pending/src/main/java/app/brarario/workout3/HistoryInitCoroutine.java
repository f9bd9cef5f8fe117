package app.brarario.workout3;

import android.app.Application;
import android.content.SharedPreferences;

import app.brarario.MainActivity;
import app.table.CurveTable;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Coroutine body that fills the view model's preferences, movement index list and picker string
 * arrays; it runs to completion without suspending.
 */
public final class HistoryInitCoroutine extends a4.g_2 implements g4.p_2 {
    public final MainViewModel viewModel;
    public final Application application;

    public HistoryInitCoroutine(final Y3.d_2 continuation, final Application application, final MainViewModel viewModel) {
        super(continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Y3.d_2 a(final Y3.d_2 continuation, final Object value) {
        return new HistoryInitCoroutine(continuation, application, viewModel);
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        // A fresh instance is built for each invocation, so the captured view model and
        // application carry over while state does not.
        final HistoryInitCoroutine create = (HistoryInitCoroutine) a((Y3.d_2) p2, (q4.u_2) p1);
        final U3.i_2 instance = U3.i_2.c;
        create.h(instance);
        return instance;
    }

    @Override
    public final Object h(final Object result) {
        y1.a_2.G(result);
        viewModel.titleLiveData.g(MainActivity.sUnitSystem);
        SharedPreferences sharedPreferences = application.getSharedPreferences("history", 0);
        viewModel.prefs = sharedPreferences;
        // Each filter index is mapped through lookupLevel, so the stored list holds levels, not
        // the raw indices.
        Iterable filterIndices = CurveTable.filterIndices(0);
        ArrayList<Object> arraylist10 = new ArrayList<Object>(V3.l.z0(filterIndices, 10));
        for (Number number : (Iterable<Number>) filterIndices) {
            int i = CurveTable.lookupLevel(number.intValue());
            arraylist10.add(i);
        }
        viewModel.movementsAllIndexList = arraylist10;
        SharedPreferences prefs = viewModel.prefs;
        // Defaults to true when the key is absent, matching the constructor's initial value.
        viewModel.showRoutineMovements = prefs.getBoolean("showRoutineMovements", true);
        // Picker values "1".."100"
        m4.a_2 step = new m4.c(1, 100, 1);
        ArrayList<Object> arraylist11 = new ArrayList<Object>(V3.l.z0(step, 10));
        Iterator iterator = step.iterator();
        while (((m4.b_2) iterator).q) {
            arraylist11.add(String.valueOf(((V3.v_2) iterator).a()));
        }
        viewModel.valuesOneToHundred = (String[]) arraylist11.toArray(new String[0]);
        // Picker values "0".."1000"
        m4.a_2 intIterable = new m4.c(0, 1000, 1);
        final ArrayList<Object> destination = new ArrayList<Object>(V3.l.z0(intIterable, 10));
        Iterator iterator1 = intIterable.iterator();
        while (((m4.b_2) iterator1).q) {
            destination.add(String.valueOf(((V3.v_2) iterator1).a()));
        }
        viewModel.valuesZeroToThousand = (String[]) destination.toArray(new String[0]);
        return U3.i_2.c;
    }
}
