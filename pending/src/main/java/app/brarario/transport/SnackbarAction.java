// The kinds of app/brarario/transport/SnackbarAction.java whose screens are not in the build yet;
// each comes back into that file with its screen.
package app.brarario.transport;

import android.app.Application;
import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.brarario.SubscriptionFragment;
import app.brarario.bodyTracker.Fragment;
import app.brarario.history.HistoryActionWorkoutFragment;
import app.brarario.workout.WorkoutSelectionDayFragment;
import app.brarario.workout.WorkoutSelectionFragment;

import app.compat.ResultKt;
import coroutines.CoroutineBuilders;
import app.databinding.ChartScreenBinding;
import lifecycle.CoroutineScopeProvider;
import lifecycle.ObservableValue;
import app.model.BodyTrackerSaveJob;
import app.model.BodyTrackerViewModel;
import app.table.BillingCallbacks;
import app.brarario.workout3.ClearRecordsContinuation;
import app.brarario.workout3.ClearRoutinesContinuation;
import app.brarario.workout3.MainViewModel;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout3.WorkoutViewModel;

import java.util.ArrayList;

/**
 * One click listener for many buttons. actionType picks the action, and target must be of the
 * class that case casts to, or the click throws ClassCastException. Any type above 10 goes to the
 * WrapUpFragment branch.
 */
public final class SnackbarAction implements View.OnClickListener {
    public final int actionType;
    public final Object target;

    public SnackbarAction(Object obj, int i) {
        this.actionType = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                ListSource listSource = (ListSource) this.target;
                EditText editText = listSource.editText;
                if (editText != null) {
                    Editable text = editText.getText();
                    if (text != null) {
                        // Clears the existing Editable in place. The state is refreshed afterwards
                        // so it sees the empty text. A null editText makes the click do nothing.
                        text.clear();
                    }
                    listSource.refreshState();
                    break;
                }
                break;
            case 1:
                ((DropdownIconDelegate) this.target).toggleDropdown();
                break;
            case 2:
                PasswordToggleDelegate passwordDelegate = (PasswordToggleDelegate) this.target;
                TextView textView = passwordDelegate.passwordField;
                if (textView != null) {
                    // The cursor position is read before the transformation is swapped so it can
                    // be put back afterwards. A negative value means no selection and is not
                    // restored.
                    int selectionEnd = textView.getSelectionEnd();
                    TextView textView2 = passwordDelegate.passwordField;
                    // A field masked by a password transformation is unmasked. Any other
                    // transformation, or none, is replaced by the mask.
                    if (textView2 == null || !(textView2.getTransformationMethod() instanceof PasswordTransformationMethod)) {
                        passwordDelegate.passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    } else {
                        passwordDelegate.passwordField.setTransformationMethod(null);
                    }
                    if (selectionEnd >= 0) {
                        passwordDelegate.passwordField.setSelection(selectionEnd);
                    }
                    passwordDelegate.refreshState();
                    break;
                }
                break;
            case 3:
                ((dialog.DialogHost) this.target).handleClick();
                throw null;
            case 4:
                SubscriptionFragment subscriptionFragment = (SubscriptionFragment) this.target;
                h4.f_2.e(subscriptionFragment, "this$0");
                billing.BillingConnection billingClient = subscriptionFragment.billingClient;
                if (billingClient == null) {
                    h4.f_2.g("billingClient");
                    throw null;
                }
                // A connected client queries subscriptions at once. Otherwise a new client
                // replaces the stored one and connect is called with an ItemAdapter for this
                // fragment.
                if (billingClient.isConnected()) {
                    subscriptionFragment.querySubscriptions();
                    break;
                } else {
                    // A missing application or purchases listener ends the click with an exception
                    // before any new client is built.
                    Application application = subscriptionFragment.application;
                    if (application == null) {
                        h4.f_2.g("application");
                        throw null;
                    }
                    support.ClientBuilder builder = new support.ClientBuilder(application);
                    builder.enablePending();
                    BillingCallbacks billingCallbacks = subscriptionFragment.purchasesUpdatedListener;
                    if (billingCallbacks == null) {
                        h4.f_2.g("purchasesUpdatedListener");
                        throw null;
                    }
                    builder.listener = billingCallbacks;
                    (subscriptionFragment.billingClient = builder.build()).connect(new adapters.ItemAdapter(subscriptionFragment));
                    break;
                }
            case 5:
                Fragment fragment = (Fragment) this.target;
                h4.f_2.e(fragment, "this$0");
                BodyTrackerViewModel bodyTrackerViewModel = fragment.viewModel;
                if (bodyTrackerViewModel == null) {
                    h4.f_2.g("viewModel");
                    throw null;
                }
                // The save job is launched in the view model's scope, then a message is shown on
                // the root layout.
                CoroutineBuilders.launch(CoroutineScopeProvider.scopeOf(bodyTrackerViewModel), null, new BodyTrackerSaveJob(bodyTrackerViewModel, null), 3);
                ChartScreenBinding chartScreenBinding = fragment.binding;
                if (chartScreenBinding == null) {
                    h4.f_2.g("binding");
                    throw null;
                }
                x3.i_2.f(chartScreenBinding.rootLayout, 2131951828, -1).i();
                break;
            case 6:
                HistoryActionWorkoutFragment historyActionWorkoutFragment = (HistoryActionWorkoutFragment) this.target;
                h4.f_2.e(historyActionWorkoutFragment, "this$0");
                MainViewModel mainViewModel = historyActionWorkoutFragment.viewModel;
                if (mainViewModel == null) {
                    h4.f_2.g("viewModel");
                    throw null;
                }
                // Puts the deleted-workout list back into the movements data and flips edit mode.
                ArrayList arrayList = mainViewModel.workoutDeletedDatabaseList;
                if (arrayList == null) {
                    h4.f_2.g("workoutDeletedDatabaseList");
                    throw null;
                }
                mainViewModel.movementsLiveData.setValue(arrayList);
                ObservableValue observableValue = mainViewModel.editModeLiveData;
                Boolean bool = (Boolean) observableValue.getValue();
                // An unset edit mode counts as false, so the first click turns it on.
                if (bool == null) {
                    bool = Boolean.FALSE;
                }
                observableValue.setValue(!bool.booleanValue());
                break;
            case 9:
                WorkoutSelectionDayFragment workoutSelectionDayFragment = (WorkoutSelectionDayFragment) this.target;
                h4.f_2.e(workoutSelectionDayFragment, "this$0");
                View view2 = workoutSelectionDayFragment.rootView;
                // Navigation happens only once the root view exists. Before that, the click does
                // nothing.
                if (view2 != null) {
                    ResultKt.findNavController(view2).navigate(2131296348, null);
                    break;
                }
                break;
            case 10:
                WorkoutSelectionFragment workoutSelectionFragment = (WorkoutSelectionFragment) this.target;
                h4.f_2.e(workoutSelectionFragment, "this$0");
                View view3 = workoutSelectionFragment.rootView;
                if (view3 != null) {
                    ResultKt.findNavController(view3).navigate(2131296350, null);
                    break;
                }
                break;
        }
    }
}
