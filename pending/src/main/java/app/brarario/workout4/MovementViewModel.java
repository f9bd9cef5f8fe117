package app.brarario.workout4;

import F0.x0_2;

import app.databinding.SummaryItemBinding;

/**
 * Holds the binding so the summary row's views can be reached without looking them up again.
 */
public final class MovementViewModel extends x0_2 {
    public static final int DEFAULT = 0;
    public final SummaryItemBinding config;

    public MovementViewModel(SummaryItemBinding config) {
        super(config.root);
        this.config = config;
    }
}
