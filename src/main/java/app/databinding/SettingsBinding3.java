package app.databinding;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import binding.BaseBinding;
import callback.ClickCallback;
import callback.ClickListener;
import app.guide.GuideViewModel;
import observable.ObservableValue;

import java.util.List;

/**
 * Binds the guide settings screen: ten observed model fields feed step icons, step labels, unit
 * texts, the movement image and the weight input, each guarded by its own dirty bit.
 */
public final class SettingsBinding3 extends FormBinding2 implements ClickListener {

	public static final SparseIntArray sViewsWithIds = new SparseIntArray();

	// One bit per observed model field (0x1..0x200), 0x400 for the model itself, 0x800 for the first bind
	public long mDirtyFlags = -1L;

	public final ClickCallback mCallback;

	static {
		// Maps layout view ids to slots in the bindings array; slots 0 to 20 are tagged views
		// found by mapBindings, 21 to 41 are untagged views found by id.
		sViewsWithIds.put(2131296394, 21);
		sViewsWithIds.put(2131296393, 22);
		sViewsWithIds.put(2131296772, 23);
		sViewsWithIds.put(2131296805, 24);
		sViewsWithIds.put(2131296713, 25);
		sViewsWithIds.put(2131296868, 26);
		sViewsWithIds.put(2131296867, 27);
		sViewsWithIds.put(2131296838, 28);
		sViewsWithIds.put(2131296837, 29);
		sViewsWithIds.put(2131297270, 30);
		sViewsWithIds.put(2131297273, 31);
		sViewsWithIds.put(2131297078, 32);
		sViewsWithIds.put(2131296820, 33);
		sViewsWithIds.put(2131296804, 34);
		sViewsWithIds.put(2131296529, 35);
		sViewsWithIds.put(2131296530, 36);
		sViewsWithIds.put(2131296528, 37);
		sViewsWithIds.put(2131296531, 38);
		sViewsWithIds.put(2131296532, 39);
		sViewsWithIds.put(2131296533, 40);
		sViewsWithIds.put(2131296534, 41);
	}

	public SettingsBinding3(View view) {
		// 42 is the slot count and must cover the highest index used, 41.
		this(view, BaseBinding.mapBindings(view, 42, sViewsWithIds));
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
		this.stepIcon0.setTag(null);
		this.stepIcon1.setTag(null);
		this.stepIcon2.setTag(null);
		this.stepIcon3.setTag(null);
		this.stepIcon4.setTag(null);
		this.stepIcon5.setTag(null);
		this.stepIcon6.setTag(null);
		this.stepIcon7.setTag(null);
		this.rootLayout.setTag(null);
		this.stepLabel6.setTag(null);
		this.stepLabel3.setTag(null);
		this.stepLabel4.setTag(null);
		this.stepLabel5.setTag(null);
		this.stepLabel2.setTag(null);
		this.weightUnitTitle.setTag(null);
		this.stepLabel1.setTag(null);
		this.unitSubtitle.setTag(null);
		this.movementImage.setTag(null);
		this.demoButton.setTag(null);
		this.weightInput.setTag(null);
		this.unitDescription.setTag(null);
		setRootTag(view);
		// Source id 1 is passed back to onCallbackClick; only one callback exists so the id is not
		// checked.
		mCallback = new ClickCallback(this, 1);
		synchronized (this) {
			// 0x800 marks the first bind so executeBindings runs every block and attaches the
			// click listener once.
			mDirtyFlags = 0x800L;
		}
		requestRebind();
	}

