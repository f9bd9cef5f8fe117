/*
 * Keeps the state of the guide-of-movements screen and publishes it through MutableLiveData fields
 * that the fragment observes. The constructor starts PrefsLoader, which restores the saved groups
 * and weight and then calls selectMuscularGroup. That method filters the movement list through
 * CurveTable and calls selectMovementGroup, which looks up the movement's row, sets text
 * visibility, starts MovementLoader and refreshes the demo values. The plain fields muscularGroup,
 * movementGroup, movementsGroupList and movementInfo carry state between these calls, so
 * selectMuscularGroup must set movementsGroupList before any selectMovementGroup call.
 * updateDemoStep drives the step-by-step demo separately, through demoValues and demoVisible.
 */
package app.guide;

import android.app.Application;
import android.content.SharedPreferences;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import app.animation.TypefaceTimer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.table.CurveTable;

public final class GuideViewModel extends AndroidViewModel {
  public SharedPreferences mainPrefs;
  public int muscularGroup;
  public int movementGroup;
  /**
   * Set by PrefsLoader to the positions 0 to n-1 of the muscular group names.
   */
  public ArrayList muscularGroupIndexList;
  /**
   * Row from CurveTable.findRow for the selected movement; its third element decides text
   * visibility.
   */
  public Object[] movementInfo;
  /**
   * Indices from CurveTable.filterIndices for the current muscular group. selectMovementGroup
   * treats its argument as a position in this list.
   */
  public ArrayList movementsGroupList;
  public SharedPreferences prefs;
  public TypefaceTimer typefaceTimer;
  public final MutableLiveData iconVisibilities = new MutableLiveData();
  public final MutableLiveData photoResource = new MutableLiveData();
  public final MutableLiveData texts = new MutableLiveData();
  public final MutableLiveData muscularGroupIndex = new MutableLiveData();
  public final MutableLiveData movementGroupIndex = new MutableLiveData();
  public final MutableLiveData movementNames = new MutableLiveData();
  public final MutableLiveData weight1RM = new MutableLiveData();
  public final MutableLiveData units = new MutableLiveData();
  public final MutableLiveData weightMinusEnabled = new MutableLiveData();
  public final MutableLiveData weightPlusEnabled = new MutableLiveData();
  public final MutableLiveData subtitleTypeface = new MutableLiveData();
  public final MutableLiveData textVisibility = new MutableLiveData();
  public final MutableLiveData timeTypeface = new MutableLiveData();
  public final MutableLiveData noteTypeface = new MutableLiveData();
  public final MutableLiveData iconResources = new MutableLiveData();
  public final MutableLiveData showDemoStep = new MutableLiveData();
  public final MutableLiveData demoValues = new MutableLiveData();
  public final MutableLiveData demoVisible = new MutableLiveData();

  public GuideViewModel(final Application application) {
    super(application);
    // Runs in viewModelScope, so loading stops if the model is cleared. viewModelScope dispatches
    // on the main thread by default, which the setValue calls inside require.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PrefsLoader(this, application, null));
  }

  public final void updateDemoValues() {
    // Each call launches a separate ValuesUpdater coroutine.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValuesUpdater(this, null));
  }

  /**
   * A missing snapshot or a null step counts as step 0, and advance adds one. For example, step 5
   * plus advance gives 6, which ends the demo with every alpha at 1.0, a null step and no dialog.
   * A later call without advance then restarts at step 0.
   */
  public final void updateDemoStep(final boolean advance) {
    MutableLiveData values = this.demoValues;
    DemoValues current = (DemoValues)values.getValue();
    Integer step;
    int intValue;
    if(current != null && (step = current.step) != null) {
      intValue = step;
    }
    else {
      intValue = 0;
    }
    if(advance) {
      intValue++;
    }
    // each step highlights one section; any other step ends the demo
    values.setValue(intValue != 0
        ? intValue != 1
        ? intValue != 2
        ? intValue != 3
        ? intValue != 4
        ? intValue != 5 ? new DemoValues(false, null, 1.0F, 1.0F, 1.0F, 1.0F, 1.0F, false)
        : new DemoValues(true, Integer.valueOf(intValue), 0.2F, 0.2F, 0.2F, 0.2F, 0.2F, true)
        : new DemoValues(true, Integer.valueOf(intValue), 0.2F, 1.0F, 1.0F, 0.2F, 0.2F, false)
        : new DemoValues(true, Integer.valueOf(intValue), 0.2F, 1.0F, 0.2F, 1.0F, 0.2F, false)
        : new DemoValues(true, Integer.valueOf(intValue), 0.2F, 0.2F, 0.2F, 1.0F, 0.2F, false)
        : new DemoValues(true, Integer.valueOf(intValue), 1.0F, 0.2F, 0.2F, 0.2F, 0.2F, false)
        : new DemoValues(true, Integer.valueOf(intValue), 0.2F, 0.2F, 0.2F, 0.2F, 1.0F, false));
    // Steps 0, 1 and 5 send TRUE, steps 2 to 4 send FALSE, and any other step sends null.
    Boolean centered = intValue >= 0 && intValue < 2 ? Boolean.TRUE
        : 2 <= intValue && intValue < 5 ? Boolean.FALSE : intValue == 5 ? Boolean.TRUE : null;
    this.demoVisible.setValue(centered);
  }

  /**
   * group must be a valid position in movementsGroupList; otherwise list.get throws.
   */
  public final void selectMovementGroup(final int group) {
    Integer integer = group;
    this.movementGroupIndex.setValue(integer);
    this.movementGroup = group;
    List list = this.movementsGroupList;
    if(list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("movementsGroupList");
      throw null;
    }
    // 4 (INVISIBLE) when the movement's third entry is 0, else 0 (VISIBLE)
    Integer visibility = Intrinsics.areEqual((this.movementInfo = CurveTable.findRow(((Number)list.get(group)).intValue()))[2], Integer.valueOf(0))
        ? Integer.valueOf(4) : Integer.valueOf(0);
    this.textVisibility.setValue(visibility);
    // MovementLoader starts only after movementInfo and movementGroup hold the new selection.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MovementLoader(this, null));
    this.updateDemoValues();
  }

  public final void selectMuscularGroup(final int group) {
    ArrayList list = CurveTable.filterIndices(group);
    this.movementsGroupList = list;
    // One Integer per filtered index, taken from CurveTable.lookupLevel in the same order as
    // movementsGroupList, so position i in movementNames matches position i there.
    ArrayList names = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
    Iterator iterator = list.iterator();
    while(iterator.hasNext()) {
      names.add(Integer.valueOf(CurveTable.lookupLevel(((Number)iterator.next()).intValue())));
    }
    this.movementNames.setValue(names);
    Integer integer = group;
    this.muscularGroupIndex.setValue(integer);
    // keep the current movement only when the muscular group is unchanged
    this.selectMovementGroup(this.muscularGroup == group ? this.movementGroup : 0);
    // Assigned only after selectMovementGroup, because the comparison above must see the previous
    // group. For example, from group 5 with movement 3, selecting 5 keeps movement 3 and selecting
    // 2 resets it to 0.
    this.muscularGroup = group;
  }
}
