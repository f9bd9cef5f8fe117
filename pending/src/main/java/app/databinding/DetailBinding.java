/*
 * Binds a workout detail screen to a WorkoutViewModel. The view model's observable values are
 * copied into the layout's images, texts, progress bar and visibilities, and six views get click
 * listeners that call back into the view model. One dirty bit mask, guarded by locking on the
 * binding, ties the parts together. onFieldChange and setViewModel set bits and request a rebind;
 * executeBindings takes and clears the mask, re-registers each observable it reads, and writes
 * only the views whose bits are set. Clicks come back through onClick with an id chosen at
 * construction and go to the current view model, if there is one.
 */
package app.databinding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.util.List;

import adapter.BindingAdapters;
import bindingsupport.BindingUtil;
import callback.ClickCallback;
import callback.ClickListener;
import observable.ObservableValue;
import app.brarario.workout4.WorkoutViewModel;

/**
 * Extends ActivityBaseBinding, which receives the bound views in its constructor and holds the
 * view fields and the viewModel field used throughout this class. As a ClickCallback, it is the
 * target that the six ClickListener instances report to.
 */
public final class DetailBinding extends ActivityBaseBinding implements ClickCallback {
    /**
     * Maps eight layout view ids to slots 28 to 35 of the 36-slot array built in the public
     * constructor, so the private constructor can cast those views from fixed indexes.
     */
    public static final SparseIntArray sViewIds;
    /**
     * The field number does not match the click id each listener is built with: mCallback1 carries
     * id 5, mCallback2 id 6, mCallback3 id 3, mCallback4 id 2, mCallback5 id 4 and mCallback6 id
     * 1.
     */
    public final ClickListener mCallback1;
    public final ClickListener mCallback2;
    public final ClickListener mCallback3;
    public final ClickListener mCallback4;
    public final ClickListener mCallback5;
    public final ClickListener mCallback6;
    // One bit per observed value; 0x4000 is the view model, 0x8000 the one-time listener setup.
    public long mDirtyFlags;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(2131296353, 28);
        sViewIds.put(2131296393, 29);
        sViewIds.put(2131296998, 30);
        sViewIds.put(2131296396, 31);
        sViewIds.put(2131296395, 32);
        sViewIds.put(2131296713, 33);
        sViewIds.put(2131296820, 34);
        sViewIds.put(2131296804, 35);
    }

    /**
     * Called with the slot index i under which updateRegistration registered an observable, and a
     * change code i2. Slots 0 to 12 go to the matching onChangeViewModelBit method, and slot 13 is
     * handled inline; each sets bit 1 << i. Only change code 0 marks anything dirty. Any other
     * code, or a slot outside 0 to 13, returns false, so no change is counted.
     */
    @Override
    public final boolean onFieldChange(int i, int i2, Object obj) {
        boolean z = false;
        switch (i) {
            case 0:
                return onChangeViewModelBit0(i2);
            case 1:
                return onChangeViewModelBit1(i2);
            case 2:
                return onChangeViewModelBit2(i2);
            case 3:
                return onChangeViewModelBit3(i2);
            case 4:
                return onChangeViewModelBit4(i2);
            case 5:
                return onChangeViewModelBit5(i2);
            case 6:
                return onChangeViewModelBit6(i2);
            case 7:
                return onChangeViewModelBit7(i2);
            case 8:
                return onChangeViewModelBit8(i2);
            case 9:
                return onChangeViewModelBit9(i2);
            case 10:
                return onChangeViewModelBit10(i2);
            case 11:
                return onChangeViewModelBit11(i2);
            case 12:
                return onChangeViewModelBit12(i2);
            case 13:
                // This follows the same rule as the onChangeViewModelBit methods: buttonVisibility
                // is slot 13, so it sets bit 0x2000, which executeBindings tests with mask 0xe000.
                if (i2 == 0) {
                    synchronized (this) {
                        this.mDirtyFlags |= 0x2000L;
                        z = true;
                    }
                }
                return z;
            default:
                return false;
        }
    }

    /**
     * Looks up the bound views under the inflated root into a 36-slot array, using sViewIds to
     * place slots 28 to 35, and passes the array to the private constructor.
     */
    public DetailBinding(View view) {
        this(view, BindingUtil.mapBindings(view, 36, sViewIds));
    }

    /**
     * Hands the views in fixed slots to the base class, which keeps them as the fields used below.
     * Slot 0 is the root ConstraintLayout.
     */
    private DetailBinding(View view, Object[] bindViews) {
        super(view, (FrameLayout) bindViews[28], (ImageView) bindViews[3], (ImageView) bindViews[4],
                (ImageView) bindViews[5], (ImageView) bindViews[6], (ImageView) bindViews[7],
                (ImageView) bindViews[8], (ImageView) bindViews[9], (ImageView) bindViews[10],
                (ConstraintLayout) bindViews[2], (View) bindViews[32], (View) bindViews[31],
                (Button) bindViews[18], (TextView) bindViews[35], (ConstraintLayout) bindViews[11],
                (ImageView) bindViews[13], (TextView) bindViews[14], (TextView) bindViews[12],
                (TextView) bindViews[34], (ImageView) bindViews[20], (Button) bindViews[26],
                (TextView) bindViews[27], (TextView) bindViews[16], (Button) bindViews[17],
                (Button) bindViews[21], (ProgressBar) bindViews[1], (ConstraintLayout) bindViews[15],
                (ConstraintLayout) bindViews[19], (Button) bindViews[23], (TextView) bindViews[22],
                (Button) bindViews[25], (TextView) bindViews[24]);
        this.mDirtyFlags = -1;
        this.imageStart.setTag(null);
        this.imageEnd.setTag(null);
        this.imageTop.setTag(null);
        this.imageBottom.setTag(null);
        this.imageCover.setTag(null);
        this.imageBadge.setTag(null);
        this.imageOverlay.setTag(null);
        this.imagePreview.setTag(null);
        this.layoutHeader.setTag(null);
        this.buttonPrimary.setTag(null);
        ((ConstraintLayout) bindViews[0]).setTag(null);
        this.layoutDetails.setTag(null);
        this.imageAvatar.setTag(null);
        this.labelSubtitleText.setTag(null);
        this.labelText.setTag(null);
        this.imageIndicator.setTag(null);
        this.buttonNext.setTag(null);
        this.textSkipRest.setTag(null);
        this.textValue.setTag(null);
        this.buttonPause.setTag(null);
        this.buttonBack.setTag(null);
        this.progressBar.setTag(null);
        this.layoutFooter.setTag(null);
        this.layoutForm.setTag(null);
        this.sectionButtonStart.setTag(null);
        this.sectionUnitLabel.setTag(null);
        this.sectionButtonEnd.setTag(null);
        this.sectionCountLabel.setTag(null);
        setRootTag(view);
        // Each listener holds this binding and one of the ids 1 to 6 that onClick switches on.
        // They must exist before the first pass, because executeBindings attaches them under bit
        // 0x8000.
        this.mCallback1 = new ClickListener(this, 5);
        this.mCallback2 = new ClickListener(this, 6);
        this.mCallback3 = new ClickListener(this, 3);
        this.mCallback4 = new ClickListener(this, 2);
        this.mCallback5 = new ClickListener(this, 4);
        this.mCallback6 = new ClickListener(this, 1);
        // Starts with only the one-time setup bit 0x8000. Every property mask tested in
        // executeBindings includes 0x8000, so the first pass reads every observable and writes
        // every view even before a view model is set. For example, 0x8000 & 0xc001 is nonzero.
        synchronized (this) {
            this.mDirtyFlags = 32768;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, and again whenever a change
     * callback or setViewModel sets a bit that has not yet been bound.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    /**
     * Stores the new view model and sets bit 0x4000, which is part of every property mask (not of
     * the 0x8000 listener mask). The next pass therefore rereads all fourteen observables from the
     * new instance and re-registers them on their slots. A null view model makes every read fall
     * back to null.
     */
    @Override
    public final void setViewModel(WorkoutViewModel workoutViewModel) {
        this.viewModel = workoutViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16384;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The mask is copied and cleared under the lock, so a change that arrives while views are
        // being written sets fresh bits for another pass and is not lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The view model is read once, so the whole pass uses one instance even if setViewModel
        // runs during it; that call sets 0x4000 again for a later pass.
        WorkoutViewModel workoutViewModel = this.viewModel;
        int imageVisibility0;
        int imageVisibility1;
        int imageVisibility2;
        int imageVisibility3;
        int imageVisibility4;
        int imageVisibility5;
        int imageVisibility6;
        int imageVisibility7;
        int imageRes0;
        int imageRes1;
        int imageRes2;
        int imageRes3;
        int imageRes4;
        int imageRes5;
        int imageRes6;
        int imageRes7;
        Object subtitle;
        int buttonVisibility;
        int indicatorIconRes;
        String labelTextValue;
        int cancelVisibility;
        String unitText;
        String sectionUnitText;
        int progressValue;
        int avatarRes;
        String countText;
        int contentVisibility;
        int sectionVisibility;
        int labelVisibility;
        // 0xffff covers every bit tested below. When none is set, the else branch only gives the
        // locals defaults, and because every later write test uses a mask inside 0xffff, no view
        // is touched.
        if ((dirtyFlags & 0xffffL) != 0) {
            // Each property mask is its slot bit plus 0xc000, so it fires when that value changed,
            // when the view model was replaced, or on the first pass. For example, indicatorIcon
            // is slot 0, so its mask is 0x0001 | 0xc000 = 0xc001.
            if ((dirtyFlags & 0xc001L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.indicatorIcon;
                } else {
                    observableValue = null;
                }
                // updateRegistration points slot 0 at the current observable, or at null with no
                // view model, so later changes to it reach onFieldChange as i = 0. Every block
                // below does the same with its own slot number.
                updateRegistration(0, observableValue);
                // A missing view model or observable passes null to safeUnbox. The int it returns
                // is used as the image resource for imageIndicator.
                indicatorIconRes = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                indicatorIconRes = 0;
            }
            if ((dirtyFlags & 0xc002L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.contentVisibility;
                } else {
                    observableValue = null;
                }
                updateRegistration(1, observableValue);
                contentVisibility = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                contentVisibility = 0;
            }
            // unitSystem, slot 2, picks string resources for two labels. A value equal to "metric"
            // selects one resource for labelText and one for sectionUnitLabel; any other value, or
            // null, selects the other pair.
            long unitFlags = dirtyFlags & 0xc004L;
            if (unitFlags != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.unitSystem;
                } else {
                    observableValue = null;
                }
                updateRegistration(2, observableValue);
                String unit;
                if (observableValue != null) {
                    unit = (String) observableValue.getValue();
                } else {
                    unit = null;
                }
                boolean equals;
                if (unit != null) {
                    equals = unit.equals("metric");
                } else {
                    equals = false;
                }
                if (unitFlags != 0) {
                    dirtyFlags |= equals ? 655360L : 327680L;
                }
                unitText = this.labelText.getResources().getString(equals ? 2131952103 : 2131952104);
                Resources resources;
                int stringId;
                if (equals) {
                    resources = this.sectionUnitLabel.getResources();
                    stringId = 2131952013;
                } else {
                    resources = this.sectionUnitLabel.getResources();
                    stringId = 2131952038;
                }
                sectionUnitText = resources.getString(stringId);
            } else {
                unitText = null;
                sectionUnitText = null;
            }
            // labelText is passed through as the String it holds. A null value stays null and is
            // handed to BindingAdapters.setText for textSkipRest.
            if ((dirtyFlags & 0xc008L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.labelText;
                } else {
                    observableValue = null;
                }
                updateRegistration(3, observableValue);
                if (observableValue != null) {
                    labelTextValue = (String) observableValue.getValue();
                } else {
                    labelTextValue = null;
                }
            } else {
                labelTextValue = null;
            }
            if ((dirtyFlags & 0xc010L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.sectionVisibility;
                } else {
                    observableValue = null;
                }
                updateRegistration(4, observableValue);
                sectionVisibility = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                sectionVisibility = 0;
            }
            if ((dirtyFlags & 0xc020L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.labelVisibility;
                } else {
                    observableValue = null;
                }
                updateRegistration(5, observableValue);
                labelVisibility = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                labelVisibility = 0;
            }
            // progress, slot 6, is unboxed and later passed unchanged to progressBar.setProgress.
            if ((dirtyFlags & 0xc040L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.progress;
                } else {
                    observableValue = null;
                }
                updateRegistration(6, observableValue);
                progressValue = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                progressValue = 0;
            }
            if ((dirtyFlags & 0xc080L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.cancelVisibility;
                } else {
                    observableValue = null;
                }
                updateRegistration(7, observableValue);
                cancelVisibility = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                cancelVisibility = 0;
            }
            // avatarResource, slot 8, supplies the image resource for imageAvatar.
            if ((dirtyFlags & 0xc100L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.avatarResource;
                } else {
                    observableValue = null;
                }
                updateRegistration(8, observableValue);
                avatarRes = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                avatarRes = 0;
            }
            // footerText holds an Integer that is turned into its decimal text for
            // sectionCountLabel. For example, 12 becomes "12".
            if ((dirtyFlags & 0xc200L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.footerText;
                } else {
                    observableValue = null;
                }
                updateRegistration(9, observableValue);
                countText = String.valueOf(BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null));
            } else {
                countText = null;
            }
            // imageVisibilities is a list of Integers read by index 0 to 7. The indexes map in
            // order to imageStart, imageEnd, imageTop, imageBottom, imageCover, imageBadge,
            // imageOverlay and imagePreview.
            if ((dirtyFlags & 0xc400L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.imageVisibilities;
                } else {
                    observableValue = null;
                }
                updateRegistration(10, observableValue);
                List list;
                if (observableValue != null) {
                    list = (List) observableValue.getValue();
                } else {
                    list = null;
                }
                Integer visibilityItem0;
                Integer visibilityItem1;
                Integer visibilityItem2;
                Integer visibilityItem3;
                Integer visibilityItem4;
                Integer visibilityItem5;
                Integer visibilityItem6;
                Integer visibilityItem7;
                // A null list leaves all eight items null, and each then goes through safeUnbox in
                // the same way as a missing value.
                if (list != null) {
                    visibilityItem6 = (Integer) BindingUtil.getFromList(6, list);
                    visibilityItem3 = (Integer) BindingUtil.getFromList(3, list);
                    visibilityItem7 = (Integer) BindingUtil.getFromList(7, list);
                    visibilityItem4 = (Integer) BindingUtil.getFromList(4, list);
                    visibilityItem1 = (Integer) BindingUtil.getFromList(1, list);
                    visibilityItem2 = (Integer) BindingUtil.getFromList(2, list);
                    visibilityItem0 = (Integer) BindingUtil.getFromList(0, list);
                    visibilityItem5 = (Integer) BindingUtil.getFromList(5, list);
                } else {
                    visibilityItem5 = null;
                    visibilityItem6 = null;
                    visibilityItem3 = null;
                    visibilityItem7 = null;
                    visibilityItem4 = null;
                    visibilityItem1 = null;
                    visibilityItem2 = null;
                    visibilityItem0 = null;
                }
                imageVisibility6 = BindingUtil.safeUnbox(visibilityItem6);
                imageVisibility3 = BindingUtil.safeUnbox(visibilityItem3);
                imageVisibility7 = BindingUtil.safeUnbox(visibilityItem7);
                imageVisibility4 = BindingUtil.safeUnbox(visibilityItem4);
                imageVisibility1 = BindingUtil.safeUnbox(visibilityItem1);
                imageVisibility2 = BindingUtil.safeUnbox(visibilityItem2);
                imageVisibility0 = BindingUtil.safeUnbox(visibilityItem0);
                imageVisibility5 = BindingUtil.safeUnbox(visibilityItem5);
            } else {
                imageVisibility5 = 0;
                imageVisibility6 = 0;
                imageVisibility3 = 0;
                imageVisibility7 = 0;
                imageVisibility4 = 0;
                imageVisibility1 = 0;
                imageVisibility2 = 0;
                imageVisibility0 = 0;
            }
            // Only element 1 of subtitleParts is used. It is later cast to CharSequence for
            // labelSubtitleText, so an element of any other type would fail that cast.
            if ((dirtyFlags & 0xc800L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.subtitleParts;
                } else {
                    observableValue = null;
                }
                updateRegistration(11, observableValue);
                List list;
                if (observableValue != null) {
                    list = (List) observableValue.getValue();
                } else {
                    list = null;
                }
                if (list != null) {
                    subtitle = BindingUtil.getFromList(1, list);
                } else {
                    subtitle = null;
                }
            } else {
                subtitle = null;
            }
            // imageResources is slot 12, so its mask is 0x1000 | 0xc000 = 0xd000. Its eight
            // entries map by index to the same eight image views as imageVisibilities.
            if ((dirtyFlags & 0xd000L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.imageResources;
                } else {
                    observableValue = null;
                }
                updateRegistration(12, observableValue);
                List list;
                if (observableValue != null) {
                    list = (List) observableValue.getValue();
                } else {
                    list = null;
                }
                Integer resourceItem0;
                Integer resourceItem1;
                Integer resourceItem2;
                Integer resourceItem3;
                Integer resourceItem4;
                Integer resourceItem5;
                Integer resourceItem6;
                Integer resourceItem7;
                if (list != null) {
                    resourceItem4 = (Integer) BindingUtil.getFromList(4, list);
                    resourceItem7 = (Integer) BindingUtil.getFromList(7, list);
                    resourceItem6 = (Integer) BindingUtil.getFromList(6, list);
                    resourceItem1 = (Integer) BindingUtil.getFromList(1, list);
                    resourceItem0 = (Integer) BindingUtil.getFromList(0, list);
                    resourceItem3 = (Integer) BindingUtil.getFromList(3, list);
                    resourceItem2 = (Integer) BindingUtil.getFromList(2, list);
                    resourceItem5 = (Integer) BindingUtil.getFromList(5, list);
                } else {
                    resourceItem5 = null;
                    resourceItem4 = null;
                    resourceItem0 = null;
                    resourceItem1 = null;
                    resourceItem2 = null;
                    resourceItem3 = null;
                    resourceItem6 = null;
                    resourceItem7 = null;
                }
                imageRes4 = BindingUtil.safeUnbox(resourceItem4);
                imageRes7 = BindingUtil.safeUnbox(resourceItem7);
                imageRes6 = BindingUtil.safeUnbox(resourceItem6);
                imageRes1 = BindingUtil.safeUnbox(resourceItem1);
                imageRes0 = BindingUtil.safeUnbox(resourceItem0);
                imageRes3 = BindingUtil.safeUnbox(resourceItem3);
                imageRes2 = BindingUtil.safeUnbox(resourceItem2);
                imageRes5 = BindingUtil.safeUnbox(resourceItem5);
            } else {
                imageRes5 = 0;
                imageRes4 = 0;
                imageRes0 = 0;
                imageRes1 = 0;
                imageRes7 = 0;
                imageRes2 = 0;
                imageRes3 = 0;
                imageRes6 = 0;
            }
            // buttonVisibility is slot 13, so its mask is 0x2000 | 0xc000 = 0xe000. It controls
            // only buttonPrimary.
            if ((dirtyFlags & 0xe000L) != 0) {
                ObservableValue observableValue;
                if (workoutViewModel != null) {
                    observableValue = workoutViewModel.buttonVisibility;
                } else {
                    observableValue = null;
                }
                updateRegistration(13, observableValue);
                buttonVisibility = BindingUtil.safeUnbox(observableValue != null ? (Integer) observableValue.getValue() : null);
            } else {
                buttonVisibility = 0;
            }
        } else {
            imageVisibility1 = 0;
            imageVisibility2 = 0;
            imageVisibility3 = 0;
            imageVisibility4 = 0;
            imageVisibility5 = 0;
            imageVisibility0 = 0;
            imageVisibility7 = 0;
            imageRes0 = 0;
            imageRes1 = 0;
            imageRes2 = 0;
            imageRes3 = 0;
            imageRes4 = 0;
            imageVisibility6 = 0;
            subtitle = null;
            imageRes5 = 0;
            imageRes6 = 0;
            imageRes7 = 0;
            contentVisibility = 0;
            buttonVisibility = 0;
            sectionVisibility = 0;
            avatarRes = 0;
            indicatorIconRes = 0;
            labelVisibility = 0;
            cancelVisibility = 0;
            progressValue = 0;
            unitText = null;
            sectionUnitText = null;
            labelTextValue = null;
            countText = null;
        }
        // The write phase starts here. Each test repeats the mask that filled its locals, so a
        // view is written only with a value read in this pass and never with an else-branch
        // default.
        if ((dirtyFlags & 0xc400L) != 0) {
            this.imageStart.setVisibility(imageVisibility0);
            this.imageEnd.setVisibility(imageVisibility1);
            this.imageTop.setVisibility(imageVisibility2);
            this.imageBottom.setVisibility(imageVisibility3);
            this.imageCover.setVisibility(imageVisibility4);
            this.imageBadge.setVisibility(imageVisibility5);
            this.imageOverlay.setVisibility(imageVisibility6);
            this.imagePreview.setVisibility(imageVisibility7);
        }
        if ((dirtyFlags & 0xd000L) != 0) {
            this.imageStart.setImageResource(imageRes0);
            this.imageEnd.setImageResource(imageRes1);
            this.imageTop.setImageResource(imageRes2);
            this.imageBottom.setImageResource(imageRes3);
            this.imageCover.setImageResource(imageRes4);
            this.imageBadge.setImageResource(imageRes5);
            this.imageOverlay.setImageResource(imageRes6);
            this.imagePreview.setImageResource(imageRes7);
        }
        // contentVisibility is applied to the header, details and footer containers, so all three
        // get the same visibility.
        if ((dirtyFlags & 0xc002L) != 0) {
            this.layoutHeader.setVisibility(contentVisibility);
            this.layoutDetails.setVisibility(contentVisibility);
            this.layoutFooter.setVisibility(contentVisibility);
        }
        // In this class only the constructor sets 0x8000, so the listeners are attached on the
        // first pass. buttonPrimary and textSkipRest end up calling skipRest, buttonNext calls
        // nextStep, textValue and buttonPause call pauseRoutine, and buttonBack runs the step
        // countdown in onClick case 4.
        if ((dirtyFlags & 0x8000L) != 0) {
            this.buttonPrimary.setOnClickListener(this.mCallback3);
            this.buttonNext.setOnClickListener(this.mCallback1);
            this.textSkipRest.setOnClickListener(this.mCallback2);
            this.textValue.setOnClickListener(this.mCallback6);
            this.buttonPause.setOnClickListener(this.mCallback4);
            this.buttonBack.setOnClickListener(this.mCallback5);
        }
        if ((dirtyFlags & 0xe000L) != 0) {
            this.buttonPrimary.setVisibility(buttonVisibility);
        }
        // sectionVisibility shows or hides the avatar, the subtitle and the section's two buttons
        // and two labels together.
        if ((dirtyFlags & 0xc010L) != 0) {
            this.imageAvatar.setVisibility(sectionVisibility);
            this.labelSubtitleText.setVisibility(sectionVisibility);
            this.sectionButtonStart.setVisibility(sectionVisibility);
            this.sectionUnitLabel.setVisibility(sectionVisibility);
            this.sectionButtonEnd.setVisibility(sectionVisibility);
            this.sectionCountLabel.setVisibility(sectionVisibility);
        }
        if ((dirtyFlags & 0xc100L) != 0) {
            this.imageAvatar.setImageResource(avatarRes);
        }
        if ((dirtyFlags & 0xc800L) != 0) {
            BindingAdapters.setText(this.labelSubtitleText, (CharSequence) subtitle);
        }
        // Both unit texts are written together because they come from the same unitSystem read.
        if ((dirtyFlags & 0xc004L) != 0) {
            BindingAdapters.setText(this.labelText, unitText);
            BindingAdapters.setText(this.sectionUnitLabel, sectionUnitText);
        }
        if ((dirtyFlags & 0xc001L) != 0) {
            this.imageIndicator.setImageResource(indicatorIconRes);
        }
        if ((dirtyFlags & 0xc008L) != 0) {
            BindingAdapters.setText(this.textSkipRest, labelTextValue);
        }
        // labelVisibility controls textSkipRest and layoutForm together; the text of textSkipRest
        // comes separately, from labelText.
        if ((dirtyFlags & 0xc020L) != 0) {
            this.textSkipRest.setVisibility(labelVisibility);
            this.layoutForm.setVisibility(labelVisibility);
        }
        if ((dirtyFlags & 0xc080L) != 0) {
            this.buttonBack.setVisibility(cancelVisibility);
        }
        if ((dirtyFlags & 0xc040L) != 0) {
            this.progressBar.setProgress(progressValue);
        }
        if ((dirtyFlags & 0xc200L) != 0) {
            BindingAdapters.setText(this.sectionCountLabel, countText);
        }
    }

    /**
     * Each onChangeViewModelBitN sets bit 1 << N for slot N when the change code is 0 and returns
     * true, so the caller counts a change. Any other code returns false and leaves the mask
     * unchanged. For example, N = 9 sets 512 (0x200), which mask 0xc200 picks up for footerText.
     */
    public final boolean onChangeViewModelBit0(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    public final boolean onChangeViewModelBit1(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Slot 2 sets 4, which makes the next pass reread unitSystem and rewrite both unit labels.
     */
    public final boolean onChangeViewModelBit2(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    public final boolean onChangeViewModelBit3(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    public final boolean onChangeViewModelBit4(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        return true;
    }

    public final boolean onChangeViewModelBit5(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 32;
        }
        return true;
    }

    public final boolean onChangeViewModelBit6(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 64;
        }
        return true;
    }

    public final boolean onChangeViewModelBit7(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 128;
        }
        return true;
    }

    public final boolean onChangeViewModelBit8(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 256;
        }
        return true;
    }

    public final boolean onChangeViewModelBit9(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 512;
        }
        return true;
    }

    /**
     * Slot 10 sets 0x400, which triggers the imageVisibilities read and the eight setVisibility
     * calls.
     */
    public final boolean onChangeViewModelBit10(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1024;
        }
        return true;
    }

    public final boolean onChangeViewModelBit11(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2048;
        }
        return true;
    }

    /**
     * Slot 12 sets 0x1000, which only mask 0xd000 tests. That mask covers the imageResources read
     * and the eight setImageResource calls.
     */
    public final boolean onChangeViewModelBit12(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4096;
        }
        return true;
    }

    /**
     * Receives the id that a ClickListener was built with. Each case does nothing when no view
     * model is set, and ids outside 1 to 6 are ignored.
     */
    @Override
    public final void onClick(int i) {
        switch (i) {
            case 1:
                WorkoutViewModel workoutViewModel = this.viewModel;
                if (workoutViewModel != null) {
                    workoutViewModel.pauseRoutine();
                    return;
                }
                return;
            case 2:
                WorkoutViewModel workoutViewModel2 = this.viewModel;
                if (workoutViewModel2 != null) {
                    workoutViewModel2.pauseRoutine();
                    return;
                }
                return;
            case 3:
                WorkoutViewModel workoutViewModel3 = this.viewModel;
                if (workoutViewModel3 != null) {
                    workoutViewModel3.skipRest();
                    return;
                }
                return;
            // prepareStep runs on every click that reaches this case. The step is then shown only
            // while stepsLeft is positive, counting down by one per click. For example, 3 becomes
            // 2 before showStep is called, while at 0 or below nothing more happens.
            case 4:
                WorkoutViewModel workoutViewModel4 = this.viewModel;
                if (workoutViewModel4 != null) {
                    workoutViewModel4.prepareStep();
                    int i2 = workoutViewModel4.stepsLeft;
                    if (i2 > 0) {
                        workoutViewModel4.stepsLeft = i2 - 1;
                        workoutViewModel4.showStep();
                        return;
                    }
                    return;
                }
                return;
            case 5:
                WorkoutViewModel workoutViewModel5 = this.viewModel;
                if (workoutViewModel5 != null) {
                    workoutViewModel5.nextStep();
                    return;
                }
                return;
            case 6:
                WorkoutViewModel workoutViewModel6 = this.viewModel;
                if (workoutViewModel6 != null) {
                    workoutViewModel6.skipRest();
                    return;
                }
                return;
            default:
                return;
        }
    }
}
