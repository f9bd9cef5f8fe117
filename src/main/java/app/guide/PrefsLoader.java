/*
 * Runs as the coroutine body that the GuideViewModel constructor starts, restoring the screen's
 * saved state. It opens the guideOfMovementsFragment preferences and loads the muscular group,
 * movement group and one-rep weight into the view model. It then builds the list of muscular group
 * positions, calls selectMuscularGroup, and decides whether to start the demo. invoke creates a
 * fresh instance and runs invokeSuspend directly, and invokeSuspend never suspends, so all of this
 * happens in that one call.
 */
package app.guide;

import app.brarario.R;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import androidx.lifecycle.MutableLiveData;

import app.brarario.transport.DelayedTask;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

public final class PrefsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
  public final GuideViewModel viewModel;

  public final Application application;

  public PrefsLoader(final GuideViewModel viewModel, final Application application, final Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
    this.application = application;
  }

  @Override
  public final Continuation create(final Object value, final Continuation continuation) {
    return new PrefsLoader(this.viewModel, this.application, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    CoroutineScope coroutineScope = (CoroutineScope)scope;
    PrefsLoader loader = (PrefsLoader)this.create(coroutineScope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    loader.invokeSuspend(unit);
    return unit;
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    // Rethrows if the coroutine was resumed with a failure, before any work starts.
    ResultKt.throwOnFailure(result);
    Context context = this.application;
    // Mode 0 is Context.MODE_PRIVATE.
    SharedPreferences sharedPreferences = context.getSharedPreferences("guideOfMovementsFragment", 0);
    GuideViewModel viewModel = this.viewModel;
    viewModel.prefs = sharedPreferences;
    // First-run defaults are muscular group 5 and movement group 1.
    viewModel.muscularGroup = sharedPreferences.getInt("muscularGroup", 5);
    SharedPreferences prefs = viewModel.prefs;
    if(prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    viewModel.movementGroup = prefs.getInt("movementGroup", 1);
    MutableLiveData weight1RM = viewModel.weight1RM;
    SharedPreferences prefs2 = viewModel.prefs;
    if(prefs2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    // Defaults to 70 when no weight has been saved.
    int weight = prefs2.getInt("weight1RM", 70);
    weight1RM.setValue(Integer.valueOf(weight));
    String[] groupNames = context.getResources().getStringArray(R.array.lsv_movement);
    // Positions 0 to length-1 of the group names. Four names give [0, 1, 2, 3], and an empty array
    // gives an empty list.
    IntProgression indices = new IntRange(0, groupNames.length - 1);
    ArrayList groups = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(indices, 10));
    Iterator iterator = indices.iterator();
    while(iterator.hasNext()) {
      int index = ((IntIterator)iterator).nextInt();
      groups.add(Integer.valueOf(index));
    }
    viewModel.muscularGroupIndexList = groups;
    // Must follow loading both groups. Because muscularGroup already equals the argument,
    // selectMuscularGroup keeps the saved movementGroup instead of resetting it to 0.
    viewModel.selectMuscularGroup(viewModel.muscularGroup);
    SharedPreferences mainPrefs = context.getSharedPreferences("main", 0);
    viewModel.mainPrefs = mainPrefs;
    SharedPreferences prefs3 = viewModel.prefs;
    if(prefs3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    // The demo flag defaults to true, so a first launch shows it.
    if(prefs3.getBoolean("showDemo", true)) {
      viewModel.showDemoStep.setValue(Integer.valueOf(4));
      // Posted to the main looper with a one-second delay, after showDemoStep has been set.
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(viewModel, 16), 1000L);
    }
    return Unit.INSTANCE;
  }
}
