package app.animation;

import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.navigation.fragment.NavHostFragment;

import app.brarario.MainActivity;
import app.brarario.faq.Fragment;

/**
 * Written from its callers (faq/Fragment's back, menu and confirm buttons): kind 1 opens the
 * drawer; kinds 0 and 2 leave the FAQ as the up button does.
 */
public final class FaqClickListener implements View.OnClickListener {
    public final Fragment fragment;
    public final int kind;

    public FaqClickListener(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        // Only kind 1 opens the drawer. Every other kind, not only 0 and 2, navigates up.
        if (kind == 1) {
            ((MainActivity) fragment.requireActivity()).drawerLayout.openDrawer(GravityCompat.START);
        } else {
            // navigateUp returns false and stays put when there is no destination to go back to.
            NavHostFragment.findNavController(fragment).navigateUp();
        }
    }
}
