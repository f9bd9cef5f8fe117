/*
 * Coroutine body that attaches an adapter to the fragment's main recycler view and fills it from
 * the view model's idLiveData. Its item callback is CallbackHandler kind 0 on the same fragment,
 * which edits or deletes a routine. The observer is bound to the fragment's view lifecycle, so
 * updates stop when the view is destroyed.
 */
package app.brarario.workout2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.RecyclerPanelBinding;
import app.brarario.handlers.ItemClickHandler;
import app.brarario.createWorkouts.CreateWorkoutsFragment;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import collections.UiCallback;

public final class SetupRoutineListCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CreateWorkoutsFragment this$0;

    public SetupRoutineListCoroutine(CreateWorkoutsFragment createWorkoutsFragment, Continuation continuation) {
        super(2, continuation);
        this.this$0 = createWorkoutsFragment;
    }

    @Override // a4.g_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new SetupRoutineListCoroutine(this.this$0, continuation);
    }

    @Override // g4.p_2
    public final Object invoke(Object obj, Object obj2) {
        return ((SetupRoutineListCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // a4.g_2
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // CallbackHandler kind 0, wrapped in ItemClickHandler, is the item callback. Its true or
        // false argument selects edit or delete.
        RoutineAdapter routineAdapter = new RoutineAdapter(new ItemClickHandler(new CallbackHandler(0, this.this$0), 9), (byte) 0);
        RecyclerPanelBinding recyclerPanelBinding = this.this$0.binding;
        // binding must be assigned before this body runs, or it throws.
        if (recyclerPanelBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The adapter is attached before observing, so the first list delivered already has a view
        // to fill.
        recyclerPanelBinding.recyclerView.setAdapter(routineAdapter);
        CreateWorkoutsViewModel createWorkoutsViewModel = this.this$0.viewModel;
        if (createWorkoutsViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // getViewLifecycleOwner throws IllegalStateException when the fragment has no view.
        // LiveData delivers its latest value, if any, once the owner is started, and removes the
        // observer when the view is destroyed.
        createWorkoutsViewModel.idLiveData.observe(this.this$0.getViewLifecycleOwner(), new CallbackAdapter(new UiCallback(routineAdapter, 2), 1));
        return Unit.INSTANCE;
    }
}
