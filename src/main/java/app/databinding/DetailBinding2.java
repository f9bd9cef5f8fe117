/*
 * Keeps a workout screen's views in step with a WorkoutViewModel and sends their clicks back to
 * it. Each LiveData the view model exposes is observed under a local slot from 0 to 13, and a
 * change in slot n sets bit 1<<n in dirtyFlags. Bit 0x4000 marks a replaced view model and bit
 * 0x8000 a full rebind. requestRebind schedules executeBindings, which takes and clears the flags
 * under the lock, re-reads only the LiveData whose own bit or one of the two high bits is set, and
 * writes those values to their views. Six click callbacks, each with its own id, lead into
 * _internalCallbackOnClick, which acts on whatever view model is set at click time.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.brarario.BR;
import app.brarario.generated.callback.OnClickListener;
import app.brarario.workout4.WorkoutViewModel;

/**
 * Keeps the view model in the inherited viewModel field and is the target of every OnClickListener
 * it creates; each listener hands back the id it was built with.
 */
public final class DetailBinding2 extends ActivityBaseBinding implements OnClickListener.Listener {
    // View ids without a binding expression, mapped to their slot in the bindings array
    public static final SparseIntArray VIEW_INDEXES;
    /**
     * Pending work as bits: 0x1 to 0x2000 for the fourteen observed LiveData slots, 0x4000 for a
     * replaced view model, 0x8000 for a full rebind that also attaches click listeners. The -1
     * start is overwritten with 0x8000 by the constructor, and any nonzero value makes
     * hasPendingBindings report true.
     */
    public long dirtyFlags = -1L;
    /**
     * Click callbacks with ids 1 to 6; each calls _internalCallbackOnClick with its id, and
     * executeBindings attaches them to views only when bit 0x8000 is set.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback6;

    static {
        // Slots 28 to 35 of the 36-entry bindings array hold views found by id rather than by
        // binding tag; the constructor casts these slots into base class fields like the tagged
        // ones.
        SparseIntArray sparseIntArray = new SparseIntArray();
        VIEW_INDEXES = sparseIntArray;
        sparseIntArray.put(R.id.trainingFrame, 28);
        VIEW_INDEXES.put(R.id.trainingNoteStart, 29);
        VIEW_INDEXES.put(R.id.trainingNoteEnd, 30);
        VIEW_INDEXES.put(R.id.trainingDividerTop, 31);
        VIEW_INDEXES.put(R.id.trainingDividerBottom, 32);
        VIEW_INDEXES.put(R.id.contentLayout, 33);
        VIEW_INDEXES.put(R.id.textLabel, 34);
        VIEW_INDEXES.put(R.id.textCaption, 35);
    }

    public DetailBinding2(final View view) {
        // mapBindings walks the view tree and fills a 36-slot array: tagged views land at the
        // index in their tag, the ids in VIEW_INDEXES at their listed slot, and slot 0 holds the
        // root layout.
        this(view, mapBindings(null, view, 36, null, DetailBinding2.VIEW_INDEXES));
    }

    private DetailBinding2(final View view, final Object[] bindings) {
        // The slot used for each argument must match the base constructor's parameter order; a
        // wrong index gives a ClassCastException or binds a view to the wrong field.
        super(view, (FrameLayout)bindings[28], (ImageView)bindings[3], (ImageView)bindings[4], (ImageView)bindings[5], (ImageView)bindings[6], (ImageView)bindings[7], (ImageView)bindings[8], (ImageView)bindings[9], (ImageView)bindings[10], (ConstraintLayout)bindings[2], (View)bindings[32], (View)bindings[31], (Button)bindings[18], (TextView)bindings[35], (ConstraintLayout)bindings[11], (ImageView)bindings[13], (TextView)bindings[14], (TextView)bindings[12], (TextView)bindings[34], (ImageView)bindings[20], (Button)bindings[26], (TextView)bindings[27], (TextView)bindings[16], (Button)bindings[17], (Button)bindings[21], (ProgressBar)bindings[1], (ConstraintLayout)bindings[15], (ConstraintLayout)bindings[19], (Button)bindings[23], (TextView)bindings[22], (Button)bindings[25], (TextView)bindings[24]);
        // The binding tags are only needed while mapBindings locates the views, so each one is
        // cleared once the views are placed.
        this.imageStart.setTag((Object)null);
        this.imageEnd.setTag((Object)null);
        this.imageTop.setTag((Object)null);
        this.imageBottom.setTag((Object)null);
        this.imageCover.setTag((Object)null);
        this.imageBadge.setTag((Object)null);
        this.imageOverlay.setTag((Object)null);
        this.imagePreview.setTag((Object)null);
        this.layoutHeader.setTag((Object)null);
        this.buttonPrimary.setTag((Object)null);
        ((ConstraintLayout)bindings[0]).setTag((Object)null);
        this.layoutFooter.setTag((Object)null);
        this.imageAvatar.setTag((Object)null);
        this.textSubtitle.setTag((Object)null);
        this.textDetail.setTag((Object)null);
        this.imageIndicator.setTag((Object)null);
        this.buttonSecondary.setTag((Object)null);
        this.textLabel.setTag((Object)null);
        this.textValue.setTag((Object)null);
        this.buttonNeutral.setTag((Object)null);
        this.buttonCancel.setTag((Object)null);
        this.progressBar.setTag((Object)null);
        this.layoutContent.setTag((Object)null);
        this.layoutActions.setTag((Object)null);
        this.buttonConfirm.setTag((Object)null);
        this.textMessage.setTag((Object)null);
        this.buttonDismiss.setTag((Object)null);
        this.textFooter.setTag((Object)null);
        // Stores this binding on the root view so it can be looked up from that view later.
        this.setRootTag(view);
        // Each id given here selects the matching case in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        this.mCallback6 = new OnClickListener(this, 6);
        this.mCallback5 = new OnClickListener(this, 5);
        this.mCallback4 = new OnClickListener(this, 4);
        this.mCallback3 = new OnClickListener(this, 3);
        this.mCallback2 = new OnClickListener(this, 2);
        // Starting with only 0x8000 makes the first pass recompute every section and attach the
        // click listeners; requestRebind schedules that pass.
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }
        this.requestRebind();
    }

    /**
     * Replaces the view model and sets bit 0x4000, which every section mask such as 0xC001
     * includes, so the next pass re-reads all LiveData from the new object and moves the observers
     * onto them. Click listeners are not reattached because they read viewModel when clicked. It
     * also notifies observers of property id 6.
     */
    @Override
    public final void setViewModel(final WorkoutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 0x4000L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    /**
     * Slot 0, the play icon: only fieldId 0, the id a LiveData change reports, sets bit 0x1 and
     * returns true; any other id returns false so no rebind is requested. Slots 1 to 12 below
     * follow the same rule with bit 1<<slot.
     */
    public final boolean onChangeVm0(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 1, phase visibility: bit 0x2.
     */
    public final boolean onChangeVm1(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 10, step status list: bit 0x400.
     */
    public final boolean onChangeVm10(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 11, growth result list: bit 0x800.
     */
    public final boolean onChangeVm11(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 12, step icon list: bit 0x1000.
     */
    public final boolean onChangeVm12(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 2, unit system: bit 0x4.
     */
    public final boolean onChangeVm2(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 3, time text: bit 0x8.
     */
    public final boolean onChangeVm3(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 4, phase dot visibility: bit 0x10.
     */
    public final boolean onChangeVm4(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 5, next visibility: bit 0x20.
     */
    public final boolean onChangeVm5(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 6, progress percent: bit 0x40.
     */
    public final boolean onChangeVm6(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 7, previous visibility: bit 0x80.
     */
    public final boolean onChangeVm7(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 8, icon resource: bit 0x100.
     */
    public final boolean onChangeVm8(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Slot 9, last value: bit 0x200.
     */
    public final boolean onChangeVm9(final int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches a click by callback id: 1 and 2 pause the routine, 3 and 6 skip the rest, 5 moves
     * to the next step and 4 steps back. The view model is read at click time, so a click before
     * setViewModel, or after it is set to null, does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(final int callbackId, final View callbackView) {
        switch (callbackId) {
            case 6: {
                final WorkoutViewModel vm = this.viewModel;
                if (vm != null) {
                    vm.skipRest();
                    break;
                }
                break;
            }
            case 5: {
                final WorkoutViewModel vm2 = this.viewModel;
                if (vm2 != null) {
                    vm2.nextStep();
                    break;
                }
                break;
            }
            case 4: {
                final WorkoutViewModel vm3 = this.viewModel;
                if (vm3 != null) {
                    vm3.prepareStep();
                    final int stepsRemaining = ((WorkoutViewModel) vm3).getStepIndex();
                    // Steps back only when not already at the first step: at index 3 the index
                    // becomes 2 and showStep runs; at index 0 only prepareStep has run.
                    if (stepsRemaining > 0) {
                        ((WorkoutViewModel) vm3).setStepIndex(stepsRemaining - 1);
                        vm3.showStep();
                        break;
                    }
                    break;
                }
                break;
            }
            case 3: {
                final WorkoutViewModel vm4 = this.viewModel;
                if (vm4 != null) {
                    vm4.skipRest();
                    break;
                }
                break;
            }
            case 2: {
                final WorkoutViewModel vm5 = this.viewModel;
                if (vm5 != null) {
                    vm5.pauseRoutine();
                    break;
                }
                break;
            }
            case 1: {
                final WorkoutViewModel vm6 = this.viewModel;
                if (vm6 != null) {
                    vm6.pauseRoutine();
                    break;
                }
                break;
            }
        }
    }

    /**
     * Recomputes and applies only the values whose bits are dirty. Each section first registers
     * its LiveData, then reads the current value, and later blocks write to views under the same
     * masks.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing the flags in one locked step means a LiveData change arriving during
        // this pass sets a fresh bit and leads to another pass instead of being wiped out.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once for the whole pass; when it is null every LiveData below is null, so texts
        // become null and numbers become 0.
        final WorkoutViewModel vm = this.viewModel;
        int indicatorIconRes;
        int layoutVisibility;
        String detailText;
        String messageText;
        String labelText;
        int detailVisibility;
        int labelVisibility;
        int progressValue;
        int cancelVisibility;
        int avatarIconRes;
        String footerText;
        int imageVisibility0;
        int imageVisibility1;
        int imageVisibility2;
        int imageVisibility3;
        int imageVisibility4;
        int imageVisibility5;
        int imageVisibility6;
        int imageVisibility7;
        Object subtitleText;
        int imageRes0;
        int imageRes1;
        int imageRes2;
        int imageRes3;
        int imageRes4;
        int imageRes5;
        int imageRes6;
        int imageRes7;
        int primaryVisibility;
        // 0xFFFF covers every dirty bit; when none is set the defaults below are used and no view
        // is touched, since every apply mask lies inside it.
        if ((0xFFFFL & dirtyFlags) != 0x0L) {
            // Each section pairs its own slot bit with 0xC000, so a new view model or a full
            // rebind refreshes it too. Example: after setViewModel the flags are 0x4000, 0x4000 &
            // 0xC001 is nonzero, so the play icon is re-read.
            if ((dirtyFlags & 0xC001L) != 0x0L) {
                MutableLiveData indicatorIcon;
                if (vm != null) {
                    indicatorIcon = vm.getPlayIcon();
                }
                else {
                    indicatorIcon = null;
                }
                // Puts the slot 0 observer on this LiveData and takes it off any earlier one; null
                // just removes it. A later change arrives in onFieldChange with localFieldId 0.
                this.updateLiveDataRegistration(0, indicatorIcon);
                // safeUnbox turns a null value into 0, so an unset icon gives resource 0.
                indicatorIconRes = safeUnbox(indicatorIcon != null ? (Integer) indicatorIcon.getValue() : null);
            }
            else {
                indicatorIconRes = 0;
            }
            if ((dirtyFlags & 0xC002L) != 0x0L) {
                MutableLiveData layoutVisible;
                if (vm != null) {
                    layoutVisible = vm.getPhaseVisibility();
                }
                else {
                    layoutVisible = null;
                }
                this.updateLiveDataRegistration(1, layoutVisible);
                // One value drives the header, footer and content layouts; 0 equals View.VISIBLE,
                // so a missing value shows all three.
                layoutVisibility = safeUnbox(layoutVisible != null ? (Integer) layoutVisible.getValue() : null);
            }
            else {
                layoutVisibility = 0;
            }
            // Kept in a local because both the metric choice and the two string lookups depend on
            // it.
            final long unitFlags = dirtyFlags & 0xC004L;
            if (unitFlags != 0x0L) {
                MutableLiveData unitSystem;
                if (vm != null) {
                    unitSystem = vm.unitSystemState;
                }
                else {
                    unitSystem = null;
                }
                this.updateLiveDataRegistration(2, unitSystem);
                String s;
                if (unitSystem != null) {
                    s = (String) unitSystem.getValue();
                }
                else {
                    s = null;
                }
                // Only the exact string "metric" picks the metric texts; null or any other string,
                // including "Metric", falls to the imperial and pound strings.
                final boolean b = s != null && s.equals("metric");
                if (unitFlags != 0x0L) {
                    if (b) {
                        dirtyFlags |= 0xA0000L;
                    }
                    else {
                        dirtyFlags |= 0x50000L;
                    }
                }
                int n5;
                if (b) {
                    n5 = R.string.guide_length_metric;
                }
                else {
                    n5 = R.string.guide_length_imperial;
                }
                // The string is looked up through the target view's resources, so it follows that
                // view's configuration.
                detailText = this.textDetail.getResources().getString(n5);
                int n6;
                if (b) {
                    n6 = R.string.training_load_note_kg;
                }
                else {
                    n6 = R.string.training_load_note_lb;
                }
                messageText = this.textMessage.getResources().getString(n6);
            }
            else {
                detailText = null;
                messageText = null;
            }
            if ((dirtyFlags & 0xC008L) != 0x0L) {
                MutableLiveData label;
                if (vm != null) {
                    label = vm.getTimeText();
                }
                else {
                    label = null;
                }
                // Slot 3 text goes to textLabel as it is; a null value passes null to setText.
                this.updateLiveDataRegistration(3, label);
                if (label != null) {
                    labelText = (String) label.getValue();
                }
                else {
                    labelText = null;
                }
            }
            else {
                labelText = null;
            }
            if ((dirtyFlags & 0xC010L) != 0x0L) {
                MutableLiveData detailVisible;
                if (vm != null) {
                    // Slot 4 gives one visibility shared by six views: avatar, subtitle, confirm
                    // and dismiss buttons, message and footer.
                    detailVisible = vm.getPhaseDot();
                }
                else {
                    detailVisible = null;
                }
                this.updateLiveDataRegistration(4, detailVisible);
                detailVisibility = safeUnbox(detailVisible != null ? (Integer) detailVisible.getValue() : null);
            }
            else {
                detailVisibility = 0;
            }
            if ((dirtyFlags & 0xC020L) != 0x0L) {
                MutableLiveData labelVisible;
                if (vm != null) {
                    // Slot 5 sets the visibility of both textLabel and layoutActions.
                    labelVisible = vm.getNextVisibility();
                }
                else {
                    labelVisible = null;
                }
                this.updateLiveDataRegistration(5, labelVisible);
                labelVisibility = safeUnbox(labelVisible != null ? (Integer) labelVisible.getValue() : null);
            }
            else {
                labelVisibility = 0;
            }
            if ((dirtyFlags & 0xC040L) != 0x0L) {
                MutableLiveData progress;
                if (vm != null) {
                    // Passed to setProgress unchanged; a null value sets progress 0.
                    progress = vm.getProgressPercent();
                }
                else {
                    progress = null;
                }
                this.updateLiveDataRegistration(6, progress);
                progressValue = safeUnbox(progress != null ? (Integer) progress.getValue() : null);
            }
            else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0xC080L) != 0x0L) {
                MutableLiveData cancelVisible;
                if (vm != null) {
                    // Slot 7 controls only buttonCancel's visibility.
                    cancelVisible = vm.getPrevVisibility();
                }
                else {
                    cancelVisible = null;
                }
                this.updateLiveDataRegistration(7, cancelVisible);
                cancelVisibility = safeUnbox(cancelVisible != null ? (Integer) cancelVisible.getValue() : null);
            }
            else {
                cancelVisibility = 0;
            }
            if ((dirtyFlags & 0xC100L) != 0x0L) {
                MutableLiveData avatarIcon;
                if (vm != null) {
                    // Slot 8 sets imageAvatar's drawable resource.
                    avatarIcon = vm.getIconRes();
                }
                else {
                    avatarIcon = null;
                }
                this.updateLiveDataRegistration(8, avatarIcon);
                avatarIconRes = safeUnbox(avatarIcon != null ? (Integer) avatarIcon.getValue() : null);
            }
            else {
                avatarIconRes = 0;
            }
            if ((dirtyFlags & 0xC200L) != 0x0L) {
                MutableLiveData footer;
                if (vm != null) {
                    footer = vm.getLastValue();
                }
                else {
                    footer = null;
                }
                this.updateLiveDataRegistration(9, footer);
                // The footer shows the number as text; a null value shows "0" rather than nothing
                // because safeUnbox runs before String.valueOf.
                footerText = String.valueOf(safeUnbox(footer != null ? (Integer) footer.getValue() : null));
            }
            else {
                footerText = null;
            }
            if ((dirtyFlags & 0xC400L) != 0x0L) {
                MutableLiveData segments;
                if (vm != null) {
                    segments = vm.stepStatus;
                }
                else {
                    segments = null;
                }
                // Slot 10's list holds, at indexes 0 to 7, the visibilities of the eight step
                // images in the order start, end, top, bottom, cover, badge, overlay, preview.
                this.updateLiveDataRegistration(10, segments);
                List list;
                if (segments != null) {
                    list = (List) segments.getValue();
                }
                else {
                    list = null;
                }
                Integer segment0;
                Integer segment1;
                Integer segment2;
                Integer segment3;
                Integer segment4;
                Integer segment5;
                Integer segment6;
                Integer segment7;
                // getFromList gives null for an index past the end, so with a five-entry list
                // entries 5, 6 and 7 unbox to 0 and imageBadge, imageOverlay and imagePreview
                // become visible.
                if (list != null) {
                    segment6 = (Integer) getFromList(list, 6);
                    segment3 = (Integer) getFromList(list, 3);
                    segment7 = (Integer) getFromList(list, 7);
                    segment4 = (Integer) getFromList(list, 4);
                    segment1 = (Integer) getFromList(list, 1);
                    segment2 = (Integer) getFromList(list, 2);
                    segment0 = (Integer) getFromList(list, 0);
                    segment5 = (Integer) getFromList(list, 5);
                }
                else {
                    segment5 = null;
                    segment6 = null;
                    segment3 = null;
                    segment7 = null;
                    segment4 = null;
                    segment1 = null;
                    segment2 = null;
                    segment0 = null;
                }
                imageVisibility6 = safeUnbox(segment6);
                imageVisibility3 = safeUnbox(segment3);
                imageVisibility7 = safeUnbox(segment7);
                imageVisibility4 = safeUnbox(segment4);
                imageVisibility1 = safeUnbox(segment1);
                imageVisibility2 = safeUnbox(segment2);
                imageVisibility0 = safeUnbox(segment0);
                imageVisibility5 = safeUnbox(segment5);
            }
            else {
                imageVisibility5 = 0;
                imageVisibility6 = 0;
                imageVisibility3 = 0;
                imageVisibility7 = 0;
                imageVisibility4 = 0;
                imageVisibility1 = 0;
                imageVisibility2 = 0;
                imageVisibility0 = 0;
            }
            if ((dirtyFlags & 0xC800L) != 0x0L) {
                MutableLiveData subtitle;
                if (vm != null) {
                    subtitle = vm.growthResult;
                }
                else {
                    subtitle = null;
                }
                this.updateLiveDataRegistration(11, subtitle);
                List list;
                if (subtitle != null) {
                    list = (List) subtitle.getValue();
                }
                else {
                    list = null;
                }
                if (list != null) {
                    // Only element 1 of the growth list is shown; it must be a CharSequence or
                    // null because it is cast before setText, and a list with fewer than two
                    // elements gives null.
                    subtitleText = getFromList(list, 1);
                }
                else {
                    subtitleText = null;
                }
            }
            else {
                subtitleText = null;
            }
            // 0xD000 joins slot 12 (0x1000) with 0xC000; entries 0 to 7 become image resources for
            // the same eight images, a missing entry giving 0.
            if ((dirtyFlags & 0xD000L) != 0x0L) {
                MutableLiveData colors;
                if (vm != null) {
                    colors = vm.stepIconsState;
                }
                else {
                    colors = null;
                }
                this.updateLiveDataRegistration(12, colors);
                List list;
                if (colors != null) {
                    list = (List) colors.getValue();
                }
                else {
                    list = null;
                }
                Integer color0;
                Integer color1;
                Integer color2;
                Integer color3;
                Integer color4;
                Integer color5;
                Integer color6;
                Integer color7;
                if (list != null) {
                    color4 = (Integer) getFromList(list, 4);
                    color7 = (Integer) getFromList(list, 7);
                    color6 = (Integer) getFromList(list, 6);
                    color1 = (Integer) getFromList(list, 1);
                    color0 = (Integer) getFromList(list, 0);
                    color3 = (Integer) getFromList(list, 3);
                    color2 = (Integer) getFromList(list, 2);
                    color5 = (Integer) getFromList(list, 5);
                }
                else {
                    color5 = null;
                    color4 = null;
                    color0 = null;
                    color1 = null;
                    color2 = null;
                    color3 = null;
                    color6 = null;
                    color7 = null;
                }
                imageRes4 = safeUnbox(color4);
                imageRes7 = safeUnbox(color7);
                imageRes6 = safeUnbox(color6);
                imageRes1 = safeUnbox(color1);
                imageRes0 = safeUnbox(color0);
                imageRes3 = safeUnbox(color3);
                imageRes2 = safeUnbox(color2);
                imageRes5 = safeUnbox(color5);
            }
            else {
                imageRes5 = 0;
                imageRes4 = 0;
                imageRes0 = 0;
                imageRes1 = 0;
                imageRes7 = 0;
                imageRes2 = 0;
                imageRes3 = 0;
                imageRes6 = 0;
            }
            // Slot 13 has no helper method; onFieldChange sets its bit 0x2000 directly.
            if ((dirtyFlags & 0xE000L) != 0x0L) {
                MutableLiveData primaryVisible;
                if (vm != null) {
                    primaryVisible = vm.getSkipVisibility();
                }
                else {
                    primaryVisible = null;
                }
                this.updateLiveDataRegistration(13, primaryVisible);
                primaryVisibility = safeUnbox(primaryVisible != null ? (Integer) primaryVisible.getValue() : null);
            }
            else {
                primaryVisibility = 0;
            }
        }
        else {
            // No bit was dirty; these defaults only satisfy definite assignment, since no apply
            // block below will run.
            imageVisibility1 = 0;
            imageVisibility2 = 0;
            imageVisibility3 = 0;
            imageVisibility4 = 0;
            imageVisibility5 = 0;
            imageVisibility0 = 0;
            imageVisibility7 = 0;
            imageRes0 = 0;
            imageRes1 = 0;
            imageRes2 = 0;
            imageRes3 = 0;
            imageRes4 = 0;
            imageVisibility6 = 0;
            subtitleText = null;
            imageRes5 = 0;
            imageRes6 = 0;
            imageRes7 = 0;
            layoutVisibility = 0;
            primaryVisibility = 0;
            detailVisibility = 0;
            avatarIconRes = 0;
            indicatorIconRes = 0;
            labelVisibility = 0;
            cancelVisibility = 0;
            progressValue = 0;
            detailText = null;
            messageText = null;
            labelText = null;
            footerText = null;
        }
        // Apply blocks reuse the section masks, so a view is written only when its value was
        // recomputed in this pass.
        if ((dirtyFlags & 0xC400L) != 0x0L) {
            this.imageStart.setVisibility(imageVisibility0);
            this.imageEnd.setVisibility(imageVisibility1);
            this.imageTop.setVisibility(imageVisibility2);
            this.imageBottom.setVisibility(imageVisibility3);
            this.imageCover.setVisibility(imageVisibility4);
            this.imageBadge.setVisibility(imageVisibility5);
            this.imageOverlay.setVisibility(imageVisibility6);
            this.imagePreview.setVisibility(imageVisibility7);
        }
        if ((dirtyFlags & 0xD000L) != 0x0L) {
            this.imageStart.setImageResource(imageRes0);
            this.imageEnd.setImageResource(imageRes1);
            this.imageTop.setImageResource(imageRes2);
            this.imageBottom.setImageResource(imageRes3);
            this.imageCover.setImageResource(imageRes4);
            this.imageBadge.setImageResource(imageRes5);
            this.imageOverlay.setImageResource(imageRes6);
            this.imagePreview.setImageResource(imageRes7);
        }
        if ((dirtyFlags & 0xC002L) != 0x0L) {
            this.layoutHeader.setVisibility(layoutVisibility);
            this.layoutFooter.setVisibility(layoutVisibility);
            this.layoutContent.setVisibility(layoutVisibility);
        }
        // Listeners are attached only on a full rebind; a view model swap does not need it because
        // each callback reads viewModel when clicked. textValue and buttonNeutral both pause;
        // buttonPrimary and textLabel both skip the rest.
        if ((dirtyFlags & 0x8000L) != 0x0L) {
            this.buttonPrimary.setOnClickListener(this.mCallback3);
            this.buttonSecondary.setOnClickListener(this.mCallback5);
            this.textLabel.setOnClickListener(this.mCallback6);
            this.textValue.setOnClickListener(this.mCallback1);
            this.buttonNeutral.setOnClickListener(this.mCallback2);
            this.buttonCancel.setOnClickListener(this.mCallback4);
        }
        // buttonPrimary's visibility comes from slot 13 alone.
        if ((dirtyFlags & 0xE000L) != 0x0L) {
            this.buttonPrimary.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0xC010L) != 0x0L) {
            this.imageAvatar.setVisibility(detailVisibility);
            this.textSubtitle.setVisibility(detailVisibility);
            this.buttonConfirm.setVisibility(detailVisibility);
            this.textMessage.setVisibility(detailVisibility);
            this.buttonDismiss.setVisibility(detailVisibility);
            this.textFooter.setVisibility(detailVisibility);
        }
        if ((dirtyFlags & 0xC100L) != 0x0L) {
            this.imageAvatar.setImageResource(avatarIconRes);
        }
        if ((dirtyFlags & 0xC800L) != 0L) {
            TextViewBindingAdapter.setText(this.textSubtitle, (CharSequence) subtitleText);
        }
        if ((dirtyFlags & 0xC004L) != 0L) {
            TextViewBindingAdapter.setText(this.textDetail, detailText);
            TextViewBindingAdapter.setText(this.textMessage, messageText);
        }
        if ((dirtyFlags & 0xC001L) != 0x0L) {
            this.imageIndicator.setImageResource(indicatorIconRes);
        }
        if ((dirtyFlags & 0xC008L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textLabel, labelText);
        }
        // textLabel takes its text from slot 3 and its visibility from slot 5, so a change in
        // either slot updates it.
        if ((dirtyFlags & 0xC020L) != 0x0L) {
            this.textLabel.setVisibility(labelVisibility);
            this.layoutActions.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0xC080L) != 0x0L) {
            this.buttonCancel.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0xC040L) != 0x0L) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0xC200L) != 0x0L) {
            TextViewBindingAdapter.setText(this.textFooter, footerText);
        }
    }

    /**
     * Replaces the flags with 0xC000, dropping pending slot bits; nothing is lost because both
     * high bits are in every section mask. The next pass recomputes every view and reattaches the
     * listeners.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x8000L | 0x4000L;
        }
        this.requestRebind();
    }

    /**
     * Accepts only the viewModel variable and returns false for any other id without changing
     * anything; a value of another type fails the cast with ClassCastException.
     */
    @Override
    public final boolean setVariable(final int variableId, final Object variable) {
        if (BR.viewModel == variableId) {
            this.setViewModel((WorkoutViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * True while any bit, from a slot change, a new view model or a full rebind, has not yet been
     * handled by executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    /**
     * Called when an observed LiveData changes, with localFieldId being the slot given to
     * updateLiveDataRegistration. Slots 0 to 12 go to their onChangeVm method, slot 13 is handled
     * inline with bit 0x2000, and unknown slots return false. A true result makes the base class
     * schedule a rebind.
     */
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            default: {
                return false;
            }
            case 13: {
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x2000L;
                        changed = true;
                    }
                }
                return changed;
            }
            case 12: {
                return this.onChangeVm12(fieldId);
            }
            case 11: {
                return this.onChangeVm11(fieldId);
            }
            case 10: {
                return this.onChangeVm10(fieldId);
            }
            case 9: {
                return this.onChangeVm9(fieldId);
            }
            case 8: {
                return this.onChangeVm8(fieldId);
            }
            case 7: {
                return this.onChangeVm7(fieldId);
            }
            case 6: {
                return this.onChangeVm6(fieldId);
            }
            case 5: {
                return this.onChangeVm5(fieldId);
            }
            case 4: {
                return this.onChangeVm4(fieldId);
            }
            case 3: {
                return this.onChangeVm3(fieldId);
            }
            case 2: {
                return this.onChangeVm2(fieldId);
            }
            case 1: {
                return this.onChangeVm1(fieldId);
            }
            case 0: {
                return this.onChangeVm0(fieldId);
            }
        }
    }
}
