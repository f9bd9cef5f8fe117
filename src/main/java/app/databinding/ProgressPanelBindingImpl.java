/*
 * Progress panel binding that maps the layout into a fifteen-slot array, hands five of those slots
 * to the parent as named fields and keeps a single rebind flag. executeBindings only clears that
 * flag, because the panel has no expressions to evaluate.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ProgressPanelBindingImpl extends ProgressPanelBinding2 {

    /**
     * Slot 0 is the root ConstraintLayout and needs no entry here. The ids map to slots 1 through
     * 14, which is why mapBindings is given 15 slots.
     */
    public static final SparseIntArray viewIdIndexes;

    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.accessibility_custom_action_8, 1);
        viewIdIndexes.put(R.id.accessibility_custom_action_9, 2);
        viewIdIndexes.put(R.id.muscle_9, 5);
        viewIdIndexes.put(R.id.enterAlwaysCollapsed, 3);
        viewIdIndexes.put(R.id.exitUntilCollapsed, 4);
        viewIdIndexes.put(R.id.subscriptionTitle, 10);
        viewIdIndexes.put(R.id.end, 9);
        viewIdIndexes.put(2131296828, 7);
        viewIdIndexes.put(2131296829, 8);
        viewIdIndexes.put(2131296966, 13);
        viewIdIndexes.put(2131296980, 6);
        viewIdIndexes.put(R.id.subscriptionButton, 14);
        viewIdIndexes.put(R.id.subscriptionIcon, 12);
        viewIdIndexes.put(R.id.subscriptionProgress, 11);
    }

    public ProgressPanelBindingImpl(View root) {
        this(root, mapBindings(null, root, 15, null, viewIdIndexes));
    }

    private ProgressPanelBindingImpl(View root, Object[] bindings) {
        // The slot choices fix the field wiring: slot 10 is titleText, 14 is actionButton, 12 is
        // iconImage, 11 is loadingIndicator and 0 is rootLayout. The other cast slots have no
        // field.
        super(root, (TextView) bindings[10], (Button) bindings[14], (ImageView) bindings[12], (ProgressBar) bindings[11], (ConstraintLayout) bindings[0]);
        // Views without a field of their own are still type-checked
        ImageView headerIcon = (ImageView) bindings[1];
        TextView headerText = (TextView) bindings[2];
        ImageView badgeIcon = (ImageView) bindings[5];
        ImageView statusIcon = (ImageView) bindings[3];
        TextView statusText = (TextView) bindings[4];
        TextView subtitleText = (TextView) bindings[9];
        ImageView detailIcon = (ImageView) bindings[7];
        TextView detailText = (TextView) bindings[8];
        TextView footerText = (TextView) bindings[13];
        TextView captionText = (TextView) bindings[6];
        // Only the root's tag is cleared before setRootTag attaches the binding to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Flag 1 marks an initial bind as pending, and requestRebind schedules it.
            // hasPendingBindings stays true until executeBindings resets the flag to 0.
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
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
        // Returns true for any variable id without storing anything, whereas the drawer binding
        // returns false.
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so clearing the flag under the lock is the whole pass.
            this.dirtyFlags = 0;
        }
    }
}
