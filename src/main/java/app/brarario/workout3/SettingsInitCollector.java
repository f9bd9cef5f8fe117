package app.brarario.workout3;

import android.app.Application;

/**
 * Coroutine body that launches the view model's two start-up jobs inside the scope it receives.
 */
public final class SettingsInitCollector extends a4.g_2 implements g4.p_2 {
    public Object scope;
    public final Application application;
    public final ExerciseSettingsViewModel viewModel;

    public SettingsInitCollector(ExerciseSettingsViewModel exerciseSettingsViewModel, Application application, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = exerciseSettingsViewModel;
        this.application = application;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object scope) {
        ExerciseSettingsViewModel exerciseSettingsViewModel = this.viewModel;
        Application application = this.application;
        SettingsInitCollector settingsInitCollector = new SettingsInitCollector(exerciseSettingsViewModel, application, continuation);
        // The scope is stored on the new instance because h launches child jobs in it.
        settingsInitCollector.scope = scope;
        return settingsInitCollector;
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        return ((SettingsInitCollector) a((Y3.d_2) continuation, (q4.u_2) scope)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object result) {
        y1.a_2.G(result);
        q4.u_2 coroutineScope = (q4.u_2) this.scope;
        ExerciseSettingsViewModel exerciseSettingsViewModel = this.viewModel;
        // Starts loading the initial record and resetting the record fields in the same scope.
        q4.v_2.j(coroutineScope, null, new InitialRecordLoader(exerciseSettingsViewModel, this.application, null), 3);
        // Both jobs are started without waiting, so their relative order of completion is not
        // fixed by this code.
        q4.v_2.j(coroutineScope, null, new ResetFieldsCollector(exerciseSettingsViewModel, null), 3);
        return U3.i_2.c;
    }
}
