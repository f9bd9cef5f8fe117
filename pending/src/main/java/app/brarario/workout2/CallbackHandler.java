// The kinds of app/brarario/workout2/CallbackHandler.java whose screens are not in the build yet;
// each comes back into that file with its screen.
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
            // Kind 0: a true flag saves an "edit" selection and navigates; false asks for
            // confirmation first.
            case 0:
                CustomRoutineItem customRoutineItem = (CustomRoutineItem) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                f_2.e(customRoutineItem, "itemRoutine");
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.this$0;
                if (zBooleanValue) {
                    CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                    if (createWorkoutsViewModel == null) {
                        f_2.g("viewModel");
                        throw null;
                    }
                    createWorkoutsViewModel.saveWorkoutSelection("edit", customRoutineItem.routine);
                    View view = createWorkoutsFragment.T;
                    // Navigation is skipped when the fragment has no view, but the selection stays
                    // saved.
                    if (view != null) {
                        a_2.o(view).m(2131296323, null);
                    }
                } else {
                    Context context = createWorkoutsFragment.i();
                    // Without a context no dialog is shown and the tap is dropped.
                    if (context != null) {
                        b_2 materialDialogBuilder = new b_2(context);
                        ((k.f_2) materialDialogBuilder.p).d = createWorkoutsFragment.l().getString(2131952270);
                        materialDialogBuilder.p(createWorkoutsFragment.l().getString(2131951740), new NoOpDialogListener());
                        // The confirm button loads the chosen routine via the kind-0 dialog
                        // handler.
                        materialDialogBuilder.q(createWorkoutsFragment.l().getString(2131951839), new DialogActionHandler(createWorkoutsFragment, 0, customRoutineItem));
                        materialDialogBuilder.j();
                    }
                }
                break;
        }
        return i_2.c;
    }
}
