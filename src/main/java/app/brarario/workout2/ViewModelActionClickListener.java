package app.brarario.workout2;

import android.view.View;

import app.brarario.createWorkouts.CreateWorkoutsActionFragment;

public final class ViewModelActionClickListener implements View.OnClickListener {
    public final int kind;
    public final CreateWorkoutsActionFragment fragment;

    public ViewModelActionClickListener(CreateWorkoutsActionFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Kind 0 resets days; any other kind restores deleted routines. Both run in the view model's
     * scope, so leaving the screen does not cancel them.
     */
    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CreateWorkoutsActionFragment fragment = this.fragment;
                h4.f_2.e(fragment, "this$0");
                CreateWorkoutsViewModel vm = fragment.viewModel;
                if (vm == null) {
                    h4.f_2.g("viewModel");
                    throw null;
                }
                q4.v_2.j(
                        n0.N.i(vm),
                        null,
                        new ResetDaysContinuation(vm, null),
                        3
                );
                return;
            }
            default: {
                CreateWorkoutsActionFragment fragment = this.fragment;
                h4.f_2.e(fragment, "this$0");
                CreateWorkoutsViewModel vm = fragment.viewModel;
                if (vm == null) {
                    h4.f_2.g("viewModel");
                    throw null;
                }
                q4.v_2.j(
                        n0.N.i(vm),
                        null,
                        new RestoreDeletedRoutinesContinuation(vm, null),
                        3
                );
                return;
            }
        }
    }
}
