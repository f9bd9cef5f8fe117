/*
 * Holds the views of a form layout tied to a GuideViewModel. The constructor copies each view
 * argument into the final field of the same name, except the caption argument, which is stored in
 * captionView. It passes the root view and an observable slot count to ViewDataBinding. Binding
 * data to the views is left to subclasses through bindModel.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.guide.GuideViewModel;

/**
 * Subclasses supply bindModel and the ViewDataBinding hooks such as executeBindings.
 */
public abstract class FormBinding2 extends ViewDataBinding {
    /**
     * The fields are grouped by view type, while the constructor takes them in a different, mixed
     * order.
     */
    public final ImageView arrowIcon;
    public final ImageView avatarView;
    public final ImageView badgeView;
    public final ImageView closeIcon;
    public final ImageView iconView;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ImageView statusIcon;
    public final ImageView photoView;

    public final TextView addressView;
    public final TextView amountView;
    public final TextView captionView;
    public final TextView dateView;
    public final TextView errorView;
    public final TextView hintView;
    public final TextView nameView;
    public final TextView noteView;
    public final TextView phoneView;
    public final TextView subtitleView;
    public final TextView timeView;
    public final TextView titleView;

    public final Button cancelButton;
    public final Button saveButton;
    public final Button submitButton;

    /**
     * None of these seven layouts is treated as the root; the root is the separate rootElement
     * argument.
     */
    public final ConstraintLayout bodyLayout;
    public final ConstraintLayout contentLayout;
    public final ConstraintLayout detailLayout;
    public final ConstraintLayout footerLayout;
    public final ConstraintLayout headerLayout;
    public final ConstraintLayout panelLayout;
    public final ConstraintLayout toolbarLayout;

    /**
     * The input field and both spinners are only referenced; no listeners or adapters are attached
     * here.
     */
    public final EditText inputField;
    public final View divider;
    public final Spinner typeSpinner;
    public final Spinner unitSpinner;
    /**
     * Stays null until bindModel or a caller stores a model, because the constructor never sets
     * it.
     */
    public GuideViewModel model;

    /**
     * Arguments are matched by position, and many adjacent parameters share a type, so callers
     * must follow this exact order. Swapping two TextViews still compiles and crosses their
     * fields.
     */
    public FormBinding2(View rootElement, ImageView avatarView, ImageView iconView, ImageView statusIcon, ImageView leftIcon, ImageView rightIcon, ImageView badgeView,
                        ImageView arrowIcon, ImageView closeIcon, ConstraintLayout headerLayout, ConstraintLayout bodyLayout, ConstraintLayout footerLayout, ConstraintLayout panelLayout,
                        TextView titleView, TextView subtitleView, TextView dateView, TextView timeView, TextView amountView, TextView noteView, ConstraintLayout contentLayout,
                        ConstraintLayout detailLayout, TextView caption, TextView hintView, ConstraintLayout toolbarLayout, TextView nameView, TextView addressView,
                        TextView phoneView, ImageView photoView, Spinner typeSpinner, Spinner unitSpinner, Button saveButton, View divider, Button cancelButton,
                        EditText inputField, TextView errorView, Button submitButton) {
        // Reserves ten observable slots, indices 0 to 9, for a subclass to register.
        super((Object) null, rootElement, 10);
        this.avatarView = avatarView;
        this.iconView = iconView;
        this.statusIcon = statusIcon;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.badgeView = badgeView;
        this.arrowIcon = arrowIcon;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.panelLayout = panelLayout;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.timeView = timeView;
        this.amountView = amountView;
        this.noteView = noteView;
        this.contentLayout = contentLayout;
        this.detailLayout = detailLayout;
        // caption is the only parameter whose name differs from its field.
        this.captionView = caption;
        this.hintView = hintView;
        this.toolbarLayout = toolbarLayout;
        this.nameView = nameView;
        this.addressView = addressView;
        this.phoneView = phoneView;
        this.photoView = photoView;
        this.typeSpinner = typeSpinner;
        this.unitSpinner = unitSpinner;
        this.saveButton = saveButton;
        this.divider = divider;
        this.cancelButton = cancelButton;
        this.inputField = inputField;
        this.errorView = errorView;
        this.submitButton = submitButton;
    }

    /**
     * A subclass decides how the model is stored and which views change.
     */
    public abstract void bindModel(GuideViewModel model);
}
