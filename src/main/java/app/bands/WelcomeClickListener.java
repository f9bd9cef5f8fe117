package app.bands;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import app.brarario.home.WelcomeFragment;

/**
 * The welcome pages' buttons: kind 0 skips the pages, kind 1 goes to the next page and, on the
 * last one, finishes.
 */
public final class WelcomeClickListener implements View.OnClickListener {
    public final int kind;
    public final WelcomeFragment fragment;

    public WelcomeClickListener(WelcomeFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        ViewPager2 pager = fragment.viewPager;
        // Kind 1 moves on while a later page exists. On the last page, and for every other kind,
        // onboarding completes.
        if (kind == 1 && pager.getCurrentItem() < pager.getAdapter().getItemCount() - 1) {
            pager.setCurrentItem(pager.getCurrentItem() + 1);
        } else {
            fragment.completeOnboarding();
        }
    }
}
