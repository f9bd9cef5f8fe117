package app.model;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.brarario.R;
import app.brarario.home.WelcomePageFragment;
import app.brarario.workout3.TrainingFragment2;
import app.brarario.workout3.WorkoutHistoryFragment;
import app.brarario.workout4.RoutineLoader;
import app.brarario.workout4.WorkoutInfoPageFragment;

/**
 * The pages of a ViewPager2, by kind. Kind 1 gives the two history tabs, the workouts and the
 * body records. Kind 3 gives a page per workout program. Kind 2 gives the welcome pages, one per title of R.array.welcome_titles; each
 * page reads its position from the arguments. Kind 0 gives the four pages of the measurement
 * methods' info.
 */
public final class CollectionAdapter extends FragmentStateAdapter {
    public final int kind;
    public final Fragment fragment;

    public CollectionAdapter(int kind, Fragment fragment) {
        super(fragment);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final int getItemCount() {
        if (kind == 0) return 4;
        if (kind == 1) return 2;
        // The count is read each time ViewPager2 asks, so a change to routineOverview needs
        // notifyDataSetChanged.
        if (kind == 3) return RoutineLoader.routineOverview.length;
        // Every kind other than 0, 1 and 3 counts the welcome titles.
        return fragment.getResources().getStringArray(R.array.welcome_titles).length;
    }

    @Override
    public final Fragment createFragment(int position) {
        if (kind == 0) {
            if (position == 0) return new HeightFragment();
            if (position == 1) return new HeightCaliperFragment();
            // Any position from 3 up gives the tape page. getItemCount keeps kind 0 at four pages.
            return position == 2 ? new HeightScaleFragment() : new HeightTapeFragment();
        }
        if (kind == 1) return position == 0 ? new WorkoutHistoryFragment() : new TrainingFragment2();
        // Only these pages take arguments. The position indexes routineOverview for kind 3, or
        // welcome_titles otherwise.
        Fragment page = kind == 3 ? new WorkoutInfoPageFragment() : new WelcomePageFragment();
        Bundle args = new Bundle();
        args.putInt("position", position);
        page.setArguments(args);
        return page;
    }
}
