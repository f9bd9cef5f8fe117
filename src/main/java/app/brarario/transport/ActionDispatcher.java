package app.brarario.transport;

import android.content.Context;

import androidx.appcompat.content.res.AppCompatResources;

import app.brarario.R;
import app.brarario.history.HistoryFragment;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import kotlin.jvm.internal.Intrinsics;

/**
 * One class serves several callback interfaces. `kind` picks the branch inside each method and
 * decides which type `target` is cast to, so a kind paired with the wrong target type fails with
 * ClassCastException on first use.
 */
public final class ActionDispatcher implements
        TabLayoutMediator.TabConfigurationStrategy {
    public final int kind;
    public final Object target;

    public ActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        switch (this.kind) {
            case 12:
                HistoryFragment historyFragment = (HistoryFragment) this.target;
                Intrinsics.checkNotNullParameter(historyFragment, "this$0");
                // Position 0 is the workouts tab, and every other position the body records. Both
                // are icon-only, so the description is their only label.
                if (position == 0) {
                    Context context = historyFragment.getContext();
                    // getContext returns null when the fragment is detached. In that case the icon
                    // is cleared instead of loaded.
                    tab.setIcon(context != null ? AppCompatResources.getDrawable(context, R.drawable.ic_cross) : null);
                    // The description is set after the icon, and the view is refreshed again so
                    // that both changes show.
                    tab.setContentDescription(historyFragment.requireContext().getString(R.string.delete_selected_history_items));
                    return;
                }
                Context context2 = historyFragment.getContext();
                tab.setIcon(context2 != null ? AppCompatResources.getDrawable(context2, R.drawable.ic_select_all) : null);
                tab.setContentDescription(historyFragment.requireContext().getString(R.string.select_all));
                return;
        }
    }
}
