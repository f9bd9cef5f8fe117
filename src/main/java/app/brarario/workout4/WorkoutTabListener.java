/*
 * Handles tab selection for two different targets, picked by kind. Kind 0 treats target as a
 * WorkoutInfoFragment and swaps its header icon to the one for the selected tab. Any other kind
 * treats target as a ViewPager2 and moves it to the tab's position with smooth scrolling. Unselect
 * and reselect events are ignored.
 */
package app.brarario.workout4;

import app.brarario.R;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.internal.Intrinsics;

import app.brarario.workout.WorkoutInfoFragment;

import app.databinding.TabPagerBaseBinding;

public final class WorkoutTabListener implements TabLayout.OnTabSelectedListener {
    public final int kind;
    /**
     * Must match kind: a WorkoutInfoFragment for 0 and a ViewPager2 otherwise, or the cast in
     * onTabSelected throws ClassCastException.
     */
    public final Object target;

    public WorkoutTabListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        switch (this.kind) {
            case 0:
                TabPagerBaseBinding binding = ((WorkoutInfoFragment) this.target).binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // A null tab counts as position 0 here. The default branch reads the tab without
                // this check.
                int i = tab != null ? tab.getPosition() : 0;
                // Positions 0 to 6 each get their own icon, and 7 or higher all show ic_program_7.
                binding.icon.setImageResource(i != 0 ? i != 1 ? i != 2 ? i != 3 ? i != 4 ? i != 5 ? i != 6 ? R.drawable.ic_program_7 : R.drawable.ic_program_6 : R.drawable.ic_program_5 : R.drawable.ic_program_4 : R.drawable.ic_program_3 : R.drawable.ic_program_2 : R.drawable.ic_program_1 : R.drawable.ic_program_0);
                return;
            default:
                int i2 = tab.getPosition();
                ((ViewPager2) this.target).setCurrentItem(i2, true);
                return;
        }
    }

    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
    }
}
