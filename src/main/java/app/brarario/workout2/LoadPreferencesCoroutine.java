package app.brarario.workout2;

import U3.i_2;
import Y3.d_2;
import a4.g_2;
import android.app.Application;
import android.content.SharedPreferences;
import app.billing.FloatInputUtils;
import g4.p_2;
import h4.f_2;
import q4.u_2;
import y1.a_2;

/**
 * Loads the "main" preferences into the view model, then updates the selection data.
 */
public final class LoadPreferencesCoroutine extends g_2 implements p_2 {
    public final CreateWorkoutsViewModel this$0;
    public final Application $application;

    public LoadPreferencesCoroutine(CreateWorkoutsViewModel createWorkoutsViewModel, Application application, d_2 continuation) {
        super(continuation);
        this.this$0 = createWorkoutsViewModel;
        this.$application = application;
    }

    @Override // a4.g_2
    public final d_2 a(d_2 continuation, Object obj) {
        return new LoadPreferencesCoroutine(this.this$0, this.$application, continuation);
    }

    @Override // g4.p_2
    public final Object f(Object obj, Object obj2) {
        return ((LoadPreferencesCoroutine) a((d_2) obj2, (u_2) obj)).h(i_2.c);
    }

    @Override // a4.g_2
    public final Object h(Object obj) {
        a_2.G(obj);
        // Mode 0 is private, so only this app reads the file.
        SharedPreferences sharedPreferences = this.$application.getSharedPreferences("main", 0);
        f_2.d(sharedPreferences, "getSharedPreferences(...)");
        // Other methods need prefs set; before this runs they fail on the null check.
        this.this$0.prefs = sharedPreferences;
        FloatInputUtils.r(8, this.this$0.selectionLiveData);
        return i_2.c;
    }
}
