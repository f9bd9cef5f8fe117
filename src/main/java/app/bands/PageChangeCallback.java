package app.bands;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.brarario.R;
import app.brarario.home.WelcomeFragment;

/**
 * Kind 2 follows the welcome pages: the last page hides the skip button and turns "Next" into
 * "Start".
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final int kind;
    public final WelcomeFragment fragment;

    public PageChangeCallback(WelcomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        // With N pages, position N−1 is the last; with 3 pages, that is position 2.
        boolean last = position == fragment.welcomeCollectionAdapter.getItemCount() - 1;
        // INVISIBLE, not GONE, keeps the skip button's space, so the layout does not shift on the
        // last page.
        fragment.binding.firstButton.setVisibility(last ? View.INVISIBLE : View.VISIBLE);
        fragment.binding.secondButton.setText(last ? R.string.welcome_start : R.string.welcome_next);
    }
}
