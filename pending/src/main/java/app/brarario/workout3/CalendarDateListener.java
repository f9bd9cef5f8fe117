// The kind of app/brarario/workout3/CalendarDateListener.java whose screen is not in the build yet
// (kind 0, the body record editor), with its imports; it comes back into that switch with its screen.
import app.brarario.history.HistoryActionBodyTrackerFragment;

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
