/*
 * Steps one body measurement of the chart screen's view model up or down for each click, then has
 * the view model recompute its results. Each instance is tied to one binding and to an index fixed
 * at construction. onClick uses the index to pick the measurement, the direction and the bound,
 * and the indices mostly come in adjacent lower/raise pairs for the same field. Each case reads
 * the binding's presenter and the field's current Float, tests a bound on that old value, writes
 * the stepped value back, and calls recalculateResults only after a write.
 */
package app.model;

import android.view.View;

import app.databinding.ChartScreenBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds no state besides its two final fields, so one binding can back many instances that differ
 * only in index.
 */
public final class ClickListener implements View.OnClickListener {

    /**
     * Binding whose presenter field is read on every click, not at construction, so a presenter
     * assigned later is still picked up; while it is null, clicks change nothing.
     */
    public final ChartScreenBinding binding;
    /**
     * Selects the field, the direction and the bound in onClick; 0 to 18 have their own cases, and
     * every other value, negative ones included, takes the default, which raises shoulder.
     */
    public final int index;

    /**
     * Stores the arguments as given; neither is checked here, so a null binding only fails on the
     * first click.
     */
    public ClickListener(ChartScreenBinding chartScreenBinding, int i5) {
        this.index = i5;
        this.binding = chartScreenBinding;
    }

