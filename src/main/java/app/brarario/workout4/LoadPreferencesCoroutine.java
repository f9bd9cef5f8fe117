/*
 * Fetches the SharedPreferences file named "main" from the application and stores it on a
 * RoutineSelectionViewModel; that view model launches this coroutine when it is built. create
 * copies the view model and application into a fresh instance, and invoke runs invokeSuspend on
 * that copy. invokeSuspend does its work without suspending and returns Unit.
 * UpdateSelectionCoroutine throws if it runs before this has stored the preferences.
 */
package app.brarario.workout4;

import android.app.Application;
import android.content.SharedPreferences;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

public final class LoadPreferencesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Application application;
    public final RoutineSelectionViewModel viewModel;

    public LoadPreferencesCoroutine(RoutineSelectionViewModel routineSelectionViewModel, Application application2, Continuation continuation) {
        super(2, continuation);
        this.viewModel = routineSelectionViewModel;
        this.application = application2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is dropped because the body never uses its receiver.
        return new LoadPreferencesCoroutine(this.viewModel, this.application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        LoadPreferencesCoroutine loadPreferencesCoroutine = (LoadPreferencesCoroutine) create(coroutineScope, (Continuation) obj2);
        Unit unitValue = Unit.INSTANCE;
        loadPreferencesCoroutine.invokeSuspend(unitValue);
        return unitValue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Mode 0 is Context.MODE_PRIVATE.
        SharedPreferences sharedPreferences = this.application.getSharedPreferences("main", 0);
        // Throws a NullPointerException if the platform call returned null.
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
        this.viewModel.preferences = sharedPreferences;
        return Unit.INSTANCE;
    }
}
