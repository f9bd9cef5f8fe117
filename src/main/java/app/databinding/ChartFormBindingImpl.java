/*
 * Keeps the views of a body-measurement form in step with a BodyTrackerViewModel. The constructor
 * pulls the views out of the inflated layout, clears their tags and queues a first bind, and
 * bindPresenter swaps the view model and queues another. Each observed LiveData reports a change
 * through onFieldChange, which sends its local id to a small handler that sets one bit in
 * mDirtyFlags. executeBindings then takes and clears the pending bits under the object lock, reads
 * and re-registers only the dirty fields, and writes input texts, unit labels, result texts, row
 * visibilities and the spinner selection. Both dirty words are shared state, and every read or
 * write of them holds synchronized (this).
 */
package app.databinding;

import app.brarario.R;

import android.content.res.Resources;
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
import androidx.lifecycle.MutableLiveData;
import app.brarario.BR;
import app.model.BodyTrackerViewModel;

/**
 * Binds the chart form layout to a BodyTrackerViewModel. Each observed view-model field has a
 * local field id from 0 to 23, and a change to field n sets bit 1<<n in mDirtyFlags. Bit 24 means
 * the view model was replaced and bit 25 means a full rebind. Every refresh mask in
 * executeBindings includes both of these bits (0x3000000), so either one forces every view to be
 * rewritten.
 */
public final class ChartFormBindingImpl extends ChartScreenBinding {

    // Maps the ids of views that are not bound by tag to their slot in the bindings array.
    public static final SparseIntArray idToIndex = new SparseIntArray();
    /**
     * Starts with every bit set, but the constructor overwrites it with bit 25 alone before it
     * calls requestRebind, so executeBindings never sees the all-ones value.
     */
    public long mDirtyFlags = -1L;
    /**
     * Second dirty word. Only the local copy in executeBindings gets bits: bit 0 or 1 when the
     * waist value is non-zero or zero, and bit 2 or 3 when the units are imperial or metric. Bit 0
     * is what lets the waist input receive its formatted number.
     */
    public long mDirtyFlags2 = -1L;

    static {
        // Each entry puts a view found by id into a slot past the tagged views, which fill slots 0
        // to 43. These thirteen entries cover slots 44 to 56, which is why mapBindings is asked
        // for 57 slots.
        idToIndex.put(2131296747, 44);
        idToIndex.put(R.id.muscle_7, 45);
        idToIndex.put(R.id.muscle_11, 46);
        idToIndex.put(R.id.muscle_17, 47);
        idToIndex.put(R.id.scale, 48);
        idToIndex.put(R.id.bodyWeightChart, 49);
        idToIndex.put(R.id.bodyFatChart, 50);
        idToIndex.put(R.id.bodyTrackerChartsTitle, 51);
        idToIndex.put(2131296814, 52);
        idToIndex.put(2131296811, 53);
        idToIndex.put(R.id.saveMeasurementsButton, 54);
        idToIndex.put(R.id.weightDecrementButton, 55);
        idToIndex.put(R.id.weightIncrementButton, 56);
    }

    /**
     * Collects the views of the inflated layout into a 57-slot array, with idToIndex placing the
     * untagged ones, and passes that array to the private constructor.
     */
    public ChartFormBindingImpl(View root) {
        this(root, mapBindings(null, root, 57, null, idToIndex));
    }

    private ChartFormBindingImpl(View root, Object[] bindings) {
        // Casts each slot to the view type the parent constructor expects, in its parameter order.
        // If a slot holds a view of another type, the constructor fails here with
        // ClassCastException. The charts, the title and the save, increment and decrement buttons
        // come from the idToIndex slots.
        super(root, (Button) bindings[26], (EditText) bindings[25], (TextView) bindings[24], (Button) bindings[27],
                (ConstraintLayout) bindings[0], (TextView) bindings[3], (LineChart) bindings[50],
                (Button) bindings[42], (EditText) bindings[41], (TextView) bindings[40], (Button) bindings[43],
                (Button) bindings[55], (EditText) bindings[7], (LineChart) bindings[49], (TextView) bindings[6],
                (Button) bindings[56], (Button) bindings[18], (EditText) bindings[17], (TextView) bindings[16],
                (Button) bindings[19], (TextView) bindings[1], (Spinner) bindings[5], (Button) bindings[10],
                (EditText) bindings[9], (TextView) bindings[8], (Button) bindings[11], (Button) bindings[22],
                (EditText) bindings[21], (TextView) bindings[20], (Button) bindings[23], (TextView) bindings[51],
                (Button) bindings[54], (Button) bindings[34], (EditText) bindings[33], (TextView) bindings[32],
                (Button) bindings[35], (TextView) bindings[4], (TextView) bindings[2], (Button) bindings[38],
                (EditText) bindings[37], (TextView) bindings[36], (Button) bindings[39], (Button) bindings[30],
                (EditText) bindings[29], (TextView) bindings[28], (Button) bindings[31], (Button) bindings[14],
                (EditText) bindings[13], (TextView) bindings[12], (Button) bindings[15]);
        // Removes the binding tag from each of the 44 views fetched by tag (slots 0 to 43), so no
        // tag is left on a view after mapping.
        calfChartButton.setTag(null);
        calfInput.setTag(null);
        calfUnitLabel.setTag(null);
        calfSaveButton.setTag(null);
        rootLayout.setTag(null);
        bmiCategoryText.setTag(null);
        neckChartButton.setTag(null);
        neckInput.setTag(null);
        neckLabel.setTag(null);
        neckSaveButton.setTag(null);
        weightInput.setTag(null);
        weightUnitLabel.setTag(null);
        chestChartButton.setTag(null);
        chestInput.setTag(null);
        chestUnitLabel.setTag(null);
        chestSaveButton.setTag(null);
        unitSystemLabel.setTag(null);
        selectionSpinner.setTag(null);
        waistChartButton.setTag(null);
        waistInput.setTag(null);
        waistUnitLabel.setTag(null);
        waistSaveButton.setTag(null);
        thighChartButton.setTag(null);
        thighInput.setTag(null);
        thighUnitLabel.setTag(null);
        thighSaveButton.setTag(null);
        forearmChartButton.setTag(null);
        forearmInput.setTag(null);
        forearmUnitLabel.setTag(null);
        forearmSaveButton.setTag(null);
        bmiText.setTag(null);
        bodyFatText.setTag(null);
        bicepChartButton.setTag(null);
        bicepInput.setTag(null);
        bicepUnitLabel.setTag(null);
        bicepSaveButton.setTag(null);
        shoulderChartButton.setTag(null);
        shoulderInput.setTag(null);
        shoulderUnitLabel.setTag(null);
        shoulderSaveButton.setTag(null);
        hipsChartButton.setTag(null);
        hipsInput.setTag(null);
        hipsUnitLabel.setTag(null);
        hipsSaveButton.setTag(null);
        // Stores this binding on the root view, so the binding can be found again from that view.
        setRootTag(root);
        synchronized (this) {
            // Bit 25 (0x2000000) alone requests the first full bind. mDirtyFlags2 is cleared so
            // only the row 1 text bits computed in executeBindings ever set it.
            mDirtyFlags = 33554432L;
            mDirtyFlags2 = 0L;
        }
        // Queues executeBindings instead of running it now. The queued pass sees bit 25 and fills
        // every view, with a null view model unless bindPresenter has run before it.
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Calling this while no view model is set rewrites every view to its absent state:
            // unit labels get null text, every row becomes visible because visibility 0 is
            // View.VISIBLE, and the spinner moves to position 0.
            mDirtyFlags = 33554432L;
            mDirtyFlags2 = 0L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the viewModel variable id is accepted; any other id returns false and changes
        // nothing. A value of another type fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            bindPresenter((BodyTrackerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void bindPresenter(BodyTrackerViewModel viewModel) {
        // Setting a null view model is allowed. executeBindings then treats every field as absent:
        // texts and units become null, visibilities become 0, and no value counts as zero.
        this.presenter = viewModel;
        synchronized (this) {
            // Bit 24 marks the view model as replaced, which makes executeBindings re-read every
            // field of the new one.
            mDirtyFlags |= 0x1000000L;
        }
        notifyPropertyChanged(6);
        // The rebind is requested after bit 24 is set under the lock, so the queued pass is sure
        // to see the new view model.
        requestRebind();
    }

