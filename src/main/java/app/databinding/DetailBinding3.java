/*
 * Binds a WorkoutViewModel's LiveData values to a screen of text views, progress bars, rows and
 * icons, and sends clicks back into the model. Each LiveData is registered under a local field id
 * N from 0 to 13, and a change to it reaches onFieldChange, which sets dirty bit 1 << N. Bit
 * 0x4000 marks a new model and bit 0x8000 a full pass. executeBindings takes and clears the dirty
 * bits under the object lock, recomputes only the values whose mask matches, and then pushes them
 * onto the views; click listeners and the spinner selection are applied only on the 0x8000 pass.
 * The constructor maps the inflated view tree into a 117-slot array, creates fifty click callbacks
 * numbered 1 to 50 and schedules the first full bind, and _internalCallbackOnClick turns a
 * callback number into a toggleSet or updateTitle call on the current model.
 */
package app.databinding;

import app.brarario.R;

import android.graphics.Typeface;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import app.animation.FaqItem;
import app.animation.WorkoutViewModel;
import app.brarario.BR;
import app.brarario.generated.callback.OnClickListener;

/**
 * Holds the views and click callbacks that DashboardBinding does not declare. It implements the
 * callback listener, so every OnClickListener it creates reports back to _internalCallbackOnClick
 * with its own number.
 */
public final class DetailBinding3 extends DashboardBinding implements OnClickListener.Listener {
    /**
     * Click callbacks, each built in the constructor with the number in its name. executeBindings
     * attaches them to views on the 0x8000 pass, and the number alone decides the model call in
     * _internalCallbackOnClick. The order of these fields is neither the order in which they are
     * created nor the order in which they are attached.
     */
    public final OnClickListener mCallback1;
    public final OnClickListener mCallback10;
    public final OnClickListener mCallback11;
    public final OnClickListener mCallback12;
    public final OnClickListener mCallback13;
    public final OnClickListener mCallback14;
    public final OnClickListener mCallback15;
    public final OnClickListener mCallback16;
    public final OnClickListener mCallback17;
    public final OnClickListener mCallback18;
    public final OnClickListener mCallback19;
    public final OnClickListener mCallback2;
    public final OnClickListener mCallback20;
    public final OnClickListener mCallback21;
    public final OnClickListener mCallback22;
    public final OnClickListener mCallback23;
    public final OnClickListener mCallback24;
    public final OnClickListener mCallback25;
    public final OnClickListener mCallback26;
    public final OnClickListener mCallback27;
    public final OnClickListener mCallback28;
    public final OnClickListener mCallback29;
    public final OnClickListener mCallback3;
    public final OnClickListener mCallback30;
    public final OnClickListener mCallback31;
    public final OnClickListener mCallback32;
    public final OnClickListener mCallback33;
    public final OnClickListener mCallback34;
    public final OnClickListener mCallback35;
    public final OnClickListener mCallback36;
    public final OnClickListener mCallback37;
    public final OnClickListener mCallback38;
    public final OnClickListener mCallback39;
    public final OnClickListener mCallback4;
    public final OnClickListener mCallback40;
    public final OnClickListener mCallback41;
    public final OnClickListener mCallback42;
    public final OnClickListener mCallback43;
    public final OnClickListener mCallback44;
    public final OnClickListener mCallback45;
    public final OnClickListener mCallback46;
    public final OnClickListener mCallback47;
    public final OnClickListener mCallback48;
    public final OnClickListener mCallback49;
    public final OnClickListener mCallback5;
    public final OnClickListener mCallback50;
    public final OnClickListener mCallback6;
    public final OnClickListener mCallback7;
    public final OnClickListener mCallback8;
    public final OnClickListener mCallback9;
    /**
     * Icon views taken from fixed slots of the mapped array in the constructor, and each gets
     * exactly one callback. Their numbers do not follow slot or set order: mImageIcon3 sits at
     * slot 4 and gets mCallback3, which toggles set 0, while mImageIcon1 sits at slot 12 and gets
     * mCallback9, which toggles set 2.
     */
    public final ImageView mImageIcon1;
    public final ImageView mImageIcon2;
    public final ImageView mImageIcon3;
    public final ImageView mImageIcon4;
    public final ImageView mImageIcon5;
    public final ImageView mImageIcon6;
    public final ImageView mImageIcon7;
    public final ImageView mImageIcon8;
    public final ImageView mImageIcon9;
    /**
     * Text labels taken from slots 53 to 66 and 79 to 87. Labels 1 to 14 call updateTitle(0, 0)
     * through updateTitle(0, 13) via callbacks 18 to 31, and labels 15 to 23 call updateTitle(1,
     * 0) through updateTitle(1, 8) via callbacks 41 to 49.
     */
    public final TextView mTextLabel1;
    public final TextView mTextLabel10;
    public final TextView mTextLabel11;
    public final TextView mTextLabel12;
    public final TextView mTextLabel13;
    public final TextView mTextLabel14;
    public final TextView mTextLabel15;
    public final TextView mTextLabel16;
    public final TextView mTextLabel17;
    public final TextView mTextLabel18;
    public final TextView mTextLabel19;
    public final TextView mTextLabel2;
    public final TextView mTextLabel20;
    public final TextView mTextLabel21;
    public final TextView mTextLabel22;
    public final TextView mTextLabel23;
    public final TextView mTextLabel3;
    public final TextView mTextLabel4;
    public final TextView mTextLabel5;
    public final TextView mTextLabel6;
    public final TextView mTextLabel7;
    public final TextView mTextLabel8;
    public final TextView mTextLabel9;

