/*
 * Binds a detail screen to a RoutineViewModel held in the inherited contentState field. Three
 * LiveData values from the model fill the title, the subtitle and the input field, and three
 * buttons start coroutines on the model. setModel or a LiveData change sets a bit in dirtyFlags
 * and requests a rebind. executeBindings then clears the bits, re-registers each LiveData it reads
 * in slots 0 to 2, and rewrites only the views whose mask overlaps. Clicks arrive through
 * ClickListener instances that carry ids 1 to 3, and onClick dispatches on those ids.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.ViewModelKt;
import app.brarario.BR;
import app.brarario.R;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.callback.ClickCallback;
import app.callback.ClickListener;
import androidx.lifecycle.LiveData;
import app.brarario.workout2.AddDayContinuation;
import app.brarario.workout2.AddRoutineEntryContinuation;
import app.brarario.workout2.DeleteDayContinuation;
import app.brarario.workout2.RoutineViewModel;

public final class DetailScreenBinding extends ListContentBinding implements ClickCallback {
    /**
     * Bits: 0x1 means slot 0 changed, 0x2 slot 1, 0x4 slot 2, 0x8 a new model, and 0x10 a full
     * rebind that includes the click listeners. The starting value of -1 marks everything until
     * the constructor narrows it.
     */
    public long dirtyFlags = -1;
    /**
     * Gives an array slot to each view found by id. These use slots 7 to 15, leaving slots 0 to 6
     * for the other views.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    public final ClickListener callback3;
    public final ClickListener callback2;
    public final ClickListener callback1;
    static {
        viewIds.put(R.id.firstButton, 7);
        viewIds.put(R.id.emptyImageView, 8);
        viewIds.put(R.id.recyclerView, 9);
        viewIds.put(R.id.titleView, 10);
        viewIds.put(R.id.subTitleView, 11);
        viewIds.put(R.id.emptySubTitleView, 12);
        viewIds.put(R.id.inputLayout, 13);
        viewIds.put(R.id.inputField, 14);
        viewIds.put(R.id.exercisesList, 15);
    }

    public DetailScreenBinding(View rootView) {
        // Sixteen slots are needed because the highest index in viewIds is 15.
        this(rootView, mapBindings(null, rootView, 16, null, viewIds));
    }
    private DetailScreenBinding(View rootView, Object[] objects) {
        // Only slots 0 to 6, 9 and 15 are handed to the base class. If the layout puts a different
        // view type in one of those slots, the cast fails here, at construction.
        super(rootView, (Button) objects[6], (NestedScrollView) objects[0], (RecyclerView) objects[9], (RecyclerView) objects[15], (Button) objects[2], (Button) objects[3], (TextView) objects[5], (TextView) objects[4], (EditText) objects[1]);

        this.actionButton.setTag(null);
        this.scrollContainer.setTag(null);
        this.secondButton.setTag(null);
        this.firstButton.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.inputField.setTag(null);

        setRootTag(rootView);
        this.callback3 = new ClickListener(this, 3);
        this.callback2 = new ClickListener(this, 2);
        this.callback1 = new ClickListener(this, 1);
        synchronized (this) {
            // Only 0x10 is set, so the first pass installs the click listeners. Because every text
            // mask includes 0x10, that pass also writes all three texts.
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any other variable id returns false, which tells the caller that this binding did not
        // take the variable.
        if (BR.model == variableId) {
            setModel((RoutineViewModel) variable);
            return true;
        }
        return false;
    }

    public final void setModel(RoutineViewModel model) {
        this.contentState = model;
        synchronized (this) {
            // 0x8 is part of all three text masks, so a new model rewrites every text but leaves
            // the click listeners alone.
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int fieldIndex, Object object, int checkSet) {
        // fieldIndex is the slot given to updateLiveDataRegistration: 0 for totalDurationLive, 1
        // for roundedSumLive and 2 for routineName.
        switch (fieldIndex) {
        case 0: {
            return onChangeModelFirstCount(checkSet);
        }
        case 1: {
            return onChangeModelSecondCount(checkSet);
        }
        case 2: {
            // Only a whole-object change (BR._all) counts; any other field id is ignored and
            // returns false.
            if (checkSet == BR._all) {
                synchronized (this) {
                        dirtyFlags |= 0x4L;
                }
                return true;
            }
            return false;
        }
        }
        return false;
    }
    public final boolean onChangeModelFirstCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSecondCount(int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        String method0TitleViewGetResourcesGetStringViewModelSecondCountD = null;
        LiveData model3FirstCount = null;
        LiveData model3SecondCount = null;
        LiveData model4Title = null;
        String titleValue = null;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        RoutineViewModel viewModel = this.contentState;
        String concatenation0 = null;
        Integer object2ViewModelFirstCountD = null;
        Integer object2ViewModelSecondCountD = null;
        String method1SubTitleViewGetResourcesGetStringViewModelSecondCountD = null;
        // 0x1f is the union of all five bits, so nothing is read when no bit is set.
        if ((0x1fL & dirtyFlags) != 0) {


            // Example: if only slot 0 fired, dirty is 0x1, so 0x19 (0x10|0x8|0x1) matches and only
            // the title is recomputed, while 0x1a and 0x1c miss.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.firstCount
                        model3FirstCount = viewModel.totalDurationLive;
                    }
                    // This runs even when the model or its LiveData is null, which drops the
                    // previous observer in slot 0 so that a replaced model stops triggering
                    // rebinds.
                    updateLiveDataRegistration(0, model3FirstCount);


                    if (model3FirstCount != null) {
                        // read viewModel.firstCount.getValue()
                        object2ViewModelFirstCountD = (Integer) model3FirstCount.getValue();
                    }

                // The Integer read from the LiveData, which may be null, is formatted into the
                // routine_duration string resource.
                concatenation0 = this.titleView.getResources().getString(R.string.routine_duration, object2ViewModelFirstCountD);
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondCount
                        model3SecondCount = viewModel.roundedSumLive;
                    }
                    updateLiveDataRegistration(1, model3SecondCount);


                    if (model3SecondCount != null) {
                        // read viewModel.secondCount.getValue()
                        object2ViewModelSecondCountD = (Integer) model3SecondCount.getValue();
                    }

                // Formatted the same way, with the slot 1 value, into the routine_kcal resource.
                method1SubTitleViewGetResourcesGetStringViewModelSecondCountD = this.subtitleView.getResources().getString(R.string.routine_kcal, object2ViewModelSecondCountD);
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        model4Title = viewModel.routineName;
                    }
                    updateLiveDataRegistration(2, model4Title);


                    if (model4Title != null) {
                        // read viewModel.title.getValue()
                        titleValue = (String) model4Title.getValue();
                    }

                // String.valueOf turns a null title into the text "null".
                method0TitleViewGetResourcesGetStringViewModelSecondCountD = String.valueOf(titleValue);
            }
        }
        // The listeners are set only on a full rebind, because the ClickListener objects are final
        // and never change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.actionButton.setOnClickListener(this.callback3);
            // actionButton gets id 3, secondButton id 1 and firstButton id 2, and onClick relies
            // on those ids.
            this.secondButton.setOnClickListener(this.callback1);
            this.firstButton.setOnClickListener(this.callback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.titleView, concatenation0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.subtitleView, method1SubTitleViewGetResourcesGetStringViewModelSecondCountD);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            TextViewBindingAdapter.setText(this.inputField, method0TitleViewGetResourcesGetStringViewModelSecondCountD);
        }
    }
    @Override
    public final void onClick(int sourceId) {
        RoutineViewModel viewModel;
        switch(sourceId) {
            case 1: {
                viewModel = this.contentState;
                if (viewModel != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddDayContinuation(viewModel, null));
                }
                break;
            }
            case 2: {
                viewModel = this.contentState;
                if (viewModel != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteDayContinuation(viewModel, null));
                }
                break;
            }
            case 3: {
                viewModel = this.contentState;
                if (viewModel != null) {
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AddRoutineEntryContinuation(viewModel, null));
                }
                break;
            }
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit reports pending work, including a bit raised after executeBindings
            // copied the flags.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;

    }
}
