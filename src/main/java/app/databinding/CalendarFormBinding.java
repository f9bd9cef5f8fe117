/*
 * Pushes the values of an ExerciseSettingsViewModel into a form made of a calendar, a spinner and
 * rows of numeric inputs with unit labels, most rows also having decrement and increment buttons.
 * Each observed LiveData of the view model is registered under an index from 0 to 21. A change
 * reaches onFieldChange, whose handler sets bit 1 << index in dirtyFlags; bit 22 marks a new view
 * model and bit 23 a full refresh. executeBindings takes and clears those bits under the object
 * lock, reads only the LiveData whose mask is hit, derives texts, unit strings and visibilities,
 * and writes only the affected views.
 */
package app.databinding;

import app.brarario.R;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.brarario.workout3.ExerciseSettingsViewModel;

/**
 * All pending-change state lives in one long bit set shared by the handlers, setViewModel,
 * invalidateAll and executeBindings, and each of them reads or changes it inside synchronized
 * (this).
 */
public final class CalendarFormBinding extends HistoryBinding {
    /**
     * Starts with every bit set, but the constructor replaces it with bit 23 alone before the
     * first pass; afterwards only executeBindings resets it to zero.
     */
    public long dirtyFlags = -1L;
    /**
     * Gives the views with these layout ids the slots 41 to 44 of the array that mapBindings
     * fills, so the constructor can pick them up by index.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.bodyTrackerLayout, 41);
        viewIdToIndex.put(2131296811, 42);
        viewIdToIndex.put(R.id.weightDecrementButton, 43);
        viewIdToIndex.put(R.id.weightIncrementButton, 44);
    }

    public CalendarFormBinding(View rootNode) {
        // Collects the layout's views into a 45-slot array; the views named in viewIdToIndex go to
        // slots 41 to 44, and mapBindings fills the rest from the layout.
        this(rootNode, mapBindings(null, rootNode, 45, null, viewIdToIndex));
    }

    private CalendarFormBinding(View root, Object[] binding) {
        // Casts each slot to its widget type and passes the views in the base class's parameter
        // order; a slot holding another widget type fails here with a ClassCastException.
        super(root, (Button) binding[23], (EditText) binding[22], (TextView) binding[21], (Button) binding[24], (NestedScrollView) binding[0], (Button) binding[39], (EditText) binding[38], (TextView) binding[37], (Button) binding[40], (Button) binding[43], (EditText) binding[4], (TextView) binding[3], (Button) binding[44], (CalendarView) binding[1], (Button) binding[15], (EditText) binding[14], (TextView) binding[13], (Button) binding[16], (Spinner) binding[2], (Button) binding[7], (EditText) binding[6], (TextView) binding[5], (Button) binding[8], (Button) binding[19], (EditText) binding[18], (TextView) binding[17], (Button) binding[20], (Button) binding[31], (EditText) binding[30], (TextView) binding[29], (Button) binding[32], (Button) binding[35], (EditText) binding[34], (TextView) binding[33], (Button) binding[36], (Button) binding[27], (EditText) binding[26], (TextView) binding[25], (Button) binding[28], (Button) binding[11], (EditText) binding[10], (TextView) binding[9], (Button) binding[12]);
        // Sets each bound view's tag to null once mapBindings has collected the views, so none
        // keeps the tag value the layout gave it.
        this.heartRateDecrementButton.setTag(null);
        this.heartRateInput.setTag(null);
        this.heartRateUnitLabel.setTag(null);
        this.heartRateIncrementButton.setTag(null);
        this.scrollView.setTag(null);
        this.stepsDecrementButton.setTag(null);
        this.stepsInput.setTag(null);
        this.stepsUnitLabel.setTag(null);
        this.stepsIncrementButton.setTag(null);
        this.primaryInput.setTag(null);
        this.primaryUnitLabel.setTag(null);
        this.calendarView.setTag(null);
        this.repsDecrementButton.setTag(null);
        this.repsInput.setTag(null);
        this.repsUnitLabel.setTag(null);
        this.repsIncrementButton.setTag(null);
        this.spinner.setTag(null);
        this.weightDecrementButton.setTag(null);
        this.weightInput.setTag(null);
        this.weightUnitLabel.setTag(null);
        this.weightIncrementButton.setTag(null);
        this.paceDecrementButton.setTag(null);
        this.paceInput.setTag(null);
        this.paceUnitLabel.setTag(null);
        this.paceIncrementButton.setTag(null);
        this.caloriesDecrementButton.setTag(null);
        this.caloriesInput.setTag(null);
        this.caloriesUnitLabel.setTag(null);
        this.caloriesIncrementButton.setTag(null);
        this.distanceDecrementButton.setTag(null);
        this.distanceInput.setTag(null);
        this.distanceUnitLabel.setTag(null);
        this.distanceIncrementButton.setTag(null);
        this.heightDecrementButton.setTag(null);
        this.heightInput.setTag(null);
        this.heightUnitLabel.setTag(null);
        this.heightIncrementButton.setTag(null);
        this.setsDecrementButton.setTag(null);
        this.setsInput.setTag(null);
        this.setsUnitLabel.setTag(null);
        this.setsIncrementButton.setTag(null);
        // Stores this binding on the root view, where the binding belonging to an inflated view
        // can be looked up later.
        setRootTag(root);
        // marks every binding as dirty for the first pass
        synchronized (this) {
            // 8388608 is 1 << 23; every mask in executeBindings includes bit 23, so the first pass
            // reads every LiveData and writes every view.
            this.dirtyFlags = 8388608L;
        }
        // Asks for a binding pass instead of running executeBindings now, so a view model set
        // right after construction is already there when the pass runs.
        requestRebind();
    }

    /**
     * One binding pass. A mask is the field's own bit plus bits 22 and 23, so a new view model or
     * invalidateAll re-reads everything. For each numeric value the pass also adds a zero or
     * non-zero bit, at position 24 or above, to its local snapshot; those bits choose between an
     * empty input and the number's text. Reading all values comes first and writing the views
     * comes second, so each view gets the values of this one snapshot.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing under one lock pairs with the handlers' synchronized OR: a bit
            // set during the pass stays in the field and leads to another pass instead of being
            // lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once, so every LiveData in this pass comes from the same view model even if
        // setViewModel replaces the field meanwhile.
        ExerciseSettingsViewModel viewModel = this.viewModel;
        boolean heightIsZero;
        String caloriesUnit;
        boolean repsIsZero;
        Float paceValue;
        boolean heartRateIsZero;
        Float heartRateValue;
        Float setsValue;
        boolean weightIsZero;
        boolean setsIsZero;
        Float weightValue;
        Float caloriesValue;
        boolean caloriesIsZero;
        Float distanceValue;
        boolean distanceIsZero;
        Float stepsValue;
        boolean stepsIsZero;
        boolean primaryIsZero;
        int heartRateVisibility;
        Float heightValue;
        String paceUnit;
        String heightUnit;
        Float primaryValue;
        String distanceUnit;
        Float repsValue;
        boolean paceIsZero;
        String setsUnit;
        String primaryUnit;
        String heartRateUnit;
        String weightUnit;
        String repsUnit;
        int stepsVisibility;
        long date;
        int repsVisibility;
        int selectedPosition;
        int weightVisibility;
        int paceVisibility;
        int caloriesVisibility;
        int distanceVisibility;
        int heightVisibility;
        int setsVisibility;
        // 0xffffff covers bits 0 to 23. When none is set, every value takes the default of the
        // else branch, every later mask test also fails, and the pass writes no view.
        if ((0xffffffL & dirtyFlags) != 0L) {
            // Bit 0 plus bits 22 and 23; the result drives the visibility of the four distance-row
            // views.
            if ((dirtyFlags & 0xc00001L) != 0L) {
                MutableLiveData distanceVisibilityData;
                if (viewModel != null) {
                    distanceVisibilityData = viewModel.recordDistance;
                } else {
                    // With no view model the registration below gets null, which ends the
                    // observation of whatever LiveData index 0 held before.
                    distanceVisibilityData = null;
                }
                // Registering before reading ties index 0 to this LiveData, so its next change
                // comes back through onFieldChange with localFieldId 0 and sets bit 0.
                updateLiveDataRegistration(0, distanceVisibilityData);
                // The Integer is later passed straight to setVisibility, so this LiveData has to
                // hold one of the View visibility constants.
                distanceVisibility = safeUnbox(distanceVisibilityData != null ? (Integer) distanceVisibilityData.getValue() : null);
            } else {
                distanceVisibility = 0;
            }
            // Bit 1 with bits 22 and 23: viewModel.duration supplies the spinner position.
            if ((dirtyFlags & 0xc00002L) != 0L) {
                MutableLiveData selectedPositionData;
                if (viewModel != null) {
                    selectedPositionData = viewModel.duration;
                } else {
                    selectedPositionData = null;
                }
                updateLiveDataRegistration(1, selectedPositionData);
                // Compared against the spinner's current selection before any setSelection call.
                selectedPosition = safeUnbox(selectedPositionData != null ? (Integer) selectedPositionData.getValue() : null);
            } else {
                selectedPosition = 0;
            }
            // Bits 2, 22 and 23. viewModel.water, registered as index 2, fills the height input;
            // the same mask is computed again at the end to guard that write.
            long heightFlags = dirtyFlags & 0xc00004L;
            if (heightFlags != 0L) {
                MutableLiveData heightData;
                if (viewModel != null) {
                    heightData = viewModel.water;
                } else {
                    heightData = null;
                }
                updateLiveDataRegistration(2, heightData);
                if (heightData != null) {
                    heightValue = (Float) heightData.getValue();
                } else {
                    heightValue = null;
                }
                // Float.equals compares bit patterns, so only positive 0.0 counts as zero; -0.0
                // and NaN take the text path and show as "-0.0" or "NaN". A null value is not
                // counted as zero either.
                if (heightValue != null) {
                    heightIsZero = heightValue.equals(0.0F);
                } else {
                    heightIsZero = false;
                }
                if (heightFlags != 0L) {
                    if (heightIsZero) {
                        // Bit 41 marks zero and bit 40 non-zero, in the local snapshot only.
                        // Example: 0.0 sets bit 41, heightText stays null and the input gets "";
                        // 1.5 sets bit 40 and the input gets "1.5".
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
            } else {
                heightValue = null;
                heightIsZero = false;
            }
            // Bits 3, 22 and 23. The single String in viewModel.weight, index 3, selects the unit
            // strings of all nine unit labels together.
            long unitSystemFlags = dirtyFlags & 0xc00008L;
            if (unitSystemFlags != 0L) {
                MutableLiveData unitSystemData;
                if (viewModel != null) {
                    unitSystemData = viewModel.weight;
                } else {
                    unitSystemData = null;
                }
                updateLiveDataRegistration(3, unitSystemData);
                String unitSystem;
                if (unitSystemData != null) {
                    unitSystem = (String) unitSystemData.getValue();
                } else {
                    unitSystem = null;
                }
                boolean isMetric;
                if (unitSystem != null) {
                    // The test is exact and case-sensitive: "Metric", "metric " and null all
                    // select the second resource of each pair, the _in or _lb strings.
                    isMetric = unitSystem.equals("metric");
                } else {
                    isMetric = false;
                }
                if (unitSystemFlags != 0L) {
                    // Adds one of two constant bit groups, picked by isMetric, to the local
                    // snapshot only; the field is not changed.
                    dirtyFlags |= isMetric ? 2497818426618150912L : 1248909213309075456L;
                }
                // Each string comes from the label's own Resources, so it follows that view's
                // current configuration.
                caloriesUnit = this.caloriesUnitLabel.getResources().getString(isMetric ? R.string.suprailiac_cm : R.string.suprailiac_in);
                heartRateUnit = this.heartRateUnitLabel.getResources().getString(isMetric ? R.string.abdominal_cm : R.string.abdominal_in);
                paceUnit = this.paceUnitLabel.getResources().getString(isMetric ? R.string.pectoral_cm : R.string.pectoral_in);
                weightUnit = isMetric ? this.weightUnitLabel.getResources().getString(R.string.neck_cm) : this.weightUnitLabel.getResources().getString(R.string.neck_in);
                distanceUnit = isMetric ? this.distanceUnitLabel.getResources().getString(R.string.thigh_cm) : this.distanceUnitLabel.getResources().getString(R.string.thigh_in);
                primaryUnit = this.primaryUnitLabel.getResources().getString(isMetric ? R.string.body_weight_kg : R.string.body_weight_lb);
                if (isMetric) {
                    setsUnit = this.setsUnitLabel.getResources().getString(R.string.waist_cm);
                } else {
                    setsUnit = this.setsUnitLabel.getResources().getString(R.string.waist_in);
                }
                heightUnit = this.heightUnitLabel.getResources().getString(isMetric ? R.string.triceps_cm : R.string.triceps_in);
                Resources resources;
                int repsUnitId;
                if (isMetric) {
                    resources = this.repsUnitLabel.getResources();
                    repsUnitId = R.string.hip_cm;
                } else {
                    resources = this.repsUnitLabel.getResources();
                    repsUnitId = R.string.hip_in;
                }
                repsUnit = resources.getString(repsUnitId);
            } else {
                // These nulls never reach the labels, since the label writes use this same mask,
                // which is clear on this path.
                setsUnit = null;
                heightUnit = null;
                distanceUnit = null;
                primaryUnit = null;
                weightUnit = null;
                caloriesUnit = null;
                repsUnit = null;
                heartRateUnit = null;
                paceUnit = null;
            }
            // Bits 4, 22 and 23: viewModel.height, index 4, fills the reps input.
            long repsFlags = dirtyFlags & 0xc00010L;
            if (repsFlags != 0L) {
                MutableLiveData repsData;
                if (viewModel != null) {
                    repsData = viewModel.height;
                } else {
                    repsData = null;
                }
                updateLiveDataRegistration(4, repsData);
                if (repsData != null) {
                    repsValue = (Float) repsData.getValue();
                } else {
                    repsValue = null;
                }
                if (repsValue != null) {
                    repsIsZero = repsValue.equals(0.0F);
                } else {
                    repsIsZero = false;
                }
                if (repsFlags != 0L) {
                    if (repsIsZero) {
                        // Bit 27 marks zero, bit 26 non-zero; only bit 26 lets repsText be built
                        // from the number.
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                repsValue = null;
                repsIsZero = false;
            }
            // Bit 5 with bits 22 and 23: viewModel.recordReps sets the visibility of the four
            // reps-row views.
            if ((dirtyFlags & 0xc00020L) != 0L) {
                MutableLiveData repsVisibilityData;
                if (viewModel != null) {
                    repsVisibilityData = viewModel.recordReps;
                } else {
                    repsVisibilityData = null;
                }
                updateLiveDataRegistration(5, repsVisibilityData);
                repsVisibility = safeUnbox(repsVisibilityData != null ? (Integer) repsVisibilityData.getValue() : null);
            } else {
                repsVisibility = 0;
            }
            // Bit 6 with bits 22 and 23: viewModel.recordHeight sets the visibility of the height
            // row.
            if ((dirtyFlags & 0xc00040L) != 0L) {
                MutableLiveData heightVisibilityData;
                if (viewModel != null) {
                    heightVisibilityData = viewModel.recordHeight;
                } else {
                    heightVisibilityData = null;
                }
                updateLiveDataRegistration(6, heightVisibilityData);
                heightVisibility = safeUnbox(heightVisibilityData != null ? (Integer) heightVisibilityData.getValue() : null);
            } else {
                heightVisibility = 0;
            }
            // Bits 7, 22 and 23: viewModel.steps, index 7, fills the pace input; bit 25 marks zero
            // and bit 24 non-zero.
            long paceFlags = dirtyFlags & 0xc00080L;
            if (paceFlags != 0L) {
                MutableLiveData paceData;
                if (viewModel != null) {
                    paceData = viewModel.steps;
                } else {
                    paceData = null;
                }
                updateLiveDataRegistration(7, paceData);
                if (paceData != null) {
                    paceValue = (Float) paceData.getValue();
                } else {
                    paceValue = null;
                }
                if (paceValue != null) {
                    paceIsZero = paceValue.equals(0.0F);
                } else {
                    paceIsZero = false;
                }
                if (paceFlags != 0L) {
                    if (paceIsZero) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
            } else {
                paceValue = null;
                paceIsZero = false;
            }
            // Bits 8, 22 and 23: viewModel.sleep, index 8, fills the heart-rate input; bit 45
            // marks zero and bit 44 non-zero.
            long heartRateFlags = dirtyFlags & 0xc00100L;
            if (heartRateFlags != 0L) {
                MutableLiveData heartRateData;
                if (viewModel != null) {
                    heartRateData = viewModel.sleep;
                } else {
                    heartRateData = null;
                }
                updateLiveDataRegistration(8, heartRateData);
                if (heartRateData != null) {
                    heartRateValue = (Float) heartRateData.getValue();
                } else {
                    heartRateValue = null;
                }
                if (heartRateValue != null) {
                    heartRateIsZero = heartRateValue.equals(0.0F);
                } else {
                    heartRateIsZero = false;
                }
                if (heartRateFlags != 0L) {
                    if (heartRateIsZero) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            } else {
                heartRateIsZero = false;
                heartRateValue = null;
            }
            // Bit 9 with bits 22 and 23: viewModel.recordSets sets the visibility of the sets row.
            if ((dirtyFlags & 0xc00200L) != 0L) {
                MutableLiveData setsVisibilityData;
                if (viewModel != null) {
                    setsVisibilityData = viewModel.recordSets;
                } else {
                    setsVisibilityData = null;
                }
                updateLiveDataRegistration(9, setsVisibilityData);
                setsVisibility = safeUnbox(setsVisibilityData != null ? (Integer) setsVisibilityData.getValue() : null);
            } else {
                setsVisibility = 0;
            }
            // Bits 10, 22 and 23: viewModel.heartRate, index 10, fills the sets input; bit 33
            // marks zero and bit 32 non-zero.
            long setsFlags = dirtyFlags & 0xc00400L;
            if (setsFlags != 0L) {
                MutableLiveData setsData;
                if (viewModel != null) {
                    setsData = viewModel.heartRate;
                } else {
                    setsData = null;
                }
                updateLiveDataRegistration(10, setsData);
                if (setsData != null) {
                    setsValue = (Float) setsData.getValue();
                } else {
                    setsValue = null;
                }
                if (setsValue != null) {
                    setsIsZero = setsValue.equals(0.0F);
                } else {
                    setsIsZero = false;
                }
                if (setsFlags != 0L) {
                    if (setsIsZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                setsValue = null;
                setsIsZero = false;
            }
            // Bits 11, 22 and 23: viewModel.pace, index 11, fills the weight input; bit 59 marks
            // zero and bit 58 non-zero.
            long weightFlags = dirtyFlags & 0xc00800L;
            if (weightFlags != 0L) {
                MutableLiveData weightData;
                if (viewModel != null) {
                    weightData = viewModel.pace;
                } else {
                    weightData = null;
                }
                updateLiveDataRegistration(11, weightData);
                if (weightData != null) {
                    weightValue = (Float) weightData.getValue();
                } else {
                    weightValue = null;
                }
                if (weightValue != null) {
                    weightIsZero = weightValue.equals(0.0F);
                } else {
                    weightIsZero = false;
                }
                if (weightFlags != 0L) {
                    if (weightIsZero) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                weightIsZero = false;
                weightValue = null;
            }
            // Bits 12, 22 and 23: viewModel.bodyFat, index 12, fills the calories input; bit 47
            // marks zero and bit 46 non-zero.
            long caloriesFlags = dirtyFlags & 0xc01000L;
            if (caloriesFlags != 0L) {
                MutableLiveData caloriesData;
                if (viewModel != null) {
                    caloriesData = viewModel.bodyFat;
                } else {
                    caloriesData = null;
                }
                updateLiveDataRegistration(12, caloriesData);
                if (caloriesData != null) {
                    caloriesValue = (Float) caloriesData.getValue();
                } else {
                    caloriesValue = null;
                }
                if (caloriesValue != null) {
                    caloriesIsZero = caloriesValue.equals(0.0F);
                } else {
                    caloriesIsZero = false;
                }
                if (caloriesFlags != 0L) {
                    if (caloriesIsZero) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                caloriesValue = null;
                caloriesIsZero = false;
            }
            // Bits 13, 22 and 23: viewModel.reps holds a Long, index 13, that becomes the
            // calendar's date.
            if ((dirtyFlags & 0xc02000L) != 0L) {
                MutableLiveData dateData;
                if (viewModel != null) {
                    dateData = viewModel.reps;
                } else {
                    dateData = null;
                }
                updateLiveDataRegistration(13, dateData);
                Long dateValue;
                if (dateData != null) {
                    dateValue = (Long) dateData.getValue();
                } else {
                    dateValue = null;
                }
                // A missing value becomes 0L, not "leave the calendar alone": the calendar write
                // below still runs and moves to time 0 if it shows something else.
                if (dateValue != null) {
                    date = dateValue;
                } else {
                    date = 0L;
                }
            } else {
                date = 0L;
            }
            // Bit 14 with bits 22 and 23: viewModel.recordSteps sets the visibility of the steps
            // row.
            if ((dirtyFlags & 0xc04000L) != 0L) {
                MutableLiveData stepsVisibilityData;
                if (viewModel != null) {
                    stepsVisibilityData = viewModel.recordSteps;
                } else {
                    stepsVisibilityData = null;
                }
                updateLiveDataRegistration(14, stepsVisibilityData);
                stepsVisibility = safeUnbox(stepsVisibilityData != null ? (Integer) stepsVisibilityData.getValue() : null);
            } else {
                stepsVisibility = 0;
            }
            // Bits 15, 22 and 23: viewModel.calories, index 15, fills the distance input; bit 31
            // marks zero and bit 30 non-zero.
            long distanceFlags = dirtyFlags & 0xc08000L;
            if (distanceFlags != 0L) {
                MutableLiveData distanceData;
                if (viewModel != null) {
                    distanceData = viewModel.calories;
                } else {
                    distanceData = null;
                }
                updateLiveDataRegistration(15, distanceData);
                if (distanceData != null) {
                    distanceValue = (Float) distanceData.getValue();
                } else {
                    distanceValue = null;
                }
                if (distanceValue != null) {
                    distanceIsZero = distanceValue.equals(0.0F);
                } else {
                    distanceIsZero = false;
                }
                if (distanceFlags != 0L) {
                    if (distanceIsZero) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
            } else {
                distanceValue = null;
                distanceIsZero = false;
            }
            // Bit 16 with bits 22 and 23: viewModel.recordWeight sets the visibility of the weight
            // row.
            if ((dirtyFlags & 0xc10000L) != 0L) {
                MutableLiveData weightVisibilityData;
                if (viewModel != null) {
                    weightVisibilityData = viewModel.recordWeight;
                } else {
                    weightVisibilityData = null;
                }
                updateLiveDataRegistration(16, weightVisibilityData);
                weightVisibility = safeUnbox(weightVisibilityData != null ? (Integer) weightVisibilityData.getValue() : null);
            } else {
                weightVisibility = 0;
            }
            // Bits 17, 22 and 23: viewModel.bodyWeight, index 17, fills the steps input; bit 35
            // marks zero and bit 34 non-zero.
            long stepsFlags = dirtyFlags & 0xc20000L;
            if (stepsFlags != 0L) {
                MutableLiveData stepsData;
                if (viewModel != null) {
                    stepsData = viewModel.bodyWeight;
                } else {
                    stepsData = null;
                }
                updateLiveDataRegistration(17, stepsData);
                if (stepsData != null) {
                    stepsValue = (Float) stepsData.getValue();
                } else {
                    stepsValue = null;
                }
                if (stepsValue != null) {
                    stepsIsZero = stepsValue.equals(0.0F);
                } else {
                    stepsIsZero = false;
                }
                if (stepsFlags != 0L) {
                    if (stepsIsZero) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            } else {
                stepsValue = null;
                stepsIsZero = false;
            }
            // Bit 18 with bits 22 and 23: viewModel.recordHeartRate sets the visibility of the
            // heart-rate row.
            if ((dirtyFlags & 0xc40000L) != 0L) {
                MutableLiveData heartRateVisibilityData;
                if (viewModel != null) {
                    heartRateVisibilityData = viewModel.recordHeartRate;
                } else {
                    heartRateVisibilityData = null;
                }
                updateLiveDataRegistration(18, heartRateVisibilityData);
                heartRateVisibility = safeUnbox(heartRateVisibilityData != null ? (Integer) heartRateVisibilityData.getValue() : null);
            } else {
                heartRateVisibility = 0;
            }
            // Bit 19 with bits 22 and 23: viewModel.recordCalories sets the visibility of the
            // calories row.
            if ((dirtyFlags & 0xc80000L) != 0L) {
                MutableLiveData caloriesVisibilityData;
                if (viewModel != null) {
                    caloriesVisibilityData = viewModel.recordCalories;
                } else {
                    caloriesVisibilityData = null;
                }
                updateLiveDataRegistration(19, caloriesVisibilityData);
                caloriesVisibility = safeUnbox(caloriesVisibilityData != null ? (Integer) caloriesVisibilityData.getValue() : null);
            } else {
                caloriesVisibility = 0;
            }
            // 0xd00000 is bits 20, 22 and 23: viewModel.distance, index 20, fills primaryInput;
            // bit 29 marks zero and bit 28 non-zero.
            long primaryFlags = dirtyFlags & 0xd00000L;
            if (primaryFlags != 0L) {
                MutableLiveData primaryData;
                if (viewModel != null) {
                    primaryData = viewModel.distance;
                } else {
                    primaryData = null;
                }
                updateLiveDataRegistration(20, primaryData);
                if (primaryData != null) {
                    primaryValue = (Float) primaryData.getValue();
                } else {
                    primaryValue = null;
                }
                if (primaryValue != null) {
                    primaryIsZero = primaryValue.equals(0.0F);
                } else {
                    primaryIsZero = false;
                }
                if (primaryFlags != 0L) {
                    if (primaryIsZero) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                primaryValue = null;
                primaryIsZero = false;
            }
            // 0xe00000 is bits 21, 22 and 23: viewModel.recordPace sets the visibility of the pace
            // row.
            if ((dirtyFlags & 0xe00000L) != 0L) {
                MutableLiveData paceVisibilityData;
                if (viewModel != null) {
                    paceVisibilityData = viewModel.recordPace;
                } else {
                    paceVisibilityData = null;
                }
                updateLiveDataRegistration(21, paceVisibilityData);
                paceVisibility = safeUnbox(paceVisibilityData != null ? (Integer) paceVisibilityData.getValue() : null);
            } else {
                paceVisibility = 0;
            }
        } else {
            // Defaults for a pass with no bit from 0 to 23; none of them reaches a view, because
            // each write below is guarded by a mask that is also clear.
            primaryValue = null;
            repsValue = null;
            paceUnit = null;
            heightUnit = null;
            heartRateVisibility = 0;
            paceIsZero = false;
            distanceUnit = null;
            heightIsZero = false;
            heartRateUnit = null;
            repsUnit = null;
            caloriesUnit = null;
            weightUnit = null;
            primaryUnit = null;
            primaryIsZero = false;
            heightValue = null;
            paceVisibility = 0;
            weightVisibility = 0;
            selectedPosition = 0;
            repsVisibility = 0;
            stepsVisibility = 0;
            setsUnit = null;
            repsIsZero = false;
            heartRateIsZero = false;
            paceValue = null;
            heartRateValue = null;
            weightIsZero = false;
            setsValue = null;
            setsIsZero = false;
            weightValue = null;
            caloriesValue = null;
            caloriesIsZero = false;
            distanceValue = null;
            distanceIsZero = false;
            stepsValue = null;
            stepsIsZero = false;
            caloriesVisibility = 0;
            distanceVisibility = 0;
            heightVisibility = 0;
            setsVisibility = 0;
            date = 0L;
        }
        // Text is built only when the value's non-zero bit was set, so a zero never becomes "0.0".
        // String.valueOf of a float gives "3.0" for 3 and "72.5" for 72.5.
        String repsText = (dirtyFlags & 0x4000000L) != 0L ? String.valueOf(safeUnbox(repsValue)) : null;
        String caloriesText = (dirtyFlags & 0x400000000000L) != 0L ? String.valueOf(safeUnbox(caloriesValue)) : null;
        String paceText = (dirtyFlags & 0x1000000L) != 0L ? String.valueOf(safeUnbox(paceValue)) : null;
        String heartRateText = (dirtyFlags & 0x100000000000L) != 0L ? String.valueOf(safeUnbox(heartRateValue)) : null;
        String distanceText = (dirtyFlags & 0x40000000L) != 0L ? String.valueOf(safeUnbox(distanceValue)) : null;
        String setsText = (dirtyFlags & 0x100000000L) != 0L ? String.valueOf(safeUnbox(setsValue)) : null;
        String primaryText = (dirtyFlags & 0x10000000L) != 0L ? String.valueOf(safeUnbox(primaryValue)) : null;
        String heightText = (dirtyFlags & 0x10000000000L) != 0L ? String.valueOf(safeUnbox(heightValue)) : null;
        String stepsText = (dirtyFlags & 0x400000000L) != 0L ? String.valueOf(safeUnbox(stepsValue)) : null;
        String weightText = (dirtyFlags & 0x400000000000000L) != 0L ? String.valueOf(safeUnbox(weightValue)) : null;
        // a zero value is shown as an empty input
        long paceFlags = dirtyFlags & 0xc00080L;
        // Three outcomes: null when the pace mask is clear, so the input is not written; "" for
        // zero; otherwise the number's text.
        String paceInputText;
        if (paceFlags != 0L) {
            paceInputText = paceIsZero ? "" : paceText;
        } else {
            paceInputText = null;
        }
        // The added bits lie above bit 23, so masking the updated snapshot with these values gives
        // the same result as in the read phase.
        long repsFlags = dirtyFlags & 0xc00010L;
        if (repsFlags != 0L) {
            if (repsIsZero) {
                // repsText is replaced in place: zero becomes "", a non-zero value keeps the text
                // built above.
                repsText = "";
            }
        } else {
            repsText = null;
        }
        long primaryFlags = dirtyFlags & 0xd00000L;
        if (primaryFlags != 0L) {
            // The primary row has only an input and a label, so it gets text but no visibility
            // write.
            if (primaryIsZero) {
                primaryText = "";
            }
        } else {
            primaryText = null;
        }
        long distanceFlags = dirtyFlags & 0xc08000L;
        // Nested ternary: a clear mask gives null, zero gives "", any other value its text.
        String distanceInputText = distanceFlags != 0L ? distanceIsZero ? "" : distanceText : null;
        long setsFlags = dirtyFlags & 0xc00400L;
        String setsInputText = setsFlags != 0L ? setsIsZero ? "" : setsText : null;
        long stepsFlags = dirtyFlags & 0xc20000L;
        String stepsInputText;
        if (stepsFlags != 0L) {
            stepsInputText = stepsIsZero ? "" : stepsText;
        } else {
            stepsInputText = null;
        }
        long heightFlags = dirtyFlags & 0xc00004L;
        String heightInputText;
        if (heightFlags != 0L) {
            heightInputText = heightIsZero ? "" : heightText;
        } else {
            heightInputText = null;
        }
        long heartRateFlags = dirtyFlags & 0xc00100L;
        String heartRateInputText;
        if (heartRateFlags != 0L) {
            heartRateInputText = heartRateIsZero ? "" : heartRateText;
        } else {
            heartRateInputText = null;
        }
        long caloriesFlags = dirtyFlags & 0xc01000L;
        String caloriesInputText = caloriesFlags != 0L ? caloriesIsZero ? "" : caloriesText : null;
        long weightFlags = dirtyFlags & 0xc00800L;
        String weightInputText = weightFlags != 0L ? weightIsZero ? "" : weightText : null;
        // All four heart-rate views share one visibility value, so the row shows or hides as a
        // whole.
        if ((dirtyFlags & 0xc40000L) != 0L) {
            this.heartRateDecrementButton.setVisibility(heartRateVisibility);
            this.heartRateInput.setVisibility(heartRateVisibility);
            this.heartRateUnitLabel.setVisibility(heartRateVisibility);
            this.heartRateIncrementButton.setVisibility(heartRateVisibility);
        }
        if (heartRateFlags != 0L) {
            TextViewBindingAdapter.setText(this.heartRateInput, heartRateInputText);
        }
        // Every unit label is rewritten when the unit-system string or the view model changes,
        // even if only one label's text differs.
        if ((dirtyFlags & 0xc00008L) != 0L) {
            TextViewBindingAdapter.setText(this.heartRateUnitLabel, heartRateUnit);
            TextViewBindingAdapter.setText(this.primaryUnitLabel, primaryUnit);
            TextViewBindingAdapter.setText(this.repsUnitLabel, repsUnit);
            TextViewBindingAdapter.setText(this.weightUnitLabel, weightUnit);
            TextViewBindingAdapter.setText(this.paceUnitLabel, paceUnit);
            TextViewBindingAdapter.setText(this.caloriesUnitLabel, caloriesUnit);
            TextViewBindingAdapter.setText(this.distanceUnitLabel, distanceUnit);
            TextViewBindingAdapter.setText(this.heightUnitLabel, heightUnit);
            TextViewBindingAdapter.setText(this.setsUnitLabel, setsUnit);
        }
        if ((dirtyFlags & 0xc04000L) != 0L) {
            this.stepsDecrementButton.setVisibility(stepsVisibility);
            this.stepsInput.setVisibility(stepsVisibility);
            this.stepsUnitLabel.setVisibility(stepsVisibility);
            this.stepsIncrementButton.setVisibility(stepsVisibility);
        }
        if (stepsFlags != 0L) {
            TextViewBindingAdapter.setText(this.stepsInput, stepsInputText);
        }
        if (primaryFlags != 0L) {
            TextViewBindingAdapter.setText(this.primaryInput, primaryText);
        }
        if ((dirtyFlags & 0xc02000L) != 0L) {
            CalendarView view = this.calendarView;
            // Comparing first skips setDate when the calendar already shows this time value.
            if (view.getDate() != date) {
                view.setDate(date);
            }
        }
        if ((dirtyFlags & 0xc00020L) != 0L) {
            this.repsDecrementButton.setVisibility(repsVisibility);
            this.repsInput.setVisibility(repsVisibility);
            this.repsUnitLabel.setVisibility(repsVisibility);
            this.repsIncrementButton.setVisibility(repsVisibility);
        }
        if (repsFlags != 0L) {
            TextViewBindingAdapter.setText(this.repsInput, repsText);
        }
        if ((dirtyFlags & 0xc00002L) != 0L) {
            AdapterView view = this.spinner;
            // setSelection runs only when the position differs, so a pass never re-selects the
            // item already chosen.
            if (view.getSelectedItemPosition() != selectedPosition) {
                view.setSelection(selectedPosition);
            }
        }
        if ((dirtyFlags & 0xc10000L) != 0L) {
            this.weightDecrementButton.setVisibility(weightVisibility);
            this.weightInput.setVisibility(weightVisibility);
            this.weightUnitLabel.setVisibility(weightVisibility);
            this.weightIncrementButton.setVisibility(weightVisibility);
        }
        if (weightFlags != 0L) {
            TextViewBindingAdapter.setText(this.weightInput, weightInputText);
        }
        // Visibility uses bit 21 while the text below uses bit 7, so each can change without
        // redoing the other.
        if ((0xe00000L & dirtyFlags) != 0L) {
            this.paceDecrementButton.setVisibility(paceVisibility);
            this.paceInput.setVisibility(paceVisibility);
            this.paceUnitLabel.setVisibility(paceVisibility);
            this.paceIncrementButton.setVisibility(paceVisibility);
        }
        if (paceFlags != 0L) {
            TextViewBindingAdapter.setText(this.paceInput, paceInputText);
        }
        if ((0xc80000L & dirtyFlags) != 0L) {
            this.caloriesDecrementButton.setVisibility(caloriesVisibility);
            this.caloriesInput.setVisibility(caloriesVisibility);
            this.caloriesUnitLabel.setVisibility(caloriesVisibility);
            this.caloriesIncrementButton.setVisibility(caloriesVisibility);
        }
        if (caloriesFlags != 0L) {
            TextViewBindingAdapter.setText(this.caloriesInput, caloriesInputText);
        }
        // Row visibility comes from recordDistance at bit 0, the input text from
        // viewModel.calories at bit 15.
        if ((dirtyFlags & 0xc00001L) != 0L) {
            this.distanceDecrementButton.setVisibility(distanceVisibility);
            this.distanceInput.setVisibility(distanceVisibility);
            this.distanceUnitLabel.setVisibility(distanceVisibility);
            this.distanceIncrementButton.setVisibility(distanceVisibility);
        }
        if (distanceFlags != 0L) {
            TextViewBindingAdapter.setText(this.distanceInput, distanceInputText);
        }
        if ((dirtyFlags & 0xc00040L) != 0L) {
            this.heightDecrementButton.setVisibility(heightVisibility);
            this.heightInput.setVisibility(heightVisibility);
            this.heightUnitLabel.setVisibility(heightVisibility);
            this.heightIncrementButton.setVisibility(heightVisibility);
        }
        if (heightFlags != 0L) {
            TextViewBindingAdapter.setText(this.heightInput, heightInputText);
        }
        // The sets row takes visibility from recordSets at bit 9 and its text from
        // viewModel.heartRate at bit 10.
        if ((dirtyFlags & 0xc00200L) != 0L) {
            this.setsDecrementButton.setVisibility(setsVisibility);
            this.setsInput.setVisibility(setsVisibility);
            this.setsUnitLabel.setVisibility(setsVisibility);
            this.setsIncrementButton.setVisibility(setsVisibility);
        }
        if (setsFlags != 0L) {
            TextViewBindingAdapter.setText(this.setsInput, setsInputText);
        }
    }


    /**
     * localFieldId is the index the LiveData was registered under in executeBindings, from 0 to
     * 21. A true result reports that a pass is needed; any other index falls through and returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean dirtyFlag = false;
        switch (localFieldId) {
            case 0:
                return onDistanceVisibilityChanged(fieldId);
            case 1:
                return onSelectedPositionChanged(fieldId);
            case 2:
                return onHeightValueChanged(fieldId);
            case 3:
                return onUnitSystemChanged(fieldId);
            case 4:
                return onRepsValueChanged(fieldId);
            case 5:
                return onRepsVisibilityChanged(fieldId);
            case 6:
                return onHeightVisibilityChanged(fieldId);
            case 7:
                return onPaceValueChanged(fieldId);
            case 8:
                return onHeartRateValueChanged(fieldId);
            case 9:
                return onSetsVisibilityChanged(fieldId);
            case 10:
                return onSetsValueChanged(fieldId);
            case 11:
                return onWeightValueChanged(fieldId);
            case 12:
                return onCaloriesValueChanged(fieldId);
            case 13:
                return onDateChanged(fieldId);
            case 14:
                return onStepsVisibilityChanged(fieldId);
            case 15:
                return onDistanceValueChanged(fieldId);
            case 16:
                return onWeightVisibilityChanged(fieldId);
            case 17:
                return onStepsValueChanged(fieldId);
            case 18:
                return onHeartRateVisibilityChanged(fieldId);
            case 19:
                return onCaloriesVisibilityChanged(fieldId);
            case 20:
                return onPrimaryValueChanged(fieldId);
            case 21:
                return onPaceVisibilityChanged(fieldId);
        }
        return dirtyFlag;
    }

    /**
     * Only fieldId 0 counts as a change; any other id leaves the bits alone and returns false.
     * This bit leads to re-reading recordDistance and the distance row's visibility.
     */
    public final boolean onDistanceVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0 matches updateLiveDataRegistration(0, ...) and the mask 0xc00001. Each handler below sets bit
                // 1 << localFieldId.
                this.dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1, which re-reads viewModel.duration and may move the spinner.
     */
    public final boolean onSelectedPositionChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 2, which re-reads viewModel.water and rewrites the height input.
     */
    public final boolean onHeightValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 3, which re-reads the unit-system string and rewrites all nine unit labels.
     */
    public final boolean onUnitSystemChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 4, which re-reads viewModel.height and rewrites the reps input.
     */
    public final boolean onRepsValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 5, which updates the reps row's visibility.
     */
    public final boolean onRepsVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 6, which updates the height row's visibility.
     */
    public final boolean onHeightVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 64;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 7, which re-reads viewModel.steps and rewrites the pace input.
     */
    public final boolean onPaceValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 128;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 8, which re-reads viewModel.sleep and rewrites the heart-rate input.
     */
    public final boolean onHeartRateValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 256;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 9, which updates the sets row's visibility.
     */
    public final boolean onSetsVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 512;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 10, which re-reads viewModel.heartRate and rewrites the sets input.
     */
    public final boolean onSetsValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1024;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 11, which re-reads viewModel.pace and rewrites the weight input.
     */
    public final boolean onWeightValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2048;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 12, which re-reads viewModel.bodyFat and rewrites the calories input.
     */
    public final boolean onCaloriesValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 4096;
            }
            return true;
        }
        return false;
    }

    /**
     * Marks the date LiveData as changed, so the next pass compares it with the calendar and may
     * call setDate.
     */
    public final boolean onDateChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // 8192 is 1 << 13, and matches updateLiveDataRegistration(13, ...) and the mask 0xc02000 used for the
                // calendar date.
                this.dirtyFlags |= 8192;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 14, which updates the steps row's visibility.
     */
    public final boolean onStepsVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 16384;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 15, which re-reads viewModel.calories and rewrites the distance input.
     */
    public final boolean onDistanceValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 32768;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 16, which updates the weight row's visibility.
     */
    public final boolean onWeightVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 65536;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 17, which re-reads viewModel.bodyWeight and rewrites the steps input.
     */
    public final boolean onStepsValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 131072;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 18, which updates the heart-rate row's visibility.
     */
    public final boolean onHeartRateVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 262144;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 19, which updates the calories row's visibility.
     */
    public final boolean onCaloriesVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 524288;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 20, which re-reads viewModel.distance and rewrites primaryInput.
     */
    public final boolean onPrimaryValueChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1048576;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 21, which updates the pace row's visibility.
     */
    private boolean onPaceVisibilityChanged(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 2097152;
            }
            return true;
        }
        return false;
    }

    /**
     * Replaces the flags with bit 23 alone rather than adding to them; since every mask holds bit
     * 23, the next pass still re-reads every LiveData and rewrites every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8388608L;
        }
        requestRebind();
    }

    /**
     * Accepts only variable id 6. Another id returns false and changes nothing; an object that is
     * not an ExerciseSettingsViewModel makes the cast throw a ClassCastException.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (variableId != 6) {
            return false;
        }
        setViewModel((ExerciseSettingsViewModel) variable);
        return true;
    }

    /** Bit 22 marks the view model itself as changed; every mask of executeBindings holds it. */
    @Override
    public final void setViewModel(ExerciseSettingsViewModel viewModel) {
        // The field is assigned outside the lock, and bit 22 is then ORed in, so bits already
        // pending are kept.
        this.viewModel = viewModel;
        synchronized (this) {
            this.dirtyFlags |= 4194304L;
        }
        // Tells observers of property 6, the same id setVariable accepts, that the view model
        // changed.
        notifyPropertyChanged(6);
        requestRebind();
    }

    /**
     * True while any bit is set, including bits a handler set after the last pass took its
     * snapshot.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
