/*
 * Holds a layout's floating action button as a binding field, with nothing observed.
 */
package app.databinding;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.databinding.ViewDataBinding;

public abstract class FabContentBinding extends ViewDataBinding {
    public final FloatingActionButton fab;

    public FabContentBinding(final View view, final FloatingActionButton fab) {
        // No component and zero observed slots.
        super((Object) null, view, 0);
        this.fab = fab;
    }
}
