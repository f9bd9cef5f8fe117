package app.guide;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import n0.B_2;

import q4.u_2;

import tasks.DelayedTask;

import V3.v_2;

/**
 * Coroutine body that reads saved preferences into the view model when it is created.
 */
public final class PrefsLoader extends a4.g_2 implements Function2 {
  public final GuideViewModel viewModel;

  public final Application application;

  public PrefsLoader(final GuideViewModel viewModel, final Application application, final Y3.d_2 continuation) {
    super(continuation);
    this.viewModel = viewModel;
    this.application = application;
  }

  @Override
  public final Y3.d_2 a(final Y3.d_2 continuation, final Object value) {
    return new PrefsLoader(this.viewModel, this.application, continuation);
  }

  @Override
  public final Object invoke(final Object scope, final Object continuation) {
    u_2 coroutineScope = (u_2)scope;
    PrefsLoader loader = (PrefsLoader)this.a((Y3.d_2)continuation, coroutineScope);
    Unit unit = Unit.INSTANCE;
    loader.h(unit);
    return unit;
  }

  @Override
  public final Object h(final Object result) {
    // Rethrows a failure carried in result before any work is done.
    y1.a_2.G(result);
    Context context = this.application;
    SharedPreferences sharedPreferences = context.getSharedPreferences("guideOfMovementsFragment", 0);
    GuideViewModel viewModel = this.viewModel;
    viewModel.prefs = sharedPreferences;
    // Defaults when nothing is saved: muscular group 5, movement group 1, weight 70.
    viewModel.muscularGroup = sharedPreferences.getInt("muscularGroup", 5);
    SharedPreferences prefs = viewModel.prefs;
    if(prefs == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    viewModel.movementGroup = prefs.getInt("movementGroup", 1);
    B_2 weight1RM = viewModel.weight1RM;
    SharedPreferences prefs2 = viewModel.prefs;
    if(prefs2 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    int weight = prefs2.getInt("weight1RM", 70);
    weight1RM.g(Integer.valueOf(weight));
    String[] groupNames = context.getResources().getStringArray(2130903050);
    // Indices 0 to length-1 of the group names; an empty array gives an empty list.
    m4.a_2 indices = new m4.c(0, groupNames.length - 1, 1);
    ArrayList groups = new ArrayList<>(V3.l.z0(indices, 10));
    Iterator iterator = indices.iterator();
    while(((m4.b_2)iterator).q) {
      int index = ((v_2)iterator).a();
      groups.add(Integer.valueOf(index));
    }
    viewModel.muscularGroups = groups;
    // Runs after muscularGroup is loaded, so the saved movement group is kept.
    viewModel.selectMuscularGroup(viewModel.muscularGroup);
    SharedPreferences mainPrefs = context.getSharedPreferences("main", 0);
    viewModel.mainPrefs = mainPrefs;
    SharedPreferences prefs3 = viewModel.prefs;
    if(prefs3 == null) {
      Intrinsics.throwUninitializedPropertyAccessException("prefs");
      throw null;
    }
    // The demo shows unless it was turned off; it starts at step 4 and moves on after one second.
    if(prefs3.getBoolean("showDemo", true)) {
      viewModel.showDemoStep.g(Integer.valueOf(4));
      new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(viewModel, 16), 1000L);
    }
    return Unit.INSTANCE;
  }
}
