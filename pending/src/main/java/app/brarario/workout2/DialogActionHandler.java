// The kinds of app/brarario/workout2/DialogActionHandler.java whose screens are not in the build
// yet, inside onClick's switch; each comes back into that file with its screen.
package app.brarario.workout2;

import H.h_2;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.Toast;
import app.databinding.RecyclerPanelBinding;
import app.loader.ExerciseStateStore;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.settings.Fragment;
import h4.f_2;
import menu.u_2;
import n0.N;
import q4.v_2;
import x3.i_2;

/**
 * One dialog-button listener for three actions; kind sets what target and data must be.
 */
public final class DialogActionHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object data;

    public DialogActionHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            // Kind 0: target is the create-workouts fragment, data the routine item to load.
            case 0:
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.target;
                f_2.e(createWorkoutsFragment, "this$0");
                Object obj = this.data;
                f_2.e((CustomRoutineItem) obj, "$itemRoutine");
                CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                if (createWorkoutsViewModel == null) {
                    f_2.g("viewModel");
                    throw null;
                }
                v_2.j(N.i(createWorkoutsViewModel), null, new CustomRoutineLoadContinuation(createWorkoutsViewModel, ((CustomRoutineItem) obj).routine, null), 3);
                RecyclerPanelBinding recyclerPanelBinding = createWorkoutsFragment.binding;
                if (recyclerPanelBinding == null) {
                    f_2.g("binding");
                    throw null;
                }
                // The snackbar's action runs the kind-1 click handler, so the load can be followed
                // by a routine iteration.
                i_2 snackbarMake = i_2.f(recyclerPanelBinding.rootLayout, 2131952481, 0);
                snackbarMake.h(new ClickHandler(createWorkoutsFragment, 1));
                snackbarMake.i();
                break;
        }
    }
}
