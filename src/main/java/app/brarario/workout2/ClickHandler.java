package app.brarario.workout2;

import android.view.View;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import h4.f_2;
import menu.u_2;
import n0.N;
import q4.v_2;
import y1.a_2;

/**
 * One listener class for two click actions, chosen by kind at construction.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final CreateWorkoutsFragment fragment;

    public ClickHandler(CreateWorkoutsFragment createWorkoutsFragment, int i) {
        this.kind = i;
        this.fragment = createWorkoutsFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            // Navigates only when the fragment still has a view; otherwise the click does nothing.
            case 0:
                u_2 baseFragment = this.fragment;
                f_2.e(baseFragment, "this$0");
                View view2 = baseFragment.T;
                if (view2 != null) {
                    a_2.o(view2).m(2131296324, null);
                    break;
                }
                break;
            // Every kind other than 0 starts the routine iteration on the view model's scope, so
            // it outlives the view.
            default:
                CreateWorkoutsFragment createWorkoutsFragment = this.fragment;
                f_2.e(createWorkoutsFragment, "this$0");
                CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                if (createWorkoutsViewModel == null) {
                    f_2.g("viewModel");
                    throw null;
                }
                v_2.j(N.i(createWorkoutsViewModel), null, new RoutineIterationContinuation(createWorkoutsViewModel, null), 3);
                break;
        }
    }
}
