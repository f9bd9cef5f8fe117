/*
 * Observer callback that turns a string resource id into feedback on the backup screen. Kind 0
 * shows the text as a Snackbar on the binding's container. Any other kind shows it as the title of
 * an alert dialog with an OK button. A null value shows nothing, and either branch returns Unit.
 */
package app.loader;

import app.brarario.R;

import android.content.Context;

import app.brarario.settings.BackupFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.brarario.workout2.NoOpDialogListener;
import app.databinding.AbstractProgressBinding;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

public final class BackupStateObserver extends Lambda implements Function1 {
    public final int kind;
    public final BackupFragment fragment;

    public BackupStateObserver(BackupFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // The value is cast to Integer, so any other value type throws ClassCastException.
                Number num = (Integer) obj;
                if (num != null) {
                    int messageResource = num.intValue();
                    BackupFragment backupFragment = this.fragment;
                    AbstractProgressBinding binding = backupFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String message = backupFragment.getString(messageResource);
                    // Duration 0 is Snackbar.LENGTH_LONG. The binding must be set, or the check
                    // above throws before anything is shown.
                    Snackbar.make(binding.container, message, 0).show();
                }
                return Unit.INSTANCE;
            }
            default: {
                Number num = (Integer) obj;
                if (num != null) {
                    int messageResource = num.intValue();
                    BackupFragment baseFragment = this.fragment;
                    Context context = baseFragment.getContext();
                    // getContext is null once the fragment is detached, and the dialog is then
                    // skipped.
                    if (context != null) {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                        String message = baseFragment.getResources().getString(messageResource);
                        // The text goes in the title and no body message is set, so the dialog
                        // shows a single line above its button.
                        dialogBuilder.setTitle(message);
                        dialogBuilder.setPositiveButton(baseFragment.getResources().getString(R.string.action_ok), new NoOpDialogListener());
                        dialogBuilder.show();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