	// <editor-fold defaultstate="collapsed" desc="generated">
	@Override
	public final void bindModel(GuideViewModel model) {
		this.model = model;
		synchronized (this) {
			// 0x400 is part of every block mask (0xc..), so a new model refreshes all fields and
			// re-registers their observers.
			mDirtyFlags |= 0x400L;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}

	/**
	 * Each onChange handler sets the bit matching its registration index; only property id 0 (the
	 * whole value) counts as a change.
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
	public final void onCallbackClick(int sourceId) {
		GuideViewModel model = this.model;
		// A click before a model is bound is ignored.
		if (model != null) {
			model.onDemoClick(true);
		}
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;
		// Flags are read and cleared under the lock so a change arriving during the bind sets a
		// fresh bit and triggers another pass instead of being lost.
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

		// 0xfff covers every field bit plus the model and first-bind bits; anything above is
		// derived here and never stored.
		if ((dirtyFlags & 0xfffL) != 0L) {

			if ((dirtyFlags & 0xc01L) != 0L) {
				ObservableValue isLoading = null;
				if (model != null) {
					isLoading = model.isLoading;
				}
				// Registration index 0 must match the case in onFieldChange; passing null
				// unregisters the old observable.
				updateRegistration(0, isLoading);
				String unit = null;
				if (isLoading != null) {
					unit = (String) isLoading.getValue();
				}
				boolean metric = false;
				// Any unit other than "metric", including null, selects the non-metric strings.
				if (unit != null) {
					metric = unit.equals("metric");
				}
				if ((dirtyFlags & 0xc01L) != 0L) {
					// Derived bits above 0xfff record which branch was taken; they live only in
					// this local copy.
					dirtyFlags |= metric ? 565248L : 282624L;
				}
				weightUnitText = this.weightUnitTitle.getResources().getString(metric ? 2131952052 : 2131952053);
				unitSubtitleText = this.unitSubtitle.getResources().getString(metric ? 2131952103 : 2131952104);
				unitDescriptionText = this.unitDescription.getResources().getString(metric ? 2131952012 : 2131952037);
			}
			if ((dirtyFlags & 0xc02L) != 0L) {
				ObservableValue muscleErrors = null;
				if (model != null) {
					muscleErrors = model.muscleErrors;
				}
				updateRegistration(1, muscleErrors);
				if (muscleErrors != null) {
					muscleErrorsTypeface = (Typeface) muscleErrors.getValue();
				}
			}
			if ((dirtyFlags & 0xc04L) != 0L) {
				ObservableValue weight1RMValue = null;
				if (model != null) {
					weight1RMValue = model.weight1RM;
				}
				updateRegistration(2, weight1RMValue);
				if (weight1RMValue != null) {
					weight1RM = (Integer) weight1RMValue.getValue();
				}
				if (weight1RM != null) {
					// A null weight is not treated as zero, so weight1RMIsZero stays false and the
					// non-zero path is marked.
					weight1RMIsZero = weight1RM.equals(0);
				}
				if ((dirtyFlags & 0xc04L) != 0L) {
					if (weight1RMIsZero) {
						dirtyFlags |= 0x20000L;
					} else {
						dirtyFlags |= 0x10000L;
					}
				}
			}
			if ((dirtyFlags & 0xc08L) != 0L) {
				ObservableValue stepCount = null;
				if (model != null) {
					stepCount = model.stepCount;
				}
				updateRegistration(3, stepCount);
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
				// A null list leaves every value null, which safeUnbox turns into 0 visibility
				// (VISIBLE) for all eight icons.
				if (list != null) {
					value6 = (Integer) BaseBinding.getFromList(6, list);
					value3 = (Integer) BaseBinding.getFromList(3, list);
					value7 = (Integer) BaseBinding.getFromList(7, list);
					value4 = (Integer) BaseBinding.getFromList(4, list);
					value1 = (Integer) BaseBinding.getFromList(1, list);
					value2 = (Integer) BaseBinding.getFromList(2, list);
					value0 = (Integer) BaseBinding.getFromList(0, list);
					value5 = (Integer) BaseBinding.getFromList(5, list);
				}
				visibility6 = BaseBinding.safeUnbox(value6);
				visibility3 = BaseBinding.safeUnbox(value3);
				visibility7 = BaseBinding.safeUnbox(value7);
				visibility4 = BaseBinding.safeUnbox(value4);
				visibility1 = BaseBinding.safeUnbox(value1);
				visibility2 = BaseBinding.safeUnbox(value2);
				visibility0 = BaseBinding.safeUnbox(value0);
				visibility5 = BaseBinding.safeUnbox(value5);
			}
			if ((dirtyFlags & 0xc10L) != 0L) {
				ObservableValue movementLoading = null;
				if (model != null) {
					movementLoading = model.movementLoading;
				}
				updateRegistration(4, movementLoading);
				// A missing value becomes resource id 0.
				movementImageRes = BaseBinding.safeUnbox(movementLoading != null ? (Integer) movementLoading.getValue() : null);
			}
			if ((dirtyFlags & 0xc20L) != 0L) {
				ObservableValue muscleIndicator = null;
				if (model != null) {
					muscleIndicator = model.muscleIndicator;
				}
				updateRegistration(5, muscleIndicator);
				if (muscleIndicator != null) {
					muscleIndicatorTypeface = (Typeface) muscleIndicator.getValue();
				}
			}
			if ((dirtyFlags & 0xc40L) != 0L) {
				ObservableValue stepIcons = null;
				if (model != null) {
					stepIcons = model.stepIcons;
				}
				updateRegistration(6, stepIcons);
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
				// Icons beyond the list length come back null and become resource 0.
				if (list != null) {
					value4 = (Integer) BaseBinding.getFromList(4, list);
					value7 = (Integer) BaseBinding.getFromList(7, list);
					value6 = (Integer) BaseBinding.getFromList(6, list);
					value1 = (Integer) BaseBinding.getFromList(1, list);
					value0 = (Integer) BaseBinding.getFromList(0, list);
					value3 = (Integer) BaseBinding.getFromList(3, list);
					value2 = (Integer) BaseBinding.getFromList(2, list);
					value5 = (Integer) BaseBinding.getFromList(5, list);
				}
				iconRes4 = BaseBinding.safeUnbox(value4);
				iconRes7 = BaseBinding.safeUnbox(value7);
				iconRes6 = BaseBinding.safeUnbox(value6);
				iconRes1 = BaseBinding.safeUnbox(value1);
				iconRes0 = BaseBinding.safeUnbox(value0);
				iconRes3 = BaseBinding.safeUnbox(value3);
				iconRes2 = BaseBinding.safeUnbox(value2);
				iconRes5 = BaseBinding.safeUnbox(value5);
			}
			if ((dirtyFlags & 0xc80L) != 0L) {
				ObservableValue muscleLoading = null;
				if (model != null) {
					muscleLoading = model.muscleLoading;
				}
				updateRegistration(7, muscleLoading);
				if (muscleLoading != null) {
					muscleLoadingTypeface = (Typeface) muscleLoading.getValue();
				}
			}
			if ((dirtyFlags & 0xd00L) != 0L) {
				ObservableValue stepLabels = null;
				if (model != null) {
					stepLabels = model.stepLabels;
				}
				updateRegistration(8, stepLabels);
				List<?> list = null;
				if (stepLabels != null) {
					list = (List<?>) stepLabels.getValue();
				}
				// Index 0 of the label list is never read; labels 1 to 6 map to stepLabel1..6.
				if (list != null) {
					stepText1 = BaseBinding.getFromList(1, list);
					stepText6 = BaseBinding.getFromList(6, list);
					stepText4 = BaseBinding.getFromList(4, list);
					stepText5 = BaseBinding.getFromList(5, list);
					stepText2 = BaseBinding.getFromList(2, list);
					stepText3 = BaseBinding.getFromList(3, list);
				}
			}
			if ((dirtyFlags & 0xe00L) != 0L) {
				ObservableValue labelVisibilityValue = null;
				if (model != null) {
					labelVisibilityValue = model.labelVisibility;
				}
				updateRegistration(9, labelVisibilityValue);
				labelVisibility = BaseBinding.safeUnbox(labelVisibilityValue != null ? (Integer) labelVisibilityValue.getValue() : null);
			}
		}
		// Only built when the weight is non-zero (bit 0x10000); for a null weight safeUnbox yields
		// "0".
		String weightText = (dirtyFlags & 0x10000L) != 0L ? String.valueOf(BaseBinding.safeUnbox(weight1RM)) : null;
		long weightDirtyFlags = dirtyFlags & 0xc04L;
		// An empty field is shown instead of a zero weight
		String weightInputText = weightDirtyFlags != 0L ? weight1RMIsZero ? "" : weightText : null;
		if ((dirtyFlags & 0xc08L) != 0L) {
			this.stepIcon0.setVisibility(visibility0);
			this.stepIcon1.setVisibility(visibility1);
			this.stepIcon2.setVisibility(visibility2);
			this.stepIcon3.setVisibility(visibility3);
			this.stepIcon4.setVisibility(visibility4);
			this.stepIcon5.setVisibility(visibility5);
			this.stepIcon6.setVisibility(visibility6);
			this.stepIcon7.setVisibility(visibility7);
		}
		if ((dirtyFlags & 0xc40L) != 0L) {
			this.stepIcon0.setImageResource(iconRes0);
			this.stepIcon1.setImageResource(iconRes1);
			this.stepIcon2.setImageResource(iconRes2);
			this.stepIcon3.setImageResource(iconRes3);
			this.stepIcon4.setImageResource(iconRes4);
			this.stepIcon5.setImageResource(iconRes5);
			this.stepIcon6.setImageResource(iconRes6);
			this.stepIcon7.setImageResource(iconRes7);
		}
		if ((dirtyFlags & 0xd00L) != 0L) {
			BindingAdapters.setText(this.stepLabel6, (CharSequence) stepText6);
			BindingAdapters.setText(this.stepLabel3, (CharSequence) stepText3);
			BindingAdapters.setText(this.stepLabel4, (CharSequence) stepText4);
			BindingAdapters.setText(this.stepLabel5, (CharSequence) stepText5);
			BindingAdapters.setText(this.stepLabel2, (CharSequence) stepText2);
			BindingAdapters.setText(this.stepLabel1, (CharSequence) stepText1);
		}
		// Each typeface field styles a single label: errors on label 6, indicator on 4, loading on
		// 2.
		if ((dirtyFlags & 0xc02L) != 0L) {
			this.stepLabel6.setTypeface(muscleErrorsTypeface);
		}
		if ((dirtyFlags & 0xe00L) != 0L) {
			this.stepLabel6.setVisibility(labelVisibility);
			this.stepLabel3.setVisibility(labelVisibility);
			this.stepLabel4.setVisibility(labelVisibility);
			this.stepLabel5.setVisibility(labelVisibility);
			this.stepLabel2.setVisibility(labelVisibility);
			this.stepLabel1.setVisibility(labelVisibility);
		}
		if ((dirtyFlags & 0xc20L) != 0L) {
			this.stepLabel4.setTypeface(muscleIndicatorTypeface);
		}
		if ((dirtyFlags & 0xc80L) != 0L) {
			this.stepLabel2.setTypeface(muscleLoadingTypeface);
		}
		if ((dirtyFlags & 0xc01L) != 0L) {
			BindingAdapters.setText(this.weightUnitTitle, weightUnitText);
			BindingAdapters.setText(this.unitSubtitle, unitSubtitleText);
			BindingAdapters.setText(this.unitDescription, unitDescriptionText);
		}
		if ((dirtyFlags & 0xc10L) != 0L) {
			this.movementImage.setImageResource(movementImageRes);
		}
		if ((dirtyFlags & 0x800L) != 0L) {
			// Set only on the first bind since the callback never changes.
			this.demoButton.setOnClickListener(mCallback);
		}
		// Written last so other views settle before the editable input is reset.
		if (weightDirtyFlags != 0L) {
			BindingAdapters.setText(this.weightInput, weightInputText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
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
			int fieldId,
			Object object) {
		// Case numbers are the registration indexes used in executeBindings; case 9 sets bit 0x200
		// inline.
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
				if (fieldId == 0) {
					synchronized (SettingsBinding3.this) {
						mDirtyFlags |= 0x200L;
					}
					return true;
				}
				return false;
			}
		}
		// Unknown indexes report no change so no rebind is scheduled.
		return false;
	}

	// </editor-fold>
}
