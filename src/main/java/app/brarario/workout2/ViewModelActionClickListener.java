/*
 * A click listener that starts a view model job from a fragment button. Kind 0 launches
 * ResetDaysContinuation and any other kind launches RestoreDeletedRoutinesContinuation, each in
 * the view model's coroutine scope. The clicked view is not used.
 */
package app.brarario.workout2;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.view.View;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

public final class ViewModelActionClickListener implements View.OnClickListener {
    /**
     * 0 picks the first job, and every other value picks the second.
     */
    public final int kind;
    public final CreateWorkoutsActionFragment fragment;

    public ViewModelActionClickListener(CreateWorkoutsActionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CreateWorkoutsActionFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // viewModel is read at click time rather than at construction, so a listener built
                // before the view model is set still works once it has been set.
                RoutineViewModel vm = fragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Launching in the view model's scope ties the job to the view model rather than
                // to the click or the fragment view, and clearing the view model cancels it.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(vm),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ResetDaysContinuation(vm, null)
                );
                return;
            }
            default: {
                CreateWorkoutsActionFragment fragment = this.fragment;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                RoutineViewModel vm = fragment.viewModel;
                if (vm == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Same pattern as kind 0 with the other continuation; nothing here waits for
                // either job to finish.
                BuildersKt.launch(
                        ViewModelKt.getViewModelScope(vm),
                        EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new RestoreDeletedRoutinesContinuation(vm, null)
                );
                return;
            }
        }
    }
}
