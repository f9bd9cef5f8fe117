/*
 * Keeps the band settings form in sync with two LiveData sources from the view model. One is a
 * string that selects metric or inch label texts, and the other is a list of band entities whose
 * lengths, widths and thicknesses fill twenty-four inputs. onFieldChange turns a change from
 * either source into a dirty bit, and invalidateAll marks everything dirty. executeBindings
 * snapshots the bits, re-registers the sources, derives the strings and writes only the view
 * groups whose bits are set. Every access to dirtyFlags goes through a lock on the binding, so
 * flag updates and the snapshot cannot interleave.
 */
package app.databinding;

import app.brarario.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import app.loader.PersonalizeBandsViewModel;
import app.table.BandsEntity;

import java.util.List;

public final class InputFormBindingImpl extends InputFormBinding {

    /**
     * Maps view ids to slots 28 through 50 of the binding array; the lower slots 0 to 27 are the
     * views whose tags the constructor clears, and they include every view executeBindings writes
     * to.
     */
    public static final SparseIntArray viewIdIndexes;

    /**
     * Starts at -1 so every bit counts as dirty until the constructor narrows it to 8.
     */
    public long dirtyFlags = -1L;

    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.legacy, 34);
        viewIdIndexes.put(R.id.bandColour5, 44);
        viewIdIndexes.put(R.id.easeIn, 43);
        viewIdIndexes.put(R.id.bandColour7, 48);
        viewIdIndexes.put(R.id.parentRelative, 47);
        viewIdIndexes.put(R.id.bandColour2, 38);
        viewIdIndexes.put(R.id.west, 37);
        viewIdIndexes.put(2131296754, 31);
        viewIdIndexes.put(2131296755, 28);
        viewIdIndexes.put(R.id.bandColour4, 42);
        viewIdIndexes.put(2131296764, 41);
        viewIdIndexes.put(R.id.bandColour6, 46);
        viewIdIndexes.put(2131297119, 45);
        viewIdIndexes.put(R.id.bandColour3, 40);
        viewIdIndexes.put(2131297125, 39);
        viewIdIndexes.put(2131297190, 33);
        viewIdIndexes.put(2131297191, 30);
        viewIdIndexes.put(R.id.bandColour8, 50);
        viewIdIndexes.put(2131297234, 49);
        viewIdIndexes.put(R.id.bandColour1, 36);
        viewIdIndexes.put(2131297239, 35);
        viewIdIndexes.put(2131297283, 32);
        viewIdIndexes.put(2131297284, 29);
    }

    public InputFormBindingImpl(View root) {
        // The 51 slots cover indexes 0 to 50, so raising any index in the table above requires
        // raising this count too.
        this(root, mapBindings(null, root, 51, null, viewIdIndexes));
    }

    private InputFormBindingImpl(View root, Object[] bindings) {
        // Each cast takes a slot by position; for example, slot 44 becomes unitSpinner and slot 0
        // becomes the ScrollView. If a layout change gives a slot a different view type, the
        // matching cast throws ClassCastException during construction.
        super(root, (Spinner) bindings[44], (EditText) bindings[16], (EditText) bindings[18], (EditText) bindings[17],
                (Spinner) bindings[48], (EditText) bindings[22], (EditText) bindings[24], (EditText) bindings[23],
                (Spinner) bindings[38], (EditText) bindings[7], (EditText) bindings[9], (EditText) bindings[8],
                (TextView) bindings[1], (Spinner) bindings[42], (EditText) bindings[13], (EditText) bindings[15],
                (EditText) bindings[14], (ScrollView) bindings[0], (Spinner) bindings[46], (EditText) bindings[19],
                (EditText) bindings[21], (EditText) bindings[20], (Spinner) bindings[40], (EditText) bindings[10],
                (EditText) bindings[12], (EditText) bindings[11], (TextView) bindings[3], (Spinner) bindings[50],
                (EditText) bindings[25], (EditText) bindings[27], (EditText) bindings[26], (Spinner) bindings[36],
                (EditText) bindings[4], (EditText) bindings[6], (EditText) bindings[5], (TextView) bindings[2]);
        // Views without a field of their own are still type-checked
        TextView headerText = (TextView) bindings[34];
        TextView unitSpinnerLabel = (TextView) bindings[43];
        TextView bodyFatSpinnerLabel = (TextView) bindings[47];
        TextView genderSpinnerLabel = (TextView) bindings[37];
        ImageView bmiIcon = (ImageView) bindings[31];
        TextView bmiTitle = (TextView) bindings[28];
        TextView activitySpinnerLabel = (TextView) bindings[41];
        TextView goalSpinnerLabel = (TextView) bindings[45];
        TextView levelSpinnerLabel = (TextView) bindings[39];
        ImageView weightIcon = (ImageView) bindings[33];
        TextView weightTitle = (TextView) bindings[30];
        TextView frequencySpinnerLabel = (TextView) bindings[49];
        TextView sourceSpinnerLabel = (TextView) bindings[35];
        ImageView summaryIcon = (ImageView) bindings[32];
        TextView summaryTitle = (TextView) bindings[29];
        // Clears the tags of all views in slots 0 to 27 once mapping is finished; setRootTag then
        // ties this binding to the root view.
        this.bmiLabel.setTag(null);
        this.extraInputOne.setTag(null);
        this.extraInputThree.setTag(null);
        this.extraInputTwo.setTag(null);
        this.forearmInput.setTag(null);
        this.hipCircumferenceInput.setTag(null);
        this.maxHrInput.setTag(null);
        this.notesInput.setTag(null);
        this.restingHrInput.setTag(null);
        this.scrollContainer.setTag(null);
        this.shoulderInput.setTag(null);
        this.summaryLabel.setTag(null);
        this.wristInput.setTag(null);
        this.calfInput.setTag(null);
        this.elbowInput.setTag(null);
        this.thighInput.setTag(null);
        this.armInput.setTag(null);
        this.backInput.setTag(null);
        this.kneeInput.setTag(null);
        this.weightInput.setTag(null);
        this.weightLabel.setTag(null);
        this.ankleInput.setTag(null);
        this.chestInput.setTag(null);
        this.neckInput.setTag(null);
        this.ageInput.setTag(null);
        this.heightInput.setTag(null);
        this.waistInput.setTag(null);
        this.hipInput.setTag(null);
        setRootTag(root);
        synchronized (this) {
            // Bit 8 falls inside both masks that executeBindings tests (0xD and 0xE), so the first
            // pass fills both the labels and the inputs.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigning instead of ORing loses no work, because 8 alone passes every mask that
            // executeBindings checks.
            dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Rejects every variable, so viewModel is never set through this path and has to be
        // assigned to the field directly before bindings read it.
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    public final boolean onChangeUnitSystem(int index) {
        // Only field id 0 sets bit 1; any other id reports that nothing relevant changed.
        if (index == 0) {
            synchronized (this) {
                dirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateLiveDataRegistration: 0 is the
        // unit-system source and 1 is the band list, and any other id is ignored.
        switch (localFieldId) {
            case 0:
                LiveData unitSystemValue = (LiveData) object;
                return onChangeUnitSystem(fieldId);
            case 1:
                LiveData bandsValue = (LiveData) object;
                // Follows the same rule as the unit source but sets bit 2, which only mask 0xE
                // tests, so band changes leave the labels alone.
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 2;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    // Flag 1: unit system changed, flag 2: band list changed, flag 8: full rebind
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copies and zeroes the flags in one locked step, so a change that arrives while views
            // are being written sets a fresh bit and is kept for the next pass instead of being
            // erased.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The view model is read once into a local. When it is null, both sources are null, the
        // labels fall back to the inch strings and every input shows 0.0.
        PersonalizeBandsViewModel viewModel = this.viewModel;
        String bmiLabelText = null;
        String weightLabelText = null;
        String summaryLabelText = null;
        String weightInputText = null;
        String waistInputText = null;
        String hipInputText = null;
        String ageInputText = null;
        String heightInputText = null;
        String neckInputText = null;
        String chestInputText = null;
        String thighInputText = null;
        String calfInputText = null;
        String armInputText = null;
        String forearmInputText = null;
        String wristInputText = null;
        String shoulderInputText = null;
        String backInputText = null;
        String hipCircumferenceInputText = null;
        String elbowInputText = null;
        String kneeInputText = null;
        String ankleInputText = null;
        String restingHrInputText = null;
        String maxHrInputText = null;
        String notesInputText = null;
        String extraInputOneText = null;
        String extraInputTwoText = null;
        String extraInputThreeText = null;
        // 0xF is the union of the two masks below, so a pass with none of bits 1, 2, 4 or 8 set
        // skips all derivation and writes nothing.
        if ((dirtyFlags & 0xFL) != 0L) {
            if ((dirtyFlags & 0xDL) != 0L) {
                LiveData<String> unitSystemValue = viewModel != null ? viewModel.coloursData : null;
                // Re-registering on every pass moves the observer to a new LiveData if the view
                // model or its exposed source has changed since the last bind. Slot 0 routes later
                // changes to case 0 of onFieldChange.
                updateLiveDataRegistration(0, unitSystemValue);
                String unitSystem = unitSystemValue != null ? unitSystemValue.getValue() : null;
                // Label texts depend on whether the metric unit system is selected
                boolean metric = unitSystem != null && unitSystem.equals("metric");
                if ((dirtyFlags & 0xDL) != 0L) {
                    dirtyFlags |= metric ? 672L : 336L;
                }
                // A value of "metric" picks settings_bands_length_cm, _thick_cm and _width_cm.
                // Null or any other string, including "Metric", picks the _in variants, because
                // the comparison is exact and case-sensitive.
                bmiLabelText = this.bmiLabel.getResources().getString(metric ? R.string.settings_bands_length_cm : R.string.settings_bands_length_in);
                summaryLabelText = this.summaryLabel.getResources().getString(metric ? R.string.settings_bands_thick_cm : R.string.settings_bands_thick_in);
                weightLabelText = this.weightLabel.getResources().getString(metric ? R.string.settings_bands_width_cm : R.string.settings_bands_width_in);
            }
            if ((dirtyFlags & 0xEL) != 0L) {
                LiveData<List<BandsEntity>> bandsValue = viewModel != null ? viewModel.selectionData : null;
                // Slot 1 feeds case 1 of onFieldChange, so a new band list sets bit 2 and rebuilds
                // only the inputs.
                updateLiveDataRegistration(1, bandsValue);
                List<BandsEntity> bands = bandsValue != null ? bandsValue.getValue() : null;
                BandsEntity extraBand = null;
                BandsEntity chestBand = null;
                BandsEntity elbowBand = null;
                BandsEntity armBand = null;
                BandsEntity weightBand = null;
                BandsEntity shoulderBand = null;
                BandsEntity ageBand = null;
                BandsEntity restingHrBand = null;
                if (bands != null) {
                    // getFromList returns null for an index outside the list, so a list shorter
                    // than eight leaves the later bands null. For example, a three-entry list
                    // fills indexes 0 to 2, and the inputs for indexes 3 to 7 show 0.0.
                    chestBand = (BandsEntity) getFromList(bands, 1);
                    ageBand = (BandsEntity) getFromList(bands, 6);
                    restingHrBand = (BandsEntity) getFromList(bands, 7);
                    weightBand = (BandsEntity) getFromList(bands, 4);
                    shoulderBand = (BandsEntity) getFromList(bands, 5);
                    elbowBand = (BandsEntity) getFromList(bands, 2);
                    armBand = (BandsEntity) getFromList(bands, 3);
                    extraBand = (BandsEntity) getFromList(bands, 0);
                }
                // Each band index feeds three inputs with its length, width and thickness: index 1
                // gives chest, calf and thigh; 6 gives age, neck and height; 7 gives restingHr,
                // notes and maxHr; 4 gives weight, hip and waist. A missing band yields
                // String.valueOf(0.0F), which is "0.0".
                chestInputText = String.valueOf(chestBand != null ? chestBand.getLength() : 0.0F);
                calfInputText = String.valueOf(chestBand != null ? chestBand.getWidth() : 0.0F);
                thighInputText = String.valueOf(chestBand != null ? chestBand.getThick() : 0.0F);
                heightInputText = String.valueOf(ageBand != null ? ageBand.getThick() : 0.0F);
                ageInputText = String.valueOf(ageBand != null ? ageBand.getLength() : 0.0F);
                neckInputText = String.valueOf(ageBand != null ? ageBand.getWidth() : 0.0F);
                restingHrInputText = String.valueOf(restingHrBand != null ? restingHrBand.getLength() : 0.0F);
                maxHrInputText = String.valueOf(restingHrBand != null ? restingHrBand.getThick() : 0.0F);
                notesInputText = String.valueOf(restingHrBand != null ? restingHrBand.getWidth() : 0.0F);
                waistInputText = String.valueOf(weightBand != null ? weightBand.getThick() : 0.0F);
                hipInputText = String.valueOf(weightBand != null ? weightBand.getWidth() : 0.0F);
                weightInputText = String.valueOf(weightBand != null ? weightBand.getLength() : 0.0F);
                // Continuing in length, width, thickness order: index 5 feeds shoulder,
                // hipCircumference and back; 2 feeds elbow, ankle and knee; 3 feeds arm, wrist and
                // forearm; 0 feeds extraInputOne, extraInputThree and extraInputTwo.
                shoulderInputText = String.valueOf(shoulderBand != null ? shoulderBand.getLength() : 0.0F);
                backInputText = String.valueOf(shoulderBand != null ? shoulderBand.getThick() : 0.0F);
                hipCircumferenceInputText = String.valueOf(shoulderBand != null ? shoulderBand.getWidth() : 0.0F);
                kneeInputText = String.valueOf(elbowBand != null ? elbowBand.getThick() : 0.0F);
                ankleInputText = String.valueOf(elbowBand != null ? elbowBand.getWidth() : 0.0F);
                elbowInputText = String.valueOf(elbowBand != null ? elbowBand.getLength() : 0.0F);
                armInputText = String.valueOf(armBand != null ? armBand.getLength() : 0.0F);
                wristInputText = String.valueOf(armBand != null ? armBand.getWidth() : 0.0F);
                forearmInputText = String.valueOf(armBand != null ? armBand.getThick() : 0.0F);
                extraInputThreeText = String.valueOf(extraBand != null ? extraBand.getWidth() : 0.0F);
                extraInputTwoText = String.valueOf(extraBand != null ? extraBand.getThick() : 0.0F);
                extraInputOneText = String.valueOf(extraBand != null ? extraBand.getLength() : 0.0F);
            }
        }
        if ((dirtyFlags & 0xEL) != 0L) {
            // Writes happen only under 0xE. The texts stay null when that mask missed, but they
            // are then never written, so a unit change alone cannot blank the inputs. setText
            // leaves a field untouched when its text already matches.
            TextViewBindingAdapter.setText(this.weightInput, weightInputText);
            TextViewBindingAdapter.setText(this.waistInput, waistInputText);
            TextViewBindingAdapter.setText(this.hipInput, hipInputText);
            TextViewBindingAdapter.setText(this.ageInput, ageInputText);
            TextViewBindingAdapter.setText(this.heightInput, heightInputText);
            TextViewBindingAdapter.setText(this.neckInput, neckInputText);
            TextViewBindingAdapter.setText(this.chestInput, chestInputText);
            TextViewBindingAdapter.setText(this.thighInput, thighInputText);
            TextViewBindingAdapter.setText(this.calfInput, calfInputText);
            TextViewBindingAdapter.setText(this.armInput, armInputText);
            TextViewBindingAdapter.setText(this.forearmInput, forearmInputText);
            TextViewBindingAdapter.setText(this.wristInput, wristInputText);
            TextViewBindingAdapter.setText(this.shoulderInput, shoulderInputText);
            TextViewBindingAdapter.setText(this.backInput, backInputText);
            TextViewBindingAdapter.setText(this.hipCircumferenceInput, hipCircumferenceInputText);
            TextViewBindingAdapter.setText(this.elbowInput, elbowInputText);
            TextViewBindingAdapter.setText(this.kneeInput, kneeInputText);
            TextViewBindingAdapter.setText(this.ankleInput, ankleInputText);
            TextViewBindingAdapter.setText(this.restingHrInput, restingHrInputText);
            TextViewBindingAdapter.setText(this.maxHrInput, maxHrInputText);
            TextViewBindingAdapter.setText(this.notesInput, notesInputText);
            TextViewBindingAdapter.setText(this.extraInputOne, extraInputOneText);
            TextViewBindingAdapter.setText(this.extraInputTwo, extraInputTwoText);
            TextViewBindingAdapter.setText(this.extraInputThree, extraInputThreeText);
        }
        if ((dirtyFlags & 0xDL) != 0L) {
            // Label writes follow the same rule under 0xD, so a band-list change alone never
            // touches these three labels.
            TextViewBindingAdapter.setText(this.bmiLabel, bmiLabelText);
            TextViewBindingAdapter.setText(this.weightLabel, weightLabelText);
            TextViewBindingAdapter.setText(this.summaryLabel, summaryLabelText);
        }
    }
}
