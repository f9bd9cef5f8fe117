/*
 * Holds a root layout, an action button and four text views, with a LapItem model field left for a
 * subclass or caller to assign. No observable slots are reserved, and nothing is bound here.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.brarario.workout2.LapItem;

public abstract class SummaryBinding extends ViewDataBinding {
    public static final int NO_FLAG = 0;
    public final Button actionButton;
    public final TextView subtitleView;
    public final TextView labelView;
    public final TextView titleView;
    public final TextView valueView;
    public final ConstraintLayout rootLayout;
    public LapItem model;

    public SummaryBinding(View rootView, ConstraintLayout rootLayout, Button actionButton, TextView titleView,
                          TextView subtitleView, TextView valueView, TextView labelView) {
        // Zero observable slots means a subclass cannot register any LiveData or observable with
        // this binding.
        super(null, rootView, 0);
        this.actionButton = actionButton;
        this.subtitleView = subtitleView;
        this.rootLayout = rootLayout;
        this.labelView = labelView;
        this.titleView = titleView;
        this.valueView = valueView;
    }
}
