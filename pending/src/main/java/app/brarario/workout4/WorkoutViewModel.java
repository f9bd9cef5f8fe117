package app.brarario.workout4;

import android.app.Application;

import h4.f_2;

import n0.B_2;
import n0.N;
import n0.a_2;

import q4.v_2;

/**
 * Starts loading routines as soon as it is built, so selection and sets fill in asynchronously
 * after construction.
 */
public final class WorkoutViewModel extends a_2 {
    public final B_2 selection;
    public final B_2 sets;

    public WorkoutViewModel(Application application) {
        super(application);
        f_2.e(application, "application");
        this.selection = new B_2();
        this.sets = new B_2();
        // The loader runs in this view model's scope, so it ends when the view model is cleared.
        v_2.j(N.i(this), null, new RoutineLoader(this, application, null), 3);
    }
}