    /**
     * Dirty bits: bits 0 to 13 stand for the model's LiveData fields, 0x4000 for the model itself
     * and 0x8000 for a full pass. Starting at -1 sets every bit, so hasPendingBindings reports
     * true until the constructor replaces the value with 0x8000. Every read and write of this
     * field happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // view id -> index in the mapped bindings array
    public static final SparseIntArray sViewIndices = new SparseIntArray();

    static {
        // Slots 89 to 116 of the 117-slot array are located by view id through this table, which
        // the constructor passes to mapBindings. The constructor then reads the same slots back,
        // for example faqBaseLayout at 89 and trainingDividerBottom at 116. Some entries use
        // numeric resource ids directly. Changing a slot number here means changing the matching
        // index in the constructor as well.
        sViewIndices.put(R.id.faqBaseLayout, 89);
        sViewIndices.put(R.id.faqBackButton, 90);
        sViewIndices.put(R.id.faqMenuButton, 91);
        sViewIndices.put(R.id.faqConfirmButton, 92);
        sViewIndices.put(2131297007, 93);
        sViewIndices.put(R.id.faqChart, 94);
        sViewIndices.put(2131296981, 95);
        sViewIndices.put(2131297046, 96);
        sViewIndices.put(2131297045, 97);
        sViewIndices.put(R.id.minusButton, 98);
        sViewIndices.put(R.id.plusButton, 99);
        sViewIndices.put(R.id.repsMinusButton, 100);
        sViewIndices.put(R.id.repsPlusButton, 101);
        sViewIndices.put(2131296909, 102);
        sViewIndices.put(R.id.enterAlways, 103);
        sViewIndices.put(2131296996, 104);
        sViewIndices.put(2131297167, 105);
        sViewIndices.put(2131297168, 106);
        sViewIndices.put(2131297044, 107);
        sViewIndices.put(R.id.faqDividerTop, 108);
        sViewIndices.put(R.id.repsSetMinusButton, 109);
        sViewIndices.put(R.id.repsSetPlusButton, 110);
        sViewIndices.put(R.id.faqDividerBottom, 111);
        sViewIndices.put(2131297169, 112);
        sViewIndices.put(2131296833, 113);
        sViewIndices.put(R.id.tempoLogo, 114);
        sViewIndices.put(R.id.trainingDividerTop, 115);
        sViewIndices.put(R.id.trainingDividerBottom, 116);
    }

    /**
     * Recomputes and applies only the bindings whose dirty bits are set. Every block's mask
     * includes 0x4000 and 0x8000, so a new model or invalidateAll runs them all. A single LiveData
     * change runs only its own block: for example, a reps change sets 0x800, which matches only
     * mask 0xc800, so only nameInput is updated.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes the pending bits and clears them in one locked step. A LiveData change that
        // arrives while the views are being updated sets fresh bits, which the next pass handles
        // instead of losing.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so every block in this pass uses the same model reference.
        WorkoutViewModel observable = viewModel;
        // Holds the buttonVisibility value, which ends up as errorView's visibility; it is not an
        // error code.
        int error = 0;
        // These locals are computed in the first half of the method and applied in the second.
        // Both halves test the same mask for each value, so a block that does not run leaves its
        // locals at null or 0 and its views untouched.
        Typeface progressLabelTypeface = null;
        Typeface fieldTypeface = null;
        Typeface bodyTypeface = null;
        Typeface inputTypeface = null;
        int firstProgressVal = 0;
        int secondProgressVal = 0;
        int thirdProgressVal = 0;
        int loadingVal = 0;
        String weightLoadFormatVar = null;
        Typeface labelTypeface = null;
        Typeface valueTypeface = null;
        Typeface timeTypeface = null;
        float timeAlphaVal = 0.0f;
        float durationAlphaVal = 0.0f;
        float distanceAlphaValue = 0.0f;
        float speedAlphaValue = 0.0f;
        float heartRateAlphaVal = 0.0f;
        float caloriesAlphaVal = 0.0f;
        String firstString = null;
        String secondString = null;
        String thirdString = null;
        String timeLabel = null;
        String maxValueText = null;
        String unitText = null;
        int messageVisibilityVar = 0;
        String countValue = null;
        String repsSetString = null;
        // One visibility per row, each defaulting to 0, which equals View.VISIBLE. A row whose
        // FaqItem is null stays visible.
        int itemVisibility, item2Visibility, item3Visibility, item4Visibility, item5Visibility, item6Visibility, item7Visibility, item8Visibility, item9Visibility;
        itemVisibility = item2Visibility = item3Visibility = item4Visibility = item5Visibility = item6Visibility = item7Visibility = item8Visibility = item9Visibility= 0;
        // Skips every value lookup when no bit from 0 to 15 is set.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Field 0 is buttonVisibility. Each block below follows the same order: fetch the
            // LiveData from the model (null when there is no model), register it under its field
            // id so that later changes call onFieldChange with that id, then read its current
            // value.
            if ((dirtyFlags & 0xc001L) != 0) {
                MutableLiveData<Integer> buttonVisibilityVar = null;
                if (observable != null) {
                    buttonVisibilityVar = observable.buttonVisibility;
                }
                // Registration repeats on every pass that runs this block, so observation follows
                // whichever model is current after setModel.
                updateLiveDataRegistration(0, buttonVisibilityVar);
                error = safeUnbox(buttonVisibilityVar != null ? buttonVisibilityVar.getValue() : null);
            }
            // Field 1 is typefaces, a list read by index: index 0 goes to dateView, 1 to
            // thirdProgressLabel, 2 to secondProgressLabel and 3 to firstProgressLabel.
            if ((dirtyFlags & 0xc002L) != 0) {
                MutableLiveData<List<Typeface>> fontsVar = null;
                if (observable != null) {
                    fontsVar = observable.typefaces;
                }
                updateLiveDataRegistration(1, fontsVar);
                List<Typeface> typefaces = fontsVar != null ? fontsVar.getValue() : null;
                // With no list, all four typefaces stay null and are applied as null.
                if (typefaces != null) {
                    fieldTypeface = (Typeface) getFromList(typefaces, 2);
                    bodyTypeface = (Typeface) getFromList(typefaces, 1);
                    inputTypeface = (Typeface) getFromList(typefaces, 0);
                    progressLabelTypeface = (Typeface) getFromList(typefaces, 3);
                }
            }
            // Field 2 is plateWeights. Index 0 drives loadingBar, 1 thirdProgress, 2
            // secondProgress and 3 firstProgress, so the list [10, 20, 30, 40] sets loadingBar to
            // 10 and firstProgress to 40.
            if ((dirtyFlags & 0xc004L) != 0) {
                MutableLiveData<List<Integer>> listVar = null;
                if (observable != null) {
                    listVar = observable.plateWeights;
                }
                updateLiveDataRegistration(2, listVar);
                List<Integer> progressVar = null;
                if (listVar != null) {
                    progressVar = listVar.getValue();
                }
                Integer secondItem = null;
                Integer firstItem = null;
                Integer loadingItem = null;
                Integer thirdItem = null;
                if (progressVar != null) {
                    secondItem = (Integer) getFromList(progressVar, 2);
                    firstItem = (Integer) getFromList(progressVar, 3);
                    loadingItem = (Integer) getFromList(progressVar, 0);
                    thirdItem = (Integer) getFromList(progressVar, 1);
                }

                // Unboxing happens through safeUnbox after the lookups, so a missing model, list
                // or element reaches it as null rather than throwing NullPointerException, as a
                // direct unboxing of a null Integer would.
                secondProgressVal = safeUnbox(secondItem);
                firstProgressVal = safeUnbox(firstItem);
                loadingVal = safeUnbox(loadingItem);
                thirdProgressVal = safeUnbox(thirdItem);
            }
            // Field 3 is weightLoad, shown as decimal text in searchInput; a value of 45 becomes
            // "45".
            if ((dirtyFlags & 0xc008L) != 0) {
                MutableLiveData<Integer> valueVar = null;
                if (observable != null) {
                    valueVar = observable.weightLoad;
                }
                updateLiveDataRegistration(3, valueVar);
                weightLoadFormatVar = String.valueOf(safeUnbox(valueVar != null ? valueVar.getValue() : null));
            }
            // Field 4 is the model's message LiveData, which holds typefaces. Index 0 goes to
            // titleView and subtitleView, 1 to valueView and labelView, and 2 to descriptionView
            // and statusView.
            if ((dirtyFlags & 0xc010L) != 0) {
                MutableLiveData<List<Typeface>> fontsVar = null;
                if (observable != null) {
                    fontsVar = observable.message;
                }
                updateLiveDataRegistration(4, fontsVar);
                List<Typeface> fonts = fontsVar != null ? fontsVar.getValue() : null;
                if (fonts != null) {
                    labelTypeface = (Typeface) getFromList(fonts, 0);
                    valueTypeface = (Typeface) getFromList(fonts, 1);
                    timeTypeface = (Typeface) getFromList(fonts, 2);
                }
            }
            // Field 5 is alphas for six stat views: index 0 time, 1 duration, 2 distance, 3 speed,
            // 4 heart rate and 5 calories. A list starting [1.0, 0.5] leaves timeView opaque and
            // makes durationView half transparent.
            if ((dirtyFlags & 0xc020L) != 0) {
                MutableLiveData<List<Float>> listVar = null;
                if (observable != null) {
                    listVar = observable.alphas;
                }
                updateLiveDataRegistration(5, listVar);
                List<Float> alphaVar = null;
                if (listVar != null) {
                    alphaVar = listVar.getValue();
                }
                Float distanceAlpha = null;
                Float durationAlpha = null;
                Float timeAlpha = null;
                Float caloriesAlpha = null;
                Float heartRateAlpha = null;
                Float speedAlpha = null;
                if (alphaVar != null) {
                    distanceAlpha = (Float) getFromList(alphaVar, 2);
                    durationAlpha = (Float) getFromList(alphaVar, 1);
                    timeAlpha = (Float) getFromList(alphaVar, 0);
                    caloriesAlpha = (Float) getFromList(alphaVar, 5);
                    heartRateAlpha = (Float) getFromList(alphaVar, 4);
                    speedAlpha = (Float) getFromList(alphaVar, 3);
                }

                distanceAlphaValue = safeUnbox(distanceAlpha);
                durationAlphaVal = safeUnbox(durationAlpha);
                timeAlphaVal = safeUnbox(timeAlpha);
                caloriesAlphaVal = safeUnbox(caloriesAlpha);
                heartRateAlphaVal = safeUnbox(heartRateAlpha);
                speedAlphaValue = safeUnbox(speedAlpha);
            }
            // Field 6 is progress: three numbers, each formatted through the faq_digit string and
            // shown in subtitleView, labelView and statusView, in list order 0, 1 and 2.
            if ((dirtyFlags & 0xc040L) != 0) {
                MutableLiveData<List<Integer>> listVar = null;
                if (observable != null) {
                    listVar = observable.progress;
                }
                updateLiveDataRegistration(6, listVar);
                List<Integer> progressList = listVar != null ? listVar.getValue() : null;
                Integer firstInt = null;
                Integer secondInt = null;
                Integer thirdInt = null;
                if (progressList != null) {
                    firstInt = (Integer) getFromList(progressList, 0);
                    secondInt = (Integer) getFromList(progressList, 1);
                    thirdInt = (Integer) getFromList(progressList, 2);
                }

                // Each string is resolved through the Resources of the view that will show it; all
                // three use the same format string.
                firstString = subtitleView.getResources().getString(R.string.faq_digit, firstInt);
                secondString = labelView.getResources().getString(R.string.faq_digit, secondInt);
                thirdString = statusView.getResources().getString(R.string.faq_digit, thirdInt);
            }
            // Field 7 is timeLabels; its first two entries fill the two arguments of the faq_rest
            // string, which is shown in forgotView.
            if ((dirtyFlags & 0xc080L) != 0) {
                MutableLiveData<List<String>> listVar = null;
                if (observable != null) {
                    listVar = observable.timeLabels;
                }
                updateLiveDataRegistration(7, listVar);
                List<String> timeLabelsVar = null;
                if (listVar != null) {
                    timeLabelsVar = listVar.getValue();
                }
                String firstLabel = null;
                String secondLabel = null;
                if (timeLabelsVar != null) {
                    firstLabel = (String) getFromList(timeLabelsVar, 0);
                    secondLabel = (String) getFromList(timeLabelsVar, 1);
                }

                timeLabel = forgotView.getResources().getString(R.string.faq_rest, firstLabel, secondLabel);
            }
            // Field 8 is oneRepMax, shown as decimal text in helpView.
            if ((dirtyFlags & 0xc100L) != 0) {
                MutableLiveData<Integer> oneVar = null;
                if (observable != null) {
                    oneVar = observable.oneRepMax;
                }
                updateLiveDataRegistration(8, oneVar);
                maxValueText = String.valueOf(safeUnbox(oneVar != null ? oneVar.getValue() : null));
            }
            // Field 9 is status, which picks the unit text for chartLabel.
            if ((dirtyFlags & 0xc200L) != 0) {
                MutableLiveData<String> observableValue = null;
                if (observable != null) {
                    observableValue = observable.status;
                }
                updateLiveDataRegistration(9, observableValue);
                CharSequence value = observableValue != null ? observableValue.getValue() : null;
                // Only the exact string "metric" selects the metric unit. Null, "Metric" or any
                // other value falls through to imperial, because equals is case-sensitive.
                boolean statusEquals = value != null && value.equals("metric");
                if ((dirtyFlags & 0xc200L) != 0) {
                    dirtyFlags |= statusEquals ? 131072L : 65536L;
                }

                int resourceId = statusEquals ? R.string.guide_unit_metric : R.string.guide_unit_imperial;
                unitText = chartLabel.getResources().getString(resourceId);
            }
            // Field 10 is visibility, applied to messageView as a View visibility constant.
            if ((dirtyFlags & 0xc400L) != 0) {
                MutableLiveData<Integer> observableValue = null;
                if (observable != null) {
                    observableValue = observable.visibility;
                }
                updateLiveDataRegistration(10, observableValue);
                messageVisibilityVar = safeUnbox(observableValue != null ? observableValue.getValue() : null);
            }
            // Field 11 is reps, shown in nameInput; field 12, repsSet, goes to emailInput. Their
            // masks 0xc800 and 0xd000 share only the model and full-pass bits, so a reps change
            // leaves emailInput alone.
            if ((dirtyFlags & 0xc800L) != 0) {
                MutableLiveData<Integer> countObservableValue = null;
                if (observable != null) {
                    countObservableValue = observable.reps;
                }
                updateLiveDataRegistration(11, countObservableValue);
                countValue = String.valueOf(safeUnbox(countObservableValue != null ? countObservableValue.getValue() : null));
            }
            if ((dirtyFlags & 0xd000L) != 0) {
                MutableLiveData<Integer> observableValue = null;
                if (observable != null) {
                    observableValue = observable.repsSet;
                }
                updateLiveDataRegistration(12, observableValue);
                repsSetString = String.valueOf(safeUnbox(observableValue != null ? observableValue.getValue() : null));
            }
            // Field 13 is checkedSets: nine FaqItems whose visibility values drive firstRow
            // through ninthRow by list index. Its bit 0x2000 is set inline in onFieldChange rather
            // than by a helper method.
            if ((dirtyFlags & 0xe000L) != 0) {
                MutableLiveData<List<FaqItem>> listObservableValue = null;
                if (observable != null) {
                    listObservableValue = observable.checkedSets;
                }

                updateLiveDataRegistration(13, listObservableValue);
                List<FaqItem> faqItems = listObservableValue != null ? listObservableValue.getValue() : null;
                FaqItem item, item2, item3, item4, item5, item6, item7, item8, item9;
                item = item2 = item3 = item4 = item5 = item6 = item7 = item8 = item9 = null;
                // A null list leaves all nine items null, so every row keeps the default
                // visibility 0.
                if(faqItems != null){
                    item = (FaqItem) getFromList(faqItems, 0);
                    item2 = (FaqItem) getFromList(faqItems, 1);
                    item3 = (FaqItem) getFromList(faqItems, 2);
                    item4 = (FaqItem) getFromList(faqItems, 3);
                    item5 = (FaqItem) getFromList(faqItems, 4);
                    item6 = (FaqItem) getFromList(faqItems, 5);
                    item7 = (FaqItem) getFromList(faqItems, 6);
                    item8 = (FaqItem) getFromList(faqItems, 7);
                    item9 = (FaqItem) getFromList(faqItems, 8);
                }
                // Each item is null-checked on its own, so one null entry affects only its own
                // row.
                if(item != null){
                    itemVisibility = item.visibility;
                }
                if(item2 != null){
                    item2Visibility = item2.visibility;
                }
                if(item3 != null){
                    item3Visibility = item3.visibility;
                }
                if(item4 != null){
                    item4Visibility = item4.visibility;
                }
                if(item5 != null){
                    item5Visibility = item5.visibility;
                }
                if(item6 != null){
                    item6Visibility = item6.visibility;
                }
                if(item7 != null){
                    item7Visibility = item7.visibility;
                }
                if(item8 != null){
                    item8Visibility = item8.visibility;
                }
                if(item9 != null){
                    item9Visibility = item9.visibility;
                }

            }
        }

        // Apply phase: each block repeats its compute mask, so a view changes only when its value
        // was recomputed in this pass.
        if ((dirtyFlags & 0xc010L) != 0) {
            titleView.setTypeface(labelTypeface);
            subtitleView.setTypeface(labelTypeface);
            descriptionView.setTypeface(timeTypeface);
            statusView.setTypeface(timeTypeface);
            valueView.setTypeface(valueTypeface);
            labelView.setTypeface(valueTypeface);
        }
        // The three formatted faq_digit strings go to the same views whose typefaces come from the
        // message list above.
        if ((dirtyFlags & 0xc040L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, firstString);
            TextViewBindingAdapter.setText(statusView, thirdString);
            TextViewBindingAdapter.setText(labelView, secondString);
        }
        // All four progress values come from the single plateWeights list, so a change to that
        // list redraws all four bars together.
        if ((dirtyFlags & 0xc004L) != 0) {
            firstProgress.setProgress(firstProgressVal);
            secondProgress.setProgress(secondProgressVal);
            thirdProgress.setProgress(thirdProgressVal);
            loadingBar.setProgress(loadingVal);
        }
        // Applies the four typefaces from field 1; a null typeface is passed straight through to
        // setTypeface.
        if ((dirtyFlags & 0xc002L) != 0) {
            firstProgressLabel.setTypeface(progressLabelTypeface);
            secondProgressLabel.setTypeface(fieldTypeface);
            thirdProgressLabel.setTypeface(bodyTypeface);
            dateView.setTypeface(inputTypeface);
        }
        // one-time bindings: click listeners and the spinner's initial selection
        if ((dirtyFlags & 0x8000L) != 0) {
            // Listeners are attached only on a full pass. They read viewModel at click time, so
            // setModel needs no re-attachment, and a click while there is no model does nothing.
            this.firstIcon.setOnClickListener(mCallback1);
            this.secondIcon.setOnClickListener(mCallback4);
            this.thirdIcon.setOnClickListener(mCallback7);
            this.fourthIcon.setOnClickListener(mCallback10);
            this.fifthIcon.setOnClickListener(mCallback13);
            this.sixthIcon.setOnClickListener(mCallback16);
            this.seventhIcon.setOnClickListener(mCallback33);
            this.eighthIcon.setOnClickListener(mCallback36);
            this.ninthIcon.setOnClickListener(mCallback39);
            // Icon fields do not follow their numbers here: mImageIcon1 gets callback 9, which
            // toggles set 2, and mImageIcon8 gets callback 6, which toggles set 1.
            this.mImageIcon1.setOnClickListener(mCallback9);
            this.mImageIcon2.setOnClickListener(mCallback12);
            this.mImageIcon3.setOnClickListener(mCallback3);
            this.mImageIcon4.setOnClickListener(mCallback15);
            // Labels 1 to 14 take callbacks 18 to 31 in order, which map to updateTitle(0, 0)
            // through updateTitle(0, 13).
            this.mTextLabel1.setOnClickListener(mCallback18);
            this.mTextLabel2.setOnClickListener(mCallback19);
            this.mTextLabel3.setOnClickListener(mCallback20);
            this.mTextLabel4.setOnClickListener(mCallback21);
            this.mTextLabel5.setOnClickListener(mCallback22);
            this.mTextLabel6.setOnClickListener(mCallback23);
            this.mTextLabel7.setOnClickListener(mCallback24);
            this.mTextLabel8.setOnClickListener(mCallback25);
            this.mTextLabel9.setOnClickListener(mCallback26);
            this.mTextLabel10.setOnClickListener(mCallback27);
            this.mTextLabel11.setOnClickListener(mCallback28);
            this.mTextLabel12.setOnClickListener(mCallback29);
            this.mTextLabel13.setOnClickListener(mCallback30);
            this.mTextLabel14.setOnClickListener(mCallback31);
            this.mImageIcon5.setOnClickListener(mCallback32);
            this.mImageIcon6.setOnClickListener(mCallback35);
            this.mImageIcon7.setOnClickListener(mCallback38);
            // Labels 15 to 23 take callbacks 41 to 49, which map to updateTitle(1, 0) through
            // updateTitle(1, 8); mImageIcon8 is interleaved among them.
            this.mTextLabel15.setOnClickListener(mCallback41);
            this.mImageIcon8.setOnClickListener(mCallback6);
            this.mTextLabel16.setOnClickListener(mCallback42);
            this.mTextLabel17.setOnClickListener(mCallback43);
            this.mTextLabel18.setOnClickListener(mCallback44);
            this.mTextLabel19.setOnClickListener(mCallback45);
            this.mTextLabel20.setOnClickListener(mCallback46);
            this.mTextLabel21.setOnClickListener(mCallback47);
            this.mTextLabel22.setOnClickListener(mCallback48);
            this.mTextLabel23.setOnClickListener(mCallback49);
            this.mImageIcon9.setOnClickListener(mCallback50);

            // The spinner moves to position 4 only when it is somewhere else, so a full pass does
            // not repeat a selection already in place. Because invalidateAll sets 0x8000, every
            // invalidateAll returns the spinner to position 4.
            int currentItem = unitSpinner.getSelectedItemPosition();
            if (currentItem != 4) {
                unitSpinner.setSelection(4);
            }

            // These six views, together with startView, endView and totalView, are the second
            // clickable view of each set: callback 2 toggles set 0, 5 toggles set 1, and so on in
            // steps of three up to 40 for set 8.
            minValueView.setOnClickListener(mCallback2);
            maxValueView.setOnClickListener(mCallback5);
            averageView.setOnClickListener(mCallback8);
            peakView.setOnClickListener(mCallback11);
            lowView.setOnClickListener(mCallback14);
            highView.setOnClickListener(mCallback17);
            this.startView.setOnClickListener(mCallback34);
            this.endView.setOnClickListener(mCallback37);
            this.totalView.setOnClickListener(mCallback40);
        }
        // Row visibilities from checkedSets; rows whose item was null get 0.
        if ((dirtyFlags & 0xe000L) != 0) {
            firstRow.setVisibility(itemVisibility);
            secondRow.setVisibility(item2Visibility);
            thirdRow.setVisibility(item3Visibility);
            fourthRow.setVisibility(item4Visibility);
            fifthRow.setVisibility(item5Visibility);
            sixthRow.setVisibility(item6Visibility);
            seventhRow.setVisibility(item7Visibility);
            eighthRow.setVisibility(item8Visibility);
            ninthRow.setVisibility(item9Visibility);
        }
        // The buttonVisibility value, held in the local named error, sets errorView's visibility.
        if ((dirtyFlags & 0xc001L) != 0) {
            errorView.setVisibility(error);
        }
        if ((dirtyFlags & 0xc400L) != 0) {
            messageView.setVisibility(messageVisibilityVar);
        }
        // The reps count goes into nameInput as plain decimal text.
        if ((dirtyFlags & 0xc800L) != 0) {
            TextViewBindingAdapter.setText(nameInput, countValue);
        }
        // The repsSet count goes into emailInput as plain decimal text.
        if ((dirtyFlags & 0xd000L) != 0) {
            TextViewBindingAdapter.setText(emailInput, repsSetString);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            TextViewBindingAdapter.setText(forgotView, timeLabel);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            TextViewBindingAdapter.setText(helpView, maxValueText);
        }
        if ((dirtyFlags & 0xc020L) != 0) {
            // View.setAlpha exists only from API level 11, so older builds skip the six alpha
            // updates while the block's bit is still consumed.
            if (getBuildSdkInt() >= 11) {
                timeView.setAlpha(timeAlphaVal);
                durationView.setAlpha(durationAlphaVal);
                distanceView.setAlpha(distanceAlphaValue);
                speedView.setAlpha(speedAlphaValue);
                heartRateView.setAlpha(heartRateAlphaVal);
                caloriesView.setAlpha(caloriesAlphaVal);
            }
        }
        // The metric or imperial unit string chosen from status goes to chartLabel.
        if ((dirtyFlags & 0xc200L) != 0) {
            TextViewBindingAdapter.setText(chartLabel, unitText);
        }
        // The weightLoad text goes to searchInput.
        if ((dirtyFlags & 0xc008L) != 0) {
            TextViewBindingAdapter.setText(searchInput, weightLoadFormatVar);
        }
    }

    /**
     * Builds the 117-slot view array with mapBindings, which uses sViewIndices to place views
     * found by id in slots 89 to 116, and hands the array to the private constructor.
     */
    public DetailBinding3(View view) {
        this(view, mapBindings(null, view, 117, null, sViewIndices));
    }

