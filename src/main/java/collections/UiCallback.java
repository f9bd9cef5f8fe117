package collections;

import android.view.View;
import android.widget.ImageView;

import androidx.navigation.Navigation;

import app.brarario.createWorkouts.CreateWorkoutsFragment;

import app.brarario.workout2.CreateWorkoutsViewModel;
import app.brarario.workout2.CustomRoutineItem;
import app.brarario.workout2.RoutineAdapter;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serving many callbacks; mode fixes both the argument type and the target type.
 */
public final class UiCallback extends Lambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    public final Object target;

    public UiCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 2:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 3:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 4:
                CustomRoutineItem workoutTypeItem = (CustomRoutineItem) obj;
                // Mode 4 saves the chosen template, then navigates only if the root view exists.
                Intrinsics.checkNotNullParameter(workoutTypeItem, "itemRoutine");
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.target;
                CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                if (createWorkoutsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                createWorkoutsViewModel.saveWorkoutSelection("template", workoutTypeItem.routine);
                View view = createWorkoutsFragment.getView();
                if (view != null) {
                    // Navigation is skipped silently when rootView is null; the selection is still
                    // saved.
                    Navigation.findNavController(view).navigate(2131296323, null);
                }
                return Unit.INSTANCE;
            case 7:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 8:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 10:
                Integer resId = (Integer) obj;
                // Mode 10 expects a non-null drawable resource id.
                Intrinsics.checkNotNull(resId);
                ((ImageView) this.target).setImageResource(resId.intValue());
                return Unit.INSTANCE;
        }
        throw new IllegalStateException("Unknown mode " + this.mode);
    }
}
