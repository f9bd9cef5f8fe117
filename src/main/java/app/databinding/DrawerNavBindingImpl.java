/*
 * Drawer binding that only locates views and tracks one rebind flag. The constructor maps the
 * layout into a three-slot array, casts the slots to views, marks the binding dirty and requests a
 * rebind. executeBindings then only clears the flag, because there are no expressions to evaluate.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.navigation.NavigationView;


public final class DrawerNavBindingImpl extends DrawerNavBinding {

    /**
     * Slot 0 is the root DrawerLayout, and the fragment container and navigation view are found by
     * id at slots 1 and 2.
     */
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.container, 1);
        viewIdIndexes.put(R.id.navigationView, 2);
    }

    public DrawerNavBindingImpl(View root) {
        // The slot count of 3 must exceed the largest index in viewIdIndexes, which is 2, or
        // mapBindings has no place to put that view.
        this(root, mapBindings(null, root, 3, null, viewIdIndexes));
    }

    private DrawerNavBindingImpl(View root, Object[] bindings) {
        super(root, (DrawerLayout) bindings[0], (NavigationView) bindings[2]);
        // The container view has no field of its own but is still type-checked
        FragmentContainerView contentContainer = (FragmentContainerView) bindings[1];
        // Clears the root's tag after mapping, before setRootTag ties the binding to the root.
        this.drawerLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every attempt to set one reports failure.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        // The flag is read under the same lock that writers use, so a value set by invalidateAll
        // is seen here.
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
