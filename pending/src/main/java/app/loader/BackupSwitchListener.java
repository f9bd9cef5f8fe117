// The kinds of app/loader/BackupSwitchListener.java that are not in the build: the default branch,
// Material's own Chip/ChipGroup callback that R8 merged into the class.
import J2.Us;
import com.google.android.material.chip.Chip;

            default:
                // target must be a Chip here and an AbstractProgressBinding for kinds 0-3. A wrong
                // pairing throws ClassCastException.
                Chip chip = (Chip) target;
                // Let the chip's group update its checked state before the user listener runs
                o3.f_2 delegate = chip.x;
                /**
                 * A null delegate skips the group update entirely. The user listener below still
                 * runs.
                 */
                if (delegate != null) {
                    // Both casts assume the chip's delegate is a j2.f_2 holding a Us. Any other
                    // delegate throws ClassCastException on the state change.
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
                /**
                 * When no listener is set, the group update above still takes effect.
                 */
                if (listener != null) {
                    listener.onCheckedChanged(view, p1);
                    return;
                }
                return;
