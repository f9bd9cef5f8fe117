/*
 * Loads the "main" SharedPreferences file, in private mode (0), into the given WorkoutViewModel's
 * prefs field. f builds a fresh copy through a, using its second argument as the continuation, and
 * runs h on that copy at once. h hands the incoming result to y1.a_2.G before it reads the
 * preferences.
 */
package app.brarario.workout3;

import android.app.Application;
import android.content.SharedPreferences;

public final class MainPreferencesLoader extends a4.g_2 implements g4.p_2 {
    public final WorkoutViewModel viewModel;
    public final Application application;

    public MainPreferencesLoader(final WorkoutViewModel viewModel, final Application application, final Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Object f(final Object p1, final Object p2) {
        final MainPreferencesLoader create = (MainPreferencesLoader) this.a((Y3.d_2) p2, (q4.u_2) p1);
        final U3.i_2 instance = U3.i_2.c;
        create.h(instance);
        return instance;
    }

    @Override
    public final Object h(final Object result) {
        y1.a_2.G(result);
        final SharedPreferences sharedPreferences = this.application.getSharedPreferences("main", 0);
        this.viewModel.prefs = sharedPreferences;
        return U3.i_2.c;
    }

    @Override
    public final Y3.d_2 a(final Y3.d_2 continuation, final Object o) {
        // Each copy keeps the same view model, so whichever copy runs h writes the same prefs
        // field.
        return new MainPreferencesLoader(viewModel, this.application, continuation);
    }
}
