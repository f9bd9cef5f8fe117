/*
 * Holds a panel's root layout, two RecyclerViews, a title, a container layout and an action
 * button. It also holds the CreateWorkoutsViewModel field that PanelBinding fills through
 * setModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.brarario.workout2.CreateWorkoutsViewModel;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    public final Button actionButton;
    public final RecyclerView recyclerView;
    public final ConstraintLayout rootLayout;
    public final RecyclerView secondRecyclerView;
    public final ConstraintLayout container;
    public final TextView titleView;
    public CreateWorkoutsViewModel model;

    public RecyclerPanelBinding(View rootView, ConstraintLayout rootLayout, RecyclerView recyclerView, RecyclerView secondRecyclerView, TextView titleView, ConstraintLayout container, Button actionButton) {
        // Reserves two observable slots, which PanelBinding uses for its two LiveData
        // registrations.
        super(null, rootView, 2);
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.secondRecyclerView = secondRecyclerView;
        this.container = container;
        this.titleView = titleView;
    }
}
