/*
 * Routes animator start, end and cancel events to many kinds of object through one listener class;
 * kind decides what target is cast to and what each event does. Most kinds act only on end. Kinds
 * 3, 6, 7 and 8 also act on start, and kinds 6, 7 and 11 also act on cancel. Android calls
 * onAnimationEnd after onAnimationCancel, so a cancelled animation still gets its end-step
 * cleanup. A target that doesn't match the cast for its kind throws ClassCastException when the
 * event arrives.
 */
package app.brarario.transport;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.view.View;

import androidx.appcompat.widget.ActionBarOverlayLayout;

import chip.TintCallback;
import chip.TintSource;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.transformation.ExpandableTransformationBehavior;

import drawable.AnimatedIconDrawable;

import java.lang.ref.Reference;
import java.util.ArrayList;

import motion.AnimationHandler;
import motion.FabAnimator;

import slide.SlideController;

import state.DataHolder;

import tint.AnimatedTintDrawable;

import tinting.TintHelper;

import toggle.PairedControlView;

public final class AnimatorCallback extends AnimatorListenerAdapter {
    /**
     * Kinds 0 through 11 have set roles. Any other value falls to the side-sheet branch on end and
     * to the plain adapter methods on start and cancel.
     */
    public final int kind;
    /**
     * Fixed at construction and shared by all three callbacks, each of which casts it according to
     * kind.
     */
    public final Object target;

    public AnimatorCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only kinds 6, 7 and 11 do work here. The others call the empty adapter method and leave
        // their cleanup to onAnimationEnd, which runs after a cancel.
        switch (kind) {
            case 0:
                super.onAnimationCancel(animator);
                return;
            case 1:
            default:
                super.onAnimationCancel(animator);
                return;
            case 2:
                super.onAnimationCancel(animator);
                return;
            case 3:
                super.onAnimationCancel(animator);
                return;
            case 4:
                super.onAnimationCancel(animator);
                return;
            case 5:
                super.onAnimationCancel(animator);
                return;
            case 6:
                // Re-enables both controls on cancel as well. The end callback that follows does
                // the same again without harm.
                PairedControlView control = (PairedControlView) this.target;
                control.setEnabled(true);
                control.partner.setEnabled(true);
                return;
            case 7:
                ((AnimationHandler) this.target).onCancel();
                return;
            case 8:
                super.onAnimationCancel(animator);
                return;
            case 9:
                super.onAnimationCancel(animator);
                return;
            case 10:
                super.onAnimationCancel(animator);
                return;
            case 11:
                // Clears K_3 and x on cancel, and the end callback clears them again.
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.K_3 = null;
                actionBarOverlayLayout.x = false;
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (kind) {
            case 0:
                // Each end resets the state and starts the same animator again, so the animation
                // repeats.
                RepeatingAnimation repeatingAnimation = (RepeatingAnimation) this.target;
                repeatingAnimation.resetState();
                repeatingAnimation.animator.start();
                return;
            case 1:
                ((ExpandableTransformationBehavior) this.target).p = null;
                return;
            case 2:
                ((AnimatedIconDrawable) this.target).onAnimationFinished();
                // The listener removes itself after notifying the drawable, so later runs of the
                // same animator no longer reach it.
                animator.removeListener(this);
                return;
            case 3:
                AnimatedTintDrawable tintDrawable = (AnimatedTintDrawable) this.target;
                // The loop iterates a copy of the callbacks, so a callback that changes the list
                // cannot disturb it. Callbacks with a null tint list are skipped, and for the rest
                // the whole list is applied as the tint.
                ArrayList arrayList = new ArrayList(tintDrawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    ColorStateList colorStateList = ((TintCallback) arrayList.get(i)).source.tintList;
                    if (colorStateList != null) {
                        TintHelper.setTintList(tintDrawable, colorStateList);
                    }
                }
                return;
            case 4:
                ((HideBottomViewOnScrollBehavior) this.target).v = null;
                return;
            case 5:
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.target;
                // After I(5), layout is requested only when the reference exists and still holds a
                // view.
                bottomSheetBehavior.I(5);
                Reference reference = bottomSheetBehavior.i0;
                if (reference != null && reference.get() != null) {
                    ((View) bottomSheetBehavior.i0.get()).requestLayout();
                    return;
                }
                return;
            case 6:
                PairedControlView control = (PairedControlView) this.target;
                control.setEnabled(true);
                control.partner.setEnabled(true);
                return;
            case 7:
                ((AnimationHandler) this.target).onEnd();
                return;
            case 8:
                // Resets animState to 0 and drops currentAnimator, undoing the 2 and the animator
                // recorded on start.
                FabAnimator fabAnimator = (FabAnimator) this.target;
                fabAnimator.animState = 0;
                fabAnimator.currentAnimator = null;
                return;
            case 9:
                DataHolder holder = (DataHolder) this.target;
                // The holder is cleared only if it still holds this animator, so a newer animator
                // stored there is kept.
                if (((ValueAnimator) holder.data) == animator) {
                    holder.data = null;
                    return;
                }
                return;
            case 10:
                SlideController slideController = (SlideController) this.target;
                // Returns the view to no vertical offset and the progress to 0.
                slideController.view.setTranslationY(0.0f);
                slideController.setProgress(0.0f);
                return;
            case 11:
                ActionBarOverlayLayout actionBarOverlayLayout = (ActionBarOverlayLayout) this.target;
                actionBarOverlayLayout.K_3 = null;
                actionBarOverlayLayout.x = false;
                return;
            default:
                // Any kind above 11 lands here. After w(5), layout is requested only when D still
                // holds a view.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                sideSheetBehavior.w(5);
                Reference reference2 = sideSheetBehavior.D;
                if (reference2 != null && reference2.get() != null) {
                    ((View) sideSheetBehavior.D.get()).requestLayout();
                    return;
                }
                return;
        }
    }

