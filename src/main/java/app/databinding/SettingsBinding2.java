/*
 * Binds a GuideViewModel to the views that mapBindings locates in the layout. Ten MutableLiveData
 * fields of the model are observed, each registered in its own slot and tied to one bit of
 * dirtyFlags. A change notification arrives through onFieldChange and sets that slot's bit, and
 * bindModel sets a model bit and requests a rebind. executeBindings then snapshots and clears the
 * flags, reads only the groups whose bits are set, and pushes text, typefaces, images and
 * visibilities to the views. Clicks on saveButton come back through _internalCallbackOnClick to
 * the current model.
 */
package app.databinding;

import app.brarario.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.brarario.BR;
import app.brarario.generated.callback.OnClickListener;
import app.guide.GuideViewModel;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

public final class SettingsBinding2 extends FormBinding2 implements OnClickListener.Listener {

    /**
     * Gives fixed slots 21–41 to views that carry no binding expression; the lower slots come from
     * the views' binding tags during mapBindings.
     */
    public static final SparseIntArray idToIndex;
    /**
     * Bits 0–9 mark the LiveData in registration slots 0–9 as changed, bit 10 (1024) marks a new
     * model and bit 11 (2048) a full refresh. Every read mask in executeBindings includes 1024 and
     * 2048, so either one forces every group to be re-read.
     */
    public long dirtyFlags;
    /**
     * Created with id 1 and this binding as its target, so a click lands in
     * _internalCallbackOnClick; it is attached to saveButton only in a pass where bit 2048 is set.
     */
    public final OnClickListener onEnterFullscreen;

    static {
        SparseIntArray sparseArray = new SparseIntArray();
        idToIndex = sparseArray;
        sparseArray.put(R.id.headerLayout, 21);
        idToIndex.put(R.id.trainingNoteStart, 22);
        idToIndex.put(R.id.detailLayout, 23);
        idToIndex.put(R.id.toolbarLayout, 24);
        idToIndex.put(R.id.contentLayout, 25);
        idToIndex.put(2131296838, 26);
        idToIndex.put(R.id.typeSpinner, 27);
        idToIndex.put(2131296868, 28);
        idToIndex.put(R.id.unitSpinner, 29);
        idToIndex.put(R.id.minusButton, 30);
        idToIndex.put(R.id.plusButton, 31);
        idToIndex.put(R.id.guideDivider, 32);
        idToIndex.put(R.id.textLabel, 33);
        idToIndex.put(R.id.textCaption, 34);
        idToIndex.put(R.id.panelLayout, 35);
        idToIndex.put(R.id.panelTitle, 36);
        idToIndex.put(R.id.footerLayout, 37);
        idToIndex.put(R.id.textTop, 38);
        idToIndex.put(R.id.add, 39);
        idToIndex.put(R.id.multiply, 40);
        idToIndex.put(R.id.screen, 41);
    }

    public SettingsBinding2(View view) {
        // 42 is the size of the bindings array: one slot per mapped view, the highest being 41.
        this(view, mapBindings(null, view, 42, null, idToIndex));
    }

