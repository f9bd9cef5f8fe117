/*
 * Runs as a Kotlin suspend lambda that fills two LiveData fields of WorkoutViewModel2 from the
 * routineOverview table. invoke builds a copy through create and runs invokeSuspend straight
 * through without suspending. invokeSuspend first maps the routine id stored in the "main"
 * SharedPreferences to its row index and posts it to selection. It then turns column 8 of every
 * row into a list of digit values and posts those lists to sets. Both writes use
 * LiveData.setValue, so the body has to run on the main thread.
 */
package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class RoutineLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    // One row per routine; column 0 is the routine id used to match the stored selection, and
    // column 8 holds per-set values written as decimal digits.
    // The built-in programs: app.routines.RoutineReader lists them from this table too.
    public static final int[][] routineOverview = {
            new int[]{1, 0, 1, 2, 2, 1, 1, 2, 120, 0, 0, 0, 0},
            new int[]{2, 0, 2, 2, 1, 2, 2, 2, 10, 0, 0, 0, 0},
            new int[]{11, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1},
            new int[]{12, 0, 3, 3, 3, 3, 3, 3, 120340, 1, 0, 0, 1},
            new int[]{21, 0, 4, 2, 4, 2, 2, 2, 102030, 1, 1, 0, 0},
            new int[]{22, 0, 5, 2, 5, 2, 3, 2, 120, 2, 1, 0, 0},
            new int[]{31, 0, 3, 1, 2, 3, 5, 4, 120, 1, 2, 0, 1},
            new int[]{41, 0, 3, 5, 3, 4, 2, 2, 1020, 1, 3, 0, 0}
    };
    /**
     * Receives both results: selection gets the chosen row index and sets gets the per-row digit
     * lists.
     */
    public final WorkoutViewModel2 viewModel;
    /**
     * Used only to open the SharedPreferences file that holds the stored routine id.
     */
    public final Application application;

    public RoutineLoader(WorkoutViewModel2 workoutViewModel, Application application, Continuation continuation) {
        // The 2 is the arity handed to SuspendLambda, matching the two parameters of invoke;
        // continuation is the caller to resume once the body completes.
        super(2, continuation);
        this.viewModel = workoutViewModel;
        this.application = application;
    }

    /**
     * Produces a fresh instance bound to the given continuation, carrying over the same view model
     * and application; the first argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RoutineLoader(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Creates a bound copy and starts it at once with Unit.INSTANCE as the resume value; the first
        // argument is only cast, never read.
        return ((RoutineLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Does all its work in one pass: selection is posted first, then sets.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the resume value is a failed Result; when started from invoke
        // the value is Unit, so execution continues.
        ResultKt.throwOnFailure(obj);
        MutableLiveData selection = this.viewModel.selection;
        Integer[][] set0 = {
                {0, 1, 2, 1},
                {0, 0, 1, 1}
        };
        Integer[][] set1 = {
                {0, 0, 1, 1, 2, 2, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1}
        };
        Integer[][] set2 = {
                {0, 0, 0, 1, 1, 1, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1}
        };
        Integer[][] set3 = {
                {0, 0, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1}
        };
        Integer[][] set4 = {
                {0, 0, 0, 0, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1}
        };
        Integer[][] set5 = {
                {0, 0, 0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 2, 2, 2, 2, 2, 2, 1, 1},
                {0, 0, 0, 0, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1}
        };
        Integer[][] set10 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set20 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set30 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set40 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set50 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set60 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set120 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set180 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set240 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set300 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set600 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set900 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set1200 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set1500 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set1800 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set2700 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};
        Integer[][] set3600 = {{0, 0, 1, 1, 2, 2, 1, 1}, {0, 0, 1, 1}};

        // The nested routine table is built here, but its result is not used
        CollectionsKt.listOf(new List[]{
                CollectionsKt.listOf(1, 100, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set0[0]), CollectionsKt.listOf(set0[1])})),
                CollectionsKt.listOf(2, 101, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set1[0]), CollectionsKt.listOf(set1[1])})),
                CollectionsKt.listOf(3, 102, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set2[0]), CollectionsKt.listOf(set2[1])})),
                CollectionsKt.listOf(3, 111, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set3[0]), CollectionsKt.listOf(set3[1])})),
                CollectionsKt.listOf(4, 112, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set4[0]), CollectionsKt.listOf(set4[1])})),
                CollectionsKt.listOf(5, 113, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set5[0]), CollectionsKt.listOf(set5[1])})),
                CollectionsKt.listOf(10, 10, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set10[0]), CollectionsKt.listOf(set10[1])})),
                CollectionsKt.listOf(20, 20, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set20[0]), CollectionsKt.listOf(set20[1])})),
                CollectionsKt.listOf(30, 30, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set30[0]), CollectionsKt.listOf(set30[1])})),
                CollectionsKt.listOf(40, 40, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set40[0]), CollectionsKt.listOf(set40[1])})),
                CollectionsKt.listOf(50, 50, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set50[0]), CollectionsKt.listOf(set50[1])})),
                CollectionsKt.listOf(60, 60, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set60[0]), CollectionsKt.listOf(set60[1])})),
                CollectionsKt.listOf(120, 120, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set120[0]), CollectionsKt.listOf(set120[1])})),
                CollectionsKt.listOf(180, 180, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set180[0]), CollectionsKt.listOf(set180[1])})),
                CollectionsKt.listOf(240, 240, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set240[0]), CollectionsKt.listOf(set240[1])})),
                CollectionsKt.listOf(300, 300, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set300[0]), CollectionsKt.listOf(set300[1])})),
                CollectionsKt.listOf(600, 600, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set600[0]), CollectionsKt.listOf(set600[1])})),
                CollectionsKt.listOf(900, 900, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set900[0]), CollectionsKt.listOf(set900[1])})),
                CollectionsKt.listOf(1200, 1200, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set1200[0]), CollectionsKt.listOf(set1200[1])})),
                CollectionsKt.listOf(1500, 1500, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set1500[0]), CollectionsKt.listOf(set1500[1])})),
                CollectionsKt.listOf(1800, 1800, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set1800[0]), CollectionsKt.listOf(set1800[1])})),
                CollectionsKt.listOf(2700, 2700, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set2700[0]), CollectionsKt.listOf(set2700[1])})),
                CollectionsKt.listOf(3600, 3600, CollectionsKt.listOf(new List[]{CollectionsKt.listOf(set3600[0]), CollectionsKt.listOf(set3600[1])}))
        });
        // Collects column 0 of each row in table order, giving [1, 2, 11, 12, 21, 22, 31, 41], so
        // a position in this list equals the row index in routineOverview.
        Collection routineIds = new ArrayList(routineOverview.length);
        for (int[] aRoutineOverview : routineOverview) {
            Integer n = aRoutineOverview[0];
            routineIds.add(n);
        }
        List ids = (List) routineIds;
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences prefs = this.application.getSharedPreferences("main", 0);
        // When no id has been stored, the default 1 is used, which is the first row and so yields
        // index 0.
        int routineSelection = prefs.getInt("routineSelection", 1);
        // indexOf looks up the boxed id by equals: a stored 21 posts 4, while an id absent from
        // the table, such as 5, posts -1.
        selection.setValue(ids.indexOf(routineSelection));

        MutableLiveData sets = this.viewModel.sets;
        // Gets one list per row in the same order as routineOverview, so sets and selection share
        // row indexes.
        Collection mapped = new ArrayList(routineOverview.length);
        for (int[] aRoutineOverview : routineOverview) {
            // Every digit of the ninth value becomes one entry, lowered by one
            String statusString = String.valueOf(aRoutineOverview[8]);
            Collection statuses = new ArrayList(statusString.length());
            for (int i = 0; i < statusString.length(); ++i) {
                // digitToInt throws IllegalArgumentException for a non-digit character, so a
                // negative value in column 8 would fail on its leading minus sign.
                int statusInt = CharsKt.digitToInt(statusString.charAt(i)) - 1;
                statuses.add(statusInt);
            }
            mapped.add(statuses);
        }
        // Posts a list of Integer lists, one per table row, which is eight lists for the current
        // table.
        sets.setValue(mapped);
        // Returning Unit rather than the suspended marker tells the caller the body finished
        // within this call.
        return Unit.INSTANCE;
    }
}