    /**
     * Handler for local field 4, which feeds the calf input text. Only field id 0, a change of the
     * LiveData itself, sets its bit and returns true; any other id returns false, and this field
     * then triggers no rebind. The other handlers below follow the same rule with their own bit.
     */
    public final boolean onChangeViewModelRow5Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 3, which feeds the category label. Bit 3 makes executeBindings read the index
     * again and choose between an empty label and a looked-up string.
     */
    public final boolean onChangeViewModelCategoryIndex(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 21, which feeds the bmiText result text.
     */
    public final boolean onChangeViewModelSecondResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 19, which feeds the neck input text.
     */
    public final boolean onChangeViewModelRow9Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 22, which feeds the weight input text.
     */
    public final boolean onChangeViewModelInputValue(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 1, which feeds the chest input text.
     */
    public final boolean onChangeViewModelRow3Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 2, which feeds the bodyFatText result text.
     */
    public final boolean onChangeViewModelFirstResult(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 0, which drives the selection of selectionSpinner.
     */
    public final boolean onChangeViewModelSpinnerPosition(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 5, which feeds the waist input text. Its zero test is recorded in the second
     * dirty word instead of the first.
     */
    public final boolean onChangeViewModelRow1Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 15, which feeds the thigh input text.
     */
    public final boolean onChangeViewModelRow4Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 20, which sets the visibility of the four calf views.
     */
    public final boolean onChangeViewModelRow5Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 6, which sets the visibility of the neck chart button, input, label and save
     * button.
     */
    public final boolean onChangeViewModelRow9Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 13, which sets the visibility of the four chest views.
     */
    public final boolean onChangeViewModelRow3Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 8, which sets the visibility of the four waist views.
     */
    public final boolean onChangeViewModelRow1Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 9, which sets the visibility of the four forearm views.
     */
    public final boolean onChangeViewModelRow7Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 12, the unit-system string. It switches all ten unit labels at once.
     */
    public final boolean onChangeViewModelUnitSystem(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 10, which sets the visibility of the four bicep views.
     */
    public final boolean onChangeViewModelRow8Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 14, which sets the visibility of the four shoulder views.
     */
    public final boolean onChangeViewModelRow6Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 16, which sets the visibility of the four hips views.
     */
    public final boolean onChangeViewModelRow2Visibility(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 18, which feeds the forearm input text.
     */
    public final boolean onChangeViewModelRow7Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 7, which feeds the bicep input text.
     */
    public final boolean onChangeViewModelRow8Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 11, which feeds the shoulder input text.
     */
    public final boolean onChangeViewModelRow6Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        }
        return false;
    }

    /**
     * Local field 17, which feeds the hips input text.
     */
    public final boolean onChangeViewModelRow2Value(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        long dirtyFlags;
        // Copies both dirty words and zeroes them in one locked step. A field change that arrives
        // while this pass runs sets its bit again, and the next pass handles it, so the change is
        // not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            dirtyFlags2 = mDirtyFlags2;
            mDirtyFlags2 = 0L;
        }
        // Read once, so the whole pass works on one view model. If bindPresenter swaps it during
        // the pass, the swap sets bit 24 and queues a pass of its own.
        BodyTrackerViewModel viewModel = this.presenter;
        // Every local below gets a value on every path, either from the view model or a default of
        // null, false or 0. A default is never written to a view, because each write is guarded by
        // the same mask that guards the read.
        boolean row3IsZero;
        boolean categoryUnset;
        boolean row5IsZero;
        Float row5Value;
        Float row1Value;
        boolean row1IsZero;
        boolean row8IsZero;
        Float row6Value;
        boolean row6IsZero;
        String row2Unit;
        Float row4Value;
        boolean row4IsZero;
        Float row2Value;
        boolean row2IsZero;
        Float row7Value;
        boolean row7IsZero;
        Float row9Value;
        boolean row9IsZero;
        boolean inputIsZero;
        String secondResultString;
        String firstResultString;
        Integer categoryIndex;
        String valueUnit;
        String headerUnit;
        Float inputValue;
        int row5Visibility;
        Float row8Value;
        String row3Unit;
        String row1Unit;
        Float row3Value;
        String row5Unit;
        String row4Unit;
        String row6Unit;
        String row8Unit;
        String row7Unit;
        int row9Visibility;
        int row3Visibility;
        int spinnerPosition;
        int row1Visibility;
        int row4Visibility;
        int row7Visibility;
        int row8Visibility;
        int row6Visibility;
        int row2Visibility;
        // Tests bits 0 to 25 only. The higher bits of the local copy are set later in this pass,
        // so none of them can be set yet. If no bit in this range is set, the else branch fills in
        // defaults and no view is written.
        if ((0x3ffffffL & dirtyFlags) != 0L) {
            // Each block tests its own field bit together with bits 24 and 25 (0x3000000), so a
            // new view model or a full rebind reads every field.
            if ((dirtyFlags & 0x3000001L) != 0L) {
                MutableLiveData spinnerPositionData;
                if (viewModel != null) {
                    spinnerPositionData = viewModel.getMeasurementMethod();
                } else {
                    spinnerPositionData = null;
                }
                // This step runs even when the view model is null, passing null with the same
                // local id. The id given here must match the bit tested above, 0 for bit 0, and
                // the case in onFieldChange.
                updateLiveDataRegistration(0, spinnerPositionData);
                // A missing LiveData or a null value unboxes to 0, so the spinner then goes to its
                // first position.
                spinnerPosition = safeUnbox(spinnerPositionData != null ? (Integer) spinnerPositionData.getValue() : null);
            } else {
                spinnerPosition = 0;
            }
            // Value fields follow one pattern. The code reads the Float, tests whether it equals
            // 0.0F, and sets one of two high bits on the local copy, so the formatting step knows
            // which text to build. For the chest value, bit 47 means zero and bit 46 means
            // non-zero.
            long row3Changed = dirtyFlags & 0x3000002L;
            if (row3Changed != 0L) {
                MutableLiveData row3ValueData;
                if (viewModel != null) {
                    row3ValueData = viewModel.getChest();
                } else {
                    row3ValueData = null;
                }
                updateLiveDataRegistration(1, row3ValueData);
                if (row3ValueData != null) {
                    row3Value = (Float) row3ValueData.getValue();
                } else {
                    row3Value = null;
                }
                if (row3Value != null) {
                    // Float.equals compares bit patterns, so only +0.0F counts as zero. A value of
                    // -0.0F fails the test and is later shown as "-0.0".
                    row3IsZero = row3Value.equals(0.0F);
                } else {
                    // A null value is not counted as zero. It takes the non-zero branch, safeUnbox
                    // turns it into 0, and the input then shows "0.0".
                    row3IsZero = false;
                }
                if (row3Changed != 0L) {
                    if (row3IsZero) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
            } else {
                row3Value = null;
                row3IsZero = false;
            }
            if ((dirtyFlags & 0x3000004L) != 0L) {
                MutableLiveData firstResultData;
                if (viewModel != null) {
                    firstResultData = viewModel.getBodyFat();
                } else {
                    firstResultData = null;
                }
                updateLiveDataRegistration(2, firstResultData);
                Float firstResult = firstResultData != null ? (Float) firstResultData.getValue() : null;
                // The Float, or null, is passed as the single format argument of the
                // result_one_decimal string resource, which is resolved through the result view's
                // own Resources.
                firstResultString = bodyFatText.getResources().getString(R.string.result_one_decimal, firstResult);
            } else {
                firstResultString = null;
            }
            // An index of -1 sets bit 37, so the label is cleared. Any other index, null included,
            // sets bit 36, so the label is looked up in the category array.
            long categoryChanged = dirtyFlags & 0x3000008L;
            if (categoryChanged != 0L) {
                MutableLiveData categoryIndexData;
                if (viewModel != null) {
                    categoryIndexData = viewModel.getBodyAge();
                } else {
                    categoryIndexData = null;
                }
                updateLiveDataRegistration(3, categoryIndexData);
                if (categoryIndexData != null) {
                    categoryIndex = (Integer) categoryIndexData.getValue();
                } else {
                    categoryIndex = null;
                }
                if (categoryIndex != null) {
                    categoryUnset = categoryIndex.equals(-1);
                } else {
                    categoryUnset = false;
                }
                if (categoryChanged != 0L) {
                    if (categoryUnset) {
                        dirtyFlags |= 0x2000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000L;
                    }
                }
            } else {
                categoryIndex = null;
                categoryUnset = false;
            }
            // For the calf value, bit 59 means zero and bit 58 means non-zero.
            long row5Changed = dirtyFlags & 0x3000010L;
            if (row5Changed != 0L) {
                MutableLiveData row5ValueData;
                if (viewModel != null) {
                    row5ValueData = viewModel.getCalf();
                } else {
                    row5ValueData = null;
                }
                updateLiveDataRegistration(4, row5ValueData);
                if (row5ValueData != null) {
                    row5Value = (Float) row5ValueData.getValue();
                } else {
                    row5Value = null;
                }
                if (row5Value != null) {
                    row5IsZero = row5Value.equals(0.0F);
                } else {
                    row5IsZero = false;
                }
                if (row5Changed != 0L) {
                    if (row5IsZero) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
            } else {
                row5Value = null;
                row5IsZero = false;
            }
            // The waist value records its zero test in dirtyFlags2, bit 1 for zero and bit 0 for
            // non-zero, because the formatting step reads its choice from that word.
            long row1Changed = dirtyFlags & 0x3000020L;
            if (row1Changed != 0L) {
                MutableLiveData row1ValueData;
                if (viewModel != null) {
                    row1ValueData = viewModel.getWaist();
                } else {
                    row1ValueData = null;
                }
                updateLiveDataRegistration(5, row1ValueData);
                if (row1ValueData != null) {
                    row1Value = (Float) row1ValueData.getValue();
                } else {
                    row1Value = null;
                }
                if (row1Value != null) {
                    row1IsZero = row1Value.equals(0.0F);
                } else {
                    row1IsZero = false;
                }
                if (row1Changed != 0L) {
                    if (row1IsZero) {
                        dirtyFlags2 |= 2L;
                    } else {
                        dirtyFlags2 |= 1L;
                    }
                }
            } else {
                row1Value = null;
                row1IsZero = false;
            }
            if ((dirtyFlags & 0x3000040L) != 0L) {
                MutableLiveData row9VisibilityData;
                if (viewModel != null) {
                    row9VisibilityData = viewModel.getForearmGoal();
                } else {
                    row9VisibilityData = null;
                }
                updateLiveDataRegistration(6, row9VisibilityData);
                // Visibility fields hold an Android visibility constant as an Integer. A null
                // value unboxes to 0, which is View.VISIBLE, so a row whose field has no value
                // stays shown.
                row9Visibility = safeUnbox(row9VisibilityData != null ? (Integer) row9VisibilityData.getValue() : null);
            } else {
                row9Visibility = 0;
            }
            // For the bicep value, bit 49 means zero and bit 48 means non-zero.
            long row8Changed = dirtyFlags & 0x3000080L;
            if (row8Changed != 0L) {
                MutableLiveData row8ValueData;
                if (viewModel != null) {
                    row8ValueData = viewModel.getBicep();
                } else {
                    row8ValueData = null;
                }
                updateLiveDataRegistration(7, row8ValueData);
                if (row8ValueData != null) {
                    row8Value = (Float) row8ValueData.getValue();
                } else {
                    row8Value = null;
                }
                if (row8Value != null) {
                    row8IsZero = row8Value.equals(0.0F);
                } else {
                    row8IsZero = false;
                }
                if (row8Changed != 0L) {
                    if (row8IsZero) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
            } else {
                row8Value = null;
                row8IsZero = false;
            }
            if ((dirtyFlags & 0x3000100L) != 0L) {
                MutableLiveData row1VisibilityData;
                if (viewModel != null) {
                    row1VisibilityData = viewModel.getWeightGoal();
                } else {
                    row1VisibilityData = null;
                }
                updateLiveDataRegistration(8, row1VisibilityData);
                row1Visibility = safeUnbox(row1VisibilityData != null ? (Integer) row1VisibilityData.getValue() : null);
            } else {
                row1Visibility = 0;
            }
            if ((dirtyFlags & 0x3000200L) != 0L) {
                MutableLiveData row7VisibilityData;
                if (viewModel != null) {
                    row7VisibilityData = viewModel.getShoulderGoal();
                } else {
                    row7VisibilityData = null;
                }
                updateLiveDataRegistration(9, row7VisibilityData);
                row7Visibility = safeUnbox(row7VisibilityData != null ? (Integer) row7VisibilityData.getValue() : null);
            } else {
                row7Visibility = 0;
            }
            if ((dirtyFlags & 0x3000400L) != 0L) {
                MutableLiveData row8VisibilityData;
                if (viewModel != null) {
                    row8VisibilityData = viewModel.getChestGoal();
                } else {
                    row8VisibilityData = null;
                }
                updateLiveDataRegistration(10, row8VisibilityData);
                row8Visibility = safeUnbox(row8VisibilityData != null ? (Integer) row8VisibilityData.getValue() : null);
            } else {
                row8Visibility = 0;
            }
            // For the shoulder value, bit 55 means zero and bit 54 means non-zero.
            long row6Changed = dirtyFlags & 0x3000800L;
            if (row6Changed != 0L) {
                MutableLiveData row6ValueData;
                if (viewModel != null) {
                    row6ValueData = viewModel.getShoulder();
                } else {
                    row6ValueData = null;
                }
                updateLiveDataRegistration(11, row6ValueData);
                if (row6ValueData != null) {
                    row6Value = (Float) row6ValueData.getValue();
                } else {
                    row6Value = null;
                }
                if (row6Value != null) {
                    row6IsZero = row6Value.equals(0.0F);
                } else {
                    row6IsZero = false;
                }
                if (row6Changed != 0L) {
                    if (row6IsZero) {
                        dirtyFlags |= 0x80000000000000L;
                    } else {
                        dirtyFlags |= 0x40000000000000L;
                    }
                }
            } else {
                row6Value = null;
                row6IsZero = false;
            }
            // One string picks every unit label at once. Only an exact, case-sensitive match with
            // "metric" selects the metric strings; null or any other text selects the imperial
            // ones.
            long unitSystemChanged = dirtyFlags & 0x3001000L;
            if (unitSystemChanged != 0L) {
                MutableLiveData unitSystemData;
                if (viewModel != null) {
                    unitSystemData = viewModel.getFatGoal();
                } else {
                    unitSystemData = null;
                }
                updateLiveDataRegistration(12, unitSystemData);
                String unitSystem;
                if (unitSystemData != null) {
                    unitSystem = (String) unitSystemData.getValue();
                } else {
                    unitSystem = null;
                }
                boolean metric;
                if (unitSystem != null) {
                    metric = unitSystem.equals("metric");
                } else {
                    metric = false;
                }
                if (unitSystemChanged != 0L) {
                    // Records the chosen branch in high bits of the local dirty word and in
                    // dirtyFlags2, bit 3 for metric or bit 2 for imperial. The label strings below
                    // are chosen by testing metric directly.
                    long unitFlags;
                    if (metric) {
                        dirtyFlags |= 0xa2200a8880000000L;
                        unitFlags = 8L;
                    } else {
                        dirtyFlags |= 0x5110054440000000L;
                        unitFlags = 4L;
                    }
                    dirtyFlags2 |= unitFlags;
                }
                // Resolves ten label texts, each through its own view's Resources. The unit block
                // further down writes them, under the same 0x3001000 mask.
                row5Unit = calfUnitLabel.getResources().getString(metric ? R.string.abdominal_cm : R.string.abdominal_in);
                if (metric) {
                    row1Unit = waistUnitLabel.getResources().getString(R.string.neck_cm);
                } else {
                    row1Unit = waistUnitLabel.getResources().getString(R.string.neck_in);
                }
                if (metric) {
                    valueUnit = weightUnitLabel.getResources().getString(R.string.body_weight_kg);
                } else {
                    valueUnit = weightUnitLabel.getResources().getString(R.string.body_weight_lb);
                }
                if (metric) {
                    row2Unit = hipsUnitLabel.getResources().getString(R.string.waist_cm);
                } else {
                    row2Unit = hipsUnitLabel.getResources().getString(R.string.waist_in);
                }
                if (metric) {
                    row6Unit = shoulderUnitLabel.getResources().getString(R.string.triceps_cm);
                } else {
                    row6Unit = shoulderUnitLabel.getResources().getString(R.string.triceps_in);
                }
                if (metric) {
                    row7Unit = forearmUnitLabel.getResources().getString(R.string.suprailiac_cm);
                } else {
                    row7Unit = forearmUnitLabel.getResources().getString(R.string.suprailiac_in);
                }
                if (metric) {
                    row4Unit = thighUnitLabel.getResources().getString(R.string.pectoral_cm);
                } else {
                    row4Unit = thighUnitLabel.getResources().getString(R.string.pectoral_in);
                }
                if (metric) {
                    row8Unit = bicepUnitLabel.getResources().getString(R.string.thigh_cm);
                } else {
                    row8Unit = bicepUnitLabel.getResources().getString(R.string.thigh_in);
                }
                if (metric) {
                    headerUnit = unitSystemLabel.getResources().getString(R.string.metric_units);
                } else {
                    headerUnit = unitSystemLabel.getResources().getString(R.string.imperial_units);
                }
                Resources resources;
                int row3UnitId;
                if (metric) {
                    resources = chestUnitLabel.getResources();
                    row3UnitId = R.string.hip_cm;
                } else {
                    resources = chestUnitLabel.getResources();
                    row3UnitId = R.string.hip_in;
                }
                row3Unit = resources.getString(row3UnitId);
            } else {
                // These labels stay null here, but they are not written, because the label writes
                // use the same mask that was just found clear.
                row3Unit = null;
                row1Unit = null;
                headerUnit = null;
                row5Unit = null;
                valueUnit = null;
                row2Unit = null;
                row6Unit = null;
                row7Unit = null;
                row4Unit = null;
                row8Unit = null;
            }
            if ((dirtyFlags & 0x3002000L) != 0L) {
                MutableLiveData row3VisibilityData;
                if (viewModel != null) {
                    row3VisibilityData = viewModel.getHipsGoal();
                } else {
                    row3VisibilityData = null;
                }
                updateLiveDataRegistration(13, row3VisibilityData);
                row3Visibility = safeUnbox(row3VisibilityData != null ? (Integer) row3VisibilityData.getValue() : null);
            } else {
                row3Visibility = 0;
            }
            if ((dirtyFlags & 0x3004000L) != 0L) {
                MutableLiveData row6VisibilityData;
                if (viewModel != null) {
                    row6VisibilityData = viewModel.getCalfGoal();
                } else {
                    row6VisibilityData = null;
                }
                updateLiveDataRegistration(14, row6VisibilityData);
                row6Visibility = safeUnbox(row6VisibilityData != null ? (Integer) row6VisibilityData.getValue() : null);
            } else {
                row6Visibility = 0;
            }
            // For the thigh value, bit 45 means zero and bit 44 means non-zero.
            long row4Changed = dirtyFlags & 0x3008000L;
            if (row4Changed != 0L) {
                MutableLiveData row4ValueData;
                if (viewModel != null) {
                    row4ValueData = viewModel.getThigh();
                } else {
                    row4ValueData = null;
                }
                updateLiveDataRegistration(15, row4ValueData);
                if (row4ValueData != null) {
                    row4Value = (Float) row4ValueData.getValue();
                } else {
                    row4Value = null;
                }
                if (row4Value != null) {
                    row4IsZero = row4Value.equals(0.0F);
                } else {
                    row4IsZero = false;
                }
                if (row4Changed != 0L) {
                    if (row4IsZero) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
            } else {
                row4Value = null;
                row4IsZero = false;
            }
            if ((dirtyFlags & 0x3010000L) != 0L) {
                MutableLiveData row2VisibilityData;
                if (viewModel != null) {
                    row2VisibilityData = viewModel.getWaistGoal();
                } else {
                    row2VisibilityData = null;
                }
                updateLiveDataRegistration(16, row2VisibilityData);
                row2Visibility = safeUnbox(row2VisibilityData != null ? (Integer) row2VisibilityData.getValue() : null);
            } else {
                row2Visibility = 0;
            }
            // For the hips value, bit 51 means zero and bit 50 means non-zero.
            long row2Changed = dirtyFlags & 0x3020000L;
            if (row2Changed != 0L) {
                MutableLiveData row2ValueData;
                if (viewModel != null) {
                    row2ValueData = viewModel.getHips();
                } else {
                    row2ValueData = null;
                }
                updateLiveDataRegistration(17, row2ValueData);
                if (row2ValueData != null) {
                    row2Value = (Float) row2ValueData.getValue();
                } else {
                    row2Value = null;
                }
                if (row2Value != null) {
                    row2IsZero = row2Value.equals(0.0F);
                } else {
                    row2IsZero = false;
                }
                if (row2Changed != 0L) {
                    if (row2IsZero) {
                        dirtyFlags |= 0x8000000000000L;
                    } else {
                        dirtyFlags |= 0x4000000000000L;
                    }
                }
            } else {
                row2Value = null;
                row2IsZero = false;
            }
            // For the forearm value, bit 33 means zero and bit 32 means non-zero.
            long row7Changed = dirtyFlags & 0x3040000L;
            if (row7Changed != 0L) {
                MutableLiveData row7ValueData;
                if (viewModel != null) {
                    row7ValueData = viewModel.getForearm();
                } else {
                    row7ValueData = null;
                }
                updateLiveDataRegistration(18, row7ValueData);
                if (row7ValueData != null) {
                    row7Value = (Float) row7ValueData.getValue();
                } else {
                    row7Value = null;
                }
                if (row7Value != null) {
                    row7IsZero = row7Value.equals(0.0F);
                } else {
                    row7IsZero = false;
                }
                if (row7Changed != 0L) {
                    if (row7IsZero) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            } else {
                row7Value = null;
                row7IsZero = false;
            }
            // For the neck value, bit 29 means zero and bit 28 means non-zero.
            long row9Changed = dirtyFlags & 0x3080000L;
            if (row9Changed != 0L) {
                MutableLiveData row9ValueData;
                if (viewModel != null) {
                    row9ValueData = viewModel.getNeck();
                } else {
                    row9ValueData = null;
                }
                updateLiveDataRegistration(19, row9ValueData);
                if (row9ValueData != null) {
                    row9Value = (Float) row9ValueData.getValue();
                } else {
                    row9Value = null;
                }
                if (row9Value != null) {
                    row9IsZero = row9Value.equals(0.0F);
                } else {
                    row9IsZero = false;
                }
                if (row9Changed != 0L) {
                    if (row9IsZero) {
                        dirtyFlags |= 0x20000000L;
                    } else {
                        dirtyFlags |= 0x10000000L;
                    }
                }
            } else {
                row9Value = null;
                row9IsZero = false;
            }
            if ((dirtyFlags & 0x3100000L) != 0L) {
                MutableLiveData row5VisibilityData;
                if (viewModel != null) {
                    row5VisibilityData = viewModel.getThighGoal();
                } else {
                    row5VisibilityData = null;
                }
                updateLiveDataRegistration(20, row5VisibilityData);
                row5Visibility = safeUnbox(row5VisibilityData != null ? (Integer) row5VisibilityData.getValue() : null);
            } else {
                row5Visibility = 0;
            }
            if ((dirtyFlags & 0x3200000L) != 0L) {
                MutableLiveData secondResultData;
                if (viewModel != null) {
                    secondResultData = viewModel.getBmi();
                } else {
                    secondResultData = null;
                }
                updateLiveDataRegistration(21, secondResultData);
                Float secondResult = secondResultData != null ? (Float) secondResultData.getValue() : null;
                secondResultString = bmiText.getResources().getString(R.string.result_one_decimal, secondResult);
            } else {
                secondResultString = null;
            }
            // For the weight value, bit 27 means zero and bit 26 means non-zero. These bits lie
            // above 25, so they never take part in the 0x3ffffff test at the top of this pass.
            long inputChanged = dirtyFlags & 0x3400000L;
            if (inputChanged != 0L) {
                MutableLiveData inputValueData;
                if (viewModel != null) {
                    inputValueData = viewModel.getWeight();
                } else {
                    inputValueData = null;
                }
                updateLiveDataRegistration(22, inputValueData);
                if (inputValueData != null) {
                    inputValue = (Float) inputValueData.getValue();
                } else {
                    inputValue = null;
                }
                if (inputValue != null) {
                    inputIsZero = inputValue.equals(0.0F);
                } else {
                    inputIsZero = false;
                }
                if (inputChanged != 0L) {
                    if (inputIsZero) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
            } else {
                inputValue = null;
                inputIsZero = false;
            }
            if ((dirtyFlags & 0x3800000L) != 0L) {
                MutableLiveData row4VisibilityData;
                if (viewModel != null) {
                    row4VisibilityData = viewModel.getBicepGoal();
                } else {
                    row4VisibilityData = null;
                }
                updateLiveDataRegistration(23, row4VisibilityData);
                row4Visibility = safeUnbox(row4VisibilityData != null ? (Integer) row4VisibilityData.getValue() : null);
            } else {
                row4Visibility = 0;
            }
        } else {
            // No bit from 0 to 25 was set, so no view is touched. Every write below is guarded by
            // a mask within that range.
            row8Value = null;
            inputValue = null;
            row3Unit = null;
            headerUnit = null;
            row1Unit = null;
            row4Unit = null;
            row7Unit = null;
            row8Unit = null;
            row6Unit = null;
            valueUnit = null;
            row5Unit = null;
            secondResultString = null;
            row5Value = null;
            row1Value = null;
            categoryIndex = null;
            row3Value = null;
            row6Value = null;
            row2Unit = null;
            row4Value = null;
            row2Value = null;
            row7Value = null;
            row9Value = null;
            firstResultString = null;
            row5Visibility = 0;
            row3IsZero = false;
            inputIsZero = false;
            categoryUnset = false;
            row7Visibility = 0;
            row5IsZero = false;
            row1IsZero = false;
            row4Visibility = 0;
            row1Visibility = 0;
            row8IsZero = false;
            spinnerPosition = 0;
            row6IsZero = false;
            row3Visibility = 0;
            row9Visibility = 0;
            row4IsZero = false;
            row2IsZero = false;
            row7IsZero = false;
            row9IsZero = false;
            row8Visibility = 0;
            row6Visibility = 0;
            row2Visibility = 0;
        }
        // Formatting has to come after all the zero tests, because it reads the high bits those
        // tests set. String.valueOf gives "72.5" for 72.5F and "80.0" for 80F.
        String row3Formatted = (dirtyFlags & 0x400000000000L) != 0L ? String.valueOf(safeUnbox(row3Value)) : null;
        String categoryLabel;
        if ((dirtyFlags & 0x1000000000L) != 0L) {
            // A null index unboxes to 0 and shows the first entry. Otherwise getFromArray takes
            // the entry at that index of the body_fat_categories array.
            categoryLabel = (String) getFromArray(bmiCategoryText.getResources().getStringArray(R.array.body_fat_categories), safeUnbox(categoryIndex));
        } else {
            categoryLabel = null;
        }
        String row5Formatted;
        if ((dirtyFlags & 0x400000000000000L) != 0L) {
            row5Formatted = String.valueOf(safeUnbox(row5Value));
        } else {
            row5Formatted = null;
        }
        String row8Formatted;
        if ((dirtyFlags & 0x1000000000000L) != 0L) {
            row8Formatted = String.valueOf(safeUnbox(row8Value));
        } else {
            row8Formatted = null;
        }
        String row9Text = (dirtyFlags & 0x10000000L) != 0L ? String.valueOf(safeUnbox(row9Value)) : null;
        // The waist text reads its non-zero choice from bit 0 of dirtyFlags2, not from the main
        // word.
        String row1Formatted = (dirtyFlags2 & 1L) != 0L ? String.valueOf(safeUnbox(row1Value)) : null;
        String row7Formatted = (dirtyFlags & 0x100000000L) != 0L ? String.valueOf(safeUnbox(row7Value)) : null;
        String row4Formatted = (dirtyFlags & 0x100000000000L) != 0L ? String.valueOf(safeUnbox(row4Value)) : null;
        String row2Formatted = (dirtyFlags & 0x4000000000000L) != 0L ? String.valueOf(safeUnbox(row2Value)) : null;
        String inputText = (dirtyFlags & 0x4000000L) != 0L ? String.valueOf(safeUnbox(inputValue)) : null;
        String row6Formatted = (dirtyFlags & 0x40000000000000L) != 0L ? String.valueOf(safeUnbox(row6Value)) : null;
        // A value of zero is shown as an empty field.
        long inputChanged = dirtyFlags & 0x3400000L;
        // Trace for the weight: 0.0F set bit 27, so inputIsZero is true and the text becomes
        // empty; 65.0F set bit 26, so the text stays "65.0". When the field isn't dirty the text
        // is null, and it is never written.
        if (inputChanged != 0L) {
            if (inputIsZero) {
                inputText = "";
            }
        } else {
            inputText = null;
        }
        // The neck text uses the same rule. A value of 12.0F keeps "12.0", and 0.0F becomes an
        // empty string.
        long row9Changed = dirtyFlags & 0x3080000L;
        if (row9Changed != 0L) {
            if (row9IsZero) {
                row9Text = "";
            }
        } else {
            row9Text = null;
        }
        long row7Changed = dirtyFlags & 0x3040000L;
        String row7Text;
        if (row7Changed != 0L) {
            row7Text = row7IsZero ? "" : row7Formatted;
        } else {
            row7Text = null;
        }
        // An index of -1 gives an empty label; any other index keeps the string looked up above.
        long categoryChanged = dirtyFlags & 0x3000008L;
        if (categoryChanged != 0L) {
            if (categoryUnset) {
                categoryLabel = "";
            }
        } else {
            categoryLabel = null;
        }
        long row4Changed = dirtyFlags & 0x3008000L;
        String row4Text;
        if (row4Changed != 0L) {
            row4Text = row4IsZero ? "" : row4Formatted;
        } else {
            row4Text = null;
        }
        long row3Changed = dirtyFlags & 0x3000002L;
        // Same three-way result for chest, bicep, hips and shoulder: null when the field isn't
        // dirty, empty for zero, and otherwise the formatted number.
        String row3Text = row3Changed != 0L ? row3IsZero ? "" : row3Formatted : null;
        long row8Changed = dirtyFlags & 0x3000080L;
        String row8Text = row8Changed != 0L ? row8IsZero ? "" : row8Formatted : null;
        long row2Changed = dirtyFlags & 0x3020000L;
        String row2Text = row2Changed != 0L ? row2IsZero ? "" : row2Formatted : null;
        long row6Changed = dirtyFlags & 0x3000800L;
        String row6Text = row6Changed != 0L ? row6IsZero ? "" : row6Formatted : null;
        long row5Changed = dirtyFlags & 0x3000010L;
        String row5Text;
        if (row5Changed != 0L) {
            row5Text = row5IsZero ? "" : row5Formatted;
        } else {
            row5Text = null;
        }
        long row1Changed = dirtyFlags & 0x3000020L;
        String row1Text = row1Changed != 0L ? row1IsZero ? "" : row1Formatted : null;
        // A row's visibility value goes to all four of its views together: chart button, input,
        // unit label and save button.
        if ((dirtyFlags & 0x3100000L) != 0L) {
            calfChartButton.setVisibility(row5Visibility);
            calfInput.setVisibility(row5Visibility);
            calfUnitLabel.setVisibility(row5Visibility);
            calfSaveButton.setVisibility(row5Visibility);
        }
        if (row5Changed != 0L) {
            // TextViewBindingAdapter.setText skips the write when the text already matches, so a
            // pass that rebuilds the same string leaves the input as it is.
            TextViewBindingAdapter.setText(calfInput, row5Text);
        }
        // All ten unit labels share one mask, so a change of unit system, a new view model or a
        // full rebind rewrites them together.
        if ((dirtyFlags & 0x3001000L) != 0L) {
            TextViewBindingAdapter.setText(calfUnitLabel, row5Unit);
            TextViewBindingAdapter.setText(weightUnitLabel, valueUnit);
            TextViewBindingAdapter.setText(chestUnitLabel, row3Unit);
            TextViewBindingAdapter.setText(unitSystemLabel, headerUnit);
            TextViewBindingAdapter.setText(waistUnitLabel, row1Unit);
            TextViewBindingAdapter.setText(thighUnitLabel, row4Unit);
            TextViewBindingAdapter.setText(forearmUnitLabel, row7Unit);
            TextViewBindingAdapter.setText(bicepUnitLabel, row8Unit);
            TextViewBindingAdapter.setText(shoulderUnitLabel, row6Unit);
            TextViewBindingAdapter.setText(hipsUnitLabel, row2Unit);
        }
        if (categoryChanged != 0L) {
            // Gets an empty string for index -1 and the array entry otherwise. Null is only
            // possible here through a null entry from the lookup.
            TextViewBindingAdapter.setText(bmiCategoryText, categoryLabel);
        }
        if ((dirtyFlags & 0x3000040L) != 0L) {
            neckChartButton.setVisibility(row9Visibility);
            neckInput.setVisibility(row9Visibility);
            neckLabel.setVisibility(row9Visibility);
            neckSaveButton.setVisibility(row9Visibility);
        }
        if (row9Changed != 0L) {
            TextViewBindingAdapter.setText(neckInput, row9Text);
        }
        if (inputChanged != 0L) {
            TextViewBindingAdapter.setText(weightInput, inputText);
        }
        if ((dirtyFlags & 0x3002000L) != 0L) {
            chestChartButton.setVisibility(row3Visibility);
            chestInput.setVisibility(row3Visibility);
            chestUnitLabel.setVisibility(row3Visibility);
            chestSaveButton.setVisibility(row3Visibility);
        }
        if (row3Changed != 0L) {
            TextViewBindingAdapter.setText(chestInput, row3Text);
        }
        if ((dirtyFlags & 0x3000001L) != 0L) {
            AdapterView spinner = selectionSpinner;
            // Compares with the current selection first, so setSelection is called only when the
            // position actually differs.
            if (spinner.getSelectedItemPosition() != spinnerPosition) {
                spinner.setSelection(spinnerPosition);
            }
        }
        if ((dirtyFlags & 0x3000100L) != 0L) {
            waistChartButton.setVisibility(row1Visibility);
            waistInput.setVisibility(row1Visibility);
            waistUnitLabel.setVisibility(row1Visibility);
            waistSaveButton.setVisibility(row1Visibility);
        }
        if (row1Changed != 0L) {
            TextViewBindingAdapter.setText(waistInput, row1Text);
        }
        // The thigh row's visibility follows local field 23. That field is the only one handled
        // inline in onFieldChange rather than by a named handler.
        if ((dirtyFlags & 0x3800000L) != 0L) {
            thighChartButton.setVisibility(row4Visibility);
            thighInput.setVisibility(row4Visibility);
            thighUnitLabel.setVisibility(row4Visibility);
            thighSaveButton.setVisibility(row4Visibility);
        }
        if (row4Changed != 0L) {
            TextViewBindingAdapter.setText(thighInput, row4Text);
        }
        if ((dirtyFlags & 0x3000200L) != 0L) {
            forearmChartButton.setVisibility(row7Visibility);
            forearmInput.setVisibility(row7Visibility);
            forearmUnitLabel.setVisibility(row7Visibility);
            forearmSaveButton.setVisibility(row7Visibility);
        }
        if (row7Changed != 0L) {
            TextViewBindingAdapter.setText(forearmInput, row7Text);
        }
        if ((dirtyFlags & 0x3200000L) != 0L) {
            // Writes the formatted second result, which was built from local field 21.
            TextViewBindingAdapter.setText(bmiText, secondResultString);
        }
        if ((dirtyFlags & 0x3000004L) != 0L) {
            // Writes the formatted first result, which was built from local field 2.
            TextViewBindingAdapter.setText(bodyFatText, firstResultString);
        }
        if ((dirtyFlags & 0x3000400L) != 0L) {
            bicepChartButton.setVisibility(row8Visibility);
            bicepInput.setVisibility(row8Visibility);
            bicepUnitLabel.setVisibility(row8Visibility);
            bicepSaveButton.setVisibility(row8Visibility);
        }
        if (row8Changed != 0L) {
            TextViewBindingAdapter.setText(bicepInput, row8Text);
        }
        if ((dirtyFlags & 0x3004000L) != 0L) {
            shoulderChartButton.setVisibility(row6Visibility);
            shoulderInput.setVisibility(row6Visibility);
            shoulderUnitLabel.setVisibility(row6Visibility);
            shoulderSaveButton.setVisibility(row6Visibility);
        }
        if (row6Changed != 0L) {
            TextViewBindingAdapter.setText(shoulderInput, row6Text);
        }
        if ((dirtyFlags & 0x3010000L) != 0L) {
            hipsChartButton.setVisibility(row2Visibility);
            hipsInput.setVisibility(row2Visibility);
            hipsUnitLabel.setVisibility(row2Visibility);
            hipsSaveButton.setVisibility(row2Visibility);
        }
        if (row2Changed != 0L) {
            TextViewBindingAdapter.setText(hipsInput, row2Text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L || mDirtyFlags2 != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        switch (localFieldId) {
            case 0:
                return onChangeViewModelSpinnerPosition(fieldId);
            case 1:
                return onChangeViewModelRow3Value(fieldId);
            case 2:
                return onChangeViewModelFirstResult(fieldId);
            case 3:
                return onChangeViewModelCategoryIndex(fieldId);
            case 4:
                return onChangeViewModelRow5Value(fieldId);
            case 5:
                return onChangeViewModelRow1Value(fieldId);
            case 6:
                return onChangeViewModelRow9Visibility(fieldId);
            case 7:
                return onChangeViewModelRow8Value(fieldId);
            case 8:
                return onChangeViewModelRow1Visibility(fieldId);
            case 9:
                return onChangeViewModelRow7Visibility(fieldId);
            case 10:
                return onChangeViewModelRow8Visibility(fieldId);
            case 11:
                return onChangeViewModelRow6Value(fieldId);
            case 12:
                return onChangeViewModelUnitSystem(fieldId);
            case 13:
                return onChangeViewModelRow3Visibility(fieldId);
            case 14:
                return onChangeViewModelRow6Visibility(fieldId);
            case 15:
                return onChangeViewModelRow4Value(fieldId);
            case 16:
                return onChangeViewModelRow2Visibility(fieldId);
            case 17:
                return onChangeViewModelRow2Value(fieldId);
            case 18:
                return onChangeViewModelRow7Value(fieldId);
            case 19:
                return onChangeViewModelRow9Value(fieldId);
            case 20:
                return onChangeViewModelRow5Visibility(fieldId);
            case 21:
                return onChangeViewModelSecondResult(fieldId);
            case 22:
                return onChangeViewModelInputValue(fieldId);
            case 23:
                {
                    // Handler for local field 23, the thigh visibility, written inline. Bit 23 is
                    // set only for field id 0; other ids leave changed false.
                    if (fieldId == 0) {
                        synchronized (this) {
                            mDirtyFlags |= 0x800000L;
                            changed = true;
                        }
                    }
                    return changed;
                }
            default:
                return false;
        }
    }
}
