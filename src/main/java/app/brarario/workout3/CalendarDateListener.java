/*
 * Receives day picks from a CalendarView and writes the chosen day, as whole seconds since the
 * epoch, into the view model of the fragment it was built with. type picks the branch: 0 treats
 * the fragment as a HistoryActionBodyTrackerFragment and sets its
 * ExerciseSettingsViewModel.loadCount, while any other value treats it as a
 * HistoryActionWorkoutFragment and sets its MainViewModel.pendingIndex.
 */
package app.brarario.workout3;

import android.widget.CalendarView;

import app.brarario.history.HistoryActionBodyTrackerFragment;
import app.brarario.history.HistoryActionWorkoutFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final int type;
    public final Fragment fragment;

    /**
     * The fragment has to match type, or the cast in onSelectedDayChange throws
     * ClassCastException.
     */
    public CalendarDateListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0:
                HistoryActionBodyTrackerFragment bodyTrackerFragment = (HistoryActionBodyTrackerFragment) this.fragment;
                Intrinsics.checkNotNullParameter(bodyTrackerFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                ExerciseSettingsViewModel bodyTrackerState = bodyTrackerFragment.viewModel;
                // Throws UninitializedPropertyAccessException if the picker fires before the
                // fragment has assigned its viewModel.
                if (bodyTrackerState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                // Calendar.set changes only year, month and day, so the current hour, minute,
                // second and millisecond stay in the result; month is zero-based as CalendarView
                // delivers it.
                Calendar bodyTrackerCalendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(bodyTrackerCalendar, "getInstance(...)");
                bodyTrackerCalendar.set(year, month, dayOfMonth);
                // Milliseconds divided by 1000 give seconds; the int cast only holds values up to
                // Integer.MAX_VALUE (2147483647), and later moments wrap to negative numbers.
                bodyTrackerState.loadCount = (int) (bodyTrackerCalendar.getTimeInMillis() / 1000);
                break;
            default:
                HistoryActionWorkoutFragment workoutFragment = (HistoryActionWorkoutFragment) this.fragment;
                Intrinsics.checkNotNullParameter(workoutFragment, "this$0");
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                MainViewModel workoutState = workoutFragment.viewModel;
                if (workoutState == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Calendar workoutCalendar = Calendar.getInstance();
                Intrinsics.checkNotNullExpressionValue(workoutCalendar, "getInstance(...)");
                workoutCalendar.set(year, month, dayOfMonth);
                workoutState.pendingIndex = (int) (workoutCalendar.getTimeInMillis() / 1000);
        }

    }
}
