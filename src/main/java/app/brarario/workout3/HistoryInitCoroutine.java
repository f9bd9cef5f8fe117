/*
 * Coroutine body that fills a MainViewModel with startup data. It posts MainActivity.sUnitSystem
 * to titleLiveData, opens the "history" SharedPreferences as prefs, and maps
 * CurveTable.filterIndices(0) through CurveTable.lookupLevel into movementsAllIndexList. It then
 * reads the showRoutineMovements flag and builds two string arrays of picker labels. invoke builds
 * a fresh copy through create and calls invokeSuspend on it. invokeSuspend has no suspension
 * points, so every field is set when invoke returns.
 */
package app.brarario.workout3;

import android.app.Application;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import android.content.SharedPreferences;

import app.brarario.MainActivity;
import app.table.CurveTable;

import java.util.ArrayList;
import java.util.Iterator;

public final class HistoryInitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel viewModel;
    public final Application application;

    public HistoryInitCoroutine(final Continuation continuation, final Application application, final MainViewModel viewModel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(final Object value, final Continuation continuation) {
        return new HistoryInitCoroutine(continuation, application, viewModel);
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        final HistoryInitCoroutine create = (HistoryInitCoroutine) create(p1, (Continuation) p2);
        final Unit instance = Unit.INSTANCE;
        create.invokeSuspend(instance);
        return instance;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view model field is
        // touched.
        ResultKt.throwOnFailure(result);
        viewModel.titleLiveData.setValue(MainActivity.sUnitSystem);
        SharedPreferences sharedPreferences = application.getSharedPreferences("history", 0);
        // prefs is set before the getBoolean below reads it, and
        // MainViewModel.setShowRoutineMovements later writes back to this same "history" file.
        viewModel.prefs = sharedPreferences;
        Iterable filterIndices = CurveTable.filterIndices(0);
        // Capacity is presized from the iterable's size, or 10 if that size is unknown. Entry i of
        // the result is CurveTable.lookupLevel of the i-th filtered index.
        ArrayList<Object> arraylist10 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(filterIndices, 10));
        for (Number number : (Iterable<Number>) filterIndices) {
            int i = CurveTable.lookupLevel(number.intValue());
            arraylist10.add(i);
        }
        viewModel.movementsAllIndexList = arraylist10;
        SharedPreferences prefs = viewModel.prefs;
        // Defaults to true when the key was never saved, matching the value the MainViewModel
        // constructor starts with.
        viewModel.showRoutineMovements = prefs.getBoolean("showRoutineMovements", true);
        // Picker values "1".."100"
        IntProgression step = new IntRange(1, 100);
        ArrayList<Object> arraylist11 = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(step, 10));
        Iterator iterator = step.iterator();
        while (((IntProgressionIterator) iterator).hasNext()) {
            arraylist11.add(String.valueOf(((IntIterator) iterator).nextInt()));
        }
        viewModel.valuesOneToHundred = (String[]) arraylist11.toArray(new String[0]);
        // Picker values "0".."1000"
        IntProgression intIterable = new IntRange(0, 1000);
        final ArrayList<Object> destination = new ArrayList<Object>(CollectionsKt.collectionSizeOrDefault(intIterable, 10));
        Iterator iterator1 = intIterable.iterator();
        while (((IntProgressionIterator) iterator1).hasNext()) {
            destination.add(String.valueOf(((IntIterator) iterator1).nextInt()));
        }
        // valuesZeroToThousand holds 1001 labels, with entry i equal to String.valueOf(i).
        // valuesOneToHundred holds 100 labels offset by one, so its position 0 reads "1" and
        // position 99 reads "100".
        viewModel.valuesZeroToThousand = (String[]) destination.toArray(new String[0]);
        return Unit.INSTANCE;
    }
}
