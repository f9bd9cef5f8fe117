/*
 * Coroutine body that opens the app-private preferences file named "main" and stores it in the
 * body tracker view model's prefs field; it has no suspension point, so it completes in a single
 * invokeSuspend call.
 */
package app.model;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;

public final class PrefsLoader extends SuspendLambda implements Function2<Object, Object, Object> {

    public final BodyTrackerViewModel viewModel;
    public final Application application;

    /**
     * Arity 2 matches the scope and the continuation that invoke receives; create copies both
     * captured fields into each new instance.
     */
    public PrefsLoader(BodyTrackerViewModel viewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PrefsLoader(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the caller's continuation and runs its body at once,
        // returning Unit.
        PrefsLoader prefsLoader = (PrefsLoader) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        prefsLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resume value is a failed Result, before any preferences are touched.
        ResultKt.throwOnFailure(obj);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.application.getSharedPreferences("main", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.viewModel.prefs = sharedPreferences;
        return Unit.INSTANCE;
    }
}
