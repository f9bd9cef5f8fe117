package app.brarario.workout3;

import android.widget.CalendarView;

import app.brarario.history.HistoryActionWorkoutFragment;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

/**
 * Date listener shared by two history fragments; type 0 targets the body tracker fragment, any
 * other value targets the workout fragment.
 */
public final class CalendarDateListener implements CalendarView.OnDateChangeListener {
    public final int type;
    public final Fragment fragment;

    public CalendarDateListener(int type, Fragment fragment) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        switch (this.type) {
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
                // Same seconds conversion and int limit as the body tracker branch.
                workoutState.pendingIndex = (int) (workoutCalendar.getTimeInMillis() / 1000);
        }

    }
}
