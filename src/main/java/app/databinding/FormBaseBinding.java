/*
 * Holds the form screen's views (save button, scroll container, calendar, chip group, divider,
 * movement list, spinner and summary text) together with the MainViewModel that FormBinding reads.
 * The constructor passes 4 to ViewDataBinding as the count of observable slots, and FormBinding
 * fills them at indices 0 to 3.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.brarario.workout3.MainViewModel;

public abstract class FormBaseBinding extends ViewDataBinding {
    public final Button saveButton;
    public final CalendarView calendarView;
    public final ChipGroup chipGroup;
    public final View divider;
    public final RecyclerView movementsList;
    public final NestedScrollView scrollView;
    public final Spinner spinner;
    public final TextView summaryView;
    /**
     * Set through FormBinding.setVariable; while it is null every bound value keeps its default
     * and clicks do nothing.
     */
    public MainViewModel mViewModel;

    public FormBaseBinding(final View _root, final Button saving, final NestedScrollView scrollView, final CalendarView calendarView, final View divider, final RecyclerView movementsList, final ChipGroup chipGroup, final Spinner spinner, final TextView summaryView) {
        super(null, _root, 4);
        this.saveButton = saving;
        this.scrollView = scrollView;
        this.calendarView = calendarView;
        this.divider = divider;
        this.movementsList = movementsList;
        this.chipGroup = chipGroup;
        this.spinner = spinner;
        this.summaryView = summaryView;
    }
}
