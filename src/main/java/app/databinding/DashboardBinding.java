/*
 * Holds references to the views of one large screen so a subclass or caller can reach them without
 * lookups. The constructor copies each view argument into the final field of the same name, except
 * rootElement, which goes to ViewDataBinding as the binding's root. Binding to data is left to
 * subclasses through the abstract setModel. Nothing here reads or writes a view's contents.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;

import androidx.databinding.ViewDataBinding;

import app.animation.WorkoutViewModel;

/**
 * Abstract because setModel and the binding hooks of ViewDataBinding are left to a subclass that
 * knows which views react to the model.
 */
public abstract class DashboardBinding extends ViewDataBinding {
    /**
     * The text views are grouped by type here, not in the order the constructor takes them.
     * Assignment is by name, so reordering these declarations changes nothing.
     */
    public final TextView dateView;
    public final TextView descriptionView;
    public final TextView distanceView;
    public final TextView averageView;
    public final TextView peakView;
    public final TextView lowView;
    public final TextView highView;
    public final TextView firstProgressLabel;
    public final TextView secondProgressLabel;
    public final TextView thirdProgressLabel;
    public final TextView totalView;
    public final TextView errorView;
    public final TextView messageView;
    public final TextView startView;
    public final TextView statusView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView heartRateView;
    public final TextView valueView;
    public final TextView labelView;
    public final TextView minValueView;
    public final TextView maxValueView;
    public final TextView forgotView;
    public final TextView helpView;
    public final TextView caloriesView;
    public final TextView chartLabel;
    public final TextView durationView;
    public final TextView endView;
    public final TextView speedView;
    public final TextView titleView;

    /**
     * The buttons are stored as plain references, and no click listener is set in this class.
     */
    public final Button cancelButton;
    public final Button confirmButton;
    public final Button exportButton;
    public final Button filterButton;
    public final Button loginButton;
    public final Button retryButton;
    public final Button signupButton;

    /**
     * The nine numbered icons are passed to the constructor in order from first to ninth, but they
     * are declared here in a different order.
     */
    public final ImageButton menuButton;
    public final ImageButton backButton;
    public final ImageView firstIcon;
    public final ImageView seventhIcon;
    public final ImageView secondIcon;
    public final ImageView eighthIcon;
    public final ImageView thirdIcon;
    public final ImageView fourthIcon;
    public final ImageView ninthIcon;
    public final ImageView fifthIcon;
    public final ImageView logoView;
    public final ImageView sixthIcon;

    /**
     * Like every view field, the spinner is final and stays fixed for the binding's lifetime once
     * the constructor stores it.
     */
    public final Spinner unitSpinner;

    public final EditText emailInput;
    public final EditText nameInput;
    public final EditText searchInput;

    /**
     * The chart is only referenced here; no data or styling is applied to it.
     */
    public final LineChart chart;
    /**
     * rootLayout is one of these LinearLayouts and is passed separately from rootElement, so it
     * need not be the binding's root view.
     */
    public final LinearLayout eighthRow;
    public final LinearLayout fifthRow;
    public final LinearLayout firstRow;
    public final LinearLayout fourthRow;
    public final LinearLayout ninthRow;
    public final LinearLayout secondRow;
    public final LinearLayout seventhRow;
    public final LinearLayout sixthRow;
    public final LinearLayout thirdRow;
    public final LinearLayout rootLayout;

    /**
     * These are plain View fields, so they accept a view of any type.
     */
    public final View bottomDivider;
    public final View topDivider;
    public final View footerView;
    public final View headerView;

    public final ProgressBar firstProgress;
    public final ProgressBar loadingBar;
    public final ProgressBar secondProgress;
    public final ProgressBar thirdProgress;

    /**
     * The constructor does not set this field, so it stays null until setModel or a caller assigns
     * it.
     */
    public WorkoutViewModel viewModel;

