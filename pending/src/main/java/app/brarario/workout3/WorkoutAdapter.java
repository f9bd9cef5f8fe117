// The kinds of app/brarario/workout3/WorkoutAdapter.java whose screens are not in the build yet;
// each comes back into that file with its screen.
package app.brarario.workout3;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import binding.Bindings;

import app.databinding.StatItemBinding;
import app.databinding.SummaryItemBinding;

import jvmsupport.Checks;

import app.brarario.workout4.WorkoutMovementItem;
import movements.WorkoutMovementViewHolder;

import recycler.DiffConfig;
import recycler.ListAdapterBase;
import recycler.ViewHolderBase;

/**
 * One adapter class serves two row kinds; the constructor's viewType picks both the holder created
 * and the binding used, for every position.
 */
public final class WorkoutAdapter extends ListAdapterBase {
    public final int viewType;

    public WorkoutAdapter(DiffConfig config, int viewType) {
        super(config);
        this.viewType = viewType;
    }

    @Override
    public final void onBindViewHolder(ViewHolderBase holder, int position) {
        // Ignores the position's own type; every row follows the adapter-wide viewType.
        switch (this.viewType) {
        }
    }

    @Override
    public final ViewHolderBase onCreateViewHolder(ViewGroup viewGroup, int type) {
        // Must branch the same way as onBindViewHolder, or binding casts the wrong holder type.
        switch (this.viewType) {
                }
        }
    }
}
