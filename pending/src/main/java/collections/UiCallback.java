// The kinds of collections/UiCallback.java whose screens are not in the build yet; each comes back into
// that file with its screen.
package collections;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.brarario.bodyTracker.BodyTrackerInfoFragment;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.history.HistoryActionBodyTrackerFragment;
import app.brarario.settings.PersonalizeBandsFragment;
import app.brarario.workout.WorkoutInfoFragment;
import app.brarario.workout.WorkoutSelectionFragment;

import app.databinding.InputFormBinding;
import databinding.WorkoutInfoPageBinding;
import app.loader.PersonalizeBandsViewModel;
import app.brarario.workout2.CreateWorkoutsViewModel;
import app.brarario.workout2.RoutineAdapter;
import routines.WorkoutTypeItem;
import app.brarario.workout3.WorkoutAdapter;
import app.brarario.workout4.RoutineSelectionViewModel;
import app.brarario.workout4.UpdateSelectionCoroutine;
import app.brarario.workout4.WorkoutInfoPageFragment;
import app.table.BandsEntity;

import com.google.android.material.chip.Chip;

import java.util.Iterator;
import java.util.List;

import functions.Function1;

import checks.FunctionLambda;
import checks.Intrinsics;

import ui.ActionBarLike;
import ui.AppCompatActivity;
import ui.ColourSpinnerAdapter;

import menu.BaseFragment;

import units.UnitValue;

import chipstyles.ChipDrawableFactory;
import coroutines.Launcher;
import lifecycle.ViewModelScopes;
import navhost.EntryHost;
import navigation.ResultKt;
import navstate.BackStackEntry;
import observers.EntryObserver;
import posting.PositionRunnable;

/**
 * One class serving many callbacks; mode fixes both the argument type and the target type.
 */
public final class UiCallback extends FunctionLambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    public final Object target;

    public UiCallback(Object obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 renders elements for a list's string form, printing a self-reference as a
                // marker to avoid infinite recursion.
                if (obj == ((BaseList) this.target)) {
                    return "(this Collection)";
                }
                return String.valueOf(obj);
            case 1:
                Integer num = (Integer) obj;
                BodyTrackerInfoFragment bodyTrackerInfoFragment = (BodyTrackerInfoFragment) this.target;
                View viewPager = bodyTrackerInfoFragment.viewPager;
                // An unset view pager throws rather than posting.
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // Posting defers the page change until the view pager has processed pending
                // layout.
                viewPager.post(new PositionRunnable(bodyTrackerInfoFragment, 4, num));
                return UnitValue.INSTANCE;
            case 5:
                BackStackEntry backStackEntry = (BackStackEntry) obj;
                Intrinsics.checkNotNullParameter(backStackEntry, "entry");
                // Mode 5 builds one observer per back stack entry.
                return new EntryObserver((EntryHost) this.target, 1, backStackEntry);
            case 6:
                Boolean bool = (Boolean) obj;
                BaseFragment historyActionBodyTrackerFragment = (HistoryActionBodyTrackerFragment) this.target;
                AppCompatActivity activity = historyActionBodyTrackerFragment.getHostActivity();
                ActionBarLike actionBar;
                // Without an activity or action bar the title update is skipped.
                if (activity != null) {
                    actionBar = activity.getSupportActionBar();
                } else {
                    actionBar = null;
                }
                if (actionBar != null) {
                    Resources resources = historyActionBodyTrackerFragment.requireResources();
                    // The Boolean must be non-null here; it picks between two title strings.
                    Intrinsics.checkNotNull(bool);
                    actionBar.setTitle(resources.getString(bool.booleanValue() ? 2131952190 : 2131951860));
                }
                return UnitValue.INSTANCE;
            case 11:
                Integer num2 = (Integer) obj;
                WorkoutInfoFragment workoutInfoFragment = (WorkoutInfoFragment) this.target;
                View viewPager2 = workoutInfoFragment.viewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                viewPager2.post(new PositionRunnable(workoutInfoFragment, 5, num2));
                return UnitValue.INSTANCE;
            // Mode 12 rebuilds the chip group from the id list at this page's position.
            case 12:
                List list4 = (List) obj;
                WorkoutInfoPageFragment workoutInfoPageFragment = (WorkoutInfoPageFragment) this.target;
                WorkoutInfoPageBinding workoutInfoPageBinding = workoutInfoPageFragment.binding;
                if (workoutInfoPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Existing chips are removed first so repeated updates do not duplicate them.
                workoutInfoPageBinding.chipGroup.removeAllViews();
                // Throws if position is outside the outer list.
                Iterator it = ((Iterable) list4.get(workoutInfoPageFragment.position)).iterator();
                while (it.hasNext()) {
                    int entryIndex = ((Number) it.next()).intValue();
                    Object ignored = Chip.L;
                    // The binding is rechecked on each pass because the loop runs against live
                    // fragment state.
                    WorkoutInfoPageBinding workoutInfoPageBinding2 = workoutInfoPageFragment.binding;
                    if (workoutInfoPageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context chipContext = workoutInfoPageBinding2.chipGroup.getContext();
                    Chip chip = new Chip(chipContext, null);
                    String string = "";
                    // -1 marks a special entry with its own label; other indices look up the
                    // string array.
                    if (entryIndex != -1) {
                        try {
                            string = chip.getResources().getStringArray(2130903052)[entryIndex];
                        } catch (ArrayIndexOutOfBoundsException unused) {
                        }
                    } else {
                        string = chip.getResources().getString(2131952299);
                    }
                    chip.setText(string);
                    chip.setClickable(false);
                    chip.setChipDrawable(ChipDrawableFactory.create(chip.getContext(), null, 0, 2132017457));
                    WorkoutInfoPageBinding workoutInfoPageBinding3 = workoutInfoPageFragment.binding;
                    if (workoutInfoPageBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    workoutInfoPageBinding3.chipGroup.addView(chip);
                }
                return UnitValue.INSTANCE;
            case 13:
                ((WorkoutAdapter) this.target).updateItems((List) obj);
                return UnitValue.INSTANCE;
            case 14:
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNull(num3);
                ((LinearLayoutManager) this.target).h1(num3.intValue(), 0);
                return UnitValue.INSTANCE;
            default:
                // Every unlisted mode, here and in any new case, lands in this branch expecting a
                // WorkoutSelectionFragment target.
                int selectedIndex = ((Number) obj).intValue();
                RoutineSelectionViewModel routineSelectionViewModel = ((WorkoutSelectionFragment) this.target).viewModel;
                if (routineSelectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The selection update runs as a coroutine tied to the view model's lifetime.
                Launcher.launch(ViewModelScopes.scopeOf(routineSelectionViewModel), null, new UpdateSelectionCoroutine(routineSelectionViewModel, Integer.valueOf(selectedIndex), true, null), 3);
                return UnitValue.INSTANCE;
        }
    }
}