    @Override
    public final void onClick(View view) {
        // Every branch returns, and none of them reads the clicked view argument.
        switch (this.index) {
            case 0:
                // Throws when the binding is null, before anything else is read.
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                // The presenter is read on each click, so clicks that come before it is assigned
                // fall through to a silent return.
                BodyTrackerViewModel bodyTrackerViewModel = this.binding.presenter;
                if (bodyTrackerViewModel != null) {
                    MutableLiveData observableValue = bodyTrackerViewModel.getForearm();
                    // An unset LiveData yields null here, and then the click is ignored with no
                    // recalculation.
                    Float f5 = (Float) observableValue.getValue();
                    // The floor is tested on the old value: 0.0 is refused, but any positive
                    // value, however small, is stepped down, and the result is not clamped here,
                    // so whatever stepHundredth returns is stored.
                    if (f5 != null && f5.floatValue() > 0.0f) {
                        // The false flag selects the lowering step; setValue must run on the main
                        // thread, which holds because click callbacks are delivered there.
                        observableValue.setValue(BodyTrackerViewModel.stepHundredth(f5.floatValue(), false));
                        // The recomputation follows the write so that derived results see the new
                        // forearm value; without it, results would stay stale until some other
                        // change.
                        bodyTrackerViewModel.recalculateResults();
                        return;
                    }
                    // Reached when the value is null or not above zero: nothing is written and
                    // nothing is recalculated.
                    return;
                }
                // Reached when the binding has no presenter yet.
                return;
            // Raises forearm with the true flag; the cap is tested on the old value, so 499.9
            // passes the < 500.0 check and is stepped even if the result goes past 500, while
            // 500.0 itself is refused.
            case 1:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel2 = this.binding.presenter;
                if (bodyTrackerViewModel2 != null) {
                    MutableLiveData observableValue2 = bodyTrackerViewModel2.getForearm();
                    Float f6 = (Float) observableValue2.getValue();
                    if (f6 != null && f6.floatValue() < 500.0f) {
                        observableValue2.setValue(BodyTrackerViewModel.stepHundredth(f6.floatValue(), true));
                        bodyTrackerViewModel2.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Lowers neck using stepTenth rather than stepHundredth, with the same positive-only
            // check.
            case 2:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel3 = this.binding.presenter;
                if (bodyTrackerViewModel3 != null) {
                    MutableLiveData observableValue3 = bodyTrackerViewModel3.getNeck();
                    Float f7 = (Float) observableValue3.getValue();
                    if (f7 != null && f7.floatValue() > 0.0f) {
                        // As with forearm, only the old value is tested against the floor, so the
                        // stored result is whatever stepTenth returns.
                        observableValue3.setValue(BodyTrackerViewModel.stepTenth(f7.floatValue(), false));
                        bodyTrackerViewModel3.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Raises neck with stepTenth; its cap is 100, lower than the 500 used for most fields,
            // so 99.95 still steps and 100.0 stops.
            case 3:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel4 = this.binding.presenter;
                if (bodyTrackerViewModel4 != null) {
                    MutableLiveData observableValue4 = bodyTrackerViewModel4.getNeck();
                    Float f8 = (Float) observableValue4.getValue();
                    if (f8 != null && f8.floatValue() < 100.0f) {
                        observableValue4.setValue(BodyTrackerViewModel.stepTenth(f8.floatValue(), true));
                        bodyTrackerViewModel4.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Lowers weight with stepTenth.
            case 4:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel5 = this.binding.presenter;
                if (bodyTrackerViewModel5 != null) {
                    MutableLiveData observableValue5 = bodyTrackerViewModel5.getWeight();
                    Float f9 = (Float) observableValue5.getValue();
                    if (f9 != null && f9.floatValue() > 0.0f) {
                        observableValue5.setValue(BodyTrackerViewModel.stepTenth(f9.floatValue(), false));
                        bodyTrackerViewModel5.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Raises weight with stepTenth up to a cap of 2000, the highest cap apart from
            // shoulder's 5000.
            case 5:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel6 = this.binding.presenter;
                if (bodyTrackerViewModel6 != null) {
                    MutableLiveData observableValue6 = bodyTrackerViewModel6.getWeight();
                    Float f10 = (Float) observableValue6.getValue();
                    if (f10 != null && f10.floatValue() < 2000.0f) {
                        observableValue6.setValue(BodyTrackerViewModel.stepTenth(f10.floatValue(), true));
                        bodyTrackerViewModel6.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            case 6:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel7 = this.binding.presenter;
                if (bodyTrackerViewModel7 !=null) {
                    MutableLiveData observableValue12 = bodyTrackerViewModel7.getWaist();
                    Float f11 = (Float) observableValue12.getValue();
                    // As in the other lowering cases, a waist of exactly 0.0 or below is left
                    // unchanged.
                    if (f11 != null && f11.floatValue() > 0.0f) {
                        // Case 6 lowers waist and case 8 raises it with a cap of 500. Case 7
                        // raises chest with a cap of 500, and case 11 lowers it.
                        observableValue12.setValue(BodyTrackerViewModel.stepHundredth(f11.floatValue(), false));
                        bodyTrackerViewModel7.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            case 7:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel8 = this.binding.presenter;
                if (bodyTrackerViewModel8 != null) {
                    MutableLiveData observableValue7 = bodyTrackerViewModel8.getChest();
                    Float f12 = (Float) observableValue7.getValue();
                    if (f12 != null && f12.floatValue() < 500.0f) {
                        observableValue7.setValue(BodyTrackerViewModel.stepHundredth(f12.floatValue(), true));
                        bodyTrackerViewModel8.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Same shape as the forearm raise, with stepHundredth and the 500 cap.
            case 8:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel9 = this.binding.presenter;
                if (bodyTrackerViewModel9 != null) {
                    MutableLiveData observableValue8 = bodyTrackerViewModel9.getWaist();
                    Float f13 = (Float) observableValue8.getValue();
                    if (f13 != null && f13.floatValue() < 500.0f) {
                        observableValue8.setValue(BodyTrackerViewModel.stepHundredth(f13.floatValue(), true));
                        bodyTrackerViewModel9.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Lowers hips; 9 and 10 form an ordinary lower/raise pair again.
            case 9:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel10 = this.binding.presenter;
                if (bodyTrackerViewModel10 != null) {
                    MutableLiveData observableValue9 = bodyTrackerViewModel10.getHips();
                    Float f14 = (Float) observableValue9.getValue();
                    if (f14 != null && f14.floatValue() > 0.0f) {
                        observableValue9.setValue(BodyTrackerViewModel.stepHundredth(f14.floatValue(), false));
                        bodyTrackerViewModel10.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Raises hips up to the 500 cap.
            case 10:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel11 = this.binding.presenter;
                if (bodyTrackerViewModel11 != null) {
                    MutableLiveData observableValue10 = bodyTrackerViewModel11.getHips();
                    Float f15 = (Float) observableValue10.getValue();
                    if (f15 != null && f15.floatValue() < 500.0f) {
                        observableValue10.setValue(BodyTrackerViewModel.stepHundredth(f15.floatValue(), true));
                        bodyTrackerViewModel11.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // A chest of 0.0 cannot be lowered further, which matches every other lowering case.
            case 11:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel12 = this.binding.presenter;
                if (bodyTrackerViewModel12 != null) {
                    MutableLiveData observableValue11 = bodyTrackerViewModel12.getChest();
                    Float f16 = (Float) observableValue11.getValue();
                    if (f16 != null && f16.floatValue() > 0.0f) {
                        observableValue11.setValue(BodyTrackerViewModel.stepHundredth(f16.floatValue(), false));
                        bodyTrackerViewModel12.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Lowers bicep; bicep, thigh and calf each use stepHundredth with a floor of 0 and a
            // cap of 500.
            case 12:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel13 = this.binding.presenter;
                if (bodyTrackerViewModel13 != null) {
                    MutableLiveData observableValue13 = bodyTrackerViewModel13.getBicep();
                    Float f18 = (Float) observableValue13.getValue();
                    if (f18 != null && f18.floatValue() > 0.0f) {
                        observableValue13.setValue(BodyTrackerViewModel.stepHundredth(f18.floatValue(), false));
                        bodyTrackerViewModel13.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            case 13:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel14 = this.binding.presenter;
                if (bodyTrackerViewModel14 != null) {
                    MutableLiveData observableValue14 = bodyTrackerViewModel14.getBicep();
                    Float f19 = (Float) observableValue14.getValue();
                    if (f19 != null && f19.floatValue() < 500.0f) {
                        observableValue14.setValue(BodyTrackerViewModel.stepHundredth(f19.floatValue(), true));
                        bodyTrackerViewModel14.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Thigh pair: 14 lowers and 15 raises.
            case 14:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel15 = this.binding.presenter;
                if (bodyTrackerViewModel15 != null) {
                    MutableLiveData observableValue15 = bodyTrackerViewModel15.getThigh();
                    Float f20 = (Float) observableValue15.getValue();
                    if (f20 != null && f20.floatValue() > 0.0f) {
                        observableValue15.setValue(BodyTrackerViewModel.stepHundredth(f20.floatValue(), false));
                        bodyTrackerViewModel15.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            case 15:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel16 = this.binding.presenter;
                if (bodyTrackerViewModel16 != null) {
                    MutableLiveData observableValue16 = bodyTrackerViewModel16.getThigh();
                    Float f21 = (Float) observableValue16.getValue();
                    if (f21 != null && f21.floatValue() < 500.0f) {
                        observableValue16.setValue(BodyTrackerViewModel.stepHundredth(f21.floatValue(), true));
                        bodyTrackerViewModel16.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Calf pair: 16 lowers and 17 raises.
            case 16:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel17 = this.binding.presenter;
                if (bodyTrackerViewModel17 != null) {
                    MutableLiveData observableValue17 = bodyTrackerViewModel17.getCalf();
                    Float f22 = (Float) observableValue17.getValue();
                    if (f22 != null && f22.floatValue() > 0.0f) {
                        observableValue17.setValue(BodyTrackerViewModel.stepHundredth(f22.floatValue(), false));
                        bodyTrackerViewModel17.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            case 17:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel18 = this.binding.presenter;
                if (bodyTrackerViewModel18 != null) {
                    MutableLiveData observableValue18 = bodyTrackerViewModel18.getCalf();
                    Float f23 = (Float) observableValue18.getValue();
                    if (f23 != null && f23.floatValue() < 500.0f) {
                        observableValue18.setValue(BodyTrackerViewModel.stepHundredth(f23.floatValue(), true));
                        bodyTrackerViewModel18.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // Lowers shoulder, the only field whose raise sits in the default branch.
            case 18:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel19 = this.binding.presenter;
                if (bodyTrackerViewModel19 != null) {
                    MutableLiveData observableValue19 = bodyTrackerViewModel19.getShoulder();
                    Float f24 = (Float) observableValue19.getValue();
                    if (f24 != null && f24.floatValue() > 0.0f) {
                        observableValue19.setValue(BodyTrackerViewModel.stepHundredth(f24.floatValue(), false));
                        bodyTrackerViewModel19.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
            // The default raises shoulder and also catches any index without its own case, for
            // example 19 or -1, so an unexpected index silently edits shoulder.
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_apply");
                BodyTrackerViewModel bodyTrackerViewModel20 = this.binding.presenter;
                if (bodyTrackerViewModel20 != null) {
                    MutableLiveData observableValue20 = bodyTrackerViewModel20.getShoulder();
                    Float f25 = (Float) observableValue20.getValue();
                    // Shoulder's cap is 5000, ten times the 500 of the other stepHundredth fields,
                    // so 4999.99 still steps.
                    if (f25 != null && f25.floatValue() < 5000.0f) {
                        observableValue20.setValue(BodyTrackerViewModel.stepHundredth(f25.floatValue(), true));
                        // The recalculation runs only after a real write, so a refused click does
                        // no work.
                        bodyTrackerViewModel20.recalculateResults();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
