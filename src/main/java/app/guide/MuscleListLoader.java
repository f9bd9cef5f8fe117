/*
 * Runs without suspending. It turns each muscle id into a MuscleItem that pairs the id with its
 * map area and the muscleWorked colour. It then posts the same list to the fragment's view model
 * as both muscles and selectedMuscle.
 */
package app.guide;

import android.content.Context;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import app.brarario.R;
import app.brarario.guideOfMovements.MusclesFragment;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Builds the muscle map's items for the given muscle ids: each muscle's area on the map (view id
 * muscle_N in the page's layout) in the movement's tint, and shows them.
 */
public final class MuscleListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  /**
   * Index n − 1 holds the area of muscle n, so ids must run from 1 to 20. An id of 0 or above 20
   * throws ArrayIndexOutOfBoundsException. For example, id 3 maps to R.id.muscle_3.
   */
  private static final int[] AREAS = {R.id.muscle_1, R.id.muscle_2, R.id.muscle_3, R.id.muscle_4, R.id.muscle_5,
      R.id.muscle_6, R.id.muscle_7, R.id.muscle_8, R.id.muscle_9, R.id.muscle_10, R.id.muscle_11, R.id.muscle_12,
      R.id.muscle_13, R.id.muscle_14, R.id.muscle_15, R.id.muscle_16, R.id.muscle_17, R.id.muscle_18, R.id.muscle_19,
      R.id.muscle_20};
  public final MusclesFragment fragment;
  public final List muscleIds;

  public MuscleListLoader(MusclesFragment fragment, List muscleIds, Continuation continuation) {
    super(2, continuation);
    this.fragment = fragment;
    this.muscleIds = muscleIds;
  }

  @Override
  public final Continuation create(Object value, Continuation continuation) {
    return new MuscleListLoader(this.fragment, this.muscleIds, continuation);
  }

  @Override
  public final Object invoke(Object scope, Object continuation) {
    return ((MuscleListLoader) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    ResultKt.throwOnFailure(result);
    Context context = this.fragment.requireContext();
    // The colour is resolved once per run, and every item receives it for both of its colour
    // arguments.
    int tint = ContextCompat.getColor(context, R.color.muscleWorked);
    ArrayList<MuscleItem> items = new ArrayList<>();
    for (Object id : this.muscleIds) {
      int muscleId = (Integer) id;
      items.add(new MuscleItem(muscleId, AREAS[muscleId - 1], tint, tint));
    }
    MusclesViewModel viewModel = this.fragment.viewModel;
    // Both LiveData receive the same list object, so a change made to it through one is seen
    // through the other.
    viewModel.muscles.setValue(items);
    viewModel.selectedMuscle.setValue(items);
    return Unit.INSTANCE;
  }
}
