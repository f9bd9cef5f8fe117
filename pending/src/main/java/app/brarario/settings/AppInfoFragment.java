package app.brarario.settings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import c0.c;

import app.databinding.AbstractLabelBinding;

import h4.f_2;

import menu.u_2;

public final class AppInfoFragment extends u_2 {
    @Override
    public final View y(
        LayoutInflater inflater,
        ViewGroup container
    ) {
        f_2.e(inflater, "inflater");
        // Only inflates the layout; this screen has no view model and no listeners.
        final AbstractLabelBinding binding = (AbstractLabelBinding) c.a(inflater, 2131492934, container, false);
        f_2.d(binding, "inflate(...)");
        final View root = binding.h;
        f_2.d(root, "getRoot(...)");
        return root;
    }
}
