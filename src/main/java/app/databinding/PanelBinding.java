/*
 * Sets the visibility of parts of a panel from a CreateWorkoutsViewModel. Two LiveData values are
 * observed, in slots 0 and 1: the selection value sets the title's visibility directly, and the
 * type flag shows either recyclerView or container, never both. setModel, invalidateAll and the
 * LiveData callbacks set bits in dirtyFlags and request a rebind. executeBindings consumes the
 * bits, re-registers each LiveData it reads, and updates only the views whose mask overlaps.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.lifecycle.LiveData;
import app.brarario.BR;
import app.brarario.R;
import app.brarario.workout2.CreateWorkoutsViewModel;

public final class PanelBinding extends RecyclerPanelBinding {
    /**
     * Bits: 0x1 means the selection changed, 0x2 the type changed, 0x4 a new model, and 0x8 a full
     * rebind.
     */
    public long dirtyFlags = -1;
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.submitAdapter, 4);
        viewIds.put(R.id.nestedScrollView, 5);
        viewIds.put(R.id.titleView, 6);
        viewIds.put(R.id.actionButton, 7);
    }

    public PanelBinding(View rootView) {
        // Eight slots are needed because the highest index in viewIds is 7.
        this(rootView, mapBindings(null, rootView, 8, null, viewIds));
    }
    private PanelBinding(View rootView, Object[] objects) {
        // Each view is taken from its array slot and cast to the type the base constructor
        // expects, in the order that constructor declares.
        super(rootView, (ConstraintLayout) objects[0], (RecyclerView) objects[2], (RecyclerView) objects[7], (TextView) objects[3], (ConstraintLayout) objects[1], (Button) objects[6]);

        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        this.container.setTag(null);

        setRootTag(rootView);
        synchronized (this) {
            // 0x8 lies in both masks, 0xd and 0xe, so the first pass sets every visibility.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.model == variableId) {
            setModel((CreateWorkoutsViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setModel(CreateWorkoutsViewModel model) {
        this.model = model;
        synchronized (this) {
            // 0x4 also lies in both masks, so a new model refreshes all three views.
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int checkSet) {
        // fieldIndex is the registration slot: 0 for selectionLiveData and 1 for typeLiveData.
        switch (fieldIndex) {
        case 0: {
            return onChangeModelSelectionLiveData(checkSet);
        }
        case 1: {
            // Only a whole-object change (BR._all) sets bit 0x2; any other field id is ignored.
            if (checkSet == BR._all) {
                synchronized (this) {
                        dirtyFlags |= 0x2L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
    public final boolean onChangeModelSelectionLiveData(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        int convertVisibilityInt140Int141 = 0;
        int convertVisibilityMintMax23 = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CreateWorkoutsViewModel viewModel = this.model;
        LiveData model4SelectionLiveData = null;
        LiveData model4TypeLiveData = null;
        Integer object2ViewModelSelectionLiveDataD = null;
        Boolean object2ViewModelTypeLiveDataD = null;
        boolean z0TypeLiveDataGetD = false;
        int convertVisibilityInt16 = 0;
        if ((0xfL & dirtyFlags) != 0) {


            // Example: a dirty value of 0x1 matches 0xd (0x8|0x4|0x1) but not 0xe, so only the
            // title is updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectionLiveData
                        model4SelectionLiveData = viewModel.selectionLiveData;
                    }
                    // This is called even with a null LiveData, which drops the previous observer
                    // in slot 0.
                    updateLiveDataRegistration(0, model4SelectionLiveData);


                    // When the LiveData is missing or holds null, safeUnbox yields 0, which is
                    // View.VISIBLE. A stored 8 hides the title as View.GONE.
                    if (model4SelectionLiveData != null) {
                        // read viewModel.selectionLiveData.getValue()
                        object2ViewModelSelectionLiveDataD = (Integer) model4SelectionLiveData.getValue();
                    }

                // the stored value is applied as the visibility itself
                convertVisibilityMintMax23 = safeUnbox(object2ViewModelSelectionLiveDataD);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.typeLiveData
                        model4TypeLiveData = viewModel.typeLiveData;
                    }
                    // This is called even with a null LiveData, which drops the previous observer
                    // in slot 1.
                    updateLiveDataRegistration(1, model4TypeLiveData);


                    if (model4TypeLiveData != null) {
                        // read viewModel.typeLiveData.getValue()
                        object2ViewModelTypeLiveDataD = (Boolean) model4TypeLiveData.getValue();
                    }

                // A null Boolean counts as false, which leaves recyclerView GONE and container
                // VISIBLE. True gives the opposite, so exactly one of the two is shown.
                z0TypeLiveDataGetD = object2ViewModelTypeLiveDataD == null ? false : object2ViewModelTypeLiveDataD;
            if((dirtyFlags & 0xeL) != 0) {
                if(z0TypeLiveDataGetD) {
                        dirtyFlags |= 0xa0L;
                }
                else {
                        dirtyFlags |= 0x50L;
                }
            }
                // read viewModel.typeLiveData.getValue() ? View.VISIBLE : View.GONE
                convertVisibilityInt140Int141 = z0TypeLiveDataGetD ? View.VISIBLE : View.GONE;
                // read viewModel.typeLiveData.getValue() ? View.GONE : View.VISIBLE
                convertVisibilityInt16 = z0TypeLiveDataGetD ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                this.recyclerView.setVisibility(convertVisibilityInt140Int141);
                this.container.setVisibility(convertVisibilityInt16);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The raw integer is applied as the visibility, so it needs to be one of View's
            // visibility constants for a defined result.
            this.titleView.setVisibility(convertVisibilityMintMax23);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is set, including bits raised by LiveData callbacks after
            // the last pass.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }
}
