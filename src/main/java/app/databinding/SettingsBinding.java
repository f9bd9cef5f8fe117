/*
 * Binds a detail panel to a DetailViewModel, turning five LiveData fields into the text of eight
 * TextViews. setItem stores the model. executeBindings registers each LiveData in its own observer
 * slot: 0 units, 1 topValue, 2 secondValue, 3 engine, 4 statsLiveData. onFieldChange maps a change
 * in slot n to dirty bit 1<<n. Each pass copies and clears dirtyFlags under the lock, derives
 * strings only for the dirty parts and writes only the views whose mask matches.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.bands.DetailViewModel;
import app.brarario.BR;

import java.util.List;

public final class SettingsBinding extends DetailPanelBinding
{
	public static final SparseIntArray viewIdMap;

	static {
		// Entries 0 to 8 are not listed here, so mapBindings fills them from binding tags; index 0
		// is the root.
		viewIdMap = new SparseIntArray();
		viewIdMap.put(R.id.workoutStreakProgress, 9);
		viewIdMap.put(R.id.workoutStreakLayout, 10);
		viewIdMap.put(R.id.workoutStreakLabel, 11);
		viewIdMap.put(R.id.workoutStreakIcon, 12);
		viewIdMap.put(R.id.separatorBottom, 13);
		viewIdMap.put(R.id.separatorTop, 14);
		viewIdMap.put(R.id.workoutStreakIconGoal, 15);
		viewIdMap.put(R.id.subtitleView, 16);
		viewIdMap.put(R.id.bodyWeightText, 17);
		viewIdMap.put(R.id.bodyTrackerLayout, 18);
		viewIdMap.put(R.id.bodyFatText, 19);
		viewIdMap.put(R.id.bodyHeightText, 20);
		viewIdMap.put(R.id.bodyIcon, 21);
		viewIdMap.put(R.id.bodyLeanText, 22);
		viewIdMap.put(R.id.lastMeasurementText, 23);
	}

	/**
	 * Input bits are 0x1 units, 0x2 topValue, 0x4 secondValue, 0x8 engine, 0x10 statsLiveData,
	 * 0x20 item replaced and 0x40 full invalidation. executeBindings also sets higher bits on its
	 * local copy to record which branch a value took.
	 */
	public long dirtyFlags = -1L;

	public SettingsBinding(final View view) {
		this(view, mapBindings(null, view, 24, null, viewIdMap));
	}

	private SettingsBinding(final View view, final Object[] objs) {
		super(view, (TextView)objs[5], (ImageView)objs[21], (TextView)objs[8],
			(ConstraintLayout)objs[18], (TextView)objs[6], (TextView)objs[7],
			(TextView)objs[2], (TextView)objs[23], (TextView)objs[16],
			(TextView)objs[1], (TextView)objs[4], (TextView)objs[3],
			(View)objs[13], (View)objs[14], (ImageView)objs[12],
			(ImageView)objs[15], (ConstraintLayout)objs[10]);

		// Clears the binding tags that let mapBindings find these views; the root at index 0 is
		// cleared as well.
		this.labelTop.setTag((Object)null);
		this.valueTop.setTag((Object)null);
		this.valueSecond.setTag((Object)null);
		this.label.setTag((Object)null);
		this.labelFeels.setTag((Object)null);
		((ConstraintLayout)objs[0]).setTag((Object)null);
		this.valueHumidity.setTag((Object)null);
		this.valueWind.setTag((Object)null);
		this.labelWind.setTag((Object)null);

		setRootTag(view);
		synchronized (this) {
			this.dirtyFlags = 64L;
		}
		this.requestRebind();
	}

	@Override
	public final void invalidateAll() {
		synchronized (this) {
			this.dirtyFlags = 64L;
		}
		this.requestRebind();
	}

	@Override
	public final boolean setVariable(final int variableId, final Object variable) {
		if (BR.viewModel == variableId) {
			// The variable is named viewModel in the layout but is stored through setItem. A value
			// that is not a DetailViewModel makes the cast throw ClassCastException.
			this.setItem((DetailViewModel) variable);
			return true;
		}
		return false;
	}

	@Override
	public final void setItem(final DetailViewModel detailViewModel) {
		this.item = detailViewModel;
		synchronized (this) {
			// 0x20 makes the next pass recompute all five parts, because every mask in
			// executeBindings includes it, as do 0x40 and the full mask 0x7F.
			this.dirtyFlags |= 32L;
		}
		this.notifyPropertyChanged(6);
		this.requestRebind();
	}

	/**
	 * Called for slot 3, the engine LiveData. Field id 0 is a value change, which marks 0x8 so
	 * that only the trend label is redone.
	 */
	public final boolean onFieldChangeItemTrend(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x8L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 1, topValue: bit 0x2 redoes only valueTop.
	 */
	public final boolean onFieldChangeItemTop(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x2L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 2, secondValue: bit 0x4 redoes only valueSecond.
	 */
	public final boolean onFieldChangeItemSecond(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x4L;
				return true;
			}
		}
		return false;
	}

	/**
	 * Slot 0, units: bit 0x1 redoes only the unit label.
	 */
	public final boolean onFieldChangeItemUnit(final int n) {
		if (n == 0) {
			synchronized (this) {
				this.dirtyFlags |= 0x1L;
				return true;
			}
		}
		return false;
	}

	@Override
	public final void executeBindings() {
		long dirtyFlags;

		// Takes and clears the flags in one locked step. A change that arrives during this pass
		// therefore sets a fresh bit for another pass instead of being lost.
		synchronized (this) {
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0L;
		}
		final DetailViewModel item = this.item;
		boolean windSecondZero = false;
		String unitText;
		String topText;
		String secondText;
		Integer trend;
		boolean hasTrend;
		Integer windSecond;
		String feelsText;
		String directionText;
		String valueText;
		// 0x7F covers every input bit. If none is set, all derived values stay null and no view
		// below is written.
		if ((0x7FL & dirtyFlags) != 0x0L) {
			if ((dirtyFlags & 0x61L) != 0x0L) {
				MutableLiveData unit;
				if (item != null) {
					unit = item.units;
				}
				else {
					unit = null;
				}
				// Registering a null LiveData drops the observer in slot 0, so setting the model
				// to null stops updates from the old one.
				this.updateLiveDataRegistration(0, unit);
				String unitName;
				if (unit != null) {
					unitName = (String)unit.getValue();
				}
				else {
					unitName = null;
				}
				boolean metric = false;
				if (unitName != null) {
					// Only the exact string "metric" picks kilograms; null or any other string
					// gives pounds.
					metric = unitName.equals("metric");
				}
				if ((dirtyFlags & 0x61L) != 0x0L) {
					if (metric) {
						dirtyFlags |= 4096L;
					}
					else {
						dirtyFlags |= 2048L;
					}
				}
				if (metric) {
					unitText = this.label.getResources().getString(R.string.unit_kg);
				}
				else {
					unitText = this.label.getResources().getString(R.string.unit_lb);
				}
			}
			else {
				unitText = null;
			}
			if ((dirtyFlags & 0x62L) != 0x0L) {
				MutableLiveData top;
				if (item != null) {
					top = item.topValue;
				}
				else {
					top = null;
				}
				this.updateLiveDataRegistration(1, top);
				if (top != null) {
					topText = (String)top.getValue();
				}
				else {
					topText = null;
				}
			}
			else {
				topText = null;
			}
			if ((dirtyFlags & 0x64L) != 0x0L) {
				MutableLiveData second;
				if (item != null) {
					second = item.secondValue;
				}
				else {
					second = null;
				}
				this.updateLiveDataRegistration(2, second);
				if (second != null) {
					secondText = (String)second.getValue();
				}
				else {
					secondText = null;
				}
			}
			else {
				secondText = null;
			}
			if ((dirtyFlags & 0x68L) != 0x0L) {
				MutableLiveData trendValue;
				if (item != null) {
					trendValue = item.engine;
				}
				else {
					trendValue = null;
				}
				this.updateLiveDataRegistration(3, trendValue);
				if (trendValue != null) {
					trend = (Integer)trendValue.getValue();
				}
				else {
					trend = null;
				}
				// A present trend is used below as an index into R.array.body_fat_categories; an
				// absent one blanks the label.
				hasTrend = (trend != null);
				if ((dirtyFlags & 0x68L) != 0x0L) {
					if (hasTrend) {
						dirtyFlags |= 0x400L;
					}
					else {
						dirtyFlags |= 0x200L;
					}
				}
			}
			else {
				trend = null;
				hasTrend = false;
			}
			if ((dirtyFlags & 0x70L) != 0x0L) {
				MutableLiveData wind;
				if (item != null) {
					wind = item.statsLiveData;
				}
				else {
					wind = null;
				}
				this.updateLiveDataRegistration(4, wind);
				List windValues;
				if (wind != null) {
					windValues = (List)wind.getValue();
				}
				else {
					windValues = null;
				}
				Integer windThird;
				Integer windFirst;
				if (windValues != null) {
					// getFromList returns null for a null list or an out-of-range index, so a list
					// shorter than three leaves the later entries null.
					windThird = (Integer)getFromList(windValues, 2);
					windSecond = (Integer)getFromList(windValues, 1);
					windFirst = (Integer)getFromList(windValues, 0);
				}
				else {
					windFirst = null;
					windThird = null;
					windSecond = null;
				}
				boolean windThirdOne = false;
				if (windThird != null) {
					// Only an Integer equal to 1 in the third element picks workout_single; null
					// or any other value picks workout_plural.
					windThirdOne = windThird.equals(1);
				}
				if ((dirtyFlags & 0x70L) != 0x0L) {
					if (windThirdOne) {
						dirtyFlags |= 16384L;
					}
					else {
						dirtyFlags |= 8192L;
					}
				}
				// Null entries unbox to 0. For example, the list [5] shows "5" in valueHumidity
				// and "0" in valueWind.
				final int third = safeUnbox(windThird);
				final int first = safeUnbox(windFirst);
				if (windSecond != null) {
					windSecondZero = windSecond.equals(0);
				}
				if ((dirtyFlags & 0x70L) != 0x0L) {
					if (windSecondZero) {
						// 0x100 means the second element equals 0; 0x80 covers any other value,
						// including null.
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				if (windThirdOne) {
					feelsText = this.labelWind.getResources().getString(R.string.workout_single);
				}
				else {
					feelsText = this.labelWind.getResources().getString(R.string.workout_plural);
				}
				directionText = String.valueOf(third);
				valueText = String.valueOf(first);
			}
			else {
				valueText = null;
				feelsText = null;
				directionText = null;
				windSecond = null;
			}
		}
		else {
			valueText = null;
			unitText = null;
			feelsText = null;
			topText = null;
			directionText = null;
			windSecond = null;
			trend = null;
			hasTrend = false;
			secondText = null;
		}
		// 0x400: a trend value is present and is looked up in the string array
		String trendText = (dirtyFlags & 0x400L) != 0x0L
				? (String)getFromArray(this.labelTop.getResources().getStringArray(R.array.body_fat_categories), safeUnbox(trend)) : null;
		// 0x80: the second wind value is not zero and is looked up in the string array
		String feelsLabel = (dirtyFlags & 0x80L) != 0x0L
				? (String)getFromArray(this.labelFeels.getResources().getStringArray(R.array.relative_time_units), safeUnbox(windSecond)) : null;
		// relative_today replaces the array lookup when the second element is 0. For the list [12,
		// 3, 4], labelFeels gets entry 3 of relative_time_units (null if the array is shorter),
		// valueHumidity "12", valueWind "4" and labelWind the plural string. A null list gives
		// entry 0, since safeUnbox(null) is 0.
		if ((dirtyFlags & 0x70L) != 0x0L) {
			if (windSecondZero) {
				feelsLabel = this.labelFeels.getResources().getString(R.string.relative_today);
			}
		}
		else {
			feelsLabel = null;
		}
		// With no trend the label gets the empty string rather than null; e.g. a trend of 2 shows
		// entry 2 of body_fat_categories.
		if ((dirtyFlags & 0x68L) != 0x0L) {
			if (!hasTrend) {
				trendText = "";
			}
		}
		else {
			trendText = null;
		}
		// Each view is written only when its own input bit, 0x20 or 0x40 is dirty, so an unrelated
		// LiveData change leaves it untouched.
		if ((dirtyFlags & 0x68L) != 0x0L) {
			TextViewBindingAdapter.setText(this.labelTop, trendText);
		}
		if ((dirtyFlags & 0x62L) != 0x0L) {
			TextViewBindingAdapter.setText(this.valueTop, topText);
		}
		if ((dirtyFlags & 0x64L) != 0x0L) {
			TextViewBindingAdapter.setText(this.valueSecond, secondText);
		}
		if ((dirtyFlags & 0x61L) != 0x0L) {
			TextViewBindingAdapter.setText(this.label, unitText);
		}
		if ((dirtyFlags & 0x70L) != 0x0L) {
			TextViewBindingAdapter.setText(this.labelFeels, feelsLabel);
			TextViewBindingAdapter.setText(this.valueHumidity, valueText);
			TextViewBindingAdapter.setText(this.valueWind, directionText);
			TextViewBindingAdapter.setText(this.labelWind, feelsText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final Object o, final int n2) {
		// The case number is the slot passed to updateLiveDataRegistration. Only field id 0, a
		// value change, sets a bit and returns true, which has the library schedule a rebind.
		switch (n) {

		default: {
			return false;
		}

		case 0: {
			return this.onFieldChangeItemUnit(n2);
		}

		case 1: {
			return this.onFieldChangeItemTop(n2);
		}

		case 2: {
			return this.onFieldChangeItemSecond(n2);
		}

		case 3: {
			return this.onFieldChangeItemTrend(n2);
		}

		case 4: {
			// Slot 4 is statsLiveData; bit 0x10 redoes the four views fed from its list.
			if (n2 == 0) {
				synchronized (this) {
					this.dirtyFlags |= 0x10L;
				}
				return true;
			}
			return false;
		}

		}//end switch
	}
}
