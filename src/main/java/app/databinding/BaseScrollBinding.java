package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.model.HeightViewModel;

/**
 * Written from its callers (ScrollTextBinding and HeightTapeFragment): the base of the binding of
 * fragment_body_tracker_info_3, its seven labels and the view model; one observed slot, the unit.
 */
public abstract class BaseScrollBinding extends ViewDataBinding {
    public final TextView x1LongView;
    public final TextView heightView;
    public final TextView x2LabelView;
    public final TextView y2LabelView;
    public final TextView x1View;
    public final TextView y1LongView;
    public final TextView x1LabelView;
    /**
     * Null until the subclass's setter is called.
     */
    public HeightViewModel mViewModel;

    /**
     * The argument order must match what ScrollTextBinding passes. All seven are TextViews, so
     * swapping two still compiles but binds the wrong label.
     */
    public BaseScrollBinding(View root, TextView x1LongView, TextView heightView, TextView x2LabelView,
            TextView y2LabelView, TextView x1View, TextView y1LongView, TextView x1LabelView) {
        // No binding component and one observed slot. ViewDataBinding sizes its observer array
        // from this count, so it must cover every slot id the subclass uses.
        super(null, root, 1);
        this.x1LongView = x1LongView;
        this.heightView = heightView;
        this.x2LabelView = x2LabelView;
        this.y2LabelView = y2LabelView;
        this.x1View = x1View;
        this.y1LongView = y1LongView;
        this.x1LabelView = x1LabelView;
    }
}
