/*
 * Holds direct references to one activity layout's buttons, images, text views, containers,
 * dividers and progress bar, plus a WorkoutViewModel slot that concrete subclasses bind through
 * setViewModel. The constructor receives every view already located by the caller and stores each
 * in a final field, so those references never change after construction; only viewModel can be
 * reassigned.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.brarario.workout4.WorkoutViewModel;
import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract because setViewModel has no body here, so a concrete subclass must implement
 * it and call the constructor below.
 */
public abstract class ActivityBaseBinding extends ViewDataBinding {

    /**
     * Not final and not assigned in the constructor, so it stays null until some code assigns it;
     * anything reading it must allow for null.
     */
    public WorkoutViewModel viewModel;
    public final Button buttonCancel;
    public final Button buttonConfirm;
    public final Button buttonDismiss;
    public final Button buttonNeutral;
    public final Button buttonPrimary;
    public final Button buttonSecondary;
    public final FrameLayout frameContainer;
    public final ImageView imageAvatar;
    public final ImageView imageBadge;
    public final ImageView imageBottom;
    public final ImageView imageCover;
    public final ImageView imageEnd;
    public final ImageView imageIndicator;
    public final ImageView imageOverlay;
    public final ImageView imagePreview;
    public final ImageView imageStart;
    public final ImageView imageTop;
    public final ConstraintLayout layoutActions;
    public final ConstraintLayout layoutContent;
    public final ConstraintLayout layoutFooter;
    public final ConstraintLayout layoutHeader;
    public final View viewDividerBottom;
    public final View viewDividerTop;
    public final ProgressBar progressBar;
    public final TextView textCaption;
    public final TextView textDetail;
    public final TextView textFooter;
    public final TextView textLabel;
    public final TextView textMessage;
    public final TextView textSubtitle;
    public final TextView textTitle;
    public final TextView textValue;

    /**
     * Parameters arrive in a different order from the field declarations, and many share a type
     * (ten ImageViews, eight TextViews, six Buttons), so a caller that swaps two same-typed
     * arguments still compiles but wires the wrong view; each assignment below matches by name.
     */
    public ActivityBaseBinding(View view, FrameLayout frameContainer, ImageView imageAvatar, ImageView imageBadge,
            ImageView imageBottom, ImageView imageCover, ImageView imageEnd, ImageView imageIndicator,
            ImageView imageOverlay, ImageView imagePreview, ConstraintLayout layoutActions, View viewDividerBottom,
            View viewDividerTop, Button buttonCancel, TextView textCaption, ConstraintLayout layoutContent,
            ImageView imageStart, TextView textDetail, TextView textFooter, TextView textLabel, ImageView imageTop,
            Button buttonConfirm, TextView textMessage, TextView textSubtitle, Button buttonDismiss,
            Button buttonNeutral, ProgressBar progressBar, ConstraintLayout layoutFooter,
            ConstraintLayout layoutHeader, Button buttonPrimary, TextView textTitle, Button buttonSecondary,
            TextView textValue) {
        // Passes a null binding component and the root view; the third argument is the number of
        // local observable field slots the ViewDataBinding base reserves for later registrations.
        super((Object) null, view, 14);
        this.frameContainer = frameContainer;
        this.imageAvatar = imageAvatar;
        this.imageBadge = imageBadge;
        this.imageBottom = imageBottom;
        this.imageCover = imageCover;
        this.imageEnd = imageEnd;
        this.imageIndicator = imageIndicator;
        this.imageOverlay = imageOverlay;
        this.imagePreview = imagePreview;
        this.layoutActions = layoutActions;
        this.viewDividerBottom = viewDividerBottom;
        this.viewDividerTop = viewDividerTop;
        this.buttonCancel = buttonCancel;
        this.textCaption = textCaption;
        this.layoutContent = layoutContent;
        this.imageStart = imageStart;
        this.textDetail = textDetail;
        this.textFooter = textFooter;
        this.textLabel = textLabel;
        this.imageTop = imageTop;
        this.buttonConfirm = buttonConfirm;
        this.textMessage = textMessage;
        this.textSubtitle = textSubtitle;
        this.buttonDismiss = buttonDismiss;
        this.buttonNeutral = buttonNeutral;
        this.progressBar = progressBar;
        this.layoutFooter = layoutFooter;
        this.layoutHeader = layoutHeader;
        this.buttonPrimary = buttonPrimary;
        this.textTitle = textTitle;
        this.buttonSecondary = buttonSecondary;
        this.textValue = textValue;
    }

    /**
     * Callers holding only this abstract type use this to hand over the model; what happens to it
     * is decided by the concrete subclass.
     */
    public abstract void setViewModel(WorkoutViewModel viewModel);
}
