// The kinds of app/brarario/workout2/CallbackHandler.java whose screens are not in the build yet; each comes back into
// that file with its screen.
package app.brarario.workout2;

import U3.i_2;
import android.content.Context;
import android.view.View;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout3.WorkoutSelectionToggle;
import app.brarario.workout3.WorkoutViewModel;
import g4.p_2;
import h4.f_2;
import h4.g_2;
import j3.b_2;
import menu.u_2;
import n0.N;
import q4.v_2;
import y1.a_2;
import java.util.ArrayList;

/**
 * Two-argument callback shared by three fragments; kind sets which fragment this$0 must be.
 */
public final class CallbackHandler extends g_2 implements p_2 {
    public final int kind;
    public final u_2 this$0;

    public CallbackHandler(int i, u_2 baseFragment) {
        super(2);
        this.kind = i;
        this.this$0 = baseFragment;
    }

    @Override // g4.p_2
    public final Object f(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 1: adds or removes the id from the body-tracker selection, then refreshes
            // selection flags.
            case 1:
                long jLongValue = ((Number) obj).longValue();
                boolean zBooleanValue2 = ((Boolean) obj2).booleanValue();
                WorkoutViewModel workoutViewModel = ((TrainingFragment2) this.this$0).viewModel;
                if (workoutViewModel == null) {
                    f_2.g("viewModel");
                    throw null;
                }
                if (zBooleanValue2) {
                    ArrayList arrayList = workoutViewModel.bodyTrackerSelectedList;
                    if (arrayList == null) {
                        f_2.g("bodyTrackerSelectedList");
                        throw null;
                    }
                    // Adding does not check for an existing entry, so repeated true calls leave
                    // duplicates.
                    arrayList.add(Long.valueOf(jLongValue));
                } else {
                    ArrayList arrayList2 = workoutViewModel.bodyTrackerSelectedList;
                    if (arrayList2 == null) {
                        f_2.g("bodyTrackerSelectedList");
                        throw null;
                    }
                    // Removes by value and only one occurrence of the id.
                    arrayList2.remove(Long.valueOf(jLongValue));
                }
                workoutViewModel.updateSelectionFlags("bodyTracker");
                break;
            // Other kinds hand the toggle to a coroutine on the history view model's scope.
            default:
                long jLongValue2 = ((Number) obj).longValue();
                boolean zBooleanValue3 = ((Boolean) obj2).booleanValue();
                WorkoutViewModel workoutViewModel2 = ((WorkoutHistoryFragment) this.this$0).viewModel;
                if (workoutViewModel2 == null) {
                    f_2.g("viewModel");
                    throw null;
                }
                v_2.j(N.i(workoutViewModel2), null, new WorkoutSelectionToggle(zBooleanValue3, workoutViewModel2, jLongValue2, null), 3);
                break;
        }
        return i_2.c;
    }
}
