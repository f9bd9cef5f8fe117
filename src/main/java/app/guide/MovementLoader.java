/*
 * Runs once without suspending, on behalf of the guide's view model. It stops any demo timer that
 * is still running, shows frame 0 of the current movement, and starts a new TypefaceTimer over a
 * list of animation steps chosen by entry 7 of movementInfo.
 */
package app.guide;

import java.util.ArrayList;
import java.util.List;

import app.animation.TypefaceTimer;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import util.Interpolator;

/**
 * Coroutine body of GuideViewModel.selectMovementGroup: shows the movement's first frame and
 * restarts its demo animation, whose steps follow the movement's phase count (entry 7).
 */
public final class MovementLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GuideViewModel viewModel;

  public MovementLoader(GuideViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new MovementLoader(this.viewModel, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((MovementLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    GuideViewModel viewModel = this.viewModel;
    // The old timer is cancelled first, so it does not keep driving the view model next to the new
    // one after a quick reselection.
    if (viewModel.typefaceTimer != null) {
      viewModel.typefaceTimer.cancel();
    }
    int movement = (Integer) viewModel.movementInfo[1];
    viewModel.photoResource.setValue(Interpolator.frameFor(movement, 0));
    // A value of 2 in entry 7 gives the eight-step cycle 0, 0, 1, 1, 2, 2, 1, 1 over 8 × 500 − 1 =
    // 3999 ms. Any other value gives the four steps 0, 0, 1, 1 over 1999 ms.
    List steps = (Integer) viewModel.movementInfo[7] == 2
        ? List.of(0, 0, 1, 1, 2, 2, 1, 1) : List.of(0, 0, 1, 1);
    // One step each 500 ms tick, read from the end of the list.
    viewModel.typefaceTimer = new TypefaceTimer(new ArrayList(steps), viewModel, steps.size() * 500L - 1L);
    viewModel.typefaceTimer.start();
    return Unit.INSTANCE;
  }
}
