package app.loader;

import android.content.Context;

import app.brarario.settings.BackupFragment;

import U3.Unit;
import g4.Function1;
import h4.Intrinsics;
import h4.Lambda;
import app.brarario.workout2.NoOpDialogListener;
import app.databinding.AbstractProgressBinding;
import x3.Snackbar;

/**
 * Observes a string resource id. Kind 0 shows it as a snackbar and any other kind in a one-button
 * dialog. A null value is skipped.
 */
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
                Number num = (Integer) obj;
                if (num != null) {
                    int messageResource = num.intValue();
                    BackupFragment backupFragment = this.fragment;
                    AbstractProgressBinding binding = backupFragment.binding;
                    // Unlike the dialog branch, a missing binding throws rather than skipping the
                    // message.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String message = backupFragment.m(messageResource);
                    Snackbar.make(binding.container, message, 0).i();
                }
                return Unit.INSTANCE;
            }
            default: {
                Number num = (Integer) obj;
                if (num != null) {
                    int messageResource = num.intValue();
                    app.brarario.settings.Fragment baseFragment = this.fragment;
                    Context context = baseFragment.i();
                    // With no context the fragment is detached, and the message is dropped.
                    if (context != null) {
                        j3.b_2 dialogBuilder = new j3.b_2(context);
                        String message = baseFragment.l().getString(messageResource);
                        ((k.f_2) dialogBuilder.p).d = message;
                        dialogBuilder.q(baseFragment.l().getString(2131951758), new NoOpDialogListener());
                        dialogBuilder.j();
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
