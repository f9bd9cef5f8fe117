package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import base.BindingUtil;

/**
 * Holds only the floating action button. It registers no observables, so it passes 0 slots.
 */
public abstract class FabContentBinding extends BindingUtil {
    public final FloatingActionButton fab;

    public FabContentBinding(final View view, final FloatingActionButton fab) {
        super(null, view, 0);
        this.fab = fab;
    }
}
