/*
 * Adapts three listener interfaces to app screens: one instance, given a target and a kind,
 * answers billing price queries, labels tabs and reacts to chip selections. kind picks the
 * target's type and behaviour in onConfigureTab and onCheckedChanged, while onSkuDetailsResponse
 * always treats target as the list that gathers prices. Chip changes pass only the first checked
 * id, or null when nothing is checked, on to the screen's view model.
 */
package app.brarario.transport;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.bodyTracker.BodyTrackerInfoFragment;
import app.brarario.history.HistoryFragment;
import app.brarario.history.HistoryActionWorkoutFragment;
import app.brarario.workout3.MainViewModel;
import app.brarario.guideOfMovements.MusclesFragment;
import app.guide.MuscleItem;
import app.guide.MusclesViewModel;
import app.brarario.workout.WorkoutInfoFragment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout4.SaveDaySelectionCoroutine;
import app.brarario.workout4.WorkoutSelectionViewModel;
import com.google.android.material.chip.ChipGroup;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
public final class ActionDispatcher implements
        SkuDetailsResponseListener,
        TabLayoutMediator.TabConfigurationStrategy,
        ChipGroup.OnCheckedStateChangeListener {
    /**
     * Kinds 9 and 12 label tabs, and kinds 10 and 11 handle chips. Any other value falls to the
     * workout branch of whichever callback runs.
     */
    public final int kind;
    /**
     * Set at construction; it must be the type each branch casts to for this kind.
     */
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List skuDetailsList) {
        ArrayList prices = (ArrayList) this.target;
        Intrinsics.checkNotNullParameter(billingResult, "billingResult2");
        // Prices are appended only for response code 0 with a non-null list.
        // MainActivity.sUserName then takes the first entry of the whole list, which holds prices
        // from earlier calls as well, since the list is shared through target.
        if (billingResult.getResponseCode() == 0 && skuDetailsList != null) {
            Iterator iterator = skuDetailsList.iterator();
            while (iterator.hasNext()) {
                Object next = iterator.next();
                String price = ((SkuDetails) next).getPrice();
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                prices.add(price);
            }
            MainActivity.sUserName = (String) CollectionsKt.first(prices);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        String str = null;
        switch (this.kind) {
            case 9:
                BodyTrackerInfoFragment bodyTrackerInfoFragment = (BodyTrackerInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(bodyTrackerInfoFragment, "this$0");
                // Example: position 0 gives body_weight, 1 measurements, 2 photos, and 3 or any
                // higher position body_attributes.
                String string = position != 0 ? position != 1 ? position != 2 ? bodyTrackerInfoFragment.requireContext().getString(R.string.body_attributes) : bodyTrackerInfoFragment.requireContext().getString(R.string.photos) : bodyTrackerInfoFragment.requireContext().getString(R.string.measurements) : bodyTrackerInfoFragment.requireContext().getString(R.string.body_weight);
                // The description is filled only when the tab has none and the text is non-empty,
                // so a description set earlier wins. The text itself is always set.
                if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(string)) {
                    tab.view.setContentDescription(string);
                }
                tab.setText(string);
                return;
            case 12:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Position 0 is the workouts tab, and every other position the body records. Both
                // are icon-only, so the description is their only label.
                if (position == 0) {
                    Context context = historyFragment.getContext();
                    // getContext returns null when the fragment is detached, and the tab is then
                    // given no icon.
                    tab.setIcon(context != null ? AppCompatResources.getDrawable(context, R.drawable.ic_cross) : null);
                    tab.setContentDescription(historyFragment.requireContext().getString(R.string.delete_selected_history_items));
                    return;
                }
                Context context2 = historyFragment.getContext();
                tab.setIcon(context2 != null ? AppCompatResources.getDrawable(context2, R.drawable.ic_select_all) : null);
                tab.setContentDescription(historyFragment.requireContext().getString(R.string.select_all));
                return;
            default:
                WorkoutInfoFragment workoutInfoFragment = (WorkoutInfoFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutInfoFragment, "this$0");
                // Positions 0 to 6 map to seven plan names, and any higher position uses the fixed
                // resource id.
                switch (position) {
                    case 0:
                        str = workoutInfoFragment.requireContext().getString(R.string.push_pull_legs);
                        break;
                    case 1:
                        str = workoutInfoFragment.requireContext().getString(R.string.bro_split);
                        break;
                    case 2:
                        str = workoutInfoFragment.requireContext().getString(R.string.full_body_3x);
                        break;
                    case 3:
                        str = workoutInfoFragment.requireContext().getString(R.string.upper_lower);
                        break;
                    case 4:
                        str = workoutInfoFragment.requireContext().getString(R.string.upper_lower_alt);
                        break;
                    case 5:
                        str = workoutInfoFragment.requireContext().getString(R.string.push_pull_on_off);
                        break;
                    case 6:
                        str = workoutInfoFragment.requireContext().getString(R.string.hypertrophy_3x);
                        break;
                    default:
                        str = workoutInfoFragment.requireContext().getString(2131952369);
                        break;
                }
                // Uses the same rule as the body-tracker tabs: keep an existing description and
                // always set the text.
                if (TextUtils.isEmpty(tab.getContentDescription()) && !TextUtils.isEmpty(str)) {
                    tab.view.setContentDescription(str);
                }
                tab.setText(str);
                return;
        }
    }

    @Override
    public void onCheckedChanged(ChipGroup chipGroup, List<Integer> checkedIds) {
        switch (this.kind) {
            case 10:
                MusclesFragment musclesFragment = (MusclesFragment) this.target;
                Intrinsics.checkNotNullParameter(musclesFragment, "this$0");
                Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
                MusclesViewModel musclesViewModel = musclesFragment.viewModel;
                if (musclesViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // firstOrNull yields the checked id, or null when the selection was cleared. It is
                // stored as selectedGroupId before the tints are recomputed.
                Integer num = (Integer) CollectionsKt.firstOrNull(checkedIds);
                musclesViewModel.selectedGroupId = num;
                // A muscles value that is not yet set is treated as an empty list.
                List<MuscleItem> list = (List) musclesViewModel.muscles.getValue();
                if (list == null) {
                    list = CollectionsKt.emptyList();
                }
                // Every item falls back to its own tint first, so at most one item keeps the
                // accent afterwards.
                for (MuscleItem muscleItem : list) {
                    muscleItem.selectionTint = muscleItem.tint;
                }
                if (num != null) {
                    int intValue = num.intValue();
                    Iterator<MuscleItem> iterator = list.iterator();
                    MuscleItem selectedItem;
                    // the first item with the selected id gets the accent color
                    do {
                        // If no item has the checked muscleId, this throws NoSuchElementException
                        // and selectedMuscle is not updated.
                        if (!iterator.hasNext()) {
                            throw new NoSuchElementException("Collection contains no element matching the predicate.");
                        }
                        selectedItem = iterator.next();
                    } while (selectedItem.muscleId != intValue);
                    selectedItem.selectionTint = ContextCompat.getColor(musclesViewModel.getApplication(), R.color.colorAccent);
                }
                // The same list instance is published, with its tints changed in place.
                musclesViewModel.selectedMuscle.setValue(list);
                return;
            case 11:
                HistoryActionWorkoutFragment historyActionWorkoutFragment = (HistoryActionWorkoutFragment) this.target;
                Intrinsics.checkNotNullParameter(historyActionWorkoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
                MainViewModel mainViewModel = historyActionWorkoutFragment.viewModel;
                // An unset viewModel throws UninitializedPropertyAccessException instead of
                // dropping the selection.
                if (mainViewModel != null) {
                    mainViewModel.setSelectedRoutineValue((Integer) CollectionsKt.firstOrNull(checkedIds));
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            default:
                WorkoutSelectionDayFragment workoutSelectionDayFragment = (WorkoutSelectionDayFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutSelectionDayFragment, "this$0");
                Intrinsics.checkNotNullParameter(chipGroup, "<anonymous parameter 0>");
                WorkoutSelectionViewModel workoutSelectionViewModel = workoutSelectionDayFragment.viewModel;
                if (workoutSelectionViewModel != null) {
                    Integer num2 = (Integer) CollectionsKt.firstOrNull(checkedIds);
                    // Saving runs in a coroutine on the view model's scope, so this returns at
                    // once and the work ends if that scope is cancelled.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutSelectionViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveDaySelectionCoroutine(num2, workoutSelectionViewModel, null));
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
        }
    }
}
