/*
 * Handles clicks for several screens, with the action picked by the int given to the constructor
 * and the target cast to the matching fragment. Each case starts a coroutine in a view model
 * scope, updates LiveData, reconnects billing or navigates. A lateinit property that is still
 * unset throws UninitializedPropertyAccessException at the point where it is read.
 */
package app.brarario.transport;

import android.app.Application;
import android.view.View;

import app.brarario.bodyTracker.Fragment;

import androidx.lifecycle.ViewModelKt;

import com.google.android.material.snackbar.Snackbar;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.databinding.ChartScreenBinding;
import app.model.BodyTrackerSaveJobKt;
import app.model.BodyTrackerViewModel;


import app.brarario.workout3.ClearRecordsContinuationKt;
import app.brarario.workout3.ClearRoutinesContinuationKt;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout3.WorkoutViewModel;
import app.brarario.history.HistoryActionWorkoutFragment;
import app.brarario.workout3.MainViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.ArrayList;
import androidx.navigation.Navigation;
import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout.WorkoutSelectionFragment;

import androidx.navigation.Navigation;

import app.brarario.workout.WrapUpFragment;

import app.brarario.SubscriptionFragment;
import app.listeners.BillingStateListener;
import app.table.BillingCallbacks;
import com.android.billingclient.api.BillingClient;

public final class SnackbarAction implements View.OnClickListener {
    /**
     * Values 4 to 10 each pick one screen; 11 and every other value fall through to the
     * WrapUpFragment case.
     */
    public final int actionType;
    public final Object target;

    public SnackbarAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 4:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                // checkNotNullParameter throws if the target is null. The throw null lines after
                // each uninitialized-property call are never reached.
                Intrinsics.checkNotNullParameter(subscriptionFragment, "this$0");
                BillingClient billingClient = subscriptionFragment.billingClient;
                if (billingClient == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("billingClient");
                    throw null;
                }
                // A ready client just queries the subscriptions again. Otherwise a new client is
                // built with pending purchases enabled and the fragment's purchases listener, then
                // stored and connected, with a BillingStateListener of type 4 receiving the setup
                // result.
                if (billingClient.isReady()) {
                    subscriptionFragment.querySubscriptions();
                    break;
                } else {
                    Application application = subscriptionFragment.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    BillingClient.Builder builder = BillingClient.newBuilder(application);
                    builder.enablePendingPurchases();
                    BillingCallbacks billingCallbacks = subscriptionFragment.purchasesListener;
                    if (billingCallbacks == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purchasesUpdatedListener");
                        throw null;
                    }
                    builder.setListener(billingCallbacks);
                    (subscriptionFragment.billingClient = builder.build()).startConnection(new BillingStateListener(subscriptionFragment, 4));
                    break;
                }
            case 5:
                Fragment fragment = (Fragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                BodyTrackerViewModel bodyTrackerViewModel = fragment.viewModel;
                if (bodyTrackerViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // launch returns at once, so the snackbar below can show before the save has
                // finished, and a failed save does not stop it from showing.
                BuildersKt.launch(ViewModelKt.getViewModelScope(bodyTrackerViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BodyTrackerSaveJobKt.saveBodyTracker(bodyTrackerViewModel, continuation));
                ChartScreenBinding chartScreenBinding = fragment.binding;
                if (chartScreenBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Snackbar.make(chartScreenBinding.rootLayout, 2131951828, Snackbar.LENGTH_SHORT).show();
                break;
            case 6:
                HistoryActionWorkoutFragment historyActionWorkoutFragment = (HistoryActionWorkoutFragment) this.target;
                Intrinsics.checkNotNullParameter(historyActionWorkoutFragment, "this$0");
                MainViewModel mainViewModel = historyActionWorkoutFragment.viewModel;
                if (mainViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Publishes the selected movements list and then flips edit mode. A null edit-mode
                // value counts as false, so the first click turns edit mode on.
                ArrayList arrayList = mainViewModel.selectedMovements;
                if (arrayList == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("workoutDeletedDatabaseList");
                    throw null;
                }
                mainViewModel.movementsLiveData.setValue(arrayList);
                MutableLiveData observableValue = mainViewModel.editModeLiveData;
                Boolean bool = (Boolean) observableValue.getValue();
                if (bool == null) {
                    bool = Boolean.FALSE;
                }
                observableValue.setValue(!bool.booleanValue());
                break;
            case 7:
                TrainingFragment2 trainingFragment2 = (TrainingFragment2) this.target;
                Intrinsics.checkNotNullParameter(trainingFragment2, "this$0");
                WorkoutViewModel workoutViewModel = trainingFragment2.viewModel;
                if (workoutViewModel != null) {
                    // Clearing runs in the view model's scope, so its lifetime follows the view
                    // model rather than this click.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearRoutinesContinuationKt.clearRoutines(workoutViewModel, continuation));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 8:
                WorkoutHistoryFragment workoutHistoryFragment = (WorkoutHistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutHistoryFragment, "this$0");
                WorkoutViewModel workoutViewModel2 = workoutHistoryFragment.viewModel;
                if (workoutViewModel2 != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(workoutViewModel2), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> ClearRecordsContinuationKt.clearRecords(workoutViewModel2, continuation));
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
            case 9:
                WorkoutSelectionDayFragment workoutSelectionDayFragment = (WorkoutSelectionDayFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutSelectionDayFragment, "this$0");
                View view2 = workoutSelectionDayFragment.getView();
                // getView() is null when the fragment has no view; in that case this click, like
                // the two navigation cases below, does nothing instead of navigating.
                if (view2 != null) {
                    Navigation.findNavController(view2).navigate(2131296348, null);
                    break;
                }
                break;
            case 10:
                WorkoutSelectionFragment workoutSelectionFragment = (WorkoutSelectionFragment) this.target;
                Intrinsics.checkNotNullParameter(workoutSelectionFragment, "this$0");
                View view3 = workoutSelectionFragment.getView();
                if (view3 != null) {
                    Navigation.findNavController(view3).navigate(2131296350, null);
                    break;
                }
                break;
            default:
                WrapUpFragment wrapUpFragment = (WrapUpFragment) this.target;
                Intrinsics.checkNotNullParameter(wrapUpFragment, "this$0");
                View view4 = wrapUpFragment.getView();
                if (view4 != null) {
                    Navigation.findNavController(view4).navigate(2131296327, null);
                    break;
                }
                break;
        }
    }
}
