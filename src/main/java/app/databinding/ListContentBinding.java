/*
 * Base binding for a screen with two lists, an input field, buttons and title texts inside a
 * scroll container. It exposes each view as a final field and keeps a RoutineViewModel field for
 * the layout's data.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;
import app.brarario.workout2.RoutineViewModel;

public abstract class ListContentBinding extends ViewDataBinding {
    public final Button actionButton;
    /**
     * Not set by this constructor, so it stays null until assigned.
     */
    public RoutineViewModel contentState;
    public final RecyclerView firstList;
    public final Button firstButton;
    public final EditText inputField;
    public final NestedScrollView scrollContainer;
    public final RecyclerView secondList;
    public final Button secondButton;
    public final TextView subtitleView;
    public final TextView titleView;

    public ListContentBinding(final View view, final Button actionButton, final NestedScrollView scrollContainer, final RecyclerView firstList, final RecyclerView secondList, final Button firstButton, final Button secondButton, final TextView titleView, final TextView subtitleView, final EditText inputField) {
        // Declares three observable slots and no binding component; views are stored as passed, so
        // each argument must be given in the place of the field it belongs to.
        super(null, view, 3);
        this.actionButton = actionButton;
        this.scrollContainer = scrollContainer;
        this.firstList = firstList;
        this.secondList = secondList;
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.inputField = inputField;
    }
}
