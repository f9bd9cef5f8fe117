package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import adapters.BindingAdapters;
import app.bands.DetailViewModel;
import binding.BindingUtil;
import observable.ObservableValue;

import java.util.List;

/**
 * Binds the detail panel to a DetailViewModel, with one dirty bit per observed field and extra
 * bits recording which branch each derived text takes.
 */
public final class SettingsBinding extends DetailPanelBinding
{
	/**
	 * Maps resource view ids to slots in the array that mapBindings returns; slots 0 to 8 are not
	 * listed, so they are views found by their binding tags.
	 */
	public static final SparseIntArray viewIdMap;

	static {
		viewIdMap = new SparseIntArray();
		viewIdMap.put(2131297300, 9);
		viewIdMap.put(2131297299, 10);
		viewIdMap.put(2131297298, 11);
		viewIdMap.put(2131297296, 12);
		viewIdMap.put(2131297081, 13);
		viewIdMap.put(2131297082, 14);
		viewIdMap.put(2131297297, 15);
		viewIdMap.put(2131296735, 16);
		viewIdMap.put(2131296427, 17);
		viewIdMap.put(2131296426, 18);
		viewIdMap.put(2131296413, 19);
		viewIdMap.put(2131296414, 20);
		viewIdMap.put(2131296415, 21);
		viewIdMap.put(2131296422, 22);
		viewIdMap.put(2131296731, 23);
	}

	/**
	 * Starts with every bit set so that a binding pass before the constructor ends still treats
	 * everything as dirty.
	 */
	public long dirtyFlags = -1L;

	public SettingsBinding(final View view) {
		// The size of 24 must exceed the highest slot index, which is 23 in viewIdMap.
		Object[] objs = mapBindings(view, 24, viewIdMap);
		super(view, (TextView)objs[5], (ImageView)objs[21], (TextView)objs[8],
			(ConstraintLayout)objs[18], (TextView)objs[6], (TextView)objs[7],
			(TextView)objs[2], (TextView)objs[23], (TextView)objs[16],
			(TextView)objs[1], (TextView)objs[4], (TextView)objs[3],
			(View)objs[13], (View)objs[14], (ImageView)objs[12],
			(ImageView)objs[15], (ConstraintLayout)objs[10]);

		// Clears the binding tags that mapBindings used to find these views, so the tags are not
		// read again later.
		this.label.setTag((Object)null);
		this.top.setTag((Object)null);
		this.second.setTag((Object)null);
		this.labelDirection.setTag((Object)null);
		this.labelFeels.setTag((Object)null);
		((ConstraintLayout)objs[0]).setTag((Object)null);
		this.value.setTag((Object)null);
		this.valueDirection.setTag((Object)null);
		this.valueFeels.setTag((Object)null);

		setRootTag(view);
		synchronized (this) {
			// Value 64 (0x40) is the bit for "rebind all". Every mask tested in executeBindings
			// includes 0x40, so the first pass fills every view.
			this.dirtyFlags = 64L;
		}
		this.requestRebind();
	}

	@Override
	public final void setItem(final DetailViewModel detailViewModel) {
		this.item = detailViewModel;
		synchronized (this) {
			// Value 32 (0x20) marks the item as replaced. Every field mask also includes 0x20, so
			// a new item refreshes all fields.
			this.dirtyFlags |= 32L;
		}
		this.notifyPropertyChanged(6);
		this.requestRebind();
	}

