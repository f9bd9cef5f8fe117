package app.brarario.workout2;

import java.util.ArrayList;

/**
 * Deletes a routine entry.
 */
public final class DeleteRoutineEntryContinuation extends a4.g_2 implements g4.p_2 {
    public final RoutineViewModel viewModel;
    public final LapItem routineEntry;

    public DeleteRoutineEntryContinuation(RoutineViewModel viewModel, LapItem routineEntry, Y3.d_2 continuation) {
        super(continuation);
        this.viewModel = viewModel;
        this.routineEntry = routineEntry;
    }

    @Override
    public final Y3.d_2 a(Y3.d_2 continuation, Object obj) {
        return new DeleteRoutineEntryContinuation(this.viewModel, this.routineEntry, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((DeleteRoutineEntryContinuation) a((Y3.d_2) obj2, (q4.u_2) obj)).h(U3.i_2.c);
    }

    @Override
    public final Object h(Object obj) {
        y1.a_2.G(obj);
        ArrayList list = this.viewModel.fullList;
        if (list != null) {
            Iterable iterable = list;
            // Snapshots a field-by-field copy before deleting so a later restore can bring the
            // entry back; later changes to the live items do not reach the copy.
            ArrayList arrayList = new ArrayList(V3.l.z0(iterable, 10));
            for (LapItem next : (Iterable<LapItem>) iterable) {
                arrayList.add(new LapItem(
                    next.day,
                    next.lap,
                    next.kind,
                    next.count,
                    next.weight,
                    next.reps,
                    next.rest,
                    next.note
                ));
            }
            this.viewModel.filteredList = arrayList;
            ArrayList routineFullList = this.viewModel.fullList;
            if (routineFullList != null) {
                // Removal relies on LapItem equality; an entry that is not found leaves the list
                // unchanged.
                routineFullList.remove(this.routineEntry);
                this.viewModel.reorderItems(false);
                // Emitting a value then null makes the event fire once and then clear, so
                // observers do not replay it.
                this.viewModel.selectionEvent.g("exercise");
                this.viewModel.selectionEvent.g(null);
                return U3.i_2.c;
            }
            h4.f_2.g("routineFullListItem");
            throw null;
        }
        h4.f_2.g("routineFullListItem");
        throw null;
    }
}