    @Override
    public void onAnimationStart(Animator animator) {
        switch (kind) {
            case 0:
                super.onAnimationStart(animator);
                return;
            case 1:
            default:
                super.onAnimationStart(animator);
                return;
            case 2:
                super.onAnimationStart(animator);
                return;
            case 3:
                AnimatedTintDrawable tintDrawable = (AnimatedTintDrawable) this.target;
                // On start, each callback's list is resolved for its stateSet and set as a single
                // tint colour. Example: a list with no entry for that state set yields its default
                // colour.
                ArrayList arrayList = new ArrayList(tintDrawable.callbacks);
                int size = arrayList.size();
                for (int i = 0; i < size; i++) {
                    TintSource source = ((TintCallback) arrayList.get(i)).source;
                    ColorStateList colorStateList = source.tintList;
                    if (colorStateList != null) {
                        TintHelper.setTint(tintDrawable, colorStateList.getColorForState(source.stateSet, colorStateList.getDefaultColor()));
                    }
                }
                return;
            case 4:
                super.onAnimationStart(animator);
                return;
            case 5:
                super.onAnimationStart(animator);
                return;
            case 6:
                // Both controls are disabled while the animation runs, so neither can be used
                // mid-animation.
                PairedControlView control = (PairedControlView) this.target;
                control.setEnabled(false);
                control.partner.setEnabled(false);
                return;
            case 7:
                ((AnimationHandler) this.target).onStart(animator);
                return;
            case 8:
                FabAnimator fabAnimator = (FabAnimator) this.target;
                // Sets internal visibility 0 (with false), moves animState to 2 and records this
                // animator as the current one.
                fabAnimator.view.setInternalVisibility(0, false);
                fabAnimator.animState = 2;
                fabAnimator.currentAnimator = animator;
                return;
            case 9:
                super.onAnimationStart(animator);
                return;
            case 10:
                super.onAnimationStart(animator);
                return;
            case 11:
                super.onAnimationStart(animator);
                return;
        }
    }
}
