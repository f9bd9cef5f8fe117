package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

/**
 * Only fetches the "main" preferences file and stores it on the view model; nothing else reads it
 * here.
 */
public final class LoadPreferencesCoroutine extends a4.g_2 implements g4.p_2 {
    public final Application application;
    public final RoutineSelectionViewModel viewModel;

    public LoadPreferencesCoroutine(RoutineSelectionViewModel routineSelectionViewModel, Application application2, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = routineSelectionViewModel;
        this.application = application2;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new LoadPreferencesCoroutine(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        q4.u_2 coroutineScope = (q4.u_2) obj;
        LoadPreferencesCoroutine loadPreferencesCoroutine = (LoadPreferencesCoroutine) a((Y3.d_2) obj2, coroutineScope);
        U3.i_2 unitValue = U3.i_2.c;
        loadPreferencesCoroutine.h(unitValue);
        return unitValue;
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        SharedPreferences sharedPreferences = this.application.getSharedPreferences("main", 0);
        h4.f_2.d(sharedPreferences, "getSharedPreferences(...)");
        this.viewModel.preferences = sharedPreferences;
        return U3.i_2.c;
    }
}
