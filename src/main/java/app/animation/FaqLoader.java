/*
 * Coroutine body that fills a WorkoutViewModel from the "faq" SharedPreferences. It stores the
 * preferences in viewModel.prefs, publishes nine collapsed FaqItems to checkedSets, then loads
 * weightLoad, reps and repsSet. It calls updateChart after reps and initTables after repsSet. Each
 * load reads prefs back from the view model, so that assignment has to come first.
 */
package app.animation;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntProgression;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;

import kotlinx.coroutines.CoroutineScope;

public final class FaqLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WorkoutViewModel viewModel;
    public final Application application;

    public FaqLoader(WorkoutViewModel viewModel, Application application, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the captured view model and application into a fresh instance bound to the new
        // continuation.
        return new FaqLoader(viewModel, application, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((FaqLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The fresh instance's body has already run directly above; its result is dropped and Unit
        // is returned.
        return Unit.INSTANCE;
    }

   @Override
   public final Object invokeSuspend(Object result) {
      ResultKt.throwOnFailure(result);
      // Mode 0 is Context.MODE_PRIVATE.
      SharedPreferences sharedPreferences = this.application.getSharedPreferences("faq", 0);
      Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getSharedPreferences(...)");
      this.viewModel.prefs = sharedPreferences;

      MutableLiveData checkedSets = this.viewModel.checkedSets;
      // IntRange is inclusive, so ids 0 through 8 give nine items; mask 6 has bit 2 set, so each
      // item starts collapsed whatever the third argument says.
      IntProgression range = new IntRange(0, 8);
      Collection items = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
      Iterator iterator = range.iterator();
      while (((IntProgressionIterator) iterator).hasNext()) {
         int itemId = ((IntIterator) iterator).nextInt();
         FaqItem faqItem = new FaqItem(itemId, 6, false);
         items.add(faqItem);
      }
      checkedSets.setValue((List) items);

      SharedPreferences sharedPreferences2 = this.viewModel.prefs;
      if (sharedPreferences2 != null) {
         // Missing keys fall back to 70 here and to 8 for both reps and repsSet.
         this.viewModel.weightLoad.setValue(sharedPreferences2.getInt("weightLoad", 70));
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
         throw null;
      }

      MutableLiveData mutableLiveData = this.viewModel.reps;
      SharedPreferences sharedPreferences5 = this.viewModel.prefs;
      if (sharedPreferences5 != null) {
         int j = sharedPreferences5.getInt("reps", 8);
         MutableLiveData mutableliveData = (MutableLiveData) mutableLiveData;
         mutableliveData.setValue(new Integer(j));
         // updateChart runs only after both weightLoad and reps hold their stored values.
         this.viewModel.updateChart();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
         throw null;
      }

      // Initialize repsSet
      MutableLiveData repsSet = this.viewModel.repsSet;
      SharedPreferences sharedPreferences3 = viewModel.prefs;
      if (sharedPreferences3 != null) {
         int k = sharedPreferences3.getInt("repsSet", 8);
         Integer value = k;
         ((MutableLiveData)repsSet).setValue(value);
         // Likewise, initTables runs only after repsSet has been set.
         viewModel.initTables();
      } else {
         Intrinsics.throwUninitializedPropertyAccessException("prefs");
         throw null;
      }

      return Unit.INSTANCE;
   }
}
