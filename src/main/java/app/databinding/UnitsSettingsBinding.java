/*
 * Binds a body-measurement screen to a BodyTrackerViewModel. For each measurement row it fills an
 * input with the value and a unit label with a metric or imperial string, and it shows or hides
 * the row's chart button, input, label and save button together. It also fills the BMI, body-fat
 * and category texts and the spinner selection. The constructor maps the layout's views into a
 * slot array, hands them to ChartScreenBinding and schedules a first full pass. Each of 24
 * LiveData values owns one local field id and one dirty bit; onFieldChange sets that bit, and
 * executeBindings later snapshots and clears the bits and updates only the views whose bits are
 * set.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import app.brarario.BR;
import app.model.BodyTrackerViewModel;

/**
 * ChartScreenBinding declares the view fields and presenter filled here. Adding an observed value
 * takes four matching pieces: a free local field id n, an onFieldChange case that sets bit 1 << n,
 * an updateRegistration call with id n, and an executeBindings block whose mask is 0x3000000 | (1
 * << n).
 */
public final class UnitsSettingsBinding extends ChartScreenBinding {

	// Layout ids of the views that carry an id, mapped to their index in the bindings array.
	public static final SparseIntArray viewsWithIds;
	/**
	 * Pending-change bits. Bit n (0 to 23) is for the LiveData registered with local field id n,
	 * bit 24 is set by bindPresenter and bit 25 asks for a full pass. It is changed under
	 * synchronized (this), so a change that arrives while executeBindings runs is kept for the
	 * next pass.
	 */
	public long dirtyFlags;
	/**
	 * Second flag word; in executeBindings its local copy records which branch the waist and
	 * unit-system values took.
	 */
	public long dirtyFlags2;

	static {
		SparseIntArray sparseIntArray = new SparseIntArray();
		viewsWithIds = sparseIntArray;
		// Views found by id fill slots 44 to 56 of the 57-slot array, and mapBindings fills the
		// lower slots from the views' binding tags.
		sparseIntArray.put(2131296747, 44);
		sparseIntArray.put(R.id.muscle_7, 45);
		sparseIntArray.put(R.id.muscle_11, 46);
		sparseIntArray.put(R.id.muscle_17, 47);
		sparseIntArray.put(R.id.scale, 48);
		sparseIntArray.put(R.id.bodyWeightChart, 49);
		sparseIntArray.put(R.id.bodyFatChart, 50);
		sparseIntArray.put(R.id.bodyTrackerChartsTitle, 51);
		sparseIntArray.put(2131296813, 52);
		sparseIntArray.put(2131296811, 53);
		sparseIntArray.put(R.id.saveMeasurementsButton, 54);
		sparseIntArray.put(R.id.weightDecrementButton, 55);
		sparseIntArray.put(R.id.weightIncrementButton, 56);
	}

	public UnitsSettingsBinding(View root) {
		// Builds the 57-slot view array from root, with viewsWithIds supplying the id-based slots,
		// then delegates to the private constructor.
		this(root, mapBindings(null, root, 57, null, viewsWithIds));
	}

