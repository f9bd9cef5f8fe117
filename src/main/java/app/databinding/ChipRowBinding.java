/*
 * Holds direct references to a row's four chips, action button, icon and label, plus a public
 * CustomRoutineItem view model; the class is abstract and defines no binding logic, so a subclass
 * supplies it.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.chip.Chip;

import app.brarario.workout2.CustomRoutineItem;
import androidx.databinding.ViewDataBinding;

public abstract class ChipRowBinding extends ViewDataBinding {

    public static final int ZERO;
    public final Chip chipFirst;
    public final Button actionButton;
    public final Chip chipSecond;
    public final Chip chipThird;
    public final ImageView iconView;
    public final TextView labelView;
    public final Chip chipLast;
    public CustomRoutineItem viewModel;

    static {
        ZERO = 0;
    }

    public ChipRowBinding(View view, Chip chipFirst, Button actionButton, Chip chipSecond, Chip chipThird, ImageView iconView, TextView labelView, Chip chipLast) {
        // Passes no binding component and a local field count of 0, so this base registers no
        // observable fields of its own.
        super(null, view, 0);
        this.chipFirst = chipFirst;
        this.actionButton = actionButton;
        this.chipSecond = chipSecond;
        this.chipThird = chipThird;
        this.iconView = iconView;
        this.labelView = labelView;
        this.chipLast = chipLast;
    }
}
