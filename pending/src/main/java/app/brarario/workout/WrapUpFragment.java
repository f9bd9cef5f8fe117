package app.brarario.workout;

import app.brarario.transport.SnackbarAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import binding.BindingUtil;
import binding.DataBinder;

import runtime.Intrinsics;

import menu.BaseFragment;

import app.databinding.FabContentBinding;

/**
 * A single content screen whose only action is the FAB click.
 */
public final class WrapUpFragment extends BaseFragment {
    public FabContentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        BindingUtil inflated = DataBinder.inflate(layoutInflater, 2131492943, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        FabContentBinding fabContentBinding = (FabContentBinding) inflated;
        this.binding = fabContentBinding;
        fabContentBinding.fab.setOnClickListener(new SnackbarAction(this, 11));
        // The root is read back through the field that was just assigned, so this null check
        // passes.
        inflated = this.binding;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = ((BindingUtil) inflated).root;
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
