/*
 * Abstract base holding a list panel's root ConstraintLayout and RecyclerView; it observes no
 * values, so the local field count passed to ViewDataBinding is 0.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final ConstraintLayout root;
    public final RecyclerView list;

    public ListPanelBinding(View root, ConstraintLayout rootLayout, RecyclerView list) {
        super(null, root,  0);
        this.root = rootLayout;
        this.list = list;
    }
}
