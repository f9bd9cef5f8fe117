/*
 * One-argument Kotlin function that applies the value it is given to a piece of UI. The mode picks
 * the branch, and target holds that branch's receiver, cast there to a fragment, adapter, image
 * view or layout manager. Branches that read a fragment's lateinit field throw
 * UninitializedPropertyAccessException while that field is still null, and every branch returns
 * Unit. Modes 1 and 11 post a runnable to a view, 9 fills eight spinners, 12 rebuilds a chip
 * group, and any mode not listed launches a selection-update coroutine.
 */
package collections;

import app.brarario.R;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Spinner;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.Navigation;

import app.brarario.bodyTracker.BodyTrackerInfoFragment;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import app.brarario.history.HistoryActionBodyTrackerFragment;
import app.brarario.settings.PersonalizeBandsFragment;

import app.databinding.InputFormBinding;
import app.loader.PersonalizeBandsViewModel;
import app.table.BandsEntity;

import app.brarario.workout2.CreateWorkoutsViewModel;
import app.brarario.workout2.CustomRoutineItem;
import app.brarario.workout2.RoutineAdapter;
import app.brarario.workout3.WorkoutAdapter;

import java.util.List;

import kotlin.Unit;
import android.content.Context;
import app.brarario.workout.WorkoutInfoFragment;
import app.brarario.workout4.WorkoutInfoPageFragment;
import app.databinding.FragmentWorkoutInfoPageBinding;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipDrawable;
import java.util.Iterator;
import posting.PositionRunnable;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import app.brarario.workout.WorkoutSelectionFragment;
import app.brarario.workout4.RoutineSelectionViewModel;
import app.brarario.workout4.UpdateSelectionCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import ui.ColourSpinnerAdapter;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class UiCallback extends Lambda implements Function1 {
    // selects which of the callbacks below runs against target
    public final int mode;
    /**
     * Receiver of the chosen branch; each case casts it to the type it needs, so a mode paired
     * with the wrong target fails with ClassCastException.
     */
    public final Object target;

    public UiCallback(Object obj, int i) {
        // Arity 1 tells the Lambda base that invoke takes one argument.
        super(1);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            // Mode 1 takes an Integer, which may be null, and passes it together with the fragment
            // to a PositionRunnable built with code 4.
            case 1:
                Integer num = (Integer) obj;
                BodyTrackerInfoFragment bodyTrackerInfoFragment = (BodyTrackerInfoFragment) this.target;
                View viewPager = bodyTrackerInfoFragment.viewPager;
                // viewPager stays unset until the fragment assigns it; reading it earlier throws
                // instead of returning null.
                if (viewPager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                // View.post queues the runnable on the UI thread's message queue, so it runs later
                // rather than inside this callback.
                viewPager.post(new PositionRunnable(bodyTrackerInfoFragment, 4, num));
                return Unit.INSTANCE;
            // Modes 2, 3, 7 and 8 run identical code, handing the list to the routine adapter's
            // submitList.
            case 2:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 3:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            // Mode 4 saves the item's routine under the key "template" in the fragment's view
            // model, then navigates from the create-workouts screen to the edit-routine
            // destination with no arguments.
            case 4:
                CustomRoutineItem workoutTypeItem = (CustomRoutineItem) obj;
                // A null item throws here, naming the parameter itemRoutine.
                Intrinsics.checkNotNullParameter(workoutTypeItem, "itemRoutine");
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.target;
                CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                if (createWorkoutsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                createWorkoutsViewModel.saveWorkoutSelection("template", workoutTypeItem.routine);
                View view = createWorkoutsFragment.getView();
                // getView is null when the fragment has no view, for example before onCreateView
                // or after the view is destroyed; the selection is still saved, but no navigation
                // happens.
                if (view != null) {
                    Navigation.findNavController(view).navigate(R.id.action_createWorkouts_to_editRoutine, null);
                }
                return Unit.INSTANCE;
            // Mode 6 sets the action bar title from a flag: true shows the new-record string and
            // false shows the edit-record string.
            case 6:
                Boolean bool = (Boolean) obj;
                HistoryActionBodyTrackerFragment historyActionBodyTrackerFragment = (HistoryActionBodyTrackerFragment) this.target;
                AppCompatActivity activity = (AppCompatActivity) historyActionBodyTrackerFragment.getActivity();
                ActionBar actionBar;
                // The activity can be absent when the fragment is detached, and the support action
                // bar can be absent in an activity without one; in either case the title is left
                // unchanged.
                if (activity != null) {
                    actionBar = activity.getSupportActionBar();
                } else {
                    actionBar = null;
                }
                if (actionBar != null) {
                    Resources resources = historyActionBodyTrackerFragment.getResources();
                    // A null flag throws only when an action bar exists, because this check sits
                    // inside that branch.
                    Intrinsics.checkNotNull(bool);
                    actionBar.setTitle(resources.getString(bool.booleanValue() ? R.string.action_new_record : R.string.action_edit_record));
                }
                return Unit.INSTANCE;
            case 7:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            case 8:
                ((RoutineAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            // Mode 9 fills eight spinners in a fixed order (source, gender, level, activity, unit,
            // goal, body fat, frequency), each reading the colour of list entries 0 to 7 in turn.
            // A list with fewer than eight entries throws IndexOutOfBoundsException partway
            // through, leaving the earlier spinners already set.
            case 9:
                List list3 = (List) obj;
                PersonalizeBandsFragment personalizeBandsFragment = (PersonalizeBandsFragment) this.target;
                InputFormBinding inputFormBinding = personalizeBandsFragment.binding;
                if (inputFormBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Each spinner gets a fresh adapter built from its own context and the view
                // model's colour options; the options are null when the binding has no view model.
                Spinner spinner = inputFormBinding.sourceSpinner;
                Context context = spinner.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel = inputFormBinding.viewModel;
                List options = personalizeBandsViewModel != null ? personalizeBandsViewModel.getColourOptions() : null;
                spinner.setAdapter(new ColourSpinnerAdapter(context, options));
                // The entry's colour value is used as the selected position, so colour 2 selects
                // the third option.
                spinner.setSelection(((BandsEntity) list3.get(0)).getColour());
                // The remaining seven spinners repeat the same steps, each using the next list
                // entry.
                Spinner spinner2 = inputFormBinding.genderSpinner;
                Context context2 = spinner2.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel2 = inputFormBinding.viewModel;
                List options2 = personalizeBandsViewModel2 != null ? personalizeBandsViewModel2.getColourOptions() : null;
                spinner2.setAdapter(new ColourSpinnerAdapter(context2, options2));
                spinner2.setSelection(((BandsEntity) list3.get(1)).getColour());
                Spinner spinner3 = inputFormBinding.levelSpinner;
                Context context3 = spinner3.getContext();
                Intrinsics.checkNotNullExpressionValue(context3, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel3 = inputFormBinding.viewModel;
                List options3 = personalizeBandsViewModel3 != null ? personalizeBandsViewModel3.getColourOptions() : null;
                spinner3.setAdapter(new ColourSpinnerAdapter(context3, options3));
                spinner3.setSelection(((BandsEntity) list3.get(2)).getColour());
                Spinner spinner4 = inputFormBinding.activitySpinner;
                Context context4 = spinner4.getContext();
                Intrinsics.checkNotNullExpressionValue(context4, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel4 = inputFormBinding.viewModel;
                List options4 = personalizeBandsViewModel4 != null ? personalizeBandsViewModel4.getColourOptions() : null;
                spinner4.setAdapter(new ColourSpinnerAdapter(context4, options4));
                spinner4.setSelection(((BandsEntity) list3.get(3)).getColour());
                Spinner spinner5 = inputFormBinding.unitSpinner;
                Context context5 = spinner5.getContext();
                Intrinsics.checkNotNullExpressionValue(context5, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel5 = inputFormBinding.viewModel;
                List options5 = personalizeBandsViewModel5 != null ? personalizeBandsViewModel5.getColourOptions() : null;
                spinner5.setAdapter(new ColourSpinnerAdapter(context5, options5));
                spinner5.setSelection(((BandsEntity) list3.get(4)).getColour());
                Spinner spinner6 = inputFormBinding.goalSpinner;
                Context context6 = spinner6.getContext();
                Intrinsics.checkNotNullExpressionValue(context6, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel6 = inputFormBinding.viewModel;
                List options6 = personalizeBandsViewModel6 != null ? personalizeBandsViewModel6.getColourOptions() : null;
                spinner6.setAdapter(new ColourSpinnerAdapter(context6, options6));
                spinner6.setSelection(((BandsEntity) list3.get(5)).getColour());
                Spinner spinner7 = inputFormBinding.bodyFatSpinner;
                Context context7 = spinner7.getContext();
                Intrinsics.checkNotNullExpressionValue(context7, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel7 = inputFormBinding.viewModel;
                List options7 = personalizeBandsViewModel7 != null ? personalizeBandsViewModel7.getColourOptions() : null;
                spinner7.setAdapter(new ColourSpinnerAdapter(context7, options7));
                spinner7.setSelection(((BandsEntity) list3.get(6)).getColour());
                Spinner spinner8 = inputFormBinding.frequencySpinner;
                Context context8 = spinner8.getContext();
                Intrinsics.checkNotNullExpressionValue(context8, "getContext(...)");
                PersonalizeBandsViewModel personalizeBandsViewModel8 = inputFormBinding.viewModel;
                List options8 = personalizeBandsViewModel8 != null ? personalizeBandsViewModel8.getColourOptions() : null;
                spinner8.setAdapter(new ColourSpinnerAdapter(context8, options8));
                spinner8.setSelection(((BandsEntity) list3.get(7)).getColour());
                return Unit.INSTANCE;
            // Mode 10 treats the Integer as a drawable resource id and sets it on the image view
            // in target; a null value throws before that call.
            case 10:
                Integer resId = (Integer) obj;
                Intrinsics.checkNotNull(resId);
                ((ImageView) this.target).setImageResource(resId.intValue());
                return Unit.INSTANCE;
            // Mode 11 repeats mode 1 for the workout-info fragment, posting a PositionRunnable
            // built with code 5.
            case 11:
                Integer num2 = (Integer) obj;
                WorkoutInfoFragment workoutInfoFragment = (WorkoutInfoFragment) this.target;
                View viewPager2 = workoutInfoFragment.viewPager;
                if (viewPager2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager");
                    throw null;
                }
                viewPager2.post(new PositionRunnable(workoutInfoFragment, 5, num2));
                return Unit.INSTANCE;
            // Mode 12 rebuilds the chip group: the fragment's position selects one element of the
            // list, and each number in that element becomes one chip.
            case 12:
                List list4 = (List) obj;
                WorkoutInfoPageFragment workoutInfoPageFragment = (WorkoutInfoPageFragment) this.target;
                FragmentWorkoutInfoPageBinding workoutInfoPageBinding = workoutInfoPageFragment.binding;
                if (workoutInfoPageBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Existing chips are removed first, so repeated updates replace the chips instead
                // of adding to them.
                workoutInfoPageBinding.chipGroup.removeAllViews();
                // A position outside the outer list throws IndexOutOfBoundsException after the
                // chips have already been cleared.
                Iterator it = ((Iterable) list4.get(workoutInfoPageFragment.position)).iterator();
                while (it.hasNext()) {
                    int entryIndex = ((Number) it.next()).intValue();
                    // The binding is re-read on each iteration, with the same null check.
                    FragmentWorkoutInfoPageBinding workoutInfoPageBinding2 = workoutInfoPageFragment.binding;
                    if (workoutInfoPageBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context chipContext = workoutInfoPageBinding2.chipGroup.getContext();
                    Chip chip = new Chip(chipContext, null);
                    String string = "";
                    // The value -1 shows the rest-day string; any other value indexes the
                    // day_labels array, so 0 gives its first label.
                    if (entryIndex != -1) {
                        // An index past the array's end, or a negative value other than -1, throws
                        // ArrayIndexOutOfBoundsException, which is caught here and leaves the chip
                        // text empty.
                        try {
                            string = chip.getResources().getStringArray(R.array.day_labels)[entryIndex];
                        } catch (ArrayIndexOutOfBoundsException unused) {
                        }
                    } else {
                        string = chip.getResources().getString(R.string.info_rest_day);
                    }
                    chip.setText(string);
                    // Chips are display-only: they are not clickable, and their drawable is built
                    // from the InfoChip style.
                    chip.setClickable(false);
                    chip.setChipDrawable(ChipDrawable.createFromAttributes(chip.getContext(), null, 0, R.style.InfoChip));
                    FragmentWorkoutInfoPageBinding workoutInfoPageBinding3 = workoutInfoPageFragment.binding;
                    if (workoutInfoPageBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    workoutInfoPageBinding3.chipGroup.addView(chip);
                }
                return Unit.INSTANCE;
            // Mode 13 hands the list to the workout adapter's submitList.
            case 13:
                ((WorkoutAdapter) this.target).submitList((List) obj);
                return Unit.INSTANCE;
            // Mode 14 scrolls so that item n sits at the start edge with zero offset; a value of 5
            // puts the sixth item first in view, and a null value throws before scrolling.
            case 14:
                Integer num3 = (Integer) obj;
                Intrinsics.checkNotNull(num3);
                ((LinearLayoutManager) this.target).scrollToPositionWithOffset(num3.intValue(), 0);
                return Unit.INSTANCE;
            // Mode 0, mode 5 and any other unlisted value treat the number as a selected index for
            // the workout-selection view model.
            default:
                int selectedIndex = ((Number) obj).intValue();
                RoutineSelectionViewModel routineSelectionViewModel = ((WorkoutSelectionFragment) this.target).viewModel;
                if (routineSelectionViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The coroutine runs in the view model's scope, so it is cancelled when the view
                // model is cleared; it starts at once with the default start mode and is given the
                // index and the flag true.
                BuildersKt.launch(ViewModelKt.getViewModelScope(routineSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateSelectionCoroutine(routineSelectionViewModel, Integer.valueOf(selectedIndex), true, null));
                return Unit.INSTANCE;
        }
    }
}
