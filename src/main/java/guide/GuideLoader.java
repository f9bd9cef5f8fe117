/*
 * A coroutine body that, when resumed, cancels and restarts the view model's typefaceTimer, then
 * ends at once with Unit and never suspends. Each call to invoke goes through create, so every
 * launch runs a new instance holding the same view model and the given continuation.
 */
package guide;

import app.guide.GuideViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Coroutine that GuideOfMovementsFragment launches on each new view: the demo animation of the
 * shown movement runs again from its start.
 */
public final class GuideLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GuideViewModel viewModel;

  public GuideLoader(GuideViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new GuideLoader(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((GuideLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    // A failed resume rethrows here, before the timer is touched.
    ResultKt.throwOnFailure(result);
    // With no timer the coroutine still completes normally.
    if (this.viewModel.typefaceTimer != null) {
      this.viewModel.typefaceTimer.cancel();
      this.viewModel.typefaceTimer.start();
    }
    return Unit.INSTANCE;
  }
}
