/*
 * Shows a static settings page: onCreateView inflates a single data-binding layout and returns its
 * root view, with no view model or listeners attached.
 */
package app.brarario.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.brarario.R;
import app.databinding.AbstractLabelBinding;

import kotlin.jvm.internal.Intrinsics;

public final class AppInfoFragment extends Fragment {
    @Override
    public final View onCreateView(
        LayoutInflater inflater,
        ViewGroup container,
        Bundle savedInstanceState
    ) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to container
        // itself.
        final AbstractLabelBinding binding = (AbstractLabelBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_settings_app_info, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        final View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }
}
