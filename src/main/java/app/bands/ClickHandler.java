package app.bands;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import app.brarario.R;
import app.brarario.home.Fragment;

/**
 * Taps on the dashboard cards: kind 0, the workout streak, opens the history; kind 1, the body
 * tracker card, opens the body tracker.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Fragment fragment;

    public ClickHandler(Fragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NavHostFragment.findNavController(fragment).navigate(kind == 0 ? R.id.historyFragment : R.id.chartsFragment);
    }
}
