package app.model;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import databinding.CategorySimpleBinding;

public final class HeightScaleFragment extends k0.u_2 {
    @Override
    public final View y(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        c0.h_2 categorySimpleBindingInflate = c0.c.a(layoutInflater, 2131492917, viewGroup, false);
        View root = ((CategorySimpleBinding) categorySimpleBindingInflate).h;
        return root;
    }
}
