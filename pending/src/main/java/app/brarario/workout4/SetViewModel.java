package app.brarario.workout4;

import F0.x0_2;

import app.databinding.StatusItemBinding;

/**
 * Holds the binding so the status row's views can be reached without looking them up again.
 */
public final class SetViewModel extends x0_2 {
    public static final int DEFAULT = 0;
    public final StatusItemBinding config;

    public SetViewModel(StatusItemBinding config) {
        super(config.root);
        this.config = config;
    }
}