    /**
     * Every argument after rootElement must follow this parameter order, which differs from the
     * field order above. Many neighbouring parameters share the TextView type, so swapping two of
     * them still compiles and leaves each field pointing at the other's view.
     */
    public DashboardBinding(View rootElement, View headerView, View footerView, LinearLayout rootLayout,
                               TextView titleView, TextView subtitleView, TextView descriptionView, TextView statusView, ProgressBar firstProgress, TextView firstProgressLabel,
                               ProgressBar secondProgress, TextView secondProgressLabel,
                               ProgressBar thirdProgress, TextView thirdProgressLabel,
                               ImageView firstIcon, ImageView secondIcon, ImageView thirdIcon, ImageView fourthIcon, ImageView fifthIcon, ImageView sixthIcon, ImageView seventhIcon,
                               ImageView eighthIcon, ImageView ninthIcon,
                               TextView valueView, TextView labelView,
                               LinearLayout firstRow, LinearLayout secondRow, LinearLayout thirdRow, LinearLayout fourthRow, LinearLayout fifthRow, LinearLayout sixthRow, LinearLayout seventhRow, LinearLayout eighthRow, LinearLayout ninthRow,
                               ImageView logoView,
                               Button confirmButton, Button cancelButton, Button retryButton,
                               TextView errorView, TextView messageView,
                               EditText nameInput, EditText emailInput,
                               Button loginButton, Button signupButton,
                               TextView forgotView, TextView helpView,
                               View topDivider, View bottomDivider, ProgressBar loadingBar,
                               TextView dateView, TextView timeView, TextView durationView, TextView distanceView, TextView speedView, TextView heartRateView, TextView caloriesView, Spinner unitSpinner,
                               TextView minValueView, TextView maxValueView, TextView averageView, TextView peakView, TextView lowView, TextView highView, TextView startView, TextView endView, TextView totalView,
                               ImageButton backButton, LineChart chart, TextView chartLabel, Button exportButton, EditText searchInput, Button filterButton, ImageButton menuButton) {
        // Fourteen is the number of observable slots the base class allocates for this binding, so
        // a subclass that registers observables has indices 0 to 13 to use.
        super((Object) null, rootElement, 14);
        // Each field takes the argument of the same name, and none is checked for null, so a
        // missing view shows up only when that field is used.
        this.headerView = headerView;
        this.footerView = footerView;
        this.rootLayout = rootLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
        this.firstProgress = firstProgress;
        this.firstProgressLabel = firstProgressLabel;
        this.secondProgress = secondProgress;
        this.secondProgressLabel = secondProgressLabel;
        this.thirdProgress = thirdProgress;
        this.thirdProgressLabel = thirdProgressLabel;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.fifthIcon = fifthIcon;
        this.sixthIcon = sixthIcon;
        this.seventhIcon = seventhIcon;
        this.eighthIcon = eighthIcon;
        this.ninthIcon = ninthIcon;
        this.valueView = valueView;
        this.labelView = labelView;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.fourthRow = fourthRow;
        this.fifthRow = fifthRow;
        this.sixthRow = sixthRow;
        this.seventhRow = seventhRow;
        this.eighthRow = eighthRow;
        this.ninthRow = ninthRow;
        this.logoView = logoView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.retryButton = retryButton;
        // The login and signup buttons are assigned here, after the other assignments, rather than
        // in parameter order. Assignment order has no effect, because each assignment is
        // independent.
        this.loginButton = loginButton;
        this.signupButton = signupButton;
        this.errorView = errorView;
        this.messageView = messageView;
        this.forgotView = forgotView;
        this.helpView = helpView;
        this.nameInput = nameInput;
        this.emailInput = emailInput;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.loadingBar = loadingBar;
        this.dateView = dateView;
        this.timeView = timeView;
        this.durationView = durationView;
        this.distanceView = distanceView;
        this.speedView = speedView;
        this.heartRateView = heartRateView;
        this.caloriesView = caloriesView;
        this.unitSpinner = unitSpinner;
        this.minValueView = minValueView;
        this.maxValueView = maxValueView;
        this.averageView = averageView;
        this.peakView = peakView;
        this.lowView = lowView;
        this.highView = highView;
        this.startView = startView;
        this.endView = endView;
        this.totalView = totalView;
        this.backButton = backButton;
        this.chart = chart;
        this.chartLabel = chartLabel;
        this.exportButton = exportButton;
        this.searchInput = searchInput;
        this.filterButton = filterButton;
        this.menuButton = menuButton;
    }

    /**
     * A subclass decides how the model is stored and which dirty bits it sets.
     */
    public abstract void setModel(WorkoutViewModel model);
}
