package app.loader;

import J2.Us;

import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import h4.Intrinsics;
import app.databinding.AbstractProgressBinding;

/**
 * Kinds 0-3 toggle which sections a backup includes. Any other kind passes a chip's change to its
 * group and then to the chip's own listener.
 */
public final class BackupSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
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
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                BackupViewModel backupViewModel = binding.mViewModel;
                // With no view model on the binding yet, the toggle is ignored and the flag keeps
                // its old value.
                if (backupViewModel != null) {
                    backupViewModel.includeWorkouts = p1;
                    return;
                }
                return;
            case 1:
                binding = (AbstractProgressBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                backupViewModel = binding.mViewModel; 
                if (backupViewModel != null) {
                    backupViewModel.includeBodyTracker = p1;
                    return;
                }
                return;
            case 2:
                binding = (AbstractProgressBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                backupViewModel = binding.mViewModel; 
                if (backupViewModel != null) {
                    backupViewModel.includeRoutines = p1;
                    return;
                }
                return;
            case 3:
                binding = (AbstractProgressBinding) target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                backupViewModel = binding.mViewModel; 
                if (backupViewModel != null) {
                    backupViewModel.includeBands = p1;
                    return;
                }
                return;
            default:
                // target must be a Chip here and an AbstractProgressBinding for kinds 0-3. A wrong
                // pairing throws ClassCastException.
                Chip chip = (Chip) target;
                // Let the chip's group update its checked state before the user listener runs
                o3.f_2 delegate = chip.x;
                if (delegate != null) {
                    Us group = (Us) ((j2.f_2) delegate).p;
                    // Checking and unchecking call different group methods, and group.d() runs
                    // only when that call returns true.
                    if (p1 ? group.a(chip) : group.e(chip, group.p)) {
                        group.d();
                    }
                }
                // The chip's own listener gets the original view and state, even when there is no
                // group delegate.
                CompoundButton.OnCheckedChangeListener listener = chip.w;
                if (listener != null) {
                    listener.onCheckedChanged(view, p1);
                    return;
                }
                return;
        }
    }
}
