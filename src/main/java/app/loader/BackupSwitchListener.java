/*
 * Checked-change listener for the backup screen's four switches. It writes the new state into the
 * BackupViewModel reached through the data binding: kind 0 sets includeWorkouts, 1
 * includeBodyTracker, 2 includeRoutines and 3 includeBands. A kind outside 0 to 3 changes nothing.
 */
package app.loader;

import android.widget.CompoundButton;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.AbstractProgressBinding;

public final class BackupSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    /**
     * Must be the AbstractProgressBinding the switches belong to, since every branch casts it to
     * that type.
     */
    public final Object target;

    public BackupSwitchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton view, boolean p1) {
        Object target = this.target;
        
        switch (this.kind) {
            case 0:
                AbstractProgressBinding binding = (AbstractProgressBinding) target;
                // A null binding throws here. If the binding's viewModel is not yet set, the
                // change is ignored rather than stored, and the flag keeps its previous value.
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                BackupViewModel backupViewModel = binding.viewModel;
                if (backupViewModel != null) {
                    backupViewModel.includeWorkouts = p1;
                    return;
                }
                return;
            case 1:
                binding = (AbstractProgressBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                backupViewModel = binding.viewModel; 
                if (backupViewModel != null) {
                    backupViewModel.includeBodyTracker = p1;
                    return;
                }
                return;
            case 2:
                binding = (AbstractProgressBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                backupViewModel = binding.viewModel; 
                if (backupViewModel != null) {
                    backupViewModel.includeRoutines = p1;
                    return;
                }
                return;
            case 3:
                binding = (AbstractProgressBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                backupViewModel = binding.viewModel; 
                if (backupViewModel != null) {
                    backupViewModel.includeBands = p1;
                    return;
                }
                return;
        }
    }
}
