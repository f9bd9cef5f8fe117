/*
 * Inflates the wrap-up layout, routes its floating action button's clicks to a SnackbarAction
 * holding this fragment, and returns the root view.
 */
package app.brarario.workout;

import app.brarario.R;

import app.brarario.transport.SnackbarAction;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.Fragment;

import app.databinding.FabContentBinding;

public final class WrapUpFragment extends Fragment {
    public FabContentBinding binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false since the fragment manager adds the returned root itself.
        ViewDataBinding inflated = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_workout_wrapup, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(...)");
        FabContentBinding fabContentBinding = (FabContentBinding) inflated;
        this.binding = fabContentBinding;
        // The listener is set on the fresh binding before the field is read back.
        fabContentBinding.fab.setOnClickListener(new SnackbarAction(this, 11));
        inflated = this.binding;
        // Because the field is read back here, a null would throw naming binding, though it was
        // assigned just above.
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = ((ViewDataBinding) inflated).getRoot();
        Intrinsics.checkNotNullExpressionValue(view, "getRoot(...)");
        return view;
    }
}
