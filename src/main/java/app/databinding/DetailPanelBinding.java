/*
 * Abstract base that holds the views of a detail panel as public final fields, together with the
 * DetailViewModel they show. A concrete subclass finds the views, passes them to this constructor
 * and implements setItem to store the model and schedule a rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.bands.DetailViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class DetailPanelBinding extends ViewDataBinding {
    public final TextView labelTop;
    public final ImageView icon;
    public final TextView valueTop;
    public final ConstraintLayout bodyTrackerLayout;
    public final TextView valueSecond;
    public final TextView label;
    public final TextView labelFeels;
    public final TextView valueFeels;
    public final TextView labelHumidity;
    public final TextView valueHumidity;
    public final TextView valueWind;
    public final TextView labelWind;
    public final View divider;
    public final View separator;
    public final ImageView iconSecond;
    public final ImageView iconThird;
    public final ConstraintLayout workoutStreakLayout;
    /**
     * Model read during each binding pass; DetailPanelContentBinding assigns it in setItem before
     * it requests a rebind.
     */
    public DetailViewModel item;

    public DetailPanelBinding(View root, TextView labelTop, ImageView icon, TextView valueTop, ConstraintLayout container, TextView valueSecond, TextView label, TextView labelFeels, TextView valueFeels, TextView labelHumidity, TextView valueHumidity, TextView valueWind, TextView labelWind, View divider, View separator, ImageView iconSecond, ImageView iconThird, ConstraintLayout footer) {
        // The 5 is the number of observed values ViewDataBinding tracks for this binding, matching
        // the registration slots 0 to 4 that DetailPanelContentBinding uses for its LiveData
        // fields.
        super((Object) null, root,  5);
        this.labelTop = labelTop;
        this.icon = icon;
        this.valueTop = valueTop;
        // Parameter names differ from the fields here: container is stored as bodyTrackerLayout,
        // and footer is stored as workoutStreakLayout.
        this.bodyTrackerLayout = container;
        this.valueSecond = valueSecond;
        this.label = label;
        this.labelFeels = labelFeels;
        this.valueFeels = valueFeels;
        this.labelHumidity = labelHumidity;
        this.valueHumidity = valueHumidity;
        this.valueWind = valueWind;
        this.labelWind = labelWind;
        this.divider = divider;
        this.separator = separator;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.workoutStreakLayout = footer;
    }

    public abstract void setItem(DetailViewModel item);
}
