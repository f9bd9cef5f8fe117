package app.guide;

import android.app.Application;
import android.content.SharedPreferences;

import app.animation.TypefaceTimer;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import n0.B_2;
import n0.N;

import q4.v_2;

import table.MovementCatalog;

/**
 * Holds the guide screen state; each B_2 field is an observable value read by the fragment's
 * observers.
 */
public final class GuideViewModel extends n0.a_2 {
  public SharedPreferences mainPrefs;
  public int muscularGroup;
  public int movementGroup;
  public ArrayList muscularGroups;
  public Object[] movementInfo;
  public ArrayList movementsGroupList;
  public SharedPreferences prefs;
  public TypefaceTimer typefaceTimer;
  public final B_2 bands = new B_2();
  public final B_2 animation = new B_2();
  public final B_2 load = new B_2();
  public final B_2 selectedMuscularGroup = new B_2();
  public final B_2 selectedMovement = new B_2();
  public final B_2 movementGroups = new B_2();
  public final B_2 weight1RM = new B_2();
  public final B_2 loadHint = new B_2();
  public final B_2 weightMinusEnabled = new B_2();
  public final B_2 weightPlusEnabled = new B_2();
  public final B_2 measure = new B_2();
  public final B_2 infoVisibility = new B_2();
  public final B_2 measureHint = new B_2();
  public final B_2 input = new B_2();
  public final B_2 inputHint = new B_2();
  public final B_2 showDemoStep = new B_2();
  public final B_2 demoValues = new B_2();
  public final B_2 centerPanel = new B_2();

  public GuideViewModel(final Application application) {
    super(application);
    // Preferences load asynchronously, so fields such as prefs stay unset until PrefsLoader runs.
    v_2.j(N.i(this), null, new PrefsLoader(this, application, null), 3);
  }

  public final void updateDemoValues() {
    v_2.j(N.i(this), null, new ValuesUpdater(this, null), 3);
  }

  /**
   * Recomputes the demo from the current step, which is 0 when none is set, optionally moving to
   * the next step.
   */
  public final void updateDemoStep(final boolean advance) {
    B_2 values = this.demoValues;
    DemoValues current = (DemoValues)values.d();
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
    values.g(intValue != 0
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
    // Steps 0 and 1 and step 5 center the panel, 2 to 4 do not; any other step posts null, which
    // leaves the panel where it is.
    Boolean centered = intValue >= 0 && intValue < 2 ? Boolean.TRUE
        : 2 <= intValue && intValue < 5 ? Boolean.FALSE : intValue == 5 ? Boolean.TRUE : null;
    this.centerPanel.g(centered);
  }

  public final void selectMovementGroup(final int group) {
    Integer integer = group;
    this.selectedMovement.g(integer);
    this.movementGroup = group;
    List list = this.movementsGroupList;
    if(list == null) {
      Intrinsics.throwUninitializedPropertyAccessException("movementsGroupList");
      throw null;
    }
    // 4 (INVISIBLE) when the movement's third entry is 0, else 0 (VISIBLE)
    Integer visibility = Intrinsics.areEqual((this.movementInfo = MovementCatalog.movementInfo(((Number)list.get(group)).intValue()))[2], Integer.valueOf(0))
        ? Integer.valueOf(4) : Integer.valueOf(0);
    this.infoVisibility.g(visibility);
    // Refreshes the movement data asynchronously, then the demo values.
    v_2.j(N.i(this), null, new MovementLoader(this, null), 3);
    this.updateDemoValues();
  }

  /**
   * Sets the movement list before selecting a movement, since selectMovementGroup reads
   * movementsGroupList.
   */
  public final void selectMuscularGroup(final int group) {
    ArrayList list = MovementCatalog.movementsOfGroup(group);
    this.movementsGroupList = list;
    ArrayList names = new ArrayList<>(V3.l.z0(list, 10));
    Iterator iterator = list.iterator();
    while(iterator.hasNext()) {
      names.add(Integer.valueOf(MovementCatalog.movementName(((Number)iterator.next()).intValue())));
    }
    this.movementGroups.g(names);
    Integer integer = group;
    this.selectedMuscularGroup.g(integer);
    // keep the current movement only when the muscular group is unchanged
    this.selectMovementGroup(this.muscularGroup == group ? this.movementGroup : 0);
    // Updated only after the comparison above, which needs the previous group.
    this.muscularGroup = group;
  }
}