	private UnitsSettingsBinding(View root, Object[] bindings) {
		// The order of ChartScreenBinding's constructor parameters fixes which slot becomes which
		// field. Changing a slot index or the parameter order either fails a cast or wires a view
		// to the wrong field.
		super(
				root,
				(Button) bindings[26],
				(EditText) bindings[25],
				(TextView) bindings[24],
				(Button) bindings[27],
				(ConstraintLayout) bindings[0],
				(TextView) bindings[3],
				(LineChart) bindings[50],
				(Button) bindings[42],
				(EditText) bindings[41],
				(TextView) bindings[40],
				(Button) bindings[43],
				(Button) bindings[55],
				(EditText) bindings[7],
				(LineChart) bindings[49],
				(TextView) bindings[6],
				(Button) bindings[56],
				(Button) bindings[18],
				(EditText) bindings[17],
				(TextView) bindings[16],
				(Button) bindings[19],
				(TextView) bindings[1],
				(Spinner) bindings[5],
				(Button) bindings[10],
				(EditText) bindings[9],
				(TextView) bindings[8],
				(Button) bindings[11],
				(Button) bindings[22],
				(EditText) bindings[21],
				(TextView) bindings[20],
				(Button) bindings[23],
				(TextView) bindings[51],
				(Button) bindings[54],
				(Button) bindings[34],
				(EditText) bindings[33],
				(TextView) bindings[32],
				(Button) bindings[35],
				(TextView) bindings[4],
				(TextView) bindings[2],
				(Button) bindings[38],
				(EditText) bindings[37],
				(TextView) bindings[36],
				(Button) bindings[39],
				(Button) bindings[30],
				(EditText) bindings[29],
				(TextView) bindings[28],
				(Button) bindings[31],
				(Button) bindings[14],
				(EditText) bindings[13],
				(TextView) bindings[12],
				(Button) bindings[15]);
		this.dirtyFlags = -1L;
		this.dirtyFlags2 = -1L;
		// Clears the binding tags that mapBindings read, so no view keeps its layout tag.
		this.calfChartButton.setTag((Object) null);
		this.calfInput.setTag((Object) null);
		this.calfUnitLabel.setTag((Object) null);
		this.calfSaveButton.setTag((Object) null);
		this.rootLayout.setTag((Object) null);
		this.bmiCategoryText.setTag((Object) null);
		this.neckChartButton.setTag((Object) null);
		this.neckInput.setTag((Object) null);
		this.neckLabel.setTag((Object) null);
		this.neckSaveButton.setTag((Object) null);
		this.weightInput.setTag((Object) null);
		this.weightUnitLabel.setTag((Object) null);
		this.chestChartButton.setTag((Object) null);
		this.chestInput.setTag((Object) null);
		this.chestUnitLabel.setTag((Object) null);
		this.chestSaveButton.setTag((Object) null);
		this.unitSystemLabel.setTag((Object) null);
		this.selectionSpinner.setTag((Object) null);
		this.waistChartButton.setTag((Object) null);
		this.waistInput.setTag((Object) null);
		this.waistUnitLabel.setTag((Object) null);
		this.waistSaveButton.setTag((Object) null);
		this.thighChartButton.setTag((Object) null);
		this.thighInput.setTag((Object) null);
		this.thighUnitLabel.setTag((Object) null);
		this.thighSaveButton.setTag((Object) null);
		this.forearmChartButton.setTag((Object) null);
		this.forearmInput.setTag((Object) null);
		this.forearmUnitLabel.setTag((Object) null);
		this.forearmSaveButton.setTag((Object) null);
		this.bmiText.setTag((Object) null);
		this.bodyFatText.setTag((Object) null);
		this.bicepChartButton.setTag((Object) null);
		this.bicepInput.setTag((Object) null);
		this.bicepUnitLabel.setTag((Object) null);
		this.bicepSaveButton.setTag((Object) null);
		this.shoulderChartButton.setTag((Object) null);
		this.shoulderInput.setTag((Object) null);
		this.shoulderUnitLabel.setTag((Object) null);
		this.shoulderSaveButton.setTag((Object) null);
		this.hipsChartButton.setTag((Object) null);
		this.hipsInput.setTag((Object) null);
		this.hipsUnitLabel.setTag((Object) null);
		this.hipsSaveButton.setTag((Object) null);
		// Stores this binding on the root view so that it can be looked up from the view later.
		setRootTag(root);
		// Only bit 25 is set, and every update mask in executeBindings includes it, so the first
		// pass fills every view; this replaces the -1 values written above.
		synchronized (this) {
			this.dirtyFlags = 33554432L;
			this.dirtyFlags2 = 0L;
		}
		// Schedules executeBindings rather than running it immediately.
		requestRebind();
	}

