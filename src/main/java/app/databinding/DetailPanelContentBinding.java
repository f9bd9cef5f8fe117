/*
 * Binds a DetailViewModel's five LiveData values to the detail panel's text views. setItem or a
 * LiveData change sets bits in dirtyFlags and asks for a rebind; executeBindings then takes and
 * clears the bits, re-registers observers for the affected values, builds strings from resources
 * and writes only the views whose bits were set. Bits 1, 2, 4, 8 and 16 stand for observed slots 0
 * to 4, bit 32 for a new item and bit 64 for a full refresh. Higher bits are set inside
 * executeBindings to record which branch each derived value took.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import app.bands.DetailViewModel;
import app.brarario.BR;
import app.brarario.R;

public final class DetailPanelContentBinding extends DetailPanelBinding {
    /**
     * Maps view ids to slots 9 to 23 of the binding array; the constructor also reads lower slots
     * by index.
     */
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Starts with every bit set; the constructor replaces it with 64 before the first rebind.
     */
    public long dirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.workoutStreakProgress, 9);
        VIEWS_WITH_IDS.put(R.id.workoutStreakLayout, 10);
        VIEWS_WITH_IDS.put(R.id.workoutStreakLabel, 11);
        VIEWS_WITH_IDS.put(R.id.workoutStreakIcon, 12);
        VIEWS_WITH_IDS.put(R.id.separatorBottom, 13);
        VIEWS_WITH_IDS.put(R.id.separatorTop, 14);
        VIEWS_WITH_IDS.put(R.id.workoutStreakIconGoal, 15);
        VIEWS_WITH_IDS.put(R.id.subtitleView, 16);
        VIEWS_WITH_IDS.put(R.id.bodyWeightText, 17);
        VIEWS_WITH_IDS.put(R.id.bodyTrackerLayout, 18);
        VIEWS_WITH_IDS.put(R.id.bodyFatText, 19);
        VIEWS_WITH_IDS.put(R.id.bodyHeightText, 20);
        VIEWS_WITH_IDS.put(R.id.bodyIcon, 21);
        VIEWS_WITH_IDS.put(R.id.bodyLeanText, 22);
        VIEWS_WITH_IDS.put(R.id.lastMeasurementText, 23);
    }


    public DetailPanelContentBinding(View view) {
        // mapBindings walks the view tree into a 24-slot array; slot 0 is the root layout, whose
        // tag is cleared in the next constructor.
        this(view, mapBindings(null, view, 24, null, VIEWS_WITH_IDS));
    }

    private DetailPanelContentBinding(View view, Object[] bindings) {
        super(view,  (TextView) bindings[5], (ImageView) bindings[21], (TextView) bindings[8], (ConstraintLayout) bindings[18], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[23], (TextView) bindings[16], (TextView) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (View) bindings[13], (View) bindings[14], (ImageView) bindings[12], (ImageView) bindings[15], (ConstraintLayout) bindings[10]);
        // Clears each bound view's tag once the views have been mapped.
        this.labelTop.setTag(null);
        this.valueTop.setTag(null);
        this.valueSecond.setTag(null);
        this.label.setTag(null);
        this.labelFeels.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.valueHumidity.setTag(null);
        this.valueWind.setTag(null);
        this.labelWind.setTag(null);
        this.setRootTag(view);
        synchronized(this) {
            // Bit 64 on its own matches every section mask in executeBindings, so the first pass
            // fills all bound views.
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 64L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel id is accepted; any other id returns false. An object that is not a
        // DetailViewModel makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setItem((DetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void setItem(DetailViewModel item) {
        this.item = item;
        synchronized(this) {
            // Bit 32 is part of every section mask, so a new item re-reads and re-registers all
            // five values.
            this.dirtyFlags |= 32L;
        }
        this.notifyPropertyChanged(6);
        this.requestRebind();
    }

    /**
     * Handles a change in observed slot 3, which executeBindings registers as item.engine, and
     * marks bit 8. Only the whole-object id BR._all counts; any other id leaves the flags alone
     * and returns false, so no rebind follows.
     */
    public final boolean onChangeField3(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 1, item.topValue, maps to bit 2.
     */
    public final boolean onChangeField1(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 2, item.secondValue, maps to bit 4.
     */
    public final boolean onChangeField2(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Slot 0, item.units, maps to bit 1.
     */
    public final boolean onChangeField0(int localFieldId) {
        if (localFieldId == BR._all) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void executeBindings() {
        long flags;
        String topLabelString = null;
        String firstText = null;
        String secondText = null;
        Integer enginesRaw = null;
        int enginesPresent = 0;
        Integer secondRaw = null;
        boolean humidityFlag = false;
        String windLabelText = null;
        String windValueText = null;
        String humidityValueText = null;

        // Copying and clearing the flags under one lock means a change that arrives during the
        // pass sets fresh bits for the next rebind instead of being lost.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        DetailViewModel item = this.item;

        // 0x7F is bits 1 through 64, the union of all the section masks below.
        if ((flags & 0x7FL) != 0L) {
            // 0x61 is 64, 32 and 1: full refresh, new item or units changed. Only "metric" picks
            // unit_kg; null or any other value falls back to unit_lb.
            if ((flags & 0x61L) != 0L) {
                MutableLiveData<String> unitsObj = item != null ? item.units : null;
                // Registering slot 0 with the current LiveData replaces any earlier observer; with
                // no item, null is passed and the slot is left unobserved.
                this.updateLiveDataRegistration(0, unitsObj);
                String unitsValue = unitsObj != null ? unitsObj.getValue() : null;
                boolean unitsIsMetric = "metric".equals(unitsValue);
                if ((flags & 0x61L) != 0L) {
                    flags |= unitsIsMetric ? 0x1000L : 0x800L;
                }
                int labelRes = unitsIsMetric ? R.string.unit_kg : R.string.unit_lb;
                topLabelString = this.label.getResources().getString(labelRes);
            }
            // 0x62 is 64, 32 and 2, for the top value.
            if ((flags & 0x62L) != 0L) {
                MutableLiveData<String> topValueObj = item != null ? item.topValue : null;
                this.updateLiveDataRegistration(1, topValueObj);
                firstText = topValueObj != null ? topValueObj.getValue() : null;
            }
            // 0x64 is 64, 32 and 4, for the second value.
            if ((flags & 0x64L) != 0L) {
                MutableLiveData<String> secondObjHolder = item != null ? item.secondValue : null;
                this.updateLiveDataRegistration(2, secondObjHolder);
                secondText = secondObjHolder != null ? secondObjHolder.getValue() : null;
            }
            // 0x68 is 64, 32 and 8. A present engine value selects bit 0x400; a missing one
            // selects bit 0x200.
            if ((flags & 0x68L) != 0L) {
                MutableLiveData<Integer> enginesIntObj = item != null ? item.engine : null;
                this.updateLiveDataRegistration(3, enginesIntObj);
                enginesRaw = enginesIntObj != null ? enginesIntObj.getValue() : null;
                enginesPresent = enginesRaw != null ? 1 : 0;
                if ((flags & 0x68L) != 0L) {
                    flags |= enginesPresent != 0 ? 0x400L : 0x200L;
                }
            }
            // 0x70 is 64, 32 and 16. List entries 0, 1 and 2 feed valueHumidity, labelFeels, and
            // the valueWind and labelWind pair.
            if ((flags & 0x70L) != 0L) {
                MutableLiveData<List<Integer>> windListObj = item != null ? item.statsLiveData : null;
                this.updateLiveDataRegistration(4, windListObj);
                List<Integer> windList = windListObj != null ? windListObj.getValue() : null;
                Integer thirdRaw = null;
                Integer firstRaw = null;
                if (windList != null) {
                    // getFromList gives null for an index past the end, so a short list behaves
                    // like one with missing entries.
                    thirdRaw = (Integer) getFromList(windList, 2);
                    secondRaw = (Integer) getFromList(windList, 1);
                    firstRaw = (Integer) getFromList(windList, 0);
                }
                boolean windIsNorth = thirdRaw != null ? thirdRaw.equals(1) : false;
                if ((flags & 0x70L) != 0L) {
                    flags |= windIsNorth ? 0x4000L : 0x2000L;
                }
                // safeUnbox turns null into 0, so a missing list shows "0" in both value views and
                // selects the plural label.
                int thirdValue = safeUnbox(thirdRaw);
                int firstValue = safeUnbox(firstRaw);
                if (secondRaw != null) {
                    humidityFlag = secondRaw.equals(0);
                }
                if ((flags & 0x70L) != 0L) {
                    flags |= humidityFlag ? 0x100L : 0x80L;
                }
                // Example: the list [5, 0, 1] gives valueHumidity "5", valueWind "1", the
                // workout_single label and relative_today. The list [5, 3, 4] gives "5", "4",
                // workout_plural and entry 3 of relative_time_units.
                int windRes = windIsNorth ? R.string.workout_single : R.string.workout_plural;
                windLabelText = this.labelWind.getResources().getString(windRes);
                windValueText = String.valueOf(thirdValue);
                humidityValueText = String.valueOf(firstValue);
            }
        }

        String enginesValue = null;
        // Bit 0x400 is set only when the engine section ran with a value, and that number indexes
        // body_fat_categories. An index outside the array gives null text.
        if ((flags & 0x400L) != 0L) {
            String[] enginesArray = this.labelTop.getResources().getStringArray(R.array.body_fat_categories);
            enginesValue = (String) getFromArray(enginesArray, safeUnbox(enginesRaw));
        }

        String labelFeelsText = null;
        // Bit 0x80 means the second list entry was missing or not 0; a missing entry unboxes to 0
        // and picks the first element of relative_time_units.
        if ((flags & 0x80L) != 0L) {
            String[] humidityArray = this.labelFeels.getResources().getStringArray(R.array.relative_time_units);
            labelFeelsText = (String) getFromArray(humidityArray, safeUnbox(secondRaw));
        }

        if ((flags & 0x70L) != 0L) {
            // An entry of 0 replaces the array lookup with relative_today.
            if (humidityFlag) {
                labelFeelsText = this.labelFeels.getResources().getString(R.string.relative_today);
            }
        } else {
            labelFeelsText = null;
        }

        if ((flags & 0x68L) != 0L) {
            // A missing engine value sets labelTop to empty text rather than leaving the old text
            // in place.
            if (enginesPresent == 0) {
                enginesValue = "";
            }
        } else {
            enginesValue = null;
        }

        // Each view is written only when its own section mask matched, so views whose data did not
        // change keep their text.
        if ((flags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(this.labelTop, enginesValue);
        }
        if ((flags & 0x62L) != 0L) {
            TextViewBindingAdapter.setText(this.valueTop, firstText);
        }
        if ((flags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(this.valueSecond, secondText);
        }
        if ((flags & 0x61L) != 0L) {
            TextViewBindingAdapter.setText(this.label, topLabelString);
        }
        if ((flags & 0x70L) != 0L) {
            TextViewBindingAdapter.setText(this.labelFeels, labelFeelsText);
            TextViewBindingAdapter.setText(this.valueHumidity, humidityValueText);
            TextViewBindingAdapter.setText(this.valueWind, windValueText);
            TextViewBindingAdapter.setText(this.labelWind, windLabelText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int extra) {
        // Routes observer callbacks by slot. Slot 4, the stats list, is handled inline and marks
        // bit 16 when extra is 0.
        switch (localFieldId) {
            case 0:
                return this.onChangeField0(extra);
            case 1:
                return this.onChangeField1(extra);
            case 2:
                return this.onChangeField2(extra);
            case 3:
                return this.onChangeField3(extra);
            case 4:
                boolean updated = false;
                if (extra == 0) {
                    synchronized(this) {
                        this.dirtyFlags |= 16L;
                    }
                    updated = true;
                }
                return updated;
            default:
                return false;
        }
    }
}
