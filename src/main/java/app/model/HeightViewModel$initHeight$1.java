/*
 * Coroutine body launched by the HeightViewModel constructor. It fills the model's five LiveData
 * fields from SharedPreferences, MainActivity.sGender and BandViewUtils lookups. invoke builds a
 * fresh instance through create and runs invokeSuspend on it. There are no suspension points, so
 * the body completes in that single call.
 */
package app.model;

import app.brarario.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import android.app.Application;

import app.brarario.MainActivity;

import java.util.Objects;

import util.BandViewUtils;

/**
 * Loads the stored measurement settings into the view model's live data.
 */
public final class HeightViewModel$initHeight$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The view model whose LiveData fields the body writes.
     */
    public final HeightViewModel this$0;
    public final Application $application;

    public HeightViewModel$initHeight$1(HeightViewModel heightViewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.this$0 = heightViewModel;
        this.$application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HeightViewModel$initHeight$1(this.this$0, this.$application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies the captured view model and application into a new instance bound to the
        // given continuation.
        HeightViewModel$initHeight$1 coroutine = (HeightViewModel$initHeight$1) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure instead of a normal start value.
        ResultKt.throwOnFailure(obj);
        // Mode 0 opens the private "main" preferences; when measurementMethod was never stored,
        // methodState becomes 0.
        this.this$0.methodState.setValue(this.$application.getSharedPreferences("main", 0).getInt("measurementMethod", 0));
        // setValue must run on the main thread, which holds here because viewModelScope dispatches
        // on the main dispatcher.
        this.this$0.unitState.setValue(MainActivity.sGender);
        // Picks the image by whether MainActivity.sGender equals "xy"; Objects.equals returns
        // false for a null mode rather than throwing.
        this.this$0.imageState.setValue(Objects.equals(MainActivity.sGender, "xy") ? R.drawable.body_method_man : R.drawable.body_method_woman);
        // Whatever ids BandViewUtils resolves for "tape" and "caliper" are stored as given, with
        // no check.
        this.this$0.tapeState.setValue(BandViewUtils.getResourceId("tape"));
        this.this$0.altImageState.setValue(BandViewUtils.getResourceId("caliper"));
        return Unit.INSTANCE;
    }
}