	/**
	 * Each onChange method handles one local field. fieldId 0 is the whole-value change that
	 * LiveData reports; it sets the field's bit (here 128 = 1 << 7, local field 7) and returns
	 * true so a rebind is requested. Any other fieldId returns false and changes nothing.
	 */
	public final boolean onChangeBicep(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 128L;
		}
		return true;
	}

	/**
	 * Local field 10 (1 << 10 = 1024). The bit makes executeBindings reread getChestGoal and apply
	 * it to the visibility of the four bicep row views.
	 */
	public final boolean onChangeBicepVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1024L;
		}
		return true;
	}

	public final boolean onChangeBmi(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2097152L;
		}
		return true;
	}

	/**
	 * Local field 3 (bit 8). The value comes from getBodyAge and selects an entry of the
	 * body_fat_categories array.
	 */
	public final boolean onChangeBmiCategory(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8L;
		}
		return true;
	}

	public final boolean onChangeBodyFat(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4L;
		}
		return true;
	}

	public final boolean onChangeCalf(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 16L;
		}
		return true;
	}

	public final boolean onChangeCalfVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1048576L;
		}
		return true;
	}

	/**
	 * Local field 1 (bit 2); executeBindings rereads getChest and refills chestInput.
	 */
	public final boolean onChangeChest(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2L;
		}
		return true;
	}

	public final boolean onChangeChestVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 8192L;
		}
		return true;
	}

	public final boolean onChangeForearm(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 262144L;
		}
		return true;
	}

	public final boolean onChangeForearmVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 512L;
		}
		return true;
	}

	public final boolean onChangeHips(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 131072L;
		}
		return true;
	}

	public final boolean onChangeHipsVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 65536L;
		}
		return true;
	}

	public final boolean onChangeNeck(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 524288L;
		}
		return true;
	}

	public final boolean onChangeNeckVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 64L;
		}
		return true;
	}

	/**
	 * Local field 0 maps to the lowest bit, 1; its block rereads getMeasurementMethod to get the
	 * spinner position.
	 */
	public final boolean onChangeSelection(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 1L;
		}
		return true;
	}

	public final boolean onChangeShoulder(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 2048L;
		}
		return true;
	}

	public final boolean onChangeShoulderVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 16384L;
		}
		return true;
	}

	public final boolean onChangeThigh(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 32768L;
		}
		return true;
	}

	/**
	 * Local field 12 (4096). A change relabels the nine unit labels and the unit-system label at
	 * once, since one block computes all ten from the same value.
	 */
	public final boolean onChangeUnitSystem(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4096L;
		}
		return true;
	}

	public final boolean onChangeWaist(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 32L;
		}
		return true;
	}

	public final boolean onChangeWaistVisibility(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 256L;
		}
		return true;
	}

	/**
	 * Local field 22 (1 << 22 = 4194304). A weight of 0 then clears weightInput to empty text.
	 */
	public final boolean onChangeWeight(int i) {
		if (i != 0) {
			return false;
		}
		synchronized (this) {
			this.dirtyFlags |= 4194304L;
		}
		return true;
	}

	// The observed values are LiveData, which ViewDataBinding registers through
	// updateLiveDataRegistration.
	private boolean updateRegistration(int localFieldId, LiveData<?> observable) {
		// Ties the local field id to this LiveData. Passing null, which happens when no view model
		// is bound, drops whatever was registered under that id.
		return updateLiveDataRegistration(localFieldId, observable);
	}

	@Override
	public final void invalidateAll() {
		// Resets to just bit 25 and drops the finer bits, since the full pass covers them.
		synchronized (this) {
			this.dirtyFlags = 33554432L;
			this.dirtyFlags2 = 0L;
		}
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object variable) {
		// Only the viewModel variable is accepted. A non-null value of another type passed under
		// that id throws ClassCastException at the cast.
		if (BR.viewModel == variableId) {
			bindPresenter((BodyTrackerViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void bindPresenter(BodyTrackerViewModel presenter) {
		this.presenter = presenter;
		// Bit 24 is in every update mask, so a new presenter makes executeBindings reread and
		// re-register all 24 values from it; property id 6 is then announced to listeners.
		synchronized (this) {
			this.dirtyFlags |= 16777216L;
		}
		notifyPropertyChanged(6);
		requestRebind();
	}

	@Override
	public final void executeBindings() {
		long dirtyBits;
		long dirtyBits2;
		// Snapshots and clears both words under the lock, so a change arriving during this pass
		// sets fresh bits and triggers another pass instead of being lost.
		synchronized (this) {
			dirtyBits = this.dirtyFlags;
			this.dirtyFlags = 0L;
			dirtyBits2 = this.dirtyFlags2;
			this.dirtyFlags2 = 0L;
		}
		// With a null view model every observable is null. Numbers then unbox to 0, so each input
		// shows "0.0" rather than empty, because a null Float is not treated as zero. Visibilities
		// become 0 (View.VISIBLE) and the spinner goes to position 0.
		BodyTrackerViewModel viewModel = this.presenter;
		int selectionPosition = 0;
		Float chest = null;
		boolean chestIsZero = false;
		String bodyFatLabel = null;
		Integer bmiCategory = null;
		boolean bmiCategoryIsNone = false;
		Float calf = null;
		boolean calfIsZero = false;
		Float waist = null;
		boolean waistIsZero = false;
		int neckVisibility = 0;
		Float bicep = null;
		boolean bicepIsZero = false;
		int waistVisibility = 0;
		int forearmVisibility = 0;
		int bicepVisibility = 0;
		Float shoulder = null;
		boolean shoulderIsZero = false;
		String calfUnit = null;
		String waistUnit = null;
		String weightUnit = null;
		String hipsUnit = null;
		String shoulderUnit = null;
		String forearmUnit = null;
		String thighUnit = null;
		String bicepUnit = null;
		String unitSystemText = null;
		String chestUnit = null;
		int chestVisibility = 0;
		int shoulderVisibility = 0;
		Float thigh = null;
		boolean thighIsZero = false;
		int hipsVisibility = 0;
		Float hips = null;
		boolean hipsIsZero = false;
		Float forearm = null;
		boolean forearmIsZero = false;
		Float neck = null;
		boolean neckIsZero = false;
		int calfVisibility = 0;
		String bmiLabel = null;
		Float weight = null;
		boolean weightIsZero = false;
		int thighVisibility = 0;
		// Bits 0 to 25 are the only bits that can arrive from outside. If none is set, every local
		// keeps its default and every view block below is skipped.
		if ((dirtyBits & 0x3ffffffL) != 0L) {
			// Each block's mask is its own bit plus bits 24 and 25. For example, a waist change
			// alone sets 0x20, so only the 0x3000020 block reads getWaist and only waistInput is
			// touched.
			if ((dirtyBits & 0x3000001L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getMeasurementMethod() : null;
				updateRegistration(0, observableValue);
				selectionPosition = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3000002L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getChest() : null;
				updateRegistration(1, observableValue);
				chest = observableValue != null ? (Float) observableValue.getValue() : null;
				if (chest != null) {
					// Float.equals compares bit patterns, so -0.0 does not count as zero here.
					chestIsZero = chest.equals(0.0F);
				}
				// Bits above 25 are scratch flags that exist only in this local copy. They record
				// whether the zero or the nonzero branch was taken, and the text formatting after
				// the update blocks reads them.
				if ((dirtyBits & 0x3000002L) != 0L) {
					if (chestIsZero) {
						dirtyBits |= 0x800000000000L;
					} else {
						dirtyBits |= 0x400000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3000004L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getBodyFat() : null;
				updateRegistration(2, observableValue);
				Float bodyFat = observableValue != null ? (Float) observableValue.getValue() : null;
				// The label is the result_one_decimal resource formatted with the value as its
				// single argument.
				bodyFatLabel = this.bodyFatText.getResources().getString(R.string.result_one_decimal, bodyFat);
			}
			if ((dirtyBits & 0x3000008L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getBodyAge() : null;
				updateRegistration(3, observableValue);
				bmiCategory = observableValue != null ? (Integer) observableValue.getValue() : null;
				// -1 marks no category. A null value is not -1, so it takes the other path and
				// later looks up array entry 0 once it is unboxed.
				bmiCategoryIsNone = bmiCategory != null ? bmiCategory.equals(-1) : false;
				if ((dirtyBits & 0x3000008L) != 0L) {
					if (bmiCategoryIsNone) {
						dirtyBits |= 0x2000000000L;
					} else {
						dirtyBits |= 0x1000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3000010L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getCalf() : null;
				updateRegistration(4, observableValue);
				calf = observableValue != null ? (Float) observableValue.getValue() : null;
				if (calf != null) {
					calfIsZero = calf.equals(0.0F);
				}
				if ((dirtyBits & 0x3000010L) != 0L) {
					if (calfIsZero) {
						dirtyBits |= 0x800000000000000L;
					} else {
						dirtyBits |= 0x400000000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3000020L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getWaist() : null;
				updateRegistration(5, observableValue);
				waist = observableValue != null ? (Float) observableValue.getValue() : null;
				if (waist != null) {
					waistIsZero = waist.equals(0.0F);
				}
				if ((dirtyBits & 0x3000020L) != 0L) {
					if (waistIsZero) {
						dirtyBits2 |= 2L;
					} else {
						dirtyBits2 |= 1L;
					}
				}
			}
			if ((dirtyBits & 0x3000040L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getForearmGoal() : null;
				updateRegistration(6, observableValue);
				// The getForearmGoal value is used directly as a View visibility constant for the
				// neck row views; null unboxes to 0, which is View.VISIBLE.
				neckVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3000080L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getBicep() : null;
				updateRegistration(7, observableValue);
				bicep = observableValue != null ? (Float) observableValue.getValue() : null;
				if (bicep != null) {
					bicepIsZero = bicep.equals(0.0F);
				}
				if ((dirtyBits & 0x3000080L) != 0L) {
					if (bicepIsZero) {
						dirtyBits |= 0x2000000000000L;
					} else {
						dirtyBits |= 0x1000000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3000100L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getWeightGoal() : null;
				updateRegistration(8, observableValue);
				// As with the other visibility values, getWeightGoal supplies the visibility of
				// the four waist row views.
				waistVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3000200L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getShoulderGoal() : null;
				updateRegistration(9, observableValue);
				forearmVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3000400L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getChestGoal() : null;
				updateRegistration(10, observableValue);
				bicepVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3000800L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getShoulder() : null;
				updateRegistration(11, observableValue);
				shoulder = observableValue != null ? (Float) observableValue.getValue() : null;
				if (shoulder != null) {
					shoulderIsZero = shoulder.equals(0.0F);
				}
				if ((dirtyBits & 0x3000800L) != 0L) {
					if (shoulderIsZero) {
						dirtyBits |= 0x80000000000000L;
					} else {
						dirtyBits |= 0x40000000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3001000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getFatGoal() : null;
				updateRegistration(12, observableValue);
				String unitSystem = observableValue != null ? (String) observableValue.getValue() : null;
				// Only the exact string "metric" selects the metric resources. Null or any other
				// value, including different letter case, selects the imperial ones.
				boolean metric = unitSystem != null ? unitSystem.equals("metric") : false;
				if ((dirtyBits & 0x3001000L) != 0L) {
					if (metric) {
						dirtyBits |= 0xa2200a8880000000L;
						dirtyBits2 |= 8L;
					} else {
						dirtyBits |= 0x5110054440000000L;
						dirtyBits2 |= 4L;
					}
				}
				// Each unit label gets its own metric/imperial pair of resources: weight uses the
				// kg/lb pair and the unit-system label uses metric_units/imperial_units.
				calfUnit = this.calfUnitLabel.getResources().getString(metric ? R.string.abdominal_cm : R.string.abdominal_in);
				waistUnit = this.waistUnitLabel.getResources().getString(metric ? R.string.neck_cm : R.string.neck_in);
				weightUnit = this.weightUnitLabel.getResources().getString(metric ? R.string.body_weight_kg : R.string.body_weight_lb);
				hipsUnit = this.hipsUnitLabel.getResources().getString(metric ? R.string.waist_cm : R.string.waist_in);
				shoulderUnit = this.shoulderUnitLabel.getResources().getString(metric ? R.string.triceps_cm : R.string.triceps_in);
				forearmUnit = this.forearmUnitLabel.getResources().getString(metric ? R.string.suprailiac_cm : R.string.suprailiac_in);
				thighUnit = this.thighUnitLabel.getResources().getString(metric ? R.string.pectoral_cm : R.string.pectoral_in);
				bicepUnit = this.bicepUnitLabel.getResources().getString(metric ? R.string.thigh_cm : R.string.thigh_in);
				unitSystemText = this.unitSystemLabel.getResources().getString(metric ? R.string.metric_units : R.string.imperial_units);
				chestUnit = this.chestUnitLabel.getResources().getString(metric ? R.string.hip_cm : R.string.hip_in);
			}
			if ((dirtyBits & 0x3002000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getHipsGoal() : null;
				updateRegistration(13, observableValue);
				chestVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3004000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getCalfGoal() : null;
				updateRegistration(14, observableValue);
				shoulderVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3008000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getThigh() : null;
				updateRegistration(15, observableValue);
				thigh = observableValue != null ? (Float) observableValue.getValue() : null;
				if (thigh != null) {
					thighIsZero = thigh.equals(0.0F);
				}
				if ((dirtyBits & 0x3008000L) != 0L) {
					if (thighIsZero) {
						dirtyBits |= 0x200000000000L;
					} else {
						dirtyBits |= 0x100000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3010000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getWaistGoal() : null;
				updateRegistration(16, observableValue);
				hipsVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3020000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getHips() : null;
				updateRegistration(17, observableValue);
				hips = observableValue != null ? (Float) observableValue.getValue() : null;
				if (hips != null) {
					hipsIsZero = hips.equals(0.0F);
				}
				if ((dirtyBits & 0x3020000L) != 0L) {
					if (hipsIsZero) {
						dirtyBits |= 0x8000000000000L;
					} else {
						dirtyBits |= 0x4000000000000L;
					}
				}
			}
			if ((dirtyBits & 0x3040000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getForearm() : null;
				updateRegistration(18, observableValue);
				forearm = observableValue != null ? (Float) observableValue.getValue() : null;
				if (forearm != null) {
					forearmIsZero = forearm.equals(0.0F);
				}
				if ((dirtyBits & 0x3040000L) != 0L) {
					if (forearmIsZero) {
						dirtyBits |= 0x200000000L;
					} else {
						dirtyBits |= 0x100000000L;
					}
				}
			}
			if ((dirtyBits & 0x3080000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getNeck() : null;
				updateRegistration(19, observableValue);
				neck = observableValue != null ? (Float) observableValue.getValue() : null;
				if (neck != null) {
					neckIsZero = neck.equals(0.0F);
				}
				if ((dirtyBits & 0x3080000L) != 0L) {
					if (neckIsZero) {
						dirtyBits |= 0x20000000L;
					} else {
						dirtyBits |= 0x10000000L;
					}
				}
			}
			if ((dirtyBits & 0x3100000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getThighGoal() : null;
				updateRegistration(20, observableValue);
				// getThighGoal drives the calf row's visibility; for example 8 (View.GONE) hides
				// calfChartButton, calfInput, calfUnitLabel and calfSaveButton.
				calfVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
			if ((dirtyBits & 0x3200000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getBmi() : null;
				updateRegistration(21, observableValue);
				Float bmi = observableValue != null ? (Float) observableValue.getValue() : null;
				bmiLabel = this.bmiText.getResources().getString(R.string.result_one_decimal, bmi);
			}
			if ((dirtyBits & 0x3400000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getWeight() : null;
				updateRegistration(22, observableValue);
				weight = observableValue != null ? (Float) observableValue.getValue() : null;
				if (weight != null) {
					weightIsZero = weight.equals(0.0F);
				}
				if ((dirtyBits & 0x3400000L) != 0L) {
					if (weightIsZero) {
						dirtyBits |= 0x8000000L;
					} else {
						dirtyBits |= 0x4000000L;
					}
				}
			}
			if ((dirtyBits & 0x3800000L) != 0L) {
				MutableLiveData observableValue = viewModel != null ? viewModel.getBicepGoal() : null;
				updateRegistration(23, observableValue);
				thighVisibility = safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
			}
		}

		// First formatting step: a value is turned into text only if its nonzero flag was set, so
		// a thigh of 55.0 gives "55.0" while a zero value stays null here.
		String chestText = (dirtyBits & 0x400000000000L) != 0L ? String.valueOf(safeUnbox(chest)) : null;
		// getFromArray returns null for an index outside the string array, so an unknown category
		// index clears the text.
		String bmiCategoryName = (dirtyBits & 0x1000000000L) != 0L
				? (String) getFromArray(this.bmiCategoryText.getResources().getStringArray(R.array.body_fat_categories), safeUnbox(bmiCategory))
				: null;
		String calfText = (dirtyBits & 0x400000000000000L) != 0L ? String.valueOf(safeUnbox(calf)) : null;
		String bicepText = (dirtyBits & 0x1000000000000L) != 0L ? String.valueOf(safeUnbox(bicep)) : null;
		String neckText = (dirtyBits & 0x10000000L) != 0L ? String.valueOf(safeUnbox(neck)) : null;
		String waistText = (dirtyBits2 & 1L) != 0L ? String.valueOf(safeUnbox(waist)) : null;
		String forearmText = (dirtyBits & 0x100000000L) != 0L ? String.valueOf(safeUnbox(forearm)) : null;
		String thighText = (dirtyBits & 0x100000000000L) != 0L ? String.valueOf(safeUnbox(thigh)) : null;
		String hipsText = (dirtyBits & 0x4000000000000L) != 0L ? String.valueOf(safeUnbox(hips)) : null;
		String weightText = (dirtyBits & 0x4000000L) != 0L ? String.valueOf(safeUnbox(weight)) : null;
		String shoulderText = (dirtyBits & 0x40000000000000L) != 0L ? String.valueOf(safeUnbox(shoulder)) : null;

		// A zero value (or a category of -1) is shown as empty text.
		weightText = (dirtyBits & 0x3400000L) != 0L ? (weightIsZero ? "" : weightText) : null;
		// The per-value mask decides whether the text is used at all. Outside a refresh the text
		// is null and the matching setText block below does not run either.
		neckText = (dirtyBits & 0x3080000L) != 0L ? (neckIsZero ? "" : neckText) : null;
		forearmText = (dirtyBits & 0x3040000L) != 0L ? (forearmIsZero ? "" : forearmText) : null;
		bmiCategoryName = (dirtyBits & 0x3000008L) != 0L ? (bmiCategoryIsNone ? "" : bmiCategoryName) : null;
		thighText = (dirtyBits & 0x3008000L) != 0L ? (thighIsZero ? "" : thighText) : null;
		chestText = (dirtyBits & 0x3000002L) != 0L ? (chestIsZero ? "" : chestText) : null;
		bicepText = (dirtyBits & 0x3000080L) != 0L ? (bicepIsZero ? "" : bicepText) : null;
		hipsText = (dirtyBits & 0x3020000L) != 0L ? (hipsIsZero ? "" : hipsText) : null;
		shoulderText = (dirtyBits & 0x3000800L) != 0L ? (shoulderIsZero ? "" : shoulderText) : null;
		calfText = (dirtyBits & 0x3000010L) != 0L ? (calfIsZero ? "" : calfText) : null;
		waistText = (dirtyBits & 0x3000020L) != 0L ? (waistIsZero ? "" : waistText) : null;

		// The four views of a row always receive the same visibility value together.
		if ((dirtyBits & 0x3100000L) != 0L) {
			this.calfChartButton.setVisibility(calfVisibility);
			this.calfInput.setVisibility(calfVisibility);
			this.calfUnitLabel.setVisibility(calfVisibility);
			this.calfSaveButton.setVisibility(calfVisibility);
		}
		if ((dirtyBits & 0x3000010L) != 0L) {
			// TextViewBindingAdapter.setText leaves the view alone when the text is unchanged, so
			// a rebind with the same value does not reset what is being edited.
			TextViewBindingAdapter.setText(this.calfInput, calfText);
		}
		// The ten label texts share one mask because one block computed them all from the
		// unit-system value.
		if ((dirtyBits & 0x3001000L) != 0L) {
			TextViewBindingAdapter.setText(this.calfUnitLabel, calfUnit);
			TextViewBindingAdapter.setText(this.weightUnitLabel, weightUnit);
			TextViewBindingAdapter.setText(this.chestUnitLabel, chestUnit);
			TextViewBindingAdapter.setText(this.unitSystemLabel, unitSystemText);
			TextViewBindingAdapter.setText(this.waistUnitLabel, waistUnit);
			TextViewBindingAdapter.setText(this.thighUnitLabel, thighUnit);
			TextViewBindingAdapter.setText(this.forearmUnitLabel, forearmUnit);
			TextViewBindingAdapter.setText(this.bicepUnitLabel, bicepUnit);
			TextViewBindingAdapter.setText(this.shoulderUnitLabel, shoulderUnit);
			TextViewBindingAdapter.setText(this.hipsUnitLabel, hipsUnit);
		}
		if ((dirtyBits & 0x3000008L) != 0L) {
			TextViewBindingAdapter.setText(this.bmiCategoryText, bmiCategoryName);
		}
		if ((dirtyBits & 0x3000040L) != 0L) {
			this.neckChartButton.setVisibility(neckVisibility);
			this.neckInput.setVisibility(neckVisibility);
			this.neckLabel.setVisibility(neckVisibility);
			this.neckSaveButton.setVisibility(neckVisibility);
		}
		if ((dirtyBits & 0x3080000L) != 0L) {
			TextViewBindingAdapter.setText(this.neckInput, neckText);
		}
		if ((dirtyBits & 0x3400000L) != 0L) {
			TextViewBindingAdapter.setText(this.weightInput, weightText);
		}
		if ((dirtyBits & 0x3002000L) != 0L) {
			this.chestChartButton.setVisibility(chestVisibility);
			this.chestInput.setVisibility(chestVisibility);
			this.chestUnitLabel.setVisibility(chestVisibility);
			this.chestSaveButton.setVisibility(chestVisibility);
		}
		if ((dirtyBits & 0x3000002L) != 0L) {
			TextViewBindingAdapter.setText(this.chestInput, chestText);
		}
		if ((dirtyBits & 0x3000001L) != 0L) {
			AdapterView<?> spinner = this.selectionSpinner;
			// The selection is set only when it differs, so the spinner is not re-selected to the
			// position it already shows.
			if (spinner.getSelectedItemPosition() != selectionPosition) {
				spinner.setSelection(selectionPosition);
			}
		}
		if ((dirtyBits & 0x3000100L) != 0L) {
			this.waistChartButton.setVisibility(waistVisibility);
			this.waistInput.setVisibility(waistVisibility);
			this.waistUnitLabel.setVisibility(waistVisibility);
			this.waistSaveButton.setVisibility(waistVisibility);
		}
		if ((dirtyBits & 0x3000020L) != 0L) {
			TextViewBindingAdapter.setText(this.waistInput, waistText);
		}
		if ((dirtyBits & 0x3800000L) != 0L) {
			this.thighChartButton.setVisibility(thighVisibility);
			this.thighInput.setVisibility(thighVisibility);
			this.thighUnitLabel.setVisibility(thighVisibility);
			this.thighSaveButton.setVisibility(thighVisibility);
		}
		if ((dirtyBits & 0x3008000L) != 0L) {
			TextViewBindingAdapter.setText(this.thighInput, thighText);
		}
		if ((dirtyBits & 0x3000200L) != 0L) {
			this.forearmChartButton.setVisibility(forearmVisibility);
			this.forearmInput.setVisibility(forearmVisibility);
			this.forearmUnitLabel.setVisibility(forearmVisibility);
			this.forearmSaveButton.setVisibility(forearmVisibility);
		}
		if ((dirtyBits & 0x3040000L) != 0L) {
			TextViewBindingAdapter.setText(this.forearmInput, forearmText);
		}
		// The BMI text is refreshed on its own bit, independently of the weight input.
		if ((dirtyBits & 0x3200000L) != 0L) {
			TextViewBindingAdapter.setText(this.bmiText, bmiLabel);
		}
		if ((dirtyBits & 0x3000004L) != 0L) {
			TextViewBindingAdapter.setText(this.bodyFatText, bodyFatLabel);
		}
		if ((dirtyBits & 0x3000400L) != 0L) {
			this.bicepChartButton.setVisibility(bicepVisibility);
			this.bicepInput.setVisibility(bicepVisibility);
			this.bicepUnitLabel.setVisibility(bicepVisibility);
			this.bicepSaveButton.setVisibility(bicepVisibility);
		}
		if ((dirtyBits & 0x3000080L) != 0L) {
			TextViewBindingAdapter.setText(this.bicepInput, bicepText);
		}
		if ((dirtyBits & 0x3004000L) != 0L) {
			this.shoulderChartButton.setVisibility(shoulderVisibility);
			this.shoulderInput.setVisibility(shoulderVisibility);
			this.shoulderUnitLabel.setVisibility(shoulderVisibility);
			this.shoulderSaveButton.setVisibility(shoulderVisibility);
		}
		if ((dirtyBits & 0x3000800L) != 0L) {
			TextViewBindingAdapter.setText(this.shoulderInput, shoulderText);
		}
		if ((dirtyBits & 0x3010000L) != 0L) {
			this.hipsChartButton.setVisibility(hipsVisibility);
			this.hipsInput.setVisibility(hipsVisibility);
			this.hipsUnitLabel.setVisibility(hipsVisibility);
			this.hipsSaveButton.setVisibility(hipsVisibility);
		}
		if ((dirtyBits & 0x3020000L) != 0L) {
			TextViewBindingAdapter.setText(this.hipsInput, hipsText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			// True while either word has any bit set, including the initial bit 25 until the first
			// pass runs.
			if (this.dirtyFlags != 0L || this.dirtyFlags2 != 0L) {
				return true;
			}
		}
		return false;
	}

	@Override
	protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Routes a change from local field id n to the code that sets bit 1 << n. The case numbers
		// must match the ids passed to updateRegistration in executeBindings.
		switch (localFieldId) {
			case 0:
				return onChangeSelection(fieldId);
			case 1:
				return onChangeChest(fieldId);
			case 2:
				return onChangeBodyFat(fieldId);
			case 3:
				return onChangeBmiCategory(fieldId);
			case 4:
				return onChangeCalf(fieldId);
			case 5:
				return onChangeWaist(fieldId);
			case 6:
				return onChangeNeckVisibility(fieldId);
			case 7:
				return onChangeBicep(fieldId);
			case 8:
				return onChangeWaistVisibility(fieldId);
			case 9:
				return onChangeForearmVisibility(fieldId);
			case 10:
				return onChangeBicepVisibility(fieldId);
			case 11:
				return onChangeShoulder(fieldId);
			case 12:
				return onChangeUnitSystem(fieldId);
			case 13:
				return onChangeChestVisibility(fieldId);
			case 14:
				return onChangeShoulderVisibility(fieldId);
			case 15:
				return onChangeThigh(fieldId);
			case 16:
				return onChangeHipsVisibility(fieldId);
			case 17:
				return onChangeHips(fieldId);
			case 18:
				return onChangeForearm(fieldId);
			case 19:
				return onChangeNeck(fieldId);
			case 20:
				return onChangeCalfVisibility(fieldId);
			case 21:
				return onChangeBmi(fieldId);
			case 22:
				return onChangeWeight(fieldId);
			case 23:
				// thigh visibility
				if (fieldId == 0) {
					// Same rule as the onChange methods: bit 1 << 23 = 8388608 marks the
					// getBicepGoal value, which drives the thigh row views.
					synchronized (this) {
						this.dirtyFlags |= 8388608L;
					}
					return true;
				}
				return false;
			default:
				// Unknown ids report no change, so no rebind is requested.
				return false;
		}
	}
}