    /**
     * Casts fixed slots of the array to the superclass's views and to this class's icon and label
     * fields, clears their tags, then creates the callbacks and schedules the first bind. The slot
     * numbers must match sViewIndices and the layout: a view of a different type at a slot makes
     * its cast throw ClassCastException.
     */
    private DetailBinding3(View view, Object[] bindings) {
        // Views are passed up to the superclass by position in its parameter list, so reordering
        // any argument here changes which view each inherited field holds.
        super(view, (android.view.View) bindings[116], (android.view.View) bindings[115], (android.widget.LinearLayout) bindings[89], (android.widget.TextView) bindings[46], (android.widget.TextView) bindings[43], (android.widget.TextView) bindings[48], (android.widget.TextView) bindings[45], (android.widget.ProgressBar) bindings[31], (android.widget.TextView) bindings[32], (android.widget.ProgressBar) bindings[29], (android.widget.TextView) bindings[30], (android.widget.ProgressBar) bindings[27], (android.widget.TextView) bindings[28], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[9], (android.widget.ImageView) bindings[13], (android.widget.ImageView) bindings[22], (android.widget.ImageView) bindings[50], (android.widget.ImageView) bindings[68], (android.widget.ImageView) bindings[72], (android.widget.ImageView) bindings[76], (android.widget.TextView) bindings[47], (android.widget.TextView) bindings[44], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[7], (android.widget.LinearLayout) bindings[11], (android.widget.LinearLayout) bindings[15], (android.widget.LinearLayout) bindings[24], (android.widget.LinearLayout) bindings[52], (android.widget.LinearLayout) bindings[70], (android.widget.LinearLayout) bindings[74], (android.widget.LinearLayout) bindings[78], (android.widget.ImageView) bindings[114], (android.widget.Button) bindings[92], (android.widget.Button) bindings[100], (android.widget.Button) bindings[109], (android.widget.TextView) bindings[41], (android.widget.TextView) bindings[20], (android.widget.EditText) bindings[40], (android.widget.EditText) bindings[19], (android.widget.Button) bindings[101], (android.widget.Button) bindings[110], (android.widget.TextView) bindings[33], (android.widget.TextView) bindings[16], (android.view.View) bindings[108], (android.view.View) bindings[111], (android.widget.ProgressBar) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[34], (android.widget.TextView) bindings[35], (android.widget.TextView) bindings[36], (android.widget.TextView) bindings[37], (android.widget.TextView) bindings[38], (android.widget.TextView) bindings[39], (android.widget.Spinner) bindings[42], (android.widget.TextView) bindings[2], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[51], (android.widget.TextView) bindings[69], (android.widget.TextView) bindings[73], (android.widget.TextView) bindings[77], (android.widget.ImageButton) bindings[90], (com.github.mikephil.charting.charts.LineChart) bindings[94], (android.widget.TextView) bindings[17], (android.widget.Button) bindings[98], (android.widget.EditText) bindings[18], (android.widget.Button) bindings[99], (android.widget.ImageButton) bindings[91]);

        // Clears the tags of the bound views once mapBindings has built the array.
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.descriptionView.setTag(null);
        this.statusView.setTag(null);
        this.firstProgress.setTag(null);
        this.firstProgressLabel.setTag(null);
        this.secondProgress.setTag(null);
        this.secondProgressLabel.setTag(null);
        this.thirdProgress.setTag(null);
        this.thirdProgressLabel.setTag(null);
        this.firstIcon.setTag(null);
        this.secondIcon.setTag(null);
        this.thirdIcon.setTag(null);
        this.fourthIcon.setTag(null);
        this.fifthIcon.setTag(null);
        this.sixthIcon.setTag(null);
        this.seventhIcon.setTag(null);
        this.eighthIcon.setTag(null);
        this.ninthIcon.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.firstRow.setTag(null);
        this.secondRow.setTag(null);
        this.thirdRow.setTag(null);
        this.fourthRow.setTag(null);
        this.fifthRow.setTag(null);
        this.sixthRow.setTag(null);
        this.seventhRow.setTag(null);
        this.eighthRow.setTag(null);
        this.ninthRow.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // The icon and label fields are final, so they must be assigned here. Their slots are not
        // in field order: mImageIcon3 comes from slot 4 and mImageIcon8 from slot 8.
        this.mImageIcon1 = (android.widget.ImageView) bindings[12];
        this.mImageIcon1.setTag(null);
        this.mImageIcon2 = (android.widget.ImageView) bindings[21];
        this.mImageIcon2.setTag(null);
        this.mImageIcon3 = (android.widget.ImageView) bindings[4];
        this.mImageIcon3.setTag(null);
        this.mImageIcon4 = (android.widget.ImageView) bindings[49];
        this.mImageIcon4.setTag(null);
        this.mTextLabel1 = (android.widget.TextView) bindings[53];
        this.mTextLabel1.setTag(null);
        this.mTextLabel2 = (android.widget.TextView) bindings[54];
        this.mTextLabel2.setTag(null);
        this.mTextLabel3 = (android.widget.TextView) bindings[55];
        this.mTextLabel3.setTag(null);
        this.mTextLabel4 = (android.widget.TextView) bindings[56];
        this.mTextLabel4.setTag(null);
        this.mTextLabel5 = (android.widget.TextView) bindings[57];
        this.mTextLabel5.setTag(null);
        this.mTextLabel6 = (android.widget.TextView) bindings[58];
        this.mTextLabel6.setTag(null);
        this.mTextLabel7 = (android.widget.TextView) bindings[59];
        this.mTextLabel7.setTag(null);
        this.mTextLabel8 = (android.widget.TextView) bindings[60];
        this.mTextLabel8.setTag(null);
        this.mTextLabel9 = (android.widget.TextView) bindings[61];
        this.mTextLabel9.setTag(null);
        this.mTextLabel10 = (android.widget.TextView) bindings[62];
        this.mTextLabel10.setTag(null);
        this.mTextLabel11 = (android.widget.TextView) bindings[63];
        this.mTextLabel11.setTag(null);
        this.mTextLabel12 = (android.widget.TextView) bindings[64];
        this.mTextLabel12.setTag(null);
        this.mTextLabel13 = (android.widget.TextView) bindings[65];
        this.mTextLabel13.setTag(null);
        this.mTextLabel14 = (android.widget.TextView) bindings[66];
        this.mTextLabel14.setTag(null);
        this.mImageIcon5 = (android.widget.ImageView) bindings[67];
        this.mImageIcon5.setTag(null);
        this.mImageIcon6 = (android.widget.ImageView) bindings[71];
        this.mImageIcon6.setTag(null);
        this.mImageIcon7 = (android.widget.ImageView) bindings[75];
        this.mImageIcon7.setTag(null);
        this.mTextLabel15 = (android.widget.TextView) bindings[79];
        this.mTextLabel15.setTag(null);
        this.mImageIcon8 = (android.widget.ImageView) bindings[8];
        this.mImageIcon8.setTag(null);
        this.mTextLabel16 = (android.widget.TextView) bindings[80];
        this.mTextLabel16.setTag(null);
        this.mTextLabel17 = (android.widget.TextView) bindings[81];
        this.mTextLabel17.setTag(null);
        this.mTextLabel18 = (android.widget.TextView) bindings[82];
        this.mTextLabel18.setTag(null);
        this.mTextLabel19 = (android.widget.TextView) bindings[83];
        this.mTextLabel19.setTag(null);
        this.mTextLabel20 = (android.widget.TextView) bindings[84];
        this.mTextLabel20.setTag(null);
        this.mTextLabel21 = (android.widget.TextView) bindings[85];
        this.mTextLabel21.setTag(null);
        this.mTextLabel22 = (android.widget.TextView) bindings[86];
        this.mTextLabel22.setTag(null);
        this.mTextLabel23 = (android.widget.TextView) bindings[87];
        this.mTextLabel23.setTag(null);
        this.mImageIcon9 = (android.widget.ImageView) bindings[88];
        this.mImageIcon9.setTag(null);
        this.errorView.setTag(null);
        this.messageView.setTag(null);
        this.nameInput.setTag(null);
        this.emailInput.setTag(null);
        this.forgotView.setTag(null);
        this.helpView.setTag(null);
        this.loadingBar.setTag(null);
        this.dateView.setTag(null);
        this.timeView.setTag(null);
        this.durationView.setTag(null);
        this.distanceView.setTag(null);
        this.speedView.setTag(null);
        this.heartRateView.setTag(null);
        this.caloriesView.setTag(null);
        this.unitSpinner.setTag(null);
        this.minValueView.setTag(null);
        this.maxValueView.setTag(null);
        this.averageView.setTag(null);
        this.peakView.setTag(null);
        this.lowView.setTag(null);
        this.highView.setTag(null);
        this.startView.setTag(null);
        this.endView.setTag(null);
        this.totalView.setTag(null);
        this.chartLabel.setTag(null);
        this.searchInput.setTag(null);
        // Tags the root view with this binding. The callbacks are created after this step, but
        // before the first bind, which needs them.
        setRootTag(view);
        // Each callback carries its number back to _internalCallbackOnClick. Creation order does
        // not matter, but all fifty must exist before executeBindings runs its 0x8000 block, which
        // the requestRebind call below schedules.
        mCallback15 = new OnClickListener(this, 15);
        mCallback27 = new OnClickListener(this, 27);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        mCallback16 = new OnClickListener(this, 16);
        mCallback37 = new OnClickListener(this, 37);
        mCallback13 = new OnClickListener(this, 13);
        mCallback25 = new OnClickListener(this, 25);
        mCallback1 = new OnClickListener(this, 1);
        mCallback26 = new OnClickListener(this, 26);
        mCallback2 = new OnClickListener(this, 2);
        mCallback14 = new OnClickListener(this, 14);
        mCallback35 = new OnClickListener(this, 35);
        mCallback47 = new OnClickListener(this, 47);
        mCallback11 = new OnClickListener(this, 11);
        mCallback23 = new OnClickListener(this, 23);
        mCallback24 = new OnClickListener(this, 24);
        mCallback36 = new OnClickListener(this, 36);
        mCallback12 = new OnClickListener(this, 12);
        mCallback33 = new OnClickListener(this, 33);
        mCallback45 = new OnClickListener(this, 45);
        mCallback9 = new OnClickListener(this, 9);
        mCallback21 = new OnClickListener(this, 21);
        mCallback8 = new OnClickListener(this, 8);
        mCallback46 = new OnClickListener(this, 46);
        mCallback22 = new OnClickListener(this, 22);
        mCallback34 = new OnClickListener(this, 34);
        mCallback10 = new OnClickListener(this, 10);
        mCallback31 = new OnClickListener(this, 31);
        mCallback43 = new OnClickListener(this, 43);
        mCallback18 = new OnClickListener(this, 18);
        mCallback30 = new OnClickListener(this, 30);
        mCallback44 = new OnClickListener(this, 44);
        mCallback20 = new OnClickListener(this, 20);
        mCallback32 = new OnClickListener(this, 32);
        mCallback19 = new OnClickListener(this, 19);
        mCallback40 = new OnClickListener(this, 40);
        mCallback28 = new OnClickListener(this, 28);
        mCallback42 = new OnClickListener(this, 42);
        mCallback29 = new OnClickListener(this, 29);
        mCallback41 = new OnClickListener(this, 41);
        mCallback7 = new OnClickListener(this, 7);
        mCallback38 = new OnClickListener(this, 38);
        mCallback50 = new OnClickListener(this, 50);
        mCallback39 = new OnClickListener(this, 39);
        mCallback5 = new OnClickListener(this, 5);
        mCallback17 = new OnClickListener(this, 17);
        mCallback48 = new OnClickListener(this, 48);
        mCallback6 = new OnClickListener(this, 6);
        mCallback49 = new OnClickListener(this, 49);
        // 0x8000 marks the one-time bindings as pending
        synchronized (this) {
            // Assigns rather than ORs, replacing the initial -1 so that only the full-pass bit is
            // pending. Since every compute mask includes 0x8000, the first bind still runs every
            // block.
            this.mDirtyFlags = 32768L;
        }
        requestRebind();
    }

