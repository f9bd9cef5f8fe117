/*
 * Inflates fragment_body_tracker_info_2 and returns its root. Unlike the other height fragments,
 * it keeps no binding and attaches no view model or lifecycle owner.
 */
package app.model;

import app.brarario.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.databinding.SimpleBaseBinding;

public final class HeightScaleFragment extends Fragment {
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // The result is cast only to reach getRoot; nothing else is read from the binding.
        ViewDataBinding categorySimpleBindingInflate = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_body_tracker_info_2, viewGroup, false);
        View root = ((SimpleBaseBinding) categorySimpleBindingInflate).getRoot();
        return root;
    }
}