    // Views are mapped once and handed to the superclass.
    private SettingsBinding2(View view, Object[] bindings) {
        // The order of these arguments must match the superclass constructor, and each index
        // decides which view becomes which field. Changing an index or an idToIndex entry without
        // changing the other hands the wrong view to a field, or fails the cast.
        super(view,
                (ImageView) bindings[1],
                (ImageView) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ConstraintLayout) bindings[21],
                (ConstraintLayout) bindings[0],
                (ConstraintLayout) bindings[37],
                (ConstraintLayout) bindings[35],
                (TextView) bindings[36],
                (TextView) bindings[11],
                (TextView) bindings[14],
                (TextView) bindings[13],
                (TextView) bindings[12],
                (TextView) bindings[15],
                (ConstraintLayout) bindings[25],
                (ConstraintLayout) bindings[23],
                (TextView) bindings[10],
                (TextView) bindings[34],
                (ConstraintLayout) bindings[24],
                (TextView) bindings[17],
                (TextView) bindings[16],
                (TextView) bindings[33],
                (ImageView) bindings[9],
                (Spinner) bindings[27],
                (Spinner) bindings[29],
                (Button) bindings[20],
                (View) bindings[32],
                (Button) bindings[30],
                (EditText) bindings[19],
                (TextView) bindings[18],
                (Button) bindings[31]);
        this.dirtyFlags = -1;
        // Clears the tags that these views carried for mapBindings once they have been located.
        this.avatarView.setTag(null);
        this.iconView.setTag(null);
        this.statusIcon.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.badgeView.setTag(null);
        this.arrowIcon.setTag(null);
        this.closeIcon.setTag(null);
        this.bodyLayout.setTag(null);
        this.subtitleView.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.amountView.setTag(null);
        this.noteView.setTag(null);
        this.captionView.setTag(null);
        this.nameView.setTag(null);
        this.addressView.setTag(null);
        this.photoView.setTag(null);
        this.saveButton.setTag(null);
        this.inputField.setTag(null);
        this.errorView.setTag(null);
        // Stores this binding on the root view so that it can be recovered from that view later.
        setRootTag(view);
        this.onEnterFullscreen = new OnClickListener(this, 1);
        // 2048 is part of every mask in executeBindings, so the first pass evaluates each group
        // and also attaches the click listener.
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        requestRebind();
        return;
    }

    @Override
    public void bindModel(GuideViewModel model) {
        this.model = model;
        synchronized (this) {
            this.dirtyFlags |= 1024;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * Slot 6 (iconResources) changed: sets bit 64 so the image-resource group runs again. Only
     * status 0 is claimed; any other status returns false and changes nothing.
     */
    public boolean onChangeLapTime(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 3 (iconVisibilities) changed: sets bit 8 so the eight icon visibilities are recomputed;
     * other status values are ignored.
     */
    public boolean onChangeSplit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 8 (texts) changed: sets bit 256 so the six text views are refilled from the list; other
     * status values are ignored.
     */
    public boolean onChangeStatus(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1 (subtitleTypeface) changed: sets bit 2 so the subtitle typeface is reapplied; other
     * status values are ignored.
     */
    public boolean onChangeElapsed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 5 (timeTypeface) changed: sets bit 32 so the time view's typeface is reapplied; other
     * status values are ignored.
     */
    public boolean onChangeBest(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 7 (noteTypeface) changed: sets bit 128 so the note view's typeface is reapplied; other
     * status values are ignored.
     */
    public boolean onChangeCount(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 4 (photoResource) changed: sets bit 16 so the photo image is reset; other status values
     * are ignored.
     */
    public boolean onChangeTotal(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0 (units) changed: sets bit 1 so the three unit-dependent strings are chosen again;
     * other status values are ignored.
     */
    public boolean onChangeUnit(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2 (weight1RM) changed: sets bit 4 so the input field's text is recomputed; other status
     * values are ignored.
     */
    public boolean onChangeSpeed(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void _internalCallbackOnClick(int sourceId, View view) {
        GuideViewModel viewModel = this.model;
        if (viewModel != null) {
            viewModel.updateDemoStep(true);
        }
        return;
    }

    @Override
    public void executeBindings() {
        long dirty;
        GuideViewModel viewModel;
        String captionText = null;
        String addressText = null;
        String errorText = null;
        Typeface subtitleTypeface = null;
        Integer count = null;
        boolean isZero = false;
        int avatarVisibility = 0;
        int iconVisibility = 0;
        int statusVisibility = 0;
        int leftVisibility = 0;
        int rightVisibility = 0;
        int badgeVisibility = 0;
        int arrowVisibility = 0;
        int closeVisibility = 0;
        int photoResource = 0;
        Typeface timeTypeface = null;
        int avatarResource = 0;
        int iconResource = 0;
        int statusResource = 0;
        int leftResource = 0;
        int rightResource = 0;
        int badgeResource = 0;
        int arrowResource = 0;
        int closeResource = 0;
        Typeface noteTypeface = null;
        Object subtitleText = null;
        Object dateText = null;
        Object timeText = null;
        Object amountText = null;
        Object noteText = null;
        Object messageText = null;
        int textVisibility = 0;
        // Takes and clears the flags under the lock, so a change flagged during this pass stays
        // pending for the next one rather than being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        viewModel = this.model;
        // 4095 covers bits 0–11; when none of them is set, there is nothing to read.
        if ((dirty & 4095) != 0) {
            // 3073 = 2048 + 1024 + 1: a full refresh, a new model or a units change.
            long flag = dirty & 3073;
            if (flag != 0) {
                MutableLiveData unitData = viewModel != null ? viewModel.units : null;
                // Points slot 0 at the current model's units LiveData, or at nothing when there is
                // no model, so its later changes reach onFieldChange as position 0.
                updateLiveDataRegistration(0, unitData);
                String unitStr = unitData != null ? (String) unitData.getValue() : null;
                // Only the exact string "metric" selects metric texts; null or any other value
                // falls back to imperial.
                boolean metric = unitStr != null && unitStr.equals("metric");
                if (flag != 0) {
                    dirty |= metric ? 565248L : 282624L;
                }
                // The caption, address and error views always switch together between their metric
                // and imperial strings.
                captionText = this.captionView.getResources().getString(metric ? R.string.guide_load_metric : R.string.guide_load_imperial);
                addressText = this.addressView.getResources().getString(metric ? R.string.guide_length_metric : R.string.guide_length_imperial);
                Resources errorRes;
                int errorResId;
                if (metric) {
                    errorRes = this.errorView.getResources();
                    errorResId = R.string.guide_unit_metric;
                } else {
                    errorRes = this.errorView.getResources();
                    errorResId = R.string.guide_unit_imperial;
                }
                errorText = errorRes.getString(errorResId);
            }
            // 3074 adds bit 1 (slot 1, subtitleTypeface); a missing LiveData leaves the typeface
            // null.
            if ((dirty & 3074) != 0) {
                MutableLiveData fontFamily = viewModel != null ? viewModel.subtitleTypeface : null;
                updateLiveDataRegistration(1, fontFamily);
                if (fontFamily != null) {
                    subtitleTypeface = (Typeface) fontFamily.getValue();
                }
            }
            // 3076 adds bit 2 (slot 2, weight1RM), which feeds the input field.
            long countFlag = dirty & 3076;
            if (countFlag != 0) {
                MutableLiveData countData = viewModel != null ? viewModel.weight1RM : null;
                updateLiveDataRegistration(2, countData);
                if (countData != null) {
                    count = (Integer) countData.getValue();
                }
                // isZero holds only for a non-null count equal to 0. It sets bit 0x20000; any
                // other count, including null, sets bit 0x10000, which later enables number
                // formatting.
                isZero = count != null && count.equals(0);
                if (countFlag != 0) {
                    dirty |= isZero ? 0x20000 : 0x10000;
                }
            }
            // 3080 adds bit 3 (slot 3, iconVisibilities). List positions 0–7 go to the avatar,
            // icon, status, left, right, badge, arrow and close views.
            if ((dirty & 3080) != 0) {
                MutableLiveData visibilityData = viewModel != null ? viewModel.iconVisibilities : null;
                updateLiveDataRegistration(3, visibilityData);
                List visibilities = visibilityData != null ? (List) visibilityData.getValue() : null;
                Integer arrowValue = null;
                Integer leftValue = null;
                Integer closeValue = null;
                Integer rightValue = null;
                Integer iconValue = null;
                Integer statusValue = null;
                Integer avatarValue = null;
                Integer badgeValue = null;
                if (visibilities != null) {
                    arrowValue = (Integer) getFromList(visibilities, 6);
                    leftValue = (Integer) getFromList(visibilities, 3);
                    closeValue = (Integer) getFromList(visibilities, 7);
                    rightValue = (Integer) getFromList(visibilities, 4);
                    iconValue = (Integer) getFromList(visibilities, 1);
                    statusValue = (Integer) getFromList(visibilities, 2);
                    avatarValue = (Integer) getFromList(visibilities, 0);
                    badgeValue = (Integer) getFromList(visibilities, 5);
                }
                // getFromList yields null for a null list or a position past the end, and
                // safeUnbox turns null into 0, which is View.VISIBLE; a short list therefore
                // leaves the remaining icons shown.
                arrowVisibility = safeUnbox(arrowValue);
                leftVisibility = safeUnbox(leftValue);
                closeVisibility = safeUnbox(closeValue);
                rightVisibility = safeUnbox(rightValue);
                iconVisibility = safeUnbox(iconValue);
                statusVisibility = safeUnbox(statusValue);
                avatarVisibility = safeUnbox(avatarValue);
                badgeVisibility = safeUnbox(badgeValue);
            }
            // 3088 adds bit 4 (slot 4, photoResource); a null value unboxes to 0.
            if ((dirty & 3088) != 0) {
                MutableLiveData photoData = viewModel != null ? viewModel.photoResource : null;
                updateLiveDataRegistration(4, photoData);
                photoResource = safeUnbox(photoData != null ? (Integer) photoData.getValue() : null);
            }
            // 3104 adds bit 5 (slot 5, timeTypeface).
            if ((dirty & 3104) != 0) {
                MutableLiveData timeFont = viewModel != null ? viewModel.timeTypeface : null;
                updateLiveDataRegistration(5, timeFont);
                if (timeFont != null) {
                    timeTypeface = (Typeface) timeFont.getValue();
                }
            }
            // 3136 adds bit 6 (slot 6, iconResources), read by the same list positions as the
            // visibilities; missing entries unbox to 0.
            if ((dirty & 3136) != 0) {
                MutableLiveData resourceData = viewModel != null ? viewModel.iconResources : null;
                updateLiveDataRegistration(6, resourceData);
                List resources = resourceData != null ? (List) resourceData.getValue() : null;
                Integer rightValue = null;
                Integer closeValue = null;
                Integer arrowValue = null;
                Integer iconValue = null;
                Integer avatarValue = null;
                Integer leftValue = null;
                Integer statusValue = null;
                Integer badgeValue = null;
                if (resources != null) {
                    rightValue = (Integer) getFromList(resources, 4);
                    closeValue = (Integer) getFromList(resources, 7);
                    arrowValue = (Integer) getFromList(resources, 6);
                    iconValue = (Integer) getFromList(resources, 1);
                    avatarValue = (Integer) getFromList(resources, 0);
                    leftValue = (Integer) getFromList(resources, 3);
                    statusValue = (Integer) getFromList(resources, 2);
                    badgeValue = (Integer) getFromList(resources, 5);
                }
                rightResource = safeUnbox(rightValue);
                closeResource = safeUnbox(closeValue);
                arrowResource = safeUnbox(arrowValue);
                iconResource = safeUnbox(iconValue);
                avatarResource = safeUnbox(avatarValue);
                leftResource = safeUnbox(leftValue);
                statusResource = safeUnbox(statusValue);
                badgeResource = safeUnbox(badgeValue);
            }
            // 3200 adds bit 7 (slot 7, noteTypeface).
            if ((dirty & 3200) != 0) {
                MutableLiveData noteFont = viewModel != null ? viewModel.noteTypeface : null;
                updateLiveDataRegistration(7, noteFont);
                if (noteFont != null) {
                    noteTypeface = (Typeface) noteFont.getValue();
                }
            }
            // 3328 adds bit 8 (slot 8, texts). Positions 1–6 feed the name, note, date, time,
            // amount and subtitle views. Each entry must be a CharSequence or null, because the
            // writes below cast them.
            if ((dirty & 3328) != 0) {
                MutableLiveData textData = viewModel != null ? viewModel.texts : null;
                updateLiveDataRegistration(8, textData);
                List texts = textData != null ? (List) textData.getValue() : null;
                if (texts != null) {
                    messageText = getFromList(texts, 1);
                    subtitleText = getFromList(texts, 6);
                    timeText = getFromList(texts, 4);
                    amountText = getFromList(texts, 5);
                    noteText = getFromList(texts, 2);
                    dateText = getFromList(texts, 3);
                }
            }
            // 3584 adds bit 9 (slot 9, textVisibility): one value applied to all six text views,
            // with null unboxing to 0.
            if ((dirty & 3584) != 0) {
                MutableLiveData visibilityRef = viewModel != null ? viewModel.textVisibility : null;
                updateLiveDataRegistration(9, visibilityRef);
                textVisibility = safeUnbox(visibilityRef != null ? (Integer) visibilityRef.getValue() : null);
            }
        }
        // Example: a count of 12 sets bit 65536 and gives "12"; a count of 0 sets the zero bit and
        // gives an empty field; a null count is not zero, so safeUnbox gives 0 and the field shows
        // "0".
        String formatted = (dirty & 65536) != 0 ? String.valueOf(safeUnbox(count)) : null;
        long inputFlag = dirty & 3076;
        String displayStr = inputFlag != 0 ? (isZero ? "" : formatted) : null;
        // Each write uses the same mask as its read, so a view is touched only when its value was
        // computed in this pass.
        if ((dirty & 3080) != 0) {
            this.avatarView.setVisibility(avatarVisibility);
            this.iconView.setVisibility(iconVisibility);
            this.statusIcon.setVisibility(statusVisibility);
            this.leftIcon.setVisibility(leftVisibility);
            this.rightIcon.setVisibility(rightVisibility);
            this.badgeView.setVisibility(badgeVisibility);
            this.arrowIcon.setVisibility(arrowVisibility);
            this.closeIcon.setVisibility(closeVisibility);
        }
        if ((dirty & 3136) != 0) {
            this.avatarView.setImageResource(avatarResource);
            this.iconView.setImageResource(iconResource);
            this.statusIcon.setImageResource(statusResource);
            this.leftIcon.setImageResource(leftResource);
            this.rightIcon.setImageResource(rightResource);
            this.badgeView.setImageResource(badgeResource);
            this.arrowIcon.setImageResource(arrowResource);
            this.closeIcon.setImageResource(closeResource);
        }
        if ((dirty & 3328) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, (CharSequence) subtitleText);
            TextViewBindingAdapter.setText(this.dateView, (CharSequence) dateText);
            TextViewBindingAdapter.setText(this.timeView, (CharSequence) timeText);
            TextViewBindingAdapter.setText(this.amountView, (CharSequence) amountText);
            TextViewBindingAdapter.setText(this.noteView, (CharSequence) noteText);
            TextViewBindingAdapter.setText(this.nameView, (CharSequence) messageText);
        }
        if ((dirty & 3074) != 0) {
            // The subtitle view gets its typeface here, and also its text and visibility from the
            // texts and textVisibility groups; each group updates it on its own bit.
            this.subtitleView.setTypeface(subtitleTypeface);
        }
        if ((dirty & 3584) != 0) {
            this.subtitleView.setVisibility(textVisibility);
            this.dateView.setVisibility(textVisibility);
            this.timeView.setVisibility(textVisibility);
            this.amountView.setVisibility(textVisibility);
            this.noteView.setVisibility(textVisibility);
            this.nameView.setVisibility(textVisibility);
        }
        if ((dirty & 3104) != 0) {
            this.timeView.setTypeface(timeTypeface);
        }
        if ((dirty & 3200) != 0) {
            this.noteView.setTypeface(noteTypeface);
        }
        if ((dirty & 3073) != 0) {
            TextViewBindingAdapter.setText(this.captionView, captionText);
            TextViewBindingAdapter.setText(this.addressView, addressText);
            TextViewBindingAdapter.setText(this.errorView, errorText);
        }
        if ((dirty & 3088) != 0) {
            this.photoView.setImageResource(photoResource);
        }
        // Only bit 2048 attaches the listener. A new model (bit 1024) needs no new listener,
        // because the click reads this.model when it happens.
        if ((dirty & 2048) != 0) {
            this.saveButton.setOnClickListener(this.onEnterFullscreen);
        }
        if (inputFlag != 0) {
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // repeated passes leave the EditText's content alone.
            TextViewBindingAdapter.setText(this.inputField, displayStr);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2048;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            bindModel((GuideViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int position, Object observer, int status) {
        boolean owned = false;
        switch (position) {
            case 0:
                return this.onChangeUnit(status);
            case 1:
                return this.onChangeElapsed(status);
            case 2:
                return this.onChangeSpeed(status);
            case 3:
                return this.onChangeSplit(status);
            case 4:
                return this.onChangeTotal(status);
            case 5:
                return this.onChangeBest(status);
            case 6:
                return this.onChangeLapTime(status);
            case 7:
                return this.onChangeCount(status);
            case 8:
                return this.onChangeStatus(status);
            case 9:
                if (status == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 512;
                    }
                    owned = true;
                }
                return owned;
            default:
                return false;
        }
    }
}
