/*
 * Binds a guide screen to a GuideViewModel. Ten LiveData fields of the model supply unit strings,
 * typefaces, a weight, a photo, icon resources, visibilities and step texts, which executeBindings
 * writes into the views. Each LiveData is observed under a local field id from 0 to 9. A change
 * reaches onFieldChange, which sets the matching dirty bit, and the next executeBindings
 * recomputes only the blocks whose own bit, or the model or first-bind bit, is set. bindModel
 * stores the model and flags every block, and clicks on the save button go through mCallback to
 * the model's updateDemoStep.
 */
package app.databinding;

import app.brarario.R;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.brarario.BR;
import app.brarario.generated.callback.OnClickListener;
import app.guide.GuideViewModel;

import java.util.List;

public final class SettingsBinding3 extends FormBinding2 implements OnClickListener.Listener {

	/**
	 * Maps view ids of untagged views to slots 21 to 41 of the 42-slot array; slots 0 to 20 hold
	 * the tagged views whose tags the constructor clears. Two ids are written as plain numbers but
	 * are handled the same way.
	 */
	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	// One bit per observed model field (0x1..0x200), 0x400 for the model itself, 0x800 for the first bind
	public long mDirtyFlags = -1L;

	/**
	 * Click callback with source id 1, attached to the save button on the first binding pass; each
	 * click is passed to _internalCallbackOnClick.
	 */
	public final OnClickListener mCallback;

	static {
		sViewsWithIds.put(R.id.headerLayout, 21);
		sViewsWithIds.put(R.id.trainingNoteStart, 22);
		sViewsWithIds.put(R.id.detailLayout, 23);
		sViewsWithIds.put(R.id.toolbarLayout, 24);
		sViewsWithIds.put(R.id.contentLayout, 25);
		sViewsWithIds.put(2131296868, 26);
		sViewsWithIds.put(R.id.unitSpinner, 27);
		sViewsWithIds.put(2131296838, 28);
		sViewsWithIds.put(R.id.typeSpinner, 29);
		sViewsWithIds.put(R.id.minusButton, 30);
		sViewsWithIds.put(R.id.plusButton, 31);
		sViewsWithIds.put(R.id.guideDivider, 32);
		sViewsWithIds.put(R.id.textLabel, 33);
		sViewsWithIds.put(R.id.textCaption, 34);
		sViewsWithIds.put(R.id.panelLayout, 35);
		sViewsWithIds.put(R.id.panelTitle, 36);
		sViewsWithIds.put(R.id.footerLayout, 37);
		sViewsWithIds.put(R.id.textTop, 38);
		sViewsWithIds.put(R.id.add, 39);
		sViewsWithIds.put(R.id.multiply, 40);
		sViewsWithIds.put(R.id.screen, 41);
	}

	public SettingsBinding3(View view) {
		this(view, mapBindings(null, view, 42, null, sViewsWithIds));
	}

