package app.animation;

import android.app.Application;
import android.content.SharedPreferences;

import collections.CollectionUtils;
import collections.IntValueIterator;

import continuation.ContinuationHandle;

import core.UnitValue;

import functions.Callable2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lifecycle.ObservableValue;

import ranges.IntSpan;
import ranges.IntStepIterator;
import ranges.IntStepSequence;

import results.ResultChecks;

import runtime.NullChecks;

import scope.TaskScope;

import tasks.SuspendBlock;

import util.BuildUtils;

/**
 * Coroutine body that loads the saved workout settings into the view model and seeds the FAQ item
 * list.
 */
public final class FaqLoader extends SuspendBlock implements Callable2 {
    public final WorkoutViewModel viewModel;
    public final Application application;

    public FaqLoader(WorkoutViewModel viewModel, Application application, ContinuationHandle continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.application = application;
    }

    @Override
    public final ContinuationHandle create(ContinuationHandle continuation, Object obj) {
        return new FaqLoader(viewModel, application, continuation);
    }

    @Override
    public final Object call(Object obj, Object obj2) {
        ((FaqLoader) create((ContinuationHandle) obj2, (TaskScope) obj)).runBody(UnitValue.VALUE);
        return UnitValue.VALUE;
    }

   @Override
   public final Object runBody(Object result) {
      ResultChecks.throwOnFailure(result);
      // Mode 0 is MODE_PRIVATE. The prefs must be stored before the reads below, because each of
      // them goes back through viewModel.prefs.
      SharedPreferences sharedPreferences = this.application.getSharedPreferences("faq", 0);
      NullChecks.checkExpressionNotNull(sharedPreferences, "getSharedPreferences(...)");
      this.viewModel.prefs = sharedPreferences;

      ObservableValue checkedSets = this.viewModel.checkedSets;
      // Ids 0 to 8 inclusive with step 1 give nine items. Mask 6 has bit 2 set, so every item
      // starts collapsed.
      IntStepSequence range = new IntSpan(0, 8, 1);
      Collection items = new ArrayList(CollectionUtils.sizeOrDefault(range, 10));
      Iterator iterator = range.iterator();
      while (((IntStepIterator) iterator).hasMore) {
         int itemId = ((IntValueIterator) iterator).nextValue();
         FaqItem faqItem = new FaqItem(itemId, 6, false);
         items.add(faqItem);
      }
      checkedSets.setValue((List) items);

      SharedPreferences sharedPreferences2 = this.viewModel.prefs;
      if (sharedPreferences2 != null) {
         // Defaults are 70 for the weight load and 8 for both rep counts when nothing has been
         // saved yet.
         BuildUtils.setIntValue(sharedPreferences2.getInt("weightLoad", 70), this.viewModel.weightLoad);
      } else {
         NullChecks.throwUninitialized("prefs");
         throw null;
      }

      ObservableValue mutableLiveData = this.viewModel.reps;
      SharedPreferences sharedPreferences5 = this.viewModel.prefs;
      if (sharedPreferences5 != null) {
         int j = sharedPreferences5.getInt("reps", 8);
         ObservableValue mutableliveData = (ObservableValue) mutableLiveData;
         mutableliveData.setValue(new Integer(j));
         // The chart is recomputed after reps is set, because updateChart reads that value.
         this.viewModel.updateChart();
      } else {
         NullChecks.throwUninitialized("prefs");
         throw null;
      }

      // Initialize repsSet
      ObservableValue repsSet = this.viewModel.repsSet;
      SharedPreferences sharedPreferences3 = viewModel.prefs;
      if (sharedPreferences3 != null) {
         int k = sharedPreferences3.getInt("repsSet", 8);
         Integer value = k;
         ((ObservableValue)repsSet).setValue(value);
         // Tables are rebuilt only once repsSet holds its loaded value.
         viewModel.initTables();
      } else {
         NullChecks.throwUninitialized("prefs");
         throw null;
      }

      return UnitValue.VALUE;
   }
}
