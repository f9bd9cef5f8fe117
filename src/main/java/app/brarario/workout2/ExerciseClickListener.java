package app.brarario.workout2;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ExerciseClickListener implements View.OnClickListener {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int tag;

    public ExerciseClickListener(Object first, Object second, Object third, int tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (this.tag) {
            case 0: {
                // The dialog closes before the delete is launched, so it is gone whether or not
                // the delete later completes.
                BottomSheetDialog dialog = (BottomSheetDialog) this.first;
                CreateWorkoutsActionFragment fragment = (CreateWorkoutsActionFragment) this.second;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                LapItem item = (LapItem) this.third;
                Intrinsics.checkNotNullParameter(item, "$itemExercise");
                dialog.dismiss();
                RoutineViewModel vm = fragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The delete runs as a coroutine in the view model's scope, so it outlives this
                // click and the dialog.
                BuildersKt.launch(ViewModelKt.getViewModelScope(vm), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteRoutineEntryContinuation(vm, item, null));
                return;
            }
        }
    }
}
