/*
 * Updates one card of the home dashboard each time the LiveData it observes emits, and the kind
 * fixed at construction picks the card. Each call reads views through the fragment's binding, so
 * it must only run while that view exists. The emitted value must have the type its branch casts
 * to, and relative() turns CurveTable's relative times into text.
 */
package app.bands;

import android.content.res.Resources;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.fragment.NavHostFragment;

import java.util.List;

import app.brarario.MainActivity;
import app.brarario.R;
import app.brarario.home.Fragment;
import app.table.BodyTrackerEntity;
import app.table.CurveTable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The dashboard's observers, one kind per LiveData of DetailViewModel: 0 streak progress, 1 latest
 * body measurement, 2 body weight, 3 height, 4 latest workout, 5 streak days, 6 first use.
 */
public final class BandsObserver extends Lambda implements Function1 {
    public final int kind;
    public final Fragment fragment;

    public BandsObserver(Fragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    /** "today", or a count with its unit ("3 days ago") from a relative time (count, unit, days). */
    private static String relative(Resources res, List<Integer> time) {
        // Unit index 0 means today. Otherwise a list such as (3, 2, …) gives "3 " followed by
        // entry 2 of relative_time_units.
        if (time.get(1) == 0) {
            return res.getString(R.string.relative_today);
        }
        return time.get(0) + " " + res.getStringArray(R.array.relative_time_units)[time.get(1)];
    }

    @Override
    public final Object invoke(Object value) {
        View root = fragment.binding.getRoot();
        Resources res = root.getResources();
        switch (kind) {
            case 0: {
                ProgressBar progress = root.findViewById(R.id.workoutStreakProgress);
                // The share from 0 to 1 is scaled to a whole number; for example 0.456 × 100 =
                // 45.6, which rounds to 46.
                progress.setProgress(Math.round((Float) value * 100));
                break;
            }
            case 1: {
                BodyTrackerEntity record = (BodyTrackerEntity) value;
                // A null record means no measurement is stored, so a placeholder text replaces the
                // relative date.
                fragment.binding.valueFeels.setText(record == null ? res.getString(R.string.no_measurements)
                        : res.getString(R.string.last_measured, relative(res, CurveTable.INSTANCE.relativeTime(record.getDate()))));
                break;
            }
            case 2: {
                TextView weight = root.findViewById(R.id.bodyWeightText);
                weight.setText(String.valueOf(value));
                break;
            }
            case 3: {
                TextView height = root.findViewById(R.id.bodyHeightText);
                float cm = (Float) value;
                // Centimetres are turned into whole inches before being split into feet and
                // inches. For example, 180 / 2.54 = 70.87, which rounds to 71, shown as 5 ft 11
                // in.
                int inches = Math.round(cm / 2.54f);
                height.setText("metric".equals(MainActivity.sUnitSystem) ? res.getString(R.string.height_cm, Math.round(cm))
                        : res.getString(R.string.height_ft_in, inches / 12, inches % 12));
                break;
            }
            case 4: {
                List<Integer> workout = (List<Integer>) value;
                // Index 1 picks the month name and index 2 is the day of the month. subList(3, 6)
                // takes indices 3 to 5, because its end bound is exclusive.
                String month = res.getStringArray(R.array.month_names)[workout.get(1)];
                fragment.binding.labelHumidity.setText(res.getString(R.string.last_workout, workout.get(2), month,
                        relative(res, workout.subList(3, 6))));
                break;
            }
            case 5: {
                TextView days = root.findViewById(R.id.workoutStreakLabel);
                // Index 3 of the streak list is the number of days in the streak.
                days.setText(res.getString(R.string.streak_days, ((List<Integer>) value).get(3)));
                break;
            }
            default:
                // Boolean.TRUE.equals keeps both null and false from navigating, so only a true
                // value opens that destination.
                if (Boolean.TRUE.equals(value)) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.date1);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
