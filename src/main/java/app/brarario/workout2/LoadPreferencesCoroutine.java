/*
 * Coroutine body launched by CreateWorkoutsViewModel's constructor. It opens the app's private
 * "main" preferences, stores them as the model's prefs, and then posts to selectionLiveData. Until
 * it has run, saveWorkoutSelection throws.
 */
package app.brarario.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.app.Application;
import android.content.SharedPreferences;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class LoadPreferencesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsViewModel this$0;
    public final Application $application;

    public LoadPreferencesCoroutine(CreateWorkoutsViewModel createWorkoutsViewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createWorkoutsViewModel;
        this.$application = application;
    }

    @Override // a4.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets a fresh instance that carries the same model and application.
        return new LoadPreferencesCoroutine(this.this$0, this.$application, continuation);
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Builds the instance for this continuation, then runs the body with Unit as its first
        // result.
        return ((LoadPreferencesCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // a4.g_2
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failed result.
        ResultKt.throwOnFailure(obj);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.$application.getSharedPreferences("main", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.this$0.prefs = sharedPreferences;
        // setValue must run on the main thread, which the default dispatcher of viewModelScope
        // provides. It comes after the prefs assignment, so observers find prefs already set.
        this.this$0.selectionLiveData.setValue(8);
        return Unit.INSTANCE;
    }
}
