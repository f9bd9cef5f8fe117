/*
 * Dialog button listener whose kind selects both the action and how target and data are cast. Kind
 * 0 confirms deleting a routine: it launches CustomRoutineLoadContinuation with the item's routine
 * id and shows a snackbar whose undo runs ClickHandler kind 1. Kind 1 copies a fixed support
 * address to the clipboard and shows a toast. Any other kind launches ExerciseStateStore on the
 * settings fragment's lifecycle scope with the chosen date picker.
 */
package app.brarario.workout2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.Toast;
import app.loader.ExerciseStateStore;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;
import app.brarario.R;
import app.databinding.RecyclerPanelBinding;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import com.google.android.material.snackbar.Snackbar;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class DialogActionHandler implements DialogInterface.OnClickListener {
    public final int kind;
    /**
     * The casts depend on kind. Kind 0 expects a CreateWorkoutsFragment and a CustomRoutineItem,
     * kind 1 a Context and a settings Fragment, and other kinds a settings Fragment and a
     * DatePicker. A mismatch throws ClassCastException on click.
     */
    public final Object target;
    public final Object data;

    /**
     * Takes target first, then kind, then data.
     */
    public DialogActionHandler(Object obj, int i, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.data = obj2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                CreateWorkoutsFragment createWorkoutsFragment = (CreateWorkoutsFragment) this.target;
                Intrinsics.checkNotNullParameter(createWorkoutsFragment, "this$0");
                Object obj = this.data;
                Intrinsics.checkNotNullParameter((CustomRoutineItem) obj, "$itemRoutine");
                CreateWorkoutsViewModel createWorkoutsViewModel = createWorkoutsFragment.viewModel;
                if (createWorkoutsViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Launched on the view model scope, so the work is not tied to the dialog or to
                // the fragment's view.
                BuildersKt.launch(ViewModelKt.getViewModelScope(createWorkoutsViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CustomRoutineLoadContinuation(createWorkoutsViewModel, ((CustomRoutineItem) obj).routine, null));
                RecyclerPanelBinding recyclerPanelBinding = createWorkoutsFragment.binding;
                if (recyclerPanelBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Duration 0 is Snackbar.LENGTH_LONG, which leaves time to press undo.
                Snackbar snackbarMake = Snackbar.make(recyclerPanelBinding.rootLayout, R.string.routine_deleted, 0);
                // Undo is ClickHandler kind 1, which launches RoutineIterationContinuation.
                snackbarMake.setAction(R.string.routine_undo, new ClickHandler(createWorkoutsFragment, 1));
                snackbarMake.show();
                break;
            case 1:
                Context context = (Context) this.target;
                Fragment baseFragment = (app.brarario.settings.Fragment) this.data;
                Intrinsics.checkNotNullParameter(baseFragment, "this$0");
                ClipboardManager clipboardManager = (ClipboardManager) ContextCompat.getSystemService(context, ClipboardManager.class);
                ClipData clipDataNewPlainText = ClipData.newPlainText("support_email_address", "support@mail.example");
                // If the clipboard service is unavailable, nothing is copied, but the toast below
                // still shows.
                if (clipboardManager != null) {
                    clipboardManager.setPrimaryClip(clipDataNewPlainText);
                }
                // The value 1 is Toast.LENGTH_LONG. The toast uses the fragment's context, not the
                // context the clipboard came from.
                Toast.makeText(baseFragment.getContext(), R.string.settings_email_copied, 1).show();
                break;
            default:
                app.brarario.settings.Fragment fragment = (app.brarario.settings.Fragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                DatePicker datePicker = (DatePicker) this.data;
                Context context2 = fragment.getContext();
                // Without a context, because the fragment is detached, no coroutine starts.
                if (context2 != null) {
                    // Bound to the fragment's lifecycle scope, so it is cancelled when the
                    // fragment is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, cont) -> new ExerciseStateStore(datePicker, context2, fragment).run(cont));
                }
                break;
        }
    }
}
