package app.brarario.workout3;

import android.widget.CalendarView;

import app.brarario.history.HistoryActionBodyTrackerFragment;
import app.brarario.history.HistoryActionWorkoutFragment;

import java.util.Calendar;

import jvmsupport.Checks;

import menu.BaseFragment;

/**
 * Date listener shared by two history fragments; type 0 targets the body tracker fragment, any
 * other value targets the workout fragment.
 */
public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final int type;
    public final BaseFragment fragment;

    public CalendarDateListener(int type, BaseFragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        switch (this.type) {
            case 0:
                // The cast fails if type 0 is paired with a fragment of the other kind.
                HistoryActionBodyTrackerFragment bodyTrackerFragment = (HistoryActionBodyTrackerFragment) this.fragment;
                Checks.checkNotNullParameter(bodyTrackerFragment, "this$0");
                Checks.checkNotNullParameter(view, "<anonymous parameter 0>");
                BodyTrackerState bodyTrackerState = bodyTrackerFragment.viewModel;
                // The view model is late-initialised, so a date change before it is set throws.
                if (bodyTrackerState == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Calendar bodyTrackerCalendar = Calendar.getInstance();
                Checks.checkNotNullExpressionValue(bodyTrackerCalendar, "getInstance(...)");
                // Only year, month and day are set; the time of day stays the current time from
                // getInstance. Month is 0-based, as CalendarView gives it.
                bodyTrackerCalendar.set(year, month, dayOfMonth);
                // Stored as epoch seconds in an int, for example 1,700,000,000,000 ms becomes
                // 1,700,000,000; it overflows after early 2038.
                bodyTrackerState.date = (int) (bodyTrackerCalendar.getTimeInMillis() / 1000);
                break;
            default:
                HistoryActionWorkoutFragment workoutFragment = (HistoryActionWorkoutFragment) this.fragment;
                Checks.checkNotNullParameter(workoutFragment, "this$0");
                Checks.checkNotNullParameter(view, "<anonymous parameter 0>");
                WorkoutState workoutState = workoutFragment.viewModel;
                if (workoutState == null) {
                    Checks.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                Calendar workoutCalendar = Calendar.getInstance();
                Checks.checkNotNullExpressionValue(workoutCalendar, "getInstance(...)");
                workoutCalendar.set(year, month, dayOfMonth);
                // Same seconds conversion and int limit as the body tracker branch.
                workoutState.date = (int) (workoutCalendar.getTimeInMillis() / 1000);
        }

    }
}