	private SettingsBinding3(View view, Object[] bindings) {
		super(view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3],
				(ImageView) bindings[4], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[7],
				(ImageView) bindings[8], (ConstraintLayout) bindings[21], (ConstraintLayout) bindings[0],
				(ConstraintLayout) bindings[37], (ConstraintLayout) bindings[35], (TextView) bindings[36],
				(TextView) bindings[11], (TextView) bindings[14], (TextView) bindings[13], (TextView) bindings[12],
				(TextView) bindings[15], (ConstraintLayout) bindings[25], (ConstraintLayout) bindings[23],
				(TextView) bindings[10], (TextView) bindings[34], (ConstraintLayout) bindings[24],
				(TextView) bindings[17], (TextView) bindings[16], (TextView) bindings[33], (ImageView) bindings[9],
				(Spinner) bindings[29], (Spinner) bindings[27], (Button) bindings[20], (View) bindings[32],
				(Button) bindings[30], (EditText) bindings[19], (TextView) bindings[18], (Button) bindings[31]);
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
		setRootTag(view);
		// Only the first-bind bit is set, yet every block mask in executeBindings includes 0x800,
		// so the first pass evaluates all ten fields and attaches the click listener.
		mCallback = new OnClickListener(this, 1);
		synchronized (this) {
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	// <editor-fold defaultstate="collapsed" desc="generated">
	@Override
	public final void bindModel(GuideViewModel model) {
		// Bit 0x400 appears in every block mask, so the next pass re-reads and re-registers all
		// ten LiveData fields against the new model.
		this.model = model;
		synchronized (this) {
			mDirtyFlags |= 0x400L;
		}
		// Notifies observers of this binding under property id 6, then schedules a rebind instead
		// of binding at once.
		notifyPropertyChanged(6);
		requestRebind();
	}

	/**
	 * Each onChangeViewModelFieldN handles local field N: only fieldId 0 sets bit 1 << N (here
	 * 0x40) and returns true so a rebind is scheduled; any other id returns false and changes
	 * nothing.
	 */
	public final boolean onChangeViewModelField6(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x40L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField3(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField8(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x100L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField1(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField5(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField7(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x80L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField4(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField0(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		return false;
	}

	public final boolean onChangeViewModelField2(int fieldId) {
		if (fieldId == 0) {
			synchronized (SettingsBinding3.this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}

	@Override
	public final void _internalCallbackOnClick(int sourceId, View view) {
		// sourceId is not checked because mCallback is the only callback this class creates; a
		// click before a model is bound does nothing.
		GuideViewModel model = this.model;
		if (model != null) {
			model.updateDemoStep(true);
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Snapshot and clear under the lock, so changes that arrive while the views are written
		// set fresh bits and cause another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0L;
		}
		GuideViewModel model = this.model;
		String weightUnitText = null;
		String unitSubtitleText = null;
		String unitDescriptionText = null;
		Typeface muscleErrorsTypeface = null;
		Integer weight1RM = null;
		boolean weight1RMIsZero = false;
		int visibility0 = 0;
		int visibility1 = 0;
		int visibility2 = 0;
		int visibility3 = 0;
		int visibility4 = 0;
		int visibility5 = 0;
		int visibility6 = 0;
		int visibility7 = 0;
		int movementImageRes = 0;
		Typeface muscleIndicatorTypeface = null;
		int iconRes0 = 0;
		int iconRes1 = 0;
		int iconRes2 = 0;
		int iconRes3 = 0;
		int iconRes4 = 0;
		int iconRes5 = 0;
		int iconRes6 = 0;
		int iconRes7 = 0;
		Typeface muscleLoadingTypeface = null;
		Object stepText1 = null;
		Object stepText2 = null;
		Object stepText3 = null;
		Object stepText4 = null;
		Object stepText5 = null;
		Object stepText6 = null;
		int labelVisibility = 0;

		// 0xfff covers bits 0x1 through 0x800; bits added inside this method, such as 0x10000, are
		// tested only after this block.
		if ((dirtyFlags & 0xfffL) != 0L) {

			// Every mask joins one field bit with 0xc00, the model and first-bind bits: 0xc01 runs
			// when units changed, when a new model was bound, or on the first pass.
			if ((dirtyFlags & 0xc01L) != 0L) {
				MutableLiveData isLoading = null;
				if (model != null) {
					isLoading = model.units;
				}
				// Re-registering under local id 0 keeps this binding observing the current model's
				// units LiveData; null is passed when there is no model.
				updateLiveDataRegistration(0, isLoading);
				String unit = null;
				if (isLoading != null) {
					unit = (String) isLoading.getValue();
				}
				boolean metric = false;
				if (unit != null) {
					// Only the exact string "metric" picks the metric texts; a null model, a null
					// value or any other string falls back to the imperial ones.
					metric = unit.equals("metric");
				}
				if ((dirtyFlags & 0xc01L) != 0L) {
					dirtyFlags |= metric ? 565248L : 282624L;
				}
				weightUnitText = this.captionView.getResources().getString(metric ? R.string.guide_load_metric : R.string.guide_load_imperial);
				unitSubtitleText = this.addressView.getResources().getString(metric ? R.string.guide_length_metric : R.string.guide_length_imperial);
				unitDescriptionText = this.errorView.getResources().getString(metric ? R.string.guide_unit_metric : R.string.guide_unit_imperial);
			}
			if ((dirtyFlags & 0xc02L) != 0L) {
				MutableLiveData muscleErrors = null;
				if (model != null) {
					muscleErrors = model.subtitleTypeface;
				}
				updateLiveDataRegistration(1, muscleErrors);
				if (muscleErrors != null) {
					muscleErrorsTypeface = (Typeface) muscleErrors.getValue();
				}
			}
			if ((dirtyFlags & 0xc04L) != 0L) {
				MutableLiveData weight1RMValue = null;
				if (model != null) {
					weight1RMValue = model.weight1RM;
				}
				updateLiveDataRegistration(2, weight1RMValue);
				if (weight1RMValue != null) {
					weight1RM = (Integer) weight1RMValue.getValue();
				}
				if (weight1RM != null) {
					// equals(0) compares with Integer 0, so only a stored zero counts; a null
					// weight leaves weight1RMIsZero false.
					weight1RMIsZero = weight1RM.equals(0);
				}
				if ((dirtyFlags & 0xc04L) != 0L) {
					// Exactly one of 0x20000 or 0x10000 is added, and 0x10000 later decides
					// whether weightText is built.
					if (weight1RMIsZero) {
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}
			}
			if ((dirtyFlags & 0xc08L) != 0L) {
				MutableLiveData stepCount = null;
				if (model != null) {
					stepCount = model.iconVisibilities;
				}
				updateLiveDataRegistration(3, stepCount);
				List<?> list = null;
				if (stepCount != null) {
					list = (List<?>) stepCount.getValue();
				}
				Integer value0 = null;
				Integer value1 = null;
				Integer value2 = null;
				Integer value3 = null;
				Integer value4 = null;
				Integer value5 = null;
				Integer value6 = null;
				Integer value7 = null;
				// Element i of the list drives the visibility of the i-th image view, from
				// avatarView at 0 to closeIcon at 7, as written further down.
				if (list != null) {
					value6 = (Integer) getFromList(list, 6);
					value3 = (Integer) getFromList(list, 3);
					value7 = (Integer) getFromList(list, 7);
					value4 = (Integer) getFromList(list, 4);
					value1 = (Integer) getFromList(list, 1);
					value2 = (Integer) getFromList(list, 2);
					value0 = (Integer) getFromList(list, 0);
					value5 = (Integer) getFromList(list, 5);
				}
				// getFromList returns null for an index past the end of the list, and safeUnbox
				// turns null into 0, which is View.VISIBLE: a five-element list leaves the views
				// for indices 5 to 7 visible.
				visibility6 = safeUnbox(value6);
				visibility3 = safeUnbox(value3);
				visibility7 = safeUnbox(value7);
				visibility4 = safeUnbox(value4);
				visibility1 = safeUnbox(value1);
				visibility2 = safeUnbox(value2);
				visibility0 = safeUnbox(value0);
				visibility5 = safeUnbox(value5);
			}
			if ((dirtyFlags & 0xc10L) != 0L) {
				MutableLiveData movementLoading = null;
				if (model != null) {
					movementLoading = model.photoResource;
				}
				updateLiveDataRegistration(4, movementLoading);
				// With no model or no value, photoView gets resource id 0.
				movementImageRes = safeUnbox(movementLoading != null ? (Integer) movementLoading.getValue() : null);
			}
			if ((dirtyFlags & 0xc20L) != 0L) {
				MutableLiveData muscleIndicator = null;
				if (model != null) {
					muscleIndicator = model.timeTypeface;
				}
				updateLiveDataRegistration(5, muscleIndicator);
				if (muscleIndicator != null) {
					muscleIndicatorTypeface = (Typeface) muscleIndicator.getValue();
				}
			}
			if ((dirtyFlags & 0xc40L) != 0L) {
				MutableLiveData stepIcons = null;
				if (model != null) {
					stepIcons = model.iconResources;
				}
				updateLiveDataRegistration(6, stepIcons);
				List<?> list = null;
				if (stepIcons != null) {
					list = (List<?>) stepIcons.getValue();
				}
				Integer value0 = null;
				Integer value1 = null;
				Integer value2 = null;
				Integer value3 = null;
				Integer value4 = null;
				Integer value5 = null;
				Integer value6 = null;
				Integer value7 = null;
				if (list != null) {
					value4 = (Integer) getFromList(list, 4);
					value7 = (Integer) getFromList(list, 7);
					value6 = (Integer) getFromList(list, 6);
					value1 = (Integer) getFromList(list, 1);
					value0 = (Integer) getFromList(list, 0);
					value3 = (Integer) getFromList(list, 3);
					value2 = (Integer) getFromList(list, 2);
					value5 = (Integer) getFromList(list, 5);
				}
				// Uses the same index-to-view order as the visibilities; a missing entry becomes
				// resource 0.
				iconRes4 = safeUnbox(value4);
				iconRes7 = safeUnbox(value7);
				iconRes6 = safeUnbox(value6);
				iconRes1 = safeUnbox(value1);
				iconRes0 = safeUnbox(value0);
				iconRes3 = safeUnbox(value3);
				iconRes2 = safeUnbox(value2);
				iconRes5 = safeUnbox(value5);
			}
			if ((dirtyFlags & 0xc80L) != 0L) {
				MutableLiveData muscleLoading = null;
				if (model != null) {
					muscleLoading = model.noteTypeface;
				}
				updateLiveDataRegistration(7, muscleLoading);
				if (muscleLoading != null) {
					muscleLoadingTypeface = (Typeface) muscleLoading.getValue();
				}
			}
			if ((dirtyFlags & 0xd00L) != 0L) {
				MutableLiveData stepLabels = null;
				if (model != null) {
					stepLabels = model.texts;
				}
				updateLiveDataRegistration(8, stepLabels);
				List<?> list = null;
				if (stepLabels != null) {
					list = (List<?>) stepLabels.getValue();
				}
				// Only elements 1 to 6 are read, and each goes to one text view: element 6 to
				// subtitleView and element 1 to nameView. A null list leaves all six texts null.
				if (list != null) {
					stepText1 = getFromList(list, 1);
					stepText6 = getFromList(list, 6);
					stepText4 = getFromList(list, 4);
					stepText5 = getFromList(list, 5);
					stepText2 = getFromList(list, 2);
					stepText3 = getFromList(list, 3);
				}
			}
			if ((dirtyFlags & 0xe00L) != 0L) {
				MutableLiveData labelVisibilityValue = null;
				if (model != null) {
					labelVisibilityValue = model.textVisibility;
				}
				updateLiveDataRegistration(9, labelVisibilityValue);
				// One visibility value is applied to all six step text views below.
				labelVisibility = safeUnbox(labelVisibilityValue != null ? (Integer) labelVisibilityValue.getValue() : null);
			}
		}
		// safeUnbox makes a null weight 0, so with no value the input shows "0", while a stored 0
		// shows an empty field.
		String weightText = (dirtyFlags & 0x10000L) != 0L ? String.valueOf(safeUnbox(weight1RM)) : null;
		long weightDirtyFlags = dirtyFlags & 0xc04L;
		// An empty field is shown instead of a zero weight
		String weightInputText = weightDirtyFlags != 0L ? weight1RMIsZero ? "" : weightText : null;
		// Views are written only for blocks whose bits were set, so fields that did not change
		// keep their current view state.
		if ((dirtyFlags & 0xc08L) != 0L) {
			this.avatarView.setVisibility(visibility0);
			this.iconView.setVisibility(visibility1);
			this.statusIcon.setVisibility(visibility2);
			this.leftIcon.setVisibility(visibility3);
			this.rightIcon.setVisibility(visibility4);
			this.badgeView.setVisibility(visibility5);
			this.arrowIcon.setVisibility(visibility6);
			this.closeIcon.setVisibility(visibility7);
		}
		if ((dirtyFlags & 0xc40L) != 0L) {
			this.avatarView.setImageResource(iconRes0);
			this.iconView.setImageResource(iconRes1);
			this.statusIcon.setImageResource(iconRes2);
			this.leftIcon.setImageResource(iconRes3);
			this.rightIcon.setImageResource(iconRes4);
			this.badgeView.setImageResource(iconRes5);
			this.arrowIcon.setImageResource(iconRes6);
			this.closeIcon.setImageResource(iconRes7);
		}
		if ((dirtyFlags & 0xd00L) != 0L) {
			// The casts assume the list elements are CharSequence; any other element type throws
			// ClassCastException here.
			TextViewBindingAdapter.setText(this.subtitleView, (CharSequence) stepText6);
			TextViewBindingAdapter.setText(this.dateView, (CharSequence) stepText3);
			TextViewBindingAdapter.setText(this.timeView, (CharSequence) stepText4);
			TextViewBindingAdapter.setText(this.amountView, (CharSequence) stepText5);
			TextViewBindingAdapter.setText(this.noteView, (CharSequence) stepText2);
			TextViewBindingAdapter.setText(this.nameView, (CharSequence) stepText1);
		}
		// subtitleView takes its text, typeface and visibility from three separate LiveData
		// fields, and each is written only when its own bit is set.
		if ((dirtyFlags & 0xc02L) != 0L) {
			this.subtitleView.setTypeface(muscleErrorsTypeface);
		}
		if ((dirtyFlags & 0xe00L) != 0L) {
			this.subtitleView.setVisibility(labelVisibility);
			this.dateView.setVisibility(labelVisibility);
			this.timeView.setVisibility(labelVisibility);
			this.amountView.setVisibility(labelVisibility);
			this.noteView.setVisibility(labelVisibility);
			this.nameView.setVisibility(labelVisibility);
		}
		if ((dirtyFlags & 0xc20L) != 0L) {
			this.timeView.setTypeface(muscleIndicatorTypeface);
		}
		if ((dirtyFlags & 0xc80L) != 0L) {
			this.noteView.setTypeface(muscleLoadingTypeface);
		}
		if ((dirtyFlags & 0xc01L) != 0L) {
			TextViewBindingAdapter.setText(this.captionView, weightUnitText);
			TextViewBindingAdapter.setText(this.addressView, unitSubtitleText);
			TextViewBindingAdapter.setText(this.errorView, unitDescriptionText);
		}
		if ((dirtyFlags & 0xc10L) != 0L) {
			this.photoView.setImageResource(movementImageRes);
		}
		// Only the first pass or invalidateAll carries 0x800, so the listener is attached then and
		// not on each model or field change.
		if ((dirtyFlags & 0x800L) != 0L) {
			this.saveButton.setOnClickListener(mCallback);
		}
		// TextViewBindingAdapter.setText leaves inputField untouched when the new text equals the
		// current one.
		if (weightDirtyFlags != 0L) {
			TextViewBindingAdapter.setText(this.inputField, weightInputText);
		}
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			// Resetting to only the first-bind bit still reruns every block, since each mask
			// includes 0x800, so any bits overwritten here are covered.
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only the viewModel variable is accepted; any other id returns false to show it was not
		// bound here.
		if (BR.viewModel == variableId) {
			bindModel((GuideViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final boolean hasPendingBindings() {
		// True from construction, bindModel, invalidateAll or any LiveData change until
		// executeBindings clears the flags.
		synchronized (this) {
			if (mDirtyFlags == 0L) {
				return false;
			}
		}
		return true;
	}

	@Override
	public final boolean onFieldChange(
			int localFieldId,
			Object object,
			int fieldId) {
		// Local ids follow the updateLiveDataRegistration calls: 0 units, 1 subtitleTypeface, 2
		// weight1RM, 3 iconVisibilities, 4 photoResource, 5 timeTypeface, 6 iconResources, 7
		// noteTypeface, 8 texts, 9 textVisibility.
		switch (localFieldId) {
			case 0: {
				return onChangeViewModelField0(fieldId);
			}
			case 1: {
				return onChangeViewModelField1(fieldId);
			}
			case 2: {
				return onChangeViewModelField2(fieldId);
			}
			case 3: {
				return onChangeViewModelField3(fieldId);
			}
			case 4: {
				return onChangeViewModelField4(fieldId);
			}
			case 5: {
				return onChangeViewModelField5(fieldId);
			}
			case 6: {
				return onChangeViewModelField6(fieldId);
			}
			case 7: {
				return onChangeViewModelField7(fieldId);
			}
			case 8: {
				return onChangeViewModelField8(fieldId);
			}
			case 9: {
				// Field 9 sets bit 0x200 inline, the same way the onChangeViewModelField methods
				// do for fields 0 to 8.
				if (fieldId == 0) {
					synchronized (SettingsBinding3.this) {
						mDirtyFlags |= 0x200L;
					}
					return true;
				}
				return false;
			}
		}
		return false;
	}

	// </editor-fold>
}
