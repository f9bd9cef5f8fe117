package app.model;

import android.app.Application;
import android.content.SharedPreferences;

import U3.Unit;

import Y3.Continuation;

import g4.Function2;

import h4.Intrinsics;

import q4.CoroutineScope;

import y1.a_2;

/**
 * Coroutine body that opens the "main" shared preferences in private mode and stores them on the
 * view model, so later reads and writes find them set.
 */
public final class PrefsLoader extends a4.g_2 implements Function2 {

    public final BodyTrackerViewModel viewModel;
    public final Application application;

    public PrefsLoader(BodyTrackerViewModel viewModel, Application application, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation a(Continuation continuation, Object obj) {
        return new PrefsLoader(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PrefsLoader prefsLoader = (PrefsLoader) a((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        prefsLoader.h(unit);
        return unit;
    }

    @Override
    public final Object h(Object obj) {
        // Must run first so a failure passed in from a resumed step is rethrown before any work is
        // done.
        a_2.G(obj);
        SharedPreferences sharedPreferences = this.application.getSharedPreferences("main", 0);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.viewModel.prefs = sharedPreferences;
        return Unit.INSTANCE;
    }
}