    /**
     * Stores the model and sets 0x4000, which every compute mask contains, so the next pass
     * re-reads and re-registers all fourteen LiveData fields from the new model. With a null
     * model, every lookup in that pass is null. Observers of BR.viewModel are notified before the
     * rebind is requested.
     */
    @Override
    public final void setModel(WorkoutViewModel model) {
        this.viewModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    /**
     * Accepts only BR.viewModel, delegating to setModel and returning true; any other id returns
     * false and changes nothing. A value of another type makes the cast throw ClassCastException,
     * while null passes through to setModel.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.viewModel == variableId) {
            setModel((WorkoutViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Overwrites the flags with 0x8000, dropping any finer bits; this is enough because every mask
     * includes 0x8000. The next pass therefore also re-attaches every listener and re-selects
     * spinner position 4.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the initial -1 and the 0x8000 set by the constructor,
     * until executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a change from the LiveData registered under mLocalFieldId to the code that sets that
     * field's bit: id N sets bit 1 << N, so id 7 goes to onChangeObservable128 and sets 0x80. A
     * helper's name carries its bit value, not its id. Returns true only when a bit was set; any
     * id outside 0 to 13 returns false.
     */
    @Override
    public final boolean onFieldChange(int mLocalFieldId, Object observable, int dirtyFlagValue) {
        switch (mLocalFieldId) {
            case 0 :
                return onChangeObservable(dirtyFlagValue);
            case 1 :
                return onChangeObservable2(dirtyFlagValue);
            case 2 :
                return onChangeObservable4(dirtyFlagValue);
            case 3 :
                return onChangeObservable8(dirtyFlagValue);
            case 4 :
                return onChangeObservable16(dirtyFlagValue);
            case 5 :
                return onChangeObservable32(dirtyFlagValue);
            case 6 :
                return onChangeObservable64(dirtyFlagValue);
            case 7 :
                return onChangeObservable128(dirtyFlagValue);
            case 8 :
                return onChangeObservable256(dirtyFlagValue);
            case 9 :
                return onChangeObservable512(dirtyFlagValue);
            case 10 :
                return onChangeObservable1024(dirtyFlagValue);
            case 11 :
                return onChangeObservable2048(dirtyFlagValue);
            case 12 :
                return onChangeObservable4096(dirtyFlagValue);
            case 13 :
                // Field 13 is handled inline: a change reporting field id 0 sets 0x2000, the bit
                // in mask 0xe000 that redraws the nine rows.
                if (dirtyFlagValue == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2000L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Dispatches a click by callback number, reading viewModel at click time and doing nothing
     * when it is null. Callbacks 1 to 17 toggle set (n - 1) / 3, so 16 and 17 toggle set 5; 32
     * toggles 5, 33 to 35 toggle 6, 36 to 38 toggle 7, and 39, 40 and 50 toggle 8. Callbacks 18 to
     * 31 call updateTitle(0, n - 18), and 41 to 49 call updateTitle(1, n - 41). The view argument
     * is not used, and an unknown number does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {

        switch(sourceId) {
            // Set 0 is reached from three views: firstIcon, minValueView and mImageIcon3.
            case 1: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(0);
                }
                break;
            }
            case 2: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(0);
                }
                break;
            }
            case 3: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(0);
                }
                break;
            }
            // Set 1 is reached from secondIcon, maxValueView and mImageIcon8.
            case 4: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(1);
                }
                break;
            }
            case 5: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(1);
                }
                break;
            }
            case 6: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(1);
                }
                break;
            }
            // Set 2 is reached from thirdIcon, averageView and mImageIcon1.
            case 7: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(2);
                }
                break;
            }
            case 8: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(2);
                }
                break;
            }
            case 9: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(2);
                }
                break;
            }
            // Set 3 is reached from fourthIcon, peakView and mImageIcon2.
            case 10: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(3);
                }
                break;
            }
            case 11: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(3);
                }
                break;
            }
            case 12: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(3);
                }
                break;
            }
            // Set 4 is reached from fifthIcon, lowView and mImageIcon4.
            case 13: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(4);
                }
                break;
            }
            case 14: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(4);
                }
                break;
            }
            case 15: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(4);
                }
                break;
            }
            // Set 5 is reached from sixthIcon, highView and, through callback 32, mImageIcon5.
            case 16: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(5);
                }
                break;
            }
            case 17: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(5);
                }
                break;
            }
            // Callbacks 18 to 31 come from mTextLabel1 to mTextLabel14, and the second argument is
            // n - 18: callback 25 from mTextLabel8 gives updateTitle(0, 7).
            case 18: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 0);
                }
                break;
            }
            case 19: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 1);
                }
                break;
            }
            case 20: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 2);
                }
                break;
            }
            case 21: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 3);
                }
                break;
            }
            case 22: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 4);
                }
                break;
            }
            case 23: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 5);
                }
                break;
            }
            case 24: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 6);
                }
                break;
            }
            case 25: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 7);
                }
                break;
            }
            case 26: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 8);
                }
                break;
            }
            case 27: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 9);
                }
                break;
            }
            case 28: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 10);
                }
                break;
            }
            case 29: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 11);
                }
                break;
            }
            case 30: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 12);
                }
                break;
            }
            case 31: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(0, 13);
                }
                break;
            }
            // Callback 32 comes from mImageIcon5 and completes set 5, out of numeric order.
            case 32: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(5);
                }
                break;
            }
            // Set 6 is reached from seventhIcon, startView and mImageIcon6.
            case 33: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(6);
                }
                break;
            }
            case 34: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(6);
                }
                break;
            }
            case 35: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(6);
                }
                break;
            }
            // Set 7 is reached from eighthIcon, endView and mImageIcon7.
            case 36: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(7);
                }
                break;
            }
            case 37: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(7);
                }
                break;
            }
            case 38: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(7);
                }
                break;
            }
            // Set 8 is reached from ninthIcon, totalView and, through callback 50, mImageIcon9.
            case 39: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(8);
                }
                break;
            }
            case 40: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(8);
                }
                break;
            }
            // Callbacks 41 to 49 come from mTextLabel15 to mTextLabel23 and use group 1: callback
            // 46 gives updateTitle(1, 5).
            case 41: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 0);
                }
                break;
            }
            case 42: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 1);
                }
                break;
            }
            case 43: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 2);
                }
                break;
            }
            case 44: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 3);
                }
                break;
            }
            case 45: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 4);
                }
                break;
            }
            case 46: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 5);
                }
                break;
            }
            case 47: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 6);
                }
                break;
            }
            case 48: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 7);
                }
                break;
            }
            case 49: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.updateTitle(1, 8);
                }
                break;
            }
            // Callback 50 comes from mImageIcon9 and is the third view of set 8.
            case 50: {
                WorkoutViewModel observable = viewModel;
                if (observable != null) {

                    observable.toggleSet(8);
                }
                break;
            }
        }
    }
    /**
     * Field 7, timeLabels: for field id 0 only, sets 0x80, which re-runs the faq_rest text in
     * forgotView; any other id returns false and leaves the flags unchanged.
     */
    public final boolean onChangeObservable128(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 8, oneRepMax: for field id 0 only, sets 0x100, which refreshes helpView.
     */
    public final boolean onChangeObservable256(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 10, visibility: for field id 0 only, sets 0x400, which re-applies messageView's
     * visibility.
     */
    public final boolean onChangeObservable1024(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 11, reps: for field id 0 only, sets 0x800, which refreshes nameInput.
     */
    public final boolean onChangeObservable2048(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 6, progress: for field id 0 only, sets 0x40, which re-formats the three faq_digit
     * texts.
     */
    public final boolean onChangeObservable64(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 5, alphas: for field id 0 only, sets 0x20, which re-applies all six alpha values.
     */
    public final boolean onChangeObservable32(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 12, repsSet: for field id 0 only, sets 0x1000, which refreshes emailInput.
     */
    public final boolean onChangeObservable4096(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 3, weightLoad: for field id 0 only, sets 0x8, which refreshes searchInput.
     */
    public final boolean onChangeObservable8(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 1, typefaces: for field id 0 only, sets 0x2, which re-applies the four progress-label
     * and dateView typefaces.
     */
    public final boolean onChangeObservable2(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 0, buttonVisibility: for field id 0 only, sets 0x1, which re-applies errorView's
     * visibility.
     */
    public final boolean onChangeObservable(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 9, status: for field id 0 only, sets 0x200, which re-picks the unit text for
     * chartLabel.
     */
    public final boolean onChangeObservable512(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 2, plateWeights: for field id 0 only, sets 0x4, which redraws the four progress bars.
     */
    public final boolean onChangeObservable4(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Field 4, message: for field id 0 only, sets 0x10, which re-applies the typefaces of the six
     * title, value and status views.
     */
    public final boolean onChangeObservable16(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
}
