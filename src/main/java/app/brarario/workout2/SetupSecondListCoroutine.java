/*
 * Coroutine body that attaches an adapter to the fragment's second recycler view and fills it from
 * the view model's listLiveData. Its item handling comes from UiCallback on the fragment, wrapped
 * in ItemAdapter. The observer follows the fragment's view lifecycle, so updates stop when the
 * view is destroyed.
 */
package app.brarario.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.brarario.listeners.ItemAdapter;
import app.databinding.RecyclerPanelBinding;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import collections.UiCallback;

public final class SetupSecondListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsFragment this$0;

    public SetupSecondListCoroutine(CreateWorkoutsFragment createWorkoutsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createWorkoutsFragment;
    }

    @Override // a4.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupSecondListCoroutine(this.this$0, continuation);
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupSecondListCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // a4.g_2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Uses the same RoutineAdapter type as the main list but a different item handler:
        // ItemAdapter around UiCallback for the fragment.
        RoutineAdapter routineAdapter = new RoutineAdapter(new ItemAdapter(new UiCallback(this.this$0, 4)), (byte) 0);
        RecyclerPanelBinding recyclerPanelBinding = this.this$0.binding;
        // binding must already be assigned, or this body throws before anything is attached.
        if (recyclerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is attached before observing, so a value delivered right away has a view to
        // fill.
        recyclerPanelBinding.secondRecyclerView.setAdapter(routineAdapter);
        CreateWorkoutsViewModel createWorkoutsViewModel = this.this$0.viewModel;
        if (createWorkoutsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // getViewLifecycleOwner throws IllegalStateException without a view. The observer receives
        // the latest listLiveData value once the owner is started and is removed when the view is
        // destroyed.
        createWorkoutsViewModel.listLiveData.observe(this.this$0.getViewLifecycleOwner(), new CallbackAdapter(new UiCallback(routineAdapter, 3), 1));
        return Unit.INSTANCE;
    }
}
