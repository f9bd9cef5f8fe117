package app.brarario.workout2;

import U3.i_2;
import Y3.d_2;
import a4.g_2;
import app.databinding.RecyclerPanelBinding;
import app.handler.ItemClickHandler;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import g4.p_2;
import h4.f_2;
import q4.u_2;
import y1.a_2;

/**
 * Attaches the routine list adapter and feeds it from the view model's id data.
 */
public final class SetupRoutineListCoroutine extends g_2 implements p_2 {
    public final CreateWorkoutsFragment this$0;

    public SetupRoutineListCoroutine(CreateWorkoutsFragment createWorkoutsFragment, d_2 continuation) {
        super(continuation);
        this.this$0 = createWorkoutsFragment;
    }

    @Override // a4.g_2
    public final d_2 a(d_2 continuation, Object obj) {
        return new SetupRoutineListCoroutine(this.this$0, continuation);
    }

    @Override // g4.p_2
    public final Object f(Object obj, Object obj2) {
        return ((SetupRoutineListCoroutine) a((d_2) obj2, (u_2) obj)).h(i_2.c);
    }

    @Override // a4.g_2
    public final Object h(Object obj) {
        a_2.G(obj);
        // Taps on the list go to the kind-0 callback, which edits or confirms.
        RoutineAdapter routineAdapter = new RoutineAdapter(new ItemClickHandler(new CallbackHandler(0, this.this$0), 9), (byte) 0);
        RecyclerPanelBinding recyclerPanelBinding = this.this$0.binding;
        if (recyclerPanelBinding == null) {
            f_2.g("binding");
            throw null;
        }
        // The adapter is set before observing, so the first value has an adapter to fill.
        recyclerPanelBinding.recyclerView.setAdapter(routineAdapter);
        CreateWorkoutsViewModel createWorkoutsViewModel = this.this$0.viewModel;
        if (createWorkoutsViewModel == null) {
            f_2.g("viewModel");
            throw null;
        }
        // Observing with the fragment's view owner stops updates when the view goes away.
        createWorkoutsViewModel.idLiveData.e(this.this$0.o(), new CallbackAdapter(new V3.a_2(routineAdapter, 2), 1));
        return i_2.c;
    }
}
