/*
 * Abstract base that holds the views of a workout list row and the WorkoutEntity shown in it, and
 * leaves finding the views and writing their text to a subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import app.table.WorkoutEntity;

public abstract class ItemBaseBinding extends ViewDataBinding {
	public static final int DEFAULT_VALUE;

	/**
	 * A plain mutable field: assigning it marks nothing dirty, so the views change only when a
	 * rebind runs with dirty flags set.
	 */
	public WorkoutEntity item;

	public final ConstraintLayout rootLayout;

	public final Button actionButton;

	public final TextView titleView;

	public final TextView subtitleView;

	public final View divider;

	public final TextView countView;

	static {
		DEFAULT_VALUE = 0;
	}

	public ItemBaseBinding(
			View view,
			ConstraintLayout rootLayout,
			Button actionButton,
			TextView titleView,
			TextView subtitleView,
			View divider,
			TextView countView) {
		super(null, view, 0);
		this.rootLayout = rootLayout;
		this.actionButton = actionButton;
		this.titleView = titleView;
		this.subtitleView = subtitleView;
		this.divider = divider;
		this.countView = countView;
	}
}
