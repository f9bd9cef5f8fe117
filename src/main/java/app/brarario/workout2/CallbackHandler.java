package app.brarario.workout2;

import android.content.Context;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument callback shared by three fragments; kind sets which fragment this$0 must be.
 */
public final class CallbackHandler extends Lambda implements Function2 {
    public final int kind;
    public final Fragment this$0;

    public CallbackHandler(int i, Fragment baseFragment) {
        super(2);
        this.kind = i;
        this.this$0 = baseFragment;
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            // Kind 0: a true flag saves an "edit" selection and navigates; false asks for
            // confirmation first.
            case 0:
                CustomRoutineItem customRoutineItem = (CustomRoutineItem) obj;
                boolean zBooleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkNotNullParameter(customRoutineItem, "itemRoutine");
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.this$0;
                if (zBooleanValue) {
                    CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                    if (createWorkoutsViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    createWorkoutsViewModel.saveWorkoutSelection("edit", customRoutineItem.routine);
                    View view = createWorkoutsFragment.getView();
                    // Navigation is skipped when the fragment has no view, but the selection stays
                    // saved.
                    if (view != null) {
                        Navigation.findNavController(view).navigate(2131296323, null);
                    }
                } else {
                    Context context = createWorkoutsFragment.getContext();
                    // Without a context no dialog is shown and the tap is dropped.
                    if (context != null) {
                        MaterialAlertDialogBuilder materialDialogBuilder = new MaterialAlertDialogBuilder(context);
                        materialDialogBuilder.setTitle(createWorkoutsFragment.getResources().getString(2131952270));
                        materialDialogBuilder.setNegativeButton(createWorkoutsFragment.getResources().getString(2131951740), new NoOpDialogListener());
                        // The confirm button loads the chosen routine via the kind-0 dialog
                        // handler.
                        materialDialogBuilder.setPositiveButton(createWorkoutsFragment.getResources().getString(2131951839), new DialogActionHandler(createWorkoutsFragment, 0, customRoutineItem));
                        materialDialogBuilder.show();
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
