/*
 * Reads every stored custom routine row, suspending once, then builds the editor's starting state
 * from the "main" preferences and publishes it on the RoutineViewModel. The first pass (label 0)
 * starts the query and returns if it suspends. The resumed pass (label 1) goes straight to
 * building, and any other label throws. The mode, name, entry list and day chips are all set
 * before reorderItems is called.
 */
package app.brarario.workout2;

import android.app.Application;
import android.content.SharedPreferences;

import app.brarario.R;
import app.brarario.workout4.RoutineLoader;
import app.table.CustomRoutineEntity;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The editor's first load, from prefs "main" createWorkoutType and routineId: "edit" reads the
 * routine's rows from custom_routines_table, "template" starts from the template's name and its
 * days (column 2 of its RoutineLoader.routineOverview row, one default entry a day), and "new" is an
 * empty routine with one day. It fills mode, routineName, fullList, the day chips (day 0
 * selected) and day 0's entries, and keeps every stored row in routinesDatabase.
 */
public final class LoadRoutinesAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RoutineViewModel viewModel;
    public final Application application;
    public int label;

    public LoadRoutinesAction(RoutineViewModel viewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadRoutinesAction(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadRoutinesAction) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        if (this.label == 0) {
            ResultKt.throwOnFailure(obj);
            this.label = 1;
            obj = this.viewModel.repository.getAllCustomRoutines(this);
            if (obj == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return obj;
            }
        } else if (this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ResultKt.throwOnFailure(obj);
        // Every stored row is kept on the view model, not only the rows of the routine being
        // opened.
        List<CustomRoutineEntity> stored = (List<CustomRoutineEntity>) obj;
        RoutineViewModel vm = this.viewModel;
        vm.routinesDatabase = stored;
        SharedPreferences prefs = this.application.getSharedPreferences("main", 0);
        String type = prefs.getString("createWorkoutType", "new");
        int routineId = prefs.getInt("routineId", 0);
        ArrayList entries = new ArrayList();
        // days starts at 1, so a "new" routine, or an edit whose routine has no rows, still gets
        // one day chip.
        int days = 1;
        String name = "";
        if ("edit".equals(type)) {
            vm.generatedId = routineId;
            for (CustomRoutineEntity row : stored) {
                if (row.getRoutine() == routineId) {
                    entries.add(new LapItem(row.getDay(), row.getExercise(), row.getMovement(), row.getSet(), row.getRepetitions(), row.getTempo(), row.getTiming(), row.getRestBeforeSet()));
                    // Day numbers start at 0, so the day count is the highest day plus one. For
                    // example, rows on days 0, 2 and 1 give days = 3.
                    days = Math.max(days, row.getDay() + 1);
                    // Each matching row overwrites name, so the last matching row read gives the
                    // routine its name.
                    name = row.getRoutineName();
                }
            }
        } else if ("template".equals(type)) {
            String[] names = this.application.getResources().getStringArray(R.array.custom_routine_values);
            // Column 0 of each routineOverview row is compared with routineId. The name comes from
            // the string array at the same index, so both must list the templates in the same
            // order. If no row matches, days stays 1 and name stays empty.
            for (int i = 0; i < RoutineLoader.routineOverview.length; i++) {
                int[] row = RoutineLoader.routineOverview[i];
                if (row[0] == routineId) {
                    days = row[2];
                    name = names[i];
                }
            }
            for (int day = 0; day < days; day++) {
                // Mask 254 has bit 0 clear, so each entry keeps its day number and takes the
                // constructor's defaults for every other field.
                entries.add(new LapItem(day, 254));
            }
        }
        ArrayList dayItems = new ArrayList();
        for (int day = 0; day < days; day++) {
            // Only day 0's chip starts selected.
            dayItems.add(new CustomRoutineDayItem(day, day == 0));
        }
        // routineId is reset to 0 in every mode. The id of an edited routine was kept in
        // generatedId above.
        vm.routineId = 0;
        vm.fullList = entries;
        vm.mode.setValue(type);
        vm.routineName.setValue(name);
        vm.days.setValue(dayItems);
        vm.dirty.setValue(Boolean.TRUE);
        vm.reorderItems(false);
        return Unit.INSTANCE;
    }
}
