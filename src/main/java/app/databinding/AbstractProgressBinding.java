/*
 * Base binding for a panel with a progress bar, two buttons and four check boxes inside a
 * ConstraintLayout. It also holds a BackupViewModel, which subclasses store through setViewModel.
 * Subclasses look up the views and pass them in, then bind the progress bar's visibility to that
 * model.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.loader.BackupViewModel;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractProgressBinding extends ViewDataBinding
{
	public final Button actionButton;
	public final CheckBox firstCheck;
	public final CheckBox fourthCheck;
	public final Button extraButton;
	public final ProgressBar progress;
	public final ConstraintLayout container;
	public final CheckBox secondCheck;
	public final CheckBox thirdCheck;

	/**
	 * Read by subclasses in executeBindings; it stays null until setViewModel runs.
	 */
	public BackupViewModel viewModel;

	public abstract void setViewModel(final BackupViewModel p0);

	public AbstractProgressBinding(final View view,
			final ProgressBar progress, final ConstraintLayout container, final Button actionButton,
			final CheckBox firstCheck, final CheckBox secondCheck, final Button extraButton,
			final CheckBox thirdCheck, final CheckBox fourthCheck) {
		// One observer slot is reserved, and subclasses register the view model's visibility
		// LiveData at index 0.
		super(null, view, 1);
		this.progress = progress;
		this.container = container;
		this.actionButton = actionButton;
		this.firstCheck = firstCheck;
		this.secondCheck = secondCheck;
		this.extraButton = extraButton;
		this.thirdCheck = thirdCheck;
		this.fourthCheck = fourthCheck;
	}
}