	/**
	 * Registration slot 3 (trend) maps to dirty bit 0x8. Only a change id of 0 marks it dirty.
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
	 * Registration slot 1 (top) maps to dirty bit 0x2.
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
	 * Registration slot 2 (second) maps to dirty bit 0x4.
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
	 * Registration slot 0 (unit) maps to dirty bit 0x1.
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

		// Takes a snapshot of the flags and clears them under the lock, so a change arriving
		// during this pass triggers one more pass.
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
		// 0x7F covers field bits 0x1 to 0x10 plus 0x20 and 0x40. Branch bits from 0x80 upward are
		// set only inside this pass.
		if ((0x7FL & dirtyFlags) != 0x0L) {
			if ((dirtyFlags & 0x61L) != 0x0L) {
				ObservableValue unit;
				if (item != null) {
					unit = item.unit;
				}
				else {
					unit = null;
				}
				// The registration slot number must match the case number in onFieldChange, or
				// changes reach the wrong dirty bit.
				this.updateRegistration(0, unit);
				String unitName;
				if (unit != null) {
					unitName = (String)unit.get();
				}
				else {
					unitName = null;
				}
				boolean metric = false;
				if (unitName != null) {
					// A null unit or any other name falls back to the non-metric string.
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
					unitText = this.labelDirection.getResources().getString(2131951619);
				}
				else {
					unitText = this.labelDirection.getResources().getString(2131951620);
				}
			}
			else {
				unitText = null;
			}
			if ((dirtyFlags & 0x62L) != 0x0L) {
				ObservableValue top;
				if (item != null) {
					top = item.top;
				}
				else {
					top = null;
				}
				this.updateRegistration(1, top);
				if (top != null) {
					topText = (String)top.get();
				}
				else {
					topText = null;
				}
			}
			else {
				topText = null;
			}
			if ((dirtyFlags & 0x64L) != 0x0L) {
				ObservableValue second;
				if (item != null) {
					second = item.second;
				}
				else {
					second = null;
				}
				this.updateRegistration(2, second);
				if (second != null) {
					secondText = (String)second.get();
				}
				else {
					secondText = null;
				}
			}
			else {
				secondText = null;
			}
			if ((dirtyFlags & 0x68L) != 0x0L) {
				ObservableValue trendValue;
				if (item != null) {
					trendValue = item.trend;
				}
				else {
					trendValue = null;
				}
				this.updateRegistration(3, trendValue);
				if (trendValue != null) {
					trend = (Integer)trendValue.get();
				}
				else {
					trend = null;
				}
				// hasTrend checks only for null. A trend of 0 still counts as present.
				hasTrend = (trend != null);
				if ((dirtyFlags & 0x68L) != 0x0L) {
					if (hasTrend) {
						// Bit 0x400 means a trend is present and 0x200 means it is absent. Only
						// 0x400 is tested later, to choose the array lookup.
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
				ObservableValue wind;
				if (item != null) {
					wind = item.wind;
				}
				else {
					wind = null;
				}
				this.updateRegistration(4, wind);
				List windValues;
				if (wind != null) {
					windValues = (List)wind.get();
				}
				else {
					windValues = null;
				}
				Integer windThird;
				Integer windFirst;
				if (windValues != null) {
					// Reads wind values by position: 0 for the value, 1 for the feels index, 2 for
					// the direction and the feels flag.
					windThird = (Integer)BindingUtil.getListItem(2, windValues);
					windSecond = (Integer)BindingUtil.getListItem(1, windValues);
					windFirst = (Integer)BindingUtil.getListItem(0, windValues);
				}
				else {
					windFirst = null;
					windThird = null;
					windSecond = null;
				}
				boolean windThirdOne = false;
				if (windThird != null) {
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
				// A missing entry becomes 0, so a short list shows "0" and not "null".
				final int third = BindingUtil.unboxOrZero(windThird);
				final int first = BindingUtil.unboxOrZero(windFirst);
				if (windSecond != null) {
					windSecondZero = windSecond.equals(0);
				}
				if ((dirtyFlags & 0x70L) != 0x0L) {
					if (windSecondZero) {
						// Bit 0x100 means the second wind value is zero and 0x80 means it is not
						// zero or is missing. The lookup below runs only under 0x80.
						dirtyFlags |= 0x100L;
					}
					else {
						dirtyFlags |= 0x80L;
					}
				}
				if (windThirdOne) {
					feelsText = this.valueFeels.getResources().getString(2131951624);
				}
				else {
					feelsText = this.valueFeels.getResources().getString(2131951625);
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
				? (String)BindingUtil.getArrayItem(BindingUtil.unboxOrZero(trend), this.label.getResources().getStringArray(2130903041)) : null;
		// 0x80: the second wind value is not zero and is looked up in the string array
		String feelsLabel = (dirtyFlags & 0x80L) != 0x0L
				? (String)BindingUtil.getArrayItem(BindingUtil.unboxOrZero(windSecond), this.labelFeels.getResources().getStringArray(2130903044)) : null;
		// The array lookup is done first and the fixed string replaces it when the value is zero.
		// If wind did not change, the label is null and is not set.
		if ((dirtyFlags & 0x70L) != 0x0L) {
			if (windSecondZero) {
				feelsLabel = this.labelFeels.getResources().getString(2131951618);
			}
		}
		else {
			feelsLabel = null;
		}
		if ((dirtyFlags & 0x68L) != 0x0L) {
			if (!hasTrend) {
				// An absent trend sets the label to an empty string, which clears any text left
				// from an earlier value.
				trendText = "";
			}
		}
		else {
			trendText = null;
		}
		if ((dirtyFlags & 0x68L) != 0x0L) {
			BindingAdapters.setText(this.label, trendText);
		}
		if ((dirtyFlags & 0x62L) != 0x0L) {
			BindingAdapters.setText(this.top, topText);
		}
		if ((dirtyFlags & 0x64L) != 0x0L) {
			BindingAdapters.setText(this.second, secondText);
		}
		if ((dirtyFlags & 0x61L) != 0x0L) {
			BindingAdapters.setText(this.labelDirection, unitText);
		}
		if ((dirtyFlags & 0x70L) != 0x0L) {
			BindingAdapters.setText(this.labelFeels, feelsLabel);
			BindingAdapters.setText(this.value, valueText);
			BindingAdapters.setText(this.valueDirection, directionText);
			BindingAdapters.setText(this.valueFeels, feelsText);
		}
	}

	@Override
	public final boolean hasPendingBindings() {
		synchronized (this) {
			return this.dirtyFlags != 0L;
		}
	}

	@Override
	public final boolean onFieldChange(final int n, final int n2, final Object o) {
		// The switch case is the registration slot given to updateRegistration. Case 4 (wind) sets
		// dirty bit 0x10.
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
