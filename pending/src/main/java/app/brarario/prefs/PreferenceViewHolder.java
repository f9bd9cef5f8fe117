/*
 * A row view holder that keeps a per-row SparseArray of child views, so repeated lookups skip
 * findViewById. The constructor pre-fills five ids, storing null for any that are absent, and
 * records the row background and the title colors. findCachedView then serves later lookups from
 * that cache.
 */
package app.brarario.prefs;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import recycler.ViewHolderBase;

public final class PreferenceViewHolder extends ViewHolderBase {
    public final SparseArray viewCache;
    public final Drawable background;
    public ColorStateList titleColors;
    public boolean dimmed;
    public boolean selected;

    public PreferenceViewHolder(View view) {
        super(view);
        this.viewCache = new SparseArray<>(4);
        TextView titleView = (TextView) view.findViewById(android.R.id.title);
        viewCache.put(android.R.id.title, titleView);
        viewCache.put(android.R.id.summary, view.findViewById(android.R.id.summary));
        viewCache.put(android.R.id.icon, view.findViewById(android.R.id.icon));
        viewCache.put(2131296691, view.findViewById(2131296691));
        viewCache.put(android.R.id.icon_frame, view.findViewById(android.R.id.icon_frame));
        background = view.getBackground();
        if (titleView != null) {
            titleColors = titleView.getTextColors();
        }

    }

    /**
     * A cached null counts as a miss, so an id that was absent when the row was built is searched
     * again. Only non-null results are stored, so a view that is truly missing is looked up on
     * every call.
     */
    public final View findCachedView(int id) {
        SparseArray cache = this.viewCache;
        View cached = (View) cache.get(id);
        if (cached != null) {
            return cached;
        } else {
            View found = itemView.findViewById(id);
            if (found != null) {
                cache.put(id, found);
            }

            return found;
        }
    }
}
